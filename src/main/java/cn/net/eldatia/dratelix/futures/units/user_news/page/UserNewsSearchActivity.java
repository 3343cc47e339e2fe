/*
 * Searches a unit's news list by keyword and keeps a local history of past search terms. initView
 * styles the views and makes sure a history slot exists in Pdu.dp, and doBusiness calls
 * constructUnitData. onConstructUnitData reads icons, the hint, the history label and the
 * list-click command from the unit's config JSON. A search starts from the keyboard's search
 * action or a history tag and goes through getResult, which records the term and then calls
 * getNewsList to post the keyword and page to the unit's get_list API. The page and content fields
 * are shared: each new search sets page to 1, and the load-more listener increments page and
 * reuses content.
 */
package cn.net.eldatia.dratelix.futures.units.user_news.page;

import android.app.Activity;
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
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.adapter.TagsAdapter;
import cn.net.eldatia.dratelix.futures.units.user_news.adapter.UserNewsAdapter;
import cn.net.eldatia.dratelix.futures.units.user_news.model.UserNewsBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The three listener roles are the keyboard search action on etSearch, a touch on etSearch that
 * shows its cursor, and a tap on a result row that runs the configured list command.
 */
public class UserNewsSearchActivity extends BaseActivity  implements TextView.OnEditorActionListener, View.OnTouchListener, RecyclerArrayAdapter.OnItemClickListener {


    /**
     * Text sizes taken from SkbApp.style.fontsize for 24 and 28 in initView; sp28 is used for the
     * section labels and sp24 for the search box.
     */
    private int sp24;
    private int sp28;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.view)
    View View;
    /**
     * Passed to GradientDrawable.setCornerRadius for the search bar background, which takes the
     * radius in pixels.
     */
    int roundRadius = 60; // 圆角半径
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_view)
    LinearLayout llView;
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
     * Stays null unless onConstructUnitData finds area_history, so every later use checks it for
     * null first.
     */
    private TagsAdapter historyAdapter;
    /**
     * Placeholder from the config; it is put back on the search box when the delete icon clears
     * the input.
     */
    private String hintStr;
    private Activity activity;
    /**
     * listCmdType and listParam come from data.list.cmd_listclick and are used only when a result
     * row is tapped.
     */
    private String listCmdType;
    private String listParam;
    /**
     * Text for the empty view; showEmpty is called only when this is non-null.
     */
    private String noitem;
    private String noimg;


    @Override
    public int bindLayout() {
        return R.layout.activity_product_search;

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Must run before any bound view field is used below, because the fields stay null until
        // binding.
        ButterKnife.bind(this, contentView);
        activity = this;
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
        // The results list stays hidden until the first response; llView, the history area, shows
        // meanwhile.
        recyclerView.setVisibility(View.GONE); // hide
        // 创建一个GradientDrawable对象
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Style.gray4); // 设置颜色
        drawable.setCornerRadius(roundRadius); // 设置圆角半径

