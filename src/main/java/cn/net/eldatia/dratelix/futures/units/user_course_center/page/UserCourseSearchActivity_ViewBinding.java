/*
 * Connects UserCourseSearchActivity to its layout. The two-argument constructor looks up each
 * required view under a root, casts it and stores it in the activity's fields. It also hooks three
 * clickable views to the activity's onViewClicked, and keeps those three views in this object's
 * own fields so unbind can detach their listeners later. unbind clears the activity's fields and
 * the listeners in one pass, and a second call throws, so it must be called at most once.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.page;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UserCourseSearchActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private UserCourseSearchActivity target;

    /**
     * Held only so unbind can remove the click listener from the delete icon; ivClearView and
     * llTopbarLeftView serve the same purpose for their views.
     */
    private View ivDeleteView;

    private View ivClearView;

    private View llTopbarLeftView;

    @UiThread
    public UserCourseSearchActivity_ViewBinding(UserCourseSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCourseSearchActivity_ViewBinding(final UserCourseSearchActivity target,
            View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Top bar ids come from a different package's R class than the page ids, so the layout
        // must contain views from both sets. Each findRequired call throws if its id is absent or
        // of the wrong type, and the message names the field.
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // Found first as a plain View so the same reference can fill the typed field and also
        // receive the click listener.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        // The debouncing listener drops a rapid repeat click. All three handlers forward to the
        // same onViewClicked, which has to tell the delete, clear and back views apart by the View
        // it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
        target.View = Utils.findRequiredView(source, R.id.view, "field 'View'");
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
        target.tvSearchLable = Utils.findRequiredViewAsType(source, R.id.tv_search_lable, "field 'tvSearchLable'", TextView.class);
        target.tvHistoryLable = Utils.findRequiredViewAsType(source, R.id.tv_history_lable, "field 'tvHistoryLable'", TextView.class);
        target.flowHot = Utils.findRequiredViewAsType(source, R.id.flow_hot, "field 'flowHot'", TagFlowLayout.class);
        target.flowHistory = Utils.findRequiredViewAsType(source, R.id.flow_history, "field 'flowHistory'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back area is bound only for its click, so no activity field receives it and unbind
        // only has its listener to remove.
        view = Utils.findRequiredView(source, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, "method 'onViewClicked'");
        llTopbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCourseSearchActivity target = this.target;
        // The target reference serves as the bound flag: a second unbind finds null and throws
        // rather than touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivTopbarLeft = null;
        target.etSearch = null;
        target.ivDelete = null;
        target.recyclerView = null;
        target.View = null;
        target.llSearch = null;
        target.llView = null;
        target.tvSearchLable = null;
        target.tvHistoryLable = null;
        target.flowHot = null;
        target.flowHistory = null;
        target.ivClear = null;

        // Removing the listeners stops the views from referring to the anonymous handlers, which
        // hold the activity.
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        llTopbarLeftView.setOnClickListener(null);
        llTopbarLeftView = null;
    }
}
