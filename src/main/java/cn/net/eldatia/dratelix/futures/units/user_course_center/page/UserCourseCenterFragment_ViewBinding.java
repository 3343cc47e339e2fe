/*
 * Binds the course center fragment's views and click handlers. The constructor looks up each
 * required view in `source` by id, casts it where a type is given and stores it in a field of
 * `target`. Five of those views get a debounced click listener that forwards to `target.onClick`.
 * `unbind` later clears the same fields and listeners. It can run only once per binding, because
 * the cleared `target` makes a second call throw.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class UserCourseCenterFragment_ViewBinding implements Unbinder {
  /**
   * Held until `unbind`; a null value is how `unbind` detects that the bindings were already
   * cleared.
   */
  private UserCourseCenterFragment target;

  /**
   * The five views that received a click listener are kept so `unbind` can detach the listener
   * from each.
   */
  private View mycouselinearClickable;
  private View kefurlClickable;
  private View tabmarkClickable;
  private View tabmenuClickable;
  private View searchrlClickable;

  /**
   * `findRequiredView` and `findRequiredViewAsType` throw if the id is absent from `source`, so
   * the layout must contain every id below. The quoted text names the field or method in that
   * error message.
   */
  @UiThread
  public UserCourseCenterFragment_ViewBinding(UserCourseCenterFragment target, View source) {
    this.target = target;

    View view;
    target.hometitle = Utils.findRequiredViewAsType(source, R.id.cousecenter_label, "field 'hometitle'", TextView.class);
    target.ivicon = Utils.findRequiredViewAsType(source, R.id.coursecenter_ivtopicon, "field 'ivicon'", ImageView.class);
    // The view is fetched once with a description naming both the field and `onClick`. It is then
    // cast, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.cousecenter_mycouseliner, "field 'mycouselinear' and method 'onClick'");
    target.mycouselinear = Utils.castView(view, R.id.cousecenter_mycouseliner, "field 'mycouselinear'", LinearLayout.class);
    mycouselinearClickable = view;
    // ButterKnife's debouncing listener ignores further clicks until the first one's handling has
    // been posted back to the main thread, so a fast double tap reaches `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mycouse = Utils.findRequiredViewAsType(source, R.id.cousecenter_mycouse, "field 'mycouse'", TextView.class);
    target.searchicon = Utils.findRequiredViewAsType(source, R.id.cousecenter_searchicon, "field 'searchicon'", ImageView.class);
    target.mycousemark = Utils.findRequiredViewAsType(source, R.id.cousecenter_mycousemark, "field 'mycousemark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cousecenter_imagekefurelat, "field 'kefurl' and method 'onClick'");
    target.kefurl = Utils.castView(view, R.id.cousecenter_imagekefurelat, "field 'kefurl'", RelativeLayout.class);
    kefurlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kefuicon = Utils.findRequiredViewAsType(source, R.id.cousecenter_imagekefu, "field 'kefuicon'", ImageView.class);
    // `kefupoint` is stored as a plain `View` with no cast, so its layout element may be of any
    // view type.
    target.kefupoint = Utils.findRequiredView(source, R.id.cousecenter_kefupoint, "field 'kefupoint'");
    target.kefuline = Utils.findRequiredViewAsType(source, R.id.coursecenter_kefuline, "field 'kefuline'", TextView.class);
    target.hometab = Utils.findRequiredViewAsType(source, R.id.cousecenter_tab, "field 'hometab'", SmartTabLayout.class);
    target.homepager = Utils.findRequiredViewAsType(source, R.id.cousecenter_viewpager, "field 'homepager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.cousecenter_tabmark, "field 'tabmark' and method 'onClick'");
    target.tabmark = Utils.castView(view, R.id.cousecenter_tabmark, "field 'tabmark'", ImageView.class);
    tabmarkClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homecoord = Utils.findRequiredViewAsType(source, R.id.cousecenter_appbar, "field 'homecoord'", AppBarLayout.class);
    target.tabbottomline = Utils.findRequiredView(source, R.id.cousecenter_tabline, "field 'tabbottomline'");
    target.liverv = Utils.findRequiredViewAsType(source, R.id.cousecenter_recyc, "field 'liverv'", RecyclerView.class);
    // `tabmenu` and `searchrl` are bound only for clicks; the fragment has no field for them, so
    // these listener slots are the only references kept.
    view = Utils.findRequiredView(source, R.id.cousecenter_tabmenu, "method 'onClick'");
    tabmenuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cousecenter_searchrl, "method 'onClick'");
    searchrlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases every view reference and listener set up by the constructor. Any later use of the
   * binding fails at the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserCourseCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hometitle = null;
    target.ivicon = null;
    target.mycouselinear = null;
    target.mycouse = null;
    target.searchicon = null;
    target.mycousemark = null;
    target.kefurl = null;
    target.kefuicon = null;
    target.kefupoint = null;
    target.kefuline = null;
    target.hometab = null;
    target.homepager = null;
    target.tabmark = null;
    target.homecoord = null;
    target.tabbottomline = null;
    target.liverv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // listeners, which capture `target`.
    mycouselinearClickable.setOnClickListener(null);
    mycouselinearClickable = null;
    kefurlClickable.setOnClickListener(null);
    kefurlClickable = null;
    tabmarkClickable.setOnClickListener(null);
    tabmarkClickable = null;
    tabmenuClickable.setOnClickListener(null);
    tabmenuClickable = null;
    searchrlClickable.setOnClickListener(null);
    searchrlClickable = null;
  }
}
