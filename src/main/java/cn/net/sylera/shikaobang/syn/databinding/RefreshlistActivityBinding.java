/*
 * Binds a screen layout made of a toolbar over a refreshable list to typed fields. inflate builds
 * the tree from the layout, and bind finds the two children by id. bind creates the binding only
 * when both are present, and otherwise throws with the resource name of the one it could not find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

public final class RefreshlistActivityBinding implements ViewBinding {
	/**
	 * Top view, cast to ConstraintLayout in bind, so a root of another type fails with a
	 * ClassCastException.
	 */
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final NormalToolbar normalToolbar;

	@NonNull
	public final CommonRefreshRecyclerView rvrefreshList;

	public RefreshlistActivityBinding(@NonNull ConstraintLayout rootView,
			@NonNull NormalToolbar normalToolbar, @NonNull CommonRefreshRecyclerView rvrefreshList) {
		this.rootView = rootView;
		this.normalToolbar = normalToolbar;
		this.rvrefreshList = rvrefreshList;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RefreshlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RefreshlistActivityBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only provides layout parameters here; attachment, if requested, is done
		// below.
		View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.refreshlist_activity, parent, false);
// A true flag with a null parent throws a NullPointerException.
if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RefreshlistActivityBinding bind(@NonNull View rootView) {
		// Leaving the block early keeps the id of the first view that was not found.
int id;
missingId: {
			// The toolbar is checked before the list, so its id is the one reported when both are
			// absent.
			id = R.id.normalToolbar;
			NormalToolbar normalToolbar = rootView.findViewById(id);
			if (normalToolbar == null) {
					break missingId;
			}

			id = R.id.rvrefreshList;
			CommonRefreshRecyclerView rvrefreshList = rootView.findViewById(id);
			if (rvrefreshList == null) {
					break missingId;
			}

			return new RefreshlistActivityBinding((ConstraintLayout) rootView, normalToolbar,
					rvrefreshList);
		}
		// Turns the failing int id into a readable name for the exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
