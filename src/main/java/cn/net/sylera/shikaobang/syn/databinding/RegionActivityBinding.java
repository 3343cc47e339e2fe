/*
 * Binds a layout whose root is its only bound view, so the binding exposes just that root. inflate
 * builds the tree and bind wraps it, with no child lookups and no missing-view check.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;

public final class RegionActivityBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	public RegionActivityBinding(@NonNull ConstraintLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RegionActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RegionActivityBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.region_activity, parent, false);
if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RegionActivityBinding bind(@NonNull View rootView) {
		// With no children to look up, an explicit null check is the only guard; a null root is
		// reported as a NullPointerException with the message "rootView".
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The cast throws a ClassCastException if the root is not a ConstraintLayout.
		return new RegionActivityBinding((ConstraintLayout) rootView);
	}
}
