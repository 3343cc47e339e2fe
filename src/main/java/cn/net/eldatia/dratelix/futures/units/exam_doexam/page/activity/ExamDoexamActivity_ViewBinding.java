/*
 * Binds the exam-taking activity's views, from the loading frame and top-bar icons to the main
 * frame, into its fields. It wires five clickable views to onViewClicked: back, menu, paper frame,
 * time frame and the next button. Those clickable views are held privately so unbind can detach
 * their handlers after it nulls the activity's fields. unbind throws if it is called twice.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class ExamDoexamActivity_ViewBinding implements Unbinder {
    private ExamDoexamActivity target;

    /**
     * Each of these is kept only so unbind can remove the listener it was given.
     */
    private View flBackView;
    private View flMenuView;
    private View llTopbarpaperRightView;
    private View flTimeView;
    private View btnNextView;

    @UiThread
    public ExamDoexamActivity_ViewBinding(ExamDoexamActivity target) {
        // The decor view is used as the search root, so the content view must be set first or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamDoexamActivity_ViewBinding(final ExamDoexamActivity target, View source) {
        this.target = target;

        View view;
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
        target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
        flBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_menu, "field 'flMenu' and method 'onViewClicked'");
        target.flMenu = Utils.castView(view, R.id.fl_menu, "field 'flMenu'", FrameLayout.class);
        flMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field names do not follow the ids here: iv_topbar_paper fills ivTopbarpaperRight,
        // and iv_topbar_paperframe fills llTopbarpaperRight, which is typed as FrameLayout.
        target.ivTopbarpaperRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_paper, "field 'ivTopbarpaperRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_topbar_paperframe, "field 'llTopbarpaperRight' and method 'onViewClicked'");
        target.llTopbarpaperRight = Utils.castView(view, R.id.iv_topbar_paperframe, "field 'llTopbarpaperRight'", FrameLayout.class);
        llTopbarpaperRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_time, "field 'flTime' and method 'onViewClicked'");
        target.flTime = Utils.castView(view, R.id.fl_time, "field 'flTime'", FrameLayout.class);
        flTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.topbarUnderline = Utils.findRequiredView(source, R.id.topbar_underline, "field 'topbarUnderline'");
        // The view with this id must be a FrameLayout, or the typed lookup throws during binding.
        target.activityExerDoexercise = Utils.findRequiredViewAsType(source, R.id.activity_exer_doexercise, "field 'activityExerDoexercise'", FrameLayout.class);
        // btn_next gets only a click handler. The activity holds no field for it, so the view
        // passed to onViewClicked is its only handle.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        btnNextView = view;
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
        // Clearing target before anything else means a repeated unbind fails at the check and does
        // not run the nulling a second time.
        ExamDoexamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flLoading = null;
        target.ivBack = null;
        target.flBack = null;
        target.ivMenu = null;
        target.flMenu = null;
        target.ivTopbarpaperRight = null;
        target.llTopbarpaperRight = null;
        target.ivTime = null;
        target.flTime = null;
        target.tv_time = null;
        target.topbarUnderline = null;
        target.activityExerDoexercise = null;

        // The anonymous handlers capture target, so detaching them stops these views from keeping
        // the activity reachable after unbind.
        flBackView.setOnClickListener(null);
        flBackView = null;
        flMenuView.setOnClickListener(null);
        flMenuView = null;
        llTopbarpaperRightView.setOnClickListener(null);
        llTopbarpaperRightView = null;
        flTimeView.setOnClickListener(null);
        flTimeView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
