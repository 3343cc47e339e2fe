/*
 * Shows two jobs side by side in a comparison table. initData splits the comma-separated "ids"
 * string into the ids list. onConstructUnitData then reads the job_compare page config, sets up
 * the topbar and the three compare icons, fills datalist with one row per compared attribute, and
 * calls compare. compare sends the ids to the server; from the reply it writes each returned job's
 * attribute values into the rows' left or right text, chosen by whether the job's id matches the
 * first entry of ids, and then refreshes the list adapter. The left topbar button and the back key
 * both run the same configured command.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.page;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import cn.net.eldatia.dratelix.futures.units.js_job.adapter.JsJobPkListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.DuiBiListBean;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobInfoBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseActivity, which supplies the lifecycle hooks overridden here and the unit field
 * whose unitKey addresses the compare request.
 */
public class JsJobPkActivity extends BaseActivity {

    /**
     * Held so the Glide loads, the adapter and the Api call made from inside the anonymous
     * callback can use this activity as their context. It is set in initView, so it is null before
     * that runs.
     */
    Activity activity;

    /**
     * The "ids" string is the only source of job ids in this class; nothing else adds to ids.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        String idstr = savedInstanceState.getString("ids");
        // TextUtils.isEmpty also covers null, so a missing or empty string leaves ids empty and
        // compare then sends an empty list.
        if (!TextUtils.isEmpty(idstr)) {

            // Example: "12,34" splits into ["12","34"], and the order is kept, so "12" becomes the
            // left-hand job.
            String[] idarr = idstr.split(",");
            for (int i = 0; i < idarr.length; i++) {
                ids.add(idarr[i]);
            }

        }
    }

    /**
     * Left empty, so a reload request changes nothing on this page.
     */
    @Override
    public void reload(String param) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        // This must run first: the @BindView fields stay null until ButterKnife runs
        // JsJobPkActivity_ViewBinding on this view, and every styling line below uses them.
        ButterKnife.bind(this, view);

