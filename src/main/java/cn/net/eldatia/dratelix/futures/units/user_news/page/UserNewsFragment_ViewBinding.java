/*
 * Connects UserNewsFragment's annotated fields to views in an inflated layout and clears them
 * again. The constructor looks up each id in source through Utils, which throws if a required view
 * is missing or has the wrong type. The search icon also gets a DebouncingOnClickListener that
 * forwards to target.onClick. unbind nulls every field and detaches that listener; a second unbind
 * throws.
 */
package cn.net.eldatia.dratelix.futures.units.user_news.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class UserNewsFragment_ViewBinding implements Unbinder {
  private UserNewsFragment target;

  /**
   * Holds the search icon view so unbind can remove the click listener set on it.
   */
  private View view7f090831;

  @UiThread
  public UserNewsFragment_ViewBinding(final UserNewsFragment target, View source) {
    this.target = target;

    View view;
    target.hometab = Utils.findRequiredViewAsType(source, R.id.stlnews_tablabel, "field 'hometab'", SmartTabLayout.class);
    target.tabbottomline = Utils.findRequiredView(source, R.id.stlnews_tabline, "field 'tabbottomline'");
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_news_num, "field 'tvCarNum'", TextView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.newsvp_content, "field 'vpContent'", ViewPager.class);
    // The same view serves both the ivTopbarRight field and the onClick handler, hence the
    // combined description used in the error message.
    view = Utils.findRequiredView(source, R.id.stlnews_search, "field 'ivTopbarRight' and method 'onClick'");
    target.ivTopbarRight = Utils.castView(view, R.id.stlnews_search, "field 'ivTopbarRight'", ImageView.class);
    view7f090831 = view;
    // Debouncing drops rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.stlnews_title, "field 'tvTopbarTitle'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.stlnews_relat, "field 'barLayout'", RelativeLayout.class);
    target.rightmenurelat = Utils.findRequiredViewAsType(source, R.id.stlnews_cartrelat, "field 'rightmenurelat'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNewsFragment target = this.target;
    // Clearing target first makes any later unbind call throw, so bindings are released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hometab = null;
    target.tabbottomline = null;
    target.tvCarNum = null;
    target.vpContent = null;
    target.ivTopbarRight = null;
    target.tvTopbarTitle = null;
    target.barLayout = null;
    target.rightmenurelat = null;

    // Detaching the listener drops its reference to the fragment held by the anonymous class.
    view7f090831.setOnClickListener(null);
    view7f090831 = null;
  }
}
