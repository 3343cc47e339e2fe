package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * One reference per view of the course_specs_item layout. All ids here, including the layout, come
 * from cn.net.sylera.shikaobang.syn.R, the only R imported in this file.
 */
public final class CourseSpecsItemBinding implements c {
    @j0
    public final ConstraintLayout rootView;

    @j0
    public final TikuTextView tvSpecsContent;

    @j0
    public final TikuTextView tvSpecsFee;

    public CourseSpecsItemBinding(@j0 ConstraintLayout rootView, @j0 TikuTextView tvSpecsContent,
            @j0 TikuTextView tvSpecsFee) {
        this.rootView = rootView;
        this.tvSpecsContent = tvSpecsContent;
        this.tvSpecsFee = tvSpecsFee;
    }

    /**
     * Throws NullPointerException naming the first missing view, checking tvSpecsContent before
     * tvSpecsFee. The root must be a ConstraintLayout, or the cast throws.
     */
    @j0
    public static CourseSpecsItemBinding bind(@j0 android.view.View rootView) {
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

    @j0
    public static CourseSpecsItemBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static CourseSpecsItemBinding inflate(@j0 LayoutInflater inflater,
            @k0 ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflating, so bind sees the layout root. With attachToParent
        // true, parent must not be null, and a failed bind leaves the root already added.
        View root = inflater.inflate(R.layout.course_specs_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
