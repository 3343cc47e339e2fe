/*
 * Fills the purchase guide in one pass of onConstructUnitData. It reads the buy page section for
 * the top bar, tags, prompt, coupon row and buy area, looks up the identity named by
 * constructParam.no for the title, subtitle and intro tabs, and checks the identities the user
 * holds to choose between the two buy states. The command type and param of the back button, the
 * buy area and the coupon link are stored in fields there and run later from onClick and
 * onBackPressed. The tab pager is created once and kept across reloads.
 */
package cn.net.eldatia.dratelix.futures.units.user_identity.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.IntroBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.adapter.ShoppingGuidePagerAdapter;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.ScrollableHelper;
import cn.net.eldatia.dratelix.futures.widgets.ScrollableLayout;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;

/**
 * Purchase guide of one identity (constructParam.no), built from the unit's "data.pages.buy" and the
 * identity entry "p.identity.<no>": name and subtitle, its intro pages as tabs, the prompt and
 * coupon rows and the buy area. An identity the user already holds (p.user.qualification.identity)
 * gets the "can_use" button of area_buy, any other the "product" one.
 */
public class UserIdentityShoppingGuideActivity extends BaseActivity {

    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_subtitlev)
    View tv_subtitlev;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.blank_line_topline)
    View blankLineTopline;
    @BindView(R.id.blank_line)
    View blankLine;
    @BindView(R.id.blank_line_underline)
    View blankLineUnderline;
    @BindView(R.id.ll_area_info)
    LinearLayout llAreaInfo;
    @BindView(R.id.stl_label)
    SmartTabLayout stlLabel;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.sl_root)
    ScrollableLayout slRoot;
    @BindView(R.id.tv_buy_info)
    TextView tvBuyInfo;
    @BindView(R.id.iv_arrow_t)
    ImageView ivArrowT;
    @BindView(R.id.ll_area_buy_left)
    LinearLayout llAreaBuyLeft;
    @BindView(R.id.btn_buy)
    StateButton btnBuy;
    @BindView(R.id.ll_area_buy)
    LinearLayout llAreaBuy;
    @BindView(R.id.area_buy_underline)
    View areaBuyUnderline;
    @BindView(R.id.activity_user_identity)
    RelativeLayout activityUserIdentity;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.ll_area_buy_left2)
    LinearLayout llAreaBuyLeft2;
    @BindView(R.id.iv_prompt)
    ImageView ivPrompt;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.ll_prompt_bg)
    LinearLayout llPromptBg;
    @BindView(R.id.ll_prompt)
    LinearLayout llPrompt;
    @BindView(R.id.ll_coupons)
    LinearLayout llCoupons;
    @BindView(R.id.tv_coupons_desc)
    TextView tvCouponsDesc;
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    @BindView(R.id.iv_coupons)
    ImageView ivCoupons;

    /**
     * Command types and params set in onConstructUnitData and read only by the click handlers.
     */
    private String topbar_btn_left_cmdType;
    private String topbar_btn_left_param;
    private String buy_cmdType;
    private String buy_param;
    private String coupon_cmdType;
    private String coupon_param;
    /**
     * Created on the first build that has intro pages; later builds keep it, so a reload does not
     * rebuild the intro tabs.
     */
    private ShoppingGuidePagerAdapter guidePagerAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_identity_shopping_guide;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        activityUserIdentity.setBackgroundColor(Style.white1);
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTitle.setTextColor(Style.black1);
        tvTitle.setTextSize(SkbApp.style.fontsize(36, false));
        tvSubtitle.setTextColor(Style.gray2);
        tvSubtitle.setTextSize(SkbApp.style.fontsize(26, false));
        blankLine.setBackgroundColor(Style.gray5);
        tvText1.setTextColor(Style.red1);
        tvText2.setTextColor(Style.gray2);
        btnBuy.setBackgroundColor(Style.themeA1);
        btnBuy.setTextColor(Style.white1);
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isServer, String serverData) {
        JSONObject json = JsonUtil.toJSONObject(data);
        // Every page text and command below is read relative to this section.
        JSONObject buy = JsonUtil.getJSONObject(json, "data.pages.buy");
        topbar_btn_left_cmdType = JsonUtil.getJsonData(buy, "topbar.btn_left.cmd_click.cmdType");
        topbar_btn_left_param = JsonUtil.getJsonData(buy, "topbar.btn_left.cmd_click.param");
        tvTopbarTitle.setText(JsonUtil.getJsonData(buy, "topbar.title"));
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(JsonUtil.getJsonData(buy, "topbar.btn_left.icon")), Style.gray2, ivTopbarLeft);

        // no comes from the unit's constructParam JSON; it picks both the identity entry below and
        // the held check further on.
        String no = JsonUtil.getJsonData(JsonUtil.toJSONObject(unit.constructParam), "no");
        JSONObject identity = Pdu.dp.getJsonObject("p.identity." + no);
        tvTitle.setText(JsonUtil.getJsonData(identity, "name"));
        tvSubtitle.setText(JsonUtil.getJsonData(identity, "subtitle"));
        tvLabel1.setText(JsonUtil.getJsonData(buy, "area_info.tags.coupon.label"));
        tvLabel2.setText(JsonUtil.getJsonData(buy, "area_info.tags.express.label"));

        String prompt = JsonUtil.getJsonData(buy, "area_info.prompt.text");
        // An empty prompt text hides the whole prompt row; the coupon row below follows the same
        // rule.
        llPrompt.setVisibility(TextUtils.isEmpty(prompt) ? View.GONE : View.VISIBLE);
        tvPrompt.setText(prompt);
        String coupons = JsonUtil.getJsonData(buy, "area_info.coupons.text");
        llCoupons.setVisibility(TextUtils.isEmpty(coupons) ? View.GONE : View.VISIBLE);
        tvCouponsDesc.setText(coupons);
        tvGetCoupon.setText(JsonUtil.getJsonData(buy, "area_info.coupons.btn"));
        coupon_cmdType = JsonUtil.getJsonData(buy, "area_info.coupons.cmd_click.cmdType");
        coupon_param = JsonUtil.getJsonData(buy, "area_info.coupons.cmd_click.param");

        // A missing identity entry or intro array leaves pages null, so no pager is built.
        JSONArray intro = identity == null ? null : identity.getJSONArray("intro");
        List<IntroBean> pages = intro == null ? null : intro.toJavaList(IntroBean.class);
        // The tab strip shows only when there are at least two pages; a single page is shown
        // without tabs.
        stlLabel.setVisibility(pages != null && pages.size() > 1 ? View.VISIBLE : View.GONE);
        if (pages != null && pages.size() > 0 && guidePagerAdapter == null) {
            guidePagerAdapter = new ShoppingGuidePagerAdapter(getSupportFragmentManager(), pages);
            vpContent.setAdapter(guidePagerAdapter);
            stlLabel.setViewPager(vpContent);
            if (guidePagerAdapter.getCount() > 0) {
                // The first page's fragment becomes the layout's current scroll container, which
                // requires the adapter's fragments to be ScrollableContainers, or the cast throws.
                slRoot.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) guidePagerAdapter.getmFragmentList().get(0));
            }
        } else if (guidePagerAdapter == null) {
            // With no intro pages and no adapter yet, the layout is asked to disallow intercepting
            // touch events.
            slRoot.requestScrollableLayoutDisallowInterceptTouchEvent(true);
        }

        JSONArray held = Pdu.dp.getJsonArray("p.user.qualification.identity");
        // Example: held ["3","7"] with no "7" gives "can_use", so the texts below come from
        // area_buy.text_left.can_use and the button from area_buy.btn_right.can_use. A missing
        // held array gives "product".
        String state = held != null && held.contains(no) ? "can_use" : "product";
        tvText1.setText(JsonUtil.getJsonData(buy, "area_buy.text_left." + state + ".text1"));
        tvText2.setText(JsonUtil.getJsonData(buy, "area_buy.text_left." + state + ".text2"));
        btnBuy.setText(JsonUtil.getJsonData(buy, "area_buy.btn_right." + state + ".label"));
        // The buy command follows the same state, so a held identity runs a different command than
        // one still to buy.
        buy_cmdType = JsonUtil.getJsonData(buy, "area_buy.btn_right." + state + ".cmd_click.cmdType");
        buy_param = JsonUtil.getJsonData(buy, "area_buy.btn_right." + state + ".cmd_click.param");
    }

    @Override
    public void reload(String param) {
        constructUnitData(LOCAL);
    }

    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.ll_area_buy_left, R.id.btn_buy, R.id.tv_get_coupon})
    public void onClick(View view) {
        int id = view.getId();
        // The left text area and the buy button run the same buy command.
        if (id == R.id.btn_buy || id == R.id.ll_area_buy_left) {
            Pdu.cmd.run(this, buy_cmdType, buy_param);
        } else if (id == R.id.tv_get_coupon) {
            Pdu.cmd.run(this, coupon_cmdType, coupon_param);
        } else {
            // The only other bound view, the top bar's left area, runs the back command.
            Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key runs the top bar's back command instead of calling super, so the page
        // closes only if that command closes it.
        Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
    }
}
