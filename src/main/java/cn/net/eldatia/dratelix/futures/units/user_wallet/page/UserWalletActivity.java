/*
 * Shows the wallet from page JSON: doBusiness and reload each call constructUnitData, and
 * onConstructUnitData reads the data.pages.main values into the views and keeps the command type
 * and param of the back button, the balance button and the coupon row. onClick and onBackPressed
 * run those kept commands through Pdu.cmd.run, so they depend on onConstructUnitData having run
 * first. Before that the fields are null, and the left button and the back key just close the
 * page.
 */
package cn.net.eldatia.dratelix.futures.units.user_wallet.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;

import com.alibaba.fastjson.JSONObject;

/**
 * The wallet: the balance and two more amounts, the balance button and the coupon row, each
 * running its command from the page data (data.pages.main); the top bar's right button opens
 * the record list (UserWalletDetailActivity with data.pages.detail).
 */
public class UserWalletActivity extends BaseActivity {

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
    @BindView(R.id.activity_user_wallet)
    LinearLayout activityMyWallet;
    @BindView(R.id.btn_balance)
    StateButton btnBalance;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.tv_label3)
    TextView tvLabel3;
    @BindView(R.id.tv_money3)
    TextView tvMoney3;
    @BindView(R.id.tv_coupon_label)
    TextView tvCouponLabel;
    @BindView(R.id.iv_arrow_r)
    ImageView ivArrowR;

    /**
     * Command type and param pairs filled by onConstructUnitData; an empty type means that control
     * has no command.
     */
    private String btnLeftCmdType, btnLeftParam;
    private String balanceCmdType, balanceParam;
    private String couponCmdType, couponParam;
    /**
     * Kept as the String read from data.pages.detail and handed on as is.
     */
    private String pageDetail;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_wallet;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding has to come first, because every view field below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this, contentView);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        activityMyWallet.setBackgroundColor(Style.gray6);
        tvTopbarRight.setTextColor(Style.black2);
        tvMoney.setTextColor(Style.themeA1);
        btnBalance.setStateBackgroundColor(Style.themeA1, Style.themeA2, Style.themeA2);
        btnBalance.setStateTextColor(Style.white1, Style.white1, Style.white1);
        // Hidden here, and nothing later in this class makes it visible again.
        flTopbarMiddle.setVisibility(View.GONE);
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        JSONObject object = JsonUtil.toJSONObject(data);
        // Every main page path starts with this prefix, e.g. page + "topbar.title" reads
        // "data.pages.main.topbar.title"; pages.detail lies outside it and is read by its full
        // path.
        String page = "data.pages.main.";
        tvTopbarTitle.setText(JsonUtil.getJsonData(object, page + "topbar.title"));
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(JsonUtil.getJsonData(object, page + "topbar.btn_left.icon")),
                Style.black2, ivTopbarLeft);
        btnLeftCmdType = JsonUtil.getJsonData(object, page + "topbar.btn_left.cmd_click.cmdType");
        btnLeftParam = JsonUtil.getJsonData(object, page + "topbar.btn_left.cmd_click.param");
        tvTopbarRight.setText(JsonUtil.getJsonData(object, page + "topbar.btn_right.text"));
        pageDetail = JsonUtil.getJsonData(object, "data.pages.detail");

        tvLabel.setText(JsonUtil.getJsonData(object, page + "area_balance.label"));
        tvCurrency.setText(JsonUtil.getJsonData(object, page + "area_balance.currency"));
        tvMoney.setText(JsonUtil.getJsonData(object, page + "area_balance.amount"));
        tvLabel2.setText(JsonUtil.getJsonData(object, page + "area_balance.label2"));
        tvMoney2.setText(JsonUtil.getJsonData(object, page + "area_balance.amount2"));
        tvLabel3.setText(JsonUtil.getJsonData(object, page + "area_balance.label3"));
        tvMoney3.setText(JsonUtil.getJsonData(object, page + "area_balance.amount3"));
        btnBalance.setText(JsonUtil.getJsonData(object, page + "area_balance.btn.text"));
        balanceCmdType = JsonUtil.getJsonData(object, page + "area_balance.btn.cmd_click.cmdType");
        balanceParam = JsonUtil.getJsonData(object, page + "area_balance.btn.cmd_click.param");
        // The button shows only when a balance command exists, which is why the btn_balance branch
        // of onClick runs it without an empty check.
        btnBalance.setVisibility(TextUtils.isEmpty(balanceCmdType) ? View.GONE : View.VISIBLE);

        tvCouponLabel.setText(JsonUtil.getJsonData(object, page + "area_coupon.label"));
        couponCmdType = JsonUtil.getJsonData(object, page + "area_coupon.cmd_click.cmdType");
        // couponCmdType may stay empty, and onClick then ignores taps on the coupon row.
        couponParam = JsonUtil.getJsonData(object, page + "area_coupon.cmd_click.param");
    }

    @Override
    public void reload(String param) {
        // Starts constructUnitData again, just as doBusiness does, so every view is refilled
        // through onConstructUnitData.
        constructUnitData();
    }

    /**
     * Handles taps by view id; a view with any other id does nothing.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left) {
            // With no left command the page just closes; otherwise the command runs instead of
            // closing.
            if (TextUtils.isEmpty(btnLeftCmdType)) {
                finish();
            } else {
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
            }
        } else if (id == R.id.ll_topbar_right) {
            Intent intent = new Intent(this, UserWalletDetailActivity.class);
            intent.putExtra("unit", unit);
            intent.putExtra("page_detail", pageDetail);
            startActivity(intent);
        } else if (id == R.id.btn_balance) {
            Pdu.cmd.run(this, balanceCmdType, balanceParam);
        } else if (id == R.id.ll_area_coupon) {
            if (!TextUtils.isEmpty(couponCmdType)) {
                Pdu.cmd.run(this, couponCmdType, couponParam);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the left top bar button: the back key closes the page only when no left
        // command was given.
        if (TextUtils.isEmpty(btnLeftCmdType)) {
            super.onBackPressed();
        } else {
            Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
        }
    }
}
