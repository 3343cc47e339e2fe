/*
 * Binds the course_specs_dialog_fragment layout, whose root is a ConstraintLayout, to three typed
 * view fields. inflate builds the layout and hands its root to bind. bind looks up
 * btnCourseSubmit, rvSpecialList and tvTitle in that order and throws NullPointerException naming
 * the first id it cannot find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseSpecsDialogFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView btnCourseSubmit;

    @NonNull
    public final RecyclerView rvSpecialList;

    @NonNull
    public final TikuTextView tvTitle;

    public CourseSpecsDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView btnCourseSubmit,
            @NonNull RecyclerView rvSpecialList, @NonNull TikuTextView tvTitle) {
        this.rootView = rootView;
        this.btnCourseSubmit = btnCourseSubmit;
        this.rvSpecialList = rvSpecialList;
        this.tvTitle = tvTitle;
    }

    /**
     * id is set before each lookup so that the error message names the failing view, and no view
     * after a failure is looked up. The root is cast to ConstraintLayout only in the return, after
     * all three lookups succeed, so a root of the wrong type surfaces as ClassCastException only
     * then.
     */
    @NonNull
    public static CourseSpecsDialogFragmentBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.btnCourseSubmit;
            TikuTextView btnCourseSubmit = rootView.findViewById(R.id.btnCourseSubmit);
            if (btnCourseSubmit == null) {
                break missingId;
            }

            id = R.id.rvSpecialList;
            RecyclerView rvSpecialList = rootView.findViewById(R.id.rvSpecialList);
            if (rvSpecialList == null) {
                break missingId;
            }

            // This id comes from cn.net.sylera.shikaobang.syn.R, while the two above come from the
            // imported gpjiaoshi R.
            id = cn.net.sylera.shikaobang.syn.R.id.tvTitle;
            TikuTextView tvTitle = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            return new CourseSpecsDialogFragmentBinding((ConstraintLayout) rootView, btnCourseSubmit, rvSpecialList, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CourseSpecsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseSpecsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from cn.net.sylera.shikaobang.syn.R, not from the imported gpjiaoshi R.
        // Inflating with attach false keeps the returned view as the new root, which bind then
        // casts to ConstraintLayout.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_specs_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
