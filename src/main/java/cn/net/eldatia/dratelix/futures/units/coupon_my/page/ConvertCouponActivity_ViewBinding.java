/*
 * Connects ConvertCouponActivity's annotated fields and click handler to views found under a
 * layout root. The constructor looks up each required view by id and assigns it to the matching
 * field. It gives the convert button and the topbar-left container debounced listeners, and both
 * call onViewClicked. unbind reverses this by clearing the fields and the listeners, and it can
 * run only once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.coupon_my.page;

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
import cn.net.eldatia.dratelix.futures.widgets.StateButton;
import cn.net.eldatia.dratelix.futures.widgets.edittext.VerificationCodeEditText;

public class ConvertCouponActivity_ViewBinding implements Unbinder {
  private ConvertCouponActivity target;

  private View btnConvertView;
  private View topbarLeftView;

  @UiThread
  public ConvertCouponActivity_ViewBinding(ConvertCouponActivity target) {
    // Without an explicit root, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertCouponActivity_ViewBinding(final ConvertCouponActivity target, View source) {
    this.target = target;

    View view;
    // The topbar ids come from cn.net.sylera.gpjiaoshi.syn.R, imported here. The other ids use the
    // futures R, matching the ids in the activity's annotations.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.ivSan = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_san, "field 'ivSan'", ImageView.class);
    target.tvExplainTitle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_explain_title, "field 'tvExplainTitle'", TextView.class);
    target.tvExplainContent = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_explain_content, "field 'tvExplainContent'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.et_code, "field 'etCode'", VerificationCodeEditText.class);
    target.llError = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_error, "field 'llError'", LinearLayout.class);
    // The convert button is both a field and a click source, so it is found once, cast to
    // StateButton for the field, and kept for the listener.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.btn_convert, "field 'btnConvert' and method 'onViewClicked'");
    target.btnConvert = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.btn_convert, "field 'btnConvert'", StateButton.class);
    // Listener views are kept in fields so unbind can detach their listeners later.
    btnConvertView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one is
    // processed, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The topbar-left container has no field; only its click is bound.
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
    ConvertCouponActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvLabel = null;
    target.tvTip = null;
    target.ivTip = null;
    target.ivSan = null;
    target.tvExplainTitle = null;
    target.tvExplainContent = null;
    target.etCode = null;
    target.llError = null;
    target.btnConvert = null;

    // Detaching the listeners drops their references to target, so the views no longer call into
    // the activity.
    btnConvertView.setOnClickListener(null);
    btnConvertView = null;
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
