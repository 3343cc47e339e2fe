/*
 * Runs a timed practice exam in a ViewPager, from loading the paper to saving or submitting the
 * answers. The paper comes from a preloaded local copy or from one of two server endpoints, chosen
 * by whether the session is new or continued. trimData then turns it off the main thread into one
 * JSON string per page, merging questions that share a qd key within a group. Once the pages are
 * set, a Timer adds one to useredtime each second on the UI thread and opens the submit dialog
 * when the time limit or a set submit deadline is passed. Answers and used time are kept through
 * Pdu.dp under two keys and read back by the save and submit requests, which clear them on
 * success.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.evtavik.pdu.http.Api;
import cn.net.evtavik.pdu.utils.RxUtil;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.dialog.CommonDialog;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerStaticInfoBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.adapter.PracticeDoPagerAdapter;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.ExamPaperBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeGroupBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeQuestionsBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.fragment.PracticeBaseFragment;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.fragment.PracticeDoParentFragmentExer;
import cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist.model.ErrorBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;
import cn.net.eldatia.dratelix.futures.utils.StatusBarDarkUtil;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;
import cn.net.eldatia.dratelix.futures.widgets.ExerChildViewPager;
import cn.net.eldatia.dratelix.futures.widgets.PaperPopWin;
import cn.net.eldatia.dratelix.futures.widgets.PullToRefreshViewPager;
import cn.net.eldatia.dratelix.futures.widgets.dialog.ConfirmDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jaeger.library.StatusBarUtil;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PracticeDoexamActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ViewPager> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.fl_time)
    FrameLayout flTime;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.activity_exer_doexercise)
    FrameLayout activityExerDoexercise;

    @BindView(R.id.fl_loading)
    FrameLayout flLoading;
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.fl_menu)
    FrameLayout flMenu;
    @BindView(R.id.iv_topbar_paper)
    ImageView ivTopbarpaperRight;
    @BindView(R.id.iv_topbar_paperframe)
    FrameLayout llTopbarpaperRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    /**
     * Wraps vpContent. onRefresh completes the pull at once, so pulling only resets the view.
     */
    private PullToRefreshViewPager mPullToRefreshViewPager;
    public ViewPager vpContent;
    /**
     * Unit config JSON string given to onConstructUnitData. Its parsed form, unitObject, supplies
     * dialog texts, icons and question-type labels.
     */
    public String pb_unitData;
    /**
     * Raw "groups" string from the paper data. The literal "[]" means no group title pages, and
     * genUIList and nextType2Or3 both branch on it.
     */
    private String examGroup;
    public String rtData;
    public String action;
    private String paper_id, paper_type, exam_id, record_id, pid, continues,
            iconBack, iconSheet, iconTime, iconpen, iconClose, submitcover;
    /**
     * Page index to open first, found from static_info.locate and clamped to the last page in
     * bindUnitData.
     */
    private int lastExerLocation;
    public int curPagePos = 0;
    public int lastPagePos = 0;
    /**
     * Page index last loaded when the pager went idle. An idle event on the same page therefore
     * skips loadPage and the parse switch.
     */
    private int tempPagePos = 0;
    public Button btnNext;
    public PracticeDoPagerAdapter examDoPagerAdapter;
    public ExerStaticInfoBean exerStaticInfoBean;
    public String examName;
    private PaperPopWin paperPopWin;
    /**
     * A cancelled Timer cannot schedule again, so onRestart builds a new one before calling
     * startTime.
     */
    private Timer timer = new Timer();
    private MyTimerTask timerTask;
    /**
     * All these times are in seconds. useredtime counts up once per tick, exercise_time is the
     * limit it is checked against, submit_countdown is the grace mark checked after the limit,
     * use_time is the time already used, and startTime is epoch seconds.
     */
    private long useredtime = 0, exercise_time, use_time, end_countdown, submit_countdown, startTime = 0; // 已用时间
    private String examTotalScore;
    private JSONObject unitObject;
    private JSONObject teacherObj;
    public String favoriteUrl, favoriteActiveUrl;
    private String nothinglabel;
    /**
     * Becomes true when the limit is reached and submit_countdown is above zero. From then on each
     * tick only checks whether the grace mark is passed.
     */
    private boolean issubmit = false;
    /**
     * Set once the clock has stopped for good, so a return to the screen does not start it again.
     */
    private boolean timeEnded = false;
    private int timeColor = 0;
    public int sp24, sp28, sp30, sp32, sp36, sp38, sp48, sp60, sp72;
    /**
     * curSubmitDataNotePath holds the answer document {answer, used_time, start_time, action}.
     * cursubtimedata, set per paper in initData, holds only used_time and start_time and is read
     * back when a session continues.
     */
    private String curSubmitDataNotePath = "l." + Pdu.app.getAppkey() + ".practicedata", cursubtimedata;
    private SharedPreferencesHelper practiceshared;
    /**
     * Offset so that ServerTimeTemp plus SystemClock.elapsedRealtime() is the current time in
     * milliseconds. The timer compares that sum with examSubmitTime.
     */
    Long ServerTimeTemp = 0l;
    private String quit_dialog_title, quit_dialog_btn, quit_dialog_text,
            sub_dialog_title, sub_dialog_btn, sub_dialog_text,
            examSubmitTitle, examSubmitDesc, examSubmitPositive,
            examSubmitTime;

    /**
     * Paper test_time. It caps exercise_time when a type 1 session is continued and is passed on
     * to the result and answer card screens.
     */
    private long testtime;

    /**
     * One JSON string per ViewPager page. Each holds a "uiList" array of child items and a
     * "qdInfo" array, which is left out when its value is null.
     */
    public List<String> uiData;
    /**
     * One bean per question group, with question beans and per-question answer status. The bottom
     * button label, the score sum and the answer card all read it.
     */
    public List<PracticeGroupBean> questionsData;

    /**
     * Wall-clock milliseconds at the last onPause. onRestart uses it to add the time spent away to
     * useredtime.
     */
    private long screentimes = 0;
    Activity activity;
    ConfirmDialog confirmlog;
    /**
     * Makes sure the resume extension of exercise_time in getExamData is applied at most once,
     * even if page data is bound again.
     */
    boolean once = true;//是否第一次提醒
    boolean typetwo = false;//是否第二类考试
    public int nextType = 3;//刷新按钮是那种类型   3-next  1- choose2complete
    public int screenHeight;
    public int screentWidth;
    /**
     * Sum of group scores built by getSubmitData and then rounded to two decimals before each save
     * or submit.
     */
    float answerScore = 0;
    private final String format = "0.00";
    /**
     * Uses US symbols so the decimal separator is '.'. Without this, Float.parseFloat on the
     * formatted text would fail on locales that use a comma.
     */
    DecimalFormat decimalFormat = new DecimalFormat(format, DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    public void initData(Bundle bundle) {
        // The three long extras default to 0 when absent. A zero exercise_time is replaced by the
        // server paper values in getPaperinfo and getContinuePaperinfo.
        this.paper_id = getIntent().getStringExtra("paper_id");
        this.record_id = getIntent().getStringExtra("record_id");
        this.paper_type = getIntent().getStringExtra("paper_type");
        this.submitcover = getIntent().getStringExtra("submit");//是否可以提交
        this.exam_id = getIntent().getStringExtra("exam_id");//准备信息中的id
        this.exercise_time = getIntent().getLongExtra("resttime", 0);//试卷时长
        this.submit_countdown = getIntent().getLongExtra("subtime", 0);//提交预留
        this.end_countdown = getIntent().getLongExtra("endtime", 0);//模考结束时间
        this.action = getIntent().getStringExtra("action");
        this.continues = getIntent().getStringExtra("continues");//是否是继续做题
        this.examSubmitTime = getIntent().getStringExtra("examSubmitTime");//大套的提交时间

        sp24 = SkbApp.style.fontsize(24, false);
        sp28 = SkbApp.style.fontsize(28, false);
        sp30 = SkbApp.style.fontsize(30, false);
        sp32 = SkbApp.style.fontsize(32, false);
        sp36 = SkbApp.style.fontsize(36, false);
        sp38 = SkbApp.style.fontsize(38, false);
        sp48 = SkbApp.style.fontsize(48, false);
        sp60 = SkbApp.style.fontsize(60, false);
        sp72 = SkbApp.style.fontsize(72, false);
        this.favoriteActiveUrl = SkbApp.style.icon("favorite_active");
        this.favoriteUrl = SkbApp.style.icon("favorite");

        cursubtimedata = "l." + Pdu.app.getAppkey() + ".practiceexam_doexam." + paper_id;
        //解析本地时间数据 是否用过了时间
        LogUtil.e("  时间数据： " + Pdu.dp.get(cursubtimedata));
        // Only a continued session restores used_time and start_time from the per-paper time key,
        // so a new session starts with use_time 0. A stored value that is not numeric makes
        // Long.parseLong throw.
        if (!TextUtils.isEmpty(continues)) {
            JSONObject tdata = Pdu.dp.getJsonObject(cursubtimedata);
            String usetime = JsonUtil.getJsonData(tdata, "used_time");
            String time = JsonUtil.getJsonData(tdata, "start_time");
            if (!TextUtils.isEmpty(usetime)) {
                use_time = Long.parseLong(usetime);
            }
            if (!TextUtils.isEmpty(time)) {
                startTime = Long.parseLong(time);
            }
            LogUtil.e("   已用时间:  " + use_time + "");
            LogUtil.e("   开始时间:  " + startTime + "");
        }


        // A missing or zero stored start time falls back to now in epoch seconds. createSubmitData
        // saves this value later and the save and submit requests send it.
        if (startTime == 0) {
            startTime = System.currentTimeMillis() / 1000L;
        }
        practiceshared = new SharedPreferencesHelper(this, "common");
        // Falls back so that it plus SystemClock.elapsedRealtime() is the device clock in
        // milliseconds when no server time was saved.
        ServerTimeTemp = (Long) practiceshared.getSharedPreference("serverTime", System
                .currentTimeMillis() - SystemClock.elapsedRealtime());
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_exam_doexam;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Views must be bound before bindColor below, which uses topbarUnderline.
        ButterKnife.bind(this, view);
        activity = this;
        this.screenHeight = ScreenUtils.getScreenHeight();
        this.screentWidth = ScreenUtils.getScreenWidth();

        mPullToRefreshViewPager = view.findViewById(R.id.pull_refresh_viewpager);
        mPullToRefreshViewPager.setOnRefreshListener(this);
        vpContent = mPullToRefreshViewPager.getRefreshableView();
        btnNext = (Button) view.findViewById(R.id.btn_next);
        bindColor();

        // onPageSelected updates the page indexes and the top and bottom bars. The heavier work,
        // binding pages and switching the page just left to its parse view, waits for the scroll
        // to go idle.
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page being left, so the idle handler can look at its fragment.
                lastPagePos = curPagePos;
                curPagePos = position;
                LogUtil.e("当前page位置:" + position);
                refreshTopLayout(position);
                refreshBottomButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // btnNext is disabled while dragging or settling, so a tap cannot advance
                        // twice during a scroll. It is enabled again here.
                        btnNext.setEnabled(true);
                        LogUtil.i("viewpager空闲状态");
                        if (tempPagePos == curPagePos) {
                            return;
                        }
                        tempPagePos = curPagePos;
                        loadPage();
                        //保存解析状态
                        //离开的页面若是题目页且当前小题已作答，则切换为解析显示
                        Fragment lastFragment = examDoPagerAdapter.getItem(lastPagePos);
                        if (lastFragment != null && lastFragment instanceof PracticeDoParentFragmentExer) {
                            // Reads the child question the page just left was showing, for example
                            // the second child at index 1. If that question's userAnswer is not
                            // empty, the page switches that child to its parse view with
                            // showParse2ChildPage(lastPagePos, 1).
                            String cuiData = uiData.get(lastPagePos);
                            PracticeDoParentFragmentExer fragExer = (PracticeDoParentFragmentExer) lastFragment;
                            int curChildPos = fragExer.curChildPagerPos;
                            JSONArray uiList = JsonUtil.toJSONObject(cuiData).getJSONArray("uiList");
                            JSONObject element = uiList.getJSONObject(curChildPos);
                            JSONObject datanew = element.getJSONObject("data");
                            JSONObject quesObj = datanew.getJSONObject("question");
                            String userAnswer = quesObj.getString("userAnswer");
                            if (!TextUtils.isEmpty(userAnswer)) {
                                fragExer.showParse2ChildPage(lastPagePos, curChildPos);
                            }
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        btnNext.setEnabled(false);
                        LogUtil.i("viewpager拖动状态");
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        btnNext.setEnabled(false);
                        LogUtil.i("viewpager沉降状态");
                        break;
                }
            }
        });
    }

    /**
     * 改变各颜色
     */
    private void bindColor() {
        topbarUnderline.setBackgroundColor(Style.gray4);
        btnNext.setBackgroundColor(Style.themeA1);
        btnNext.setTextColor(Style.white1);
    }

    /**
     * Binds the current page and its two neighbours by setting isStartBindData and calling
     * startBindData. For example, page 0 binds pages 0 and 1, and the last page N-1 binds N-2 and
     * N-1. Any exception, such as a page fragment that is not a PracticeBaseFragment, is caught
     * and ignored.
     */
    private void loadPage() {
        try {
            Fragment currentFragment = examDoPagerAdapter.getItem(curPagePos);
            if (currentFragment != null) {
                PracticeBaseFragment mFragment = (PracticeBaseFragment) currentFragment;
                mFragment.isStartBindData = true;
                mFragment.startBindData();
                int leftPos = curPagePos - 1;
                if (leftPos >= 0) {
                    Fragment currentFragment2 = examDoPagerAdapter.getItem(leftPos);
                    if (currentFragment2 != null) {
                        PracticeBaseFragment mFragment2 = (PracticeBaseFragment) currentFragment2;
                        mFragment2.isStartBindData = true;
                        mFragment2.startBindData();
                    }
                }
                int rightPos = curPagePos + 1;
                if (rightPos < uiData.size()) {
                    Fragment currentFragment3 = examDoPagerAdapter.getItem(rightPos);
                    if (currentFragment3 != null) {
                        PracticeBaseFragment mFragment3 = (PracticeBaseFragment) currentFragment3;
                        mFragment3.isStartBindData = true;
                        mFragment3.startBindData();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void doBusiness() {
        // Starts the loader keyed "a1". The data callback and every failure path finish it.
        loading.start("a1", "");
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String pb_unitData, boolean isSuccess, String originData) {
        this.pb_unitData = pb_unitData;
        // unitObject must be set before bindUnitData and genUIList run, because both read their
        // config from it.
        unitObject = JsonUtil.toJSONObject(this.pb_unitData);
        teacherObj = Pdu.dp.getJsonObject("p.teacher");
        nothinglabel = JsonUtil.getJsonData(unitObject, "data.config.request_fail.text");
        // The note window is created here, and onDestroy and the note button use it later.
        paperPopWin = new PaperPopWin(this);
        // When the note window closes, the status bar colour it changed is restored and addnote is
        // called on the window.
        paperPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StatusBarUtil.setColor(activity, getResources().getColor(R.color.white), 0);
                    StatusBarDarkUtil.setStatusBarDarkFont(activity, true);
                } else {
                    StatusBarUtil.setColor(activity, getResources().getColor(R.color.colorPrimary));
                }

                paperPopWin.addnote();
            }
        });
        // A new attempt (continues empty) first tries the preloaded copy under
        // examlocal.<exam_id>.<paper_id>. It falls back to getPaperinfo when either id is missing,
        // nothing is stored, or the stored data is empty. A continued attempt goes to
        // getContinuePaperinfo with record_id.
        if (TextUtils.isEmpty(continues)) {
            if ((TextUtils.isEmpty(exam_id)) || (TextUtils.isEmpty(paper_id))) {
                getPaperinfo();
                return;
            }

            String path = "l." + Pdu.app.getAppkey() + ".examlocal." + exam_id + "." + paper_id;
            JSONObject jLocal = Pdu.dp.getJsonObject(path);

            if (jLocal != null) {
                String serverData = JsonUtil.getJsonData(jLocal, "data");
                LogUtil.e("  预载数据: " + serverData);
                if (!TextUtils.isEmpty(serverData)) {
                    JSONObject serverResDataJsonObj = JsonUtil.toJSONObject(serverData);

                    JSONObject jeL = JsonUtil.getJSONObject(serverResDataJsonObj, "error");
                    if (jeL == null) {
                        // The preloaded path takes only the score, name, end time and test time
                        // from the paper. exercise_time, end_countdown and submit_countdown keep
                        // the intent values and are not recomputed as on the server paths.
                        ExamPaperBean examPaper = JsonUtil.toJSONObject(JsonUtil.getJsonData(serverResDataJsonObj, "data.paper"), ExamPaperBean.class);
                        if (examPaper != null) {
                            examTotalScore = CommonUtil.subZeroAndDot(examPaper.total_score + "");
                            examName = examPaper.name;
                            examendtime = examPaper.end_time;
                            testtime = examPaper.test_time;
                            LogUtil.e("  examTotalScore  " + examTotalScore + "  当前可用时间： " + exercise_time);
                        }
                        getExamData(serverData);
                    } else {
                        // A stored error object is shown and the screen closes. If it does not
                        // parse into an ErrorBean, the loader is left running.
                        ErrorBean error1 = JsonUtil.toJSONObject(jeL.toJSONString(), ErrorBean.class);
                        if (error1 != null) {
                            Alert.open(error1.message);
                            loading.finish("a1");
                            finish();
                        }
                    }
                } else {
                    getPaperinfo();
                }
            } else {
                getPaperinfo();
            }
        } else {
            getContinuePaperinfo();
        }
    }

    private void getPaperinfo() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("paper_id", paper_id);
        params.put("type", paper_type);

        // bindToLifecycle drops the response if the activity's lifecycle ends first, so the
        // callbacks do not touch a destroyed screen.
        Api.request("practiceexam/getPaperContent", params, JSONObject.class)
                .compose(RxUtil.io())
                .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
                .subscribe(saveObj -> {
                    String serverResData = saveObj.toString();
                    LogUtil.e("获取结果：" + serverResData);
                    JSONObject serverResDataJsonObj = JsonUtil.toJSONObject(serverResData);
                    JSONObject jeL = JsonUtil.getJSONObject(serverResDataJsonObj, "error");
                    if (jeL == null) {
                        ExamPaperBean examPaper = JsonUtil.toJSONObject(JsonUtil.getJsonData(serverResDataJsonObj, "data.paper"), ExamPaperBean.class);
                        if (examPaper != null) {
                            examTotalScore = CommonUtil.subZeroAndDot(examPaper.total_score + "");
                            examName = examPaper.name;
                            examendtime = examPaper.end_time;
                            end_countdown = examPaper.end_countdown;
                            testtime = examPaper.test_time;
                            submit_countdown = examPaper.submit_countdown;
                            // The server's used_time replaces any locally restored value, so after
                            // this the server value wins.
                            if (use_time != examPaper.used_time) use_time = examPaper.used_time;
                            // For type 1, if the paper window end_time - start_time equals
                            // test_time, the remaining end_countdown is the limit. Otherwise the
                            // smaller of end_countdown and test_time is used. Example: window
                            // 1000..8000, test_time 3600, end_countdown 5000 gives 3600 and sets
                            // typetwo. With end_countdown 2000 the limit is 2000. Other types use
                            // test_time.
                            if ("1".equals(paper_type)) {//类型1 end_time - start_time = test_time  这样的逻辑处理
                                if ((examPaper.end_time - examPaper.start_time) == examPaper.test_time) {
                                    exercise_time = examPaper.end_countdown;
                                } else {
                                    if (examPaper.end_countdown < examPaper.test_time) {
                                        exercise_time = examPaper.end_countdown;
                                    } else {
                                        exercise_time = examPaper.test_time;
                                        typetwo = true;
                                    }
                                }
                            } else {
                                exercise_time = examPaper.test_time;
                            }
                            LogUtil.e("  examTotalScore  " + examTotalScore + "  当前可用时间： " + exercise_time);
                        }
                        // Page building goes on with the full response string, not only the paper
                        // object.
                        getExamData(serverResData);
                    } else {
                        ErrorBean error = JsonUtil.toJSONObject(jeL.toJSONString(), ErrorBean.class);
                        if (error != null) {
                            Alert.open(error.message);
                            loading.finish("a1");
                            finish();
                        }
                    }
                }, throwable -> {
                    // On a request failure the timer is stopped, a busy message is shown and the
                    // screen closes.
                    throwable.printStackTrace();
                    LogUtil.e("获取出错" + throwable.toString());
                    canceltimer();
                    Alert.open("服务器忙");
                    loading.finish("a1");
                    finish();
                });
    }

    private void getContinuePaperinfo() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("paper_id", paper_id);
        params.put("record_id", record_id);
        params.put("type", paper_type);

        // Same handling as getPaperinfo, but it fetches the user's own record by record_id, for
        // continued attempts.
        Api.request("practiceexam/getMyPaperContent", params, JSONObject.class)
                .compose(RxUtil.io())
                .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
                .subscribe(saveObj -> {
                    String serverResData = saveObj.toString();
                    LogUtil.e("获取结果：" + serverResData);
                    JSONObject serverResDataJsonObj = JsonUtil.toJSONObject(serverResData);
                    JSONObject jeL = JsonUtil.getJSONObject(serverResDataJsonObj, "error");
                    if (jeL == null) {
                        ExamPaperBean examPaper = JsonUtil.toJSONObject(JsonUtil.getJsonData(serverResDataJsonObj, "data.paper"), ExamPaperBean.class);
                        if (examPaper != null) {
                            examTotalScore = CommonUtil.subZeroAndDot(examPaper.total_score + "");
                            examName = examPaper.name;
                            examendtime = examPaper.end_time;
                            end_countdown = examPaper.end_countdown;
                            testtime = examPaper.test_time;
                            submit_countdown = examPaper.submit_countdown;
                            if (use_time != examPaper.used_time) use_time = examPaper.used_time;
                            // Same limit choice as in getPaperinfo. For example, if end_time -
                            // start_time equals test_time, the remaining end_countdown becomes
                            // exercise_time.
                            if ("1".equals(paper_type)) {
                                if ((examPaper.end_time - examPaper.start_time) == examPaper.test_time) {
                                    exercise_time = examPaper.end_countdown;
                                } else {
                                    if (examPaper.end_countdown < examPaper.test_time) {
                                        exercise_time = examPaper.end_countdown;
                                    } else {
                                        exercise_time = examPaper.test_time;
                                        typetwo = true;
                                    }
                                }
                            } else {
                                exercise_time = examPaper.test_time;
                            }
                            LogUtil.e("  examTotalScore  " + examTotalScore + "  当前可用时间： " + exercise_time);
                        }
                        getExamData(serverResData);
                    } else {
                        ErrorBean error = JsonUtil.toJSONObject(jeL.toJSONString(), ErrorBean.class);
                        if (error != null) {
                            Alert.open(error.message);
                            loading.finish("a1");
                            finish();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    LogUtil.e("获取出错" + throwable.toString());
                    Alert.open("服务器忙");
                    loading.finish("a1");
                    finish();
                });
    }

    /**
     * 解析试卷数据并初始化页面
     *
     * @param serverResData
     */
    private void getExamData(String serverResData) {
        final JSONObject serverResDataJsonObj = JsonUtil.toJSONObject(serverResData);
        // A response that does not parse, lacks data.questions, or has an empty questions array
        // closes the screen with the configured request-failure text.
        if (serverResDataJsonObj == null) {
            Alert.open(nothinglabel);
            loading.finish("a1");
            finish();
            return;
        }

        JSONArray questionsData = JsonUtil.toJSONArray(JsonUtil.getJsonData(serverResDataJsonObj, "data.questions"));
        if (questionsData == null) {
            Alert.open(nothinglabel);
            loading.finish("a1");
            finish();
            return;
        }
        if (questionsData.size() == 0) {
            Alert.open(nothinglabel);
            loading.finish("a1");
            finish();
            return;
        }

        JSONObject jeL = JsonUtil.getJSONObject(serverResDataJsonObj, "error");
        if (jeL == null) {
            // bindUnitData runs on an IO thread and sets fields such as questionsData, examGroup
            // and lastExerLocation there. The main-thread callback reads them only after onNext
            // delivers the page list.
            Observable.create(new Observable.OnSubscribe<List<String>>() {
                @Override
                public void call(Subscriber<? super List<String>> subscriber) {
                    uiData = bindUnitData(serverResDataJsonObj);
                    subscriber.onNext(uiData);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<String>>() {
                        @Override
                        public void call(final List<String> uiData) {
                            loading.finish("a1");
                            if (null == uiData) {
                                Alert.open("数据加载错误...");
                                finish();
                            }
                            CommonUtil.bindImgWithColor(iconBack, Style.black2, ivBack);
                            CommonUtil.bindImgWithColor(iconSheet, Style.gray2, ivMenu);
                            CommonUtil.bindImgWithColor(iconpen, Style.gray2, ivTopbarpaperRight);
                            // When submitcover is set, use_time becomes exercise_time (if
                            // positive) minus one. Example: exercise_time 1800 gives use_time
                            // 1799. When submitcover is empty, use_time stays as loaded.
                            if (TextUtils.isEmpty(submitcover)) {//不可以提交
                            } else {
                                if (exercise_time > 0) {
                                    use_time = exercise_time;

                                }
                                use_time = use_time - 1;
                            }

                            // A new session counts up from zero. A continued one starts from
                            // use_time, possibly adjusted just above.
                            if (TextUtils.isEmpty(continues)) {//首次进入 用时为0
                                useredtime = 0;
                            } else {
                                if ("1".equals(paper_type)) {//第一类考试才进入

                                    // Continued type 1 session: the limit grows by the used time,
                                    // capped at testtime. Example: testtime 3600, exercise_time
                                    // 1200, use_time 1799 gives 2999 and also moves
                                    // submit_countdown up by 1799. With use_time 2500 the sum 3700
                                    // is over 3600, so the limit becomes 3600 and submit_countdown
                                    // stays.
                                    if (once && !typetwo) {
                                        once = false;
                                        if (exercise_time + use_time > testtime) {
                                            exercise_time = testtime;
                                        } else {
                                            exercise_time += use_time;

                                            submit_countdown += use_time;//增加提交预留
                                        }
                                    }

                                } else {
                                    // With submit_countdown at 0, openDialog(2) ends the clock at
                                    // once when the limit is reached instead of starting a grace
                                    // period.
                                    submit_countdown = 0;//在第二类模考中提交预留清除0
                                }
                                useredtime = use_time;

                            }

                            // Writes the server's stored answers and the current times to both
                            // local keys. This replaces any answers saved locally before.
                            JSONObject answer = JsonUtil.toJSONObject(JsonUtil.getJsonData(serverResDataJsonObj, "data.answer"));
                            createSubmitData(answer);
                            // The timer is started once. A second data bind does not schedule a
                            // second task.
                            if (timerTask == null) startTime();

                            // The first load creates the adapter. A later one only swaps its page
                            // list.
                            if (examDoPagerAdapter == null) {
                                rtData = serverResData;
                                PracticeDoexamActivity.this.uiData = uiData;
                                examDoPagerAdapter = new PracticeDoPagerAdapter(getSupportFragmentManager(), uiData);
                                vpContent.setAdapter(examDoPagerAdapter);
                            } else {
                                examDoPagerAdapter.setuiDataList(uiData, true);
                            }
                            if (lastExerLocation != 0) {
                                vpContent.setCurrentItem(lastExerLocation, false);
                            }
                            // Called directly because for page 0 setCurrentItem is not called, so
                            // the page listener has not run for the starting page.
                            refreshTopLayout(lastExerLocation);
                            refreshBottomButton(lastExerLocation);
                            loadPage();//执行新的加载方式
                        }
                    });
            // Hides the layout's loading frame as soon as the background work is scheduled, before
            // the pages are ready.
            flLoading.setVisibility(View.GONE);
        } else {
            ErrorBean error = JsonUtil.toJSONObject(jeL.toJSONString(), ErrorBean.class);
            if (error != null) {
                dataError(error.message);
            }
        }
    }

    private void dataError(String msg) {
        loading.finish("a1");
        Alert.open(msg);
        finish();
    }

    /**
     * 考试数据的解析
     *
     * @param serverResDataJsonObj
     * @return
     */
    private List<String> bindUnitData(JSONObject serverResDataJsonObj) {
        // The quit buttons are kept as a raw JSON string. ConfirmOpen parses them and reads
        // entries 0 and 1.
        quit_dialog_title = JsonUtil.getJsonData(unitObject, "data.config.quit_confirm." + "title");
        quit_dialog_text = JsonUtil.getJsonData(unitObject, "data.config.quit_confirm." + "text");
        quit_dialog_btn = JsonUtil.getJsonData(unitObject, "data.config.quit_confirm." + "btns");

        examSubmitTitle = JsonUtil.getJsonData(unitObject, "data.config.submit_confirm." + "title");
        examSubmitDesc = JsonUtil.getJsonData(unitObject, "data.config.submit_confirm." + "text");
        // Only the first button's label is used. This line throws if submit_confirm.btns is
        // missing or empty.
        examSubmitPositive = JsonUtil.getJSONObject(JsonUtil.toJSONArray(JsonUtil.getJsonData(unitObject, "data.config.submit_confirm." + "btns")), 0).getString("label");


        sub_dialog_title = JsonUtil.getJsonData(unitObject, "data.config.fail_confirm." + "title");
        sub_dialog_text = JsonUtil.getJsonData(unitObject, "data.config.fail_confirm." + "text");
        sub_dialog_btn = JsonUtil.getJSONObject(JsonUtil.toJSONArray(JsonUtil.getJsonData(unitObject, "data.config.fail_confirm." + "btns")), 0).getString("label");

        // Each icon name from the page config is passed through SkbApp.style.iconStr. The results
        // are drawn once the pages are ready.
        iconBack = JsonUtil.getJsonData(unitObject, "data.pages." + "doexam.topbar.btn_left." + "icon");
        iconBack = SkbApp.style.iconStr(iconBack);
        iconSheet = JsonUtil.getJsonData(unitObject, "data.pages." + "doexam.topbar.btn_right." + "icon1");
        iconSheet = SkbApp.style.iconStr(iconSheet);
        iconTime = JsonUtil.getJsonData(unitObject, "data.pages." + "doexam.topbar.btn_right." + "icon2");
        iconTime = SkbApp.style.iconStr(iconTime);
        iconpen = JsonUtil.getJsonData(unitObject, "data.pages." + "doexam.topbar.btn_right." + "icon3");
        iconpen = SkbApp.style.iconStr(iconpen);
        iconClose = JsonUtil.getJsonData(unitObject, "data.pages." + "answer_sheet.topbar.btn_left." + "icon");
        iconClose = SkbApp.style.iconStr(iconClose);
        //处理数据
        List<String> uiData = trimData(serverResDataJsonObj.getJSONObject("data"), unitObject);
        // locate holds a group index and a question index separated by a comma, for example "1,2".
        // getLastExerLocation finds the page that shows that question.
        if (exerStaticInfoBean != null && !TextUtils.isEmpty(exerStaticInfoBean.locate)) {
            lastExerLocation = getLastExerLocation(uiData, exerStaticInfoBean.locate.split(","));
        }

        // When no page matches, getLastExerLocation returns the page count, which is clamped here
        // to the last page. Example: 12 pages and no match gives 12, which becomes 11.
        if (lastExerLocation < uiData.size()) {

        } else {
            lastExerLocation = uiData.size() - 1;
        }
        //选中显示
        return uiData;
    }

    /**
     * @param position 当前位置
     */
    public void refreshTopLayout(int position) {
        if (uiData != null && uiData.size() > 0) {
            JSONObject datatobject = JsonUtil.toJSONObject(uiData.get(position));
            JSONObject data = datatobject.getJSONArray("uiList").getJSONObject(0);
            Integer type = JsonUtil.toJSONObject(data.toJSONString()).getInteger("type");
            LogUtil.e("当前下标：：" + type);
            switch (type) {//1单独的title_n (title)
                case 1:
                    //笔记隐藏
                    llTopbarpaperRight.setVisibility(View.INVISIBLE);
                    break;
                case 2://2大题组title contents   非第一页
                    llTopbarpaperRight.setVisibility(View.INVISIBLE);
                    break;
                case 3://3大题组title contents -----------
                    llTopbarpaperRight.setVisibility(View.VISIBLE);
                    break;
                case 4://4大题组中最后一页（总结）
                    //笔记隐藏
                    llTopbarpaperRight.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * Sets the bottom button text and nextType from the current page and the type of the page
     * after it.
     */
    public void refreshBottomButton(int position) {
        if (this.uiData != null && this.uiData.size() > 0) {
            String uiData = this.uiData.get(position);
            JSONObject datatobject = JsonUtil.toJSONObject(uiData);
            JSONObject data = datatobject.getJSONArray("uiList").getJSONObject(0);
            // nextPageType is the type of the next page, or 0 when this is the last page.
            int nextPageType = 0;
            if (position < this.uiData.size() - 1) {
                JSONObject lastdata = JsonUtil.toJSONObject(this.uiData.get(position + 1));
                if (lastdata != null) {
                    nextPageType = lastdata.getJSONArray("uiList").getJSONObject(0).getIntValue("type");
                }
            }
            // Only types 2 and 3 set a label. Any other page type leaves btnString empty, so the
            // button text is cleared.
            Integer type = data.getIntValue("type");
            String cur_question_index = JsonUtil.getJsonData(data, "data.cur_question_index");
            String max_size = JsonUtil.getJsonData(data, "data.max_size");
            String btnString = "";
            switch (type) {
                case 2://2大题组title contents   非第一页

                    btnString = "开始答题";
                    this.nextType = 3;
                    break;
                case 3://3大题组title contents
                    // The child index comes from the parent fragment's inner pager. It is 0 when
                    // the page has no such fragment, so the first child's question is read.
                    Fragment currentFragment = this.examDoPagerAdapter.getItem(position);
                    int curpos = 0;
                    if (currentFragment != null && currentFragment instanceof PracticeDoParentFragmentExer) {
                        PracticeDoParentFragmentExer parentFragment = (PracticeDoParentFragmentExer) currentFragment;
                        curpos = parentFragment.curChildPagerPos;
                    }

                    JSONObject datanew = JsonUtil.toJSONObject(uiData);
                    JSONArray uiList = datanew.getJSONArray("uiList");
                    JSONObject dobject = uiList.getJSONObject(curpos).getJSONObject("data");
                    JSONObject quesObj = dobject.getJSONObject("question");

                    // On the last page the label depends on whether this question is the paper's
                    // final question. See lastQ2CalBtnText.
                    if (nextPageType == 0) {//后面没有页面了
                        String questionID = quesObj.getString("id");
                        this.nextType = 3;
                        btnString = lastQ2CalBtnText(questionID, nextPageType);
                    } else if ("multiple".equals(quesObj.getString("t"))) {
                        if (!TextUtils.isEmpty(quesObj.getString("userAnswer"))) {
                            this.nextType = 1;
                            btnString = "选择完成";
                        } else {//多选题 没有完成
                            btnString = nextType2Or3(nextPageType, curpos, uiList, cur_question_index, max_size);
                        }
                    } else {//非多选题
                        btnString = nextType2Or3(nextPageType, curpos, uiList, cur_question_index, max_size);
                    }

                    break;
            }
            btnNext.setText(btnString);
        }
    }


    @NonNull
    public String lastQ2CalBtnText(String questionID, int nextPageType) {
        String btnString;//最后一题
        PracticeGroupBean practiceGroupBean = questionsData.get(questionsData.size() - 1);
        List<PracticeQuestionsBean> questionList = practiceGroupBean.questionList;
        PracticeQuestionsBean practiceQuestionsBean = questionList.get(questionList.size() - 1);
        if (questionID.equals("" + practiceQuestionsBean.id)) {
            btnString = "查看答题卡";
        } else {
            btnString = "下一题";
        }
        return btnString;
    }

    /**
     * Resets nextType to 3, so the button moves forward, and picks between 下一组 (next group) and
     * 下一题 (next question).
     */
    public String nextType2Or3(int nextPageType, int curpos, JSONArray uiList, String cur_question_index, String max_size) {
        String btnString = "";
        this.nextType = 3;
        boolean isLastInGroup;
        // Without groups, a question is last in its group when its index equals max_size, which
        // genUIList sets to size - 1. Example: a group of 5 has max_size "4", so question index
        // "4" gets 下一组.
        if (examGroup.equals("[]")) {
            isLastInGroup = cur_question_index.equals(max_size);
        } else {
            // With groups, the last child of a page followed by a page that is not a question page
            // is the group's end. Example: a merged page of 3 children at child 2, followed by a
            // title page of type 2, gets 下一组.
            isLastInGroup = (3 != nextPageType) && (curpos == uiList.size() - 1);
        }
        if (isLastInGroup) {
            btnString = "下一组";
        } else {
            btnString = "下一题";
        }
        return btnString;
    }

    /**
     * 根据记录的组下标和题下标找到对应的页面位置
     *
     * @param uiData
     * @param split
     * @return
     */
    private int getLastExerLocation(List<String> uiData, String[] split) {
        int curTitleGroupId = Integer.parseInt(split[0]);
        int curQuestionId = Integer.parseInt(split[1]);
        int position = 0;
        for (int i = 0; i < uiData.size(); i++) {
            JSONObject datatobject = JsonUtil.toJSONObject(uiData.get(i));
            JSONArray uiList = datatobject.getJSONArray("uiList");
            JSONObject data = uiList.getJSONObject(0);
            Integer type = data.getIntValue("type");
            if (type == 3) {
                JSONArray qdInfo = datatobject.getJSONArray("qdInfo");
                // A page with qdInfo is checked on every child. One whose qdInfo came out null is
                // checked only by its first child.
                if (qdInfo != null) {//compose
                    boolean isEquals = false;
                    for (int j = 0; j < uiList.size(); j++) {
                        JSONObject dataold = uiList.getJSONObject(j).getJSONObject("data");
                        int cur_group_index = dataold.getIntValue("cur_group_index");
                        int cur_question_index = dataold.getIntValue("cur_question_index");
                        if (curTitleGroupId == cur_group_index && curQuestionId == cur_question_index) {
                            isEquals = true;
                        }
                    }
                    if (isEquals) {
                        break;
                    }
                } else {
                    JSONObject dataold = uiList.getJSONObject(0).getJSONObject("data");
                    int cur_group_index = dataold.getIntValue("cur_group_index");
                    int cur_question_index = dataold.getIntValue("cur_question_index");
                    if (curTitleGroupId == cur_group_index && curQuestionId == cur_question_index) {
                        break;
                    }
                }
            }
            position++;
        }
        return position;
    }


    @Override
    public void onBackPressed() {
        openDialog(0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Time away from the screen counts toward the exam, because onPause cancelled the timer.
        // Example: 90 s away adds 90 to useredtime, and the immediate first tick of the new task
        // adds 1 more. Once timeEnded is set, nothing restarts.
        if (screentimes > 0 && !timeEnded) {
            long temp = (System.currentTimeMillis() - screentimes) / 1000;
            canceltimer();
            useredtime = useredtime + temp;
            // The old Timer was cancelled in onPause, and a cancelled Timer throws on schedule, so
            // a new one is required.
            timer = new Timer();
            startTime();
            LogUtil.e("  屏幕打开了  " + temp + "   打开时的计时： " + useredtime);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pause time is recorded before the timer stops, so onRestart can add back the time
        // spent away.
        screentimes = System.currentTimeMillis();
        canceltimer();
    }

    /**
     * The task runs on the Timer's thread but posts its work to the UI thread. useredtime and the
     * views are therefore changed only on the main thread.
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // One tick is one second of used time.
                    useredtime++;
                    //用时达到可用时长，或已过大套提交时间（设置了的话）时弹出交卷框
                    if (!issubmit) {//判断是否在倒计时提交预留时间
                        TimeUtils.start_time(useredtime * 1000 + "", tv_time);
                        // Current time in milliseconds, built from the saved offset and elapsed
                        // time since boot, for comparison with examSubmitTime.
                        Long serverNow = ServerTimeTemp + SystemClock.elapsedRealtime();
                        LogUtil.d("  模考可用时间： " + exercise_time + " 当前时间: " + useredtime);

                        // Reaching the limit shows the limit value and opens the submit dialog.
                        // That dialog either starts the grace branch below or stops the clock.
                        if (useredtime >= exercise_time) {
                            TimeUtils.start_time(exercise_time * 1000 + "", tv_time);
                            openDialog(2);
                        } else {
                            // A set, non-zero examSubmitTime in epoch milliseconds that is already
                            // past also forces the submit dialog. Example: examSubmitTime
                            // 1700000000000 and serverNow 1700000000500 opens it. A value that is
                            // not numeric makes Long.parseLong throw.
                            if (examSubmitTime != null && (serverNow > Long.parseLong(examSubmitTime))) {
                                if (Long.parseLong(examSubmitTime) != 0) {
                                    TimeUtils.start_time(exercise_time * 1000 + "", tv_time);
                                    openDialog(2);
                                }
                            }
                        }
                    } else {
                        LogUtil.d("  提交预留时间： " + submit_countdown + " 当前时间: " + useredtime);
                        // In grace, the clock keeps running and stops for good once useredtime
                        // passes submit_countdown. Both are counted from the same start, so with
                        // exercise_time 3600 and submit_countdown 3900 the grace lasts 300 ticks.
                        if (useredtime > submit_countdown) {
                            timeEnded = true;
                            canceltimer();
                        }
                    }
                }
            });
        }
    }

    /**
     * @param item 0:返回 2:最后一道题做完 提交 3：超时提交
     */
    private void openDialog(int item) {
        // The timer icon turns grey while any dialog is up. Each dialog's button callback sets it
        // back to white.
        ivTime.setBackground(getResources().getDrawable(R.drawable.shape_timer_gary));
        if (item == 0) {
            ConfirmOpen(quit_dialog_title, quit_dialog_text, quit_dialog_btn);

        } else if (item == 2) {//时间结束了主动提交 不要再调用交卷时间了

            // The time to report is capped at the limit. Example: useredtime 3601 with
            // exercise_time 3600 gives intenttime 3600.
            if (useredtime > exercise_time) {
                intenttime = exercise_time;
            } else {
                intenttime = useredtime;
            }

            if (submit_countdown > 0) {//大于0
                issubmit = true;
            } else {//结束模考
                timeEnded = true;
                canceltimer();
            }

            // Closes an open quit dialog so only the submit dialog stays on screen.
            if (confirmlog != null) {//弹窗不为空的时候  隐藏
                confirmlog.cancel();
            }

            // Confirming runs getSubmitExam. Dismissing leaves the grace timer, if any, running.
            CommonDialog submi = new CommonDialog(this, R.style.AlertDialogStyle, timeColor, (view, submit) -> {
                ivTime.setBackground(getResources().getDrawable(R.drawable.shape_timer_white));
                if (submit) {
                    getSubmitExam();
                }
            });
            submi.setTitle(examSubmitTitle);
            submi.setDesc(examSubmitDesc);
            submi.setPositiveButton(examSubmitPositive);

            submi.show();
        } else if (item == 3) {//3提交时间结束了
            if (confirmlog != null) {//弹窗不为空的时候 直接退出
                confirmlog.cancel();
            }
            // Item 3 follows a submit made after the grace period. Confirming closes the unit
            // through the closeUnit command.
            CommonDialog submi = new CommonDialog(this, R.style.AlertDialogStyle, timeColor, (view, submit) -> {
                ivTime.setBackground(getResources().getDrawable(R.drawable.shape_timer_white));
                if (submit) {
                    Pdu.cmd.run(this, "closeUnit", null);
                }
            });
            submi.setTitle(sub_dialog_title);
            submi.setDesc(sub_dialog_text);
            submi.setPositiveButton(sub_dialog_btn);

            submi.show();
        }
    }

    /**
     * 退出作答
     *
     * @param exAty
     */
    public void quit(Activity exAty) {
        ((PracticeDoexamActivity) exAty).getSaveExam();
    }


    @Override
    protected void onDestroy() {
        // Releases the note window's bitmaps, dismisses the window if it is still showing,
        // finishes a visible loader and stops the timer, in that order.
        super.onDestroy();
        //释放笔记弹窗中的图片
        paperPopWin.BitmapRelease();
        if (paperPopWin.isShowing()) {
            paperPopWin.dismiss();
        }

        if (loading.isShow()) {
            loading.finish();
        }
        canceltimer();
    }

    /**
     * Cancels both the task and the Timer. After this, counting can only resume with a new Timer,
     * as onRestart does.
     */
    private void canceltimer() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshView
     */
    @Override
    public void onRefresh(PullToRefreshBase<ViewPager> refreshView) {
        // Completes the pull at once, so the gesture changes nothing.
        mPullToRefreshViewPager.onRefreshComplete();
    }


    public void btnNextEvent() {
        // On the last page, the answer card opens from the bottom. Otherwise the pager moves one
        // page forward.
        if (curPagePos == examDoPagerAdapter.getCount() - 1) {
            openAnswerCard("bottom");
        } else {
            vpContent.setCurrentItem(curPagePos + 1);
        }
    }

    public void startTime() {
        timerTask = new MyTimerTask();
        // A delay of 0 makes the first tick run at once, so each start adds one second right away.
        timer.schedule(timerTask, 0, 1000);
    }


    private void getSaveExam() {
        loading.start("s1", "试卷提交中");
        // getSubmitData adds every group's score to answerScore, which is then rounded to two
        // decimals.
        getSubmitData();
        answerScore = Float.parseFloat(CommonUtil.subZeroAndDot(decimalFormat.format(answerScore)));
        // Reads start_time and the answers from the answer document that createSubmitData wrote
        // and setSubmitData updated.
        JSONObject save = Pdu.dp.getJsonObject(curSubmitDataNotePath);
        long start_time = save.getLong("start_time");
        JSONObject answers = save.getJSONObject("answer");
        refreshTime();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("paper_id", paper_id);
        // intenttime stays 0 until the limit dialog sets it, so the live count is sent. Once set,
        // the smaller of the two is sent. Example: intenttime 3600 with useredtime 3650 sends
        // 3600.
        if (intenttime == 0) {
            params.put("used_time", useredtime);
        } else {
            if (useredtime >= intenttime) {
                params.put("used_time", intenttime);
            } else {
                params.put("used_time", useredtime);
            }
        }
        params.put("start_time", start_time);
        params.put("record_id", record_id);
        params.put("answer", answers);
        params.put("type", paper_type);

        // On success the stored answers are emptied and the unit closes. A server error is shown
        // and the user stays on the page. A network failure only hides the loader.
        Api.request("practiceexam/savePaper", params, JSONObject.class)
                .compose(RxUtil.io())
                .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
                .subscribe(saveObj -> {
                    loading.finish("s1");
                    String serverResData = saveObj.toString();
                    LogUtil.e("获取结果：" + serverResData);


                    if (null == saveObj) {
                        Alert.open("服务器忙");
                    } else {
                        JSONObject serverResDataJsonObj = JsonUtil.toJSONObject(serverResData);
                        JSONObject jeL = JsonUtil.getJSONObject(serverResDataJsonObj, "error");
                        if (jeL == null) {
                            clearSubmitData();
                            Pdu.cmd.run(this, "closeUnit", null);
                        } else {
                            ErrorBean error = JsonUtil.toJSONObject(jeL.toJSONString(), ErrorBean.class);
                            if (error != null) {
                                Alert.open(error.message);
                            }
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    loading.finish("s1");
                    LogUtil.e("获取出错" + throwable.toString());
                });
    }

    private void getSubmitExam() {
        loading.start("s1", "试卷提交中");
        //获取提交的分数
        getSubmitData();
        answerScore = Float.parseFloat(CommonUtil.subZeroAndDot(decimalFormat.format(answerScore)));
        JSONObject save = Pdu.dp.getJsonObject(curSubmitDataNotePath);
        long start_time = save.getLong("start_time");
        JSONObject answers = save.getJSONObject("answer");
        refreshTime();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("paper_id", paper_id);
        // Sends intenttime, which openDialog(2) set before showing the dialog that leads here.
        params.put("used_time", intenttime);
        params.put("start_time", start_time);
        params.put("record_id", record_id);
        params.put("answer", answers);
        params.put("type", paper_type);

        Api.request("practiceexam/submitPaper", params, JSONObject.class)
                .compose(RxUtil.io())
                .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
                .subscribe(submitObj -> {
                    loading.finish("s1");
                    String serverResData = submitObj.toString();
                    LogUtil.e("获取结果：" + serverResData);

                    if (null == submitObj) {
                        Alert.open("服务器忙");
                    } else {
                        JSONObject serverResDataJsonObj = JsonUtil.toJSONObject(serverResData);
                        JSONObject jeL = JsonUtil.getJSONObject(serverResDataJsonObj, "error");
                        if (jeL == null) {
                            clearSubmitData();
                            LogUtil.e("  useredtime:   " + useredtime + "  end_countdown:  " + end_countdown + "   submit_countdown  " + submit_countdown + "   issubmit: " + issubmit);
                            // The next screen is chosen by timing. Without grace, the result
                            // screen opens. In grace, a submit after submit_countdown opens the
                            // close dialog. Otherwise the result screen opens if useredtime has
                            // reached end_countdown, and the report screen opens if not. Example:
                            // grace, useredtime 3700, submit_countdown 3900, end_countdown 4000
                            // gives IntentAnswerResult(0).
                            if (issubmit) {
                                if (useredtime > submit_countdown) {
                                    openDialog(3);
                                } else {
                                    if (useredtime >= end_countdown) {
                                        IntentAnswerResult(1);
                                    } else {
                                        IntentAnswerResult(0);
                                    }
                                }
                            } else {
                                IntentAnswerResult(1);
                            }
                        } else {
                            ErrorBean error = JsonUtil.toJSONObject(jeL.toJSONString(), ErrorBean.class);
                            if (error != null) {
                                Alert.open(error.message);
                            }
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    loading.finish("s1");
                    LogUtil.e("获取出错" + throwable.toString());
                });
    }

    /**
     * For each group, adds the scores of questions with status 1 and returns one formatted string
     * per group. Each group's total is also added into answerScore.
     */
    private JSONArray getSubmitData() {
        JSONArray jsonArray = new JSONArray();
        //遍历答题大题
        for (int j = 0; j < questionsData.size(); j++) {
            long groupscore = 0;
            List<PracticeGroupBean.QuestionBean> questionListInfo = questionsData.get(j).questionListInfo;
            for (int i = 0; i < questionListInfo.size(); i++) {//累加答对题目的分数
                if (questionListInfo.get(i).answerStatusCode == 1) {
                    groupscore += questionListInfo.get(i).answerScore;
                }
            }
            float str = groupscore;
            jsonArray.add(CommonUtil.subZeroAndDot(decimalFormat.format(groupscore)));
            answerScore = str + answerScore;
        }
        return jsonArray;
    }


    /**
     * Order matters. complexData sets exerStaticInfoBean for bindUnitData, examGroup and
     * questionsData must exist before genUIList, and genUIList fills qdKeyListList, which
     * genQdUIList reads.
     */
    public List<String> trimData(JSONObject serverResDataJsonObj, JSONObject unitObject) {
        complexData(serverResDataJsonObj);
        examGroup = JsonUtil.getJsonData(serverResDataJsonObj, "groups");//看组的结构是啥

        JSONArray questions = serverResDataJsonObj.getJSONArray("questions");
        JSONArray groups = serverResDataJsonObj.getJSONArray("groups");
        JSONObject answers = serverResDataJsonObj.getJSONObject("answer");
        //此对象是 运作中的模考所使用的对象 自定义了 组 包含组内题集合
        this.questionsData = questionsData(questions, groups, answers);
        List<String> uiData = genUIList(questionsData, groups, unitObject, serverResDataJsonObj);

        return genQdUIList(uiData, serverResDataJsonObj);


    }


    public void complexData(JSONObject serverResDataJsonObj) {
        exerStaticInfoBean = JsonUtil.toJSONObject(serverResDataJsonObj.getJSONObject("static_info"), ExerStaticInfoBean.class);
    }

    /**
     * questions is an array of arrays, one per group, and groups is read at the same index i. Each
     * question's answer entry is looked up by its id. An "r" of 1 gives status 1, any other value
     * gives 2, and questions without an entry keep the bean's defaults.
     */
    public List<PracticeGroupBean> questionsData(JSONArray questions, JSONArray groups, JSONObject answers) {
        List<PracticeGroupBean> practiceGroupBeanList = new ArrayList<>();
        if (questions != null) {
            for (int i = 0; i < questions.size(); i++) {
                JSONArray value = questions.getJSONArray(i);//获得每一组的item
                List<PracticeQuestionsBean> questionsList = new ArrayList<>();
                List<PracticeGroupBean.QuestionBean> questionListInfo = new ArrayList<>();
                for (int j = 0; j < value.size(); j++) {

                    JSONObject jsonObj = value.getJSONObject(j);
                    PracticeQuestionsBean player = jsonObj.toJavaObject(PracticeQuestionsBean.class);
                    questionsList.add(player);

                    PracticeGroupBean.QuestionBean questionInfoBean = new PracticeGroupBean.QuestionBean();
                    questionInfoBean.groupQuestionIndex = j;

                    if (answers != null) {//给答案集合添点儿东西
                        JSONObject passageObj = answers.getJSONObject(player.id + "");
                        if (passageObj != null) {
                            int resultIt = passageObj.getIntValue("r");
                            if (resultIt == 1) {
                                questionInfoBean.answerStatusCode = 1;//1-对，2-错（答题）
                            } else {
                                questionInfoBean.answerStatusCode = 2;
                            }
                            String answerls = passageObj.getString("a");
                            questionInfoBean.answerSelect = answerls;
                            // The entry's "a" value is stored as answerSelect and its "s" value as
                            // answerScore. getSubmitData adds these scores for status-1 questions.
                            Float score = passageObj.getFloatValue("s");
                            questionInfoBean.answerScore = score;
                        }

                    }
                    questionListInfo.add(questionInfoBean);
                }
                PracticeGroupBean data = new PracticeGroupBean();
                data.questionList = questionsList;
                data.questionListInfo = questionListInfo;
                if (groups != null && groups.size() > 0) {
                    JSONObject jsonObject = groups.getJSONObject(i);
                    String title = jsonObject.getString("title");
                    data.groupTitle = title;
                }
                practiceGroupBeanList.add(data);
            }
        }
        return practiceGroupBeanList;
    }

    /**
     * One list per group of the distinct qd keys other than "0", in the order first seen. It is
     * rebuilt on every genUIList call.
     */
    List<List<String>> qdKeyListList = new ArrayList<>();//qdinfo集合

    public List<String> genUIList(List<PracticeGroupBean> questionsData, JSONArray groups, JSONObject unitObject, JSONObject serverResDataJsonObj) {
        List<String> uiList = new ArrayList<>();
        // Cleared so that a second build does not add to the old groups' keys.
        qdKeyListList.clear();
        JSONObject unitdata = unitObject.getJSONObject("data");
        for (int gid = 0; gid < questionsData.size(); gid++) {
            List<PracticeQuestionsBean> questionList = questionsData.get(gid).questionList;//每一组的 题集合
            List<String> qdKeyList = new ArrayList<>();

            // A group title page (type 2) is added before the group's questions only when groups
            // exist and the raw string is not "[]".
            if (groups != null && groups.size() > 0 && !examGroup.equals("[]")) {
                Map<String, Object> item = new HashMap<>();
                item.put("type", 2);
                item.put("data", groups.getJSONObject(gid));
                String jsonString = new JSONObject(item).toJSONString();
                uiList.add(jsonString);
            }

            for (int qid = 0; qid < questionList.size(); qid++) {
                PracticeQuestionsBean questions = questionList.get(qid);
                String qd = "" + questions.qd;//获取qd key

                if (!"0".equals(qd) && !qdKeyList.contains(qd)) {
                    qdKeyList.add(qd);
                }

                // Indexes are zero-based and group_title is one-based. Example: the second group
                // of 4 questions gives cur_group_index 1, title 第2组, cur_question_index 0 to 3,
                // and max_size 3.
                Map<String, Object> data = new HashMap<>();
                data.put("cur_group_index", gid);
                data.put("group_title", "第" + (gid + 1) + "组");

                data.put("question", JSON.toJSON(questions));//直接序列化就好了~
                data.put("cur_question_index", qid);
                data.put("max_size", questionList.size() - 1);
                String questionType = questions.t;//取到题目的类型~
                // The question-type label is looked up in config.question_type by the question's t
                // value.
                data.put("question_type", unitdata.getJSONObject("config").getJSONObject("question_type").getString(questionType));


                if (questions.p != null) {
                    String pm = questions.p.pm;
                    // Attaches the teacher entry whose key equals the question's pm value.
                    data.put("parseman", teacherObj.getJSONObject(pm));
                }
                data.put("doexercise", unitdata.getJSONObject("pages").getJSONObject("doexercise"));


                String questionId = questions.id + "";

                //计算是否为笔记
                JSONObject jsonObjectNote = serverResDataJsonObj.getJSONObject("note");
                if (jsonObjectNote != null) {
                    JSONObject jsonObjectNote2 = jsonObjectNote.getJSONObject(questionId);
                    data.put("note", jsonObjectNote2);
                }

                // Each question becomes its own type 3 item here. genQdUIList merges these items
                // into pages afterwards.
                Map<String, Object> item = new HashMap<>();
                item.put("type", 3);
                item.put("data", new JSONObject(data));

                String jsonString = new JSONObject(item).toJSONString();
                uiList.add(jsonString);
            }
            //题集里面的qdKey集合
            qdKeyListList.add(qdKeyList);
        }
        return uiList;
    }


    /**
     * 将同一qdkey的题(UI)合成一个uiList
     *
     * @return
     */
    private List<String> genQdUIList(List<String> uiList, JSONObject serverResDataJsonObj) {

        List<String> uiResultList = new ArrayList<>();

        // First pass: for each group, maps every qd key to all serialized question items of that
        // group with that key, in page order.
        List<Map<String, List<String>>> comQuestionQdList = new ArrayList<>();
        for (int i = 0; i < qdKeyListList.size(); i++) {
            Map<String, List<String>> itemMap = new HashMap<>();
            List<String> keyList = qdKeyListList.get(i);
            for (int j = 0; j < keyList.size(); j++) {//获取到每一个item的key
                String key = keyList.get(j);
                List<String> itemList = new ArrayList<>();
                for (int k = 0; k < uiList.size(); k++) {
                    String s = uiList.get(k);//获取到uilist中每一个item

                    JSONObject jsonObject = JsonUtil.toJSONObject(s);//转换成一个json对象
                    Integer type = jsonObject.getIntValue("type");//取到类型
                    if (type == 3) {//type类型相同
                        JSONObject data = jsonObject.getJSONObject("data");//获取此对象中的data
                        String qd = data.getJSONObject("question").getString("qd");//qd的key找到一样的
                        int cur_group_index = data.getIntValue("cur_group_index");
                        if (key.equals(qd) && !itemList.contains(s) && cur_group_index == i) {//同组内key相同
                            itemList.add(s);
                        }
                    }
                }

                itemMap.put(key, itemList);
            }
            comQuestionQdList.add(itemMap);//每个大题组一个 key -> 题序列化对象集合 的map
        }

        JSONObject qd;
        //qdInfo
        qd = serverResDataJsonObj.getJSONObject("qd");
        final List<String> comQdn = new ArrayList<>();

        // Second pass, in item order. Keys other than "0" produce one merged page at the first
        // item of that key in the group, and the key's later items are skipped. Example: group
        // keys [0, 7, 7, 0] give three pages: q0, q1 with q2, then q3.
        for (int i = 0; i < uiList.size(); i++) {
            List<JSONObject> itemList = new ArrayList<>();
            String itemJxx = uiList.get(i);
            JSONObject itemJxxObj = JsonUtil.toJSONObject(itemJxx);
            Integer type = itemJxxObj.getIntValue("type");//取到类型
            if (type == 3) {
                JSONObject data = itemJxxObj.getJSONObject("data");//获取此对象中的data
                String qd_key = data.getJSONObject("question").getString("qd");//qd的key找到一样的

                int cur_group_index = data.getIntValue("cur_group_index");
                int cur_question_index = data.getIntValue("cur_question_index");
                if (!"0".equals(qd_key)) {//定义为0的不需要合并 直接进if语句
                    // A key is emitted once per group, so the same key in a later group gets its
                    // own page there.
                    if (!comQdn.contains(cur_group_index + "_" + qd_key) || cur_question_index == 0) {
                        //开始合并
                        List<String> mapItemListValueList = comQuestionQdList.get(cur_group_index).get(qd_key);
                        for (int j = 0; j < mapItemListValueList.size(); j++) {
                            itemList.add(JsonUtil.toJSONObject(mapItemListValueList.get(j)));
                        }

                        Map<String, Object> item = new HashMap<>();
                        item.put("uiList", itemList);
                        item.put("qdInfo", qd == null ? null : qd.getJSONArray(qd_key));
                        String jsonString = new JSONObject(item).toJSONString();
                        uiResultList.add(jsonString);


                        comQdn.add(cur_group_index + "_" + qd_key);
                    }
                } else {
                    // A question with key "0" gets a page of its own, with no qdInfo.
                    itemList.add(JsonUtil.toJSONObject(itemJxx));

                    Map<String, Object> item = new HashMap<>();
                    item.put("uiList", itemList);
                    item.put("qdInfo", null);

                    String jsonString = new JSONObject(item).toJSONString();
                    uiResultList.add(jsonString);
                }
            } else {
                // Title pages are passed through, each as a one-item page.
                itemList.add(JsonUtil.toJSONObject(itemJxx));

                Map<String, Object> item = new HashMap<>();
                item.put("uiList", itemList);
                item.put("qdInfo", null);

                String jsonString = new JSONObject(item).toJSONString();
                uiResultList.add(jsonString);
            }

        }
        return uiResultList;
    }

    /**
     * Used time taken when the limit dialog opens, capped at exercise_time. It stays 0 before
     * that. Save, submit and the answer card read it, and it is multiplied by 1000 where passed as
     * use_time.
     */
    private long intenttime;
    private long examendtime;

    /**
     * Stops the clock for good before leaving. Argument 1 opens the result screen and any other
     * value opens the report screen, with the same extras. Request code 1 matches
     * onActivityResult.
     */
    private void IntentAnswerResult(int i) {
        timeEnded = true;
        canceltimer();
        if (i == 1) {
            Intent intent = new Intent(this, PracticeAnswerResultActivity.class);
            intent.putExtra("action", "parse");
            intent.putExtra("testtime", testtime);//可用时长 单位是s
            intent.putExtra("examName", examName);
            intent.putExtra("examTotalScore", examTotalScore);
            intent.putExtra("paper_id", paper_id);
            intent.putExtra("record_id", record_id);
            intent.putExtra("paper_type", paper_type);
            intent.putExtra("questionsData", JSONArray.toJSONString(questionsData));
            intent.putExtra("unit", unit);//unit
            intent.putExtra("use_time", intenttime * 1000);
            intent.putExtra("openType", "left");
            intent.putExtra("examGroup", examGroup);
            startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent(this, PracticeAnswerReportActivity.class);

            intent.putExtra("action", "parse");
            intent.putExtra("testtime", testtime);//可用时长 单位是s
            intent.putExtra("examName", examName);
            intent.putExtra("examTotalScore", examTotalScore);
            intent.putExtra("paper_id", paper_id);
            intent.putExtra("record_id", record_id);
            intent.putExtra("paper_type", paper_type);
            intent.putExtra("questionsData", JSONArray.toJSONString(questionsData));
            intent.putExtra("unit", unit);//unit
            intent.putExtra("use_time", intenttime * 1000);
            intent.putExtra("openType", "left");
            intent.putExtra("examGroup", examGroup);
            startActivityForResult(intent, 1);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (requestCode == 1) {
                int pos = data.getIntExtra("position", -1);
                int qdPos = data.getIntExtra("qdPosition", 0);
                vpContent.setCurrentItem(pos, false);
                //跳页之后马上加载
                loadPage();
                Fragment currentFragment = examDoPagerAdapter.getItem(curPagePos);
                if (currentFragment != null) {
                    try {
                        PracticeDoParentFragmentExer parentFragment = (PracticeDoParentFragmentExer) currentFragment;
                        parentFragment.setCurrent(qdPos);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Opens the answer card with request code 1, passing the timing values so the card can handle
     * submitting. use_time is chosen as in getSaveExam and given in milliseconds.
     */
    public void openAnswerCard(String type) {
        Intent i = new Intent(this, PracticeAnswerCardActivity.class);
        i.putExtra("action", "submit");
        i.putExtra("examName", examName);
        i.putExtra("openType", type);

        i.putExtra("questionsData", JSONArray.toJSONString(questionsData));
        i.putExtra("unit", unit);
        if (intenttime == 0) {
            i.putExtra("use_time", useredtime * 1000);
        } else {
            if (useredtime >= intenttime) {
                i.putExtra("use_time", intenttime * 1000);
            } else {
                i.putExtra("use_time", useredtime * 1000);
            }
        }
        i.putExtra("testtime", testtime);//可用时长 单位是s
        i.putExtra("examSubmitTime", examSubmitTime);//大套提交时间
        i.putExtra("submit_countdown", submit_countdown);//提交预留时间 单位是s
        i.putExtra("end_countdown", end_countdown);//模考结束倒计时 单位是s
        i.putExtra("exercise_time", exercise_time);//试卷时长
        i.putExtra("examendtime", examendtime);//结束模考时间
        i.putExtra("examGroup", examGroup);//组UI
        i.putExtra("examTotalScore", examTotalScore);
        i.putExtra("paper_id", paper_id);
        i.putExtra("record_id", record_id);
        i.putExtra("paper_type", paper_type);
        startActivityForResult(i, 1);
        if (type.equals("bottom")) {
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.activity_stay);
        }
    }

    /**
     * Expects a button array of at least two entries. Entry 0 is the negative button and entry 1
     * the positive one, and each may carry a cmd_click whose cmdType and param are run through
     * Pdu.cmd.
     */
    public void ConfirmOpen(String title, String desc, String btns) {
        //发布并显示Dialog方法
        int i = 0, j = 1;
        JSONArray btnsJsonArray = JsonUtil.toJSONArray(btns);
        confirmlog = new ConfirmDialog(this, R.style.AlertDialogStyle, (view, submit) -> {
            if (submit) {//true
                ivTime.setBackground(getResources().getDrawable(R.drawable.shape_timer_white));
                JSONObject item = btnsJsonArray.getJSONObject(j);
                String cmd;
                String param;
                if (item != null) {
                    JSONObject cmd_click = item.getJSONObject("cmd_click");
                    if (cmd_click != null) {
                        cmd = JsonUtil.getJsonData(cmd_click, "cmdType");
                        param = JsonUtil.getJsonData(cmd_click, "param");
                        Pdu.cmd.run(this, cmd, param);
                    }
                }

            } else {//false
                ivTime.setBackground(getResources().getDrawable(R.drawable.shape_timer_white));
                JSONObject item = btnsJsonArray.getJSONObject(i);
                String cmd;
                String param;
                if (item != null) {
                    JSONObject jsonObject = item.getJSONObject("cmd_click");
                    if (jsonObject != null) {
                        cmd = JsonUtil.getJsonData(jsonObject, "cmdType");
                        param = JsonUtil.getJsonData(jsonObject, "param");
                        Pdu.cmd.run(this, cmd, param);
                    }
                }
            }
        });
        confirmlog.setTitle(title);
        confirmlog.setDesc(desc);
        confirmlog.setNegativeButton(btnsJsonArray.getJSONObject(i).getString("label"));
        confirmlog.setPositiveButton(btnsJsonArray.getJSONObject(j).getString("label"));
        confirmlog.setNegColor(btnsJsonArray.getJSONObject(i).getString("color"));
        confirmlog.setPosColor(btnsJsonArray.getJSONObject(j).getString("color"));
        confirmlog.show();
    }

    /**
     * Touch x positions at down and up, used to detect a left swipe past the last page.
     */
    float x1 = 0;
    float x2 = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                x2 = event.getX();
                // A left swipe of more than 100 px on the last page opens the answer card from the
                // left. Example: down at 500 and up at 350 gives 150. The event is still passed
                // on, so the pager handles it too.
                if (x1 - x2 > 100) {
                    if (curPagePos == examDoPagerAdapter.getCount() - 1) {
                        openAnswerCard("left");
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * @param key   题目id
     * @param value 答案选项s
     */
    public void setSubmitData(String key, Object value) {
        JSONObject object = Pdu.dp.getJsonObject(curSubmitDataNotePath);//数据库中保存的数据
        if (object == null) {
            object = new JSONObject();
        }
        if (value != null) {//答案不是 空 赋值
            JSONObject object1 = object.getJSONObject("answer");
            ArrayMap<String, Object> Amap = new ArrayMap<>();
            if (object1 != null) {
                Amap = JsonUtil.toJSONObject(object1.toJSONString(), ArrayMap.class);
            }
            Amap.put(key, value);
            object.put("answer", Amap);
        }
        object.put("used_time", useredtime);
        LogUtil.e(" 提交：  " + object.toJSONString());
        Pdu.dp.set(curSubmitDataNotePath, object);
        refreshTime();
    }


    /**
     * Leaves an empty JSON object under the answer key after a successful save or submit.
     */
    private void clearSubmitData() {
        Map<String, Object> item = new HashMap<>();
        Pdu.dp.set(curSubmitDataNotePath, new JSONObject(item));
    }

    /**
     * Makes sure both keys hold at least an empty object. createSubmitData overwrites both right
     * after.
     */
    private void creatPracticeLocal() {
        String s = Pdu.dp.get(curSubmitDataNotePath);
        LogUtil.e("  当前保存数据： " + s);

        if (TextUtils.isEmpty(s)) {
            Map<String, Object> item = new HashMap<>();
            Pdu.dp.set(curSubmitDataNotePath, new JSONObject(item));
        }


        String s2 = Pdu.dp.get(cursubtimedata);
        LogUtil.e("  时间保存保存数据： " + s2);

        if (TextUtils.isEmpty(s2)) {
            Map<String, Object> item = new HashMap<>();
            Pdu.dp.set(cursubtimedata, new JSONObject(item));
        }
    }

    /**
     * Replaces the answer document with the given answers and the current times, tagged with
     * action "submit_exam_doexam". It also writes the same times to the time key.
     */
    private void createSubmitData(Object answer) {
        creatPracticeLocal();

        Map<String, Object> item = new HashMap<>();
        item.put("answer", answer);
        item.put("used_time", useredtime);
        item.put("start_time", startTime);
        item.put("action", "submit_exam_doexam");
        Pdu.dp.set(curSubmitDataNotePath, new JSONObject(item));

        Map<String, Object> item1 = new HashMap<>();
        item1.put("used_time", useredtime);
        item1.put("start_time", startTime);
        Pdu.dp.set(cursubtimedata, new JSONObject(item1));
    }

    /**
     * * getUserAnswer
     *
     * @param params:当前用户选择的题的ID
     */
    public String getSubmitData(String params) {
        Map<String, Object> item = new HashMap<>();
        item.put("answer", null);
        String defaultValue = new JSONObject(item).toJSONString();
        String jsonString = Pdu.dp.get(curSubmitDataNotePath);
        if (TextUtils.isEmpty(jsonString)) {
            return defaultValue;
        }
        JSONObject jsonObject = JsonUtil.toJSONObject(jsonString);

        JSONObject answer = jsonObject.getJSONObject("answer");
        if (answer != null) {
            JSONObject item1 = answer.getJSONObject(params);
            answer = item1;
        }

        Map<String, Object> item2 = new HashMap<>();
        item2.put("answer", answer);
        return new JSONObject(item2).toJSONString();
    }


    //刷新已用时间
    private void refreshTime() {
        // Updates only used_time, so start_time in the time key is kept.
        JSONObject time = Pdu.dp.getJsonObject(cursubtimedata);
        if (time == null) {
            time = new JSONObject();
        }
        time.put("used_time", useredtime);
        LogUtil.e("  更新时间 " + time.toJSONString());
        Pdu.dp.set(cursubtimedata, new JSONObject(time));
    }

    /**
     * @param deleteParams :删除选项的ID
     */
    public void deleteSubmitDataById(String deleteParams) {
        // Removes one question's answer and writes the document back. The rest of the stored data
        // is unchanged.
        JSONObject jsonObject = JsonUtil.toJSONObject(Pdu.dp.get(curSubmitDataNotePath));
        JSONObject answer = jsonObject.getJSONObject("answer");
        if (answer != null) {
            answer.remove(deleteParams);
        }
        jsonObject.put("answer", answer);
        Pdu.dp.set(curSubmitDataNotePath, jsonObject);
    }

    @OnClick({R.id.fl_back, R.id.fl_menu, 2131296886, R.id.btn_next, R.id.iv_topbar_paperframe})
    public void onViewClicked(View view) {
        // Back opens the quit dialog, the menu opens the answer card from the bottom, and the
        // bottom button follows nextType.
        switch (view.getId()) {
            case R.id.fl_back:
                openDialog(0);
                break;
            case R.id.fl_menu:
                openAnswerCard("bottom");
                break;
            case R.id.btn_next: {
                bottomBtnClick();
            }
            break;
            // Toggles the note window. After a 200 ms delay, and only if the window is still
            // showing, it loads notes for the current question's id, or for "" on pages without a
            // parent question fragment. It then greys the status bar, which the dismiss listener
            // restores.
            case R.id.iv_topbar_paperframe://笔记
                if (paperPopWin.isShowing()) {
                    paperPopWin.dismiss();
                } else {
                    paperPopWin.showAtLocation((View) findViewById(R.id.activity_exer_doexercise),
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (paperPopWin.isShowing()) {
                                Fragment currentFragment = examDoPagerAdapter.getItem(curPagePos);
                                if (currentFragment != null && currentFragment instanceof PracticeDoParentFragmentExer) {
                                    PracticeDoParentFragmentExer parentFragment = (PracticeDoParentFragmentExer) currentFragment;
                                    pid = parentFragment.getqid();
                                    LogUtil.e("  得到id： " + pid);
                                } else {
                                    pid = "";
                                    LogUtil.e("  空的id： " + "");
                                }
                                //加载数据
                                paperPopWin.initdata(pid);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    StatusBarUtil.setColor(activity, Style.gray1, 0);
                                    StatusBarDarkUtil.setStatusBarDarkFont(activity, true);
                                } else {
                                    StatusBarUtil.setColor(activity, Style.gray1);
                                }

                            }
                        }
                    });

                }
                break;

        }
    }

    /**
     * bottom 按钮点击事件
     */
    private void bottomBtnClick() {
        switch (nextType) {
            case 3:
                Fragment currentFragment = examDoPagerAdapter.getItem(curPagePos);
                if (currentFragment != null && currentFragment instanceof PracticeDoParentFragmentExer) {
                    PracticeDoParentFragmentExer exerfragment = (PracticeDoParentFragmentExer) currentFragment;
                    ExerChildViewPager vpChildcontent = exerfragment.vpChildContent;
                    int curChildPagerTotal = exerfragment.curChildPagerTotal;//题总数
                    int curChildPagerPos = exerfragment.curChildPagerPos;
                    if ((curChildPagerTotal - 1) > curChildPagerPos) {
                        vpChildcontent.setCurrentItem(curChildPagerPos + 1);
                    } else {//下一页
                        btnNextEvent();
                    }

                } else {
                    //下一页
                    btnNextEvent();
                }
                break;
            case 1:
                Fragment currentFragment1 = examDoPagerAdapter.getItem(curPagePos);
                if (currentFragment1 == null) {
                    return;
                }
                if (currentFragment1 instanceof PracticeDoParentFragmentExer) {
                    PracticeDoParentFragmentExer exerfragment = (PracticeDoParentFragmentExer) currentFragment1;
                    exerfragment.choose2complete();
                }
                nextType = 3;
                break;
        }
    }


    @Override
    public void reload(String param) {
    }


}
