/*
 * Connects a HomeFragment to its inflated layout with ButterKnife. The constructor looks up each
 * view by resource id inside source and assigns it to the matching fragment field. It also gives
 * five views debouncing click listeners that all forward to target.onViewClicked. The clickable
 * views are also kept in this object's own fields, so unbind can later clear the fragment's fields
 * and detach each listener. The constructor must finish before unbind is called, and unbind may
 * run once per instance.
 */
package cn.net.eldatia.dratelix.futures.units.home.page;

import android.view.View;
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
import cn.net.eldatia.dratelix.futures.widgets.CustomViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where null marks the bindings as cleared.
     */
    private HomeFragment target;

    /**
     * Kept so unbind can remove listeners, including the tab-menu view, which has no field on the
     * fragment.
     */
    private View homeImage1View;
    private View homeImage2View;
    private View tabIconView;
    private View kefuRlView;
    private View tabMenuView;

    /**
     * Runs on the UI thread. Any required id missing from source makes the ButterKnife lookup
     * throw, and the description string names the field in that error.
     */
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.ivicon = Utils.findRequiredViewAsType(source, R.id.home_ivtopicon, "field 'ivicon'", ImageView.class);
        // The lookup and the cast are split so that the same untyped View can be stored below and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.home_image1, "field 'homeimage1' and method 'onViewClicked'");
        target.homeimage1 = Utils.castView(view, R.id.home_image1, "field 'homeimage1'", ImageView.class);
        homeImage1View = view;
        // Every listener in this constructor calls the same target.onViewClicked, so that method
        // must branch on the clicked view's id. The debouncing base class drops rapid repeated
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_image2, "field 'homeimage2' and method 'onViewClicked'");
        target.homeimage2 = Utils.castView(view, R.id.home_image2, "field 'homeimage2'", ImageView.class);
        homeImage2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_tabicon, "field 'tabicon' and method 'onViewClicked'");
        target.tabicon = Utils.castView(view, R.id.home_tabicon, "field 'tabicon'", ImageView.class);
        tabIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_imagekefurelat, "field 'kefurl' and method 'onViewClicked'");
        target.kefurl = Utils.castView(view, R.id.home_imagekefurelat, "field 'kefurl'", RelativeLayout.class);
        kefuRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The views bound from here through topll are only assigned to fields and get no listener,
        // so unbind only has to null them.
        target.kefuicon = Utils.findRequiredViewAsType(source, R.id.home_kefu, "field 'kefuicon'", ImageView.class);
        target.hometab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'hometab'", SmartTabLayout.class);
        target.homepager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homepager'", CustomViewPager.class);
        target.tabtitle = Utils.findRequiredViewAsType(source, R.id.home_tabtitle, "field 'tabtitle'", TextView.class);
        // tabbottomline and kefupoint are bound as plain View with no cast, so any View subclass
        // in the layout is accepted.
        target.tabbottomline = Utils.findRequiredView(source, R.id.home_tabline, "field 'tabbottomline'");
        target.kefupoint = Utils.findRequiredView(source, R.id.home_kefupoint, "field 'kefupoint'");
        target.homecoord = Utils.findRequiredViewAsType(source, R.id.home_coord, "field 'homecoord'", AppBarLayout.class);
        target.toprl = Utils.findRequiredViewAsType(source, R.id.home_toprl, "field 'toprl'", RelativeLayout.class);
        target.topll = Utils.findRequiredViewAsType(source, R.id.home_topll, "field 'topll'", LinearLayout.class);
        // home_tabmenu is bound only for its click, with no fragment field, so tabMenuView is the
        // only reference unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.home_tabmenu, "method 'onViewClicked'");
        tabMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken before this.target is nulled, so the fragment's fields can still
        // be cleared below.
        HomeFragment target = this.target;
        // A second call finds target already null and throws, which makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields keeps the fragment from holding the old view
        // hierarchy after unbind.
        target.ivicon = null;
        target.homeimage1 = null;
        target.homeimage2 = null;
        target.tabicon = null;
        target.kefurl = null;
        target.kefuicon = null;
        target.hometab = null;
        target.homepager = null;
        target.tabtitle = null;
        target.tabbottomline = null;
        target.kefupoint = null;
        target.homecoord = null;
        target.toprl = null;
        target.topll = null;

        // Listeners are removed too, because each one captures target and would otherwise keep the
        // fragment reachable from the views.
        homeImage1View.setOnClickListener(null);
        homeImage1View = null;
        homeImage2View.setOnClickListener(null);
        homeImage2View = null;
        tabIconView.setOnClickListener(null);
        tabIconView = null;
        kefuRlView.setOnClickListener(null);
        kefuRlView = null;
        tabMenuView.setOnClickListener(null);
        tabMenuView = null;
    }
}
