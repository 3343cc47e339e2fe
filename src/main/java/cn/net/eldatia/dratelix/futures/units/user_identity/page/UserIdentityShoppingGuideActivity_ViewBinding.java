/*
 * Connects an activity's layout to its view fields and forwards taps on four of those views to the
 * activity's single onClick handler. The constructor looks up each required view under a root view
 * and stores it in the activity. For the four clickable views it also keeps the raw view here and
 * attaches a debounced listener. unbind later clears the activity's fields, detaches those
 * listeners and drops the stored views. The target field and the four stored views are the state
 * shared between construction and unbind, and unbind works only once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.user_identity.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.eldatia.dratelix.futures.widgets.ScrollableLayout;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class UserIdentityShoppingGuideActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, and doubles as the cleared flag: unbind sets it to
     * null, so a second call sees null and throws.
     */
    private UserIdentityShoppingGuideActivity target;

    /**
     * Only views that get a click listener are kept here, because unbind must reach them again to
     * detach the listener; the other views are dropped from the activity's fields and need no
     * handle of their own.
     */
    private View llTopbarLeftView;
    private View llAreaBuyLeftView;
    private View btnBuyView;
    private View tvGetCouponView;

    /**
     * Uses the window's whole decor view as the search root, so the activity must already have set
     * its content view; otherwise the first required lookup finds nothing and throws.
     */
    @UiThread
    public UserIdentityShoppingGuideActivity_ViewBinding(UserIdentityShoppingGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id or a view of the wrong class raises an
     * IllegalStateException whose message includes the quoted description, and binding stops
     * there, leaving fields assigned so far in place.
     */
    @UiThread
    public UserIdentityShoppingGuideActivity_ViewBinding(final UserIdentityShoppingGuideActivity target,
                                                         View source) {
        this.target = target;

        // The top bar ids come from the syn module's R; all other ids from the futures module's R.
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        // Reused for the four clickable views: each is found once as a plain View, cast to the
        // field's type, kept in its own field and given a listener.
        View view;
        // The description names both the field and the handler, so a missing view reports which of
        // the two needed it.
        view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
        target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
        llTopbarLeftView = view;
        // The debouncing listener drops a repeat tap that arrives before its reset has run, so a
        // fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same target.onClick with itself as v, so the
                // handler must tell them apart, for example a tap on btn_buy arrives as
                // onClick(btnBuy's view).
                target.onClick(v);
            }
        });
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
        target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
        target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
        target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
        target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
        target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
        // Bound as a plain View with no class check, so any widget type under this id is accepted.
        target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
        target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.ivIcon1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
        target.tvLabel1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_label1, "field 'tvLabel1'", TextView.class);
        target.ivIcon2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
        target.tvLabel2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_label2, "field 'tvLabel2'", TextView.class);
        // These three are also bound as plain Views, so only their presence is required, not their
        // type.
        target.blankLineTopline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.blank_line_topline, "field 'blankLineTopline'");
        target.blankLine = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.blank_line, "field 'blankLine'");
        target.blankLineUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.blank_line_underline, "field 'blankLineUnderline'");
        target.llAreaInfo = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_area_info, "field 'llAreaInfo'", LinearLayout.class);
        target.stlLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.stl_label, "field 'stlLabel'", SmartTabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.slRoot = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.sl_root, "field 'slRoot'", ScrollableLayout.class);
        target.tvBuyInfo = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_buy_info, "field 'tvBuyInfo'", TextView.class);
        target.ivArrowT = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_arrow_t, "field 'ivArrowT'", ImageView.class);
        // Same pattern as the top bar's left area, with ids from the futures module's R.
        view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_area_buy_left, "field 'llAreaBuyLeft' and method 'onClick'");
        target.llAreaBuyLeft = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_area_buy_left, "field 'llAreaBuyLeft'", LinearLayout.class);
        llAreaBuyLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Cast to the custom StateButton widget; a plain Button under this id would fail the cast
        // and throw.
        view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
        target.btnBuy = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.btn_buy, "field 'btnBuy'", StateButton.class);
        btnBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llAreaBuy = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_area_buy, "field 'llAreaBuy'", LinearLayout.class);
        target.areaBuyUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.area_buy_underline, "field 'areaBuyUnderline'");
        target.activityUserIdentity = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_identity, "field 'activityUserIdentity'", RelativeLayout.class);
        target.llTags = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_tags, "field 'llTags'", LinearLayout.class);
        target.tvText1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_text1, "field 'tvText1'", TextView.class);
        target.tvText2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_text2, "field 'tvText2'", TextView.class);
        // Bound only as a field; unlike llAreaBuyLeft it gets no click listener, so taps on it do
        // not reach onClick through this binding.
        target.llAreaBuyLeft2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_area_buy_left2, "field 'llAreaBuyLeft2'", LinearLayout.class);
        target.ivPrompt = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_prompt, "field 'ivPrompt'", ImageView.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        target.llPromptBg = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_prompt_bg, "field 'llPromptBg'", LinearLayout.class);
        target.llPrompt = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_prompt, "field 'llPrompt'", LinearLayout.class);
        // Bound without a type check, so the activity's field receives whatever view carries this
        // id.
        target.tv_subtitlev = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.tv_subtitlev, "field 'tv_subtitlev'");
        target.llCoupons = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_coupons, "field 'llCoupons'", LinearLayout.class);
        target.tvCouponsDesc = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_coupons_desc, "field 'tvCouponsDesc'", TextView.class);
        // The fourth and last clickable view; its listener follows the same debounced route to
        // target.onClick.
        view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.tv_get_coupon, "field 'tvGetCoupon' and method 'onClick'");
        target.tvGetCoupon = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
        tvGetCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivCoupons = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_coupons, "field 'ivCoupons'", ImageView.class);
    }

    /**
     * Reads and clears target before touching any field, so even if a later step fails, a repeated
     * call still reports the bindings as cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserIdentityShoppingGuideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view hierarchy, so the views
        // can be collected even if the activity object lives on.
        target.ivTopbarLeft = null;
        target.llTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.ivTopbarMiddle = null;
        target.llMiddleType1 = null;
        target.llMiddleType2 = null;
        target.flTopbarMiddle = null;
        target.ivTopbarRight = null;
        target.tvTopbarRight = null;
        target.llTopbarRight = null;
        target.topbarUnderline = null;
        target.barLayout = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.ivIcon1 = null;
        target.tvLabel1 = null;
        target.ivIcon2 = null;
        target.tvLabel2 = null;
        target.blankLineTopline = null;
        target.blankLine = null;
        target.blankLineUnderline = null;
        target.llAreaInfo = null;
        target.stlLabel = null;
        target.vpContent = null;
        target.slRoot = null;
        target.tvBuyInfo = null;
        target.ivArrowT = null;
        target.llAreaBuyLeft = null;
        target.btnBuy = null;
        target.llAreaBuy = null;
        target.areaBuyUnderline = null;
        target.activityUserIdentity = null;
        target.llTags = null;
        target.tvText1 = null;
        target.tvText2 = null;
        target.llAreaBuyLeft2 = null;
        target.ivPrompt = null;
        target.tvPrompt = null;
        target.llPromptBg = null;
        target.llPrompt = null;
        target.tv_subtitlev = null;

        // The coupon views are cleared like the rest; their fields were bound last in the
        // constructor.
        target.llCoupons = null;
        target.tvCouponsDesc = null;
        target.tvGetCoupon = null;
        target.ivCoupons = null;

        // Each listener is an anonymous class that captures target, so detaching it keeps the
        // views from holding the activity through the listener.
        llTopbarLeftView.setOnClickListener(null);
        llTopbarLeftView = null;
        llAreaBuyLeftView.setOnClickListener(null);
        llAreaBuyLeftView = null;
        btnBuyView.setOnClickListener(null);
        btnBuyView = null;

        // Same release for the coupon view; after this every stored view field is null and only
        // the cleared target remains to mark the binding as finished.
        tvGetCouponView.setOnClickListener(null);
        tvGetCouponView = null;
    }
}
