/*
 * Connects ExerParseActivity's fields to its layout views. It sends clicks from four views, the
 * left and right top-bar containers, the paper frame and the next button, into the activity's
 * single onClick. Each lookup is required, so the layout must contain every id, or construction
 * throws with a description naming the missing field. unbind may be called at most once. It nulls
 * each field on the activity, then detaches the four click listeners through the view references
 * kept here.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import android.view.View;
import android.widget.Button;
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

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.eldatia.dratelix.futures.widgets.PullToRefreshViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ExerParseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it, then refuses any second call.
   */
  private ExerParseActivity target;

  /**
   * The four View fields keep the clickable views so their listeners can still be removed after
   * the activity's own fields are nulled.
   */
  private View llTopbarLeftView;

  private View llTopbarRightView;

  private View llTopbarpaperRightView;

  private View btnNextView;

  @UiThread
  public ExerParseActivity_ViewBinding(ExerParseActivity target) {
    // Uses the window's decor view as the root, so views are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerParseActivity_ViewBinding(final ExerParseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts. A view of the wrong type under this id fails
    // here with the description.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // The id is looked up once, kept as a plain View for listener removal, and cast separately for
    // the field.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftView = view;
    // Every listener in this class calls the same onClick, so the activity must branch on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    // The two middle containers and the tab layout are all required lookups, so each must exist in
    // the layout.
    target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
    target.stlMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.stl_middle, "field 'stlMiddle'", SmartTabLayout.class);
    target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
    target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight' and method 'onClick'");
    target.llTopbarRight = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    llTopbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTopbarpaperRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_paper, "field 'ivTopbarpaperRight'", ImageView.class);
    // The field named llTopbarpaperRight is a FrameLayout bound from the paperframe id, beside the
    // paper image bound just above it.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_paperframe, "field 'llTopbarpaperRight' and method 'onClick'");
    target.llTopbarpaperRight = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_paperframe, "field 'llTopbarpaperRight'", FrameLayout.class);
    llTopbarpaperRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    // The pull-to-refresh pager is a custom widget type. The cast fails if the layout declares a
    // different class under this id.
    target.mPullToRefreshViewPager = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.pull_refresh_viewpager, "field 'mPullToRefreshViewPager'", PullToRefreshViewPager.class);
    // The next button is the only Button bound here, and its clicks go to the same onClick as the
    // top bar.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The loading frame and the root frame carry no listener, so unbind only nulls their fields.
    target.flLoading = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.activityExerParse = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_exer_parse, "field 'activityExerParse'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerParseActivity target = this.target;
    // Guards against a double unbind. target is nulled right after, so a repeated call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarMiddle = null;
    target.llMiddleType1 = null;
    target.stlMiddle = null;
    target.llMiddleType2 = null;
    target.flTopbarMiddle = null;
    target.ivTopbarRight = null;
    target.tvTopbarRight = null;
    target.llTopbarRight = null;
    target.ivTopbarpaperRight = null;
    target.llTopbarpaperRight = null;
    target.topbarUnderline = null;
    target.barLayout = null;
    target.mPullToRefreshViewPager = null;
    target.btnNext = null;
    target.flLoading = null;
    target.activityExerParse = null;

    // Listeners are cleared last, through the stored views, because the activity's fields were
    // already nulled above.
    llTopbarLeftView.setOnClickListener(null);
    llTopbarLeftView = null;
    llTopbarRightView.setOnClickListener(null);
    llTopbarRightView = null;
    llTopbarpaperRightView.setOnClickListener(null);
    llTopbarpaperRightView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
