/*
 * Connects MyDownLoadActivity's view fields to views found by id under a root view. Clicks on the
 * in-progress row and on the top-bar left area are routed to the activity's onViewClicked. unbind
 * reverses all of this and may be called only once.
 */
package cn.net.eldatia.dratelix.futures.units.download_my.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

import com.google.android.material.tabs.TabLayout;

public class MyDownLoadActivity_ViewBinding implements Unbinder {
    private MyDownLoadActivity target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View llCacheView;
    private View llTopbarLeftView;

    @UiThread
    public MyDownLoadActivity_ViewBinding(MyDownLoadActivity target) {
        // This form uses the window's decor view as the root that all ids are searched under.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDownLoadActivity_ViewBinding(final MyDownLoadActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType throws if the id is missing or the view has a different
        // type, naming the field in the message.
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.tvCacheing = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_cacheing, "field 'tvCacheing'", TextView.class);
        target.tvCacheNum = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_cache_num, "field 'tvCacheNum'", TextView.class);
        // The in-progress row is bound both as a field and as a click source, so it is found first
        // and then cast.
        view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_cache, "field 'llCache' and method 'onViewClicked'");
        target.llCache = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_cache, "field 'llCache'", LinearLayout.class);
        llCacheView = view;
        // The debouncing listener drops further clicks that arrive before the next frame, so one
        // tap cannot run the command twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stlLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.stl_label, "field 'stlLabel'", TabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.vp_content, "field 'vpContent'", ViewPager.class);
        // The top-bar left area is not stored in the activity; it is only a click source.
        view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "method 'onViewClicked'");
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
        MyDownLoadActivity target = this.target;
        // A second unbind fails here, because the target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.tvCacheing = null;
        target.tvCacheNum = null;
        target.llCache = null;
        target.stlLabel = null;
        target.vpContent = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        llCacheView.setOnClickListener(null);
        llCacheView = null;
        llTopbarLeftView.setOnClickListener(null);
        llTopbarLeftView = null;
    }
}
