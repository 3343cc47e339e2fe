/*
 * Binds a layout whose root element is itself the save text view, so both fields refer to that one
 * view. inflate builds it and bind wraps it without any lookup by id.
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

public final class SaveEndLayoutBinding implements ViewBinding {
	@NonNull
	public final TikuTextView rootView;

	/**
	 * Holds the same object as rootView, because the layout's root is this text view.
	 */
	@NonNull
	public final TikuTextView tvSave;

	public SaveEndLayoutBinding(@NonNull TikuTextView rootView, @NonNull TikuTextView tvSave) {
		this.rootView = rootView;
		this.tvSave = tvSave;
	}

	@Override
	@NonNull
	public TikuTextView getRoot() {
		return rootView;
	}

	@NonNull
	public static SaveEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SaveEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.save_end_layout, parent, false);
if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SaveEndLayoutBinding bind(@NonNull View rootView) {
		// The null check is the only validation, since there is no child view to look up.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Cast rather than found by id: the root is the text view, and a root of any other type
		// throws a ClassCastException here.
		TikuTextView tvSave = (TikuTextView) rootView;

		return new SaveEndLayoutBinding((TikuTextView) rootView, tvSave);
	}
}
