/*
 * Binds the jobsearch_hotlist_item layout, whose root is itself a single TikuTextView, so binding
 * needs no child lookups and cannot fail on a missing ID.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class JobsearchHotlistItemBinding implements ViewBinding {
	@NonNull
	public final TikuTextView itemftext;

	@NonNull
	public final TikuTextView rootView;

	public JobsearchHotlistItemBinding(@NonNull TikuTextView rootView, @NonNull TikuTextView itemftext) {
		this.rootView = rootView;
		this.itemftext = itemftext;
	}

	@NonNull
	public static JobsearchHotlistItemBinding bind(@NonNull View rootView) {
		// With no child lookups, this explicit check is the only null guard; its message gives the
		// parameter name rather than a resource name.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// itemftext and rootView end up as the same object, so a change made through either field
		// affects the one view.
		TikuTextView itemftext = (TikuTextView) rootView;
		return new JobsearchHotlistItemBinding((TikuTextView) rootView, itemftext);
	}

	@NonNull
	public static JobsearchHotlistItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static JobsearchHotlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.jobsearch_hotlist_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public TikuTextView getRoot() {
		return rootView;
	}
}
