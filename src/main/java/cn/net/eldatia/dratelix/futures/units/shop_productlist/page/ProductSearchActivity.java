/*
 * Runs a product search screen over a product catalogue that is loaded once. initData turns the
 * caller's "listnumstr" JSON into key/value pairs, initView styles the views and makes sure a
 * local history store exists, and doBusiness creates the product lists before calling
 * constructUnitData. onConstructUnitData receives the page config JSON, fills the hot and history
 * keyword tags, and loads every stored product into list_products, so it depends on doBusiness
 * having run first. A search, from the keyboard search action or a tag tap, filters list_products
 * by name or keywords, records the keyword in history and swaps the tag panel for the results
 * list.
 */
package cn.net.eldatia.dratelix.futures.units.shop_productlist.page;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.adapter.ProductShopListAdapter;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.adapter.TagsAdapter;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.model.NumsBean;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.model.ProductListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.ShoppingcartUtil;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductSearchActivity extends BaseActivity implements TextView.OnEditorActionListener, View.OnTouchListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.view)
    View View;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search_lable)
    TextView tvSearchLable;
    @BindView(R.id.tv_history_lable)
    TextView tvHistoryLable;
    @BindView(R.id.flow_hot)
    TagFlowLayout flowHot;
    @BindView(R.id.flow_history)
    TagFlowLayout flowHistory;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    /**
     * Pixel text sizes from the app style for size steps 24 and 28, applied in initView.
     */
    private int sp24;
    private int sp28;
    /**
     * Placeholder drawable decoded from the noimg icon in getResult and handed to the adapter for
     * products without images.
     */
    Drawable NoImgDrawable;
    int roundRadius = 60; // 圆角半径
    private String noitem;	//搜索列表为空时的文案
    private String productCmdType;	//点击商品的cmdType
    private String noimg;	//商品无图时的图片
    private String buy_text;
    private String currency;
    private String hintStr;
    private TagsAdapter historyAdapter, hotAdapter;
    /**
     * Backs historyAdapter; getHistoryDp and the clear button change it in place and then call
     * notifyDataChanged, and the history tag listener reads it by position.
     */
    private List<String> list_history;
    /**
     * Hot keyword list taken from the page config's area_host.key_list.
     */
    private JSONArray hotArray;
    private String productUniteKey;
    private ProductShopListAdapter listAdapter;
    /**
     * list_products holds the whole catalogue built in initProductData; list_products_result is
     * the filter output, cleared and refilled on each search.
     */
    private List<ProductListBean> list_products_result, list_products;
    /**
     * Copy of the results last put into the adapter; the item and cart listeners index it by
     * adapter position.
     */
    private List<ProductListBean> list_products_shown = new ArrayList<>();
    /**
     * Reused as the loop variable for each product parsed in initProductData.
     */
    private ProductListBean bean;
    private String add_shoppingcart;
    private String added_shoppingcart;
    private String text_added;
    private String text_delete;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    /**
     * JSON path prefix for the top-bar settings read in onConstructUnitData.
     */
    private String topbarStr = "data.pages.search.topbar";
    /**
     * Product key to purchase-count pairs from the caller, matched against product keys in
     * initProductData.
     */
    private List<NumsBean> list_nums = new ArrayList<>();
    @Override
    public int bindLayout() {
        return R.layout.activity_product_search;
    }

    /**
     * Each key of the "listnumstr" JSON object becomes one NumsBean holding its value as a string;
     * a parse failure is only printed, so the list keeps whatever was added before it.
     */
    @Override
    public void initData(Bundle bundle) {
        // Cleared first so a repeated call does not duplicate entries.
        list_nums.clear();
        String numstr = bundle.getString("listnumstr");
        if (!numstr.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(numstr);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = jsonObject.getString(key);
                    NumsBean bean = new NumsBean();
                    bean.key = key;
                    bean.value = value;
                    list_nums.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds views, applies sizes and colours, and registers this activity as the keyboard-action
     * and touch listener for the search box.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        sp24 = SkbApp.style.fontsize(24, false);
        sp28 = SkbApp.style.fontsize(28, false);
        tvSearchLable.setTextSize(sp28);
        tvSearchLable.setTextColor(Style.black1);
        tvHistoryLable.setTextSize(sp28);
        tvHistoryLable.setTextColor(Style.black1);
        etSearch.setTextSize(sp24);
        etSearch.setTextColor(Style.gray1);
        etSearch.setHintTextColor(Style.gray2);
        View.setBackgroundColor(Style.gray4);
        // The results list stays hidden until the first search; getResult shows it and the delete
        // icon hides it again.
        recyclerView.setVisibility(View.GONE);
        // Grey rounded rectangle with radius roundRadius used as the search box background.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Style.gray4);
        gd.setCornerRadius(roundRadius);
        llSearch.setBackground(gd);
        etSearch.setOnEditorActionListener(this);
        etSearch.setOnTouchListener(this);
        //创建本地数据库
        creatHistorySearchLocal();
    }

    //布局中RecyclerView UI初始化
    private void initRecyclerView(com.alibaba.fastjson.JSONObject jsonObject) {
        // Reads the placeholder image, the command type and unit key run on a product click, and
        // the empty-list text from the page config.
        noimg = JsonUtil.getJsonData(jsonObject, "data.pages.main.area_products_list.noimg");
        String imgUrl = SkbApp.style.iconStr(noimg);
        productCmdType = JsonUtil.getJsonData(jsonObject, "data.pages.main.area_products_list.cmd_product_click.cmdType");
        productUniteKey = JsonUtil.getJsonData(jsonObject, "data.pages.main.area_products_list.cmd_product_click.param.unitKey");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ProductShopListAdapter(this, imgUrl, "");
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemCartListener(new ProductShopListAdapter.OnItemCartListener() {
            // add true puts the product's no into the cart and shows text_added; false removes it
            // and shows text_delete.
            @Override
            public void onItemCart(View view, int position, boolean add) {
                if (add) {
                    // position indexes list_products_shown, the copy the adapter was last
                    // refilled from in the same order.
                    ShoppingcartUtil.getInstance().add(list_products_shown.get(position).getNo());
                    Alert.open(text_added);
                } else {
                    ShoppingcartUtil.getInstance().delete(list_products_shown.get(position).getNo());
                    Alert.open(text_delete);
                }
            }
        });
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //1.处理事件完毕后找到当前事件参数
                com.alibaba.fastjson.JSONObject param = genParam(list_products_shown.get(position).getNo());
                //2.获取组件数据（含事件对象、事件参数对象）
                String unitJson = CommonUtil.genClickEventJson(productUniteKey, param, "");
                //3.使用CMD 方法解析数据（cmdType使用数据参数）
                Pdu.cmd.run(ProductSearchActivity.this, productCmdType, unitJson);
            }
        });
        noitem = JsonUtil.getJsonData(jsonObject, "data.pages.search.area_products_list.noitem");
        text_added = JsonUtil.getJsonData(jsonObject, "data.pages.main.area_products_list.btn.text_added");
        text_delete = JsonUtil.getJsonData(jsonObject, "data.pages.main.area_products_list.btn.text_delete");
        // Shown by recyclerView.showEmpty when a search finds nothing.
        View emptyView = CommonUtil.getEmptyView(noitem);
        recyclerView.setEmptyView(emptyView);
    }

    @Override
    public void doBusiness() {
        list_products = new ArrayList<>();
        list_products_result = new ArrayList<>();
        constructUnitData();

    }

    @Override
    public void onConstructUnitData(String jsonStr, boolean isSuccess, String originData) {
        // initRecyclerView runs first because later steps and any search use listAdapter and the
        // text fields it reads.
        com.alibaba.fastjson.JSONObject jsonObject = JsonUtil.toJSONObject(jsonStr);
        //1.初始化RecyclerView
        initRecyclerView(jsonObject);
        //2.初始化图标
        String icon_back = JsonUtil.getJsonData(jsonObject, topbarStr + ".btn_left.icon");
        String imgUrl_back = SkbApp.style.iconStr(icon_back);
        String icon_search = JsonUtil.getJsonData(jsonObject, topbarStr + ".input_search.icon_search");
        String imgUrl_search = SkbApp.style.iconStr(icon_search);
        String icon_delete = JsonUtil.getJsonData(jsonObject, topbarStr + ".input_search.icon_reset");
        String imgUrl_delete = SkbApp.style.iconStr(icon_delete);
        CommonUtil.bindImgWithColor(imgUrl_back, Style.black2, ivBack);
        CommonUtil.bindImgWithColor(imgUrl_search, Style.gray2, ivTopbarLeft);
        CommonUtil.bindImgWithColor(imgUrl_delete, Style.gray2, ivDelete);
        //3.初始化搜索内容
        hintStr = JsonUtil.getJsonData(jsonObject, topbarStr + ".input_search.placeholder");
        etSearch.setHint(hintStr);
        //4.初始化热门搜索
        com.alibaba.fastjson.JSONObject areaHost = jsonObject.getJSONObject("data").getJSONObject("pages").getJSONObject("search").getJSONObject("area_host");
        String text_host = areaHost.getString("label");
        tvSearchLable.setText(text_host);
        // The entries of key_list are read as strings to become the hot tags.
        hotArray = areaHost.getJSONArray("key_list");
        initHotAdapter(hotArray);
        //5.初始化历史搜索
        com.alibaba.fastjson.JSONObject areaHistory = jsonObject.getJSONObject("data").getJSONObject("pages").getJSONObject("search").getJSONObject("area_history");
        String text_history = areaHistory.getString("label");
        String icon_clear = areaHistory.getJSONObject("btn_right").getString("icon");
        icon_clear = SkbApp.style.iconStr(icon_clear);
        CommonUtil.bindImgWithColor(icon_clear, Style.gray2, ivClear);
        tvHistoryLable.setText(text_history);
        initHistoryAdapter();
        // Runs last; it appends to list_products, which doBusiness must already have created.
        initProductData(jsonObject);
    }

    //初始化历史搜索的适配器
    private void initHistoryAdapter() {
        JSONArray jsonArray = getHistoryArr();
        list_history = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list_history.add(jsonArray.getString(i));
        }
        historyAdapter = new TagsAdapter(list_history, this);
        flowHistory.setAdapter(historyAdapter);
        flowHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag text is put into the search box and then read back, so the box and the
                // search use the same string.
                etSearch.setText(list_history.get(position));
                getResult(etSearch.getText().toString());
                return true;
            }
        });

    }

    /**
     * Unlike history, the hot list is local and only captured by its listener, so nothing changes
     * it after setup.
     */
    private void initHotAdapter(JSONArray jsonArray) {
        List<String> list_hot = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list_hot.add(jsonArray.getString(i));
        }
        hotAdapter = new TagsAdapter(list_hot, this);
        flowHot.setAdapter(hotAdapter);
        flowHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                etSearch.setText(list_hot.get(position));
                getResult(etSearch.getText().toString());
                return true;
            }
        });

    }

    /**
     * Decorates each parsed product with the cart icons, currency and buy label, then appends it
     * to list_products.
     */
    private void initProductData(com.alibaba.fastjson.JSONObject jsonObject) {
        currency = JsonUtil.getJsonData(jsonObject, "data.pages.search.area_products_list.currency");
        buy_text = JsonUtil.getJsonData(jsonObject, "data.pages.main.area_products_list.buy_text");
        add_shoppingcart = JsonUtil.getJsonData(jsonObject, "data.pages.search.area_products_list.btn.icon_add");
        add_shoppingcart = SkbApp.style.iconStr(add_shoppingcart);
        added_shoppingcart = JsonUtil.getJsonData(jsonObject, "data.pages.search.area_products_list.btn.icon_added");
        added_shoppingcart = SkbApp.style.iconStr(added_shoppingcart);
        // The catalogue is a JSON object under store.products in data object "p", with one product
        // JSON per key.
        String productsJson = JsonUtil.getJsonData(Pdu.dp.getJsonObject("p"),"store.products");
        try {
            JSONObject jsonObject1 = new JSONObject(productsJson);
            Iterator<String> productKeys = jsonObject1.keys();
            while (productKeys.hasNext()) {
                String productKey = productKeys.next();
                String productdata = jsonObject1.getString(productKey);
                bean = JsonUtil.toJSONObject(productdata, ProductListBean.class);
                bean.add_shoppingcart = add_shoppingcart;
                bean.added_shoppingcart = added_shoppingcart;
                bean.currency = currency;
                bean.buyLabel = buy_text;
                // list_nums keys come from one JSON object, so at most one entry matches; a
                // product with no match keeps buyNums as parsed.
                for (int i = 0; i < list_nums.size(); i++) {
                    if (list_nums.get(i).key.equals(productKey)) {
                        bean.buyNums = list_nums.get(i).value;
                    }
                }
                list_products.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据传入的关键字获取搜索到的结果
     *
     * @param keyStr 传参
     */
    private void getResult(String keyStr) {
        // The cursor is hidden after a search; onTouch shows it again when the box is pressed.
        etSearch.setCursorVisible(false);
        // The keyword is saved to history before filtering, whether or not it matches anything.
        getHistoryDp(keyStr);
        //重置list
        list_products_result.clear();
        // Matching is a case-sensitive substring test on the name, then on the keywords; the
        // else-if adds a product at most once. Example: "tea" matches the name "Green tea", and a
        // product named "Oolong" with keywords "tea,leaf" matches through the second branch.
        for(int i = 0;i < list_products.size();i ++){
            if (list_products.get(i).getName().contains(keyStr)){
                list_products_result.add(list_products.get(i));
            }else if (list_products.get(i).getKeywords().contains(keyStr)){
                list_products_result.add(list_products.get(i));
            }
        }
        // The adapter is refilled when the placeholder image load finishes, whether it loads or
        // fails.
        if (list_products_result.size() > 0) {
            String imgUrl = SkbApp.style.iconStr(noimg);
            Glide.with(this).
                    load(imgUrl).
                    asBitmap().
                    diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            NoImgDrawable = DrawableUtil.bitmap2drawable(resource);
                            listAdapter.clear();
                            listAdapter.setData(NoImgDrawable);
                            // The copy keeps positions stable when the next search clears
                            // list_products_result; until this callback runs, the adapter and
                            // list_products_shown still show the previous results.
                            list_products_shown = new ArrayList<>(list_products_result);
                            listAdapter.addAll(list_products_shown);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            listAdapter.clear();
                            list_products_shown = new ArrayList<>(list_products_result);
                            listAdapter.addAll(list_products_shown);
                        }
                    });
        } else {
            // With no matches the adapter and list_products_shown keep their old contents; only
            // the empty view is shown.
            recyclerView.showEmpty();
        }
        // Results replace the hot and history tag panel held in llView.
        recyclerView.setVisibility(View.VISIBLE);
        llView.setVisibility(View.GONE);
    }

    //本地缓存历史搜索数据（最多保留9条）
    private void getHistoryDp(String keyStr) {
        // A new keyword goes to the front and the array is cut to 9, and list_history is rebuilt
        // to match. Example: stored [a..i] plus "j" gives [j, a..h], dropping "i". A keyword
        // already stored leaves the order unchanged and rewrites the same array.
        JSONArray jsonArray = getHistoryArr();
        JSONArray array = new JSONArray();
        if (!jsonArray.contains(keyStr)) {
            jsonArray.add(0, keyStr);
            list_history.clear();
            // Keeps min(size, 9) entries.
            int historyCount = (jsonArray.size() < 9) ? jsonArray.size() : 9;
            for (int i = 0; i < historyCount; i++) {
                array.add(jsonArray.get(i));
                list_history.add(jsonArray.getString(i));
            }
            historyAdapter.notifyDataChanged();
            jsonArray = array;
        }
        String historyStr = jsonArray.toJSONString();
        // Same key as getHistoryArr and the clear button use: l.<appkey>.<unitKey>.history.label.
        Pdu.dp.set("l." + Pdu.app.getAppkey() + "." + unit.unitKey + ".history.label", historyStr);
    }

    /**
     * Reads the stored history array at the key written by getHistoryDp; creatHistorySearchLocal
     * creates it as an empty array when missing.
     */
    private JSONArray getHistoryArr() {
        return Pdu.dp.getJsonArray("l." + Pdu.app.getAppkey() + "." + unit.unitKey + ".history.label");
    }


    @Override
    public void reload(String param) {

    }


    @OnClick({R.id.iv_clear, R.id.iv_delete, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left})
    public void onViewClicked(View view) {
        // Top-bar left closes the screen; delete resets the search box and goes back to the tag
        // panel without clearing the adapter; clear empties stored and shown history.
        switch (view.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                finishActivity();
                break;
            case R.id.iv_delete:
                etSearch.setText("");
                etSearch.setHint(hintStr);
                etSearch.setCursorVisible(false);
                recyclerView.setVisibility(View.GONE);
                llView.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_clear:
                // The history is reset by storing the string "[]".
                Pdu.dp.set("l." + Pdu.app.getAppkey() + "." + unit.unitKey + ".history.label", "[]");
                list_history.clear();
                historyAdapter.notifyDataChanged();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is handled; empty text is ignored but the action is
        // still consumed, and any other action returns false for default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String s = etSearch.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                getResult(s);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    /**
     * Shared by the top-bar back button and the system back key so both close with a fade.
     */
    private void finishActivity() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Under l.<appkey>, if either <unitKey>.history or <unitKey>.history.label is missing, a new
     * local queue is made and set to {"label": []}. Both branches write the same object; they
     * differ only in which check found the gap.
     */
    private void creatHistorySearchLocal() {
        com.alibaba.fastjson.JSONObject unitObject = Pdu.dp.getJsonObject("l."+Pdu.app.getAppkey());
        String jsonStr = JsonUtil.getJsonData(unitObject,unit.unitKey+".history");
        if (jsonStr.equals("")){
            String queue = Pdu.dp.newLocalQueue(unit.unitKey,"history");
            Map<String,Object> query = new HashMap<>();
            JSONArray query0 = new JSONArray();
            query.put("label",query0);
            com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject(query);
            Pdu.dp.set(queue,result);
        }else {
            String jsonStr0 = JsonUtil.getJsonData(unitObject,unit.unitKey+".history.label");
            if (jsonStr0.equals("")){
                String queue = Pdu.dp.newLocalQueue(unit.unitKey,"history");
                Map<String,Object> query = new HashMap<>();
                JSONArray query0 = new JSONArray();
                query.put("label",query0);
                com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject(query);
                Pdu.dp.set(queue,result);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the EditText still gets the touch for focus and the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            etSearch.setCursorVisible(true);
        }
        return false;
    }



    /**
     * 获取点击商品的综合参数对象（无其他参数只传地址no）
     *
     * @param no 地址
     * @return 综合参数对象
     */
    private com.alibaba.fastjson.JSONObject genParam(String no) {
        //1.重组参数（地址）
        Map<String, Object> map = new HashMap<>();
        // Example: no "p1" gives {"constructParam":{"no":"p1"}}.
        map.put("no", no);
        com.alibaba.fastjson.JSONObject paramObj = new com.alibaba.fastjson.JSONObject();
        paramObj.put("constructParam", new com.alibaba.fastjson.JSONObject(map));
        return paramObj;
    }
}
