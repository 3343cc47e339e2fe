/*
 * Binds SelectCouponActivity's annotated fields to views found under a root view, and routes
 * clicks on tv_btn and ll_topbar_Left to onViewClicked through debouncing listeners. unbind clears
 * the fields and listeners again, and can run only once.
 */
package cn.net.eldatia.dratelix.futures.units.user_transaction.page;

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

import com.jude.easyrecyclerview.EasyRecyclerView;

public class SelectCouponActivity_ViewBinding implements Unbinder {
  private SelectCouponActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View tvBtnView;

  private View topbarLeftView;

  @UiThread
  public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the view is missing or of another type, and the string
    // names the field in that error.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.rvMoney = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rv_money, "field 'rvMoney'", EasyRecyclerView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.rvDiscount = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rv_discount, "field 'rvDiscount'", EasyRecyclerView.class);
    target.activitySelectCoupon = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_select_coupon, "field 'activitySelectCoupon'", LinearLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_select, "field 'tvSelect'", TextView.class);
    // tv_btn is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMoney = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "method 'onViewClicked'");
    topbarLeftView = view;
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
    SelectCouponActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvLabel1 = null;
    target.rvMoney = null;
    target.tvLabel2 = null;
    target.rvDiscount = null;
    target.activitySelectCoupon = null;
    target.tvSelect = null;
    target.tvBtn = null;
    target.llMoney = null;
    target.llDiscount = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