// 获取LinearLayout对象并设置背景
        llSearch.setBackground(drawable);
        etSearch.setOnEditorActionListener(this);
        etSearch.setOnTouchListener(this);
        // Creates the stored {"label":[]} history entry when absent, so history reads later on
        // this screen find an array.
        creatHistorySearchLocal();
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        JSONObject json = JsonUtil.toJSONObject(data);
        initRecyclerView(json);
        // With topbarStr set to "data.search.topbar" this reads the key
        // data.search.topbar.btn_left.icon.
        String topbarIconLeft = JsonUtil.getJsonData(json, topbarStr + ".btn_left.icon");
        String leftIcon = SkbApp.style.iconStr(topbarIconLeft);
        String searchIcon = JsonUtil.getJsonData(json, topbarStr + ".input_search.icon_search");
        String topbarIconSearch = SkbApp.style.iconStr(searchIcon);
        String iconReset = JsonUtil.getJsonData(json, topbarStr + ".input_search.icon_reset");
        String topbarIconReset = SkbApp.style.iconStr(iconReset);
        CommonUtil.bindImgWithColor(leftIcon, Style.black2, ivBack);
        CommonUtil.bindImgWithColor(topbarIconSearch, Style.gray2, ivTopbarLeft);
        CommonUtil.bindImgWithColor(topbarIconReset, Style.gray2, ivDelete);
        hintStr = JsonUtil.getJsonData(json, topbarStr + ".input_search.placeholder");
        etSearch.setHint(hintStr);
        // The hot-search label and tags are always hidden here, so only the history section is
        // shown.
        tvSearchLable.setVisibility(View.GONE);
        flowHot.setVisibility(View.GONE);
        // historyAdapter is only assigned through initHistoryAdapter, which runs only when the
        // config has data.search.area_history.
        JSONObject jsonObject = JsonUtil.toJSONObject(JsonUtil.getJsonData(json, "data.search.area_history"));
        if (jsonObject!=null) {
            String label = jsonObject.getString("label");
            JSONObject btn_right = jsonObject.getJSONObject("btn_right");
            String clearIcon = btn_right.getString("icon");
            String iconClear = SkbApp.style.iconStr(clearIcon);
            CommonUtil.bindImgWithColor(iconClear, Style.gray2, ivClear);
            tvHistoryLable.setText(label);
            initHistoryAdapter();
        }
    }

    /**
     * Created in initRecyclerView, which must run before getNewsList because the response callback
     * uses it.
     */
    private UserNewsAdapter userNewsAdapter;
    /**
     * The last keyword searched, kept so load-more asks for the next page of the same search.
     */
    String content;

    /**
     * Sets up the results list: adapter, load-more and no-more footers, the empty view and row
     * clicks. It also reads the click command and empty text from the config.
     */
    private void initRecyclerView(JSONObject json) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        userNewsAdapter = new UserNewsAdapter(activity);
        recyclerView.setAdapter(userNewsAdapter);
        userNewsAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after page 1 is shown, reaching the end raises page to 2 and asks for
                // page 2 of the same keyword.
                page++;
                getNewsList(content);

            }
        });
        userNewsAdapter.setNoMore(R.layout.view_nomore);
        listParam = JsonUtil.getJsonData(json, "data.list.cmd_listclick.param");
        listCmdType = JsonUtil.getJsonData(json, "data.list.cmd_listclick.cmdType");
        noitem = JsonUtil.getJsonData(json, "data.search.list.noitem");
        View emptyView = CommonUtil.getEmptyView(noitem);
        recyclerView.setEmptyView(emptyView); // 将emptyView
        userNewsAdapter.setOnItemClickListener(this);
    }

    /**
     * Shared page counter: the keyboard search, a history tag and the delete icon set it to 1, and
     * load-more increments it.
     */
    int page = 1;

    private void getNewsList(String content) {
        // Saved so the load-more listener, which has no argument, repeats this keyword.
        this.content = content;
        Map<String, Object> map = new HashMap<>();
        map.put("keywords", content);
        // The request body is built from this map, for example {"keywords":"gold","page":2}.
        map.put("page", page);
        String data;
        data = new JSONObject(map).toJSONString();
        new Api(unit.unitKey, "get_list", data, new ApiCallBack() {
            @Override
            public void onResponse(String reponseBodyStr, boolean isSuccess) {
                // A first page replaces the old results; later pages are appended to them.
                if (page == 1) {
                    userNewsAdapter.clear();
                }
                // Any response that arrives switches from the history area to the results list,
                // even one reporting failure.
                recyclerView.setVisibility(View.VISIBLE);
                llView.setVisibility(View.GONE);
                JSONObject json = JsonUtil.toJSONObject(reponseBodyStr);
                if (json != null) {
                    // Expected response shape: rt.s is the success flag and rt.d holds either a
                    // data array of UserNewsBean items or a msg error text.
                    JSONObject rt = json.getJSONObject("rt");
                    boolean s = rt.getBooleanValue("s");
                    JSONObject d = rt.getJSONObject("d");
                    if (s) {
                        JSONArray data = d.getJSONArray("data");
                        List<UserNewsBean> userNewsBeanList = data.toJavaList(UserNewsBean.class);
                        userNewsAdapter.addAll(userNewsBeanList);
                        // Checks the whole adapter, not just this page, so the empty view appears
                        // only when the search found nothing at all.
                        if (userNewsAdapter.getAllData().size() == 0 && noitem != null) {
                            recyclerView.showEmpty();
                        }
                    } else {
                        // On a reported failure, load-more is paused and the server's msg is shown
                        // in an alert.
                        userNewsAdapter.pauseMore();
                        String msg = d.getString("msg");
                        Alert.open(msg);
                    }


                } else {
                    // A body that does not parse as JSON only pauses load-more, with no alert.
                    userNewsAdapter.pauseMore();
                }
            }

            @Override
            public void onError(String errorMessage) {
                LogUtil.e(errorMessage);
                Alert.open(errorMessage);
                userNewsAdapter.pauseMore();

            }
        }, activity).request();


    }

    /**
     * Prefix for the topbar keys read in onConstructUnitData.
     */
    private String topbarStr = "data.search.topbar";

    /**
     * Loads the stored history array into list_history and hands that list to the tag adapter.
     * getHistoryDp and the clear button then change list_history in place and call
     * notifyDataChanged.
     */
    private void initHistoryAdapter() {
        JSONArray jsonArray = getHistoryArr();
        list_history = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            String label = jsonArray.getString(i);
            list_history.add(label);
        }
        historyAdapter = new TagsAdapter(list_history, this);
        flowHistory.setAdapter(historyAdapter);
        flowHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tapped tag starts a fresh search: page 1, the tag text in the box, then
                // getResult.
                page = 1;
                etSearch.setText(list_history.get(position));
                getResult(etSearch.getText().toString());
                return true;
            }
        });
    }

    private List<String> list_history = new ArrayList<>();

    /**
     * Hides the cursor, records the term in history before fetching, then requests the results.
     */
    private void getResult(String content) {
        etSearch.setCursorVisible(false);
        getHistoryDp(content);
        getNewsList(content);


    }

    /**
     * A new term goes to the front and the list is cut to 9. Example: with a through i stored,
     * searching z stores z, a to h and drops i. A term already stored leaves the order unchanged
     * and the array is written back as it was.
     */
    private void getHistoryDp(String content) {
        JSONArray jsonArray = getHistoryArr();
        JSONArray jsonObject1 = new JSONArray();
        if (!jsonArray.contains(content)) { // 不包含的时候
            jsonArray.add(0, content);
            list_history.clear();
            int length = jsonArray.size() < 9 ? jsonArray.size() : 9; // 最多9个
            for (int i = 0; i < length; i++) {
                jsonObject1.add(jsonArray.get(i));
                list_history.add(jsonArray.getString(i));
            }
            if (historyAdapter != null) {
                historyAdapter.notifyDataChanged();
            }
            jsonArray = jsonObject1;
        }
        String value = jsonArray.toJSONString();
        // Written under l.<appkey>.<unitKey>.history.label, the same key getHistoryArr and the
        // clear button use.
        Pdu.dp.set("l." + Pdu.app.getAppkey() + "." + unit.unitKey + ".history" + ".label", value); // 进入缓存

    }

    private JSONArray getHistoryArr() {
        // The LogUtil line below reads the raw stored value again only to log it.
        JSONArray jsonArray = Pdu.dp.getJsonArray("l." + Pdu.app.getAppkey() + "." + unit.unitKey + ".history.label");
        LogUtil.e("  获取数据： " + Pdu.dp.get("l." + Pdu.app.getAppkey() + "." + unit.unitKey + ".history" + ".label"));
        return jsonArray;
    }

    @Override
    public void reload(String s) {

    }


    /**
     * One handler for the top-bar back area, the delete icon in the search box and the
     * clear-history icon.
     */
    @OnClick({R.id.iv_clear, R.id.iv_delete, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (id == R.id.iv_delete) { // 点击后，进入历史界面
            // Delete resets to page 1, empties the box and shows the history area again instead of
            // the results.
            page = 1;
            etSearch.setText("");
            etSearch.setHint(hintStr);
            etSearch.setCursorVisible(false);
            recyclerView.setVisibility(View.GONE);
            llView.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_clear) {
            // Clearing stores an empty JSON array and empties list_history so the history tags
            // disappear.
            Pdu.dp.set("l." + Pdu.app.getAppkey() + "." + unit.unitKey + ".history" + ".label", "[]"); // 清空
            list_history.clear();
            if (historyAdapter != null) {
                historyAdapter.notifyDataChanged();
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled. It is consumed even when the box is empty, in which
        // case nothing is searched.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String content = etSearch.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                page = 1;
                getResult(content);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Uses the same fade transition as the top-bar back area.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /**
     * Makes sure the stored history node holds a label array. If there is no history node, or
     * there is one without a label, it writes {"label":[]} at the path from newLocalQueue.
     * Otherwise it leaves the stored data as it is.
     */
    private void creatHistorySearchLocal() {
        // 基础路径
        String appUnitPath = "l." + Pdu.app.getAppkey();
        JSONObject appUnit = Pdu.dp.getJsonObject(appUnitPath);
        // 判断新定义的路径下是否有值
        String jsonData = JsonUtil.getJsonData(appUnit, unit.unitKey + "." + "history");
        // JsonUtil's result is compared with an empty string to tell that this unit has no history
        // node yet.
        if (jsonData.equals("")) { //  如果没有就要初始化
            String historyDpPath = Pdu.dp.newLocalQueue(unit.unitKey, "history"); // 创建path新key

            Map<String, Object> map = new HashMap<>();
            JSONArray jsonArray = new JSONArray();
            map.put("label", jsonArray);

            LogUtil.e(" 保存路径： " + historyDpPath + "  保存数据： " + map.toString());
            Pdu.dp.set(historyDpPath, new JSONObject(map));
        } else {
            // The history node exists, but it is reset the same way if it has no label entry.
            String s = JsonUtil.getJsonData(appUnit, unit.unitKey+".history.label");
            if(s.equals("")){
                String historyDpPath = Pdu.dp.newLocalQueue(unit.unitKey, "history"); // 创建path新key

                Map<String, Object> map = new HashMap<>();
                JSONArray jsonArray = new JSONArray();
                map.put("label", jsonArray);

                LogUtil.e(" 保存路径： " + historyDpPath + "  保存数据： " + map.toString());
                Pdu.dp.set(historyDpPath, new JSONObject(map));
            }
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Shows the cursor on the first touch; getResult hides it again. Returning false lets the
        // EditText still handle the touch itself.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            etSearch.setCursorVisible(true);
        }
        return false;
    }

    @Override
    public void onItemClick(int position) {
        // The tapped item's wv object is written as JSON into options.constructParam.wv of
        // listParam, and the command from listCmdType runs with that parameter.
        UserNewsBean bean = userNewsAdapter.getItem(position);
        String jsonParam = Pdu.dp.updateNode(listParam, "options.constructParam.wv", JSONObject.toJSONString(bean.wv));
        LogUtil.e(" update " + jsonParam);
        Pdu.cmd.run(activity, listCmdType, jsonParam);
    }
}
