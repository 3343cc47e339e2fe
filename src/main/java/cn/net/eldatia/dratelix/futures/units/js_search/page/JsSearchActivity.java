/*
 * Runs a search screen with a rounded search box, a flow of hot keyword tags, a stored search
 * history list and a four-tab result pager. Labels, icons, hot keywords and tab titles come from
 * the JSON stored under "js.u.js_search" and are applied in onConstructUnitData, after doBusiness
 * requests unit data. Every search path (the keyboard search key, a hot tag, a history row) goes
 * through getResult. getResult hands the keyword to the pager adapter, hides the keyboard, swaps
 * the history panel for the tab panel and records the keyword in history. History lives in Pdu.dp
 * under "l.<appkey>.<unitKey>.history.label"; initView creates that store before anything reads
 * it, and ModifyTab later adds result counts to the tab titles.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.page;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.js_search.adapter.HotTagsAdapter;
import cn.net.eldatia.dratelix.futures.units.js_search.adapter.JsHistoryListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_search.adapter.JsSearchPageAdapter;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsSearchActivity extends BaseActivity implements TextView.OnEditorActionListener, View.OnTouchListener, TextWatcher {

    /**
     * Last keyword passed to getResult.
     */
    String keywords;
    @BindView(R.id.jssearch_topll)
    LinearLayout llSearch;
    @BindView(R.id.jssearch_topicon)
    ImageView ivicon;
    @BindView(R.id.jssearch_topline)
    View topline;
    @BindView(R.id.jssearch_topclear)
    ImageView ivclear;
    @BindView(R.id.jssearch_topcancle)
    TextView tvback;
    @BindView(R.id.jssearch_topedit)
    EditText etSearch;
    @BindView(R.id.jssearch_searchll)
    LinearLayout sll;
    @BindView(R.id.jssearch_searchlabel)
    TextView slabel;
    @BindView(R.id.jssearch_searchline)
    View line;
    @BindView(R.id.jssearch_historylable)
    TextView historylabel;
    @BindView(R.id.ivjssearch_historyclear)
    ImageView historyclear;
    @BindView(R.id.ivjssearch_historylist)
    EasyRecyclerView hlist;
    @BindView(R.id.jssearch_historylinear)
    LinearLayout historylinear;
    @BindView(R.id.ivjssearch_stabll)
    LinearLayout tabll;
    @BindView(R.id.ivjssearch_stab)
    SmartTabLayout tablayout;
    @BindView(R.id.ivjssearch_viewpager)
    ViewPager pager;
    @BindView(R.id.ivjssearch_sline)
    View tabline;
    /**
     * Created in onConstructUnitData and null before then, which is why getResult checks it before
     * starting a load.
     */
    JsSearchPageAdapter pageradapter;
    @BindView(R.id.jssearch_searchlabehot)
    TagFlowLayout flowHot;
    /**
     * History list adapter; it is built once, and later config passes only notify it.
     */
    JsHistoryListAdapter adapter;
    String taball;
    String tabexam;
    String tabjob;
    String hintStr;
    String tabnotice;
    String record_icon;
    /**
     * Entries currently shown in the history list, in display order; the row click listener reads
     * from it by position. It stays null until initHistoryAdapter finds a stored array or
     * getHistoryDp creates it.
     */
    private List<String> list_history;
    /**
     * Copy of the configured hot keywords; it is empty rather than null when the config has none
     * or they fail to parse.
     */
    private JSONArray hotArray;
    HotTagsAdapter hotAdapter;
    /**
     * Tab titles in fixed order: all, exam, job, notice. ModifyTab rebuilds them as "title[count"
     * when a count is present.
     */
    List<String> exammenubean = new ArrayList<>();
    /**
     * Command type and parameter run by both the cancel button and the back key.
     */
    private String btnRightCmdType;
    private String btnRightParam;

    @Override
    public int bindLayout() {
        return R.layout.activity_js_search;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        // 16dp corner radius gives the search bar its pill shape.
        int round = DensityUtil.dp2px(this, 16);
        GradientDrawable gradientDrawables = new GradientDrawable();
        gradientDrawables.setColor(Color.parseColor("#F4F5F6"));
        gradientDrawables.setCornerRadius(round);
        llSearch.setBackground(gradientDrawables);
        // Editor actions deliver the keyboard search key. Touches bring back the cursor that
        // getResult hides.
        etSearch.setOnEditorActionListener(this);
        etSearch.setOnTouchListener(this);

        topline.setBackgroundColor(Style.gray13);
        line.setBackgroundColor(Color.parseColor("#F7F7F7"));
        tabline.setBackgroundColor(Color.parseColor("#F7F7F7"));
        etSearch.setTextSize(SkbApp.style.fontsize(28, false));
        etSearch.setTextColor(Style.gray1);
        tvback.setTextSize(SkbApp.style.fontsize(30, false));
        tvback.setTextColor(Style.gray1);
        slabel.setTextSize(SkbApp.style.fontsize(34, false));
        slabel.setTextColor(Color.parseColor("#1A1A1A"));
        historylabel.setTextSize(SkbApp.style.fontsize(34, false));
        historylabel.setTextColor(Color.parseColor("#1A1A1A"));
        // Text changes toggle the clear icon (see onTextChanged).
        etSearch.addTextChangedListener(this);
        // Must run before initHistoryAdapter or getHistoryDp reads the history key, so that a
        // label array exists.
        creatHistorySearchLocal();
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // Whole page config; the same raw text is also given to JsSearchPageAdapter for the result
        // pages.
        String value = Pdu.dp.get("js.u.js_search");
        JSONObject jsonObject = JsonUtil.toJSONObject(value);
        if (jsonObject != null) {
            String icon = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "topbar.search_icon");
            // Icon values pass through SkbApp.jsstyle.iconStr before Glide loads them; the clear,
            // delete and record icons below get the same step.
            icon = SkbApp.jsstyle.iconStr(icon);
            hintStr = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "topbar.placeholder");
            String iconClear = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "topbar.clear_input_icon");
            iconClear = SkbApp.jsstyle.iconStr(iconClear);
            String font = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "topbar.cancel_btn.text");
            btnRightCmdType = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "topbar.cancel_btn.cmd_click.cmdType");
            btnRightParam = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "topbar.cancel_btn.cmd_click.param");
            String hotlable = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "hot_search.text");
            String hotkeyword = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "hot_search.keywords");
            String historylabelstr = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "search_history.text");
            String iconHistoryClear = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "search_history.del_icon");
            iconHistoryClear = SkbApp.jsstyle.iconStr(iconHistoryClear);
            record_icon = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "search_history.record_icon");
            record_icon = SkbApp.jsstyle.iconStr(record_icon);
            taball = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "search_result.switchbar.all");
            tabexam = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "search_result.switchbar.exam");
            tabjob = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "search_result.switchbar.job");
            tabnotice = JsonUtil.getJsonData(jsonObject, "data.pages.main." + "search_result.switchbar.notice");

            Glide.with(this).load(icon).into(ivicon);
            etSearch.setHint(hintStr);
            etSearch.setHintTextColor(Style.gray3);
            Glide.with(this).load(iconClear).into(ivclear);
            tvback.setText(font);
            slabel.setText(hotlable);
            // hot_search.keywords holds JSON array text. When it does not parse, hotArr is null,
            // hotArray stays empty and the tag flow shows nothing.
            JSONArray hotArr = JsonUtil.toJSONArray(hotkeyword);
            hotArray = new JSONArray();
            if (hotArr != null) {
                hotArray.addAll(hotArr);
            }
            initHotAdapter(hotArray);
            historylabel.setText(historylabelstr);
            Glide.with(this).load(iconHistoryClear).into(historyclear);
            hlist.setLayoutManager(new LinearLayoutManager(this));
            // The adapter is created only once. A repeat config pass just notifies it, and
            // initHistoryAdapter then reloads its contents.
            if (adapter == null) {
                adapter = new JsHistoryListAdapter(this, record_icon);
                hlist.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // A tapped history row is written into the box and searched exactly like the keyboard
            // search key. Each pass sets the listener again, replacing the previous one.
            adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    etSearch.setText(list_history.get(position));
                    getResult(etSearch.getText().toString());
                }
            });
            initHistoryAdapter();
            tabline.setVisibility(View.GONE);
            ColorStateList tabtextcss = DrawableUtil.createColorStateListSelected(Color.parseColor("#9599A2"), Color.parseColor("#2F2F2F"));
            tablayout.setSelectedIndicatorColors(Style.themeA7);
            tablayout.setDefaultTabTextColor(tabtextcss);
            // Clears the background of a tapped tab to transparent.
            tablayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
                @Override
                public void onTabClicked(int position) {
                    View view = tablayout.getTabAt(position);
                    if (view != null && view instanceof TextView) {
                        TextView tv = (TextView) view;
                        tv.setBackgroundResource(R.color.transparent);
                    }
                }
            });
            // Initial titles carry no counts; ModifyTab adds them after results arrive.
            exammenubean.clear();
            exammenubean.add(taball);
            exammenubean.add(tabexam);
            exammenubean.add(tabjob);
            exammenubean.add(tabnotice);

            pageradapter = new JsSearchPageAdapter(getSupportFragmentManager(), exammenubean, value);
            pager.setAdapter(pageradapter);
            // Keeping as many offscreen pages as there are tabs (4) keeps every result page alive
            // while the user switches tabs.
            pager.setOffscreenPageLimit(exammenubean.size());
            tablayout.setViewPager(pager);
            // Starts at 1, so tab 0, the page shown first, keeps the layout's default style while
            // the others are set to normal weight.
            for (int i = 1; i < exammenubean.size(); i++) {
                View view = tablayout.getTabAt(i);
                if (view != null && view instanceof TextView) {
                    TextView tv = (TextView) view;
                    tv.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                }
            }
            //切换tab标题
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int position) {
                    // All tabs are reset to normal, then only the selected one is made bold, so
                    // exactly one title is bold.
                    for (int i = 0; i < exammenubean.size(); i++) {
                        View view = tablayout.getTabAt(i);
                        if (view != null && view instanceof TextView) {
                            TextView tv = (TextView) view;
                            tv.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        }
                    }
                    View view = tablayout.getTabAt(position);
                    if (view != null && view instanceof TextView) {
                        TextView tv = (TextView) view;
                        tv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }
                }
            });
        }
    }

    @Override
    public void reload(String param) {

    }

    /**
     * Switches the pager to page index tag; it does nothing before the views are bound.
     */
    public void IndexIntent(int tag) {
        if (pager != null) {
            pager.setCurrentItem(tag);
        }
    }

    /**
     * Expects JSON with "total", "exam", "job" and "notice" counts. An empty or "0" count leaves
     * the plain title, above 99 gives "title[99+", otherwise "title[n". For example, total "120"
     * becomes "All[99+" and is shown as "All 99+". Only the tab views' text is updated here.
     */
    public void ModifyTab(String data) {
        JSONObject map = JsonUtil.toJSONObject(data);
        if (map != null) {
            String all = JsonUtil.getJsonData(map, "total");
            String exam = JsonUtil.getJsonData(map, "exam");
            String job = JsonUtil.getJsonData(map, "job");
            String notice = JsonUtil.getJsonData(map, "notice");

            exammenubean.clear();
            if (TextUtils.isEmpty(all) || "0".equals(all)) {
                exammenubean.add(taball);
            } else {
                if (Integer.parseInt(all) > 99) {
                    exammenubean.add(taball + "[99+");
                } else {
                    exammenubean.add(taball + "[" + all);
                }
            }
            if (TextUtils.isEmpty(exam) || "0".equals(exam)) {
                exammenubean.add(tabexam);
            } else {
                if (Integer.parseInt(exam) > 99) {
                    exammenubean.add(tabexam + "[99+");
                } else {
                    exammenubean.add(tabexam + "[" + exam);
                }
            }
            if (TextUtils.isEmpty(job) || "0".equals(job)) {
                exammenubean.add(tabjob);
            } else {
                if (Integer.parseInt(job) > 99) {
                    exammenubean.add(tabjob + "[99+");
                } else {
                    exammenubean.add(tabjob + "[" + job);
                }
            }
            if (TextUtils.isEmpty(notice) || "0".equals(notice)) {
                exammenubean.add(tabnotice);
            } else {
                if (Integer.parseInt(notice) > 99) {
                    exammenubean.add(tabnotice + "[99+");
                } else {
                    exammenubean.add(tabnotice + "[" + notice);
                }
            }

            // Each tab view gets its title rendered by getSpannableString, matched by index to the
            // order above.
            for (int i = 0; i < exammenubean.size(); i++) {
                View view = tablayout.getTabAt(i);
                if (view != null && view instanceof TextView) {
                    TextView tab = (TextView) view;
                    tab.setText(getSpannableString(exammenubean.get(i)));
                }
            }
        }
    }

    /**
     * Turns "title[count" into "title count" with the count styled. For "All[12", s is "All 12",
     * start is 3 and end is 6, so " 12" gets the themeA1 color, an 11sp size and normal weight.
     * Values without "[" or that don't split into exactly two parts are shown unchanged; for
     * example, "All[" splits into one part because Java drops the trailing empty string, so it
     * appears with its bracket.
     */
    private SpannableStringBuilder getSpannableString(String value) {
        SpannableStringBuilder sp = new SpannableStringBuilder();
        if (value.contains("[")) {
            String[] spArray = value.split("\\[");
            if (spArray.length == 2) {
                String s = spArray[0] + " " + spArray[1];
                int start = spArray[0].length();
                int end = s.length();
                sp.append(s);
                sp.setSpan(new ForegroundColorSpan(JsStyle.themeA1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), 11)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                sp.append(value);
            }
        } else {
            sp.append(value);
        }
        return sp;
    }


    private void initHotAdapter(JSONArray array) {
        // The list is built fresh on each call and captured by the click listener, so tag
        // positions match what this adapter shows.
        List<String> list_hot = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list_hot.add(array.getString(i));
        }
        hotAdapter = new HotTagsAdapter(list_hot, this);
        flowHot.setAdapter(hotAdapter);
        flowHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tapped tag fills the box and runs the same search path; returning true marks
                // the click as handled.
                etSearch.setText(list_hot.get(position));
                getResult(etSearch.getText().toString());
                return true;
            }
        });
    }

    private void initHistoryAdapter() {
        // When no stored array is found, neither the list nor the panel visibility changes.
        JSONArray dp_history_arr = getHistoryArr();
        if (dp_history_arr != null) {
            list_history = new ArrayList<>();
            for (int i = 0; i < dp_history_arr.size(); i++) {
                list_history.add(dp_history_arr.getString(i));
            }
            adapter.clear();
            adapter.addAll(list_history);
            // With no history entries, the divider and the whole history panel are hidden.
            if (list_history.size() == 0) {
                line.setVisibility(View.GONE);
                historylinear.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
                historylinear.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Treats any gap between the decor view's height and the bottom of the visible frame as the
     * keyboard being open. For example, height 2000 with visible bottom 1200 leaves 800 and
     * returns true, and equal values return false.
     */
    public static boolean isSoftShowing(Activity activity) {
        //获取当屏幕内容的高度
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        //DecorView即为activity的顶级view
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return screenHeight - rect.bottom != 0;
    }

    /**
     * Hides the keyboard only when the check above detects it.
     */
    private void StateSoft() {
        if (isSoftShowing(this)) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }
    }

    /**
     * Order: store the keyword, start loading in the pages (only once the pager adapter exists),
     * hide the cursor and keyboard, show results instead of history, then record the keyword.
     */
    private void getResult(String result) {
        keywords = result;
        if (pageradapter != null) {
            pageradapter.StartLoad(keywords);
        }
        etSearch.setCursorVisible(false);
        StateSoft();
        sll.setVisibility(View.GONE);
        tabll.setVisibility(View.VISIBLE);
        getHistoryDp(result);

    }

    /**
     * Adds s to stored history. If s is already present, the stored list is written back
     * unchanged, not moved to the front, and the visible list is not refreshed.
     */
    private void getHistoryDp(String s) {
        JSONArray dp_history_list = getHistoryArr();
        JSONArray tt = new JSONArray();
        if (dp_history_list == null) {
            dp_history_list = new JSONArray();
        }
        boolean ishad = false;
        for (int i = 0; i < dp_history_list.size(); i++) {
            if (dp_history_list.get(i).equals(s)) {
                ishad = true;
            }
        }
        if (!ishad) {
            // New keywords go to the front, so the list is newest first.
            dp_history_list.add(0, s);
            if (list_history == null) {
                list_history = new ArrayList<>();
            }
            list_history.clear();
            // Keeps at most 9 entries. With 9 stored, adding a tenth drops the oldest, and tt
            // receives the same entries as list_history.
            for (int i = 0; i < (dp_history_list.size() < 9 ? dp_history_list.size() : 9); i++) {
                tt.add(dp_history_list.get(i));
                list_history.add(dp_history_list.getString(i));
            }
            if (adapter != null) {
                adapter.clear();
                adapter.addAll(list_history);
            }
            if (list_history.size() == 0) {
                line.setVisibility(View.GONE);
                historylinear.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
                historylinear.setVisibility(View.VISIBLE);
            }
            // The trimmed copy replaces the full list so that only up to 9 entries are saved.
            dp_history_list = tt;
        }

        // Written back as JSON text under the same key getHistoryArr reads.
        Pdu.dp.set("l." + Pdu.app.getAppkey() + "." + unit.unitKey + ".history.label", dp_history_list.toJSONString());
    }

    /**
     * Makes sure "<unitKey>.history" exists under the app's local object and holds a "label"
     * array. If either level reads as "", a new local queue is created and set to {"label": []};
     * both branches store the same empty structure.
     */
    private void creatHistorySearchLocal() {
        JSONObject dp_all = Pdu.dp.getJsonObject("l." + Pdu.app.getAppkey());
        if (JsonUtil.getJsonData(dp_all, unit.unitKey + ".history").equals("")) {
            String userqueue = Pdu.dp.newLocalQueue(unit.unitKey, "history");
            Map<String, Object> map = new HashMap<>();
            map.put("label", new JSONArray());
            Pdu.dp.set(userqueue, new JSONObject(map));
        } else {
            if (JsonUtil.getJsonData(dp_all, unit.unitKey + ".history.label").equals("")) {
                String userqueue = Pdu.dp.newLocalQueue(unit.unitKey, "history");
                Map<String, Object> map = new HashMap<>();
                map.put("label", new JSONArray());
                Pdu.dp.set(userqueue, new JSONObject(map));
            }
        }

    }

    private JSONArray getHistoryArr() {
        // Key shared by every history read and write in this class.
        return Pdu.dp.getJsonArray("l." + Pdu.app.getAppkey() + "." + unit.unitKey + ".history.label");
    }

    /**
     * Handles the cancel text, the clear-input icon and the delete-history icon.
     */
    @OnClick({R.id.jssearch_topcancle, R.id.jssearch_topclear, R.id.ivjssearch_historyclear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jssearch_topcancle:
                // Runs the configured command with a fade, the same as onBackPressed.
                Pdu.cmd.run(this, btnRightCmdType, btnRightParam);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.jssearch_topclear:
                // Emptying the text fires onTextChanged, which hides the clear icon. The panels
                // then return to hot tags and history.
                etSearch.setText("");
                etSearch.setHint(hintStr);
                etSearch.setCursorVisible(false);
                sll.setVisibility(View.VISIBLE);
                tabll.setVisibility(View.GONE);
                break;
            case R.id.ivjssearch_historyclear:
                // Replaces the stored history with an empty label array, then empties the list and
                // hides the panel.
                String userqueue = Pdu.dp.newLocalQueue(unit.unitKey, "history");
                Map<String, Object> map = new HashMap<>();
                map.put("label", new JSONArray());
                Pdu.dp.set(userqueue, new JSONObject(map));
                list_history.clear();
                adapter.clear();
                adapter.addAll(list_history);
                line.setVisibility(View.GONE);
                historylinear.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is consumed. Empty text starts no search but is still
        // reported as handled.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String result = etSearch.getText().toString();
                if (!TextUtils.isEmpty(result)) {
                    getResult(result);
                }
                return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The default back handling is skipped by not calling super, so the screen leaves only
        // through whatever the configured command does.
        Pdu.cmd.run(this, btnRightCmdType, btnRightParam);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Shows the cursor again on touch down; returning false lets the EditText still handle the
        // touch itself.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            etSearch.setCursorVisible(true);
        }

        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon is visible only while the box has text.
        ivclear.setVisibility(etSearch.getText().length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
