/*
 * Looks up the views of an ExerProgressActivity layout by id and stores them in the activity's
 * fields. It also routes clicks on the right part of the top bar to the activity's onClick. By
 * default the views are searched for under the window's decor view. unbind() reverses all of this,
 * and only its first call succeeds.
 */
package cn.net.eldatia.dratelix.futures.units.exer_progress.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.net.eldatia.dratelix.futures.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ExerProgressActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses it to tell a first call from a
     * repeated one.
     */
    private ExerProgressActivity target;

    /**
     * Kept here because unbind() clears the activity's field before it detaches this view's click
     * listener.
     */
    private View llTopbarRightView;

    @UiThread
    public ExerProgressActivity_ViewBinding(ExerProgressActivity target) {
        // The activity's content view must already be set when this runs, or the required lookups
        // below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerProgressActivity_ViewBinding(final ExerProgressActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if the id is absent or has the wrong
        // type; the quoted text names the field in that message.
        target.stlLabel = Utils.findRequiredViewAsType(source, R.id.stl_label, "field 'stlLabel'", SmartTabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
        target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        // Fetched as a plain View first because the same view serves both the typed field and the
        // click listener.
        View viewllTopbarRight = Utils.findRequiredView(source, R.id.ll_topbar_right, "field 'llTopbarRight' and method 'onClick'");
        target.llTopbarRight = Utils.castView(viewllTopbarRight, R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);

        llTopbarRightView = viewllTopbarRight;
        // The debouncing listener ignores clicks that arrive in quick succession before passing
        // one on to target.onClick.
        viewllTopbarRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
        target.newsbanner = Utils.findRequiredViewAsType(source, R.id.news_banner_view_pager, "field 'newsbanner'", BGABanner.class);
        target.newslinear = Utils.findRequiredViewAsType(source, R.id.news_banner_view_linear, "field 'newslinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerProgressActivity target = this.target;
        // The target is cleared before the views, so a second unbind() throws here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stlLabel = null;
        target.vpContent = null;
        target.ivTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.ivTopbarRight = null;
        target.tvTopbarRight = null;
        target.llTopbarRight = null;
        target.tvCarNum = null;
        target.barLayout = null;
        target.newsbanner = null;
        target.newslinear = null;

        // Detaching the listener drops the anonymous class's reference back to the activity.
        llTopbarRightView.setOnClickListener(null);
        llTopbarRightView = null;
    }
}
