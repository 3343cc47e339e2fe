/*
 * A fragment that lists the jobs of one exam. Above the list sit a summary header (title,
 * publisher and time, recruit counts, apply status, a timeline list) and a keyword search box.
 * onAttach keeps the host activity and onCreate reads the arguments. onCreateView binds the views,
 * and onActivityCreated runs initData, which styles the screen from the page configuration JSON
 * and starts the first request. getJobList posts page, exam id and keywords to "get_job_list", and
 * its callback fills the adapter, sets the title and switches views between list, no-result and
 * empty states. The host pushes exam details in through SetData, which fills the header and
 * reports the counts back to the activity.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.page;

import android.content.Context;
import android.graphics.Color;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseFragment;
import cn.net.eldatia.dratelix.futures.units.js_exam.adapter.DetailJobListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_exam.adapter.JsexamSignAdapter;
import cn.net.eldatia.dratelix.futures.units.js_exam.bean.DetailBean;
import cn.net.eldatia.dratelix.futures.units.js_joblist.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.MyListView;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

//须要职位的列表页面
public class JsJoblistFragment extends BaseFragment implements View.OnTouchListener, SwipeRefreshLayout.OnRefreshListener,
        TextView.OnEditorActionListener, TextWatcher {

    /**
     * Host activity, set in onAttach; used as the Context for views and requests, for the unit key
     * in getJobList, and to receive the detail bean and tab counts.
     */
    private JsExamActivity activity;

    @BindView(R.id.jsedlist_slist)
    EasyRecyclerView easyrecyc;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Page configuration JSON. initData reads every label, icon and command from it under
     * "data.pages.main".
     */
    String pb_unitData;

    /**
     * Sent as "exam_id" in every list request; search only fetches when it is non-empty.
     */
    String tagsId;
    String keys;
    /**
     * Overwritten from each successful list response and written into the item-click command as
     * apply_status.
     */
    private String exam_status="";
    /**
     * Current search term; an empty value means an unfiltered list. It also decides the title
     * wording and the empty-state text.
     */
    private String keywords="";
    /**
     * Empty-state texts from setEmptyView: strtext for an unfiltered empty list, searchtext for a
     * search with no hits.
     */
    String strtext;
    String searchtext;
    /**
     * Command type and parameter JSON run when a job row is tapped; listParam is rewritten on each
     * tap.
     */
    private String listCmdType;
    private String listParam;

    int screenHeight;
    /**
     * Pixel size of the highlighted number in list titles, from font size 26 converted with sp2px
     * in initData.
     */
    private int px;

    @BindView(R.id.jsedlist_icon)
    ImageView sicon;
    @BindView(R.id.jsedlist_editclear)
    ImageView clear;
    @BindView(R.id.jsedlist_search)
    TextView search;
    @BindView(R.id.jsedlist_searchlinear)
    LinearLayout searchlinear;
    @BindView(R.id.jsedlist_searchpparent)
    LinearLayout searchpparent;
    @BindView(R.id.jsedlist_edit)
    EditText searchedit;
    @BindView(R.id.itemjsexam_ll)
    LinearLayout lllinear;
    @BindView(R.id.home_coord)
    AppBarLayout barlayout;


    TextView text;
    TextView tv_empty;
    ImageView iv_icon;
    LinearLayout ppll;
    View emptyView;

    /**
     * Rounded backgrounds for the apply status badge, one per status branch in SetData.
     */
    GradientDrawable gdstart;
    GradientDrawable gding;
    GradientDrawable gdend;

    /**
     * Status labels keyed "0", "1" and "-1" in the common apply_status dictionary; SetData picks
     * one by the bean's apply_status.
     */
    private String status0;
    private String status1;
    private String status2;

    /**
     * Blocks repeated row taps from running the row command more than once; onResume sets it back
     * to true.
     */
    boolean isclick = true;
    /**
     * Set to false on every successful list response; when it is true, SetData also rewrites the
     * list title with the job count.
     */
    boolean isshownum;

    /**
     * One-based page number for the next request; refresh and new searches reset it to 1,
     * load-more increments it.
     */
    int page = 1;

    @BindView(R.id.jsexam_line)
    View line;
    @BindView(R.id.jsexam_line2)
    View line2;
    @BindView(R.id.jsexam_toplinear)
    LinearLayout toplinear;

    @BindView(R.id.jsexam_sign)
    TextView sign;
    @BindView(R.id.jsexam_signnum)
    TextView signnum;
    @BindView(R.id.jsexam_signstatus)
    TextView signstatus;
    @BindView(R.id.jsexam_toptitle)
    TextView toptitle;
    @BindView(R.id.jsexam_toptime)
    TextView toptime;
    @BindView(R.id.jsexam_signicon)
    ImageView signicon;

    /**
     * A template with "x" and "y" placeholders for the headcount and job count; SetData fills them
     * in and stores the filled text back here.
     */
    private String recruit_statistic;//招聘统计

    String noitem;

    /**
     * Backing list of the timeline adapter; SetData clears and refills this same instance, so
     * notifyDataSetChanged is enough to show the change.
     */
    List<DetailBean.TimeBean> topbean = new ArrayList<>();
    @BindView(R.id.jsexam_signlist)
    MyListView signlist;
    @BindView(R.id.jsexam_signll)
    LinearLayout signll;

    JsexamSignAdapter signadapter;
    private String placeholder;

    /**
     * The third argument is stored under ARG_PARAM3, which onCreate reads as pb_unitData, the
     * configuration JSON; the second becomes keys and the first tagsId.
     */
    public static JsJoblistFragment newInstance(String param1, String param2, String keys) {

        JsJoblistFragment fragment = new JsJoblistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, keys);
        fragment.setArguments(args);
        return fragment;
    }

    public JsJoblistFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tagsId = getArguments().getString(ARG_PARAM1);
            keys = getArguments().getString(ARG_PARAM2);
            // Fields stay null when the fragment has no arguments; initData then finds no
            // configuration and sets nothing up.
            pb_unitData=getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jsedlist, null);
        // The views are bound here, before onActivityCreated calls initData, so every @BindView
        // field is set when initData uses it.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs once the views exist. It builds the status drawables and reads the labels, then
     * configures the header, search box, empty view, footer and adapter from pb_unitData, and
     * fires the first page request.
     */
    private void initData() {

        lllinear.setBackgroundColor(Style.white1);

        int fontsize = SkbApp.style.fontsize(26, false);
       px = DensityUtil.sp2px(activity,fontsize);

        int radius = DensityUtil.dp2px(activity,5);
        int Shape = Color.parseColor("#FFF2EB");
        gdstart = new GradientDrawable();
        gdstart.setColor(Shape);//此处可以改变颜色
        gdstart.setCornerRadius(radius);//此处是设置圆角弧度

        int Shape2 = Color.parseColor("#EFF9F3");
        gding = new GradientDrawable();
        gding.setColor(Shape2);//此处可以改变颜色
        gding.setCornerRadius(radius);//此处是设置圆角弧度

        int Shape3 = Style.gray14;
        gdend = new GradientDrawable();
        gdend.setColor(Shape3);//此处可以改变颜色
        gdend.setCornerRadius(radius);//此处是设置圆角弧度

        // Status labels come from the shared data provider, not from pb_unitData; if that entry
        // fails to parse, status0 to status2 stay null.
        JSONObject cmd = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
        if (cmd != null) {
            status0 = JsonUtil.getJsonData(cmd, "0");
            status1 = JsonUtil.getJsonData(cmd, "1");
            status2 = JsonUtil.getJsonData(cmd, "-1");
        }

        // Everything below depends on the configuration parsing; if pb_unitData is not a JSON
        // object, no view is set up and no request is made.
        JSONObject jsonObject = JsonUtil.toJSONObject(pb_unitData);
        if (jsonObject != null) {
            recruit_statistic = JsonUtil.getJsonData(jsonObject, "data.pages." + "main." + "summary.recruit_statistic.text");
            String signstaicon = JsonUtil.getJsonData(jsonObject, "data.pages." + "main." + "summary.recruit_statistic.icon");
            String signicon0 = SkbApp.jsstyle.iconStr(signstaicon);
            String ok_name0 = JsonUtil.getJsonData(jsonObject, "data.pages." + "main." + "summary.exam_entrance.text");
            String time_list0 = JsonUtil.getJsonData(jsonObject, "data.pages." + "main." + "summary.time_list");

            String jssearchicon = JsonUtil.getJsonData(jsonObject, "data.pages." + "main." + "search.icon");
            String jssearchicon2 = SkbApp.jsstyle.iconStr(jssearchicon);
            String clearicon = JsonUtil.getJsonData(jsonObject, "data.pages." + "main." + "search.clear_input_icon");
            String clearicon0 = SkbApp.jsstyle.iconStr(clearicon);
            String searchbtntext = JsonUtil.getJsonData(jsonObject, "data.pages." + "main." + "search.btn");
            placeholder = JsonUtil.getJsonData(jsonObject, "data.pages." + "main." + "search.placeholder");


            suited_job_text = JsonUtil.getJsonData(jsonObject, "data.pages." + "main." + "text");
            suited_job_text2 = JsonUtil.getJsonData(jsonObject, "data.pages." + "main." + "text1");
            suited_job_text3 = JsonUtil.getJsonData(jsonObject, "data.pages." + "main." + "text2");
            String noContent = JsonUtil.getJsonData(jsonObject, "data.pages." + "main." + "no_content");

            String bomlist0 = JsonUtil.getJsonData(jsonObject, "data.pages." + "main." + "job_list");
            // Read out of the job_list node, so a row tap can run the command without parsing the
            // configuration again.
            listCmdType = JsonUtil.getJsonData(jsonObject, "data.pages." + "main." + "job_list.cmd_click.cmdType");
            listParam = JsonUtil.getJsonData(jsonObject, "data.pages." + "main." + "job_list.cmd_click.param");

            //数据获取
            noitem = JsonUtil.getJsonData(jsonObject,"data.pages.no_job_content");


            // The empty view and its children must be assigned before setEmptyView, which writes
            // to text, tv_empty and iv_icon.
            emptyView = View.inflate(activity, R.layout.jsview_note_empty, null);
            iv_icon = (ImageView) emptyView.findViewById(R.id.jsiv_icon);
            tv_empty = (TextView) emptyView.findViewById(R.id.jstv_empty);
            text = (TextView) emptyView.findViewById(R.id.jstv_emptysearch);
            ppll = (LinearLayout) emptyView.findViewById(R.id.jsiv_linear);
            setEmptyView(noitem,getActivity());

            ShadowUtils.GetShaDow(signll, Style.white1, Color.parseColor("#DFE3E5"), 60,0,0);

            // The sign block is hidden here, and nothing shown in this code makes it visible
            // again.
            signll.setVisibility(View.GONE);

            toplinear.setBackgroundColor(Style.white1);
            toptitle.setTextColor(Color.parseColor("#2F2F2F"));
            toptitle.setTextSize(SkbApp.style.fontsize(40, false));
            toptime.setTextColor(Color.parseColor("#9599A2"));
            toptime.setTextSize(SkbApp.style.fontsize(24, false));
            signnum.setTextColor(Color.parseColor("#9599A2"));
            signnum.setTextSize(SkbApp.style.fontsize(30, false));
            signstatus.setTextColor(Color.parseColor("#61C288"));
            signstatus.setTextSize(SkbApp.style.fontsize(22, false));
            line.setBackgroundColor(Style.gray13);
            line2.setBackgroundColor(Style.gray13);

            sign.setTextColor(Color.parseColor("#9599A2"));
            sign.setTextSize(SkbApp.style.fontsize(28, false));

            searchedit.setTextColor(Style.gray1);
            searchedit.setTextSize(SkbApp.style.fontsize(26, false));
            searchedit.setHintTextColor(Color.parseColor("#CCCCCC"));
            // The cursor stays hidden until the field is touched (onTouch) and is hidden again by
            // the clear button.
            searchedit.setCursorVisible(false);
            searchedit.setOnTouchListener(this);
            searchedit.setOnEditorActionListener(this);
            searchedit.addTextChangedListener(this);

            search.setTextColor(Style.white1);
            search.setTextSize(SkbApp.style.fontsize(25, false));

            Glide.with(activity).load(signicon0).into(signicon);
            sign.setText(ok_name0);

            // The adapter is given topbean itself, so SetData can refresh the timeline in place.
            signadapter = new JsexamSignAdapter(activity, topbean );
            signlist.setAdapter(signadapter);

            searchlinear.setVisibility(View.VISIBLE);
            Glide.with(activity).load(jssearchicon2).into(sicon);
            Glide.with(activity).load(clearicon0).into(clear);
            search.setText(searchbtntext);
            searchedit.setHint(placeholder);

            // Footer shown when load-more has nothing left, with the no_content text between
            // dashes; it stays hidden until a successful response shows it.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.jsview_nomore2, null);
            searchend = (TextView) view.findViewById(R.id.jsedlist_stext);
            searchend.setTextColor(Color.parseColor("#B8B8B8"));
            searchend.setTextSize(SkbApp.style.fontsize(24, false));
            searchend.setBackgroundColor(Color.parseColor("#F7F7F7"));
            searchend.setText(" — " + noContent + " — ");
            searchend.setVisibility(View.GONE);


            // Starts the first page-1 request, with keywords still empty.
            onRefresh();

            easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
            easyrecyc.setBackgroundColor(Style.white1);
            easyrecyc.setRefreshListener(this);
            easyrecyc.setRefreshing(true);

            // Reuses an existing adapter, and its rows, if initData runs again on the same
            // fragment instance.
            if (bomadapter == null) {
                bomadapter = new DetailJobListAdapter(activity, bomlist0);
                easyrecyc.setAdapter(bomadapter);
            } else {
                easyrecyc.setAdapter(bomadapter);
                bomadapter.notifyDataSetChanged();
            }
            // Each load-more moves page forward by one before fetching; onError rolls it back if
            // that page fails.
            bomadapter.setMore(R.layout.jsview_more, new RecyclerArrayAdapter.OnLoadMoreListener() {

                @Override
                public void onLoadMore() {
                    page++;
                    getJobList();
                }
            });

            bomadapter.setNoMore(view);
            bomadapter.removeAllHeader();
            bomadapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(int position) {

                    // The flag is cleared before the command runs, so later taps do nothing until
                    // the fragment resumes.
                    if (isclick) {
                        isclick = false;
                        JobListBean bean = bomadapter.getItem(position);

                        // The tapped job's id and the latest exam_status go into the command
                        // parameters, and the result replaces listParam for the next tap.
                        listParam = Pdu.dp.updateNode(listParam,"options.constructParam.id", bean.id);             //update node;
                        listParam = Pdu.dp.updateNode(listParam,"options.constructParam.apply_status", exam_status);             //update node;
                        LogUtil.e("listParam: "+listParam);
                        Pdu.cmd.run(activity,listCmdType,listParam);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the screen opened by a row tap allows taps again.
        isclick = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs here because the views are bound and the activity is attached by this
        // point in the lifecycle.
        initData();
    }

    //详情——岗位
    DetailBean detailbean;
    DetailJobListAdapter bomadapter;
    TextView searchend;
    private String suited_job_text;
    private String suited_job_text2;
    private String suited_job_text3;

    /**
     * Fills the header from the exam details, writes the defaults back into the bean, and passes
     * the bean and its job and notice counts to the activity. A null bean only stores the
     * reference.
     */
    public void SetData(DetailBean detailbean) {
        this.detailbean = detailbean;
        if (this.detailbean != null) {

            toptitle.setText(this.detailbean.title);
            toptime.setText(getSpannableString3(this.detailbean.release_organ, " · " + this.detailbean.release_time));
            // Empty counts become "0", so the statistic text, the tab counts and the title always
            // get a number.
            if (TextUtils.isEmpty(detailbean.needed_num)){
                detailbean.needed_num = "0";
            }
            if (TextUtils.isEmpty(detailbean.job_num)){
                detailbean.job_num = "0";
            }
            if (TextUtils.isEmpty(detailbean.notice_num)){
                detailbean.notice_num = "0";
            }

            // The fallback template is used when the configuration has no recruit statistic text.
            if (TextUtils.isEmpty(recruit_statistic)){
                recruit_statistic = "共招 x 人，y 个职位";
            }
            // Prefixes are taken before replacement. With "共招 x 人，y 个职位", head2 is "共招 " (3 chars)
            // and tail2 is "共招 x 人，" (7 chars); getSpannableString uses them to locate both
            // numbers.
            String head2 = recruit_statistic.split("x")[0];
            String tail2 = recruit_statistic.split("y")[0];

            recruit_statistic = recruit_statistic.replace("x",detailbean.needed_num);
            recruit_statistic = recruit_statistic.replace("y",detailbean.job_num);
            // If the span offsets fail, signnum keeps its previous text.
            try{
                signnum.setText(getSpannableString(recruit_statistic,detailbean.needed_num,detailbean.job_num,head2,tail2));
            }catch (Exception e){
            }

            // "0" and "1" get their own colour, badge and label; any other value, including "-1",
            // falls to the grey branch.
            if (this.detailbean.apply_status.equals("0")) {
                signstatus.setTextColor(Color.parseColor("#FF7E3D"));
                signstatus.setBackground(gdstart);
                signstatus.setText(status0);
            } else if (this.detailbean.apply_status.equals("1")) {
                signstatus.setTextColor(Color.parseColor("#61C288"));
                signstatus.setBackground(gding);
                signstatus.setText(status1);
            } else {
                signstatus.setTextColor(Color.parseColor("#9599A2"));
                signstatus.setBackground(gdend);
                signstatus.setText(status2);
            }

            // The activity gets the bean with the defaults already filled in.
            activity.SetDetailBean(this.detailbean);
            activity.SetTabData(detailbean.job_num, detailbean.notice_num);


            // The timeline is rebuilt from scratch; a null time_list leaves it empty.
            topbean.clear();
            if (this.detailbean.time_list != null) {
                topbean.addAll(this.detailbean.time_list);
            }

            // Uses the "共有 - 个职位" style template, with '-' replaced by the job count.
            if(isshownum){
                String text = suited_job_text2.replace("-", "" + detailbean.job_num);
                bomadapter.SetTitle(getSpannableString2(text,suited_job_text2,detailbean.job_num));
            }

            signadapter.notifyDataSetChanged();
        }
    }

    //岗位列表
    @Override
    public void onRefresh() {
        // Pull-to-refresh and the first load both restart at page 1.
        page = 1;
        getJobList();
    }


    /**
     * Posts one page request. On success the callback adds rows and sets the title and views. On
     * failure it pauses load-more and, for a later page, moves page back.
     */
    private void getJobList() {

        // Keeps the page this request was for, because the page field can change before the
        // response arrives.
        final int reqPage = page;
        JSONObject po = new JSONObject();
        po.put("page", page);
        po.put("exam_id", tagsId);
        if (!TextUtils.isEmpty(keywords)) {
            po.put("keywords", keywords);
        }

        // The request goes through the unit key of the host activity; the callback runs against
        // the adapter and views of this fragment.
        Api api = new Api(Config.serverkey, activity.unit.unitKey, "get_job_list", po.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String response, boolean isSuccess) {

                JSONObject respObject = JsonUtil.toJSONObject(response);
                // A page-1 response replaces the list rather than appending, for both refresh and
                // a new search.
                if (reqPage == 1) {
                    easyrecyc.setRefreshing(false);
                    bomadapter.clear();
                }
                if (reqPage == 1 && !TextUtils.isEmpty(keywords)) {
                    easyrecyc.setRefreshing(false);
                    bomadapter.clear();
                }

                // An unparsable response shows the raw text in an alert and pauses load-more, so
                // the footer does not keep retrying by itself.
                if (respObject == null) {
                    Alert.open("服务器忙" + response);
                    bomadapter.pauseMore();
                    return;
                }

                // The envelope is rt.s for success and rt.d for the data; on failure rt.d.msg is
                // the alert text.
                JSONObject rt = respObject.getJSONObject("rt");
                boolean dpc = rt.getBooleanValue("s");
                JSONObject rtData = rt.getJSONObject("d");
                if (dpc) {
                    String match_count = rtData.getString("match_count");

                    // The exam status comes from every response and is used on the next row tap.
                    exam_status = rtData.getString("exam_status");
                    List<JobListBean> list = rtData.getJSONArray("list").toJavaList(JobListBean.class);
                    if (TextUtils.isEmpty(match_count)){
                        match_count = "0";
                    }

                    // The title is chosen from the search state. With keywords it uses text2 and
                    // the number of rows now loaded. With match_count "0" it uses text1 and the
                    // loaded count. Otherwise it uses text and match_count, e.g. "有 - 个职位适合你" with
                    // 15 becomes "有 15 个职位适合你".
                    isshownum = false;
                    if (list != null) {
                        bomadapter.addAll(list);
                    }
                    if (!TextUtils.isEmpty(keywords)) {
                        String size = "" + bomadapter.getAllData().size() + "";
                        if (TextUtils.isEmpty(suited_job_text3)) {
                            suited_job_text3 = "已找到 - 个相关职位";
                        }

                        String text = suited_job_text3.replace("-", size);
                        bomadapter.SetTitle(getSpannableString2(text,suited_job_text3,size));

                    } else if (match_count.equals("0")) {
                        if (TextUtils.isEmpty(suited_job_text2)) {
                            suited_job_text2 = "共有 - 个职位";
                        }
                        String size = "" + bomadapter.getAllData().size() + "";

                        // With no rows and no keywords, the search bar is hidden and the header
                        // turns transparent; during a search it stays visible so the user can
                        // change the term.
                        if (size.equals("0")) {
                            searchlinear.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(keywords)) {
                                searchlinear.setVisibility(View.VISIBLE);
                            }
                            toplinear.setBackgroundResource(R.color.transparent);

                        } else {
                            searchlinear.setVisibility(View.VISIBLE);
                            toplinear.setBackgroundColor(Style.white1);
                            String text = suited_job_text2.replace("-", size);
                            bomadapter.SetTitle(getSpannableString2(text,suited_job_text2,size));
                        }
                    } else {
                        if (TextUtils.isEmpty(suited_job_text)) {
                            suited_job_text = "有 - 个职位适合你";
                        }

                        String text = suited_job_text.replace("-", match_count);
                        bomadapter.SetTitle(getSpannableString2(text,suited_job_text,match_count));

                        toplinear.setBackgroundColor(Style.white1);

                        searchlinear.setVisibility(View.VISIBLE);
                    }

                    // These are shown on every successful response; the empty-list branch below
                    // can hide them again.
                    searchend.setVisibility(View.VISIBLE);
                    toplinear.setVisibility(View.VISIBLE);
                    searchpparent.setVisibility(View.VISIBLE);
                    bomadapter.notifyDataSetChanged();

                    barlayout.setBackgroundColor(Style.white1);
                    // Empty list: a grey page and the empty view. Without keywords, header and
                    // search are hidden and the empty panel is the screen height minus 180dp, e.g.
                    // 2000px at density 3 gives 2000 - 540 = 1460px. On screens shorter than 180dp
                    // it fills the parent with a 110dp bottom margin. A search gets a fixed 330dp
                    // panel.
                    if (bomadapter.getAllData().size() == 0) {

                        lllinear.setBackgroundColor(Color.parseColor("#F7F7F7"));
                        easyrecyc.setBackgroundColor(Style.white1);
                        searchend.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(keywords)) {
                            toplinear.setVisibility(View.GONE);
                            searchpparent.setVisibility(View.GONE);
                            easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));
                            barlayout.setBackgroundColor(Color.parseColor("#F7F7F7"));
                            FrameLayout.LayoutParams ps = (FrameLayout.LayoutParams) ppll.getLayoutParams();
                            screenHeight = ScreenUtils.getScreenHeight();
                            if( screenHeight < DensityUtil.dp2px(activity,180)){
                                ps.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                ps.setMargins(0,0,0,DensityUtil.dp2px(activity,110));
                            }else{
                                ps.height = screenHeight - DensityUtil.dp2px(activity,180);
                            }
                            ppll.setLayoutParams(ps);
                        } else {
                            FrameLayout.LayoutParams ps = (FrameLayout.LayoutParams) ppll.getLayoutParams();
                            ps.height = DensityUtil.dp2px(activity,330);
                            ppll.setLayoutParams(ps);
                        }
                        // The empty view is inflated once, so its message is swapped here to suit
                        // the search state.
                        if (TextUtils.isEmpty(keywords)) {
                            text.setText(strtext);
                        } else {
                            text.setText(searchtext);
                        }
                        if (emptyView != null) {
                            easyrecyc.setEmptyView(emptyView);
                            easyrecyc.showEmpty();
                        }

                    } else if (bomadapter.getAllData().size() <= 2) {
                        // One or two rows get a grey background; three or more get white.
                        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));
                        lllinear.setBackgroundColor(Color.parseColor("#F7F7F7"));
                    } else {
                        easyrecyc.setBackgroundColor(Style.white1);
                        lllinear.setBackgroundColor(Style.white1);
                    }

                } else {
                    // A server-reported failure pauses load-more and shows the server message.
                    bomadapter.pauseMore();
                    Alert.open(rtData.getString("msg"));
                }
            }

            @Override
            public void onError(String error) {
                // A page-1 failure only stops the refresh spinner. A later page pauses load-more
                // and rolls page back, so the next load-more asks for the same page again. The
                // rollback only happens if no other request has changed page in the meantime.
                if (reqPage == 1) {
                    easyrecyc.setRefreshing(false);
                } else {
                    bomadapter.pauseMore();
                    if (page == reqPage) {
                        page--;
                    }
                }
                Alert.open(error);
            }
        }, activity);
        api.request();
    }

    /**
     * Fills the shared empty view from a JSON description. It sets the icon, the two messages
     * (saved for later use), and an optional button that runs the configured command with the
     * given context. Input that does not parse gets a default icon and text.
     */
    public void setEmptyView(String jsView, Context context) {


        text.setTextSize(SkbApp.jsstyle.fontsize(30, false));
        text.setTextColor(Color.parseColor("#9599A2"));

        tv_empty.setTextSize(SkbApp.jsstyle.fontsize(34, false));
        tv_empty.setTextColor(Style.white1);
        ShadowUtils.GetShaDow(tv_empty, Color.parseColor("#61c288"), Color.parseColor("#BFE6CF"),
                DensityUtil.dp2px(SkbApp.getmContext(),21), 0,0);

        JSONObject cmd = JsonUtil.toJSONObject(jsView);
        if (cmd != null) {
            String icon = JsonUtil.getJsonData(cmd, "icon");
            String icon2 = SkbApp.jsstyle.iconStr(icon);
            Glide.with(SkbApp.getmContext()).load(icon2).into(iv_icon);
            strtext = JsonUtil.getJsonData(cmd, "text");
            searchtext = JsonUtil.getJsonData(cmd,"text1");
            text.setText(strtext);
            String btn_text = JsonUtil.getJsonData(cmd, "btn_text");
            tv_empty.setText(btn_text);
            // The button text is set even when empty, but the button is then hidden so it cannot
            // be tapped.
            if (TextUtils.isEmpty(btn_text)) {
                tv_empty.setVisibility(View.GONE);
            }
            String click = JsonUtil.getJsonData(cmd, "cmd_click.cmdType");
            String paramNode = JsonUtil.getJsonData(cmd, "cmd_click.param");

            tv_empty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Pdu.cmd.run(context, click, paramNode);
                }
            });
        } else {
            // Fallback when the description is not a JSON object; the button stays visible with
            // the default text and no click command.
            iv_icon.setImageResource(R.drawable.notcontent);
            text.setText("暂无内容");
            tv_empty.setText("暂无内容");
        }
    }

    /**
     * Colours and bolds two numbers inside str0, the filled statistic text. str is the first
     * number and str3 the text before it; str2 is the second number and str4 the template text
     * before "y".
     */
    private SpannableStringBuilder getSpannableString(String str0,String str, String str2, String str3, String str4){

        SpannableStringBuilder spannable = new SpannableStringBuilder();

        try{

            int from2 = str3.length();
            int to2 = str3.length()+ str.length();

            // tail2 still holds the one-character "x", so its length is adjusted by str.length() -
            // 1. For "共招 12 人，5 个职位": first span 3 to 5 ("12"), second 7 + 2 - 1 = 8 to 9 ("5").
            int from22 = str4.length()+ str.length()-1;
            int to22 = from22+ str2.length();

            String text =str0;
            spannable.append(text);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#61C288")),from2, to2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), from2, to2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#61C288")),from22, to22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), from22, to22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }catch (Exception e){
            String text0 = str0;
            spannable = new SpannableStringBuilder(text0);
        }
        return spannable;
    }

    /**
     * Enlarges, colours and bolds the number inside a title. str is the template holding '-' and
     * str2 the number that replaced it. Offsets out of range fall back to unstyled text.
     */
    private SpannableStringBuilder getSpannableString2(String str0, String str, String str2){

        SpannableStringBuilder spannable = new SpannableStringBuilder();

        try{

            // For "有 - 个职位适合你" and "15": from2 is 2 and to2 is 4. A template without '-' starts
            // the span at 0.
            int from2 = str.split("-")[0].length();
            if (!str.contains("-")){
                from2 = 0;
            }
            int to2 = str2.length()+ from2;

            String text =str0;
            spannable.append(text);
            spannable.setSpan(new AbsoluteSizeSpan(px), from2, to2 ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#61C288")),from2, to2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), from2, to2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }catch (Exception e){
            String text0 = str0;
            spannable = new SpannableStringBuilder(text0);
        }
        return spannable;
    }

    /**
     * Joins str0 and str and bolds the first two characters after str0; SetData passes " · " plus
     * the time, so the " ·" separator is bolded. Any exception falls back to the joined text
     * without style.
     */
    private SpannableStringBuilder getSpannableString3(String str0, String str){

        SpannableStringBuilder spannable = new SpannableStringBuilder();

        try{

            int from2 =  str0.length();
            int to2 =  from2+2;

            String text =str0+str;
            spannable.append(text);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), from2, to2 ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }catch (Exception e){
            spannable.append(str0+str);
        }
        return spannable;
    }

    /**
     * 隐藏软键盘
     */

    public void showOrHide(Context context){

        // Only hides the soft keyboard of the search field; it never shows it.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchedit.getWindowToken(), 0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails unless the host is a JsExamActivity.
        activity = (JsExamActivity) context;
    }

    @OnClick({R.id.jsedlist_search, R.id.jsedlist_editclear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing empties the field, drops the keywords and reloads page 1 at once, without
            // checking tagsId.
            case R.id.jsedlist_editclear:
                searchedit.setText("");
                searchedit.setHint(placeholder);
                searchedit.setCursorVisible(false);

                keywords = "";
                page = 1;
                getJobList();
                break;
            case R.id.jsedlist_search:
                // keywords is overwritten before the empty check, so a blank search also clears
                // the term used by later refreshes and load-mores.
                keywords = searchedit.getText().toString().trim();
                if (TextUtils.isEmpty(keywords)) {
                    Alert.open("请输入搜索内容");
                    return;
                }
                showOrHide(activity);

                // A non-empty search only reloads when an exam id is known.
                if (!TextUtils.isEmpty(tagsId)) {
                    page = 1;
                    getJobList();
                }

                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Returning false keeps the EditText's own touch handling (focus, keyboard) after the
        // cursor is shown.
        if (event.getAction() ==MotionEvent.ACTION_DOWN){//手指按下
            searchedit.setCursorVisible(true);//再次点击显示光标
        }
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Same rules as the search button. It returns true, consuming the action, only when a
        // non-empty search was started.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
        ) {
            keywords = searchedit.getText().toString().trim();
            if (TextUtils.isEmpty(keywords)) {
                Alert.open("请输入搜索内容");
                return false;
            }
            showOrHide(activity);

            if (!TextUtils.isEmpty(tagsId)) {
                page = 1;
                getJobList();
            }

            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon shows only while the field has text.
        clear.setVisibility(searchedit.getText().length() == 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
