/*
 * Shows one user order's details. ButterKnife binds the views, init() applies the shared Style
 * colours and font sizes, and a progress dialog stays up while the unit data loads. When
 * onConstructUnitData reports success, bindLocalData fills the labels, the prompt list and the top
 * bar command from the page configuration in data. Then setData fills the order, express and
 * product sections from the rt.d object of originData. bindLocalData must run first because
 * setData reads the currency, address text and area strings it stores, and the back key and the
 * top bar left button both run the stored cmdtype.
 */
package cn.net.eldatia.dratelix.futures.units.user_order_details.page;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Paste;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_order_details.adapter.DeliveryAdapter;
import cn.net.eldatia.dratelix.futures.units.user_order_details.adapter.ProductsAdapter;
import cn.net.eldatia.dratelix.futures.units.user_order_details.adapter.PromptAdapter;
import cn.net.eldatia.dratelix.futures.units.user_order_details.model.DeliveryBean;
import cn.net.eldatia.dratelix.futures.units.user_order_details.model.ProductsBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class UserOrderDetailsActivity extends BaseActivity {

    /**
     * The top bar ids come from the cn.net.sylera.gpjiaoshi.syn R class and the rest from this app's
     * R. The binding class uses the same split.
     */
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_time_label)
    TextView tvOrderTimeLabel;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_no_label)
    TextView tvOrderNoLabel;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_money_label)
    TextView tvOrderMoneyLabel;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.tv_express_info)
    TextView tvExpressInfo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.rv_express)
    RecyclerView rvExpress;
    @BindView(R.id.ll_express_info)
    LinearLayout llExpressInfo;
    @BindView(R.id.tv_products_info)
    TextView tvProductsInfo;
    @BindView(R.id.rv_products)
    RecyclerView rvProducts;
    @BindView(R.id.ll_products)
    LinearLayout llProducts;
    @BindView(R.id.tv_prompt_label)
    TextView tvPromptLabel;
    @BindView(R.id.rv_prompt)
    RecyclerView rvPrompt;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.v_order_info)
    View vOrderInfo;
    @BindView(R.id.v_user_info)
    View vUserInfo;
    @BindView(R.id.v_products_info)
    View vProductsInfo;
    @BindView(R.id.v_prompt)
    View vPrompt;

    /**
     * Created in initView; used only to pass a clicked delivery's logistics_order to paste.open.
     */
    private Paste paste;
    private ProgressDialog progressDialog;
    /**
     * Each is set by bindLocalData and read by setData or the back handlers, and stays null until
     * the first successful onConstructUnitData.
     */
    private String cmdtype,currency,area_products,area_express,text_address;
    /**
     * Both start empty in initData and are replaced whole by setData with the parsed arrays; the
     * delivery click listener reads list_delivery at click time.
     */
    private List<DeliveryBean> list_delivery;
    private List<ProductsBean> list_prodicts;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_order_detail;
    }

    /**
     * Must run before initView, which shows the dialog created here; the user cannot dismiss it,
     * so only the dismiss calls in setData and onConstructUnitData close it.
     */
    @Override
    public void initData(Bundle bundle) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        list_delivery = new ArrayList<>();
        list_prodicts = new ArrayList<>();

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding has to come first, because init() and every later setter use @BindView fields
        // that are null until this call.
        ButterKnife.bind(this, contentView);
        paste = new Paste(this);

        progressDialog.show();

        init();
    }

    /**
     * Starts the unit data request, whose answer arrives through onConstructUnitData.
     */
    @Override
    public void doBusiness() {
        constructUnitData();
    }


    @Override
    public void reload(String param) {

    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // data holds the page configuration and originData the server reply; when isSuccess is
        // false, nothing is bound and passivecmd is not called.
        if (isSuccess) {
            bindLocalData(JsonUtil.toJSONObject(data));

            JSONObject object = JsonUtil.toJSONObject(originData);

            if(object != null){
                JSONObject result = object.getJSONObject("rt");

                // The reply carries its status in rt.s and its payload in rt.d; each branch that
                // does not reach setData closes the dialog itself.
                if(result.getBooleanValue("s")){
                    setData(result.getJSONObject("d"));
                }else {
                    progressDialog.dismiss();
                }
            }else {
                progressDialog.dismiss();
            }

            // Runs on every successful callback, whether or not the order itself was shown.
            passivecmd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs the same command as the back key; before the configuration arrives, cmdtype is still
     * null and is passed as is.
     */
    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left})
    public void onViewClicked() {
        Pdu.cmd.run(this, cmdtype, null);
    }

    /**
     * Fills the order summary, then the express section only when an express object exists, then
     * the products list, and closes the dialog last.
     */
    private void setData(JSONObject data){
        tvOrderNo.setText(data.getString("no"));
        tvOrderTime.setText(data.getString("time"));
        tvStatus.setText(data.getString("status_text"));
        // The amount is joined as text, not formatted: currency "¥" and amount "25.00" show as
        // "¥25.00".
        tvOrderMoney.setText(currency + data.getString("amount"));

        // Without an express object, the section keeps the visibility the layout gives it and no
        // delivery list is built.
        if(data.getJSONObject("express") != null){
            llExpressInfo.setVisibility(View.VISIBLE);
            tvUserName.setText(JsonUtil.getJsonData(data,"express.consignee"));
            tvUserPhone.setText(JsonUtil.getJsonData(data,"express.phone"));
            // A full-width colon joins the label and the value, e.g. "Address" and "Road 1" show
            // as "Address：Road 1".
            tvUserAddress.setText(text_address+"："+JsonUtil.getJsonData(data,"express.address"));

            list_delivery = JsonUtil.toJSONArray(JsonUtil.getJsonData(data,"express.delivery"), DeliveryBean.class);

            rvExpress.setLayoutManager(new LinearLayoutManager(this));
            DeliveryAdapter deliveryAdapter = new DeliveryAdapter(this,list_delivery,area_express);
            rvExpress.setAdapter(deliveryAdapter);
            deliveryAdapter.setOnItemClickListener(new DeliveryAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes list_delivery directly, so this relies on the adapter
                    // showing this same list in the same order.
                    paste.open(list_delivery.get(position).logistics_order);
                }
            });
        }

        // Products are rendered on every call, with the raw area_products string passed to the
        // adapter as its section configuration.
        list_prodicts = JsonUtil.toJSONArray(JsonUtil.getJsonData(data,"products"), ProductsBean.class);

        rvProducts.setLayoutManager(new LinearLayoutManager(this));
        ProductsAdapter productsAdapter = new ProductsAdapter(this,list_prodicts,area_products);
        rvProducts.setAdapter(productsAdapter);

        progressDialog.dismiss();

    }

    /**
     * Reads the page configuration by dotted key paths under data and keeps cmdtype, currency,
     * text_address and the raw area_express and area_products strings for setData.
     */
    private void bindLocalData(JSONObject local){
        tvTopbarTitle.setText(JsonUtil.getJsonData(local,"data.topbar.title"));

        String icon = JsonUtil.getJsonData(local,"data.topbar.btn_left.icon");

        // The left icon is tinted with Style.black2, the same colour init() gives the title.
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(icon), Style.black2, ivTopbarLeft);

        cmdtype = JsonUtil.getJsonData(local,"data.topbar.btn_left.cmd_click.cmdType");

        tvOrderInfo.setText(JsonUtil.getJsonData(local,"data.area_info.label"));
        // Each label gets a full-width colon appended, e.g. a text_amount of "Amount" shows
        // "Amount：".
        tvOrderMoneyLabel.setText(JsonUtil.getJsonData(local,"data.area_info.text_amount")+"：");
        tvOrderNoLabel.setText(JsonUtil.getJsonData(local,"data.area_info.text_no")+"：");
        tvOrderTimeLabel.setText(JsonUtil.getJsonData(local,"data.area_info.text_time")+"：");

        tvExpressInfo.setText(JsonUtil.getJsonData(local,"data.area_express.label"));
        tvProductsInfo.setText(JsonUtil.getJsonData(local,"data.area_products.label"));
        tvPromptLabel.setText(JsonUtil.getJsonData(local,"data.area_prompt.label"));

        // area_prompt.text is parsed into an array, and each element becomes a row in rvPrompt.
        JSONArray array = JsonUtil.toJSONArray(JsonUtil.getJsonData(local,"data.area_prompt.text"));

        rvPrompt.setLayoutManager(new LinearLayoutManager(this));
        PromptAdapter promptAdapter = new PromptAdapter(this,array);
        rvPrompt.setAdapter(promptAdapter);

        currency = JsonUtil.getJsonData(local,"data.area_products.currency");
        area_express = JsonUtil.getJsonData(local,"data.area_express");
        text_address = JsonUtil.getJsonData(local,"data.area_express.text_address");
        area_products = JsonUtil.getJsonData(local,"data.area_products");
    }

    /**
     * Sets only colours and text sizes and no text, so it can run before any data has loaded.
     */
    private void init() {
        llView.setBackgroundColor(Style.gray5);

        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray5);

        tvExpressInfo.setTextColor(Style.black1);
        tvProductsInfo.setTextColor(Style.black1);
        tvPromptLabel.setTextColor(Style.black1);

        tvUserName.setTextColor(Style.black1);
        tvUserPhone.setTextColor(Style.black1);

        tvOrderTime.setTextColor(Style.gray1);
        tvOrderNo.setTextColor(Style.gray1);

        tvOrderTimeLabel.setTextColor(Style.gray2);
        tvOrderNoLabel.setTextColor(Style.gray2);
        tvOrderMoneyLabel.setTextColor(Style.gray2);
        tvUserAddress.setTextColor(Style.gray2);

        tvStatus.setTextColor(Style.themeA1);
        tvOrderMoney.setTextColor(Style.themeA1);

        vOrderInfo.setBackgroundColor(Style.themeA1);
        vProductsInfo.setBackgroundColor(Style.themeA1);
        vPrompt.setBackgroundColor(Style.themeA1);

        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));

        tvOrderInfo.setTextSize(SkbApp.style.fontsize(30, false));
        tvExpressInfo.setTextSize(SkbApp.style.fontsize(30, false));
        tvProductsInfo.setTextSize(SkbApp.style.fontsize(30, false));
        tvPromptLabel.setTextSize(SkbApp.style.fontsize(30, false));
        tvUserName.setTextSize(SkbApp.style.fontsize(30, false));
    }

    /**
     * Does not call super, so the platform's default back handling does not run here; what happens
     * next comes only from Pdu.cmd.run with cmdtype.
     */
    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, cmdtype, null);
    }

}
