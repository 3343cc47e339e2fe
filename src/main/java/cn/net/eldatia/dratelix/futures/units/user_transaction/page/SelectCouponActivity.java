/*
 * Shows the coupons that apply to a set of products in two lists and lets the user pick coupons
 * before a payment is recalculated. initData reads the products, the page config and any earlier
 * coupon ids from the intent. initView sets up the lists and texts and stores area_list and
 * selectLabel, which doBusiness reads, so doBusiness relies on running after initView. doBusiness
 * builds both lists and gives each coupon a "select" state: "0" usable but unselected, "1"
 * selected, "2" unusable. Several coupons can be picked in the first list but only one in the
 * second, never both lists at once, and get_money sends the chosen ids and returns the server's
 * costs to the caller.
 */
package cn.net.eldatia.dratelix.futures.units.user_transaction.page;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.coupon_my.adapter.MyCouponAdapter;
import cn.net.eldatia.dratelix.futures.units.coupon_my.model.MyCouponModel;
import cn.net.eldatia.dratelix.futures.units.user_transaction.adapter.SelectCouponAdapter;
import cn.net.eldatia.dratelix.futures.units.user_transaction.model.SelectCouponBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.List;

/**
 * 选择券
 */
public class SelectCouponActivity extends BaseActivity {


    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.rv_money)
    EasyRecyclerView rvMoney;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.rv_discount)
    EasyRecyclerView rvDiscount;
    @BindView(R.id.activity_select_coupon)
    LinearLayout activitySelectCoupon;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;

    /**
     * Beans behind the first list; the click handlers change their select field and get_money
     * reads it.
     */
    private List<SelectCouponBean> money_list;
    private List<SelectCouponBean> discount_list;

    private String products;
    private JSONArray productsArray;
    private String coupons;
    private String pageData;
    /**
     * Config object passed to both adapters and used for the two section labels.
     */
    private JSONObject area_list;
    /**
     * Template for the selection counter; each click replaces "-" with the number of coupons
     * picked.
     */
    private String selectLabel;

    @Override
    public int bindLayout() {
        return R.layout.activity_select_coupon;
    }

    @Override
    public void initData(Bundle bundle) {
        // Each product needs "no", "coupon_tag" and "amount", which doBusiness reads.
        products = getIntent().getStringExtra("products");
        productsArray = JsonUtil.toJSONArray(products);
        pageData = getIntent().getStringExtra("coupon");
        // JSON array of coupon ids picked earlier, used to preselect coupons; it can be absent,
        // and doBusiness handles a null result.
        coupons = getIntent().getStringExtra("coupons");
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        ButterKnife.bind(this, view);

        GradientDrawable spaceDrawable1 = new GradientDrawable();
        spaceDrawable1.setColor(Style.white1);
        // The divider is a full-width block 10dp tall in Style.white1, so it draws a 10dp gap
        // between items.
        spaceDrawable1.setSize(ScreenUtils.getScreenWidth(), DensityUtil.dp2px(this, 10));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(spaceDrawable1);

        rvMoney.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        // The same decoration instance is also added to rvDiscount below.
        rvMoney.addItemDecoration(dividerItemDecoration);

        rvDiscount.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        rvDiscount.addItemDecoration(dividerItemDecoration);

        JSONObject pageJson = JsonUtil.toJSONObject(pageData);
        String title = JsonUtil.getJsonData(pageJson, "topbar.title");
        String icon = JsonUtil.getJsonData(pageJson, "topbar.btn_left.icon");

        /*topbar->左侧按钮 图标及颜色*/
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(icon), Style.black2, ivTopbarLeft);
        /*topbar->title 文字色*/
        tvTopbarTitle.setTextColor(Style.black2);
        /*topbar->title 文字大小*/
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTopbarTitle.setText(title);

        String button_text2 = JsonUtil.getJsonData(pageJson, "area_btn.text2");
        tvBtn.setText(button_text2);

        // Kept as a template, not shown yet; tvSelect gets it only after a click fills in the
        // count.
        selectLabel = JsonUtil.getJsonData(pageJson, "area_btn.text1");

        // Stored in a field because the adapters built later in doBusiness need it.
        area_list = pageJson.getJSONObject("area_list");
        tvLabel1.setText(JsonUtil.getJsonData(area_list, "text1"));
        tvLabel2.setText(JsonUtil.getJsonData(area_list, "text2"));
    }

    @Override
    public void onConstructUnitData(String pb_unitData, boolean isSuccess, String data) {

    }

    /**
     * Fields, so each click listener can refresh both adapters.
     */
    SelectCouponAdapter moneyAdapter;
    SelectCouponAdapter discountAdapter;

    @Override
    public void doBusiness() {
        // The empty add and no-add arrays are given to the model first. Then getDataByIsAdd runs
        // once per product against every user coupon, and the arrays are read back afterwards.
        MyCouponModel couponModel = new MyCouponModel();
        final JSONArray localCoupons = JsonUtil.toJSONArray(coupons);
        //构造添加集合开始
        JSONArray addArray = new JSONArray();
        JSONArray noAddArray = new JSONArray();
        couponModel.setAddArray(addArray);
        couponModel.setNoAddArray(noAddArray);
        //所有优惠券
        JSONArray allDataArray = Pdu.dp.getJsonArray("p.user.coupon");
        for (int i = 0; i < productsArray.size(); i++) {
            couponModel.getDataByIsAdd(allDataArray, productsArray.getJSONObject(i).getString("no"),
                    productsArray.getJSONObject(i).getJSONArray("coupon_tag"));
        }
        //构造添加集合结束
        //最终可用优惠券集合
        addArray = couponModel.getAddArray();
        noAddArray = couponModel.getNoAddArray();
        // Logs the full coupon list at error level.
        LogUtil.e(" allDataArray " + allDataArray);
        //符合集合
        final JSONArray totalArray = couponModel.getTotalArray();
        //计算出可用优惠券页面带入的金额
        double total = 0;

        // Sums the amounts of the products that productCanUseCoupon accepts. For example, with
        // products of amount 100 and 50 where only the first passes, total is 100, and a cash
        // coupon with preq 120 becomes unusable.
        for (int i = 0; i < productsArray.size(); i++) {
            if (couponModel.productCanUseCoupon(totalArray, productsArray.getJSONObject(i).getString("no"),
                    productsArray.getJSONObject(i).getJSONArray("coupon_tag"))) {
                total += productsArray.getJSONObject(i).getDouble("amount");
            }
        }

        final JSONArray finaladdArray = addArray;
        //符合条件
        for (int i = 0; i < addArray.size(); i++) {
            /*使用门槛、类型、生效时间 */
            Float preq = addArray.getJSONObject(i).getFloatValue("preq");
            String type = addArray.getJSONObject(i).getString("type");
            // pd_from is in seconds; multiplying by 1000 gives milliseconds to compare with
            // currentTimeMillis.
            long pd_from = addArray.getJSONObject(i).getLongValue("pd_from") * 1000;
            boolean enabledStatus = false;
            //判断是否可用
            if (type.equals("cash")) {
                enabledStatus = total >= preq;
            } else {
                enabledStatus = true;
            }
            if (pd_from > System.currentTimeMillis()) {
                enabledStatus = false;
            }
            if (enabledStatus) {
                // Without earlier selections, every usable coupon starts unselected.
                if (localCoupons != null) {
                    boolean isSelect = false;
                    for (int j = 0; j < localCoupons.size(); j++) {
                        if (localCoupons.getString(j).equals(addArray.getJSONObject(i).getString("id"))) {
                            /*返回1说明此条数据被选中*/
                            isSelect = true;
                            break;
                        }
                    }
                    if (isSelect) {
                        addArray.getJSONObject(i).put("select", "1");
                    } else {
                        addArray.getJSONObject(i).put("select", "0");
                    }
                } else {
                    addArray.getJSONObject(i).put("select", "0");
                }
            } else {
                addArray.getJSONObject(i).put("select", "2");
            }
        }
        final JSONArray finalnoAddArray = noAddArray;
        //不符合条件
        for (int i = 0; i < noAddArray.size(); i++) {
            /*使用门槛、类型、生效时间 */
            Float preq = noAddArray.getJSONObject(i).getFloatValue("preq");
            String type = noAddArray.getJSONObject(i).getString("type");
            long pd_from = noAddArray.getJSONObject(i).getLongValue("pd_from") * 1000;
            boolean enabledStatus = false;
            //判断是否可用
            if (type.equals("cash")) {
                enabledStatus = total >= preq;
                if (!enabledStatus) {
                    noAddArray.getJSONObject(i).put("select", "2");
                    continue;
                }
            } else {
                enabledStatus = true;
            }
            if (pd_from > System.currentTimeMillis()) {
                enabledStatus = false;
            }
            if (!enabledStatus) {
                noAddArray.getJSONObject(i).put("select", "2");
                continue;
            }
            if (localCoupons != null) {
                boolean isSelect = false;
                for (int j = 0; j < localCoupons.size(); j++) {
                    if (localCoupons.getString(j).equals(noAddArray.getJSONObject(i).getString("id"))) {
                        /*返回1说明此条数据被选中*/
                        isSelect = true;
                        break;
                    }
                }
                if (isSelect) {
                    noAddArray.getJSONObject(i).put("select", "1");
                } else {
                    noAddArray.getJSONObject(i).put("select", "0");
                }
            } else {
                noAddArray.getJSONObject(i).put("select", "0");
            }
        }

        //一个优惠券
        if (finaladdArray.size() == 1) {
            if (finaladdArray.getJSONObject(0).getString("type").equals("cash")) {
                finalnoAddArray.add(finaladdArray.getJSONObject(0));
            } else {
                finalnoAddArray.add(0, finaladdArray.getJSONObject(0));
            }
            finaladdArray.clear();
        }

        // Each adapter gets both the JSON array and the bean list, and setData later passes both
        // again after the beans change.
        money_list = finaladdArray.toJavaList(SelectCouponBean.class);
        moneyAdapter = new SelectCouponAdapter(this, finaladdArray, money_list, area_list);
        rvMoney.setAdapter(moneyAdapter);

        discount_list = finalnoAddArray.toJavaList(SelectCouponBean.class);
        discountAdapter = new SelectCouponAdapter(this, finalnoAddArray, discount_list, area_list);
        rvDiscount.setAdapter(discountAdapter);

        // Toggles the tapped coupon between "0" and "1" and ignores "2". It then resets every
        // usable coupon in the second list to "0", so picks never mix across lists. Finally it
        // counts the selected coupons in the first list into the label, so two picks turn "-" into
        // "2".
        moneyAdapter.setOnItemClickListener(new MyCouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // 0:可使用未选中 1：可使用已选中  2:不可使用
                String select = money_list.get(pos).select;
                if (select.equals("2")) {
                    return;
                }
                if (select.equals("0")) {
                    money_list.get(pos).select = "1";
                } else {
                    money_list.get(pos).select = "0";
                }

                moneyAdapter.setData(finaladdArray, money_list);

                for (int i = 0; i < discount_list.size(); i++) {
                    if (!discount_list.get(i).select.equals("2")) {
                        discount_list.get(i).select = "0";
                    }
                }
                discountAdapter.setData(finalnoAddArray, discount_list);

                int num = 0;
                for (int i = 0; i < money_list.size(); i++) {
                    if (money_list.get(i).select.equals("1")) {
                        num++;
                    }
                }
                String selectLab = selectLabel.replace("-", String.valueOf(num));
                tvSelect.setText(selectLab);
            }
        });

        // Single choice: the tapped coupon toggles and every other usable coupon in the list is
        // reset to "0". num is 1 only when the tap selected a coupon. Every bean in the first list
        // is then set to "0".
        discountAdapter.setOnItemClickListener(new MyCouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // 0:可使用未选中 1：可使用已选中  2:不可使用
                String select = discount_list.get(pos).select;
                if (select.equals("2")) {
                    return;
                }
                int num = 0;
                for (int i = 0; i < discount_list.size(); i++) {
                    if (i == pos) {
                        if (discount_list.get(i).select.equals("1")) {
                            discount_list.get(i).select = "0";
                        } else {
                            discount_list.get(i).select = "1";
                            num = 1;
                        }
                    } else {
                        if (!discount_list.get(i).select.equals("2")) {
                            discount_list.get(i).select = "0";
                        }
                    }
                }
                discountAdapter.setData(finalnoAddArray, discount_list);

                for (int i = 0; i < money_list.size(); i++) {
                    money_list.get(i).select = "0";
                }
                moneyAdapter.setData(finaladdArray, money_list);

                String selectLab = selectLabel.replace("-", String.valueOf(num));
                tvSelect.setText(selectLab);
            }
        });

        // The money section is shown only when it has coupons, and the discount section only when
        // both lists have coupons; otherwise this method leaves their visibility as the layout
        // sets it.
        if (money_list.size() > 0) {
            llMoney.setVisibility(View.VISIBLE);
        }
        if (discount_list.size() > 0 && money_list.size() > 0) {
            llDiscount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reload(String param) {

    }

    /**
     * The back area closes the page without a result; the button submits the selection.
     */
    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                finish();
                break;
            case R.id.tv_btn:
                get_money();
                break;
        }
    }

    /**
     * Collects the selected ids, first-list ones first, into a "coupons" array. It adds that array
     * to the object parsed from unit.constructParam and sends it as "get_money".
     */
    private void get_money() {
        JSONArray array = new JSONArray();
        for (int i = 0; i < money_list.size(); i++) {
            if (money_list.get(i).select.equals("1")) {
                array.add(money_list.get(i).id);
            }
        }
        for (int i = 0; i < discount_list.size(); i++) {
            if (discount_list.get(i).select.equals("1")) {
                array.add(discount_list.get(i).id);
            }
        }

        JSONObject selectObj = JsonUtil.toJSONObject(unit.constructParam);
        selectObj.put("coupons", array);

        String selectString = selectObj.toJSONString();

        // Both callbacks call loading.finish, so the indicator stops on any reply.
        loading.start();
        new Api(unit.unitKey, "get_money", selectString, new ApiCallBack() {
            @Override
            public void onResponse(String text, boolean success) {
                loading.finish();
                JSONObject result = JsonUtil.toJSONObject(text);
                // A reply that does not parse shows a busy alert. A missing rt or an s of false
                // closes nothing and leaves the page open.
                if (result == null) {
                    Alert.open("服务器忙");
                    return;
                }
                JSONObject rt = result.getJSONObject("rt");
                if (rt == null) {
                    return;
                }
                boolean isSuccess = rt.getBoolean("s");
                if (isSuccess) {
                    String cost_coupons = JsonUtil.getJsonData(rt, "d.cost_coupons");
                    String cost_payment = JsonUtil.getJsonData(rt, "d.cost_payment");
                    String cost_balance = JsonUtil.getJsonData(rt, "d.cost_balance");
                    Intent intent = new Intent();
                    intent.putExtra("cost_coupons", cost_coupons);
                    intent.putExtra("cost_payment", cost_payment);
                    intent.putExtra("cost_balance", cost_balance);
                    // Same id-array form that initData reads from the "coupons" extra, so passing
                    // it back on the next launch preselects these coupons.
                    intent.putExtra("coupons", array.toJSONString());
                    // Result code 2 carries the three cost values and the chosen ids back to the
                    // caller.
                    setResult(2, intent);
                    finish();

                }
            }

            @Override
            public void onError(String text) {
                loading.finish();
                Alert.open("网络错误");
            }
        }, this).request();

    }

}
