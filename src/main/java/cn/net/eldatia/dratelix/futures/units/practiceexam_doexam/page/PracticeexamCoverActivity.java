/*
 * Shows the cover page of one practice mock exam and moves it through the exam's life cycle:
 * sign-up, waiting, in progress, submission window, ranking and practice. Labels come from the
 * unit JSON in onConstructUnitData. The live state comes from "practiceexam/getPaper", and
 * getjsondata or notaddtype turn it into examtype, the status text, the right button and the
 * record cards in the horizontal list. A once-a-second MyTimerTask advances nowtimer, draws the
 * countdown and refetches the paper when the start, end or submit offset passes. onPause,
 * onRestart and onResume add the paused wall time to nowtimer. onViewClicked dispatches on
 * examtype to sign-up, exam, continue, submit or analysis screens, and paper content can be
 * preloaded into a local cache that expires at the exam's end time.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.evtavik.pdu.http.Api;
import cn.net.evtavik.pdu.utils.RxUtil;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitActivity;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.util.CalanderUtil;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.util.ExamBlockUtil;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.adapter.PracticeexamCoverAdapter;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.ExamItemCoverBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_item.model.Recommend_recordBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist.model.ErrorBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class PracticeexamCoverActivity extends BaseActivity {

    @BindView(R.id.ll_exam_cover_alarmclock)
    LinearLayout llalarm;
    @BindView(R.id.cb_exam_cover_alarmcheck)
    ImageView cbalarcheck;
    @BindView(R.id.rv_exam_cover_recycler)
    RecyclerView rvuserninfo;
    @BindView(R.id.ll_exam_cover_bommenu)
    LinearLayout llbommenu;
    @BindView(R.id.rl_exam_cover_ranking)
    RelativeLayout rlranking;
    @BindView(R.id.iv_exam_cover_rankingicon)
    ImageView ivrankingicon;
    @BindView(R.id.tv_exam_cover_rankinglabel)
    TextView tvrankinglabel;
    @BindView(R.id.tv_exam_cover_startlabel)
    TextView tvstartlabel;
    @BindView(R.id.tv_exam_cover_detail)
    TextView tvdetail;
    @BindView(R.id.tv_exam_cover_starttime)
    TextView tvstarttime;
    @BindView(R.id.tv_exam_cover_endlabel)
    TextView tvendlabel;
    @BindView(R.id.tv_exam_cover_endtime)
    TextView tvendtime;
    @BindView(R.id.tv_exam_cover_timelabel)
    TextView tvtimelabel;
    @BindView(R.id.tv_exam_cover_timelength)
    TextView tvtimelength;
    @BindView(R.id.tv_exam_cover_scorelabel)
    TextView tvscorelabel;
    @BindView(R.id.tv_exam_cover_scoretext)
    TextView tvscoretext;
    @BindView(R.id.iv_exam_cover_alarmicon)
    ImageView ivalarmicon;
    @BindView(R.id.tv_exam_cover_alarmlabel)
    TextView tvalarmlabel;
    @BindView(R.id.tv_exam_cover_alarmdesc)
    TextView tvalarmdesc;
    @BindView(R.id.view_exam_cover_line)
    View detailline;
    @BindView(R.id.tv_exam_cover_testlabel)
    TextView tvtestlabel;
    @BindView(R.id.tv_exam_cover_testtext)
    TextView tvtesttext;
    @BindView(R.id.tv_exam_cover_joinnum)
    TextView tvjoinnum;
    @BindView(R.id.tv_exam_cover_status)
    TextView tvstatus;
    @BindView(R.id.tv_exam_cover_rightbtn)
    TextView tvrightbtn;
    @BindView(R.id.view_exam_cover_topbg)
    View topbg;
    @BindView(R.id.view_exam_cover_bomline)
    View bomline;
    @BindView(R.id.view_exam_cover_rankingline)
    View rankingline;
    @BindView(R.id.rv_exam_cover_mark)
    ImageView ivmark;
    @BindView(R.id.tv_exam_cover_title)
    TextView tvtitle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    /**
     * The three topbar views take their ids from a different R class than the page views, and
     * onViewClicked switches on ids from both classes.
     */
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    /**
     * Views of the not-found panel, filled in onConstructUnitData only when isshownot_found is
     * true.
     */
    @BindView(R.id.notfd_ll)
    RelativeLayout nf_ll;
    @BindView(R.id.notfd_text1)
    TextView nf_text1;
    @BindView(R.id.notfd_text2)
    TextView nf_text2;
    @BindView(R.id.notfd_icon)
    ImageView nf_icon;
    @BindView(R.id.notfd_back)
    TextView nf_back;
    /**
     * Null until the first successful getPaper response, and replaced on every later reload.
     * startTime, getjsondata, calenderremind, startShare and the right-button click all return
     * early or do nothing while it is null.
     */
    ExamItemCoverBean databean;//试卷详情
    private String exam_id;
    private String paper_id;
    private String record_id;
    /**
     * Holds the paper's end_time in seconds when a preload starts. It is stored as the "time"
     * field of the cache entry, and onConstructUnitData compares it with the current epoch seconds
     * on a later visit to decide whether the cache has expired.
     */
    private long deletelocaltime = 0;
    /**
     * Pattern used by TimeUtils.getStrTime2 to format the start and end times.
     */
    private String dateformat = "MM-dd HH:mm";
    /**
     * Template appended to right_text2 for the live countdown. getSpantext splits on "-", so "X -
     * 时 - 分 - 秒" becomes the pieces "X ", " 时 ", " 分 ", " 秒", and hours, minutes and seconds fill
     * the three gaps.
     */
    private String times = " - 时 - 分 - 秒";
    private int testtime = 0;
    /**
     * One-shot guards in MyTimerTask, for the start, end and submit thresholds in that order. Each
     * is only ever set to false in this class, so each threshold triggers at most one getPaperinfo
     * per activity instance.
     */
    private boolean status1 = true;
    private boolean status2 = true;
    private boolean status3 = true;
    /**
     * Page state chosen by getjsondata, notaddtype or recordinfo. Values 1 to 11 select the
     * right-button action in onViewClicked. Value 0 means no state has been chosen yet, and list
     * taps are ignored while it holds.
     */
    private int examtype = 0;
    /**
     * Cache key "l.<appkey>.examlocal.<exam_id>.<paper_id>". It is assigned only when both ids are
     * non-empty, and StartPaperinfo and DeleteCover read and write under it.
     */
    private String localpath;
    PracticeexamCoverAdapter adapter;//适配器
    Activity activity;
    String jsonData;
    /**
     * Start, end and submit offsets in milliseconds, measured from the moment getPaperinfo reset
     * nowtimer to 0. A value of 0 means that threshold is already reached or absent, and
     * MyTimerTask skips it.
     */
    private int startcount;
    private int endcount;
    private int subcount;

    private String rank_btntext;
    private String rank_btnicon;

    private String introtitle;
    private String introstart_time;
    private String introend_time;
    private String introtime1;
    private String introscore1;
    private String introtime2;

    private String intrototalscore;

    private String descrititle;

    private String countlabel;
    private String countdesc;
    private String counticon;

    private String addnumstr;
    private String right_text1;
    private String right_text2;
    private String right_text3;
    private String right_text4;
    private String action_btn1;
    private String action_btn2;
    private String action_btn3;
    private String action_btn4;
    private String action_btn5;
    private String action_btn6;
    private String action_btn7;
    private String join_btn1;
    private String join_btn2;
    private String join_btn3;
    private String join_btn4;
    private String join_btn5;
    private String join_btn6;

    private String look_btn;

    /**
     * Mirrors whether ExamBlockUtil has recorded a calendar reminder for databean.id.
     * addalarmclock reads it to decide between adding and deleting the event.
     */
    private boolean isChecked = false;
    /**
     * True only when end_countdown is 0, meaning the exam window has closed. While false, a tap on
     * a record card shows the look_btn text instead of opening the analysis screen.
     */
    private boolean isclick = false;

    /**
     * Both calendar permissions are requested together, but calenderremind checks only
     * READ_CALENDAR before asking.
     */
    String[] perms = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
    // 屏锁黑屏时间
    private long screentimes = 0;
    private String backParam;
    private String backCmdtype;

    /**
     * A cancelled java.util.Timer cannot schedule again, so each closetimer is followed by a new
     * Timer before the next startTime.
     */
    private Timer timer = new Timer();
    /**
     * Milliseconds counted since getPaperinfo last reset it, raised by 1000 on each tick on the UI
     * thread. It is also raised by the wall-clock time spent paused.
     */
    private int nowtimer = 0;

    /**
     * The same list instance is handed to the adapter. getjsondata clears and refills it, then
     * notifies the adapter.
     */
    private List<Recommend_recordBean> recordbean = new ArrayList<>();

    CountDownTimer countDownTimer;

    /**
     * When true, onConstructUnitData covers the page with the not-found panel built from
     * data.pages.not_found and hides the share icon.
     */
    boolean isshownot_found = false;
    /**
     * One-shot flag, so the alarm row is hidden only the first time the countdown drops below ten
     * minutes.
     */
    boolean isalarmshow = true;

    @Override
    public void initData(Bundle bundle) {
        // paper_id and exam_id come from the unit's construct parameters. They key the getPaper
        // and appointment requests and the local cache path.
        jsonData = unit.constructParam;
        paper_id = JsonUtil.getJsonData(JsonUtil.toJSONObject(jsonData), "paper_id");
        exam_id = JsonUtil.getJsonData(JsonUtil.toJSONObject(jsonData), "exam_id");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_practiceexam_cover;
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Views must be bound before bindStyle styles them.
        ButterKnife.bind(this, view);
        setTopStatusBar(Config.themecolor);
        activity = this;
        bindStyle();
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String jsonData, boolean isSuccess, String originData) {
        // Pulls the topbar, no_join_data and join_data texts into fields before any paper data
        // arrives. getjsondata and notaddtype later choose among these texts per state.
        JSONObject jsonObject = JsonUtil.toJSONObject(jsonData);

        String leftIcon = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.icon");
        leftIcon = SkbApp.style.iconStr(leftIcon);
        String rightIcon = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_right.icon");
        rightIcon = SkbApp.style.iconStr(rightIcon);
        String markIcon = JsonUtil.getJsonData(jsonObject, "data.topbar.icon");
        markIcon = SkbApp.style.iconStr(markIcon);
        // The back command and its parameter are kept so that the topbar back button and
        // onBackPressed both run the same configured command.
        backCmdtype = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.cmd_click.cmdType");
        backParam = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.cmd_click.param");

        CommonUtil.bindImgWithColor(leftIcon, Style.white1, ivTopbarLeft);
        CommonUtil.bindImgWithColor(rightIcon, Style.white1, ivTopbarRight);
        Glide.with(activity).load(markIcon).into(ivmark);
        introtitle = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_introduction.title");
        introstart_time = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_introduction.start_time");
        introend_time = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_introduction.end_time");
        introtime1 = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_introduction.time1");
        introscore1 = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_introduction.score1");

        introtime2 = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_introduction.time2");
        // The "-" in this fallback is replaced by the exam length in minutes once getPaperinfo has
        // the paper data.
        if (TextUtils.isEmpty(introtime2)) {
            introtime2 = "共-分钟";
        }
        intrototalscore = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_introduction.score2");

        descrititle = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_description.title");

        countlabel = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_countdown.text1");
        countdesc = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_countdown.text2");
        counticon = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_countdown.icon");
        counticon = SkbApp.style.iconStr(counticon);

        addnumstr = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_bottom.left_text");
        right_text1 = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_bottom.right_text1");
        // The "-" is replaced by the days-until-start text by getJoinSpantext in notaddtype.
        if (TextUtils.isEmpty(right_text1)) {
            right_text1 = "距离模考仅剩-天";
        }
        right_text2 = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_bottom.right_text2");
        right_text3 = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_bottom.right_text3");
        right_text4 = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "area_bottom.right_text4");
        action_btn1 = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "action_btn.1.text");
        action_btn2 = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "action_btn.2.text");
        action_btn3 = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "action_btn.3.text");
        action_btn4 = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "action_btn.4.text");
        action_btn5 = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "action_btn.5.text");
        action_btn6 = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "action_btn.6.text");
        action_btn7 = JsonUtil.getJsonData(jsonObject, "data.no_join_data." + "action_btn.7.text");

        rank_btntext = JsonUtil.getJsonData(jsonObject, "data.join_data." + "rank_btn.text");
        rank_btnicon = JsonUtil.getJsonData(jsonObject, "data.join_data." + "rank_btn.icon");
        rank_btnicon = SkbApp.style.iconStr(rank_btnicon);
        join_btn1 = JsonUtil.getJsonData(jsonObject, "data.join_data." + "action_btn.1.text");
        join_btn2 = JsonUtil.getJsonData(jsonObject, "data.join_data." + "action_btn.2.text");
        join_btn3 = JsonUtil.getJsonData(jsonObject, "data.join_data." + "action_btn.3.text");
        join_btn4 = JsonUtil.getJsonData(jsonObject, "data.join_data." + "action_btn.4.text");
        join_btn5 = JsonUtil.getJsonData(jsonObject, "data.join_data." + "action_btn.5.text");
        join_btn6 = JsonUtil.getJsonData(jsonObject, "data.join_data." + "action_btn.6.text");
        look_btn = JsonUtil.getJsonData(jsonObject, "data.join_data." + "area_introduction.look_btn.text2");
        // The raw join_data JSON string is passed to the adapter unparsed.
        String join_data = JsonUtil.getJsonData(jsonObject, "data.join_data");
        //绑定数据
        tvdetail.setText(introtitle);//介绍
        tvstartlabel.setText(introstart_time);
        tvendlabel.setText(introend_time);
        tvtimelabel.setText(introtime1);
        tvscorelabel.setText(introscore1);

        Glide.with(activity).load(counticon).into(ivalarmicon);//倒计时
        tvalarmlabel.setText(countlabel);
        tvalarmdesc.setText(countdesc);

        tvtestlabel.setText(descrititle);

        Glide.with(activity).load(rank_btnicon).into(ivrankingicon);
        tvrankinglabel.setText(rank_btntext);
        // The button text is cleared until a state is chosen from the paper data.
        tvrightbtn.setText("");


        // The adapter is created once with the shared recordbean list. A later call only notifies
        // it of changes, while the click listener below is set again on every call.
        if (adapter == null) {
            adapter = new PracticeexamCoverAdapter(activity, recordbean, join_data);
            rvuserninfo.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A card tap opens PracticeParseActivity. cardtype 1 (an exam record card) sends
        // paper_type "1", and any other cardtype (exercise cards use 2) sends "2". The record_id
        // passed is the exam record id set by getjsondata.
        adapter.setOnPasingClickLitener((view, pos) -> {
            // 跳转做题卡
            if (examtype == 0) {
                LogUtil.e("  无状态时点击无效 ");
                return;
            } else if (!isclick) {
                Alert.open(look_btn);
                return;
            }
            // The non-empty check guards taps on an empty list. pos itself is used as given by the
            // adapter.
            if (recordbean.size() > 0) {
                Intent intent = new Intent(activity, PracticeParseActivity.class);
                intent.putExtra("unit", unit);
                intent.putExtra("paper_id", paper_id);
                intent.putExtra("record_id", record_id);
                if (recordbean.get(pos).cardtype == 1) {
                    intent.putExtra("paper_type", "1");
                    startActivity(intent);
                } else {
                    intent.putExtra("paper_type", "2");
                    startActivity(intent);
                }
            }
        });


        // Cache expiry check. "time" holds end_time in seconds, so a stored 1700000000 with now at
        // 1700000100 clears the cache. An entry without "time" is cleared as well.
        if (!TextUtils.isEmpty(exam_id) && !TextUtils.isEmpty(paper_id)) {
            localpath = "l." + Pdu.app.getAppkey() + ".examlocal." + exam_id + "." + paper_id;
            LogUtil.e("  localpath:  " + localpath);
            JSONObject localjson = Pdu.dp.getJsonObject(localpath);
            if (localjson != null) {
                String localdeletetime = JsonUtil.getJsonData(localjson, "time");
                if (!TextUtils.isEmpty(localdeletetime)) {
                    long localdeletetimes = Long.parseLong(localdeletetime);
                    long nowtime = System.currentTimeMillis() / 1000;
                    //本地缓存已过期 删除本地数据
                    if (nowtime >= localdeletetimes) {
                        DeleteCover();
                    }
                } else {
                    DeleteCover();
                }
            }
        }

        // The request is asynchronous, so the not-found block below runs before any paper data is
        // shown.
        getPaperinfo();

        // The panel is filled from the unit JSON, and its button runs the configured command from
        // area_info.btn.
        if (isshownot_found) {
            String notfound = JsonUtil.getJsonData(JsonUtil.toJSONObject(jsonData), "data.pages.not_found");
            JSONObject notfoundjson = JsonUtil.toJSONObject(notfound);
            if (notfound != null) {
                ivTopbarRight.setVisibility(View.GONE);
                nf_ll.setVisibility(View.VISIBLE);
                nf_ll.setBackgroundColor(Style.white1);


                String backtitle = JsonUtil.getJsonData(notfoundjson, "topbar.title");//标题
                tvTopbarTitle.setText(backtitle);

                String notfoundicon = JsonUtil.getJsonData(notfoundjson, "area_info.img");//图标
                String iconstr = SkbApp.style.iconStr(notfoundicon);
                Glide.with(SkbApp.getmContext()).load(iconstr)
                        .into(nf_icon);


                nf_text1.setTextSize(SkbApp.style.fontsize(34, false));//文字
                nf_text1.setTextColor(Style.black1);
                nf_text2.setTextSize(SkbApp.style.fontsize(30, false));//文字
                nf_text2.setTextColor(Style.gray2);
                nf_back.setTextSize(SkbApp.style.fontsize(36, false));//文字
                nf_back.setTextColor(Style.white1);

                String text0 = JsonUtil.getJsonData(notfoundjson, "area_info.text1");
                nf_text1.setText(text0);
                String text1 = JsonUtil.getJsonData(notfoundjson, "area_info.text2");
                nf_text2.setText(text1);
                String text2 = JsonUtil.getJsonData(notfoundjson, "area_info.btn.text");//按钮文字
                nf_back.setText(text2);

                String notfoundcmdtype = JsonUtil.getJsonData(notfoundjson, "area_info.btn.cmd_click.cmdType");
                String notfoundicparam = JsonUtil.getJsonData(notfoundjson, "area_info.btn..cmd_click.param");
                nf_back.setOnClickListener(v -> {
                    Pdu.cmd.run(this, notfoundcmdtype, notfoundicparam);
                });
            }
        }
    }

    //点击预约 获取数据
    private void getsignup() {
        // Sends the sign-up request. A response without an "error" object triggers getPaperinfo so
        // the page redraws from the new state, and an error object shows its message.
        Map<String, Object> params = new ArrayMap<>();
        params.put("paper_id", paper_id);
        Api.request("practiceexam/appointment", params, JSONObject.class)
                .compose(RxUtil.io())
                .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
                .subscribe(result -> {
                    String resultstr = result.toString();
                    LogUtil.e("获取结果：" + resultstr);
                    if (null == result) {
                        Alert.open("服务器忙");
                    } else {
                        JSONObject cardjson = JsonUtil.toJSONObject(resultstr);
                        JSONObject errorjson = JsonUtil.getJSONObject(cardjson, "error");
                        if (errorjson == null) {
                            JsonUtil.getJsonData(cardjson, "data");
                            getPaperinfo();
                        } else {
                            // error -------错误信息对象
                            ErrorBean errorBean = JsonUtil.toJSONObject(errorjson, ErrorBean.class);
                            if (null != errorBean) {
                                Alert.open(errorBean.message);
                            }
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    LogUtil.e("获取出错" + throwable.toString());
                    Alert.open("服务器忙");
                });
    }

    private void getPaperinfo() {
        // Cancelling the running tick and resetting nowtimer makes every offset derived from this
        // response count from the moment of this reload.
        if (timerTask != null) {
            timerTask.cancel();
        }
        nowtimer = 0;
        Map<String, Object> params = new ArrayMap<>();
        params.put("paper_id", paper_id);
        Api.request("practiceexam/getPaper", params, JSONObject.class)
                .compose(RxUtil.io())
                .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
                .subscribe(result -> {
                    String resultstr = result.toString();
                    LogUtil.e("获取结果：" + resultstr);
                    JSONObject cardjson = JsonUtil.toJSONObject(resultstr);
                    JSONObject errorjson = JsonUtil.getJSONObject(cardjson, "error");
                    if (errorjson == null) {
                        String datastr = JsonUtil.getJsonData(cardjson, "data");
                        // data ------打印试卷信息对象
                        databean = JsonUtil.toJSONObject(datastr, ExamItemCoverBean.class);
                        if (databean != null) {
                            tvtitle.setText(databean.name);
                            tvstarttime.setText(TimeUtils.getStrTime2(databean.start_time, dateformat));
                            tvendtime.setText(TimeUtils.getStrTime2(databean.end_time, dateformat));
                            // Example: with the fallback "共-分钟", the "-" is replaced by
                            // TimeUtils.getStrMin(test_time).
                            String allmin = introtime2.replace("-", TimeUtils.getStrMin(databean.test_time));
                            tvtimelength.setText(allmin);

                            tvscoretext.setText(CommonUtil.subZeroAndDot("" + databean.total_score) + intrototalscore);
                            tvtesttext.setText(databean.intro);

                            // With apply_num 128 and addnumstr "ab", the text is "128 ab". Because
                            // sub[0] is empty, the colour span covers 0 to 5 ("128 a" with lastNum
                            // 2) and the 13sp size span covers only "128".
                            tvjoinnum.setText(getJoinSpantext("- " + addnumstr, "" + databean.apply_num, Color.parseColor(Config.themecolor), 2));
                            //匹配 日历中是本地是否已经提醒
                            if (ExamBlockUtil.getInstance().isCheck("" + databean.id)) {
                                cbalarcheck.setImageResource(R.drawable.switch_json);
                                isChecked = true;
                            } else {
                                isChecked = false;
                                cbalarcheck.setImageResource(R.drawable.switch_jsoff);
                            }
                            if (databean.end_countdown == 0) {
                                isclick = true;
                            } else {
                                isclick = false;
                            }

                            // The countdowns arrive in seconds and are scaled to milliseconds to
                            // match nowtimer. Example: start_countdown 90 gives startcount 90000,
                            // and the start refetch fires on the tick where nowtimer reaches
                            // 91000.
                            startcount = databean.start_countdown * 1000;
                            endcount = databean.end_countdown * 1000;
                            subcount = (databean.submit_countdown) * 1000;
                            testtime = databean.submit_countdown * 1000;
                            getjsondata();
                        }
                    } else {
                        ErrorBean errorBean = JsonUtil.toJSONObject(errorjson.toJSONString(), ErrorBean.class);
                        if (null != errorBean) {
                            Alert.open(errorBean.message);
                        }

                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    LogUtil.e("获取出错" + throwable.toString());
                    Alert.open("服务器忙");
                });
    }

    private void getjsondata() {
        // Maps the paper data to one page state. It resets record_id and hides the alarm row
        // first, so each state sets only what it needs, and notaddtype may show the row again.
        if (databean == null) {
            return;
        }
        record_id = "";
        llalarm.setVisibility(View.GONE);
        // With neither an exam nor an exercise record, the page takes the not-signed-up layout
        // from notaddtype.
        if (databean.exam_record == null && databean.exercise_record == null) {
            notaddtype(databean);
        } else {
            // The list is emptied before the branches below append cards, so a reload never
            // duplicates them.
            recordbean.clear();
            rvuserninfo.setVisibility(View.VISIBLE);
            if (databean.exam_record != null) {
                //存在模考 不存在就是未报名
                record_id = "" + databean.exam_record.id;
                tvdetail.setVisibility(View.GONE);
                detailline.setVisibility(View.GONE);
                tvbgcolor(1);
                // An exam record whose exam has not started yet is drawn like the not-signed-up
                // case, and notaddtype hides the card list.
                if (databean.start_countdown > 0) {
                    notaddtype(databean);
                } else if (databean.start_countdown == 0 && databean.end_countdown > 0) {
                    startTime();
                    //进行中
                    tvstatus.setText(right_text3);
                    if (databean.exam_record.status == 1) {
                        addprogressdata(databean, "模考进度");
                        tvrightbtn.setText(join_btn1);
                        // 1.考试中
                        examtype = 8;
                    } else if (databean.exam_record.status == 2) {
                        //2 答完题
                        addresultdata(databean, "模考成绩");
                        tvbgcolor(0);
                        tvrightbtn.setText(join_btn2);
                        examtype = 9;
                    } else if (databean.exam_record.status == 3) {
                        //3. 已超时
                        examtype = 9;
                        addresultdata(databean, "模考成绩");
                        tvbgcolor(0);
                        tvrightbtn.setText(join_btn2);
                    }
                } else if (databean.end_countdown == 0) {
                    //已结束
                    tvstatus.setText(right_text4);
                    if (databean.submit_countdown > 0) {
                        startTime();
                        if (databean.exam_record.status == 1) {
                            //提交中
                            addprogressdata(databean, "模考进度");
                            tvrightbtn.setText(join_btn3);
                            examtype = 10;
                        } else if (databean.exam_record.status == 2) {
                            examtype = 9;
                            //2 答完题
                            addresultdata(databean, "模考成绩");
                            tvbgcolor(0);
                            tvrightbtn.setText(join_btn2);
                        } else if (databean.exam_record.status == 3) {
                            //已超时
                            examtype = 9;
                            addresultdata(databean, "模考成绩");
                            tvbgcolor(0);
                            tvrightbtn.setText(join_btn2);
                        }
                    } else {
                        // Ranking status 1: every record status greys the button and uses examtype
                        // 9, differing only in whether a progress card or a result card is shown.
                        if (databean.ranking_status == 1) {
                            tvbgcolor(0);
                            examtype = 9;
                            if (databean.exam_record.status == 1) {
                                addprogressdata(databean, "模考进度");
                                tvrightbtn.setText(join_btn2);
                            } else if (databean.exam_record.status == 2) {
                                addresultdata(databean, "模考成绩");
                                tvrightbtn.setText(join_btn2);
                            } else if (databean.exam_record.status == 3) {
                                addresultdata(databean, "模考成绩");
                                tvrightbtn.setText(join_btn2);
                            }
                        } else if (databean.ranking_status == 2) {
                            //已生成
                            if (databean.exam_record.status == 1) {
                                if (databean.exercise_record == null) {
                                    notaddtype(databean);
                                } else {
                                    if (databean.exercise_record.status == 1) {
                                        // 1.练习中
                                        examtype = 6;
                                        addexerprogressdata(databean, "练习进度");
                                        tvrightbtn.setText(join_btn4);
                                        rlranking.setVisibility(View.VISIBLE);
                                    } else if (databean.exercise_record.status == 2) {
                                        examtype = 7;
                                        addexerdata(databean, "上次练习");
                                        tvrightbtn.setText(join_btn5);
                                        rlranking.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (databean.exam_record.status == 2) {
                                recordinfo(databean);
                            } else if (databean.exam_record.status == 3) {
                                recordinfo(databean);
                            }
                        }
                    }
                }
            } else {
                //已结束
                if (databean.end_countdown == 0 && databean.ranking_status == 2) {
                    if (databean.exercise_record != null) {
                        tvdetail.setVisibility(View.GONE);
                        detailline.setVisibility(View.GONE);
                        tvstatus.setText(right_text4);
                        if (databean.exercise_record.status == 1) {
                            addexerprogressdata(databean, "练习进度");
                            // 1.练习中
                            examtype = 6;
                            tvrightbtn.setText(join_btn4);
                            rlranking.setVisibility(View.VISIBLE);
                        } else if (databean.exercise_record.status == 2) {
                            //2 答完题
                            examtype = 7;
                            addexerdata(databean, "上次练习");
                            tvrightbtn.setText(join_btn5);
                            rlranking.setVisibility(View.VISIBLE);
                        }
                    } else {
                        notaddtype(databean);
                    }
                } else {
                    notaddtype(databean);
                }
            }
            // The adapter is notified once after all cards for the chosen state have been
            // appended.
            adapter.notifyDataSetChanged();
        }
    }

    private void notaddtype(ExamItemCoverBean databean) {
        // Layout for a user without a usable record: card list hidden, description and divider
        // shown, and the button in the theme colour unless a branch greys it.
        rvuserninfo.setVisibility(View.GONE);
        tvdetail.setVisibility(View.VISIBLE);
        detailline.setVisibility(View.VISIBLE);
        tvbgcolor(1);
        if (databean.start_countdown > 0) {
            //未开始
            if (nowtimer > (60 * 10) || databean.start_countdown > (60 * 10)) {
                llalarm.setVisibility(View.VISIBLE);
            }

            // Within one hour of the start, and only when is_preload is 1, the paper content is
            // cached, with the paper's end_time as its expiry.
            if (databean.start_countdown <= (3600) && databean.is_preload == 1) {
                deletelocaltime = databean.end_time;
                StartPaperinfo();
            }
            // A start more than 86400 seconds away shows a static days text. Example: 90000 gives
            // the days text, while 7200 starts the ticker, which shows 1 时 59 分 59 秒 on its first
            // tick.
            if (databean.start_countdown > 86400) {
                tvstatus.setText(getJoinSpantext(right_text1, TimeUtils.getExamdataStr(databean.start_countdown), Color.parseColor(Config.themecolor), 0));
            } else {
                startTime();
            }
            // Signed up (is_apply 1) gives a grey button with examtype 1, whose click only logs.
            // Otherwise examtype 2 sends the sign-up request on click.
            if (databean.is_apply == 1) {
                examtype = 1;
                tvbgcolor(0);
                tvrightbtn.setText(action_btn1);
            } else {
                examtype = 2;
                //报名
                tvrightbtn.setText(action_btn2);
            }
        } else {
            // Running with no record: examtype 3 opens the exam screen with the remaining times
            // computed in onViewClicked.
            if (databean.start_countdown == 0 && databean.end_countdown > 0) {
                startTime();
                //进行中
                tvstatus.setText(right_text3);
                tvrightbtn.setText(action_btn3);
                examtype = 3;
            } else if (databean.end_countdown == 0) {
                tvstatus.setText(right_text4);
                if (databean.submit_countdown > 0) {
                    tvbgcolor(0);
                    startTime();
                    tvrightbtn.setText(action_btn5);
                    examtype = 4;
                } else {
                    if (databean.ranking_status == 1) {
                        tvbgcolor(0);
                        tvrightbtn.setText(action_btn5);
                        examtype = 4;
                    } else if (databean.ranking_status == 2) {
                        examtype = 5;
                        //已生成
                        tvrightbtn.setText(action_btn7);
                        rlranking.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Used once the exam record is submitted or timed out and the ranking is ready. The order of
     * the add calls sets the card order: an unfinished exercise puts its progress card before the
     * exam result, and a finished one puts the result first.
     */
    private void recordinfo(ExamItemCoverBean databean) {
        if (databean.exercise_record == null) {
            addresultdata(databean, "模考成绩");
            tvrightbtn.setText(join_btn6);
            rlranking.setVisibility(View.VISIBLE);
            examtype = 11;
        } else {
            if (databean.exercise_record.status == 1) {
                examtype = 6;
                addexerprogressdata(databean, "练习进度");
                addresultdata(databean, "模考成绩");
                tvrightbtn.setText(join_btn4);
                rlranking.setVisibility(View.VISIBLE);
            } else if (databean.exercise_record.status == 2) {
                addresultdata(databean, "模考成绩");
                addexerdata(databean, "上次练习");
                examtype = 11;
                tvrightbtn.setText(join_btn6);
                rlranking.setVisibility(View.VISIBLE);
            }
        }
    }

    //按钮颜色
    private void tvbgcolor(int button) {
        // Only the background colour changes. A grey button still receives clicks, and its
        // examtype decides what they do.
        if (button == 0) {
            //置灰颜色
            tvrightbtn.setBackgroundColor(Color.parseColor("#D0D3DB"));
        } else {
            //正常颜色
            tvrightbtn.setBackgroundColor(Color.parseColor(Config.themecolor));
        }
    }

    //模考 练习 进度对象
    private void addprogressdata(ExamItemCoverBean itemlistdata, String title) {
        itemlistdata.exam_record.type = "exam";
        itemlistdata.exam_record.name = title;
        itemlistdata.exam_record.question_num = itemlistdata.question_num;
        itemlistdata.exam_record.cardtype = 1;
        itemlistdata.exam_record.test_time = itemlistdata.test_time;
        recordbean.add(itemlistdata.exam_record);
    }

    /**
     * Same exam record, tagged as a result card ("exer") with cardtype 1.
     */
    private void addresultdata(ExamItemCoverBean itemlistdata, String title) {
        itemlistdata.exam_record.type = "exer";
        itemlistdata.exam_record.name = title;
        itemlistdata.exam_record.question_num = itemlistdata.question_num;
        itemlistdata.exam_record.cardtype = 1;
        itemlistdata.exam_record.test_time = itemlistdata.test_time;
        recordbean.add(itemlistdata.exam_record);
    }

    /**
     * Tags the exercise record as a result card ("exer") with cardtype 2, which makes a card tap
     * send paper_type "2".
     */
    private void addexerdata(ExamItemCoverBean itemlistdata, String title) {
        itemlistdata.exercise_record.type = "exer";
        itemlistdata.exercise_record.name = title;
        itemlistdata.exercise_record.question_num = itemlistdata.question_num;
        itemlistdata.exercise_record.cardtype = 2;
        itemlistdata.exercise_record.test_time = itemlistdata.test_time;
        recordbean.add(itemlistdata.exercise_record);
    }

    /**
     * Tags the exercise record as a progress card ("exam") with cardtype 2.
     */
    private void addexerprogressdata(ExamItemCoverBean itemlistdata, String title) {
        itemlistdata.exercise_record.type = "exam";
        itemlistdata.exercise_record.name = title;
        itemlistdata.exercise_record.question_num = itemlistdata.question_num;
        itemlistdata.exercise_record.cardtype = 2;
        itemlistdata.exercise_record.test_time = itemlistdata.test_time;
        recordbean.add(itemlistdata.exercise_record);
    }

    /**
     * The most recently scheduled tick. getPaperinfo and closetimer cancel it.
     */
    private MyTimerTask timerTask;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            LogUtil.e("  移除倒计时 ");
            countDownTimer.cancel();
            countDownTimer = null;
        }
        closetimer();
    }

    private void closetimer() {
        // After this the Timer cannot schedule again. onPause and onRestart create a new one
        // before calling startTime, while the click paths rely on onPause doing so once the next
        // screen opens.
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    public void startTime() {
        // Schedules a new tick whose first run happens at once and then every 1000 ms. It does not
        // cancel any task already on the timer.
        if (databean == null) {
            return;
        }
        timerTask = new MyTimerTask();
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Runs on the Timer's background thread and posts all work to the UI thread, so nowtimer, the
     * flags and the views are touched only on the main thread.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //在这里修改UI
                    nowtimer += 1000;
                    Log.d(" jishi: ", nowtimer + "");

                    // Before the start: show the remaining whole seconds. Example: startcount
                    // 7200000 and nowtimer 1000 give Getcountdown(7199), shown as 1 时 59 分 59 秒.
                    // On the tick where nowtimer equals startcount, neither branch runs.
                    if (nowtimer < startcount && startcount != 0) {

                        Getcountdown((startcount - nowtimer) / 1000);

                    } else if (nowtimer > startcount) {
                        // Each passed threshold triggers one reload, and that reload resets
                        // nowtimer to 0. The end and submit checks sit inside the start branch, so
                        // they run only once nowtimer has passed startcount.
                        if (status1 && startcount != 0) {
                            status1 = false;
                            getPaperinfo();
                        }
                        if (nowtimer > endcount) {
                            if (status2 && endcount != 0) {
                                status2 = false;
                                getPaperinfo();
                            }
                            if (nowtimer > subcount && status3 && subcount != 0) {
                                status3 = false;
                                getPaperinfo();
                            }
                        }
                    }
                }
            });
        }
    }

    private void Getcountdown(long downtime) {
        //计算出天数
        long days = downtime / (60 * 60 * 24);
        long hours = downtime / (60 * 60) - (days * 24);
        long mins = downtime / (60) - (days * 24 * 60) - (hours * 60);
        long secors = downtime - (days * 24 * 60 * 60) - (hours * 60 * 60) - (60 * mins);
        tvstatus.setText(getSpantext(right_text2 + times, hours + "", mins + "", secors + "", Color.parseColor(Config.themecolor)));

        // Below ten minutes the reminder row is hidden once, since a reminder would no longer be
        // useful.
        if (isalarmshow && downtime < (60 * 10)) {
            llalarm.setVisibility(View.GONE);
            isalarmshow = false;
        }
    }

    //获取试卷并缓存
    private void StartPaperinfo() {
        // Only an empty value or "{}" (the state DeleteCover leaves) triggers a download, so an
        // existing cache is kept until it expires.
        String jsonData = Pdu.dp.get(localpath);
        if (TextUtils.isEmpty(jsonData) || "{}".equals(jsonData)) {
            //没有数据的话才去获取
            Map<String, Object> params = new ArrayMap<>();
            params.put("paper_id", paper_id);
            params.put("type", "1");
            Api.request("practiceexam/getPaperContent", params, JSONObject.class)
                    .compose(RxUtil.io())
                    .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
                    .subscribe(result -> {
                        String resultstr = result.toString();
                        LogUtil.e("预载" + resultstr);
                        // The cache entry holds the raw response string under "data" and the
                        // expiry in seconds under "time". These are the two fields read by the
                        // expiry check and by the exam-start click.
                        Map<String, Object> data = new HashMap<>();
                        data.put("data", resultstr);
                        data.put("time", deletelocaltime);
                        Pdu.dp.set(localpath, new JSONObject(data));
                    }, throwable -> {
                        throwable.printStackTrace();
                        LogUtil.e("获取出错" + throwable.toString());
                        Alert.open("预载出错");
                        loading.finish("a1");
                    });
        }
    }

    //删除过期数据
    private void DeleteCover() {
        // The key is overwritten with an empty object rather than removed. StartPaperinfo then
        // sees "{}" and downloads again, and the exam-start click finds no "data".
        HashMap<String, Object> data = new HashMap<>();
        Pdu.dp.set(localpath, new JSONObject(data));
        LogUtil.e("  清空 ");
    }

    private void bindStyle() {
        tvTopbarTitle.setTextColor(Style.black2);//topbatTitle
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));

        tvtitle.setTextColor(Style.white1);//title
        tvtitle.setTextSize(SkbApp.style.fontsize(40, false));

        tvdetail.setTextColor(Color.parseColor("#2F2F2F"));//textview1
        tvdetail.setTextSize(SkbApp.style.fontsize(32, false));

        tvstartlabel.setTextColor(Color.parseColor("#A7ADC1"));//textview2
        tvstartlabel.setTextSize(SkbApp.style.fontsize(28, false));

        tvstarttime.setTextColor(Color.parseColor("#2F2F2F"));//textview3
        tvstarttime.setTextSize(SkbApp.style.fontsize(28, false));

        tvendlabel.setTextColor(Color.parseColor("#A7ADC1"));//textview4
        tvendlabel.setTextSize(SkbApp.style.fontsize(28, false));

        tvendtime.setTextColor(Color.parseColor("#2F2F2F"));//textview5
        tvendtime.setTextSize(SkbApp.style.fontsize(28, false));

        tvtimelabel.setTextColor(Color.parseColor("#A7ADC1"));//textview6
        tvtimelabel.setTextSize(SkbApp.style.fontsize(28, false));

        tvtimelength.setTextColor(Color.parseColor("#2F2F2F"));//textview7
        tvtimelength.setTextSize(SkbApp.style.fontsize(28, false));

        tvscorelabel.setTextColor(Color.parseColor("#A7ADC1"));//textview8
        tvscorelabel.setTextSize(SkbApp.style.fontsize(28, false));

        tvscoretext.setTextColor(Color.parseColor("#2F2F2F"));//textview9
        tvscoretext.setTextSize(SkbApp.style.fontsize(28, false));

        tvalarmlabel.setTextColor(Color.parseColor("#2F2F2F"));//textview10
        tvalarmlabel.setTextSize(SkbApp.style.fontsize(28, false));

        tvalarmdesc.setTextColor(Color.parseColor("#ADB0B1"));//textview11
        tvalarmdesc.setTextSize(SkbApp.style.fontsize(22, false));

        tvtestlabel.setTextColor(Color.parseColor("#2F2F2F"));//textview12
        tvtestlabel.setTextSize(SkbApp.style.fontsize(32, false));

        tvtesttext.setTextColor(Style.gray2);//textview13
        tvtesttext.setTextSize(SkbApp.style.fontsize(26, false));

        tvjoinnum.setTextColor(Color.parseColor("#A7ADC1"));//textview14
        tvjoinnum.setTextSize(SkbApp.style.fontsize(24, false));

        tvstatus.setTextColor(Color.parseColor("#A7ADC1"));//textview15
        tvstatus.setTextSize(SkbApp.style.fontsize(24, false));

        tvrankinglabel.setTextColor(Color.parseColor("#2F2F2F"));//textview16
        tvrankinglabel.setTextSize(SkbApp.style.fontsize(32, false));

        tvrightbtn.setTextColor(Style.white1);//textview17
        tvrightbtn.setTextSize(SkbApp.style.fontsize(32, false));
        tvrightbtn.setBackgroundColor(Color.parseColor(Config.themecolor));

        topbg.setBackgroundColor(Color.parseColor(Config.themecolor));
        detailline.setBackgroundColor(Style.gray13);
        bomline.setBackgroundColor(Style.gray13);
        rankingline.setBackgroundColor(Style.gray13);
        llbommenu.setBackgroundColor(Color.parseColor("#F8F8FA"));

        // Horizontal list where each fling snaps to one card.
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvuserninfo.setLayoutManager(manager1);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if a fling listener is
        // already set, so any existing one is cleared first.
        rvuserninfo.setOnFlingListener(null);
        pagerSnapHelper.attachToRecyclerView(rvuserninfo);

    }

    /**
     * 改变一部分文本的颜色大小
     *
     * @param content1 第一断内容
     * @param content2 第二断内容
     * @param color    颜色
     * @param lastNum  最后一位空格
     */
    public SpannableStringBuilder getJoinSpantext(String content1, String content2, int color, int lastNum) {
        // The offset is the length of the text before the first "-", and every "-" is replaced by
        // content2. The colour span covers content2 plus lastNum extra characters, while the 13sp
        // size span covers content2 only. Example: "距离模考仅剩-天" with "3" and lastNum 0 colours and
        // enlarges only the "3". If the spans run past the end, setSpan throws and content1 is
        // returned as-is.
        int len1, len2;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        try {
            String[] sub = content1.split("-");
            String newjoin = content1.replace("-", content2);
            len1 = sub[0].length();
            len2 = len1 + content2.length() + lastNum;
            ssb.append(newjoin);
            // 字色
            ssb.setSpan(new ForegroundColorSpan(color), len1, len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 字号
            ssb.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), 13)), len1, len2 - lastNum, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            ssb.clear();
            ssb.append(content1);
        }
        return ssb;
    }

    SpannableStringBuilder getSpantext(String content, String year, String month, String day, int color) {
        // Needs at least four pieces when split on "-". With fewer, indexing throws and the raw
        // template is returned, dashes included. Example: "X - 时 - 分 - 秒" with 1, 59, 59 gives "X
        // 1 时 59 分 59 秒", with the three numbers coloured and set to 13sp. The year, month and day
        // parameters receive hours, minutes and seconds from Getcountdown.
        int len1, len2, len3, len4, len5, len6;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        try {
            String[] sub = content.split("-");
            String newjoin = sub[0] + year + sub[1] + month + sub[2] + day + sub[3];

            len1 = sub[0].length();
            len2 = len1 + year.length();
            len3 = len2 + sub[1].length();
            len4 = len3 + month.length();
            len5 = len4 + sub[2].length();
            len6 = len5 + day.length();

            ssb.append(newjoin);
            // 字色
            ssb.setSpan(new ForegroundColorSpan(color), len1, len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(color), len3, len4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(color), len5, len6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 字号
            ssb.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), 13)), len1, len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), 13)), len3, len4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), 13)), len5, len6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            LogUtil.e("  报错 ");
            ssb.clear();
            ssb.append(content);
        }
        return ssb;
    }

    private void startShare() {
        // The share icon URL is read from stored data under a fixed key. The paper's name, intro
        // and share_url fill the options of the "share_page" widget command.
        String logoUrl = Pdu.dp.get("syn.c.style.icon.logo_share");
        LogUtil.e("  分享图标： " + logoUrl);
        if (databean != null) {

            JSONObject options = new JSONObject();
            options.put("title", databean.name);
            options.put("description", databean.intro);
            options.put("thumbUrl", logoUrl);
            options.put("shareUrl", databean.share_url);
            JSONObject jo = new JSONObject();
            jo.put("widget", "share_page");
            jo.put("options", options);

            Pdu.cmd.run(this, "openWidget", jo.toJSONString());
        }
    }

    //日历提醒功能
    private void calenderremind() {
        if (databean == null) {
            return;
        }
        // Only READ_CALENDAR is checked, but both permissions are requested. Refusal does nothing,
        // so the switch stays as it was.
        if (!selfPermissionGranted(Manifest.permission.READ_CALENDAR)) {
            performCodeWithPermission("请求访问日历权限", new BaseUnitActivity.PermissionCallback() {
                @Override
                public void hasPermission() {
                    addalarmclock();
                }

                @Override
                public void noPermission() {
                }
            }, perms);
        } else {
            addalarmclock();
        }
    }

    //校验过后 添加删除本地提醒
    private void addalarmclock() {
        // The event title, app name plus "-" plus the paper name, is also what deleteCalendarEvent
        // receives, so add and delete must build it the same way.
        String endaddtime = databean.name;
        String title = getResources().getString(R.string.app_name) + "-" + endaddtime;
        String description = endaddtime;
        if (!isChecked) {
            //添加本地日历
            long stime = databean.start_time * 1000L;
            long endtime = stime + ((databean.test_time) * 1000);
            // 本地未记录过该考试时才添加日历事件
            if (!ExamBlockUtil.getInstance().isCheck("" + databean.id)) {
                CalanderUtil.addCalendarEvent(activity, title, description, stime, endtime);
                ExamBlockUtil.getInstance().add("" + databean.id);
            }
            isChecked = true;
            cbalarcheck.setImageResource(R.drawable.switch_json);
        } else {
            //删除本地日历
            isChecked = false;
            ExamBlockUtil.getInstance().delete("" + databean.id);
            CalanderUtil.deleteCalendarEvent(activity, title);
            cbalarcheck.setImageResource(R.drawable.switch_jsoff);
        }
    }

    //返回
    @Override
    public void onBackPressed() {
        // Back runs the configured command instead of the default finish, the same as the topbar
        // back button.
        Pdu.cmd.run(this, backCmdtype, backParam);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //打开屏锁时间
        if (screentimes > 0) {
            // Elapsed whole seconds since onPause. They are added to nowtimer so the countdown and
            // thresholds account for time spent away, as if the ticker had kept running.
            long openscreen = System.currentTimeMillis();
            openscreen = (openscreen - screentimes) / 1000;
            // If the ticker never counted, there is nothing to correct. screentimes stays set
            // here, and onResume clears it because nowtimer is still 0.
            if (nowtimer == 0) {
                LogUtil.e("暂未开始计时");
                return;
            } else {

                closetimer();
                nowtimer += openscreen * 1000;
                timer = new Timer();
                startTime();
                // Clearing screentimes stops the onResume that follows onRestart from adding the
                // same interval a second time.
                screentimes = 0;
                LogUtil.e("  屏幕打开了  " + openscreen + "   打开时的计时： " + nowtimer);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //锁屏时间
        screentimes = System.currentTimeMillis();
        closetimer();//关闭计时
        // A cancelled Timer cannot schedule again, so a fresh one is kept ready for startTime.
        timer = new Timer();
    }

    /**
     * Restarts the tick when the page resumes without passing through onRestart, for example
     * after a dialog covered it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Elapsed time is rounded down to whole seconds, so a 2500 ms pause adds 2000 to nowtimer.
        if (screentimes > 0 && nowtimer != 0) {
            closetimer();
            nowtimer += (System.currentTimeMillis() - screentimes) / 1000 * 1000;
            timer = new Timer();
            startTime();
        }
        // Cleared in every case, so a later resume without a pause makes no correction.
        screentimes = 0;
    }

    @OnClick({R.id.cb_exam_cover_alarmcheck, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.tv_exam_cover_rightbtn, R.id.rl_exam_cover_ranking, R.id.ll_topbar_right})
    public void onViewClicked(View view) {


        // Dispatches taps on the reminder switch, topbar back, share icon, right button and
        // ranking entry.
        switch (view.getId()) {
            case R.id.cb_exam_cover_alarmcheck:
                //添加日历提醒
                calenderremind();
                break;
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                //返回
                Pdu.cmd.run(this, backCmdtype, backParam);
                break;
            case R.id.ll_topbar_right:
                //分享
                if (ivTopbarRight.getVisibility() == View.VISIBLE) {
                    startShare();
                }
                break;
            case R.id.tv_exam_cover_rightbtn:
                //右方按钮
                if (databean == null) {
                    return;
                }
                // Cases 1, 4 and 9 only log, and 2 sends the sign-up request. Every other case
                // stops the ticker and opens PracticeDoexamActivity: paper_type "1" for the exam
                // (3, 8, 10) and "2" for analysis or practice (5, 6, 7, 11). "continues" marks
                // resuming, and 10 adds "submit".
                switch (examtype) {
                    case 1:
                        LogUtil.e("  已报名，等待考试开始 ");
                        break;
                    case 2:
                        //获取请求数据
                        getsignup();
                        break;
                    case 3:
                        //跳转到做题界面
                        closetimer();
                        Intent intent = new Intent(activity, PracticeDoexamActivity.class);
                        intent.putExtra("unit", unit);
                        if (!TextUtils.isEmpty(exam_id) && !TextUtils.isEmpty(paper_id)) {
                            localpath = "l." + Pdu.app.getAppkey() + ".examlocal." + exam_id + "." + paper_id;
                            //判断本地是否保存过
                            JSONObject localjson = Pdu.dp.getJsonObject(localpath);
                            if (localjson != null) {
                                String localdeletetime = JsonUtil.getJsonData(localjson, "data");
                                if (!TextUtils.isEmpty(localdeletetime)) {
                                    //开始考试之后，到结束，修改交卷时间
                                    long testendtime = databean.end_countdown - (nowtimer / 1000);
                                    long testsubmittime = databean.submit_countdown - (nowtimer / 1000);
                                    LogUtil.e(" 执行预载操作   endtime:" + testendtime + "  subtime  " + testsubmittime);
                                    //先判断到结束时间 还有多久-在判断交卷可以完成多久-在判断考试时长作时间
                                    intent.putExtra("exam_id", exam_id);
                                    intent.putExtra("subtime", testsubmittime);
                                    intent.putExtra("endtime", testendtime);
                                    // When the window length equals test_time, the time left is
                                    // the time to the end. Otherwise it is the smaller of that and
                                    // test_time. Example: test_time 1800 and 3000 seconds to the
                                    // end give resttime 1800.
                                    if ((databean.end_time - databean.start_time) == databean.test_time) {
                                        intent.putExtra("resttime", testendtime);
                                    } else {
                                        if (testendtime > databean.test_time) {
                                            intent.putExtra("resttime", (long) databean.test_time);
                                        } else {
                                            intent.putExtra("resttime", testendtime);
                                        }
                                    }
                                }
                            }
                        }

                        intent.putExtra("paper_id", paper_id);
                        intent.putExtra("record_id", record_id);
                        intent.putExtra("paper_type", "1");
                        startActivity(intent);
                        break;
                    case 4:
                        LogUtil.e("  模考已结束 等待排行 ");
                        break;
                    case 5:
                        //跳转到解析界面
                        closetimer();
                        Intent intent5 = new Intent(activity, PracticeDoexamActivity.class);
                        intent5.putExtra("unit", unit);
                        intent5.putExtra("paper_id", paper_id);
                        intent5.putExtra("record_id", record_id);
                        intent5.putExtra("paper_type", "2");
                        startActivity(intent5);
                        break;
                    case 6:
                        //跳转到继续做界面
                        closetimer();
                        Intent intent6 = new Intent(activity, PracticeDoexamActivity.class);
                        intent6.putExtra("unit", unit);
                        intent6.putExtra("paper_id", paper_id);
                        intent6.putExtra("record_id", record_id);
                        intent6.putExtra("paper_type", "2");
                        intent6.putExtra("continues", "1");
                        startActivity(intent6);
                        break;
                    case 7:
                        //跳转到解析界面
                        closetimer();
                        Intent intent7 = new Intent(activity, PracticeDoexamActivity.class);
                        intent7.putExtra("unit", unit);
                        intent7.putExtra("paper_id", paper_id);
                        intent7.putExtra("record_id", record_id);
                        intent7.putExtra("paper_type", "2");
                        startActivity(intent7);
                        break;
                    case 8:
                        //跳转到继续做题界面
                        closetimer();
                        Intent intent8 = new Intent(activity, PracticeDoexamActivity.class);
                        intent8.putExtra("unit", unit);
                        intent8.putExtra("paper_id", paper_id);
                        intent8.putExtra("record_id", record_id);
                        intent8.putExtra("paper_type", "1");
                        intent8.putExtra("continues", "1");
                        startActivity(intent8);
                        break;
                    case 9:
                        //等待排行榜生成
                        LogUtil.e("  等待生成排行榜 ");
                        break;
                    case 10:
                        //继续做题并交卷
                        closetimer();
                        Intent intent10 = new Intent(activity, PracticeDoexamActivity.class);
                        intent10.putExtra("unit", unit);
                        intent10.putExtra("paper_id", paper_id);
                        intent10.putExtra("record_id", record_id);
                        intent10.putExtra("paper_type", "1");
                        intent10.putExtra("continues", "1");
                        intent10.putExtra("submit", "1");
                        startActivity(intent10);
                        break;
                    case 11:
                        //解析
                        closetimer();
                        Intent intent11 = new Intent(activity, PracticeDoexamActivity.class);
                        intent11.putExtra("unit", unit);
                        intent11.putExtra("paper_id", paper_id);
                        intent11.putExtra("record_id", record_id);
                        intent11.putExtra("paper_type", "2");
                        startActivity(intent11);
                        break;
                }
                break;
            case R.id.rl_exam_cover_ranking:
                //跳转排行榜h5
                if (databean != null) {
                    Intent webintent = new Intent(activity, PracticeexamWebActivity.class);
                    webintent.putExtra("unit", unit);
                    webintent.putExtra("rank_url", databean.rank_url);
                    startActivity(webintent);
                }
                break;
        }
    }
}
