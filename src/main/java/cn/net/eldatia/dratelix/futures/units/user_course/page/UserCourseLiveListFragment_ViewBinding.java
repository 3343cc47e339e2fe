/*
 * Binds the fragment's ervLive to the view with id erv_live, failing at bind time if that view is
 * missing or of another type; unbind clears the field.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class UserCourseLiveListFragment_ViewBinding implements Unbinder {
    private UserCourseLiveListFragment target;

    @UiThread
    public UserCourseLiveListFragment_ViewBinding(UserCourseLiveListFragment target, View source) {
        this.target = target;

        target.ervLive = Utils.findRequiredViewAsType(source, R.id.erv_live, "field 'ervLive'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCourseLiveListFragment target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ervLive = null;
    }
}
