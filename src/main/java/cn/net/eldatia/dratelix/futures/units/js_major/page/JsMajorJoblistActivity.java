/*
 * Shows the jobs that match one major in a recycler list. initData reads the major from the
 * bundle, initView binds and styles the top bar, and doBusiness starts building the unit data.
 * onConstructUnitData reads the page JSON stored under the js.u.js_major key. From it, it sets the
 * title, icon, empty view and click commands, creates the adapter and then requests
 * get_match_job_list for the major. Clicking a job writes its id and status into the list
 * command's parameters before running that command. The top-left button and the back key both run
 * the left-button command.
 */
package cn.net.eldatia.dratelix.futures.units.js_major.page;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import cn.net.eldatia.dratelix.futures.units.js_joblist.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.units.js_major.adapter.JsMajorJobListAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class JsMajorJoblistActivity extends BaseActivity {
    Activity activity;
    @BindView(R.id.jsiv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.jstv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.jsll_topbar_ebomybg)
    LinearLayout ivTopbarbg;
    @BindView(R.id.jshomeexam_ll)
    LinearLayout barLayout;
    @BindView(R.id.jsll_topbar_llparent)
    RelativeLayout ivTopbarrebg;

    @BindView(R.id.jshomeexam_recycler)
    EasyRecyclerView easyrecyc;

    JsMajorJobListAdapter adapter;
    private String listCmdType;
    private String listParam;
    private String btnLeftCmdType;
    private String btnLeftParam;

    private String major;

    @Override
    public void initData(Bundle bundle) {
        // Stays null when the bundle has no such key. getJobList then sends no request, and the
        // list stays empty without showing the empty view.
        major = bundle.getString("keyworid");
    }

    View emptyView;

    @Override
    public void initView(Bundle bundle, View view) {
        ButterKnife.bind(this, view);
        activity = this;

        // The outer top bar is made transparent, and the inner background is set to 200 of 255
        // alpha, so the bar is partly see-through.
        ivTopbarrebg.setBackgroundResource(R.color.transparent);
        ivTopbarbg.getBackground().setAlpha(200);
        barLayout.setBackgroundColor(Style.gray14);

        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(40, false));
        tvTopbarTitle.setTextColor(JsStyle.black1);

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
        // The whole page setup depends on this JSON. If it does not parse, none of the fields
        // below are set, no adapter is created and no request is sent.
        String jsMatchJobListPage = Pdu.dp.get("js.u.js_major");
        JSONObject jsonObject = JsonUtil.toJSONObject(jsMatchJobListPage);
        if (jsonObject != null) {
            String jsTitle = JsonUtil.getJsonData(jsonObject, "data.pages.match_job.topbar.title");
            btnLeftCmdType = JsonUtil.getJsonData(jsonObject, "data.pages.match_job.topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(jsonObject, "data.pages.match_job.topbar.btn_left.cmd_click.param");
            String leftIconUrl = JsonUtil.getJsonData(jsonObject, "data.pages.match_job.topbar.btn_left.icon");
            String iconStr = SkbApp.jsstyle.iconStr(leftIconUrl);
            listCmdType = JsonUtil.getJsonData(jsonObject, "data.pages.match_job.match_result.list.cmd_click.cmdType");

            listParam = JsonUtil.getJsonData(jsonObject, "data.pages.match_job.match_result.list.cmd_click.param");

            String nocontent = JsonUtil.getJsonData(jsonObject, "data.pages.no_content");
            // Null when no empty view can be built from the configuration. The response handler
            // then skips showing the empty state.
            emptyView = CommonUtil.getJsEmptyView(nocontent, this);

            tvTopbarTitle.setText(jsTitle);
            Glide.with(activity).load(iconStr).into(ivTopbarLeft);

            // The adapter receives the same page JSON, so it can read its own labels from that
            // JSON.
            adapter = new JsMajorJobListAdapter(activity, jsMatchJobListPage);
            easyrecyc.setAdapter(adapter);

            // Called only after adapter is assigned, because the response callback clears and
            // fills that adapter.
            getJobList();

            adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    JobListBean bean = adapter.getItem(position);
                    // Both updates rewrite the same two nodes of listParam. Clicking item 0 and
                    // then item 3 therefore sends item 3's values. The apply_status node receives
                    // the bean's exam_status.
                    listParam = Pdu.dp.updateNode(listParam, "options.constructParam.id", bean.id);
                    listParam = Pdu.dp.updateNode(listParam, "options.constructParam.apply_status", bean.exam_status);

                    LogUtil.e("listParam: " + listParam);
                    Pdu.cmd.run(activity, listCmdType, listParam);
                }
            });
        }
    }

    private void getJobList() {
        // Nothing is requested without a major. For example, an empty string returns here just as
        // null does.
        if (TextUtils.isEmpty(major)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("major", major);
        new Api(Config.serverkey, unit.unitKey, "get_match_job_list", jsonObject.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String res, boolean isSuccess) {
                // The list is cleared before parsing, so each response replaces the list. A
                // response that does not parse also leaves it empty.
                adapter.clear();
                JSONObject object = JsonUtil.toJSONObject(res);
                if (object == null) {
                    Alert.open("服务器忙" + res);
                    return;
                }
                // The response is expected to hold rt, with a success flag s and a payload d. d
                // carries list on success and msg on failure.
                JSONObject rt = object.getJSONObject("rt");
                boolean s = rt.getBooleanValue("s");
                JSONObject d = rt.getJSONObject("d");
                if (s) {
                    d.getString("num");
                    List<JobListBean> list = d.getJSONArray("list").toJavaList(JobListBean.class);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // The count goes to the adapter as a string together with the major. For
                    // example, three jobs pass "3".
                    adapter.SetJobSize(list.size() + "", major);
                    adapter.addAll(list);

                    // The empty state appears only when the parsed list has no entries and an
                    // empty view could be built.
                    if (adapter.getAllData().size() == 0) {
                        if (emptyView != null) {
                            easyrecyc.setEmptyView(emptyView);
                            easyrecyc.showEmpty();
                        }
                    } else if (adapter.getAllData().size() > 0) {
                        List<JobListBean> mb = adapter.getAllData();
                        // Mark the first item whose application is closed
                        for (int i = 0; i < mb.size(); i++) {
                            if (mb.get(i).apply_status.equals("-1")) {
                                mb.get(i).endshow = true;
                                break;
                            }
                        }
                        // Needed because endshow is changed after addAll has already shown the
                        // items.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure the server's message from d is shown, and the cleared list stays
                    // empty.
                    Alert.open(d.getString("msg"));
                }
            }

            @Override
            public void onError(String res) {
                Alert.open(res);
            }
        }, activity).request();
    }

    @Override
    public void reload(String param) {

    }

    /**
     * The only click bound here is the top-left button. It runs the same command as the back key.
     */
    @OnClick({R.id.jsll_topbar_Left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jsll_topbar_Left:
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so pressing back leaves the screen only if the configured left
        // command does that.
        Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
    }


    @Override
    public int bindLayout() {
        // The ids bound above must exist in this layout, or ButterKnife.bind in initView fails.
        return R.layout.activity_js_examlist;
    }


}