        activity = this;
        ivTopbarrebg.setBackgroundColor(Style.white1);
        // Drawable alpha runs from 0 to 255, so 200 leaves the topbar background about 78% opaque.
        ivTopbarbg.getBackground().setAlpha(200);
        barLayout.setBackgroundColor(Style.white1);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(40, false));
        tvTopbarTitle.setTextColor(JsStyle.black1);

        // Both column labels get white text here; their job names are written only later, from the
        // compare reply.
        leftlabel.setTextSize(SkbApp.style.fontsize(24, false));
        leftlabel.setTextColor(Style.white1);
        rightlabel.setTextSize(SkbApp.style.fontsize(24, false));
        rightlabel.setTextColor(Style.white1);
    }


    /**
     * constructUnitData is inherited; this page's contents are filled in onConstructUnitData, not
     * here.
     */
    @Override
    public void doBusiness() {

        constructUnitData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads the job_compare config, builds the topbar, the compare icons and the row list, and
     * then starts compare. If the config yields no object on the first call, datalist stays empty
     * and no adapter exists, so the compare reply changes only the two column labels.
     */
    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {

        // When this yields null, the whole block down to the adapter is skipped, but compare below
        // still runs.
        JSONObject unit_method_data = JsonUtil.toJSONObject(Pdu.dp.get("js.u.js_job"));

        if (unit_method_data != null) {

            // Every key is a path below data.pages.job_compare, so the title, the left button and
            // the compare settings all come from that one page entry.
            String ui_title = JsonUtil.getJsonData(unit_method_data, "data.pages.job_compare." + "topbar.title");
            String iconstr = JsonUtil.getJsonData(unit_method_data, "data.pages.job_compare." + "topbar.btn_left.icon");
            iconstr = SkbApp.jsstyle.iconStr(iconstr);
            // These are kept in fields because onClick and onBackPressed pass them to Pdu.cmd.run;
            // until this line runs, both are null.
            btnLeftCmdType = JsonUtil.getJsonData(unit_method_data, "data.pages.job_compare." + "topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(unit_method_data, "data.pages.job_compare." + "topbar.btn_left.cmd_click.param");

            // compare_item.icon3 is read into comicon2 and icon2 into comicon3, so with the loads
            // below icon3 ends up on the right job icon and icon2 on the middle compare icon.
            String comicon1 = JsonUtil.getJsonData(unit_method_data, "data.pages.job_compare." + "compare_item.icon1");
            String comicon2 = JsonUtil.getJsonData(unit_method_data, "data.pages.job_compare." + "compare_item.icon3");
            String comicon3 = JsonUtil.getJsonData(unit_method_data, "data.pages.job_compare." + "compare_item.icon2");
            //左岗位、右岗位、对比
            comicon1 = SkbApp.jsstyle.iconStr(comicon1);
            comicon2 = SkbApp.jsstyle.iconStr(comicon2);
            comicon3 = SkbApp.jsstyle.iconStr(comicon3);


            // Each DuiBiListBean row carries an id naming one job attribute; compare matches these
            // ids to fill left_text and right_text.
            List<DuiBiListBean> listbean = JsonUtil.toJSONArray(JsonUtil.getJsonData(unit_method_data, "data.pages.job_compare." + "compare_list"), DuiBiListBean.class);

            Glide.with(activity).load(iconstr).into(ivTopbarLeft);
            tvTopbarTitle.setText(ui_title);


            Glide.with(activity).load(comicon1).into(pklefticon);//左边岗位
            Glide.with(activity).load(comicon3).into(pkicon);//中间对比图标
            Glide.with(activity).load(comicon2).into(pkrighticon);//右边的岗位


            // The rows are replaced by freshly parsed ones on every call, so texts from an earlier
            // compare reply are gone until the new reply fills the new rows.
            datalist.clear();
            if (listbean != null) {
                datalist.addAll(listbean);
            }
            // The adapter is built only on the first call, with datalist; later calls just notify
            // it after datalist has been refilled in place.
            if (adapter == null) {
                adapter = new JsJobPkListAdapter(activity, datalist);
                pklist.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        // compare has to come after datalist is filled, because its reply writes into whatever
        // rows datalist holds when the reply is handled.
        if (ids != null) {//岗位id

            compare();
        }
    }

    /**
     * Sends the ids as a JSON array under "ids" to the unit's "compare" method, for example
     * {"ids":["12","34"]}. The reply is read as {"rt":{"s":...,"d":...}}. When s is true, d holds
     * an array of jobs; when it is false, d holds an object whose msg is shown in an alert.
     */
    private void compare() {//岗位对比
        JSONObject objcome = new JSONObject();
        objcome.put("ids", ids);

        // Config.serverkey and the inherited unit.unitKey address the call, "compare" names the
        // method, and activity is passed as the context.
        Api api = new Api(Config.serverkey, unit.unitKey, "compare", objcome.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String retstr, boolean success) {
                JSONObject retjson = JsonUtil.toJSONObject(retstr);

                // When retstr yields no JSON object, a fixed server-busy message is shown and no
                // rows change.
                if (retjson != null) {
                    JSONObject retsJSON = retjson.getJSONObject("rt");
                    if (retsJSON.getBooleanValue("s")) {

                        String jobunit = JsonUtil.getJsonData(retsJSON, "d");

                        // If the job array yields null, the labels, the rows and the adapter all
                        // stay as they were.
                        List<JobInfoBean> dutilist = JsonUtil.toJSONArray(jobunit, JobInfoBean.class);
                        if (dutilist != null) {


                            // Each returned job is placed by its id, not by where it sits in the
                            // reply.
                            for (int i = 0; i < dutilist.size(); i++) {

                                JobInfoBean dibean = dutilist.get(i);
                                // Only the job whose id equals the first requested id goes left;
                                // every other job goes right, so with several others the last one
                                // processed takes the right column. Example: for ids ["12","34"],
                                // a reply listing job 34 and then job 12 still puts 12 left and 34
                                // right. ids must hold at least one entry here, since ids.get(0)
                                // is read for each job.
                                if (dibean.id.equals(ids.get(0))) {//左边

                                    leftlabel.setText(dibean.job_name);
                                    for (int num = 0; num < datalist.size(); num++) {

                                        // Rows with an empty id are skipped, and a row whose id
                                        // matches no case keeps its current left text.
                                        if (!TextUtils.isEmpty(datalist.get(num).id)) {
                                            // Each case copies the JobInfoBean field with the same
                                            // name as the row id, so a row with id "job_code" gets
                                            // dibean.job_code.
                                            switch (datalist.get(num).id) {
                                                case "exam_area_show":
                                                    datalist.get(num).left_text = dibean.exam_area_show;
                                                    break;
                                                case "exam_type":
                                                    datalist.get(num).left_text = dibean.exam_type;
                                                    break;
                                                case "job_property":
                                                    datalist.get(num).left_text = dibean.job_property;
                                                    break;
                                                case "job_desc":
                                                    datalist.get(num).left_text = dibean.job_desc;
                                                    break;
                                                case "job_code":
                                                    datalist.get(num).left_text = dibean.job_code;
                                                    break;
                                                case "work_unit":
                                                    datalist.get(num).left_text = dibean.work_unit;
                                                    break;
                                                case "unit_property":
                                                    datalist.get(num).left_text = dibean.unit_property;
                                                    break;
                                                case "parent_unit":
                                                    datalist.get(num).left_text = dibean.parent_unit;

                                                    break;
                                                case "contact_phone":
                                                    datalist.get(num).left_text = dibean.contact_phone;
                                                    break;
                                                case "major_require":
                                                    datalist.get(num).left_text = dibean.major_require;
                                                    break;
                                                case "edu_require":
                                                    datalist.get(num).left_text = dibean.edu_require;
                                                    break;
                                                case "edu_property":
                                                    datalist.get(num).left_text = dibean.edu_property;
                                                    break;
                                                case "degree_require":
                                                    datalist.get(num).left_text = dibean.degree_require;
                                                    break;
                                                case "politics_status":
                                                    datalist.get(num).left_text = dibean.politics_status;
                                                    break;
                                                case "sex_require":
                                                    datalist.get(num).left_text = dibean.sex_require;
                                                    break;
                                                case "service_work_min_year":
                                                    datalist.get(num).left_text = dibean.service_work_min_year;
                                                    break;
                                                case "domicile_limit_text":
                                                    datalist.get(num).left_text = dibean.domicile_limit_text;
                                                    break;
                                                case "direct_need":
                                                    datalist.get(num).left_text = dibean.direct_need;
                                                    break;
                                                case "age_require":
                                                    datalist.get(num).left_text = dibean.age_require;
                                                    break;
                                                case "remark":
                                                    datalist.get(num).left_text = dibean.remark;
                                                    break;

                                            }
                                        }
                                    }

                                } else {//右边

                                    // The right column header takes the job name of whichever
                                    // non-left job was processed last.
                                    rightlabel.setText(dibean.job_name);

                                    for (int num = 0; num < datalist.size(); num++) {

                                        if (!TextUtils.isEmpty(datalist.get(num).id)) {
                                            // The mapping is the same as in the left switch but
                                            // writes right_text; an attribute added to the config
                                            // needs a case in both switches to appear on both
                                            // sides.
                                            switch (datalist.get(num).id) {
                                                case "exam_area_show":
                                                    datalist.get(num).right_text = dibean.exam_area_show;
                                                    break;
                                                case "exam_type":
                                                    datalist.get(num).right_text = dibean.exam_type;
                                                    break;
                                                case "job_property":
                                                    datalist.get(num).right_text = dibean.job_property;
                                                    break;
                                                case "job_desc":
                                                    datalist.get(num).right_text = dibean.job_desc;
                                                    break;
                                                case "job_code":
                                                    datalist.get(num).right_text = dibean.job_code;
                                                    break;
                                                case "work_unit":
                                                    datalist.get(num).right_text = dibean.work_unit;
                                                    break;
                                                case "unit_property":
                                                    datalist.get(num).right_text = dibean.unit_property;
                                                    break;
                                                case "parent_unit":
                                                    datalist.get(num).right_text = dibean.parent_unit;

                                                    break;
                                                case "contact_phone":
                                                    datalist.get(num).right_text = dibean.contact_phone;
                                                    break;
                                                case "major_require":
                                                    datalist.get(num).right_text = dibean.major_require;
                                                    break;
                                                case "edu_require":
                                                    datalist.get(num).right_text = dibean.edu_require;
                                                    break;
                                                case "edu_property":
                                                    datalist.get(num).right_text = dibean.edu_property;
                                                    break;
                                                case "degree_require":
                                                    datalist.get(num).right_text = dibean.degree_require;
                                                    break;
                                                case "politics_status":
                                                    datalist.get(num).right_text = dibean.politics_status;
                                                    break;
                                                case "sex_require":
                                                    datalist.get(num).right_text = dibean.sex_require;
                                                    break;
                                                case "service_work_min_year":
                                                    datalist.get(num).right_text = dibean.service_work_min_year;
                                                    break;
                                                case "domicile_limit_text":
                                                    datalist.get(num).right_text = dibean.domicile_limit_text;
                                                    break;
                                                case "direct_need":
                                                    datalist.get(num).right_text = dibean.direct_need;
                                                    break;
                                                case "age_require":
                                                    datalist.get(num).right_text = dibean.age_require;
                                                    break;
                                                case "remark":
                                                    datalist.get(num).right_text = dibean.remark;
                                                    break;

                                            }
                                        }
                                    }
                                }


                            }

                            // The list is refreshed once, after all jobs are written. With no
                            // adapter yet, the changed rows are not shown.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        // On failure, d is read as an object rather than an array, and only its
                        // msg is shown.
                        JSONObject msgobj = retsJSON.getJSONObject("d");
                        Alert.open(msgobj.getString("msg"));
                    }

                } else {
                    Alert.open("服务器忙");
                }

            }

            @Override
            public void onError(String errorMsg) {
                // Errors that arrive here are shown as given, and the table is left unchanged.
                Alert.open(errorMsg);
            }
        }, activity);

        api.request();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bound fields must not be private, because JsJobPkActivity_ViewBinding assigns them directly;
     * binding throws if any of these ids is missing from the bound view.
     */
    @BindView(R.id.jsjobpk_ll)
    LinearLayout barLayout;
    @BindView(R.id.jsiv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.jstv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.jsll_topbar_llparent)
    RelativeLayout ivTopbarrebg;
    @BindView(R.id.jsll_topbar_ebomybg)
    LinearLayout ivTopbarbg;
    private String btnLeftCmdType;
    private String btnLeftParam;

    @BindView(R.id.jsjobpk_leftlabel)
    TextView leftlabel;
    @BindView(R.id.jsjobpk_rightlabel)
    TextView rightlabel;
    @BindView(R.id.jsjobpk_lefticon)
    ImageView pklefticon;
    @BindView(R.id.jsjobpk_righticon)
    ImageView pkrighticon;

    @BindView(R.id.jsjobpk_mlist)
    MyListView pklist;
    @BindView(R.id.jsjobpk_pkicon)
    ImageView pkicon;

    /**
     * The rows of the comparison table, filled from config in onConstructUnitData and changed in
     * place by the compare reply.
     */
    List<DuiBiListBean> datalist = new ArrayList<>();
    JsJobPkListAdapter adapter;
    /**
     * The job ids in the order they were given; index 0 decides which job is shown on the left.
     */
    private List<String> ids = new ArrayList<>();

    /**
     * Only the topbar's left area is wired here. It runs the command configured for the left
     * button, whose type and param are null until onConstructUnitData has read them.
     */
    @OnClick({R.id.jsll_topbar_Left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jsll_topbar_Left:
                Pdu.cmd.run(JsJobPkActivity.this, btnLeftCmdType, btnLeftParam);
                break;
        }
    }

    /**
     * super.onBackPressed() is never called, so the back key does only what the configured
     * left-button command does, just as a tap on that button would.
     */
    @Override
    public void onBackPressed() {
        Pdu.cmd.run(JsJobPkActivity.this, btnLeftCmdType, btnLeftParam);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_js_jobpk;
    }
}
