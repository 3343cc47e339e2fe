/*
 * Maps the course list layout onto typed fields: a LinearLayout root, a refreshable course list, a
 * filter container and a filter RecyclerView. Both inflate overloads end in bind. bind looks up
 * each child by ID and throws if one is missing, so every field of a returned binding is set.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuRecyclerView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

public final class CourseListFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final CommonRefreshRecyclerView commonCourseList;
    
    @NonNull
    public final TikuLineLayout llCourseFiltrate;
    
    @NonNull
    public final TikuRecyclerView rvCourseFiltrateList;

    /**
     * Stores the views as given, with no lookup or null check; only bind verifies that they exist.
     */
    public CourseListFragmentBinding(@NonNull LinearLayout rootView, @NonNull CommonRefreshRecyclerView commonCourseList, @NonNull TikuLineLayout llCourseFiltrate, @NonNull TikuRecyclerView rvCourseFiltrateList) {
        this.rootView = rootView;
        this.commonCourseList = commonCourseList;
        this.llCourseFiltrate = llCourseFiltrate;
        this.rvCourseFiltrateList = rvCourseFiltrateList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that suit
        // parent without attaching yet; parent must be non-null when attachToParent is true, or
        // addView throws NullPointerException.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseListFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the latest lookup, so a break leaves it naming the first
        // missing view; e.g. if commonCourseList is found but llCourseFiltrate is not, the message
        // ends with llCourseFiltrate's resource name.
        missingId: {
            id = cn.net.sylera.shikaobang.syn.R.id.commonCourseList;
            CommonRefreshRecyclerView commonCourseList = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.commonCourseList);
            if (commonCourseList == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.llCourseFiltrate;
            TikuLineLayout llCourseFiltrate = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.llCourseFiltrate);
            if (llCourseFiltrate == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.rvCourseFiltrateList;
            TikuRecyclerView rvCourseFiltrateList = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.rvCourseFiltrateList);
            if (rvCourseFiltrateList == null) {
                break missingId;
            }

            // The root view must itself be a LinearLayout, or this cast throws ClassCastException.
            return new CourseListFragmentBinding((LinearLayout) rootView, commonCourseList, llCourseFiltrate, rvCourseFiltrateList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
