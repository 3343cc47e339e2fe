/*
 * Binds the course_evaluation_xylist_activity layout, a LinearLayout root holding a NormalToolbar
 * and a CommonRefreshRecyclerView, to typed final fields. Both inflate overloads inflate the
 * layout and hand the root to bind. bind finds the toolbar and then the list by id, and throws a
 * NullPointerException naming whichever id is missing first.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseEvaluationXylistActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final NormalToolbar normalToolbar;
    @NonNull
    public final CommonRefreshRecyclerView rvEvaluList;

    public CourseEvaluationXylistActivityBinding(@NonNull LinearLayout rootView,
            @NonNull NormalToolbar normalToolbar, @NonNull CommonRefreshRecyclerView rvEvaluList) {
        this.rootView = rootView;
        this.normalToolbar = normalToolbar;
        this.rvEvaluList = rvEvaluList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseEvaluationXylistActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is left detached and without container layout params;
        // this is the form to use when the root is handed straight to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseEvaluationXylistActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params are applied while the single
        // addView below stays under the caller's control.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_evaluation_xylist_activity,
                parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseEvaluationXylistActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run toolbar first, then list. If both are absent, only the toolbar id appears in
        // the message, because the first break ends the block.
        missingId: {
            id = R.id.normalToolbar;
            NormalToolbar normalToolbar = rootView.findViewById(id);
            if (normalToolbar == null) {
                break missingId;
            }

            id = R.id.rvEvaluList;
            CommonRefreshRecyclerView rvEvaluList = rootView.findViewById(id);
            if (rvEvaluList == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a LinearLayout
            // throws ClassCastException here.
            return new CourseEvaluationXylistActivityBinding((LinearLayout) rootView, normalToolbar,
                    rvEvaluList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
