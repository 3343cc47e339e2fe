/*
 * Binds the views of a UserTransactionActivity layout to the activity's fields, sends clicks on
 * six of those views to the activity's single onViewClicked handler, and undoes both in unbind.
 * The constructor looks up each id under a root view (by default the window's decor view), checks
 * each view against the field's declared type, and keeps the clickable views in its own fields so
 * unbind can later detach their listeners. unbind clears the stored target first, so a second call
 * fails, then nulls every bound activity field and removes the listeners. Every lookup is
 * required, so binding must happen after the layout has been set on the activity.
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
import cn.net.eldatia.dratelix.futures.widgets.MyDividLine;
import cn.net.eldatia.dratelix.futures.widgets.edittext.MaterialEditText;

import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * The target reference doubles as the bound state: non-null from construction until unbind, null
 * afterwards.
 */
public class UserTransactionActivity_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor; unbind reads it into a local and then nulls it, using null as
     * the "already cleared" marker.
     */
    private UserTransactionActivity target;

    /**
     * One reference per view that received a click listener; unbind needs them to remove those
     * listeners. The two topbar containers have no matching activity field, so these are their
     * only references.
     */
    private View llAreaAddressView;
    private View tvPayView;
    private View llWxView;
    private View llAlipayView;
    private View llTopbarLeftView;
    private View llTopbarRightView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set or the
     * first required lookup throws.
     */
    @UiThread
    public UserTransactionActivity_ViewBinding(UserTransactionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserTransactionActivity_ViewBinding(final UserTransactionActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the same View is cast into the activity field, stored in
        // this binding, and given its listener.
        View view;
        // This id, like ll_topbar_Left, comes from the cn.net.sylera.gpjiaoshi.syn R class rather
        // than the futures one. It must still resolve to a view in this same hierarchy.
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        // A missing id makes the lookup throw IllegalStateException naming the field from the
        // description string. A view of the wrong class fails the same way, so a layout change
        // that drops or retypes a view shows up here at bind time rather than later.
        target.ivTopbarright = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarright'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        // Bound as a plain View, so any view class under this id is accepted.
        target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
        target.tvTransactionTitle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_transaction_title, "field 'tvTransactionTitle'", TextView.class);
        target.ervTransaction = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.erv_transaction, "field 'ervTransaction'", EasyRecyclerView.class);
        target.llAreaTransaction = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_area_transaction, "field 'llAreaTransaction'", LinearLayout.class);
        target.llChongzhi = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_chongzhi, "field 'llChongzhi'", LinearLayout.class);
        target.tvAddressLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_address_label, "field 'tvAddressLabel'", TextView.class);
        target.tvUserNamePhone = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_user_name_phone, "field 'tvUserNamePhone'", TextView.class);
        target.ivDashed = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_dashed, "field 'ivDashed'", MyDividLine.class);
        target.tvUserAddress = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
        target.ivAddressBack = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_address_back, "field 'ivAddressBack'", ImageView.class);
        target.tvPaymentTitle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_payment_title, "field 'tvPaymentTitle'", TextView.class);
        target.tvAmountUnit = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_amount_unit, "field 'tvAmountUnit'", TextView.class);
        // The id is met_amount_default while the field is etAmountDefault; error messages use the
        // field name, not the id.
        target.etAmountDefault = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.met_amount_default, "field 'etAmountDefault'", MaterialEditText.class);
        target.tvAmountDefault = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_amount_default, "field 'tvAmountDefault'", TextView.class);
        target.tvPaymentLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_payment_label, "field 'tvPaymentLabel'", TextView.class);
        target.tvWx = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_wx, "field 'tvWx'", TextView.class);
        target.ivWxRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_wx_right, "field 'ivWxRight'", ImageView.class);
        target.tvAlipay = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
        target.ivAlipayRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_alipay_right, "field 'ivAlipayRight'", ImageView.class);
        // The description names both the field and the method, so a missing view reports both
        // uses. castView then checks the type on its own with a field-only message.
        view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_area_address, "field 'llAreaAddress' and method 'onViewClicked'");
        target.llAreaAddress = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_area_address, "field 'llAreaAddress'", LinearLayout.class);
        llAreaAddressView = view;
        // DebouncingOnClickListener ignores a click that arrives while its flag is still disabled
        // from the previous click, so a fast double tap reaches onViewClicked once. The flag is
        // shared by every such listener, so a near-simultaneous tap on another bound view is also
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six clickable views share this one handler, so onViewClicked has to tell
                // them apart by the view passed in.
                target.onViewClicked(p0);
            }
        });
        // Plain field bindings resume here; only the four views bound with findRequiredView plus
        // castView, and the two topbar containers, get listeners.
        target.llView = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_view, "field 'llView'", LinearLayout.class);
        target.tvPriceLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCouponValue = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_coupon_value, "field 'tvCouponValue'", TextView.class);
        view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.tv_pay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id and field keep the spelling "transcation"; renaming one without the other breaks
        // the lookup or the field access.
        target.activityUserTranscation = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_transcation, "field 'activityUserTranscation'", LinearLayout.class);
        target.llAreaPaymentOap = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_area_payment_oap, "field 'llAreaPaymentOap'", LinearLayout.class);
        view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
        target.llWx = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        llWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
        target.llAlipay = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
        llAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivWxLeft = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_wx_left, "field 'ivWxLeft'", ImageView.class);
        target.ivAlipayLeft = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_alipay_left, "field 'ivAlipayLeft'", ImageView.class);
        target.tvExplainTitle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_explain_title, "field 'tvExplainTitle'", TextView.class);
        target.tvExplainContent = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_explain_content, "field 'tvExplainContent'", TextView.class);
        target.llAreaExplain = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_area_explain, "field 'llAreaExplain'", LinearLayout.class);
        // Only a click handler is bound here, with no activity field, so llTopbarLeftView is the
        // sole reference unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "method 'onViewClicked'");
        llTopbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same as the left topbar container: listener only, kept in llTopbarRightView for unbind.
        view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "method 'onViewClicked'");
        llTopbarRightView = view;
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
        UserTransactionActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call already nulled
        // target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any field is touched, so even if a later step throws, any further unbind
        // call reports the bindings as cleared.
        this.target = null;

        // After this, any activity code that reads these fields gets null, so view access must
        // stop once unbind has run.
        target.ivTopbarLeft = null;
        target.ivTopbarright = null;
        target.tvTopbarTitle = null;
        target.topbarUnderline = null;
        target.tvTransactionTitle = null;
        target.ervTransaction = null;
        target.llAreaTransaction = null;
        target.llChongzhi = null;
        target.tvAddressLabel = null;
        target.tvUserNamePhone = null;
        target.ivDashed = null;
        target.tvUserAddress = null;
        target.ivAddressBack = null;
        target.tvPaymentTitle = null;
        target.tvAmountUnit = null;
        target.etAmountDefault = null;
        target.tvAmountDefault = null;
        target.tvPaymentLabel = null;
        target.tvWx = null;
        target.ivWxRight = null;
        target.tvAlipay = null;
        target.ivAlipayRight = null;
        target.llAreaAddress = null;
        target.llView = null;
        target.tvPriceLabel = null;
        target.tvPrice = null;
        target.tvCouponValue = null;
        target.tvPay = null;
        target.activityUserTranscation = null;
        target.llAreaPaymentOap = null;
        target.llWx = null;
        target.llAlipay = null;
        target.ivWxLeft = null;
        target.ivAlipayLeft = null;
        target.tvExplainTitle = null;
        target.tvExplainContent = null;
        target.llAreaExplain = null;

        // The anonymous listeners capture the activity through the final target parameter, so they
        // are removed from the views themselves. The binding's own view references are then
        // dropped.
        llAreaAddressView.setOnClickListener(null);
        llAreaAddressView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        llWxView.setOnClickListener(null);
        llWxView = null;
        llAlipayView.setOnClickListener(null);
        llAlipayView = null;
        llTopbarLeftView.setOnClickListener(null);
        llTopbarLeftView = null;
        llTopbarRightView.setOnClickListener(null);
        llTopbarRightView = null;
    }
}
