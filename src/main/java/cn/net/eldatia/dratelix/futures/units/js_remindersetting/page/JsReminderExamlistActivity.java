/*
 * Shows a paged list of exam notices for the reminder unit, under a top bar whose look, commands
 * and empty text come from a stored JSON config. initData may open a setting screen first.
 * doBusiness starts unit data construction, and its callback builds the top bar and adapter and
 * starts the first load. getExamList fetches one page at a time using the shared page counter,
 * which refresh resets and load-more advances. It drops responses for pages that are no longer
 * current. Back presses, the left button and a finished setting screen all run the same configured
 * left-button command.
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.js_remindersetting.adapter.JsReminderSettingListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_remindersetting.bean.SettingExamListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class JsReminderExamlistActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.jsll_topbar_ebomybg)
    LinearLayout ivTopbarbg;
    @BindView(R.id.jsiv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.jsll_topbar_llparent)
    RelativeLayout ivTopbarrebg;
    @BindView(R.id.jstv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.jsll_topbar_right)
    LinearLayout tvTopbarRight;
    @BindView(R.id.jstv_topbar_label)
    TextView tvTopbarLabel;
    @BindView(R.id.jshomeexam_ll)
    LinearLayout barLayout;
    @BindView(R.id.jshomeexam_recycler)
    EasyRecyclerView easyrecyc;

    Activity activity;
    JsReminderSettingListAdapter adapter;
    View emptyView;
    /**
     * Page number of the latest request. It starts at 1, onRefresh sets it back to 1, load-more
     * raises it, and a failed later page lowers it again.
     */
    int page = 1;
    /**
     * Scratch list that each successful response reuses to collect the entries parsed from its
     * page before they go to the adapter.
     */
    List<SettingExamListBean> listbean = new ArrayList<>();
    /**
     * Command type and parameter for the top bar's left button, read from the config. They also
     * run on back press and after a finished setting screen.
     */
    private String btnLeftCmdType;
    private String btnLeftParam;
    /**
     * Command and parameter run when a list item is clicked; listParam is rewritten with the
     * clicked item's id.
     */
    private String listCmdType;
    private String listParam;

    @Override
    public int bindLayout() {
        return R.layout.activity_js_examlist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only when a construct parameter is present does this check whether to open a setting
        // screen before the list is used.
        if (!TextUtils.isEmpty(unit.constructParam)) {
            JSONObject paramObject = JsonUtil.toJSONObject(unit.constructParam);
            String is_set_remind = paramObject.getString("is_set_remind");
            String remind_appkey = paramObject.getString("remind_appkey");
            // The app key comparison is nested here, so it runs only when is_set_remind is
            // present. If is_set_remind is "0" and the keys also differ, both screens are started,
            // each with request code 1.
            if (!TextUtils.isEmpty(is_set_remind)) {
                if (is_set_remind.equals("0")) {
                    Intent intent = new Intent(JsReminderExamlistActivity.this, JsReminderSettingFirstActivity.class);
                    intent.putExtra("unit", unit);
                    // Request code 1 lets onActivityResult pick up the close signal from the
                    // setting screen.
                    startActivityForResult(intent, 1);
                }
                if (!TextUtils.isEmpty(remind_appkey)) {
                    if (!Pdu.app.getAppkey().equals(remind_appkey)) {
                        Intent intent = new Intent(JsReminderExamlistActivity.this, JsReminderSettingActivity.class);
                        intent.putExtra("unit", unit);
                        startActivityForResult(intent, 1);
                    }
                }
            }
        }
    }

    @Override
    public void initView(final Bundle savedState, View v) {
        ButterKnife.bind(this, v);
        activity = this;
        ivTopbarrebg.setBackgroundResource(R.color.transparent);
        // An alpha of 200 out of 255 makes the bar background mostly opaque.
        ivTopbarbg.getBackground().setAlpha(200);
        barLayout.setBackgroundColor(Style.white1);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(40, false));
        tvTopbarTitle.setTextColor(Color.parseColor("#2F2F2F"));
        tvTopbarLabel.setTextColor(JsStyle.themeA1);
        tvTopbarLabel.setTextSize(SkbApp.style.fontsize(30, false));
        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));

    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // The config comes from the stored entry for this unit, not from the data argument. If it
        // does not parse, nothing below runs and no list is built.
        String listdata = Pdu.dp.get("js.u.js_remindersetting");
        JSONObject dataobj = JsonUtil.toJSONObject(listdata);
        if (dataobj != null) {
            String title = JsonUtil.getJsonData(dataobj, "data.pages.main." + "topbar.title");
            String btn_left = JsonUtil.getJsonData(dataobj, "data.pages.main." + "topbar.btn_left.icon");
            String topbar_left = SkbApp.jsstyle.iconStr(btn_left);
            btnLeftCmdType = JsonUtil.getJsonData(dataobj, "data.pages.main." + "topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(dataobj, "data.pages.main." + "topbar.btn_left.cmd_click.param");
            String btn_right = JsonUtil.getJsonData(dataobj, "data.pages.main." + "topbar.btn_right.text");
            listCmdType = JsonUtil.getJsonData(dataobj, "data.pages.main." + "list.cmd_click.cmdType");
            listParam = JsonUtil.getJsonData(dataobj, "data.pages.main." + "list.cmd_click.param");
            String contenttips = JsonUtil.getJsonData(dataobj, "data.pages.no_content");
            // The empty view is built now but is attached only when the adapter holds no items
            // after a response.
            emptyView = CommonUtil.getJsEmptyView(contenttips, this);

            Glide.with(activity).load(topbar_left).into(ivTopbarLeft);
            tvTopbarTitle.setText(title);
            tvTopbarRight.setVisibility(View.VISIBLE);
            tvTopbarLabel.setText(btn_right);

            easyrecyc.setRefreshListener(this);
            easyrecyc.setRefreshing(true);
            // The adapter is created once and given the same config string; later calls only tell
            // the existing one to redraw.
            if (adapter == null) {
                adapter = new JsReminderSettingListAdapter(activity, listdata);
                easyrecyc.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // The first request is sent before the load-more and click listeners below are
            // attached.
            onRefresh();
            adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Load-more advances the shared page before fetching. A failure brings it
                    // back, so a retry asks for the same page again.
                    page++;
                    getExamList();
                }
            });
            adapter.setNoMore(R.layout.view_nomore);
            adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    SettingExamListBean examListBean = adapter.getItem(position);
                    // The clicked item's id is written into the parameter at
                    // options.constructParam.id. listParam keeps the result, so each click
                    // overwrites the id from the previous one.
                    listParam = Pdu.dp.updateNode(listParam, "options.constructParam.id", examListBean.id);
                    LogUtil.e("listParam: " + listParam);
                    Pdu.cmd.run(activity, listCmdType, listParam);
                }
            });
        }
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 also marks any in-flight response for a later page as stale.
        page = 1;
        getExamList();
    }

    private void getExamList() {
        JSONObject listreqjson = new JSONObject();
        listreqjson.put("page", page);
        // reqPage captures the page this call asks for, so the callback can tell whether the
        // result is still wanted. Example: page 2 is requested, then the user pulls to refresh,
        // which sets page to 1. The page-2 response then sees 2 != 1 and is dropped.
        final int reqPage = page;

        new Api(Config.serverkey,
                unit.unitKey, "get_exam_list",
                listreqjson.toJSONString(), new ApiCallBack() {

            @Override
            public void onResponse(String result, boolean isSuccess) {
                // A response for a page that is no longer current belongs to an older request.
                if (reqPage != page)
                    return;
                // Only a first-page response stops the refresh spinner and clears existing rows,
                // so later pages append.
                if (reqPage == 1) {
                    easyrecyc.setRefreshing(false);
                    adapter.clear();
                }
                JSONObject unitobj = JsonUtil.toJSONObject(result);
                // A response that does not parse shows a busy alert with the raw text and pauses
                // load-more so the user can retry.
                if (unitobj == null) {
                    Alert.open("服务器忙" + result);
                    adapter.pauseMore();
                    return;
                }
                // The body holds rt.s as the success flag and rt.d as the payload: an array of
                // items on success, or an object with msg on failure.
                unitobj = unitobj.getJSONObject("rt");
                boolean s = unitobj.getBooleanValue("s");
                if (s) {
                    // Each item's content is itself a JSON string, and it parses into a bean whose
                    // list holds the actual entries. Only the first nested entry gets the outer
                    // item's send_time and the parsed match counts, and then every nested entry is
                    // appended. Items without content or with an empty nested list add nothing.
                    List<SettingExamListBean> list = unitobj.getJSONArray("d").toJavaList(SettingExamListBean.class);
                    listbean.clear();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).content != null) {
                                SettingExamListBean examListBean = JsonUtil.
                                        toJSONObject(list.get(i).content, SettingExamListBean.class);
                                if (examListBean != null && examListBean.list != null && !examListBean.list.isEmpty()) {
                                    examListBean.list.get(0).send_time = list.get(i).send_time;
                                    examListBean.list.get(0).match_exam_num = examListBean.match_exam_num;
                                    examListBean.list.get(0).match_job_num = examListBean.match_job_num;
                                    listbean.addAll(examListBean.list);
                                }
                            }
                        }
                    }
                    adapter.addAll(listbean);
                    // The empty view shows only when the adapter holds no items at all after
                    // adding, so an empty later page leaves existing rows in place.
                    if (adapter.getAllData().size() == 0) {
                        if (emptyView != null) {
                            easyrecyc.setEmptyView(emptyView);
                            easyrecyc.showEmpty();
                        }
                    }
                } else {
                    // A failed later page lowers page so the next load-more asks for the same page
                    // again; a failed first page keeps page at 1.
                    if (reqPage > 1 && reqPage == page)
                        page--;
                    adapter.pauseMore();
                    JSONObject obj = unitobj.getJSONObject("d");
                    Alert.open(obj.getString("msg"));
                }
            }

            @Override
            public void onError(String error) {
                Alert.open(error);
                // As with a rejected response, a failed later page is taken back and load-more is
                // paused. Only a failed first page stops the refresh spinner.
                if (reqPage > 1 && reqPage == page) {
                    page--;
                    adapter.pauseMore();
                }
                if (reqPage == 1)
                    easyrecyc.setRefreshing(false);
            }

        }, this).request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 with finishlist "11" from a setting screen also closes this list, by
        // running the left-button command.
        if (requestCode == 1) {
            if (resultCode == 2) {
                String finishlist = data.getStringExtra("finishlist");
                if (!TextUtils.isEmpty(finishlist)) {
                    if (finishlist.equals("11")) {
                        Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                    }
                }
            }
        }
    }

    @OnClick({R.id.jsll_topbar_Left, R.id.jsll_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jsll_topbar_Left:
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;
            case R.id.jsll_topbar_right:
                // The settings screen opened from the right button starts without a request code,
                // so its result never reaches onActivityResult.
                Intent intent = new Intent(activity, JsReminderSettingActivity.class);
                intent.putExtra("unit", unit);
                startActivity(intent);
                break;
        }
    }

    /**
     * Back runs the configured left-button command instead of the default finish, so whether the
     * screen closes depends on that command.
     */
    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
    }
}
