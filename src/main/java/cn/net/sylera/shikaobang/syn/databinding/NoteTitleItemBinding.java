/*
 * Binds the note_title_item layout, which needs one TikuTextView under a ConstraintLayout root.
 * inflate creates the layout and passes it to bind, which fails with a named NullPointerException
 * if the view is missing.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class NoteTitleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvTitle;

    public NoteTitleItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TikuTextView tikuTextView) {
        this.rootView = constraintLayout;
        this.tvTitle = tikuTextView;
    }

    @NonNull
    public static NoteTitleItemBinding bind(@NonNull View view) {
        // With a single required view, the failure branch can report R.id.tvTitle directly, with
        // no running id variable.
        TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.tvTitle);
        if (tikuTextView == null) {
            String resourceName = view.getResources().getResourceName(R.id.tvTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
        return new NoteTitleItemBinding((ConstraintLayout) view, tikuTextView);
    }

    @NonNull
    public static NoteTitleItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NoteTitleItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only to build LayoutParams. When z is true, viewGroup must be
        // non-null for the addView call.
        View inflate = layoutInflater.inflate(R.layout.note_title_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
