/*
 * Shows the shopping cart: it reads the stored cart items and matches each one against the product
 * table under "p.store". It lists the matches with add, reduce, delete and open actions. Text,
 * icons and commands come from the unit data given to onConstructUnitData, which builds the list
 * once those values are read. Every quantity change or delete is written to ShoppingcartUtil
 * first, then mirrored in list_product and the adapter. The footer total and count are then
 * recomputed from list_product.
 */
package cn.net.eldatia.dratelix.futures.units.shop_cart.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.CartBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.shop_cart.adapter.ShopCartAdapter;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.model.ProductListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.ShoppingcartUtil;
import cn.net.eldatia.dratelix.futures.widgets.SwipeItemLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车
 */
public class ShopCartActivity extends BaseActivity {
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.tv_price_label)
    TextView tvPriceLabel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    /**
     * Close command type and action from the top bar's right button; used by the close button,
     * onBackPressed and payment_success.
     */
    private String closeCmdType;
    private String closeAction;
    /**
     * Replaced in initData by the items read from ShoppingcartUtil; each CartBean supplies a
     * product no and a count.
     */
    private List<CartBean> list = new ArrayList<>();//购物车信息
    /**
     * Cart items that were found in the product store, in display order; positions passed by the
     * adapter listeners index into this list, so it must stay in step with the adapter.
     */
    private List<ProductListBean> list_product;
    private String currency, productCmdType, productUniteKey, buyCmdType, unitKey, action, area_right_label;
    private JSONObject options;
    private String iconAddUrl, iconReduceUrl;
    /**
     * Reused for each product built in initProductData; only the last one built stays here.
     */
    private ProductListBean bean;
    /**
     * Built once from the noitem text and shown both when the cart starts empty and after the last
     * item is deleted.
     */
    private View emptyView;
    private JSONObject pbUnitDataJsonObj;
    @Override
    public int bindLayout() {
        return R.layout.activity_shop_cart;
    }

    @Override
    public void initData(Bundle bundle) {
        // Round-trips the stored items through a JSON string to get a list of CartBean.
        list = JsonUtil.toJSONArray(ShoppingcartUtil.getInstance().getitems().toJSONString(), CartBean.class);
        list_product = new ArrayList<>();
    }

    @Override
    public void initView(Bundle bundle, View contentView) {
        ButterKnife.bind(this, contentView);
        barLayout.setBackgroundColor(Style.white1);
        llView.setBackgroundColor(Style.gray5);
        topbarUnderline.setBackgroundColor(Style.gray4);
        tvTopbarTitle.setTextColor(Style.black2);
        // Title is sized from 34 and the footer texts from 28, each passed through
        // SkbApp.style.fontsize.
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34,false));
        tvBuy.setTextSize(SkbApp.style.fontsize(28,false));
        tvPrice.setTextSize(SkbApp.style.fontsize(28,false));
        tvPriceLabel.setTextSize(SkbApp.style.fontsize(28,false));

        tvPriceLabel.setTextColor(Style.gray1);
        tvPrice.setTextColor(Style.themeA1);

        tvBuy.setBackgroundColor(Style.themeA1);
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String unitData, boolean isSuccess, String originData) {
        pbUnitDataJsonObj = JsonUtil.toJSONObject(unitData);
        closeCmdType = JsonUtil.getJsonData(pbUnitDataJsonObj, "data.topbar.btn_right.cmd_click.cmdType");
        closeAction = JsonUtil.getJsonData(pbUnitDataJsonObj, "data.topbar.btn_right.cmd_click.param.action");
        String icon = JsonUtil.getJsonData(pbUnitDataJsonObj, "data.topbar.btn_right.icon");
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(icon), Style.black2, ivTopbarRight);

        String name = JsonUtil.getJsonData(pbUnitDataJsonObj, "data.topbar.title");
        tvTopbarTitle.setText(name);

        String price_label = JsonUtil.getJsonData(pbUnitDataJsonObj, "data.area_buy.area_left.text");
        // currency must be read before initRecyclerView, which copies it into each product bean
        // and puts it in the footer price text.
        currency = JsonUtil.getJsonData(pbUnitDataJsonObj, "data.area_buy.area_left.currency");
        area_right_label = JsonUtil.getJsonData(pbUnitDataJsonObj, "data.area_buy.area_right.label");
        tvPriceLabel.setText(price_label + "：");

        initRecyclerView(pbUnitDataJsonObj);

        // The buy command fields are read after the list is set up; they are only needed when
        // tv_buy is clicked.
        buyCmdType = JsonUtil.getJsonData(pbUnitDataJsonObj, "data.area_buy.area_right.cmd_click.cmdType");
        unitKey = JsonUtil.getJsonData(pbUnitDataJsonObj, "data.area_buy.area_right.cmd_click.param.unitKey");
        action = JsonUtil.getJsonData(pbUnitDataJsonObj, "data.area_buy.area_right.cmd_click.param.options.constructParam.action");
    }

    private void initRecyclerView(JSONObject js) {
        String str = "data.area_products_list.";
        productCmdType = JsonUtil.getJsonData(js, str + "cmd_product_click.cmdType");
        productUniteKey = JsonUtil.getJsonData(js, str + "cmd_product_click.param.unitKey");
        String icon_add = JsonUtil.getJsonData(js, str + "icon_add");
        // The icon URLs must be set before initProductData runs, because it copies them into every
        // bean.
        iconAddUrl = SkbApp.style.iconStr(icon_add);
        String icon_redece = JsonUtil.getJsonData(js, str + "icon_reduce");
        iconReduceUrl = SkbApp.style.iconStr(icon_redece);

        String empty_tip = JsonUtil.getJsonData(js, str + "noitem");
        String noimg = JsonUtil.getJsonData(js, str + "noimg");

        emptyView = CommonUtil.getEmptyView(empty_tip);

        //设置recycleView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration itemDecoration = new DividerDecoration(Style.gray5, DensityUtil.dp2px(this, 10), 0, 0);//color and height and paddingleft and paddingright
        recyclerView.addItemDecoration(itemDecoration);

        // Handles the swipe gestures of SwipeItemLayout rows inside the list.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        initProductData();
        //每个item布局实现
        final ShopCartAdapter adapter = new ShopCartAdapter(this, noimg);
        recyclerView.setAdapter(adapter);
        // With no matching products the empty view is shown instead of rows.
        if (list_product.size() > 0) {
            adapter.addAll(list_product);
        } else {
            recyclerView.setEmptyView(emptyView);
            recyclerView.showEmpty();
        }

        // Footer example: two products of amount 12.50 with counts 2 and 1 give currency followed
        // by "37.50", and the buy label ends in "(3)".
        tvPrice.setText(currency + getTotalPrice());
        tvBuy.setText(area_right_label + "(" + getTotalCount() + ")");

        adapter.setOnItemAddListener(new ShopCartAdapter.OnItemAddListener() {

            @Override
            public void onItemAdd(View view, int position, int count) {
                // The adapter passes the row's current count; the new count is saved to
                // ShoppingcartUtil first, then copied to the bean so the totals read the same
                // value.
                count ++;
                ShoppingcartUtil.getInstance().setcount(list_product.get(position).getNo(), count);
                list_product.get(position).count = count;
                adapter.notifyDataSetChanged();
                tvPrice.setText(currency + getTotalPrice());
                tvBuy.setText(area_right_label + "(" + getTotalCount() + ")");
            }
        });

        adapter.setOnItemRedeceListener(new ShopCartAdapter.OnItemRedeceListener() {
            @Override
            public void onItemRedece(View view, int position, int count) {
                // Only counts above 1 are reduced, so a row never drops below 1; at count 1
                // nothing changes and the item can only go through delete.
                if (count != 1 && count > 0) {
                    count--;
                    ShoppingcartUtil.getInstance().setcount(list_product.get(position).getNo(), count);
                    list_product.get(position).count = count;
                    adapter.notifyDataSetChanged();
                    tvPrice.setText(currency + getTotalPrice());
                    tvBuy.setText(area_right_label + "(" + getTotalCount() + ")");
                }
            }
        });

        adapter.setOnItemDeleteListener(new ShopCartAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(View view, int position) {
                // Removes the item from storage, from list_product and from the adapter at the
                // same position, so later positions keep matching; the empty view returns once the
                // list is empty.
                ShoppingcartUtil.getInstance().delete(list_product.get(position).getNo());
                list_product.remove(position);
                adapter.remove(position);
                tvPrice.setText(currency + getTotalPrice());
                tvBuy.setText(area_right_label + "(" + getTotalCount() + ")");
                if (list_product.size() == 0){
                    recyclerView.setEmptyView(emptyView);
                    recyclerView.showEmpty();
                }
            }
        });
        //点击item进入产品界面
        adapter.setOnClickListener(new ShopCartAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Opens the product page with a constructParam holding the product no, built by
                // genParam.
                JSONObject jsonObject = genParam(list_product.get(position).getNo());
                String eventParams = CommonUtil.genClickEventJson(productUniteKey, jsonObject, "");
                Pdu.cmd.run(ShopCartActivity.this, productCmdType, eventParams);
            }
        });
    }

    private void initProductData() {
        // If "p.store" is missing, no products are listed and the stored cart is left as it is.
        JSONObject storeJs = Pdu.dp.getJsonObject("p.store");
        if (storeJs != null){
            JSONObject products = storeJs.getJSONObject("products");
            for (int i = 0; i < list.size(); i++) {
                JSONObject product = products.getJSONObject(list.get(i).no);
                bean = new ProductListBean();
                if (product != null) {
                    bean = JsonUtil.toJSONObject(product, ProductListBean.class);
                    bean.addNum = iconAddUrl;
                    bean.redeceNum = iconReduceUrl;
                    bean.count = list.get(i).count;
                    bean.currency = currency;
                    list_product.add(bean);
                } else {
                    // A cart item whose no has no entry in the store is dropped from the stored
                    // cart, so later reads of the cart, including buy, no longer contain it.
                    ShoppingcartUtil.getInstance().delete(list.get(i).no);
                }
            }
        }
    }

    /**
     * 支付成功
     */
    public void payment_success(Activity activity) {
        // The passed activity must be a ShopCartActivity or the cast throws ClassCastException;
        // its unit key and close action run its close command.
        ShopCartActivity activity1 = (ShopCartActivity) activity;
        String eventParams = CommonUtil.genClickEventJson(activity1.unit.unitKey, null, activity1.closeAction);
        Pdu.cmd.run(activity, activity1.closeCmdType, eventParams);
    }

    @OnClick({R.id.tv_buy, R.id.ll_topbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // Buy is ignored while the cart holds no units.
                if (getTotalCount() > 0) {
                    buy();
                }
                break;
            case R.id.ll_topbar_right:
                String eventParams = CommonUtil.genClickEventJson(unit.unitKey, null, closeAction);
                Pdu.cmd.run(this, closeCmdType, eventParams);
                // Slides the page out to the bottom, with no enter animation for the next screen.
                overridePendingTransition(0, R.anim.slide_out_bottom);
                break;
        }
    }

    private void buy() {
        // options is rebuilt from the unit data string on each call, so products appended by an
        // earlier click are not carried into this one; e.g. a configured array of 1 entry plus 3
        // cart items sends 4 entries.
        options = JsonUtil.toJSONObject(JsonUtil.getJsonData(pbUnitDataJsonObj, "data.area_buy.area_right.cmd_click.param.options"));
        JSONArray products = options.getJSONObject("constructParam").getJSONArray("products");
        // Reads the stored cart rather than list_product, so the saved counts are what gets sent.
        List<CartBean> items = JsonUtil.toJSONArray(ShoppingcartUtil.getInstance().getitems().toJSONString(), CartBean.class);
        for (int i = 0; i < items.size(); i++) {
            products.add(items.get(i));
        }
        options.getJSONObject("constructParam").put("products", products);
        String eventParams = CommonUtil.genClickEventJson(unitKey, options, action);
        Pdu.cmd.run(this, buyCmdType, eventParams);
    }

    private String getTotalPrice() {
        // Each product adds amount times count, both parsed as float; e.g. amount "9.90" with
        // count 3 adds 29.7, which "0.00" formats as "29.70". An amount that is not a number
        // throws NumberFormatException.
        float sum = 0f;
        for (int i = 0; i < list_product.size(); i++) {
            sum += Float.parseFloat(list_product.get(i).getAmount()) * Float.parseFloat(String.valueOf(list_product.get(i).count));
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(sum);
    }

    /**
     * Sum of counts over list_product; it feeds the buy label and decides whether buy runs.
     */
    private int getTotalCount() {
        int count = 0;
        for (int i = 0; i < list_product.size(); i++) {
            count += list_product.get(i).count;
        }
        return count;
    }

    /**
     * Does not call super, so the page closes only through the close command, run here with no
     * unit key.
     */
    @Override
    public void onBackPressed() {
        String eventParams = CommonUtil.genClickEventJson(null, null, closeAction);
        Pdu.cmd.run(this, closeCmdType, eventParams);
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    /**
     * Left empty, so a reload call has no effect on this page.
     */
    @Override
    public void reload(String json) {
    }

    /**
     * Produces {"constructParam":{"no":no}} for the product click command.
     */
    private JSONObject genParam(String no) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("no", no);// 动态参数需要
        JSONObject paramJson = new JSONObject();
        paramJson.put("constructParam", new JSONObject(paramMap));
        return paramJson;
    }
}
