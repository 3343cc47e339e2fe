/*
 * Drives a checkout screen built from server page JSON: onConstructUnitData reads the page, button
 * texts, money figures and result-dialog texts, and setAreasUIData shows only the address,
 * transaction, payment and explanation areas that the JSON lists. The user picks an address,
 * coupons (through SelectCouponActivity), a payment method and, when allowed, an amount. The pay
 * button then runs the configured command, guarded by isclick. prepared_pay creates an order
 * through the unit API, stores its number in no, starts a five-second check_pay_result poll and
 * hands the order to the WeChat or Alipay SDK, while buy places an order with no external payment.
 * Polling, SDK callbacks and the WXPayCallBack broadcast all end in payResultHandle, which shows
 * one result dialog per attempt.
 */
package cn.net.eldatia.dratelix.futures.units.user_transaction.page;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.AddressBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.pdu.widget.Confirm;
import cn.net.eldatia.dratelix.futures.ui.adapter.RotateTransformation;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.coupon_my.model.MyCouponModel;
import cn.net.eldatia.dratelix.futures.units.user_transaction.adapter.UserTransactionAdapter;
import cn.net.eldatia.dratelix.futures.units.user_transaction.model.AlipayResult;
import cn.net.eldatia.dratelix.futures.units.user_transaction.model.UserTransactionAreaBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.EasyShapeUtils;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.KefuUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.MyDividLine;
import cn.net.eldatia.dratelix.futures.widgets.edittext.MaterialEditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserTransactionActivity extends BaseActivity {

    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.ll_chongzhi)
    LinearLayout llChongzhi;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.iv_alipay_left)
    ImageView ivAlipayLeft;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.iv_alipay_right)
    ImageView ivAlipayRight;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.iv_wx_left)
    ImageView ivWxLeft;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.iv_wx_right)
    ImageView ivWxRight;
    @BindView(R.id.erv_transaction)
    EasyRecyclerView ervTransaction;
    @BindView(R.id.met_amount_default)
    MaterialEditText etAmountDefault;
    @BindView(R.id.tv_amount_unit)
    TextView tvAmountUnit;
    @BindView(R.id.tv_amount_default)
    TextView tvAmountDefault;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.activity_user_transcation)
    LinearLayout activityUserTranscation;
    @BindView(R.id.tv_payment_label)
    TextView tvPaymentLabel;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.tv_user_name_phone)
    TextView tvUserNamePhone;
    @BindView(R.id.tv_explain_title)
    TextView tvExplainTitle;
    @BindView(R.id.tv_explain_content)
    TextView tvExplainContent;
    @BindView(R.id.tv_coupon_value)
    TextView tvCouponValue;
    @BindView(R.id.ll_area_address)
    LinearLayout llAreaAddress;
    @BindView(R.id.ll_area_transaction)
    LinearLayout llAreaTransaction;
    @BindView(R.id.ll_area_payment_oap)
    LinearLayout llAreaPaymentOap;
    @BindView(R.id.ll_area_explain)
    LinearLayout llAreaExplain;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.tv_transaction_title)
    TextView tvTransactionTitle;
    @BindView(R.id.tv_payment_title)
    TextView tvPaymentTitle;
    @BindView(R.id.iv_address_back)
    ImageView ivAddressBack;
    @BindView(R.id.tv_address_label)
    TextView tvAddressLabel;
    @BindView(R.id.tv_price_label)
    TextView tvPriceLabel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_dashed)
    MyDividLine ivDashed;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarright;
    /**
     * Created and registered in initView; prepared_pay sends the WeChat PayReq through it, so it
     * must exist before any payment starts.
     */
    private IWXAPI msgApi;//微信
    /**
     * Starts empty, is filled from the server's "default" payment method, then changes each time
     * selectPayWay runs. prepared_pay reads it to choose both the fields it sends and the SDK
     * branch, and the pay click compares it with "weixin" to require the app.
     */
    private String paymentMethodDefault = "";//默认支付方式
    private UserTransactionAdapter adapter;
    /**
     * 支付结果页
     */
    private String failed_title, failed_btns, success_title, success_btns;
    /**
     * Filled only when the pay button passes its empty check; prepared_pay sends it only for the
     * "recharge" reason.
     */
    private float inputAmount = (float) 0.0;//输入的金额
    /**
     * Icon strings resolved once in initData; selectPayWay paints the chosen method with xuanzhong
     * and the other with no_xuanzhong.
     */
    private String xuanzhong, no_xuanzhong;//图标数据库取值
    private JSONObject btnJsonObject;//模块按钮的json对象
    /**
     * JSON string handed to the address command. setAreasUIData sets its action to "select" and
     * its type to 1 (no saved addresses) or 2, and bindAddressData writes the chosen address
     * fields into options.constructParam.
     */
    private String addressParam;//地址请求参数
    private String topbar_btn_left_cmdType;//顶部区域左边按钮的cmdType
    private String topbar_btn_left_param;//顶部区域左边按钮的param
    private String addressCmdType;//地址区域的cmdType
    private String balance_useable;
    private String voucher_useable;
    private String needPay;//需支付文案
    private String balancePay;//已支付余额文案
    private String moneyType; //￥
    //下单参数
    private String parameter;
    private String action;
    /**
     * Set only by the area_transaction entry; used for the coupon eligibility check and passed as
     * a string to SelectCouponActivity.
     */
    private JSONArray products;
    /**
     * Order number returned by prepared_pay; checkPayResult sends it as {"no": ...} on every poll.
     */
    private String no;
    String client_name;
    String nickname;
    /**
     * JSON of the chosen AddressBean, written by bindAddressData; it stays null until an address
     * is bound and is sent as address_data.
     */
    private String addressData;//地址选择后的数据json
    /**
     * Chosen from the "recharge", "buy" or "recharge_buy" button block, depending on action and
     * cost_payment, and run by the pay button.
     */
    private String btn_pay_cmdType;//支付按钮cmdtype
    private String btn_pay_param;
    /**
     * Stays 0 unless the payment area supplies amount_mini, so by default any non-negative amount
     * passes the minimum check.
     */
    private float amount_min = 0;//最低金额
    private String icBackUrl;
    /**
     * Set back to true by selectPayWay, the pay broadcast, the Alipay callback and the failure
     * paths of prepared_pay and buy.
     */
    private boolean isclick = true;//避免重复点击,支付回来后再为true
    PayBroadCastRecevier mPayBroadCastRecevier;    //注册微信回调广播
    String getcity;
    String kefutitle = "";
    String scene_type;
    String shopdecs;
    String shoptitle;
    String kefusign;
    String kefuurl;
    String shopnote = "";
    String ucid;
    int minnum;
    int groupId;
    String kefustatus;

    /**
     * The page's "coupon" block, forwarded untouched to SelectCouponActivity.
     */
    private String couponPageData;
    /**
     * JSON array string of the chosen coupons. It starts empty, is replaced by
     * SelectCouponActivity's result and is parsed into the coupons field of the order parameters.
     */
    public String coupons="";

    private JSONObject moneysObject;
    List<AddressBean> addressBeen;

    /**
     * The single polling subscription. createIntervalTask replaces it, and every stop path checks
     * it is non-null and still subscribed before unsubscribing.
     */
    private Subscriber<Long> subscriber;
    /**
     * Cleared on each accepted pay click and set by payResultHandle, so each payment attempt shows
     * at most one result dialog.
     */
    private boolean isAlreadyShowPayResult = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_transaction;
    }

    @Override
    public void initData(Bundle bundle) {
        // These icon strings must be loaded before setAreasUIData runs selectPayWay and the
        // address arrow load.
        xuanzhong = SkbApp.style.icon("xuanzhong");
        no_xuanzhong = SkbApp.style.icon("no_xuanzhong");
        icBackUrl = SkbApp.style.icon("back");
        // Read once from the unit's constructParam. It selects the recharge or transaction branch
        // in onConstructUnitData; any other value leaves the pay button's command unset.
        action = JsonUtil.getJsonData(JsonUtil.toJSONObject(unit.constructParam), "action");
    }

    @Override
    public void initView(Bundle bundle, View view) {
        ButterKnife.bind(this, view);
        // Gives the content card a white background with 3 dp rounded corners.
        EasyShapeUtils.setShapeCorner_Color(llView, Style.white1, DensityUtil.dp2px(this, 3));
        tvPrice.setTextColor(Style.themeA1);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        // Vertical scrolling is turned off for the transaction list, so its rows do not scroll
        // inside the list itself.
        ervTransaction.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new UserTransactionAdapter(this);
        ervTransaction.setAdapter(adapter);
        // Tapping the coupon row opens SelectCouponActivity with request code 1. The chosen
        // coupons and new totals come back in onActivityResult when the result code is 2.
        adapter.setOnItemCouponListener(new UserTransactionAdapter.OnItemCouponListener() {
            @Override
            public void onItemDisc(String msg) {
                //优惠券信息
                Intent i=new Intent(UserTransactionActivity.this, SelectCouponActivity.class);
                i.putExtra("products",products.toJSONString());
                i.putExtra("unit",unit);
                i.putExtra("coupon",couponPageData);
                i.putExtra("coupons",coupons);

                startActivityForResult(i,1);

            }
        });


        // The app id is registered with the WeChat API before any PayReq is sent. The
        // WXPayCallBack receiver is registered right after, so the payment outcome can be heard.
        msgApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");//微信
        registorPayBroadCast();

        etAmountDefault.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors each edit of the amount field into the price label with the currency
                // prefix, e.g. moneyType "¥" and input "20" give "¥20". It also fires when
                // setAreasUIData sets the default amount.
                tvPrice.setText(moneyType + editable.toString());
            }
        });

    }

    @Override
    public void doBusiness() {
        // Requests the page data; the response arrives in onConstructUnitData.
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String result) {
        // Only a successful fetch is handled here; when isSuccess is false nothing on the screen
        // changes.
        if (isSuccess) {
            tvPay.setBackgroundColor(Style.themeA1);
            loading.finish();
            // A body that does not parse as JSON closes the screen after an alert.
            JSONObject jsonObject = JsonUtil.toJSONObject(result);
            if (jsonObject == null) {
                Alert.open("服务器忙");
                finish();
                return;
            }
            JSONObject rt = jsonObject.getJSONObject("rt");
            // When rt.s is true, rt.d holds the page layout, the options, the order parameters and
            // the pay-result texts; otherwise rt.d.msg is shown and the screen closes.
            if (rt.getBooleanValue("s")){
                JSONObject d = rt.getJSONObject("d");
                String UIstring = JsonUtil.getJsonData(d, "page");
                JSONObject UIData = JsonUtil.toJSONObject(UIstring);
                balance_useable = JsonUtil.getJsonData(d, "options.balance_useable");
                voucher_useable = JsonUtil.getJsonData(d, "options.voucher_useable");
                parameter = JsonUtil.getJsonData(d, "parameter");//下单参数
                JSONObject parameterObject = JsonUtil.toJSONObject(parameter);
                String pay_result = JsonUtil.getJsonData(d, "pay_result");//支付结果
                JSONObject pay_resultObject = JsonUtil.toJSONObject(pay_result);
                // The success and failure titles and buttons are kept for payResultHandle, which
                // opens the matching Confirm dialog.
                failed_title = JsonUtil.getJsonData(pay_resultObject, "failed.title");
                failed_btns = JsonUtil.getJsonData(pay_resultObject, "failed.btns");
                success_title = JsonUtil.getJsonData(pay_resultObject, "success.title");
                success_btns = JsonUtil.getJsonData(pay_resultObject, "success.btns");
                topbar_btn_left_cmdType = JsonUtil.getJsonData(UIData, "topbar.btn_left.cmd_click.cmdType");
                topbar_btn_left_param = JsonUtil.getJsonData(UIData, "topbar.btn_left.cmd_click.param");
                String topbar_title = JsonUtil.getJsonData(UIData, "topbar.title");
                tvTopbarTitle.setText(topbar_title);
                String topbar_btn_left_icon = JsonUtil.getJsonData(UIData, "topbar.btn_left.icon");
                CommonUtil.bindImgWithColor(SkbApp.style.iconStr(topbar_btn_left_icon), Style.black2, ivTopbarLeft);


                // The customer-service settings are read from Pdu.dp at this path. If the block is
                // absent, kefustatus stays null, the icon is hidden and the top-right click does
                // nothing.
                JSONObject custom_service_txjc = Pdu.dp.getJsonObject("c.other.custom_service.yzf");
                if(custom_service_txjc != null){
                    String btn_txjc = JsonUtil.getJsonData(custom_service_txjc, "icon");
                    String btn_url = SkbApp.style.iconStr(btn_txjc);
                    kefuurl = JsonUtil.getJsonData(custom_service_txjc, "url");
                    kefusign = JsonUtil.getJsonData(custom_service_txjc, "sign");
                    ucid = KefuUtil.GetUcid();
                    nickname = KefuUtil.GetNickName();
                    if(!TextUtils.isEmpty(ucid)){
                        // Appends the id in parentheses when one exists, e.g. nickname "nick" and
                        // ucid "42" become "nick(42)".
                        nickname = KefuUtil.GetNickName()+"("+ucid+")";
                    }
                    getcity = KefuUtil.GetCity();
                    client_name = JsonUtil.getJsonData(custom_service_txjc, "client_name");
                    scene_type = "交易";
                    kefutitle = "";
                    kefusign = JsonUtil.getJsonData(custom_service_txjc, "sign");
                    kefustatus = JsonUtil.getJsonData(custom_service_txjc, "status");
                    Glide.with(SkbApp.getmContext()).load(btn_url).into(ivTopbarright);

                }
                // Only the exact string "true" shows the icon; null, "false" or any other value
                // hides it.
                if (!"true".equals(kefustatus)) {//客服不显示
                    ivTopbarright.setVisibility(View.GONE);
                } else {//客服显示
                    ivTopbarright.setVisibility(View.VISIBLE);
                }

                btnJsonObject = JSON.parseObject(JsonUtil.getJsonData(UIData, "btn"));
                moneysObject = JSON.parseObject(JsonUtil.getJsonData(UIData, "moneys"));

                couponPageData = JsonUtil.getJsonData(UIData, "coupon");


                // moneyType must be set before setAreasUIData, because the payment area prefixes
                // the price label with it.
                needPay = JsonUtil.getJsonData(btnJsonObject, "text1");
                balancePay = JsonUtil.getJsonData(btnJsonObject, "text2");
                moneyType = JsonUtil.getJsonData(btnJsonObject, "text3");
                String areas = JsonUtil.getJsonData(UIData, "areas");//各种Uilist布局
                // The areas are bound before the action switch, so products, moneysObject and the
                // payment amount are ready when the pay button and price are chosen.
                setAreasUIData(areas);

                // "recharge" always uses the recharge button and hides the balance line.
                // "transaction" picks buy or recharge_buy from cost_payment and shows the paid
                // balance.
                switch (action) {
                    case "recharge":            //充值界面
                        String label = JsonUtil.getJsonData(btnJsonObject, "recharge.label");
                        btn_pay_cmdType = JsonUtil.getJsonData(btnJsonObject, "recharge.cmd_click.cmdType");
                        btn_pay_param = JsonUtil.getJsonData(btnJsonObject, "recharge.cmd_click.param");
                        tvPay.setText(label);
                        tvCouponValue.setVisibility(View.INVISIBLE);
                        llChongzhi.setVisibility(View.VISIBLE);
                        break;
                    case "transaction":        //订单支付界面
                        String cost_payment = JsonUtil.getJsonData(moneysObject, "cost_payment");
                        bindTransactionData(btnJsonObject, cost_payment);
                        tvCouponValue.setVisibility(View.VISIBLE);
                        String cost_balance = JsonUtil.getJsonData(moneysObject, "cost_balance");
                        // Label, tab, then currency and balance, e.g. balancePay "Paid", moneyType
                        // "¥" and cost_balance "5" give "Paid\t¥5".
                        tvCouponValue.setText(balancePay + "\t" + moneyType + cost_balance);


                        break;
                }
                tvPriceLabel.setText(needPay);
                String cost_payment = JsonUtil.getJsonData(moneysObject, "cost_payment");

                // The label is filled from cost_payment only when the payment area and the text
                // watcher have not already set it.
                if (tvPrice.getText().toString().equals("")){
                    tvPrice.setText(moneyType+cost_payment);
                }


                // This is a string comparison, so only the literal "0" on a transaction hides the
                // payment area and the dashed divider.
                if (cost_payment.equals("0")&&action.equals("transaction")){
                    llAreaPaymentOap.setVisibility(View.GONE);
                    ivDashed.setVisibility(View.GONE);
                }else {
                    llAreaPaymentOap.setVisibility(View.VISIBLE);
                    ivDashed.setVisibility(View.VISIBLE);
                }


            }else {
                JSONObject d = rt.getJSONObject("d");
                Alert.open(JsonUtil.getJsonData(d, "msg"));
                finish();
            }
            // passivecmd runs after both the success and the failure branch of rt.s.
            passivecmd();
        }
    }


    /**
     * Walks the areas array in order and shows each area whose key it knows; unknown keys are
     * ignored, and areas missing from the array keep their layout visibility. For example,
     * [{"key":"area_explain",...}] shows only the explanation block.
     */
    private void setAreasUIData(String jsondata) {
        JSONArray arrayAreas = JsonUtil.toJSONArray(jsondata);
        for (int i = 0; i < arrayAreas.size(); i++) {
            JSONObject jsonObject = arrayAreas.getJSONObject(i);
            String key = jsonObject.getString("key");
            switch (key) {
                case "area_address":     //地址
                    llAreaAddress.setVisibility(View.VISIBLE);
                    JSONObject areaAddressObject = jsonObject.getJSONObject("area_address");
                    String area_address_areatitle = areaAddressObject.getString("areatitle");
                    tvAddressLabel.setText(area_address_areatitle);
                    addressCmdType = JsonUtil.getJsonData(areaAddressObject, "cmd_click.cmdType");
                    addressParam = JsonUtil.getJsonData(areaAddressObject, "cmd_click.param");
                    // The back icon is loaded as a bitmap, rotated 180 degrees, tinted gray2 and
                    // set on the address row.
                    Glide.with(this).load(icBackUrl).asBitmap().transform(new RotateTransformation(this, 180f)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            Drawable drawable_drawed = DrawableUtil.bitmap2drawable(resource);
                            Drawable drawable = DrawableUtil.tintDrawable(drawable_drawed, Style.gray2);
                            ivAddressBack.setImageDrawable(drawable);
                        }
                    });
                    // Saved addresses are read from Pdu.dp at p.user.address. The address
                    // command's action becomes "select"; its type is 2 when addresses exist and 1
                    // when there are none.
                    addressBeen = JsonUtil.toJSONArray(Pdu.dp.get("p.user.address"), AddressBean.class);
                    addressParam = Pdu.dp.updateNode(addressParam, "options.constructParam.action", "select");
                    // The first address with defaultX == 1 is bound and the search stops. With no
                    // default, the server's placeholder text1 and text2 are shown instead, and an
                    // empty text1 hides the name-and-phone line.
                    if(addressBeen.size()>0){
                        addressParam = Pdu.dp.updateNode(addressParam, "options.constructParam.type", 2);
                        boolean isDefality = false;
                        for (int where=0;where<addressBeen.size();where++){
                            AddressBean addressBean = addressBeen.get(where);
                            if(addressBean.defaultX==1){
                                isDefality = true;
                                bindAddressData(addressBean);
                                break;
                            }
                        }
                        if(!isDefality){
                            String text1 = areaAddressObject.getString("text1");
                            if (TextUtils.isEmpty(text1)) {
                                tvUserNamePhone.setVisibility(View.GONE);
                            } else {
                                tvUserNamePhone.setVisibility(View.VISIBLE);
                            }
                            tvUserNamePhone.setText(text1);
                            String text2 = areaAddressObject.getString("text2");
                            tvUserAddress.setText(text2);
                        }
                    }else{
                        String text1 = areaAddressObject.getString("text1");
                        if (TextUtils.isEmpty(text1)) {
                            tvUserNamePhone.setVisibility(View.GONE);
                        } else {
                            tvUserNamePhone.setVisibility(View.VISIBLE);
                        }
                        tvUserNamePhone.setText(text1);
                        String text2 = areaAddressObject.getString("text2");
                        tvUserAddress.setText(text2);
                        addressParam = Pdu.dp.updateNode(addressParam, "options.constructParam.type", 1);
                    }
                    break;
                case "area_transaction":    //交易商品金额优惠信息
                    llAreaTransaction.setVisibility(View.VISIBLE);
                    String areatitle = jsonObject.getString("areatitle");
                    tvTransactionTitle.setText(areatitle);
                    // Products are kept in the field because the coupon check and
                    // SelectCouponActivity both need them later.
                    products = jsonObject.getJSONArray("products");//交易商品信息
                    JSONObject money = jsonObject.getJSONObject("money");//交易商品金额信息
                    JSONObject coupon = jsonObject.getJSONObject("coupon");//交易商品优惠信息

                    // The row list, including the coupon check that reads Pdu.dp, is built on an
                    // io thread. The adapter is cleared and refilled on the main thread, so the
                    // rows appear after the rest of the page is bound.
                    Observable.create(new Observable.OnSubscribe<List<Object>>() {
                                @Override
                                public void call(Subscriber<? super List<Object>> subscriber) {
                                    subscriber.onNext(genTransactionAreaList(products, money, coupon));
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<List<Object>>() {
                                @Override
                                public void call(List<Object> data) {
                                    adapter.clear();
                                    adapter.addAll(data);
                                }
                            });

                    break;
                case "area_payment_oap":    //支付金额和支付方式
                    llAreaPaymentOap.setVisibility(View.VISIBLE);
                    JSONObject paymentOapObject = jsonObject.getJSONObject("area_amount");
                    String area_amount_areatitle = paymentOapObject.getString("areatitle");
                    String amount_default = paymentOapObject.getString("amount_default");
                    // amount_mini arrives as a string; an empty value keeps the previous minimum,
                    // e.g. "10" makes a 9.5 input fail the pay check.
                    String amount_min = paymentOapObject.getString("amount_mini");
                    if (!TextUtils.isEmpty(amount_min)) {
                        this.amount_min = Float.parseFloat(amount_min);
                    }
                    String currency = paymentOapObject.getString("currency");
                    boolean changeable = paymentOapObject.getBooleanValue("changeable");
                    tvPaymentTitle.setText(area_amount_areatitle);
                    tvAmountUnit.setText(currency);
                    // Setting this text fires the watcher, which already updates tvPrice; the next
                    // line writes the same value again.
                    etAmountDefault.setText(amount_default);
                    tvPrice.setText(moneyType+amount_default);
                    // When changeable is true the user types the amount; otherwise it is shown as
                    // static text. The edit field still holds amount_default while hidden, and the
                    // pay click reads the amount from it.
                    if (changeable) {
                        etAmountDefault.setVisibility(View.VISIBLE);
                        tvAmountDefault.setVisibility(View.INVISIBLE);
                    } else {
                        tvAmountDefault.setText(amount_default);
                        etAmountDefault.setVisibility(View.INVISIBLE);
                        tvAmountDefault.setVisibility(View.VISIBLE);
                    }

                    JSONObject paymentObject = jsonObject.getJSONObject("area_paymentmethod");
                    String area_paymentmethod_areatitle = paymentObject.getString("areatitle");
                    paymentMethodDefault = paymentObject.getString("default");
                    JSONObject listObject = paymentObject.getJSONObject("list");
                    // Each method row is shown only if its entry exists under "list"; a missing
                    // entry hides that row.
                    JSONObject alipay = listObject.getJSONObject("alipay");
                    if (alipay != null) {
                        llAlipay.setVisibility(View.VISIBLE);
                        String icon = alipay.getString("icon");
                        String alipay_url = SkbApp.style.iconStr(icon);
                        String label = alipay.getString("label");
                        Glide.with(SkbApp.getmContext()).load(alipay_url).into(ivAlipayLeft);
                        tvAlipay.setText(label);
                    } else {
                        llAlipay.setVisibility(View.GONE);
                    }
                    JSONObject weixin = listObject.getJSONObject("weixin");
                    if (weixin != null) {
                        llWx.setVisibility(View.VISIBLE);
                        String icon = weixin.getString("icon");
                        String wx_url = SkbApp.style.iconStr(icon);
                        String label = weixin.getString("label");
                        Glide.with(SkbApp.getmContext()).load(wx_url).into(ivWxLeft);
                        tvWx.setText(label);
                    } else {
                        llWx.setVisibility(View.GONE);
                    }
                    tvPaymentLabel.setText(area_paymentmethod_areatitle);
                    // Marks the server's default method. A value other than "alipay" or "weixin"
                    // changes neither icon.
                    selectPayWay(paymentMethodDefault);
                    break;
                case "area_explain":        //说明
                    llAreaExplain.setVisibility(View.VISIBLE);
                    String title = jsonObject.getString("title");
                    tvExplainTitle.setText(title);
                    JSONArray explainArray = jsonObject.getJSONArray("content");
                    StringBuilder content = new StringBuilder();
                    // Joins the content lines with newlines and no trailing newline, e.g.
                    // ["a","b"] becomes "a\nb".
                    for (int j = 0; j < explainArray.size(); j++) {
                        content.append(explainArray.getString(j));
                        if (j < explainArray.size() - 1) {
                            content.append('\n');
                        }
                    }
                    tvExplainContent.setText(content.toString());
                    break;
            }
        }
    }

    /**
     * An empty cost_payment or one not above zero uses the "buy" button; a positive one uses
     * "recharge_buy". For example, "0" gives buy and "12.5" gives recharge_buy. A value that does
     * not parse as a float throws.
     */
    private void bindTransactionData(JSONObject btnJsonObject, String cost_payment) {
        boolean noExtraPayment = TextUtils.isEmpty(cost_payment) || !(Float.parseFloat(cost_payment) > 0);
        if (noExtraPayment) {
            String label = JsonUtil.getJsonData(btnJsonObject, "buy.label");
            btn_pay_cmdType = JsonUtil.getJsonData(btnJsonObject, "buy.cmd_click.cmdType");
            btn_pay_param = JsonUtil.getJsonData(btnJsonObject, "buy.cmd_click.param");
            tvPay.setText(label);
        } else {
            String label = JsonUtil.getJsonData(btnJsonObject, "recharge_buy.label");
            btn_pay_cmdType = JsonUtil.getJsonData(btnJsonObject, "recharge_buy.cmd_click.cmdType");
            btn_pay_param = JsonUtil.getJsonData(btnJsonObject, "recharge_buy.cmd_click.param");
            tvPay.setText(label);
        }
    }

    /**
     * Shows "consignee  phone" and the area text with commas removed plus the street, e.g. text
     * "A,B" and address "C" give "ABC". The same fields are copied into options.constructParam of
     * addressParam, and the type is set to 2.
     */
    private void bindAddressData(AddressBean addressBean) {
        addressParam = Pdu.dp.updateNode(addressParam, "options.constructParam.type", 2);
        addressData = JSON.toJSONString(addressBean);
        tvUserNamePhone.setVisibility(View.VISIBLE);
        tvUserNamePhone.setText(addressBean.consignee+"  "+addressBean.phone);
        tvUserAddress.setText(addressBean.text.replace(",","")+addressBean.address);
        // Relies on addressParam already containing options.constructParam, which the updateNode
        // calls in setAreasUIData create.
        JSONObject jsonObject = JsonUtil.toJSONObject(addressParam);
        JSONObject options = jsonObject.getJSONObject("options");
        JSONObject constructParamObject = options.getJSONObject("constructParam");
        constructParamObject.put("consignee",addressBean.consignee);
        constructParamObject.put("phone",addressBean.phone);
        constructParamObject.put("text",addressBean.text);
        constructParamObject.put("address",addressBean.address);
        addressParam = jsonObject.toJSONString();

    }

    /**
     * 根据支付方式，修改选中显示
     */
    private void selectPayWay(String method) {
        // Choosing a method also re-enables the pay button, because isclick is set back to true.
        paymentMethodDefault = method;
        isclick = true;
        switch (method) {
            case "alipay":             //选中支付宝
                CommonUtil.bindImgWithColor(xuanzhong, Style.themeA1, ivAlipayRight);
                CommonUtil.bindImgWithColor(no_xuanzhong, Style.gray2, ivWxRight);
                break;
            case "weixin":            //选中微信
                CommonUtil.bindImgWithColor(xuanzhong, Style.themeA1, ivWxRight);
                CommonUtil.bindImgWithColor(no_xuanzhong, Style.gray2, ivAlipayRight);
                break;
        }
    }

    /**
     * 交易金额产品优惠数据 排列到数组中
     */
    private List<Object> genTransactionAreaList(JSONArray products, JSONObject money, JSONObject coupon) {
        // The row order is each product, then an empty-string spacer, the money row and the coupon
        // row. An empty products array still yields spacer, money and coupon; a null one yields an
        // empty list.
        List<Object> arrayList = new ArrayList<>();
        if (products != null) {
            for (int i = 0; i < products.size(); i++) {
                JSONObject p = products.getJSONObject(i);
                UserTransactionAreaBean userTransactionAreaBean = JsonUtil.toJSONObject(p.toJSONString(), UserTransactionAreaBean.class);
                arrayList.add(userTransactionAreaBean);
            }
            // onActivityResult tells the spacer apart from bean rows by its empty toString.
            String space = "";
            arrayList.add(space);
            UserTransactionAreaBean userTransactionAreaMoney = JsonUtil.toJSONObject(money, UserTransactionAreaBean.class);
            userTransactionAreaMoney.type = "money";
            arrayList.add(userTransactionAreaMoney);

         checkCoupon(arrayList, coupon, products);
        }
        return arrayList;
    }

    /**
     * The coupon row is flagged canCoupon from getAddArray, so it can show whether any of the
     * user's coupons could apply.
     */
    private void checkCoupon(List<Object> arrayList, JSONObject coupon, JSONArray products) {
        UserTransactionAreaBean userTransactionAreaCoupon = JsonUtil.toJSONObject(coupon, UserTransactionAreaBean.class);
        userTransactionAreaCoupon.type = "coupon";
        if(getAddArray(new MyCouponModel(),products)){
            userTransactionAreaCoupon.canCoupon=true;
        }else{
            userTransactionAreaCoupon.canCoupon=false;
        }
        arrayList.add(userTransactionAreaCoupon);
    }

    /**
     * For each product, MyCouponModel fills the add and no-add arrays from the user coupons at
     * p.user.coupon, matched by the product's no and coupon_tag. totalMoney sums the amount of
     * every product that productCanUseCoupon accepts against the model's total array. The method
     * returns true if any coupon in either array has already started (pd_from seconds times 1000,
     * not after now) and is either not of type "cash" or has preq at most totalMoney.
     */
    private boolean getAddArray(MyCouponModel model, JSONArray products) {
        JSONArray addArray = new JSONArray();
        JSONArray noAddArray = new JSONArray();
        model.setAddArray(addArray);
        model.setNoAddArray(noAddArray);
        JSONArray data = Pdu.dp.getJsonArray("p.user.coupon");
        for (int i=0;i<products.size();i++){
            model.getDataByIsAdd(data,products.getJSONObject(i).getString("no"),products.getJSONObject(i).getJSONArray("coupon_tag"));
        }

        JSONArray resultAdd = model.getAddArray();
        JSONArray resultNoAdd = model.getNoAddArray();
        JSONArray totalArray = model.getTotalArray();
        double totalMoney =0;
        for (int i=0;i<products.size();i++){
            boolean isPUC = model.productCanUseCoupon(totalArray,products.getJSONObject(i).getString("no"),products.getJSONObject(i).getJSONArray("coupon_tag"));
            if (isPUC){
                totalMoney+=products.getJSONObject(i).getDouble("amount");
            }
        }

        boolean canCouponRed = false;
        for (int i=0;i<resultAdd.size();i++){
            Float preq = resultAdd.getJSONObject(i).getFloatValue("preq");
            String type = resultAdd.getJSONObject(i).getString("type");
            long pd_from = resultAdd.getJSONObject(i).getLongValue("pd_from")*1000;

            if (pd_from>System.currentTimeMillis()){
                continue;
            }
            // Example: eligible products of 30 and 25 give a totalMoney of 55; a cash coupon with
            // preq 50 makes this true, while one with preq 60 does not.
            if (!type.equals("cash") || totalMoney >= preq){
                canCouponRed = true;
            }

        }

        for (int i=0;i<resultNoAdd.size();i++){
            Float preq = resultNoAdd.getJSONObject(i).getFloatValue("preq");
            String type = resultNoAdd.getJSONObject(i).getString("type");
            long pd_from = resultNoAdd.getJSONObject(i).getLongValue("pd_from")*1000;

            if (pd_from>System.currentTimeMillis()){
                continue;
            }
            if (!type.equals("cash") || totalMoney >= preq){
                canCouponRed = true;
            }
        }

        return canCouponRed;
    }

    @Override
    public void reload(String param) {
        // reload receives the address chosen on the address screen as JSON; a body that does not
        // parse to an AddressBean is ignored.
        AddressBean addressMsg = JsonUtil.toJSONObject(param, AddressBean.class);
        if (addressMsg != null) {
            bindAddressData(addressMsg);
        }
    }

    @OnClick({R.id.ll_alipay, R.id.ll_wx, R.id.tv_pay,R.id.ll_area_address,R.id.ll_topbar_right,cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_area_address://收货地址
                Pdu.cmd.run(this, addressCmdType, addressParam);
                break;
            case R.id.ll_alipay:
                selectPayWay("alipay");
                break;
            case R.id.ll_wx:
                selectPayWay("weixin");
                break;
            case R.id.tv_pay://去支付
                // While the address area is visible, both the address line and the name-and-phone
                // line must be non-empty before paying.
                if ((llAreaAddress.getVisibility() == View.VISIBLE) && (tvUserAddress.getText().toString().equals("") || tvUserNamePhone.getText().toString().equals(""))) {
                    Alert.open("请填写收货地址");
                    return;
                }
                String moneyStr = etAmountDefault.getText().toString().trim();
                if(TextUtils.isEmpty(moneyStr)){
                    Alert.open("金额不能为空");
                    return;
                }
                inputAmount = Float.parseFloat(moneyStr);
                if(paymentMethodDefault.equals("weixin") && !CommonUtil.isWeChatAppInstalled(this)){
                    Alert.open("请先安装微信");
                    return;
                }
                // Example: amount_min 10 with input 5 shows the minimum alert; input 10 proceeds.
                // isclick blocks repeat taps until a result, a cancel or a method change resets
                // it.
                if (amount_min <= inputAmount) {
                    if(isclick){
                        isAlreadyShowPayResult = false;
                        isclick=false;
                        // isAlreadyShowPayResult is cleared before the configured pay command
                        // runs, so this attempt's result dialog can show.
                        Pdu.cmd.run(this, btn_pay_cmdType, btn_pay_param);
                    }
                } else {
                    Alert.open("充值金额不能低于" + amount_min + "元");
                }
                break;
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
                break;
            case R.id.ll_topbar_right:
                if (!"true".equals(kefustatus)) {//客服不显示
                    return;
                }
                // Builds the customer-service URL by appending sign, uid and c1 to c5 (nickname,
                // city, client name, scene and title) as query parameters.
                Uri.Builder builder=Uri.parse(kefuurl).buildUpon();
                builder.appendQueryParameter("sign",kefusign);
                builder.appendQueryParameter("uid",ucid);
                builder.appendQueryParameter("c1",nickname);
                builder.appendQueryParameter("c2",getcity);
                builder.appendQueryParameter("c3",client_name);
                builder.appendQueryParameter("c4",scene_type);
                builder.appendQueryParameter("c5",kefutitle);

                KefuUtil.PduCmdRun(this,builder.toString());

                break;
        }
    }

    //预下单
    public void prepared_pay(Activity activity) {
        // Reads all order state from the passed activity, which must be a UserTransactionActivity.
        // A "recharge" reason adds the amount and payment method. A "transaction" reason adds the
        // method, address_data and the coupons parsed as an array. Other reasons send the
        // parameters unchanged.
        UserTransactionActivity mActivity = (UserTransactionActivity) activity;
            JSONObject jsonObject = JsonUtil.toJSONObject(mActivity.parameter);
            String reason = jsonObject.getString("reason");
            switch (reason) {
                case "recharge":
                    jsonObject.put("amount", mActivity.inputAmount);
                    jsonObject.put("paymentmethod", mActivity.paymentMethodDefault);
                    break;
                case "transaction":
                    jsonObject.put("paymentmethod", mActivity.paymentMethodDefault);
                    jsonObject.put("address_data", mActivity.addressData);
                    jsonObject.put("coupons",JsonUtil.toJSONArray(mActivity.coupons));
                    break;
            }
            String param = jsonObject.toJSONString();
            mActivity.loading.start();
            // The loading indicator starts before the prepared_pay request, and every response
            // path finishes it.
            new Api(mActivity.unit.unitKey, "prepared_pay", param, new ApiCallBack() {
                @Override
                public void onResponse(String body, boolean isSuccess) {
                    LogUtil.e("success_result=" + body);
                    JSONObject jsonObject = JsonUtil.toJSONObject(body);
                    if (jsonObject == null) {
                        mActivity.loading.finish();
                        return;
                    }
                    JSONObject rt = jsonObject.getJSONObject("rt");
                    if (rt != null) {
                        JSONObject d = rt.getJSONObject("d");
                        mActivity.loading.finish();
                    }
                    // Both branches store the order number and start polling before handing off to
                    // the SDK, so the order status is still queried if the SDK callback never
                    // arrives.
                    if (rt.getBooleanValue("s")) {
                        switch (mActivity.paymentMethodDefault) {
                            case "weixin":    //微信
                                JSONObject d = rt.getJSONObject("d");
                                JSONObject create_dataObject = d.getJSONObject("create_data");
                                LogUtil.e("create_data "+create_dataObject.toJSONString());
                                mActivity.no = d.getString("no");
                                mActivity.createIntervalTask();
                                // Every PayReq field is copied from create_data; the sign comes
                                // from its "paysign" key.
                                PayReq request = new PayReq();
                                request.appId = create_dataObject.getString("appid");
                                LogUtil.e("微信 id "+create_dataObject.getString("appid"));

                                request.partnerId = create_dataObject.getString("partnerid");
                                request.prepayId = create_dataObject.getString("prepayid");
                                request.nonceStr = create_dataObject.getString("noncestr");
                                request.timeStamp = create_dataObject.getString("timestamp");
                                request.packageValue = create_dataObject.getString("package");
                                request.sign = create_dataObject.getString("paysign");
                                Alert.open("正在调起支付，请稍后...");
                                mActivity.msgApi.sendReq(request);

                                break;
                            case "alipay":                  //支付宝
                                JSONObject d1 = rt.getJSONObject("d");
                                final String orderInfo = d1.getString("create_data");
                                mActivity.no = d1.getString("no");
                                mActivity.createIntervalTask();
                                // payV2 waits for the Alipay result, so it runs on an io thread
                                // and its result is delivered on the main thread.
                                Observable.create(new Observable.OnSubscribe<AlipayResult>() {
                                    @Override
                                    public void call(Subscriber<? super AlipayResult> subscriber) {
                                        PayTask alipay = new PayTask(mActivity);
                                        Map<String, String> result = alipay.payV2(orderInfo, true);
                                        subscriber.onNext(new AlipayResult(result));
                                    }
                                }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<AlipayResult>() {
                                            @Override
                                            public void call(AlipayResult data) {
                                                String result = data.getResult();
                                                String resultStatus = data.getResultStatus();
                                                // A resultStatus of "6001" stops polling and the
                                                // loading indicator. Any other status triggers an
                                                // immediate result check in addition to the running
                                                // poll. isclick is reset in both cases.
                                                if (TextUtils.equals(resultStatus, "6001")) {
                                                    Alert.open("用户取消");
                                                    mActivity.subscriber.unsubscribe();
                                                    mActivity.loading.finish();
                                                } else {
                                                    mActivity.checkPayResult();
                                                }
                                                mActivity.isclick = true;

                                            }
                                        });
                                break;

                        }
                    } else {
                        // A failed order creation re-enables the pay button and closes the loading
                        // indicator.
                        isclick = true;
                        Alert.open("创建订单失败");
                        mActivity.loading.finish();
                    }
                }

                @Override
                public void onError(String msg) {
                    isclick = true;
                    Alert.open(msg);
                    mActivity.loading.finish();
                }
            }, activity).request();
    }

    //    下单 保存地址
    public void buy(Activity activity) {
        // Places the order directly, with no external payment and no polling. The address and
        // chosen coupons are added to a fresh copy of the order parameters, and rt.s alone decides
        // whether the success or the failure dialog opens.
        UserTransactionActivity mActivity = (UserTransactionActivity) activity;
            JSONObject jsonObject = JsonUtil.toJSONObject(mActivity.parameter);
            jsonObject.put("address_data", mActivity.addressData);
            jsonObject.put("coupons",JsonUtil.toJSONArray(mActivity.coupons));

            String param = jsonObject.toJSONString();
            Api api = new Api(mActivity.unit.unitKey, "buy", param, new ApiCallBack() {
                @Override
                public void onResponse(String body, boolean isSuccess) {

                    Log.e("skb", "onResponse: " + body);
                    JSONObject jsonObject = JsonUtil.toJSONObject(body);
                    if (jsonObject == null) {
                        mActivity.isclick = true;
                        mActivity.loading.finish();
                        Alert.open("服务器忙");
                        return;
                    }
                    JSONObject rt = jsonObject.getJSONObject("rt");
                    if (rt.getBooleanValue("s")) {
                        mActivity.payResultHandle(true);
                    } else {
                        mActivity.payResultHandle(false);
                    }

                }

                @Override
                public void onError(String msg) {
                    mActivity.isclick = true;
                    mActivity.loading.finish();
                    Alert.open(msg);
                }
            }, activity);
            // The loading indicator starts just before the request; payResultHandle or the error
            // paths finish it.
            mActivity.loading.start();
            api.request();
    }

    /**
     * Any running poll is cancelled first, so only one subscription ever calls checkPayResult. The
     * new one calls it on every tick until a final status, a cancel or onDestroy unsubscribes it.
     */
    private void createIntervalTask() {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
        Observable<Long> interval = interval();
         subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                LogUtil.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("onError:" + e.getMessage());
            }

            @Override
            public void onNext(Long aLong) {
                LogUtil.d("interval:" + aLong);
                checkPayResult();
            }
        };
        interval.subscribe(subscriber);
    }

    /**
     * Registering only when the field is null keeps a second call from adding a duplicate
     * receiver.
     */
    private void registorPayBroadCast() {
        if (mPayBroadCastRecevier != null) {
            return;
        }
        mPayBroadCastRecevier = new PayBroadCastRecevier();
        // The action must equal "WXPayCallBack", the string the sender of the payment broadcast
        // uses.
        IntentFilter filter = new IntentFilter("WXPayCallBack");
        registerReceiver(mPayBroadCastRecevier, filter);
    }

    class PayBroadCastRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Codes 0 and -1 (also the value when "code" is missing) trigger a result check. -2
            // stops polling and shows a cancel alert. Any other code only re-enables the pay
            // button.
            isclick = true;
            int code = intent.getIntExtra("code", -1);
            switch (code) {
                case 0://支付结果回调,然后主动查询后台支付结果
                case -1:
                    checkPayResult();
                    break;
                case -2://取消支付
                    loading.finish();
                    if (subscriber != null && !subscriber.isUnsubscribed()) {
                        subscriber.unsubscribe();
                    }
                    Alert.open("取消支付");
                    break;
            }
        }
    }


    /**
     * 查询支付结果
     */
    private void checkPayResult() {
        // Sends {"no": no}. Status 1 is success and 3 is failure; both stop polling. Status 2, or
        // any other status, leaves the poll running. When rt.s is false, polling stops and failure
        // is shown; a network error only shows an alert and polling continues.
        Map<String, Object> map = new HashMap<>();
        map.put("no", no);
        JSONObject object = new JSONObject(map);
        String param = object.toJSONString();
        new Api(unit.unitKey, "check_pay_result", param, new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean isSuccess) {
                LogUtil.e("支付成功回调:" + body);
                JSONObject jsonObject = JsonUtil.toJSONObject(body);
                if (jsonObject == null) {
                    if (subscriber != null && !subscriber.isUnsubscribed()) {
                        subscriber.unsubscribe();
                    }
                    loading.finish();
                    Alert.open("服务器忙");
                    return;
                }
                JSONObject rt = jsonObject.getJSONObject("rt");
                if (rt.getBooleanValue("s")) {//webapi调用成功
                    JSONObject d = rt.getJSONObject("d");
                    int status = d.getIntValue("status");
                    switch (status) {
                        case 1://支付OK
                            if (subscriber != null && !subscriber.isUnsubscribed()) {
                                subscriber.unsubscribe();
                            }
                            payResultHandle(true);
                            break;
                        case 2://继续等待
                            break;
                        case 3://支付失败
                            if (subscriber != null && !subscriber.isUnsubscribed()) {
                                subscriber.unsubscribe();
                            }
                            payResultHandle(false);
                            break;
                    }
                } else {
                    if (subscriber != null && !subscriber.isUnsubscribed()) {
                        subscriber.unsubscribe();
                    }
                    payResultHandle(false);
                }
            }

            @Override
            public void onError(String msg) {
                Alert.open(msg);
            }
        }, this).request();
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered and polling is stopped before the activity is destroyed, so
        // no callback runs on a dead screen.
        if (mPayBroadCastRecevier != null) {
            unregisterReceiver(mPayBroadCastRecevier);
        }
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
        super.onDestroy();
    }

    private Observable<Long> interval() {
        // The first tick comes after 5 seconds and later ticks every 5 seconds, each delivered on
        // the main thread.
        return Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Because the flag is only cleared on the next accepted pay click, later reports for the same
     * attempt (polling, the Alipay callback, buy) are dropped.
     */
    private void payResultHandle(boolean isSuccess) {
        //支付结果可能由多处异步回调同时得到，只显示一次
        synchronized (this){
            if(isAlreadyShowPayResult){
                return;
            }
            isAlreadyShowPayResult = true;
            loading.finish();
            if (isSuccess) {//交付OK
                Confirm.open(this, success_title, "", success_btns);
            } else {//交付fail
                Confirm.open(this, failed_title, "", failed_btns);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back runs the same configured command as the top-left button, instead of the default
        // finish.
        Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the coupon screen, and result code 2 carries the new coupons and the
        // recomputed costs.
        if(requestCode==1){
            if(resultCode==2){
                    String cost_coupons = data.getStringExtra("cost_coupons");
                    String cost_payment = data.getStringExtra("cost_payment");
                    String cost_balance = data.getStringExtra("cost_balance");
                coupons = data.getStringExtra("coupons");
                 tvPrice.setText(moneyType+cost_payment);
                String cost_paymentMoney = cost_payment;
                // As in onConstructUnitData, only the literal "0" hides the payment area and the
                // divider.
                if (cost_paymentMoney.equals("0")){
                    llAreaPaymentOap.setVisibility(View.GONE);
                    ivDashed.setVisibility(View.GONE);
                }else {
                    llAreaPaymentOap.setVisibility(View.VISIBLE);
                    ivDashed.setVisibility(View.VISIBLE);
                }
                tvCouponValue.setText(balancePay + "\t" + moneyType + cost_balance);
                List<Object> allData = adapter.getAllData();
                // Finds the first coupon row, skipping the empty-string spacer. Its couponMoney is
                // cleared when cost_coupons is "0" and no coupon is chosen; otherwise it becomes
                // "-" plus cost_coupons, e.g. "8" gives "-8".
                for (int i=0;i<allData.size();i++){
                    if (!allData.get(i).toString().equals("")){
                        UserTransactionAreaBean userTransactionAreaMoney = (UserTransactionAreaBean) allData.get(i);
                        if (userTransactionAreaMoney.type.equals("coupon")){
                            if (cost_coupons.equals("0")){
                                if(JsonUtil.toJSONArray(coupons).size()==0) {
                                    userTransactionAreaMoney.couponMoney = "";
                                    adapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            userTransactionAreaMoney.couponMoney = "-"+cost_coupons;
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }

                // Picks the pay button again for the new cost_payment; e.g. a coupon that brings
                // it to "0" switches recharge_buy to buy.
                bindTransactionData(btnJsonObject, cost_payment);


            }
        }
    }
}
