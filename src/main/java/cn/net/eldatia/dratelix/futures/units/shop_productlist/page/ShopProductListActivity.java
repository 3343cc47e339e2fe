/*
 * Shows a shop's products as tabbed pages under a configurable top bar, with a badge counting cart
 * items. After binding, initView styles the tab strip; doBusiness calls constructUnitData, and
 * onConstructUnitData fills the top bar from the "data.pages.main.topbar" JSON, drops cart items
 * whose product is missing from the stored "p.store" data, and sets the badge. It then calls the
 * "get_product_info" API, and on success or error the callback builds or refreshes the pager from
 * the store's "tags" array. The participants data from that response is kept as a raw string and
 * as key/value pairs, and the raw string is passed to the search screen.
 */
package cn.net.eldatia.dratelix.futures.units.shop_productlist.page;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.CartBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.adapter.ShopProductPageAdapter;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.model.NumsBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ShoppingcartUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

public class ShopProductListActivity extends BaseActivity {
    @BindView(R.id.stlshop_tablabel)
    SmartTabLayout hometab;
    @BindView(R.id.stlshop_tabline)
    View tabbottomline;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.stlshop_search)
    ImageView ivTopbarLeft;
    @BindView(R.id.stlshop_title)
    TextView tvTopbarTitle;
    @BindView(R.id.stlshop_cart)
    ImageView ivTopbarRight;
    @BindView(R.id.stlshop_relat)
    RelativeLayout barLayout;
    @BindView(R.id.stlshop_topbar_ivleft)
    ImageView ivTopbarback;
    /**
     * Created on the first setViewpagerAdapter call that finds tags; later calls only notify it,
     * so the tag list it was built with is kept.
     */
    ShopProductPageAdapter pagerAdapter;
    /**
     * Command type and parameter pairs read from the top bar JSON; onViewClicked runs them for the
     * back button and the cart area.
     */
    private String btnBackCmdType;
    private String btnBackParam;
    private String btnBackIcon;
    private String btnLeftIcon;
    private String btnRightCmdType;
    private String btnRightParam;
    private String btnRightIcon;
    private String topbarTitle;
    /**
     * Set to this in initView and used as the Context for intents, commands and the Api request.
     */
    private ShopProductListActivity activity;
    private String TAG = "skb";
    /**
     * Replaced from the store data on each setViewpagerAdapter call.
     */
    JSONArray tagsArray;
    /**
     * One entry per key of the participants object; cleared before each refill so repeated
     * responses do not pile up entries.
     */
    public List<NumsBean> list_nums = new ArrayList<>();
    private List<CartBean> list = new ArrayList<>();
    /**
     * Raw participants JSON, empty until get_product_info answers, even if the search icon is
     * tapped earlier.
     */
    private String listnumstr = "";
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding must come first, because initView uses hometab and tabbottomline.
        ButterKnife.bind(this, contentView);
        activity = this;
        initView();
    }
    private void initView() {
        hometab.setBackgroundColor(Style.white1);
        ColorStateList createColorStateListSelected = DrawableUtil.createColorStateListSelected(Style.gray2, Style.themeA7);
        hometab.setSelectedIndicatorColors(Style.themeA7);
        hometab.setDefaultTabTextColor(createColorStateListSelected);
        tabbottomline.setBackgroundColor(Color.parseColor("#e5e5e5"));
        hometab.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                View tabView = hometab.getTabAt(position);
                if (tabView != null && tabView instanceof TextView) {
                    //将标签的点击背景效果去除
                    ((TextView) tabView).setBackgroundResource(R.color.transparent);
                }
            }
        });
    }
    @Override
    public void onConstructUnitData(String pb_unitData, boolean isSuccess, String originData) {
        JSONObject pb_json = JsonUtil.toJSONObject(pb_unitData);
        //标题栏数据
        String pb_topbar_json_str = JsonUtil.getJsonData(pb_json, "data.pages.main.topbar");
        JSONObject pb_topbar_json = JsonUtil.toJSONObject(pb_topbar_json_str);
        btnBackCmdType = JsonUtil.getJsonData(pb_topbar_json, "btn_back.cmd_click.cmdType");
        btnBackParam = JsonUtil.getJsonData(pb_topbar_json, "btn_back.cmd_click.param");
        btnBackIcon = JsonUtil.getJsonData(pb_topbar_json, "btn_back.icon");
        // Icon names go through style.iconStr before they are bound to the image views below.
        btnBackIcon = SkbApp.style.iconStr(btnBackIcon);

        btnRightCmdType = JsonUtil.getJsonData(pb_topbar_json, "btn_right.cmd_click.cmdType");
        btnRightParam = JsonUtil.getJsonData(pb_topbar_json, "btn_right.cmd_click.param");
        btnLeftIcon = JsonUtil.getJsonData(pb_topbar_json, "btn_left.icon");
        btnLeftIcon = SkbApp.style.iconStr(btnLeftIcon);

        topbarTitle = JsonUtil.getJsonData(pb_topbar_json, "title");

        btnRightIcon = JsonUtil.getJsonData(pb_topbar_json, "btn_right.icon");
        btnRightIcon = SkbApp.style.iconStr(btnRightIcon);
        //初始化标题栏
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setText(topbarTitle);
        CommonUtil.bindImgWithColor(btnBackIcon, Style.black2, ivTopbarback);
        CommonUtil.bindImgWithColor(btnLeftIcon, Style.black2, ivTopbarLeft);
        CommonUtil.bindImgWithColor(btnRightIcon, Style.black2, ivTopbarRight);

        // Round-trips the cart items through a JSON string to get a list of CartBean.
        list = JsonUtil.toJSONArray(ShoppingcartUtil.getInstance().getitems().toJSONString(), CartBean.class);
        //移除购物车中商店已不存在的商品
        JSONObject store_data = Pdu.dp.getJsonObject("p.store");
        // Without store data no pruning happens and every cart item counts toward the badge.
        if (null != store_data) {
            JSONObject products = store_data.getJSONObject("products");
            // A missing product is deleted from both the stored cart and this list; i-- rechecks
            // the item that shifted into slot i. Example: [A, B] with A missing removes A at i=0,
            // i becomes -1, and the loop checks B at 0.
            for (int i = 0; i < list.size(); i++) {
                if (products.getJSONObject(list.get(i).no) == null) {
                    ShoppingcartUtil.getInstance().delete(list.get(i).no);
                    list.remove(i);
                    i--;
                }
            }
        }
        //已选商品数量
        tvCarNum.setVisibility(View.VISIBLE);
        tvCarNum.setText(String.valueOf(list.size()));

        // An empty cart hides the badge instead of showing 0.
        if (list.size() == 0) {
            tvCarNum.setVisibility(View.GONE);
        } else {
            tvCarNum.setVisibility(View.VISIBLE);
        }

        //请求所有的商品分组
        get_product_info(pb_unitData);
    }
    @Override
    public void doBusiness() {
        constructUnitData();
    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_shoplist;
    }
    @Override
    public void initData(Bundle bundle) {
    }
    @Override
    public void reload(String param) {
    }
    /**
     * One handler for three click targets; the binding class attaches it to each.
     */
    @OnClick({R.id.stlshop_search, R.id.stlshop_cartrelat, R.id.stlshop_topbar_Left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stlshop_search:
                // The search screen receives the unit and the raw participants string.
                Intent intent = new Intent(activity, ProductSearchActivity.class).putExtra("unit", unit).putExtra("listnumstr", listnumstr);
                startActivity(intent);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                break;
            case R.id.stlshop_cartrelat:
                // The cart area runs the btn_right command, and the back button runs btn_back.
                Pdu.cmd.run(activity, btnRightCmdType, btnRightParam);
                break;
            case R.id.stlshop_topbar_Left:
                Pdu.cmd.run(activity, btnBackCmdType, btnBackParam);
                break;
        }
    }

    private void get_product_info(String pb_unitData) {
        // Requests "get_product_info" for this unit's key with an empty parameter; the callback
        // drives the rest of the page setup.
        new Api(unit.unitKey, "get_product_info", "", new ApiCallBack() {
            @Override
            public void onResponse(String result, boolean isSuccess) {
                LogUtil.e("  onResponse: " + result);
                String rt_data = JsonUtil.getJsonData(JsonUtil.toJSONObject(result), "rt.d.participants");
                // Stored even when empty, so the search screen then receives an empty string.
                listnumstr = rt_data;
                if (!rt_data.equals("")) {
                    try {
                        // Parsed with org.json rather than fastjson; if the string is not a valid
                        // object the constructor throws before clear, so list_nums keeps its old
                        // entries.
                        org.json.JSONObject json = new org.json.JSONObject(rt_data);
                        list_nums.clear();
                        Iterator<String> iter = json.keys();
                        while (iter.hasNext()) {

                            String key = iter.next();
                            // Each value is read as a string whatever its JSON type.
                            String ss = json.getString(key);
                            NumsBean snumsBean = new NumsBean();
                            snumsBean.key = key;
                            snumsBean.value = ss;
                            list_nums.add(snumsBean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The pager is set up after both success and error, so the tabs appear even when
                // the request fails.
                setViewpagerAdapter(pb_unitData);
            }
            @Override
            public void onError(String error) {
                Log.e(TAG, "onError: " + error);
                setViewpagerAdapter(pb_unitData);
            }
        }, activity).request();
    }

    private void setViewpagerAdapter(String pb_unitData) {
        // Reread on every call rather than reused from onConstructUnitData.
        JSONObject store_data = Pdu.dp.getJsonObject("p.store");
        if (null != store_data) {
            tagsArray = store_data.getJSONArray("tags");
            if (null != tagsArray) {
                if (null == pagerAdapter) {
                    pagerAdapter = new ShopProductPageAdapter(getSupportFragmentManager(), tagsArray, pb_unitData);
                    vpContent.setAdapter(pagerAdapter);
                } else {
                    pagerAdapter.notifyDataSetChanged();
                }
                // A limit equal to the tag count keeps every tag page alive while swiping; with 4
                // tags the limit is 4.
                vpContent.setOffscreenPageLimit(tagsArray.size());
                hometab.setViewPager(vpContent);
                // With zero or one tag the tab strip is hidden.
                if (tagsArray.size() <= 1) {
                    hometab.setVisibility(View.GONE);
                } else {
                    hometab.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < tagsArray.size(); i++) {
                    // Selects the tab whose name equals TAG; if several match, the last one stays
                    // selected.
                    if (tagsArray.getJSONObject(i).getString("name").equals(TAG)) {
                        vpContent.setCurrentItem(i);
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
