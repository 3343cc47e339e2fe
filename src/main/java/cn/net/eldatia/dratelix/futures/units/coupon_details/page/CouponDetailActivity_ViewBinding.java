/*
 * Connects CouponDetailActivity's view fields and click handler to its layout and later
 * disconnects them. The constructor looks up each view by id in the given root and assigns it to
 * the matching field of the activity. It also attaches listeners that forward clicks on the use
 * button and the top-bar back area to onViewClicked. unbind reverses all of this and may be called
 * only once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.coupon_details.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

public class CouponDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind clears it, which is how a second unbind call is detected.
   */
  private CouponDetailActivity target;

  /**
   * Views that carry click listeners, kept so that unbind can detach them.
   */
  private View view7f0909e8;

  private View view7f09064b;

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    // Without an explicit root, views are looked up in the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing from the
    // layout or the view has the wrong type, so the layout and the fields must stay in step.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.tvName = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivDashed = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_dashed, "field 'ivDashed'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvValueunit = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_valueunit, "field 'tvValueunit'", TextView.class);
    target.tvPreq = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_preq, "field 'tvPreq'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_time, "field 'tvTime'", TextView.class);
    // The use button is looked up once and serves both as the tvUse field and as a click source.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.tv_use, "field 'tvUse'", TextView.class);
    view7f0909e8 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llViewTheme = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_view_theme, "field 'llViewTheme'", LinearLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvLabelDesc = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_label_desc, "field 'tvLabelDesc'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvLabel2Desc = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_label2_desc, "field 'tvLabel2Desc'", TextView.class);
    target.llViewWhite = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_view_white, "field 'llViewWhite'", LinearLayout.class);
    // The back area is bound for clicks only and is not stored in any field of the activity.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "method 'onViewClicked'");
    view7f09064b = view;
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
    CouponDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.topbarUnderline = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvType = null;
    target.ivDashed = null;
    target.tvValue = null;
    target.tvValueunit = null;
    target.tvPreq = null;
    target.tvTime = null;
    target.tvUse = null;
    target.llViewTheme = null;
    target.tvLabel = null;
    target.tvLabelDesc = null;
    target.tvLabel2 = null;
    target.tvLabel2Desc = null;
    target.llViewWhite = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    view7f0909e8.setOnClickListener(null);
    view7f0909e8 = null;
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
  }
}
