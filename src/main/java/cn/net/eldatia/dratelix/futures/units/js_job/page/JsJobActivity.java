/*
 * Shows a job detail page built from two sources: a local page configuration read from Pdu.dp
 * under js.u.js_job, and job data fetched from the js_job get API. onConstructUnitData turns the
 * configuration into an ordered list of JobListBean rows tagged by jobtype, hands that list to
 * JsJobPageAdapter, then calls GetNotice. GetNotice's response fills each row by looking up
 * configured type keys in the returned data, and it deletes sections that have nothing to show.
 * The bottom bar drives further API calls through onClick: toggling follow, adding the job to a
 * compare list, listing compared jobs in JsContrastDialog, sharing, and opening the exam detail
 * page. The jobbean list, the section row fields and the saved section title strings are shared
 * between the builder and the response handler, which finds rows to delete through those
 * references and texts.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.page;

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
import cn.net.eldatia.dratelix.futures.units.js_job.adapter.JsJobPageAdapter;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.DuiBiListBean;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobInfoBean;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobInfoListBean;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;
import cn.net.eldatia.dratelix.futures.widgets.dialog.JsContrastDialog;
import cn.net.eldatia.dratelix.futures.widgets.dialog.JsExamDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsJobActivity extends BaseActivity {
    /**
     * Self reference used where anonymous callbacks need the activity as a context for Glide, the
     * dialogs and Api requests.
     */
    JsJobActivity activity;
    JsJobPageAdapter adapter;
    private String apply_status;
    /**
     * Job id from the construct param, sent as id by both GetNotice and GetFollow.
     */
    private String job_id;

    @BindView(R.id.jsjob_ll)
    LinearLayout barLayout;
    @BindView(R.id.jsiv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.jstv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.jsll_topbar_ebomybg)
    LinearLayout ivTopbarbg;
    @BindView(R.id.jshexam_ebomybg)
    LinearLayout jsnotice_bombg;
    @BindView(R.id.jsjob_recyc)
    EasyRecyclerView jobcler;
    @BindView(R.id.jshomeexam_bficon)
    ImageView jsnoticeficon;
    @BindView(R.id.jshomeexam_bflabel)
    TextView jsnoticeflabel;
    @BindView(R.id.jshomeexam_bshare)
    LinearLayout jsnoticeshare;
    @BindView(R.id.jshomeexam_line)
    View jsnoticefline;
    @BindView(R.id.jshomeexam_line2)
    View jsnoticefline2;
    @BindView(R.id.jshomeexam_bsicon)
    ImageView jsnoticesicon;
    @BindView(R.id.jshomeexam_bslabel)
    TextView jsnoticeslabel;
    @BindView(R.id.jshomeexam_qqqun)
    LinearLayout jsnoticeqqqun;
    @BindView(R.id.jshomeexam_bfocus)
    LinearLayout jsnoticefocus;
    @BindView(R.id.jsll_topbar_llparent)
    RelativeLayout ivTopbarrebg;

    /**
     * Command type and JSON param run by the exam detail button; each click rewrites the param
     * string with the current exam_id and stores it back here.
     */
    private String btnExamCmdType;
    private String btnExamParam;

    @BindView(R.id.jshomeexam_contrast)
    TextView contrast;
    @BindView(R.id.jshomeexam_detail)
    TextView detail;
    @BindView(R.id.jsjob_bom)
    RelativeLayout bom;

    @BindView(R.id.jsjobbmenu_pkrelat)
    RelativeLayout pkrelat;
    @BindView(R.id.jsjobbmenu_white)
    RelativeLayout white;
    @BindView(R.id.jsjobbmenu_whitelabel)
    TextView whitelabel;
    @BindView(R.id.jsjobbmenu_orange)
    ImageView orange;
    @BindView(R.id.jsjobbmenu_orangelabel)
    TextView orangelabel;

    /**
     * Command read from the top bar config and run by both the top-left button and the system back
     * key.
     */
    private String btnLeftCmdType;
    private String btnLeftParam;
    /**
     * followicon is the not-followed icon and followicon1 the followed one; both are passed
     * through iconStr once when the config is read, so later Glide loads use the converted values.
     */
    private String followicon;
    private String followicon1;
    /**
     * exam_id from the latest successful get response, sent along with follow requests.
     */
    private String exam_id;

    /**
     * add_comparetext labels the enabled compare button, and add_comparetext1 labels it once the
     * job is in the compare list. The empty default means setText gets no null before the config
     * has been read.
     */
    private String add_comparetext;
    private String add_comparetext1 = "";
    /**
     * Section title texts saved from the config. GetNotice deletes a section's title row by
     * matching its text against these, so each one must equal the text set on the matching title
     * row.
     */
    private String examtext;
    private String forexamtext;
    private String hottext;
    private String othertext;
    /**
     * Row beans that are referenced again after building. tiaojian, hotbean, baokaobean and
     * beikaobean are removed from jobbean through these fields when their sections prove empty.
     * onConstructUnitData replaces every one of them with a fresh instance before use.
     */
    JobListBean topareabeann = new JobListBean();
    JobListBean titlebean = new JobListBean();
    JobListBean listbean = new JobListBean();
    JobListBean hotbean = new JobListBean();
    JobListBean tiaojian = new JobListBean();
    JobListBean baokaobean = new JobListBean();
    JobListBean beikaobean = new JobListBean();
    JobListBean notebean = new JobListBean();

    /**
     * Both dialogs are created in onConstructUnitData; compare_list shows duibidialog only if it
     * exists by then.
     */
    JsExamDialog followdialog;
    JsContrastDialog duibidialog;

    /**
     * Compared jobs last loaded by compare_list; RefreshData and ClearData remove entries from it
     * and reset the compare button.
     */
    private List<DuiBiListBean> dblistbean = new ArrayList<>();


    /**
     * Ordered rows for the adapter, built in onConstructUnitData and then edited in place and
     * pruned by the GetNotice response.
     */
    List<JobListBean> jobbean;
    /**
     * Parsed get response. It stays null until a successful response arrives, and onClick ignores
     * follow, share, detail and add-to-compare clicks while it is null.
     */
    private JobInfoBean infobean;
    /**
     * Title text of the match condition section, used to find that section's title row when it has
     * to be removed.
     */
    private String conditiontext = "";

    @Override
    public void initData(Bundle extras) {
        // Reads apply_status and the job id from the unit's construct param JSON; when
        // toJSONObject returns null, both fields stay null.
        JSONObject obj = JsonUtil.toJSONObject(unit.constructParam);
        if (obj != null) {
            apply_status = obj.getString("apply_status");
            job_id = obj.getString("id");
        }
        LogUtil.e(" apply_status:  " + apply_status);
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // Must run before the styling below, because every styled field is injected by this call.
        ButterKnife.bind(this, rootView);
        activity = this;
        ivTopbarrebg.setBackgroundResource(R.color.transparent);
        ivTopbarbg.getBackground().setAlpha(200);
        barLayout.setBackgroundColor(Style.white1);
        bom.setVisibility(View.VISIBLE);
        jsnotice_bombg.getBackground().setAlpha(200);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(40, false));
        tvTopbarTitle.setTextColor(JsStyle.black1);
        jsnoticefline.setBackgroundColor(Style.gray13);
        jsnoticefline2.setBackgroundColor(Style.gray13);
        jsnoticeflabel.setTextSize(SkbApp.style.fontsize(22, false));
        jsnoticeflabel.setTextColor(Style.gray2);
        jsnoticeslabel.setTextSize(SkbApp.style.fontsize(22, false));
        jsnoticeslabel.setTextColor(Style.gray2);
        contrast.setTextSize(SkbApp.style.fontsize(28, false));
        contrast.setTextColor(Style.white1);
        detail.setTextSize(SkbApp.style.fontsize(28, false));
        detail.setTextColor(Style.white1);
        // This manager is replaced two statements later. The replacement returns false from
        // canScrollVertically, so the RecyclerView never scrolls vertically by itself.
        jobcler.setLayoutManager(new LinearLayoutManager(this));
        jobcler.setBackgroundColor(Style.white1);
        jobcler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        whitelabel.setTextSize(SkbApp.style.fontsize(26, false));
        whitelabel.setTextColor(Color.parseColor("#585858"));
        orangelabel.setTextSize(SkbApp.style.fontsize(22, false));
        orangelabel.setTextColor(Style.white1);

    }

    @Override
    public void doBusiness() {
        // Asks for the unit data from the LOCAL source; the page itself is built in
        // onConstructUnitData.
        constructUnitData(LOCAL);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void reload(String param) {


    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // Ignores data, isSuccess and originData and reads the page config from Pdu.dp instead.
        // Every path read below is under data.pages.main. If the config is missing, nothing is
        // built, the dialogs stay null and no request is sent.
        JSONObject jsonobject = JsonUtil.toJSONObject(Pdu.dp.get("js.u.js_job"));
        if (jsonobject != null) {
            String title = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".topbar.title");
            String topbarrichtxt = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".topbar.btn_left.icon");
            btnLeftCmdType = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".topbar.btn_left.cmd_click.param");
            String focustext = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".bottom.follow.text");
            followicon = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".bottom.follow.icon");
            followicon1 = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".bottom.follow.icon1");
            followicon = SkbApp.jsstyle.iconStr(followicon);
            followicon1 = SkbApp.jsstyle.iconStr(followicon1);
            String sharetext = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".bottom.share.text");
            String shareicon = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".bottom.share.icon");
            shareicon = SkbApp.jsstyle.iconStr(shareicon);
            add_comparetext = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".bottom.add_compare.text");
            add_comparetext1 = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".bottom.add_compare.text1");
            btnExamCmdType = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".bottom.exam_detail.cmd_click.cmdType");
            btnExamParam = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".bottom.exam_detail.cmd_click.param");
            String btntext2 = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".bottom.exam_detail.text");
            String compare = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".bottom.compare_text");
            // job_compare is handed to the compare dialog as its constructor argument.
            String compare_status = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".job_compare");

            followdialog = new JsExamDialog(activity, R.style.AlertDialogStyle);
            duibidialog = new JsContrastDialog(activity, R.style.AlertDialogStyle, compare_status);
            // Both listener callbacks are empty, so events from the compare dialog change nothing
            // on this page.
            duibidialog.setOnAddCvListener(new JsContrastDialog.OnAddCvListener() {
                @Override
                public void onCheckPosition(String s) {

                }

                @Override
                public void onDarkSelected(boolean darkSelected) {

                }


            });
            // Row codes used by jobtype: 0 summary, 1 section title, 2 info list (the condition
            // list is the 2 row whose bkindex is bk), 3 hot, 4 exam data, 5 for_exam list carrying
            // its own title, 6 statement, 7 other info list. The order of the adds below is the
            // display order.
            jobbean = new ArrayList<>();

            topareabeann.jobtype = "0";
            titlebean.jobtype = "1";
            listbean.jobtype = "2";
            hotbean.jobtype = "3";
            baokaobean.jobtype = "4";
            beikaobean.jobtype = "5";

            String work_unit = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".summary.work_unit");
            String needed_num = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".summary.needed_num");
            String recommend_text = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".summary.recommend.text");
            // Summary row: always first and always present. GetNotice later fills its job name,
            // unit, counts, star rating and apply status.
            topareabeann = new JobListBean();
            topareabeann.jobtype = "0";
            topareabeann.needed_num = needed_num;
            topareabeann.recommend_text = recommend_text;
            topareabeann.work_unit = work_unit;
            jobbean.add(topareabeann);

            String jbjthtext = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".job_info.text");
            String jbjthiconl = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".job_info.left_icon");
            String jbjtlist = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".job_info.list");
            List<JobInfoListBean> jobInfoListBeans_jb = JsonUtil.toJSONArray(jbjtlist, JobInfoListBean.class);

            titlebean = new JobListBean();
            titlebean.jobtype = "1";
            titlebean.text = jbjthtext;
            titlebean.left_icon = jbjthiconl;
            listbean = new JobListBean();
            listbean.jobtype = "2";
            // The job info title and list are added only when the list parses, so a missing list
            // skips the whole section, title included.
            if (jobInfoListBeans_jb != null) {
                listbean.list = jobInfoListBeans_jb;
                jobbean.add(titlebean);
                jobbean.add(listbean);
            }

            conditiontext = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".job_condition.text");
            String approach_iconl = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".job_condition.left_icon");
            String approach_iconr = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".job_condition.right_icon");
            String icon_list = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".job_condition.match_tips");
            String match_icon = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".job_condition.match_icon");

            // The match condition list starts empty. GetNotice fills it from match_detail, and if
            // it is still empty after filtering, the whole section is removed.
            ArrayList<JobInfoListBean> jobInfoListBeans = new ArrayList<>();

            titlebean = new JobListBean();
            titlebean.jobtype = "1";
            titlebean.text = conditiontext;
            titlebean.left_icon = approach_iconl;
            titlebean.right_icon = approach_iconr;
            titlebean.icon_list = icon_list;
            tiaojian = new JobListBean();
            tiaojian.jobtype = "2";
            // bkindex bk marks this type 2 row as the condition list; GetNotice uses the mark both
            // when filling it from match_detail and when checking whether it ended up empty.
            tiaojian.bkindex = "bk";
            jobbean.add(titlebean);
            tiaojian.list = jobInfoListBeans;
            tiaojian.icon_list = match_icon;
            jobbean.add(tiaojian);


            othertext = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".other_info.text");
            String approach_iconother = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".other_info.left_icon");
            String approach_Listother = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".other_info.list");
            List<JobInfoListBean> jobListBeans_other = JsonUtil.toJSONArray(approach_Listother, JobInfoListBean.class);

            titlebean = new JobListBean();
            titlebean.jobtype = "1";
            titlebean.text = othertext;
            titlebean.left_icon = approach_iconother;

            listbean = new JobListBean();
            // Other info uses type 7 so that its list is filled and filtered apart from the type 2
            // rows. GetNotice also drops it when examination and communal are both unpublished.
            listbean.jobtype = "7";
            if (jobListBeans_other != null) {

                jobbean.add(titlebean);
                listbean.list = jobListBeans_other;
                jobbean.add(listbean);
            }

            hottext = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".job_hot.text");
            String approach_hoticonl = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".job_hot.left_icon");
            String approach_hoticonr = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".job_hot.right_icon");
            String approach_hotrichtxt = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".job_hot.hot_text");

            // The hot section is always added here. GetNotice later keeps either this section or
            // the exam data section, and never both.
            titlebean = new JobListBean();
            titlebean.jobtype = "1";
            titlebean.text = hottext;
            titlebean.left_icon = approach_hoticonl;
            titlebean.right_icon = approach_hoticonr;
            hotbean = new JobListBean();

            hotbean.jobtype = "3";
            hotbean.hot_info = approach_hotrichtxt;
            jobbean.add(titlebean);
            jobbean.add(hotbean);


            examtext = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".exam_data.text");
            String approach_exmatxtl = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".exam_data.left_icon");
            String approach_exmtxt = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".exam_data.part_apply_num");
            String approach_examlist = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".exam_data.list");
            // part_apply_num becomes the applynum entries of the exam data row. The row is added
            // only when the exam list parses, even if applynum itself is null.
            List<JobInfoListBean> jobInfoListBeans_exmlab = JsonUtil.toJSONArray(approach_exmtxt, JobInfoListBean.class);
            List<JobInfoListBean> jobInfoListBeans_exmlist = JsonUtil.toJSONArray(approach_examlist, JobInfoListBean.class);

            titlebean = new JobListBean();
            titlebean.jobtype = "1";
            titlebean.text = examtext;
            titlebean.left_icon = approach_exmatxtl;
            baokaobean = new JobListBean();
            baokaobean.jobtype = "4";
            if (jobInfoListBeans_exmlist != null) {
                baokaobean.applynum = jobInfoListBeans_exmlab;
                baokaobean.list = jobInfoListBeans_exmlist;
                jobbean.add(titlebean);
                jobbean.add(baokaobean);
            }

            forexamtext = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".for_exam.text");
            String approach_forexamlefticon = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".for_exam.left_icon");
            String approach_forexamlist = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".for_exam.list");
            List<JobInfoListBean> jobInfoListBeans_forlist = JsonUtil.toJSONArray(approach_forexamlist, JobInfoListBean.class);

            // The for_exam row carries its own title text and icon instead of using a separate
            // type 1 row. It is added only when its list parses.
            beikaobean = new JobListBean();
            beikaobean.jobtype = "5";
            beikaobean.text = forexamtext;
            beikaobean.left_icon = approach_forexamlefticon;
            if (jobInfoListBeans_forlist != null) {
                beikaobean.list = jobInfoListBeans_forlist;
                jobbean.add(beikaobean);
            }


            // Statement row, always added and always last.
            String notetext = JsonUtil.getJsonData(jsonobject, "data.pages." + "main" + ".statement");
            notebean = new JobListBean();
            notebean.jobtype = "6";
            notebean.text = notetext;
            jobbean.add(notebean);


            // The top bar icon is converted through iconStr like the bottom icons before Glide
            // loads it.
            topbarrichtxt = SkbApp.jsstyle.iconStr(topbarrichtxt);
            Glide.with(activity).load(topbarrichtxt).into(ivTopbarLeft);
            tvTopbarTitle.setText(title);

            Glide.with(activity).load(followicon).into(jsnoticeficon);
            jsnoticeflabel.setText(focustext);
            Glide.with(activity).load(shareicon).into(jsnoticesicon);
            jsnoticeslabel.setText(sharetext);
            // jsnoticeqqqun and the second divider are hidden, which leaves only follow and share
            // on the left of the bottom bar.
            jsnoticeqqqun.setVisibility(View.GONE);
            jsnoticefline2.setVisibility(View.GONE);
            // The compare button starts enabled and orange; GetNotice greys it out when the
            // response says the job is already being compared.
            contrast.setVisibility(View.VISIBLE);
            contrast.setText(add_comparetext);
            contrast.setBackgroundColor(Color.parseColor("#EBBC71"));

            detail.setVisibility(View.VISIBLE);
            detail.setText(btntext2);
            detail.setBackgroundResource(R.drawable.jsbomgreenbg);
            // The adapter is created only on the first call; a repeated call reuses it.
            if (adapter == null) {
                adapter = new JsJobPageAdapter(activity);
                jobcler.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            // GetNotice is started before the adapter is filled. Its handler edits these same bean
            // objects and refreshes the adapter itself, so until then the rows show only
            // configured data.
            GetNotice();
            adapter.clear();
            adapter.addAll(jobbean);

            // Label of the compare list entry from config. The count badge text stays empty until
            // a response supplies compare_num.
            whitelabel.setText(compare);
            orangelabel.setText("");
            ShadowUtils.GetShaDow(white, Style.white1, Color.parseColor("#DFE3E5"), 80, 0, 0);
            orange.setImageResource(R.drawable.aroundorange);
        }
    }

    /**
     * Deletes the compared jobs in arrays through del_compare, which updates only the count badge.
     */
    public void setDuibi(JSONArray arrays) {
        del_compare(arrays);
    }


    /**
     * The loop only tests whether position is a valid index of dblistbean, and if so resets the
     * compare button to enabled. The entry is then removed by index: with 3 entries and position
     * 1, 2 entries remain. An index outside the list throws at the remove call.
     */
    public void RefreshData(int position) {
        if (dblistbean != null) {
            for (int i = 0; i < dblistbean.size(); i++) {
                if (i == position) {
                    contrast.setText(add_comparetext);
                    contrast.setClickable(true);
                    contrast.setBackgroundColor(Color.parseColor("#EBBC71"));
                    contrast.setTextColor(Style.white1);
                    break;
                }
            }

        }


        dblistbean.remove(position);

    }

    /**
     * Empties the local compare list and returns the compare button to its enabled look; no
     * request is sent here.
     */
    public void ClearData() {
        dblistbean.clear();
        contrast.setText(add_comparetext);
        contrast.setClickable(true);
        contrast.setBackgroundColor(Color.parseColor("#EBBC71"));
        contrast.setTextColor(Style.white1);


    }


    private void GetNotice() {
        // Fetches this job's details by job_id, then fills, prunes and refreshes the rows built by
        // onConstructUnitData. Responses carry rt.s as the success flag and rt.d as the data or as
        // an object holding the error msg.
        JSONObject datas = new JSONObject();
        datas.put("id", job_id);
        new Api(Config.serverkey, "js_job", "get", datas.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean isSuccess) {

                JSONObject dataJson = JsonUtil.toJSONObject(data);
                if (dataJson != null) {
                    final JSONObject json = dataJson.getJSONObject("rt");

                    boolean flag = json.getBooleanValue("s");
                    if (flag) {
                        String dataValue = JsonUtil.getJsonData(json, "d");

                        // The raw object is used for lookups by each row item's configured type
                        // path, while infobean supplies the typed fields.
                        JSONObject jsonobj = JsonUtil.toJSONObject(dataValue);
                        infobean = JsonUtil.toJSONObject(dataValue, JobInfoBean.class);
                        if (infobean != null) {
                            // The badge is hidden first and shown again below only for a non-empty
                            // count other than 0.
                            pkrelat.setVisibility(View.GONE);
                            exam_id = infobean.exam_id;
                            // is_add_compare 1 greys the button (background alpha 25 out of 255),
                            // disables it and shows add_comparetext1. Any other non-empty value
                            // restores the enabled look. An empty value leaves the look set by
                            // onConstructUnitData.
                            if (!TextUtils.isEmpty(infobean.is_add_compare)) {
                                if (infobean.is_add_compare.equals("1")) {
                                    contrast.setBackgroundColor(Color.parseColor("#9599A2"));
                                    contrast.getBackground().setAlpha(25);
                                    contrast.setTextColor(Color.parseColor("#9599A2"));
                                    contrast.setClickable(false);
                                    contrast.setText(add_comparetext1);

                                } else {

                                    contrast.setText(add_comparetext);
                                    contrast.setClickable(true);
                                    contrast.setBackgroundColor(Color.parseColor("#EBBC71"));
                                    contrast.setTextColor(Style.white1);


                                }
                            }

                            if (!TextUtils.isEmpty(infobean.compare_num)) {
                                if (!infobean.compare_num.equals("0")) {
                                    pkrelat.setVisibility(View.VISIBLE);
                                    orangelabel.setText(infobean.compare_num);
                                }

                            }
                            // Only the followed state changes the icon; otherwise the not-followed
                            // icon loaded from the config stays in place.
                            if (!TextUtils.isEmpty(infobean.is_follow)) {
                                if (infobean.is_follow.equals("1")) {
                                    Glide.with(activity).load(followicon1).into(jsnoticeficon);
                                }
                            }


                            // Fills rows in place by jobtype. Rows without a jobtype are skipped,
                            // and types 1 and 6 take nothing from the response.
                            for (int i = 0; i < jobbean.size(); i++) {
                                JobListBean bean = jobbean.get(i);
                                if (TextUtils.isEmpty(bean.jobtype)) continue;

                                switch (bean.jobtype) {
                                    case "0":
                                        jobbean.get(i).job_name = infobean.job_name;
                                        jobbean.get(i).work_unittext = infobean.work_unit;
                                        jobbean.get(i).needed_numtext = infobean.needed_num;
                                        jobbean.get(i).exam_area_show = infobean.exam_area_show;
                                        // The summary's unit_property is taken from the response's
                                        // exam_type.
                                        jobbean.get(i).unit_property = infobean.exam_type;
                                        jobbean.get(i).recommend_star = infobean.recommend_star;
                                        jobbean.get(i).apply_status = infobean.apply_status;
                                        break;
                                    case "2":
                                        // Each list item's type is used as a JSON path into the
                                        // response; for example, an item whose type is work_unit
                                        // gets its content from the response's work_unit value.
                                        // Items without a type are left untouched.
                                        if (bean.list != null) {
                                            for (int j = 0; j < jobbean.get(i).list.size(); j++) {
                                                JobInfoListBean pgbean = jobbean.get(i).list.get(j);
                                                if (TextUtils.isEmpty(pgbean.type)) continue;
                                                jobbean.get(i).list.get(j).content = JsonUtil.getJsonData(jsonobj, pgbean.type);
                                            }
                                            // The condition row's config list is empty, so the
                                            // loop above does nothing for it and its entries come
                                            // from match_detail instead. Only entries with a
                                            // non-empty show_status and value and a status of 2 or
                                            // 3 are kept, as name, value and match. The list is
                                            // replaced only when at least one entry survives.
                                            if (!TextUtils.isEmpty(jobbean.get(i).bkindex) && "bk".equals(jobbean.get(i).bkindex)) {
                                                List<JobInfoListBean> jobinfolist = new ArrayList<>();
                                                List<JobInfoListBean> jobyuan = JsonUtil.toJSONArray(infobean.match_detail, JobInfoListBean.class);
                                                if (jobyuan != null) {
                                                    for (int a = 0; a < jobyuan.size(); a++) {
                                                        JobInfoListBean sbean = jobyuan.get(a);
                                                        if (TextUtils.isEmpty(sbean.show_status) || TextUtils.isEmpty(sbean.value))
                                                            continue;

                                                        if ("2".equals(sbean.show_status) || "3".equals(sbean.show_status)) {
                                                            JobInfoListBean jobinfobean = new JobInfoListBean();
                                                            jobinfobean.name = sbean.name;
                                                            jobinfobean.content = sbean.value;
                                                            jobinfobean.right_icon_status = sbean.match;
                                                            jobinfolist.add(jobinfobean);
                                                        }
                                                    }
                                                }
                                                if (jobinfolist.size() > 0) {
                                                    jobbean.get(i).list.clear();
                                                    jobbean.get(i).list.addAll(jobinfolist);
                                                }
                                            }
                                        }

                                        break;
                                    case "4":
                                        if (bean.list != null) {
                                            for (int j = 0; j < jobbean.get(i).list.size(); j++) {
                                                JobInfoListBean pgbean = jobbean.get(i).list.get(j);
                                                if (TextUtils.isEmpty(pgbean.type)) continue;
                                                jobbean.get(i).list.get(j).content = JsonUtil.getJsonData(jsonobj, pgbean.type);
                                            }
                                        }

                                        // The exam data row's applynum entries are filled from the
                                        // response in the same way as its list.
                                        if (bean.applynum != null) {
                                            for (int k = 0; k < jobbean.get(i).applynum.size(); k++) {
                                                JobInfoListBean mbean = jobbean.get(i).applynum.get(k);
                                                if (TextUtils.isEmpty(mbean.type)) continue;
                                                jobbean.get(i).applynum.get(k).content = JsonUtil.getJsonData(jsonobj, mbean.type);
                                            }

                                            // Removes applynum entries whose content is still
                                            // empty. k-- keeps the index on the entry that shifted
                                            // down: with contents 12, empty, 5, index 1 is removed
                                            // and 5 is then checked at index 1.
                                            for (int k = 0; k < jobbean.get(i).applynum.size(); k++) {
                                                if (TextUtils.isEmpty(jobbean.get(i).applynum.get(k).content)) {
                                                    jobbean.get(i).applynum.remove(k);
                                                    k--;
                                                }
                                            }
                                        }

                                        break;
                                    case "7":
                                        if (bean.list != null) {
                                            for (int j = 0; j < jobbean.get(i).list.size(); j++) {
                                                JobInfoListBean jubean = jobbean.get(i).list.get(j);
                                                if (!TextUtils.isEmpty(jubean.type))
                                                    jobbean.get(i).list.get(j).content = JsonUtil.getJsonData(jsonobj, jubean.type);
                                            }
                                        }
                                        break;

                                    case "5":
                                        // Builds the row's list from the response's recommend
                                        // array, copying cmd_click, text and icon from the config
                                        // item with the same type. Recommend items with no config
                                        // match keep their own values. The local beikaobean list
                                        // hides the field of the same name.
                                        if (!TextUtils.isEmpty(infobean.recommend) && bean.list != null) {
                                            List<JobInfoListBean> beikaobean = JsonUtil.toJSONArray(infobean.recommend, JobInfoListBean.class);
                                            if (beikaobean != null) {
                                                for (int k = 0; k < beikaobean.size(); k++) {
                                                    JobInfoListBean newbean = beikaobean.get(k);
                                                    for (int j = 0; j < jobbean.get(i).list.size(); j++) {

                                                        JobInfoListBean oldbean = jobbean.get(i).list.get(j);
                                                        if (!TextUtils.isEmpty(oldbean.type)) {
                                                            if (newbean.type.equals(oldbean.type)) {
                                                                beikaobean.get(k).cmd_click = oldbean.cmd_click;
                                                                beikaobean.get(k).text = oldbean.text;
                                                                beikaobean.get(k).icon = oldbean.icon;
                                                            }
                                                        }

                                                    }

                                                }


                                            }

                                            jobbean.get(i).list = beikaobean;


                                        }
                                        break;

                                    case "3":
                                        // The hot row takes only the hot flag from the response.
                                        jobbean.get(i).hot_status = infobean.hot;

                                }


                            }

                            // Set when the condition list ends up empty, which triggers removal of
                            // that whole section further down.
                            boolean removetiao = false;

                            // Drops list items in rows of types 2, 4 and 7 whose content is empty
                            // or the literal 未发布, so fields the response lacks are not shown.
                            // applynum entries are not filtered here.
                            for (int i = 0; i < jobbean.size(); i++) {
                                JobListBean mbean = jobbean.get(i);
                                if (!TextUtils.isEmpty(mbean.jobtype)) {
                                    if (mbean.jobtype.equals("7") || mbean.jobtype.equals("2") || mbean.jobtype.equals("4")) {
                                        if (mbean.list != null) {
                                            Iterator<JobInfoListBean> iterator = jobbean.get(i).list.iterator();
                                            while (iterator.hasNext()) {
                                                JobInfoListBean listbean = iterator.next();
                                                if (TextUtils.isEmpty(listbean.content) || "未发布".equals(listbean.content)) {
                                                    iterator.remove();
                                                }
                                            }
                                        }
                                    }
                                    // Only the condition row has bkindex bk, and its list is
                                    // always created as a list, so size() has something to read.
                                    if ("bk".equals(mbean.bkindex) && mbean.list.size() == 0) {
                                        removetiao = true;
                                    }

                                }
                            }

                            // Empty examination and communal values are set to 未发布, so one
                            // comparison covers both missing and unpublished values. When both are
                            // unpublished, the other info title and its type 7 row are removed.
                            if (TextUtils.isEmpty((infobean.examination))) {
                                infobean.examination = "未发布";
                            }
                            if (TextUtils.isEmpty((infobean.communal))) {
                                infobean.communal = "未发布";
                            }
                            if (infobean.examination.equals("未发布") &&
                                    infobean.communal.equals("未发布")) {
                                for (int i = 0; i < jobbean.size(); i++) {
                                    if (!TextUtils.isEmpty(jobbean.get(i).text)) {
                                        if (jobbean.get(i).text.equals(othertext)) {
                                            jobbean.remove(i); // 删除其它信息的标题
                                            break;
                                        }
                                    }

                                }
                                for (int i = 0; i < jobbean.size(); i++) {
                                    if (!TextUtils.isEmpty(jobbean.get(i).jobtype)) {
                                        if (jobbean.get(i).jobtype.equals("7")) {
                                            jobbean.remove(i); // 删除其它信息List
                                            break;
                                        }
                                    }

                                }
                            }

                            // Each removal block deletes the first title row whose text matches
                            // the saved title, then the section row through its field. It then
                            // clears and refills the adapter from jobbean so the adapter's
                            // contents match the pruned list.
                            if (removetiao) {
                                for (int i = 0; i < jobbean.size(); i++) {
                                    if (!TextUtils.isEmpty(jobbean.get(i).text)) {
                                        if (jobbean.get(i).text.equals(conditiontext)) {
                                            jobbean.remove(i); // 删除匹配度
                                            break;
                                        }
                                    }

                                }
                                jobbean.remove(tiaojian); // 删除匹配度List
                                adapter.clear();
                                adapter.addAll(jobbean);
                            }

                            // Any non-empty exam, audit or pay count removes the hot section. The
                            // next block tests the exact complement, so exactly one of the hot and
                            // exam data sections is removed.
                            if (!TextUtils.isEmpty(infobean.exam_num) || !TextUtils.isEmpty(infobean.audit_num) || !TextUtils.isEmpty(infobean.pay_num)) {
                                for (int i = 0; i < jobbean.size(); i++) {
                                    if (!TextUtils.isEmpty(jobbean.get(i).text))
                                        if (jobbean.get(i).text.equals(hottext)) {
                                            jobbean.remove(i);
                                            break;
                                        }
                                }
                                jobbean.remove(hotbean);
                                adapter.clear();
                                adapter.addAll(jobbean);
                            }

                            if (TextUtils.isEmpty(infobean.exam_num) && TextUtils.isEmpty(infobean.audit_num) && TextUtils.isEmpty(infobean.pay_num)) {
                                for (int i = 0; i < jobbean.size(); i++) {
                                    if (!TextUtils.isEmpty(jobbean.get(i).text))
                                        if (jobbean.get(i).text.equals(examtext)) {
                                            jobbean.remove(i);
                                            break;
                                        }
                                }
                                jobbean.remove(baokaobean);
                                adapter.clear();
                                adapter.addAll(jobbean);
                            }


                            // With no recommend data the for_exam row is dropped. That row carries
                            // forexamtext itself, so the text match alone finds it.
                            if (TextUtils.isEmpty(infobean.recommend)) {
                                for (int i = 0; i < jobbean.size(); i++) {
                                    if (!TextUtils.isEmpty(jobbean.get(i).text))
                                        if (jobbean.get(i).text.equals(forexamtext)) {
                                            jobbean.remove(i);
                                            break;
                                        }
                                }
                                jobbean.remove(beikaobean);
                                adapter.clear();
                                adapter.addAll(jobbean);
                            }


                            // Shows the field values written into the bean objects above, which
                            // the adapter already holds.
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // When s is false, d holds the error object and its msg is shown.
                        JSONObject erromsg = json.getJSONObject("d");
                        String msg = erromsg.getString("msg");
                        Alert.open(msg);

                    }
                } else {
                    // A response that cannot be parsed shows a fixed busy message.
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String msg) {
                Alert.open(msg);
            }
        }, activity).request();
    }


    /**
     * Toggles follow for this job, sending type 2 with the job id and the exam_id from the last
     * get response. The server's is_follow decides the icon, so the icon tracks server state
     * instead of flipping locally; an empty is_follow changes nothing.
     */
    private void GetFollow() {
        JSONObject datas = new JSONObject();
        datas.put("type", "2");
        datas.put("id", job_id);
        datas.put("exam_id", exam_id);
        new Api(Config.serverkey, unit.unitKey, "add_or_del", datas.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean isSuccess) {

                JSONObject dataJson = JsonUtil.toJSONObject(data);
                if (dataJson != null) {
                    final JSONObject json = dataJson.getJSONObject("rt");

                    boolean flag = json.getBooleanValue("s");
                    // d is read before s is checked because both branches need it: is_follow on
                    // success and msg on failure.
                    JSONObject erromsg = json.getJSONObject("d");
                    if (flag) {
                        String msg = erromsg.getString("is_follow");
                        if (!TextUtils.isEmpty(msg)) {
                            if (msg.equals("1")) {
                                Alert.open("已关注");
                                Glide.with(activity).load(followicon1).into(jsnoticeficon);
                            } else {
                                Alert.open("已取消关注");
                                Glide.with(activity).load(followicon).into(jsnoticeficon);
                            }


                        }
                    } else {

                        String msg = erromsg.getString("msg");
                        Alert.open(msg);

                    }
                } else {
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String msg) {
                Alert.open(msg);
            }
        }, activity).request();

    }


    /**
     * Adds the jobs in array, sent under data, to the compare list. On success it greys out and
     * disables the compare button and shows the returned num on the badge; the badge stays hidden
     * when num is empty or 0.
     */
    private void add_compare(JSONArray array) {
        JSONObject datas = new JSONObject();
        datas.put("data", array);
        new Api(Config.serverkey, unit.unitKey, "add_compare", datas.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean isSuccess) {

                JSONObject dataJson = JsonUtil.toJSONObject(data);
                if (dataJson != null) {
                    final JSONObject json = dataJson.getJSONObject("rt");

                    boolean flag = json.getBooleanValue("s");
                    JSONObject erromsg = json.getJSONObject("d");
                    if (flag) {
                        String compare_num = JsonUtil.getJsonData(erromsg, "num");
                        Alert.open("加入成功");

                        orangelabel.setText(compare_num);
                        pkrelat.setVisibility(View.GONE);

                        contrast.setBackgroundColor(Color.parseColor("#9599A2"));
                        contrast.getBackground().setAlpha(25);
                        contrast.setTextColor(Color.parseColor("#9599A2"));
                        contrast.setClickable(false);
                        contrast.setText(add_comparetext1);
                        if (!TextUtils.isEmpty(compare_num)) {
                            if (!compare_num.equals("0")) {
                                pkrelat.setVisibility(View.VISIBLE);

                            }
                        }

                    } else {
                        String msg = erromsg.getString("msg");
                        Alert.open(msg);

                    }
                } else {
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String msg) {
                Alert.open(msg);
            }
        }, activity).request();

    }

    /**
     * Removes compared jobs by ids and updates only the badge, which is hidden for an empty or 0
     * num. Re-enabling the compare button is left to RefreshData and ClearData.
     */
    private void del_compare(JSONArray array) {
        JSONObject datas = new JSONObject();
        datas.put("ids", array);
        new Api(Config.serverkey, unit.unitKey, "del_compare", datas.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean isSuccess) {

                JSONObject dataJson = JsonUtil.toJSONObject(data);
                if (dataJson != null) {
                    final JSONObject json = dataJson.getJSONObject("rt");

                    boolean flag = json.getBooleanValue("s");
                    JSONObject erromsg = json.getJSONObject("d");
                    if (flag) {
                        String compare_num = JsonUtil.getJsonData(erromsg, "num");
                        orangelabel.setText(compare_num);
                        pkrelat.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(compare_num)) {
                            if (!compare_num.equals("0")) {
                                pkrelat.setVisibility(View.VISIBLE);

                            }
                        }

                    } else {
                        String msg = erromsg.getString("msg");
                        Alert.open(msg);

                    }
                } else {
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String msg) {
                Alert.open(msg);
            }
        }, activity).request();

    }


    /**
     * Loads the compare list with an empty request object, replaces dblistbean with the result and
     * opens the dialog with the parsed list. If d does not parse as an array, nothing changes and
     * the dialog stays closed.
     */
    private void compare_list() {
        JSONObject datas = new JSONObject();
        new Api(Config.serverkey, unit.unitKey, "compare_list", datas.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean isSuccess) {

                JSONObject dataJson = JsonUtil.toJSONObject(data);
                if (dataJson != null) {
                    final JSONObject json = dataJson.getJSONObject("rt");

                    boolean flag = json.getBooleanValue("s");
                    // d is taken as a string before s is checked; on failure it is read again as
                    // an object to get msg.
                    String dataValue = JsonUtil.getJsonData(json, "d");

                    if (flag) {
                        List<DuiBiListBean> dblist = JsonUtil.toJSONArray(dataValue, DuiBiListBean.class);
                        if (dblist != null) {
                            dblistbean.clear();
                            dblistbean.addAll(dblist);
                            if (duibidialog != null) {
                                duibidialog.SetData(dblist);
                                duibidialog.show();
                            }

                        }

                    } else {
                        JSONObject erromsg = json.getJSONObject("d");
                        String msg = erromsg.getString("msg");
                        Alert.open(msg);

                    }

                } else {
                    Alert.open("服务器忙");
                }


            }

            @Override
            public void onError(String msg) {
                Alert.open(msg);

            }


        }, activity).request();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.jsll_topbar_Left, R.id.jsjobbmenu_white, R.id.jshomeexam_contrast, R.id.jshomeexam_detail, R.id.jshomeexam_bfocus, R.id.jshomeexam_bshare})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jsjobbmenu_white:
                compare_list();

                break;
            case R.id.jsll_topbar_Left:
                Pdu.cmd.run(JsJobActivity.this, btnLeftCmdType, btnLeftParam);

                break;
            case R.id.jshomeexam_bfocus:
                if (infobean != null) {
                    GetFollow();
                }
                break;
            case R.id.jshomeexam_bshare:
                if (infobean != null) {
                    // Maps share.title, content, img and url to the title, description, thumbUrl
                    // and shareUrl options of the share_page widget. Without share data, the click
                    // does nothing.
                    if (infobean.share != null) {
                        JSONObject obj = new JSONObject();
                        obj.put("title", infobean.share.title);
                        obj.put("description", infobean.share.content);
                        obj.put("thumbUrl", infobean.share.img);
                        obj.put("shareUrl", infobean.share.url);
                        JSONObject param = new JSONObject();
                        param.put("widget", "share_page");
                        param.put("options", obj);
                        Pdu.cmd.run(JsJobActivity.this, "openWidget", param.toJSONString());
                    }
                }

                break;

            case R.id.jshomeexam_detail:
                if (infobean != null) {
                    // Writes exam_id into options.constructParam.id of the stored param before
                    // running it, so the opened page receives this job's exam.
                    btnExamParam = Pdu.dp.updateNode(btnExamParam, "options.constructParam.id", infobean.exam_id);
                    LogUtil.e("btnExamParam: " + btnExamParam);
                    Pdu.cmd.run(JsJobActivity.this, btnExamCmdType, btnExamParam);
                }
                break;
            case R.id.jshomeexam_contrast:
                if (infobean != null) {
                    // Sends a one-item array holding this job's id and name, the shape add_compare
                    // posts under data.
                    JSONArray arrays = new JSONArray();
                    JSONObject obj = new JSONObject();
                    obj.put("id", infobean.id);
                    obj.put("name", infobean.job_name);
                    arrays.add(obj);
                    add_compare(arrays);
                }

                break;


        }


    }

    @Override
    public void onBackPressed() {
        // Runs the top-left command instead of calling super, so the back key and the top-left
        // button do the same thing.
        Pdu.cmd.run(JsJobActivity.this, btnLeftCmdType, btnLeftParam);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_js_job;
    }
}
