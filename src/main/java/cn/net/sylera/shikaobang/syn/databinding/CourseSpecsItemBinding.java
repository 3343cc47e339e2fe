/*
 * Binds the course_specs_item layout, a ConstraintLayout root with two text views, to typed
 * fields. inflate creates the layout and passes its root to bind, which finds tvSpecsContent and
 * then tvSpecsFee and throws NullPointerException at the first one it cannot find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * One reference per view of the course_specs_item layout. All ids here, including the layout, come
 * from cn.net.sylera.shikaobang.syn.R, the only R imported in this file.
 */
public final class CourseSpecsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvSpecsContent;

    @NonNull
    public final TikuTextView tvSpecsFee;

    /**
     * Stores the three references without any checks.
     */
    public CourseSpecsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView tvSpecsContent,
            @NonNull TikuTextView tvSpecsFee) {
        this.rootView = rootView;
        this.tvSpecsContent = tvSpecsContent;
        this.tvSpecsFee = tvSpecsFee;
    }

    /**
     * Looks up the two text views in order and casts the root only after both are found. A root of
     * the wrong type therefore surfaces as ClassCastException only when both ids are present.
     */
    @NonNull
    public static CourseSpecsItemBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.tvSpecsContent;
            TikuTextView tvSpecsContent = rootView.findViewById(R.id.tvSpecsContent);
            if (tvSpecsContent == null) {
                break missingId;
            }

            id = R.id.tvSpecsFee;
            TikuTextView tvSpecsFee = rootView.findViewById(R.id.tvSpecsFee);
            if (tvSpecsFee == null) {
                break missingId;
            }

            return new CourseSpecsItemBinding((ConstraintLayout) rootView, tvSpecsContent, tvSpecsFee);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CourseSpecsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The inflater always gets false so that the
     * returned view is the layout's root, which bind expects, and a given parent only supplies its
     * layout params.
     */
    @NonNull
    public static CourseSpecsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_specs_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
