/*
 * Attaches the exercise screen's views to fields of ExerDoexerciseActivity and sends clicks on
 * four of them to its single onClick. Each clickable view is kept in a private field so unbind can
 * detach its listener. The next button has no activity field and is reachable only through that
 * kept reference. unbind clears fourteen fields and four listeners, can run only once, and throws
 * on a second call.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class ExerDoexerciseActivity_ViewBinding implements Unbinder {
    private ExerDoexerciseActivity target;

    /**
     * view7f09064b holds the left container, view7f09064d the right frame, view7f090466 the paper
     * frame and view7f0900f8 the next button; each is set once in the constructor and nulled in
     * unbind.
     */
    private View view7f09064b;
    private View view7f09064d;
    private View view7f090466;
    private View view7f0900f8;

    @UiThread
    public ExerDoexerciseActivity_ViewBinding(ExerDoexerciseActivity target) {
        // Searches the decor view, so every id below must already be in the activity's content
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerDoexerciseActivity_ViewBinding(final ExerDoexerciseActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup throws when the id is missing from source or the view's class does not
        // match, and the quoted text names the field in that error.
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
        // The left and title ids resolve through cn.net.sylera.gpjiaoshi.syn.R while the rest use
        // the imported R. Each id must exist in the class that names it.
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        view = Utils.findRequiredView(source, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
        target.llTopbarLeft = Utils.castView(view, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
        view7f09064b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
        target.flTopbarMiddle = Utils.findRequiredViewAsType(source, R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
        target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
        target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        // The field is named llTopbarRight but is filled from ll_topbar_rightframe as a
        // FrameLayout, so its declared type must accept a FrameLayout.
        view = Utils.findRequiredView(source, R.id.ll_topbar_rightframe, "field 'llTopbarRight' and method 'onClick'");
        target.llTopbarRight = Utils.castView(view, R.id.ll_topbar_rightframe, "field 'llTopbarRight'", FrameLayout.class);
        view7f09064d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivTopbarpaperRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_paper, "field 'ivTopbarpaperRight'", ImageView.class);
        // Of the paper pair, the frame from iv_topbar_paperframe is the clickable view; the image
        // from iv_topbar_paper only receives a field.
        view = Utils.findRequiredView(source, R.id.iv_topbar_paperframe, "field 'llTopbarpaperRight' and method 'onClick'");
        target.llTopbarpaperRight = Utils.castView(view, R.id.iv_topbar_paperframe, "field 'llTopbarpaperRight'", FrameLayout.class);
        view7f090466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.topbarUnderline = Utils.findRequiredView(source, R.id.topbar_underline, "field 'topbarUnderline'");
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
        target.activityExerDoexercise = Utils.findRequiredViewAsType(source, R.id.activity_exer_doexercise, "field 'activityExerDoexercise'", FrameLayout.class);
        // Only a listener is bound here, and the description names just the method, because no
        // field receives this view.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        view7f0900f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners share onClick, which receives the clicked view and must
                // branch on it.
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerDoexerciseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind fails at the guard instead of on the null fields
        // below.
        this.target = null;

        target.flLoading = null;
        target.ivTopbarLeft = null;
        target.llTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.ivTopbarMiddle = null;
        target.flTopbarMiddle = null;
        target.ivTopbarRight = null;
        target.tvTopbarRight = null;
        target.llTopbarRight = null;
        target.ivTopbarpaperRight = null;
        target.llTopbarpaperRight = null;
        target.topbarUnderline = null;
        target.barLayout = null;
        target.activityExerDoexercise = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reference the activity.
        view7f09064b.setOnClickListener(null);
        view7f09064b = null;
        view7f09064d.setOnClickListener(null);
        view7f09064d = null;
        view7f090466.setOnClickListener(null);
        view7f090466 = null;
        view7f0900f8.setOnClickListener(null);
        view7f0900f8 = null;
    }
}
