/*
 * Connects UserCourseTeacherInfoActivity to its layout. The two-argument constructor finds each
 * required view under a root, stores it in the activity's fields, and wires the top bar back area
 * to the activity's onClick. unbind clears those fields and detaches the back listener. It must be
 * called once, because a second call throws.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class UserCourseTeacherInfoActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    private UserCourseTeacherInfoActivity target;

    /**
     * Kept only so unbind can remove the back area's click listener.
     */
    private View llTopbarLeftView;

    @UiThread
    public UserCourseTeacherInfoActivity_ViewBinding(UserCourseTeacherInfoActivity target) {
        // Binds against the window decor view, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCourseTeacherInfoActivity_ViewBinding(final UserCourseTeacherInfoActivity target,
            View source) {
        this.target = target;

        View view;
        // Here the plain R is the top bar package's class, and page ids use the app's fully named
        // R, the reverse of the search page binding. Both id sets must exist in the layout.
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        // Found once as a View so the same reference fills llTopbarLeft and receives the listener.
        view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
        target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
        llTopbarLeftView = view;
        // Debounced, so a rapid repeat tap is dropped. The handler calls onClick with no view,
        // which runs the configured back command.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        // topbarUnderline and tv_line are plain Views and get no type check; the other lookups
        // throw if the found view is not the requested class.
        target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
        target.teahead = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.uc_teacher_headicon, "field 'teahead'", ImageView.class);
        target.teaname = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.uc_teacher_name, "field 'teaname'", TextView.class);
        target.teainfo = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.uc_teacher_info, "field 'teainfo'", TextView.class);
        target.teatext = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.uc_teacher_text, "field 'teatext'", TextView.class);
        target.tv_line = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.uc_teacher_line, "field 'tv_line'");
        target.cyctitle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.uc_teacher_cyetitle, "field 'cyctitle'", TextView.class);
        target.ervBtn = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.uc_teacher_recycler, "field 'ervBtn'", EasyRecyclerView.class);
        target.scroll = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.uc_teacher_scroll, "field 'scroll'", ScrollView.class);
        target.clinear = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.uc_teacher_clinear, "field 'clinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCourseTeacherInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopbarLeft = null;
        target.llTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.topbarUnderline = null;
        target.teahead = null;
        target.teaname = null;
        target.teainfo = null;
        target.teatext = null;
        target.tv_line = null;
        target.cyctitle = null;
        target.ervBtn = null;
        target.scroll = null;
        target.clinear = null;

        // Detaching the listener drops the reference the view holds, through the handler, to the
        // activity.
        llTopbarLeftView.setOnClickListener(null);
        llTopbarLeftView = null;
    }
}
