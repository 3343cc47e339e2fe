/*
 * Binds UserOrderDetailsActivity's views into its package-private fields and wires the top bar
 * left button to onViewClicked, then releases them all on unbind. The constructor looks up each id
 * under a source view and writes the result straight into the target, which works only because
 * both classes share a package. unbind clears the same fields and the click listener and may
 * succeed once per instance.
 */
package cn.net.eldatia.dratelix.futures.units.user_order_details.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

public class UserOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null value to detect a second call.
     */
    private UserOrderDetailsActivity target;

    /**
     * Kept only so unbind can detach the click listener installed on it.
     */
    private View llTopbarLeft;

    @UiThread
    public UserOrderDetailsActivity_ViewBinding(UserOrderDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserOrderDetailsActivity_ViewBinding(final UserOrderDetailsActivity target, View source) {
        this.target = target;

        // Each findRequired call throws when the id is missing under source, and the AsType form
        // also checks the view's class; the quoted string names the field in that error.
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        // Fields typed as plain View use findRequiredView, which needs no class check.
        target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
        target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
        target.tvOrderInfo = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvOrderTimeLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_order_time_label, "field 'tvOrderTimeLabel'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderNoLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_order_no_label, "field 'tvOrderNoLabel'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderMoneyLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_order_money_label, "field 'tvOrderMoneyLabel'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.llOrderInfo = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
        target.tvExpressInfo = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_express_info, "field 'tvExpressInfo'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        target.tvUserAddress = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
        target.rvExpress = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rv_express, "field 'rvExpress'", RecyclerView.class);
        target.llExpressInfo = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_express_info, "field 'llExpressInfo'", LinearLayout.class);
        target.tvProductsInfo = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_products_info, "field 'tvProductsInfo'", TextView.class);
        target.rvProducts = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
        target.llProducts = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_products, "field 'llProducts'", LinearLayout.class);
        target.tvPromptLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_prompt_label, "field 'tvPromptLabel'", TextView.class);
        target.rvPrompt = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rv_prompt, "field 'rvPrompt'", RecyclerView.class);
        target.llView = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_view, "field 'llView'", LinearLayout.class);
        target.vOrderInfo = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.v_order_info, "field 'vOrderInfo'");
        target.vUserInfo = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.v_user_info, "field 'vUserInfo'");
        target.vProductsInfo = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.v_products_info, "field 'vProductsInfo'");
        target.vPrompt = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.v_prompt, "field 'vPrompt'");
        View view;
        // This view is not stored in the activity; it is found only so its click handler can be
        // attached.
        view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "method 'onViewClicked'");
        llTopbarLeft = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the button runs
        // the back command once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserOrderDetailsActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of nulling an
        // activity it no longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any use of a bound field in the activity hits null, so unbind
        // must come after the last UI access.
        target.ivTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.topbarUnderline = null;
        target.barLayout = null;
        target.tvOrderInfo = null;
        target.tvStatus = null;
        target.tvOrderTimeLabel = null;
        target.tvOrderTime = null;
        target.tvOrderNoLabel = null;
        target.tvOrderNo = null;
        target.tvOrderMoneyLabel = null;
        target.tvOrderMoney = null;
        target.llOrderInfo = null;
        target.tvExpressInfo = null;
        target.tvUserName = null;
        target.tvUserPhone = null;
        target.tvUserAddress = null;
        target.rvExpress = null;
        target.llExpressInfo = null;
        target.tvProductsInfo = null;
        target.rvProducts = null;
        target.llProducts = null;
        target.tvPromptLabel = null;
        target.rvPrompt = null;
        target.llView = null;
        target.vOrderInfo = null;
        target.vUserInfo = null;
        target.vProductsInfo = null;
        target.vPrompt = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // back into the activity.
        llTopbarLeft.setOnClickListener(null);
        llTopbarLeft = null;
    }
}
