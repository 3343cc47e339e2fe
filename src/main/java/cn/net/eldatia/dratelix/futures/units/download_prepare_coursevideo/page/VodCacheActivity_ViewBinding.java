/*
 * Looks up the video-cache page's views by id, stores them in VodCacheActivity's fields, and
 * routes clicks on four of them to the activity's onViewClicked. The constructor binds once.
 * unbind reverses this by nulling every field that was set and removing the four listeners, and it
 * may run only once. Each clickable view is also kept in a field here, so unbind can still reach
 * it after the activity's fields are cleared.
 */
package cn.net.eldatia.dratelix.futures.units.download_prepare_coursevideo.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of the video-cache page into VodCacheActivity and sends clicks on back,
 * cache-all, buy and quality to onViewClicked.
 */
public class VodCacheActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind uses null to detect a second call.
   */
  private VodCacheActivity target;

  /**
   * The four clickable views are held here so unbind can remove their listeners.
   */
  private View flBackView;
  private View flAllCacheView;
  private View tvBuyView;
  private View tvGmView;

  @UiThread
  public VodCacheActivity_ViewBinding(VodCacheActivity target) {
    // Binding uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VodCacheActivity_ViewBinding(final VodCacheActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the string names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.ivAllCache = Utils.findRequiredViewAsType(source, R.id.iv_all_cache, "field 'ivAllCache'", ImageView.class);
    target.tvAllCacheLabel = Utils.findRequiredViewAsType(source, R.id.tv_all_cache_label, "field 'tvAllCacheLabel'", TextView.class);
    target.tvAllCache = Utils.findRequiredViewAsType(source, R.id.tv_all_cache, "field 'tvAllCache'", TextView.class);
    target.stlLabel = Utils.findRequiredViewAsType(source, R.id.stl_label, "field 'stlLabel'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    // A view with a click handler is first found as a plain View and then cast, so the same object
    // gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", LinearLayout.class);
    flBackView = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks that arrive before an earlier click
    // has been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_all_cache, "field 'flAllCache' and method 'onViewClicked'");
    target.flAllCache = Utils.castView(view, R.id.fl_all_cache, "field 'flAllCache'", FrameLayout.class);
    flAllCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The view with id tv_buy is stored in tvCache, and the error strings use that field name so
    // that a failure points to it.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvCache' and method 'onViewClicked'");
    target.tvCache = Utils.castView(view, R.id.tv_buy, "field 'tvCache'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // All four listeners pass the clicked view to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_gm, "field 'tvGm' and method 'onViewClicked'");
    target.tvGm = Utils.castView(view, R.id.tv_gm, "field 'tvGm'", TextView.class);
    tvGmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VodCacheActivity target = this.target;
    // A second unbind throws instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared, so the activity no longer holds these views
    // after unbinding.
    target.flBack = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvGm = null;
    target.iv = null;
    target.tvQuality = null;
    target.flAllCache = null;
    target.ivAllCache = null;
    target.tvAllCacheLabel = null;
    target.tvAllCache = null;
    target.stlLabel = null;
    target.vpContent = null;
    target.tvCache = null;
    target.llView = null;

    // Each listener captures target, so removing the listeners stops the views from referring to
    // the activity through them.
    flBackView.setOnClickListener(null);
    flBackView = null;

    flAllCacheView.setOnClickListener(null);
    flAllCacheView = null;

    tvBuyView.setOnClickListener(null);
    tvBuyView = null;

    tvGmView.setOnClickListener(null);
    tvGmView = null;
  }
}
