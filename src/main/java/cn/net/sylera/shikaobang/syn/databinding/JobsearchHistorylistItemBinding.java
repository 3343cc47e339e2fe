/*
 * Binds the three views of one history list row from jobsearch_historylist_item (an icon, a label
 * and a line) under a LinearLayout root. inflate creates the row and delegates to bind, which
 * checks each child by ID and throws if one is absent. The resulting binding exposes the views
 * through final fields and getRoot.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class JobsearchHistorylistItemBinding implements ViewBinding {
	@NonNull
	public final TikuImageView itemshistoryIcon;

	@NonNull
	public final TikuTextView itemshistoryLabel;

	@NonNull
	public final TikuView itemshistoryLine;

	@NonNull
	public final LinearLayout rootView;

	public JobsearchHistorylistItemBinding(@NonNull LinearLayout rootView, @NonNull TikuImageView itemshistoryIcon,
			@NonNull TikuTextView itemshistoryLabel, @NonNull TikuView itemshistoryLine) {
		this.rootView = rootView;
		this.itemshistoryIcon = itemshistoryIcon;
		this.itemshistoryLabel = itemshistoryLabel;
		this.itemshistoryLine = itemshistoryLine;
	}

	@NonNull
	public static JobsearchHistorylistItemBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.itemshistory_icon;
			TikuImageView itemshistoryIcon = rootView.findViewById(id);
			if (itemshistoryIcon == null) {
				break missingId;
			}
			id = R.id.itemshistory_label;
			TikuTextView itemshistoryLabel = rootView.findViewById(id);
			if (itemshistoryLabel == null) {
				break missingId;
			}
			id = R.id.itemshistory_line;
			TikuView itemshistoryLine = rootView.findViewById(id);
			if (itemshistoryLine == null) {
				break missingId;
			}
			// The cast throws ClassCastException if the row's root view is not a LinearLayout.
			return new JobsearchHistorylistItemBinding((LinearLayout) rootView, itemshistoryIcon, itemshistoryLabel,
					itemshistoryLine);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	@NonNull
	public static JobsearchHistorylistItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static JobsearchHistorylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.jobsearch_historylist_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any attach, so a failed lookup can leave the row already added to
		// parent.
		return bind(root);
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
}
