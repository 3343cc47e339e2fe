/*
 * Copies two list views from an inflated layout into a fragment's fields and later clears them.
 * The constructor fills the fields, and unbind may succeed only once.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class UserCourseCenterlistFragment_ViewBinding implements Unbinder {
    @UiThread
    public UserCourseCenterlistFragment_ViewBinding(UserCourseCenterlistFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type fails here with an exception naming the quoted
        // field, so both views must exist in the layout.
        target.ervCourse = Utils.findRequiredViewAsType(source, R.id.usercoursecenter_list, "field 'ervCourse'", EasyRecyclerView.class);
        target.typemenu = Utils.findRequiredViewAsType(source, R.id.usercoursecenter_recyclerView, "field 'typemenu'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCourseCenterlistFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ervCourse = null;
        target.typemenu = null;
    }

    private UserCourseCenterlistFragment target;
}
