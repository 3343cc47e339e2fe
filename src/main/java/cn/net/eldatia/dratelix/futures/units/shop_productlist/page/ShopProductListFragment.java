/*
 * Shows a store product list inside ShopProductListActivity and keeps that activity's cart badge
 * in step with it. The arguments given to newInstance are a page-config JSON, a JSON array of
 * product ids and a tag id. onCreate stores them, and onActivityCreated reads labels and icons
 * from the config, builds the adapter and calls initData. initData looks up each id in the Pdu
 * store products, keeps those whose sg_key contains the user's subject group, fills in per-item
 * labels, inserts one banner row and wires up the click and cart listeners. The cart count badge
 * belongs to the host activity, and this fragment writes to it on add, delete and resume.
 */
package cn.net.eldatia.dratelix.futures.units.shop_productlist.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseFragment;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.adapter.ProductShopListAdapter;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.model.ProductListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.ShoppingcartUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopProductListFragment extends BaseFragment {

    /**
     * Bundle keys: param1 holds the page-config JSON, param2 the JSON array of product ids in
     * display order, and param3 the tag id handed to the adapter.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.ll_view) LinearLayout llView;
    /**
     * Container that is shown, with an empty view added to it, only when no product survives
     * filtering.
     */
    @BindView(R.id.shoplist_recyclerView)
    LinearLayout nothingllView;

    /**
     * Page-config JSON string; the labels, icons and command keys below are read from its
     * data.pages.main paths.
     */
    private String pb_unitData;
    private String p_arrange;
    private String add_shoppingcart; //未添加购物车
    private String added_shoppingcart; //已添加购物车
    /**
     * Command type and unit key that are run when a row is tapped.
     */
    private String productCmdType;
    private String productUniteKey;
    private String currency;
    private String buy_text;
    private String teacher_text;

    private View view;
    private ProductShopListAdapter listAdapter;
    private String tagsId;
    private Activity activity;
    private String noitem;
    private String text_added;
    private String text_delete;
    /**
     * Host activity, cast in onActivityCreated. initData reads its list_nums and the cart
     * callbacks write its tvCarNum, so it must be set before initRecyclerView runs.
     */
    ShopProductListActivity fragment;
    private String noImg;

    /**
     * Rows in the same order as the adapter, so a listener's position indexes straight into this
     * list, banner row included.
     */
    private List<ProductListBean> list;
    private ProductListBean bean;
    private int carNum = 0;
    /**
     * refreshCarNum runs on resume only while this equals 3, which is its starting value.
     */
    private int currIndex= 3;

    /**
     * Position at which the banner row is inserted, read from advertising.indexid; it stays 0 when
     * that value is empty.
     */
    int iconindex =0;
    /**
     * Allows the banner to be inserted by the first initData run after initRecyclerView and by no
     * later run.
     */
    boolean isfirst =true;

    public ShopProductListFragment() {
    }

    /**
     * Packs the three strings into the argument bundle so they survive fragment re-creation;
     * onCreate reads them back.
     */
    public static ShopProductListFragment newInstance( String param1, String param2,String param3) {
        ShopProductListFragment fragment = new ShopProductListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);//不能缺少
        isVisibleToUser = this.getUserVisibleHint();

    }


    /**
     * Does nothing while the list is empty. Otherwise it redraws the rows so their cart icons
     * follow the cart, then shows the cart total on the host badge, hiding the badge at zero.
     */
    private void refreshCarNum() {
        if (list != null && list.size() > 0) {
            listAdapter.notifyDataSetChanged();
            carNum= ShoppingcartUtil.getInstance().gettotalcount();

            if(carNum == 0){
                fragment.tvCarNum.setVisibility(View.GONE);
            }else {
                fragment.tvCarNum.setText(String.valueOf(carNum));
                fragment.tvCarNum.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if(currIndex==3){
            refreshCarNum();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pb_unitData = getArguments().getString(ARG_PARAM1);
            p_arrange = getArguments().getString(ARG_PARAM2);
            tagsId = getArguments().getString(ARG_PARAM3);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_shop_product_list, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        llView.setBackgroundColor(Style.white1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        list = new ArrayList<>();
        // Must come before initRecyclerView, because initData reads fragment.list_nums.
        fragment = (ShopProductListActivity) getActivity();
        initRecyclerView();

    }

    private void initRecyclerView() {
        // The icon values are passed through SkbApp.style.iconStr after reading, so beans and the
        // adapter receive the converted strings rather than the raw config values.
        JSONObject jsonObject = JsonUtil.toJSONObject(pb_unitData);

        noitem = JsonUtil.getJsonData(jsonObject,"data.pages.main.area_products_list.noitem");
        teacher_text = JsonUtil.getJsonData(jsonObject,"data.pages.main.area_products_list.referral_teacher_text");
        currency = JsonUtil.getJsonData(jsonObject,"data.pages.main.area_products_list.currency");
        buy_text = JsonUtil.getJsonData(jsonObject,"data.pages.main.area_products_list.buy_text");
        text_added = JsonUtil.getJsonData(jsonObject,"data.pages.main.area_products_list.btn.text_added");
        text_delete = JsonUtil.getJsonData(jsonObject,"data.pages.main.area_products_list.btn.text_delete");
        add_shoppingcart = JsonUtil.getJsonData(jsonObject,"data.pages.main.area_products_list.btn.icon_add");
        add_shoppingcart = SkbApp.style.iconStr(add_shoppingcart);

        added_shoppingcart = JsonUtil.getJsonData(jsonObject,"data.pages.main.area_products_list.btn.icon_added");
        added_shoppingcart = SkbApp.style.iconStr(added_shoppingcart);

        productCmdType = JsonUtil.getJsonData(jsonObject,"data.pages.main.area_products_list.cmd_product_click.cmdType");
        productUniteKey = JsonUtil.getJsonData(jsonObject,"data.pages.main.area_products_list.cmd_product_click.param.unitKey");

        noImg = JsonUtil.getJsonData(jsonObject,"data.pages.main.area_products_list.noimg");
        String noImg_icon = SkbApp.style.iconStr(noImg);

        String index = JsonUtil.getJsonData(jsonObject,"data.pages.main.advertising.indexid");
        // Leaves iconindex at its default when advertising.indexid is missing or empty.
        if(!TextUtils.isEmpty(index)){
            iconindex = Integer.parseInt(index);
        }

        isfirst=true;

        // activity was set in onAttach, which runs before onActivityCreated, so it is available
        // here.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        listAdapter = new ProductShopListAdapter(activity,noImg_icon,tagsId);
        recyclerView.setAdapter(listAdapter);

        initData();


    }


    private void initData() {
        // A product is kept only when its sg_key string contains this subject group value.
        String subjectGroup = Pdu.dp.get("p.user.setting.subjectgroup");

        JSONObject prods = Pdu.dp.getJsonObject("p.store.products");
        JSONArray p_jsons = JsonUtil.toJSONArray(p_arrange);
        for (int i = 0; p_jsons != null && i < p_jsons.size(); i++) {
            bean=new ProductListBean();

            // With no product catalogue, every id is skipped and the empty view is shown further
            // down.
            if(prods == null){
                continue;
            }

            JSONObject bookObject=null;
            String id =p_jsons.getString(i);
            bookObject = prods.getJSONObject(p_jsons.getString(i));
            if(bookObject ==null){
                continue;
            }
            bean = JsonUtil.toJSONObject(bookObject,ProductListBean.class);
            // A product with an empty sg_key is never added, and one whose sg_key does not contain
            // subjectGroup is skipped.
            if(!TextUtils.isEmpty(bean.sg_key)){
                if(!bean.sg_key.contains(subjectGroup)){
                    continue;
                }else {
                    JSONObject teacherObject = Pdu.dp.getJsonObject("p.teacher");
                    if(teacherObject!= null){
                        // The teacher name comes from p.teacher, keyed by the product's referral
                        // teacher; a missing entry leaves teacher unset.
                        JSONObject object=teacherObject.getJSONObject(bean.getReferral_teacher());
                        if(object!=null){
                            bean.teacher=object.getString("name");
                        }
                    }

                    // Copies the purchase count for this id from the host's list_nums; if several
                    // entries share the key, the last one wins.
                    for(int j=0;j<fragment.list_nums.size();j++){
                        if(fragment.list_nums.get(j).key.equals(id)){
                            bean.buyNums=fragment.list_nums.get(j).value;
                        }
                    }
                    // Page-wide labels and cart icons are copied onto each bean so the adapter can
                    // render a row from the bean alone.
                    bean.add_shoppingcart = add_shoppingcart;
                    bean.added_shoppingcart = added_shoppingcart;
                    bean.currency = currency;
                    bean.buyLabel = buy_text;
                    bean.teacher_text = teacher_text;

                    list.add(bean);
                }
            }
        }

        if(isfirst){
            //添加广告位
            ProductListBean adbean = new  ProductListBean();
            adbean.setName("我是添加的标题！！！！！！！！！");
            adbean.setAmount("30");
            adbean.setAmount_original("50");
            adbean.setIsbanner("banner");
            adbean.type = "banner";
            // The banner goes in only if there are more products than iconindex. For example, with
            // 5 products and iconindex 2 it becomes row 2 of 6, while iconindex 5 leaves the list
            // unchanged.
            if(list.size()>0){
                if(list.size()>iconindex){
                    list.add(iconindex,adbean);
                }
            }
            isfirst= false;

        }

        // Clearing first stops the adapter from keeping rows from an earlier fill.
        listAdapter.clear();
        listAdapter.addAll(list);

        // The empty view is appended to nothingllView, so each call on an empty list adds another
        // one.
        if (list.size() == 0 ) {
            recyclerView.setVisibility(View.GONE);
            nothingllView.setVisibility(View.VISIBLE);
            View nothingView = CommonUtil.getEmptyView(noitem);
            nothingllView.addView(nothingView);

        }
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( int position) {
                // A tap runs the configured product command; its parameter, built by genParam,
                // wraps the tapped row's product number.
                JSONObject param = genParam(list.get(position).getNo());
                String cmd_UnitData = CommonUtil.genClickEventJson(productUniteKey,param,"");
                Pdu.cmd.run(activity,productCmdType,cmd_UnitData);
            }
        });

        listAdapter.setOnItemCartListener(new ProductShopListAdapter.OnItemCartListener() {
            @Override
            public void onItemCart(View view, int position,boolean isadd) {
                // Add and delete both take the new cart total returned by ShoppingcartUtil, write
                // it to the host badge and play the same scale animation before showing an alert.
                if(isadd){

                    int count= ShoppingcartUtil.getInstance().add(list.get(position).getNo());
                    if(fragment.tvCarNum.getVisibility() == View.GONE){
                        fragment.tvCarNum.setVisibility(View.VISIBLE);
                    }
                    fragment.tvCarNum.setText(String.valueOf(count));

                    Animation shopping_animation = AnimationUtils.loadAnimation(activity, R.anim.car_num_scale_in);
                    fragment.tvCarNum.startAnimation(shopping_animation);

                    Alert.open(text_added);
                }else {
                    int count= ShoppingcartUtil.getInstance().delete(list.get(position).getNo());
                    // A total of zero hides the badge instead of showing 0.
                    if(count == 0){
                        fragment.tvCarNum.setVisibility(View.GONE);
                    }else {
                        fragment.tvCarNum.setText(String.valueOf(count));
                    }

                    Animation shopping_animation = AnimationUtils.loadAnimation(activity, R.anim.car_num_scale_in);
                    fragment.tvCarNum.startAnimation(shopping_animation);

                    Alert.open(text_delete);


                }


            }
        });

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the layout manager, adapter, animation and command calls; the cast expects the
        // host context to be an Activity.
        activity = (Activity) context;
    }

    /**
     * Wraps the product number as a "no" entry inside a "constructParam" object, the shape passed
     * to CommonUtil.genClickEventJson.
     */
    private JSONObject genParam(String no) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("no",no);
        JSONObject constructParam = new JSONObject();
        constructParam.put("constructParam",new JSONObject(params));
        return constructParam;
    }

}
