/*
 * Runs one exam sitting in a ViewPager. It reads launch extras and any saved elapsed time, asks
 * the unit API for create_exam, and turns the reply into a list of JSON page strings that
 * ExamDoPagerAdapter is given. Pages are built in three passes: questionsData groups the question
 * beans with their saved answers; genUIList makes a group block per group and a block per
 * question; genQdUIList folds questions that share a non-"0" qd key within one group into a single
 * page. A one-second timer advances time, which drives the clock text, the overtime colour and the
 * forced hand-in dialog. Answer, favorite and wstatus state lives in a JSON node at
 * curSubmitDataNotePath, which is created once the paper arrives, changed through the public
 * submit-data methods, sent by examSubmit and removed by clearSubmitData after a successful
 * submit.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
import cn.net.eldatia.dratelix.futures.units.exam_doexam.adapter.page.ExamDoPagerAdapter;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.dialog.CommonDialog;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.fragment.ExamBaseFragment;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.fragment.ExamDoParentFragmentExer;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerGroupBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerQuestionsBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerStaticInfoBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Each pager page is one JSON string in uiData. curPagePos, lastPagePos and tempPagePos track
 * selection so that fragments bind their data only after a scroll has settled.
 */
public class ExamDoexamActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ViewPager> {
    @BindView(R.id.activity_exer_doexercise)
    public FrameLayout activityExerDoexercise;
    @BindView(R.id.fl_back)
    public FrameLayout flBack;
    @BindView(R.id.fl_loading)
    public FrameLayout flLoading;
    @BindView(R.id.fl_menu)
    public FrameLayout flMenu;
    @BindView(R.id.fl_time)
    public FrameLayout flTime;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_menu)
    public ImageView ivMenu;
    @BindView(R.id.iv_time)
    public ImageView ivTime;
    @BindView(R.id.iv_topbar_paper)
    protected ImageView ivTopbarpaperRight;
    @BindView(R.id.iv_topbar_paperframe)
    protected FrameLayout llTopbarpaperRight;
    @BindView(R.id.topbar_underline)
    public View topbarUnderline;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    public int screenHeight;
    public int screentWidth;
    /**
     * Pixel sizes returned by SkbApp.style.fontsize for design sizes 24 to 72, computed once in
     * initData.
     */
    public int sp24;
    public int sp28;
    public int sp30;
    public int sp32;
    public int sp36;
    public int sp38;
    public int sp48;
    public int sp60;
    public int sp72;
    public String favoriteActiveUrl;
    public String favoriteUrl;
    public ViewPager vpContent;
    public Button btnNext;
    /**
     * One JSON string per pager page, shaped {uiList, qdInfo} by genQdUIList; list positions match
     * adapter positions, and uiList holds one or more blocks of type 2 (group) or 3 (question).
     */
    public List<String> uiData;
    public ExerStaticInfoBean exerStaticInfoBean;
    public int curPagePos = 0;                               //  当前的PagePos
    public int lastPagePos = 0;                              //  记录当前的上一Page
    /**
     * Position for which loadPage last ran on an idle scroll state; while it equals curPagePos,
     * further idle events are ignored.
     */
    private int tempPagePos = 0;
    public ExamDoPagerAdapter examDoPagerAdapter;
    /**
     * Groups from the reply, each with question beans and a parallel questionListInfo of answer
     * state; getSubmitData scores from it and it is serialised into the answer card intent.
     */
    public List<ExerGroupBean> questionsData;
    private PullToRefreshViewPager mPullToRefreshViewPager;
    private MyTimerTask timerTask;
    /**
     * One Timer serves the whole activity. Each startTime schedules a new MyTimerTask on it, and
     * pausing cancels only that task, so a later startTime can schedule again. The time-up dialog
     * and onDestroy cancel the Timer itself.
     */
    private Timer timer = new Timer();
    /**
     * Every place that hands this on as milliseconds multiplies by 1000: the clock text, the
     * dialog descriptions and the answer card extras.
     */
    private long time = 0;//计时长度  --单位：秒
    private String exam_time;
    private String se_id;
    private String qv_key;
    /**
     * "normal" selects the volume progress key in initData and the overtime-colour path in
     * MyTimerTask. Other values use the specialRecords() key and the forced hand-in checks, unless
     * make_up is set.
     */
    public String type;
    private String make_up;
    private String examGroup;
    private String continues;
    private String use_exam_id;
    private String exercise_time;
    private String examSubmitTime;
    private String DialogCancle;
    private String DialogSubmit;
    private String quit_dialog_title;
    private String quit_dialog_text;
    private String quit_dialog_btn;
    private String dialogTitle;                          //暂停弹框title
    private String dialogDesc;                           //暂停弹框desc
    private String DialogCmdType;                        //暂停弹框按钮指令类型
    private String DialogCmdParam;                       //暂停弹框按钮指令参数
    private String iconBack;
    private String iconTime;
    private String iconClose;
    private String iconpen;
    private String iconSheet;
    /**
     * Unit configuration JSON received in onConstructUnitData, forwarded unchanged to the answer
     * card.
     */
    public String pb_unitData;
    private PaperPopWin paperPopWin;
    private String pid;
    private JSONObject unitObject;
    public String action;//接收卷类型
    /**
     * Null until createSubmitData runs after the paper arrives. Every submit-data read and write
     * goes through this path.
     */
    public String curSubmitDataNotePath; //当前提交笔记,答案，收藏  路径
    /**
     * Seconds since the epoch when set here (currentTimeMillis / 1000); restored values are taken
     * as stored.
     */
    private long startTime = 0;           //开始做题的时间戳
    /**
     * String snapshot taken by createNoSubmitData and read by getNoSubmitData; empty until the
     * first snapshot.
     */
    private String curNoSubmitData;       //暂存的答案数据

    private JSONObject teacherObj;         //老师数据
    /**
     * Restored elapsed seconds; a nonzero value makes the clock resume from it instead of zero.
     */
    private long use_time;                 //已用时长
    private String examSubmitTitle;//交卷
    private String examSubmitDesc;
    private String examSubmitPositive;
    private SharedPreferencesHelper sp;

    /**
     * Reads the launch extras and restores elapsed time. A continued non-normal exam reads the
     * specialRecords() + use_exam_id record, and a continued normal exam reads the volume record
     * for qv_key. A make_up record for use_exam_id then overrides both when type is not normal.
     * The method also caches font sizes and favorite icons.
     */
    @Override
    public void initData(Bundle bundle) {
        type = getIntent().getStringExtra("type");
        qv_key = getIntent().getStringExtra("qv_key");
        se_id = getIntent().getStringExtra("se_id");
        action = getIntent().getStringExtra("action");
        continues = getIntent().getStringExtra("continues");
        use_exam_id = getIntent().getStringExtra("use_exam_id");
        examSubmitTime = getIntent().getStringExtra("examSubmitTime");
        exercise_time = getIntent().getStringExtra("exercise_time");
        make_up = getIntent().getStringExtra("make_up");
        exam_time = getIntent().getStringExtra("exam_time");
        examGroup = getIntent().getStringExtra("examGroup");


        Display mDisplay = getWindowManager().getDefaultDisplay();//获取屏幕信息---为了能够更好的进行适配
        screenHeight = mDisplay.getHeight();
        screentWidth = mDisplay.getWidth();

        //初始化的字体
        sp24 = SkbApp.style.fontsize(24, false);
        sp28 = SkbApp.style.fontsize(28, false);
        sp30 = SkbApp.style.fontsize(30, false);
        sp32 = SkbApp.style.fontsize(32, false);
        sp36 = SkbApp.style.fontsize(36, false);
        sp38 = SkbApp.style.fontsize(38, false);
        sp48 = SkbApp.style.fontsize(48, false);
        sp60 = SkbApp.style.fontsize(60, false);
        sp72 = SkbApp.style.fontsize(72, false);

        favoriteActiveUrl = SkbApp.style.icon("favorite_active");
        favoriteUrl = SkbApp.style.icon("favorite");//收藏图标跟题目收藏有关

        // continues and type must be non-null here, because equals is called on them. For example,
        // continues "1" with type "special" and use_exam_id "88" reads specialRecords() + "88".
        if (continues.equals("1") && use_exam_id != null && !type.equals("normal")) {//传表示继续做题-接着计时,--如果是继续做题&&并且use_exam_id不为空&&并且type不是normal
            JSONObject useTimeObj = Pdu.dp.getJsonObject(specialRecords() + use_exam_id);
            if (useTimeObj != null) {
                // Stored fields are strings: used_time becomes the elapsed seconds the clock
                // resumes from, and user_start_time the start stamp.
                use_time = Long.parseLong(useTimeObj.getString("used_time"));
                startTime = Long.parseLong(useTimeObj.getString("user_start_time"));
            }
        } else if (continues.equals("1") && type.equals("normal")) {
            JSONObject useTimeObj = Pdu.dp.getJsonObject("p.user.process.exam.volume." + qv_key);
            if (useTimeObj != null) {
                use_time = Integer.parseInt(useTimeObj.getString("used_time"));
                startTime = Long.parseLong(useTimeObj.getString("user_start_time"));
            }
        }
        // This record is read whatever continues holds. When it exists and type is not normal, it
        // replaces anything the branches above restored.
        JSONObject makeupObj = Pdu.dp.getJsonObject("p.user.process.exam.make_up." + use_exam_id);
        if (makeupObj != null && !type.equals("normal")) {
            use_time = Long.parseLong(makeupObj.getString("used_time"));
            startTime = Long.parseLong(makeupObj.getString("user_start_time"));
        }
        // Preferences file "common". The serverTime read below is later added to elapsedRealtime
        // in MyTimerTask to estimate the current time in ms.
        sp = new SharedPreferencesHelper(this, "common");
        // The cast requires the stored value to be a Long. When nothing is stored, the
        // wall-clock milliseconds at boot are used.
        ServerTimeTemp = (Long) sp.getSharedPreference("serverTime", System.currentTimeMillis() - SystemClock.elapsedRealtime());


    }

    /**
     * Binds the views, takes the ViewPager out of its pull-to-refresh wrapper and wires
     * page-change handling. examDoPagerAdapter is still null at this point; getExamData sets it.
     */
    @Override
    public void initView(Bundle bundle, View v) {
        ButterKnife.bind(this, v);
        mPullToRefreshViewPager = (PullToRefreshViewPager) v.findViewById(R.id.pull_refresh_viewpager);
        mPullToRefreshViewPager.setOnRefreshListener(this);
        vpContent = mPullToRefreshViewPager.getRefreshableView();
        btnNext = (Button) v.findViewById(R.id.btn_next);
        bindColor();
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // lastPagePos takes the outgoing page before curPagePos moves, so the idle handler
                // can reset the page that was left.
                lastPagePos = curPagePos;
                curPagePos = position;
                LogUtil.e("当前page位置:" + position);
                refreshTopLayout(position);//动态隐藏topbar_right试题块收藏的隐藏
                refreshBottomButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // The next button is disabled while dragging or settling, so a tap cannot act on a
                // page that is mid-scroll; it is re-enabled once the pager is idle.
                switch (i) {
                    case ViewPager.SCROLL_STATE_IDLE:    //空闲状态
                        btnNext.setEnabled(true);
                        LogUtil.i("viewpager" + "空闲状态");
                        // Idle also fires after a drag that snaps back to the same page. Returning
                        // when the position has not changed avoids rebinding and resetting.
                        if (tempPagePos == curPagePos) return;
                        tempPagePos = curPagePos;
                        loadPage(); //滑动到目标地址时再加载，可能是真实的当前页。

                        //重置viewpager中上一页的子页面
                        Fragment fragment = examDoPagerAdapter.getItem(lastPagePos);
                        if (fragment == null || !(fragment instanceof ExamDoParentFragmentExer)) break;
                        String qzUiJsonString = uiData.get(lastPagePos);
                        ExamDoParentFragmentExer fragmentExer = (ExamDoParentFragmentExer) fragment;
                        int velocity = fragmentExer.curChildPagerPos;
                        JSONObject qzUiJsonObject = JsonUtil.toJSONObject(qzUiJsonString);
                        JSONArray qzUiList = qzUiJsonObject.getJSONArray("uiList");
                        JSONObject qzUiListObj = qzUiList.getJSONObject(velocity);
                        JSONObject qzUiListObjData = qzUiListObj.getJSONObject("data");
                        JSONObject qzUiListObjDataQue = qzUiListObjData.getJSONObject("question");
                        String qzUserAnswer = qzUiListObjDataQue.getString("userAnswer");
                        // Unanswered children are left as they are.
                        if (TextUtils.isEmpty(qzUserAnswer)) break;
                        fragmentExer.showParse2ChildPage(lastPagePos, velocity);
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING://拖动状态
                        btnNext.setEnabled(false);
                        LogUtil.i("viewpager" + "拖动状态");
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING://沉降状态
                        btnNext.setEnabled(false);
                        LogUtil.i("viewpager" + "沉降状态");

                        break;
                }
            }
        });

    }

    /**
     * The task runs immediately and then every 1000 ms, so time gains one second right after
     * scheduling. It is paired with timerTask.cancel in openDialog; each pause-and-resume creates
     * a new task, since a cancelled TimerTask cannot be scheduled again.
     */
    public void startTime() {
        timerTask = new MyTimerTask();
        timer.schedule(timerTask, 0, 1000);
    }

    private void bindColor() {
        topbarUnderline.setBackgroundColor(Style.gray4);
        btnNext.setBackgroundColor(Style.themeA1);
        btnNext.setTextColor(Style.white1);
    }

    /**
     * 预加载：当前页及其前后页
     */
    private void loadPage() {
        // Setting isStartBindData before startBindData flags each fragment to bind. The casts
        // require every page fragment to be an ExamBaseFragment, and any exception is caught and
        // dropped, so a failed preload leaves pages unbound instead of crashing. Neighbours are
        // bound only if the current page's fragment exists.
        try {
            //加载_当前
            Fragment fragment = examDoPagerAdapter.getItem(curPagePos);
            if (fragment != null) {
                ExamBaseFragment automaticFragment = (ExamBaseFragment) fragment;
                automaticFragment.isStartBindData = true;
                automaticFragment.startBindData();
                //加载当前页前一页
                int prePage = curPagePos - 1;
                // Bounds keep the neighbours inside the list. For example, curPagePos 0 binds
                // pages 0 and 1, and the last page binds itself and the one before it.
                if (prePage >= 0) {
                    Fragment fragmentPre = examDoPagerAdapter.getItem(prePage);
                    if (fragmentPre != null) {
                        ExamBaseFragment automaticFragmentPre = (ExamBaseFragment) fragmentPre;
                        automaticFragmentPre.isStartBindData = true;
                        automaticFragmentPre.startBindData();
                    }
                }

                //加载当前下一页
                int nextPage = curPagePos + 1;
                if (nextPage < uiData.size()) {
                    Fragment fragmentBehind = examDoPagerAdapter.getItem(nextPage);
                    if (fragmentBehind != null) {
                        ExamBaseFragment automaticFragmentBehind = (ExamBaseFragment) fragmentBehind;
                        automaticFragmentBehind.isStartBindData = true;
                        automaticFragmentBehind.startBindData();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void doBusiness() {
        // Spinner key "a1" is closed in getExamData or in dataError.
        loading.start("a1", "");
        constructUnitData();
    }

    /**
     * Keeps the unit config as pb_unitData and unitObject, which bindUnitData and genUIList read,
     * and keeps the teacher map, then requests the paper. The PaperPopWin dismiss listener undoes
     * the status bar colour set when the window opens and then calls addnote.
     */
    @Override
    public void onConstructUnitData(String unitData, boolean isSuccess, String originData) {
        pb_unitData = unitData;
        unitObject = JsonUtil.toJSONObject(pb_unitData);
        teacherObj = Pdu.dp.getJsonObject("p.teacher");
        create_exam();

        paperPopWin = new PaperPopWin(this);
        paperPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On API 23 and above the bar turns white with dark icons; older versions use the
                // primary colour.
                if (Build.VERSION.SDK_INT >= 23) {
                    StatusBarUtil.setColor(ExamDoexamActivity.this, getResources().getColor(R.color.white), 0);
                    StatusBarDarkUtil.setStatusBarDarkFont(ExamDoexamActivity.this, true);
                } else {
                    StatusBarUtil.setColor(ExamDoexamActivity.this, getResources().getColor(R.color.colorPrimary));
                }
                paperPopWin.addnote();
            }
        });
    }


    /** Where the user's records of the scheduled exams are kept. */
    protected String specialRecords() {
        return "p.user.process.exam.special_exam.";
    }

    /** The answer card of this exam. */
    protected Class<?> answerCardPage() {
        return ExamAnswerCardActivity.class;
    }

    //新查询api
    private void create_exam() {
        Map mMap = new HashMap();
        mMap.put("type", type);
        mMap.put("qv_no", qv_key);
        mMap.put("se_id", se_id);
        mMap.put("make_up", make_up);
        mMap.put("continue", continues);
        String mapJsonString = new JSONObject(mMap).toJSONString();
        Api mApi = new Api(unit.unitKey, "create_exam", mapJsonString, new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                getExamData(s);
                passivecmd();//获取到试卷后进行被动指令处理

            }

            @Override
            public void onError(String s) {
                dataError("网络错误，请检查数据连接");
            }
        }, this);
        mApi.request();
    }

    /**
     * 获取试卷参数、
     */
    private void getExamData(final String serverResData) {
        // A reply that is not JSON closes the activity. When rt.s is true, bindUnitData parses the
        // whole paper on an io thread and the subscriber does the UI work on the main thread.
        // Otherwise rt.d.msg is shown and the activity closes.
        LogUtil.e(serverResData);
        final JSONObject serverResDataJsonObj = JsonUtil.toJSONObject(serverResData);
        if (serverResDataJsonObj == null) {
            Alert.open("服务器忙");
            loading.finish("a1");
            finish();
            return;
        }
        JSONObject rtObj = serverResDataJsonObj.getJSONObject("rt");
        if (rtObj.getBooleanValue("s")) {
            Observable.create(new Observable.OnSubscribe<List<String>>() { //在io线程执行订阅事件
                @Override
                public void call(Subscriber<? super List<String>> subscriber) {
                    uiData = bindUnitData(serverResDataJsonObj);
                    subscriber.onNext(uiData);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<String>>() {
                        @Override
                        public void call(List<String> uiData) {
                            loading.finish("a1");
                            if (uiData == null) {
                                Alert.open("数据加载错误...");
                                finish();
                            }
                            // Icons are bound here, not earlier, because their strings are filled
                            // by bindUnitData on the io thread.
                            CommonUtil.bindImgWithColor(iconBack, Style.gray2, ivBack);
                            CommonUtil.bindImgWithColor(iconSheet, Style.gray2, ivMenu);
                            CommonUtil.bindImgWithColor(iconpen, Style.gray2, ivTopbarpaperRight);

                            JSONObject rtObj = serverResDataJsonObj.getJSONObject("rt");
                            JSONObject dataObj = rtObj.getJSONObject("d");
                            // A resumed session keeps its saved start stamp. A fresh one starts at
                            // zero and stamps startTime now, in seconds.
                            if (use_time != 0) {
                                time = use_time;
                            } else {
                                time = 0;
                                startTime = System.currentTimeMillis() / 1000;
                            }
                            // createSubmitData copies time and startTime, so both are set first.
                            // qv_key must be "qv" followed by digits; for example, "qv12" gives
                            // 12.
                            createSubmitData(Integer.parseInt(qv_key.replace("qv", "")), dataObj.getJSONObject("answer"), dataObj.getJSONObject("favorite"), dataObj.getJSONObject("wstatus"));
                            startTime();
                            // The adapter is created on the first load; any later load swaps its
                            // list through setuiDataList.
                            if (examDoPagerAdapter == null) {
                                rtData = serverResData;
                                pb_unitData = pb_unitData;
                                ExamDoexamActivity.this.uiData = uiData;
                                examDoPagerAdapter = new ExamDoPagerAdapter(getSupportFragmentManager(), uiData);
                                vpContent.setAdapter(examDoPagerAdapter);
                            } else {
                                examDoPagerAdapter.setuiDataList(uiData, true);
                            }
                            // Page 0 is already shown, so only a nonzero saved location needs a
                            // jump.
                            if (lastExerLocation != 0)
                                vpContent.setCurrentItem(lastExerLocation, false);
                            // These are called directly because no scroll to the restored page has
                            // happened. loadPage normally runs from the idle scroll state, which
                            // does not occur here.
                            refreshTopLayout(lastExerLocation);//动态隐藏topbar_right试题块收藏的隐藏
                            refreshBottomButton(lastExerLocation);
                            loadPage();
                        }
                    });
            flLoading.setVisibility(View.GONE);
        } else {
            dataError(rtObj.getJSONObject("d").getString("msg"));
        }
    }

    /**
     * Shared failure path: closes spinner "a1", shows the message and finishes.
     */
    private void dataError(String msg) {
        loading.finish("a1");
        Alert.open(msg);
        finish();
    }

    public String rtData;

    /**
     * Runs on the io thread. Fills the quit, submit and rest dialog texts and buttons from
     * data.config and the top bar icons from data.pages, then builds the page list through
     * trimData. rest_confirm.btns needs at least two entries: entry 0 gives the cancel label, and
     * entry 1 gives the confirm label and its cmd_click. The first submit_confirm button's label
     * becomes the time-up dialog's only button.
     */
    private List<String> bindUnitData(JSONObject serverResDataJsonObj) {
        quit_dialog_title = JsonUtil.getJsonData(unitObject, "data.config.quit_confirm." + "title");
        quit_dialog_text = JsonUtil.getJsonData(unitObject, "data.config.quit_confirm." + "text");//返回弹窗详细说明
        quit_dialog_btn = JsonUtil.getJsonData(unitObject, "data.config.quit_confirm." + "btns");//返回弹窗按钮组
        examSubmitTitle = JsonUtil.getJsonData(unitObject, "data.config.submit_confirm." + "title");//交卷
        examSubmitDesc = JsonUtil.getJsonData(unitObject, "data.config.submit_confirm." + "text");
        String btnsJson = JsonUtil.getJsonData(unitObject, "data.config.submit_confirm." + "btns");
        JSONArray btns = JsonUtil.toJSONArray(btnsJson);
        JSONObject btn = JsonUtil.getJSONObject(btns, 0);
        examSubmitPositive = btn.getString("label");

        //暂停弹窗配置
        dialogTitle = JsonUtil.getJsonData(unitObject, "data.config.rest_confirm." + "title");
        dialogDesc = JsonUtil.getJsonData(unitObject, "data.config.rest_confirm." + "text");
        JSONArray restbtnsJsonArray = JsonUtil.toJSONArray(JsonUtil.getJsonData(unitObject, "data.config.rest_confirm." + "btns"));
        DialogCancle = JsonUtil.getJSONObject(restbtnsJsonArray, 0).getString("label");
        DialogSubmit = JsonUtil.getJSONObject(restbtnsJsonArray, 1).getString("label");
        DialogCmdType = JsonUtil.getJSONObject(restbtnsJsonArray, 1).getJSONObject("cmd_click").getString("cmdType");
        DialogCmdParam = JsonUtil.getJSONObject(restbtnsJsonArray, 1).getJSONObject("cmd_click").getString("param");

        iconBack = JsonUtil.getJsonData(unitObject, "data.pages." + "doexam.topbar.btn_left.icon");
        iconBack = SkbApp.style.iconStr(iconBack);
        iconSheet = JsonUtil.getJsonData(unitObject, "data.pages." + "doexam.topbar.btn_right.icon1");
        iconSheet = SkbApp.style.iconStr(iconSheet);
        iconTime = JsonUtil.getJsonData(unitObject, "data.pages." + "doexam.topbar.btn_right.icon2");
        iconTime = SkbApp.style.iconStr(iconTime);
        iconpen = JsonUtil.getJsonData(unitObject, "data.pages." + "doexam.topbar.btn_right.icon3");
        iconpen = SkbApp.style.iconStr(iconpen);
        iconClose = JsonUtil.getJsonData(unitObject, "data.pages." + "answer_sheet.topbar.btn_left.icon");
        iconClose = SkbApp.style.iconStr(iconClose);
        JSONObject mDataObj = serverResDataJsonObj.getJSONObject("rt").getJSONObject("d");
        List<String> uiData = trimData(mDataObj, unitObject);
        // locate has the form "group,question", e.g. "1,3"; getLastExerLocation turns it into a
        // page index.
        if (exerStaticInfoBean != null && !TextUtils.isEmpty(exerStaticInfoBean.locate)) {
            String[] locates = exerStaticInfoBean.locate.split(",");
            lastExerLocation = getLastExerLocation(uiData, locates);
        }
        // Clamps to the last page, so a location not found (index equal to the size) opens the
        // last page. For example, 10 pages and a result of 10 gives 9.
        lastExerLocation = lastExerLocation < uiData.size() ? lastExerLocation : uiData.size() - 1;
        return uiData;
    }


    //动态隐藏topbar_right_笔记
    public void refreshTopLayout(int position) {
        if (uiData != null && uiData.size() > 0) {
            String qzUiJsonString = uiData.get(position);
            JSONObject qzUiJsonObject = JsonUtil.toJSONObject(qzUiJsonString);
            JSONArray qzUiList = qzUiJsonObject.getJSONArray("uiList");
            JSONObject qzUiListObj = qzUiList.getJSONObject(0);
            String qzUiDatas = qzUiListObj.toJSONString();
            JSONObject qzUiObject = JsonUtil.toJSONObject(qzUiDatas);
            Integer timu_style = qzUiObject.getInteger("type");
            LogUtil.e("当前下标：：" + timu_style);
            switch (timu_style) {
                case 1://信息块
                    llTopbarpaperRight.setVisibility(View.INVISIBLE);//隐藏
                    break;
                case 2://组合块
                    llTopbarpaperRight.setVisibility(View.INVISIBLE);//隐藏
                    break;
                case 3://试题块
                    llTopbarpaperRight.setVisibility(View.VISIBLE);
                    break;
                case 4://其他
                    llTopbarpaperRight.setVisibility(View.INVISIBLE);//隐藏
                    break;
            }
        }
    }

    /**
     * 根据当前页的类型设置底部按钮的文字和动作
     *
     * @param position
     */
    public void refreshBottomButton(int position) {
        if (uiData == null || uiData.size() <= 0) return;
        String qdDatas = uiData.get(position);
        JSONObject qdUiJsonObject = JsonUtil.toJSONObject(qdDatas);
        JSONArray qdUiList = qdUiJsonObject.getJSONArray("uiList");
        JSONObject qdUiListObj = qdUiList.getJSONObject(0);

        int qdNextUiType = 0;
        if (position < uiData.size() - 1) {
            String qdNextDatas = uiData.get(position + 1);
            JSONObject qdNextUiJsonObject = JsonUtil.toJSONObject(qdNextDatas);
            if (qdNextUiJsonObject != null) {
                JSONArray qdNextUiList = qdNextUiJsonObject.getJSONArray("uiList");
                JSONObject qdNextUiListObj = qdNextUiList.getJSONObject(0);
                qdNextUiType = qdNextUiListObj.getIntValue("type");
            }
        }

        String btnText = "";
        int curUiType = qdUiListObj.getIntValue("type");
        // Both values come from the page's first block, not from the current child, and are
        // compared as strings in nextType2Or3.
        String currentStr = JsonUtil.getJsonData(qdUiListObj, "data.cur_question_index");
        String sumStr = JsonUtil.getJsonData(qdUiListObj, "data.max_size");
        switch (curUiType) {
            case 2: //组合块
                nextType = 3; //下一题
                btnText = "开始练习";
                break;
            case 3://试题块
                // The child index picks which uiList entry is the current question. It is 0 for
                // pages without a child pager.
                Fragment fragment = examDoPagerAdapter.getItem(position);
                int curChildPagerPos = 0;
                if (fragment != null && fragment instanceof ExamDoParentFragmentExer) {
                    ExamDoParentFragmentExer fragmentExer = (ExamDoParentFragmentExer) fragment;
                    curChildPagerPos = fragmentExer.curChildPagerPos;
                }
                JSONObject qdUiJsonObject1 = JsonUtil.toJSONObject(qdDatas);
                JSONArray qdUiList1 = qdUiJsonObject1.getJSONArray("uiList");
                JSONObject qdUiListObj1 = qdUiList1.getJSONObject(curChildPagerPos);
                JSONObject qdDataJsonObject = qdUiListObj1.getJSONObject("data");
                JSONObject questionObj = qdDataJsonObject.getJSONObject("question");

                if (qdNextUiType == 0) {
                    String qdQid = questionObj.getString("id");
                    btnText = lastQ2CalBtnText(qdQid, qdNextUiType);
                    nextType = 3; //下一题
                } else if ("multiple".equals(questionObj.getString("t"))) {
                    String remoteData = questionObj.getString("userAnswer");
                    if (!TextUtils.isEmpty(remoteData)) {
                        btnText = "选择完成";
                        nextType = 1; //选择完成
                    } else {
                        btnText = nextType2Or3(qdNextUiType, curChildPagerPos, qdUiList1, currentStr, sumStr);
                    }
                } else {
                    btnText = nextType2Or3(qdNextUiType, curChildPagerPos, qdUiList1, currentStr, sumStr);
                }
                break;
        }
        btnNext.setText(btnText);
    }

    @NonNull
    public String lastQ2CalBtnText(String qdQid, int qdNextUiType) {
        String btnText;
        int size = questionsData.size();
        List<ExerQuestionsBean> questionList = questionsData.get(size - 1).questionList;
        int size1 = questionList.size();
        ExerQuestionsBean lastQuestion = questionList.get(size1 - 1);
        //查看答题卡
        if (qdQid.equals(lastQuestion.id))
            btnText = "查看答题卡";
        else {
            //下一题
            btnText = "下一题";
        }
        return btnText;
    }

    //下一题或者下一组的计算
    public String nextType2Or3(int qdNextUiType, int curChildPagerPos, JSONArray qdUiList, String currentStr, String sumStr) {
        String btnText;
        nextType = 3; //下一题
        if (!examGroup.equals("[]")) {
            boolean ariati = 3 != qdNextUiType && curChildPagerPos == qdUiList.size() - 1;
            btnText = ariati ? "下一组" : "下一题";
        } else {
            boolean ariati = currentStr.equals(sumStr);
            btnText = ariati ? "下一组" : "下一题";
        }
        return btnText;
    }

    //上一次做题的位置
    private int lastExerLocation;

    /**
     * Counts pages until one holds the block with the given group and question index. Pages that
     * carry qdInfo are checked across all their blocks; other question pages check only their
     * first block; non-question pages are just counted. If nothing matches it returns
     * uiData.size(). For example, pages [group 0, q(0,0), q(0,1)] with locate "0,1" return 2.
     * locate must have two numeric parts.
     */
    private int getLastExerLocation(List<String> uiData, String[] locate) {
        int groupIndex = Integer.parseInt(locate[0]);
        int questIndex = Integer.parseInt(locate[1]);
        int index = 0;
        for (int i = 0; i < uiData.size(); i++) {
            String uiStr = uiData.get(i);
            JSONObject uIObj = JsonUtil.toJSONObject(uiStr);
            JSONArray uiList = uIObj.getJSONArray("uiList");
            if (uiList.getJSONObject(0).getIntValue("type") == 3) {
                if (uIObj.getJSONArray("qdInfo") != null) {
                    boolean isExist = false;
                    for (int j = 0; j < uiList.size(); j++) {
                        JSONObject data = uiList.getJSONObject(j).getJSONObject("data");
                        int cur_group_index = data.getIntValue("cur_group_index");
                        int cur_question_index = data.getIntValue("cur_question_index");
                        if (groupIndex == cur_group_index && questIndex == cur_question_index)
                            isExist = true;
                    }
                    if (isExist) {
                        break;
                    }
                } else {
                    JSONObject data = uiList.getJSONObject(0).getJSONObject("data");
                    int cur_group_index = data.getIntValue("cur_group_index");
                    int cur_question_index = data.getIntValue("cur_question_index");
                    if (groupIndex == cur_group_index && questIndex == cur_question_index) {
                        break;
                    }
                }
            }
            index++;
        }
        return index;
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_exam_doexam;
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void onBackPressed() {
        openDialog(0);//弹窗退出
    }

    @Override
    public void onRefresh(PullToRefreshBase<ViewPager> refreshView) {
        mPullToRefreshViewPager.onRefreshComplete();//刷页面
    }

    @OnClick({R.id.btn_next, R.id.fl_back, R.id.fl_menu, R.id.iv_topbar_paperframe, R.id.fl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                bottomBtnClick();
                break;
            case R.id.fl_back:
                openDialog(0);//弹窗退出
                break;
            case R.id.fl_menu:
                openAnswerCard("bottom");//直接出答题卡
                break;
            case R.id.fl_time:
                openDialog(1);
                break;
            // The pen button toggles PaperPopWin. A second tap while it is showing only dismisses
            // it.
            case R.id.iv_topbar_paperframe:  //点击题目角标出现所有收藏的题目展示的PopWin
                if (paperPopWin.isShowing()) {
                    paperPopWin.dismiss();
                    return;
                }
                paperPopWin.showAtLocation((View) findViewById(R.id.activity_exer_doexercise), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // After 200 ms, and only if the window is still up, it is loaded for the current
                // question id, or an empty id when the page is not an ExamDoParentFragmentExer,
                // and the status bar is tinted gray. The dismiss listener set in
                // onConstructUnitData reverts the tint.
                Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (paperPopWin.isShowing()) {
                            Fragment fragment = examDoPagerAdapter.getItem(curPagePos);
                            if (fragment != null && fragment instanceof ExamDoParentFragmentExer) {
                                ExamDoParentFragmentExer fragmentExer = (ExamDoParentFragmentExer) fragment;
                                pid = fragmentExer.getqid();
                                LogUtil.e("  得到id： " + pid);
                            } else {
                                pid = "";
                                LogUtil.e("  空的id： ");
                            }
                            paperPopWin.initdata(pid);
                            if (Build.VERSION.SDK_INT >= 23) {
                                StatusBarUtil.setColor(ExamDoexamActivity.this, Style.gray1, 0);
                                StatusBarDarkUtil.setStatusBarDarkFont(ExamDoexamActivity.this, true);
                            } else {
                                StatusBarUtil.setColor(ExamDoexamActivity.this, Style.gray1);
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * 具体下一节按钮的跳转
     */
    public int nextType = 3;

    /**
     * nextType 1 calls choose2complete on the current page and resets nextType to 3, so the
     * following tap advances. nextType 3 first moves inside the page's child pager; for example, a
     * total of 3 at position 1 moves to child 2. At the last child, or on pages without children,
     * it calls btnNextEvent. Any other value does nothing.
     */
    private void bottomBtnClick() {
        switch (nextType) {
            case 1:
                Fragment fragment = examDoPagerAdapter.getItem(curPagePos);
                if (fragment == null) return;
                if (fragment instanceof ExamDoParentFragmentExer) {
                    ExamDoParentFragmentExer fragmentExer = (ExamDoParentFragmentExer) fragment;
                    fragmentExer.choose2complete();
                }
                nextType = 3;
                break;
            case 3:
                Fragment fragmentChild = examDoPagerAdapter.getItem(curPagePos);
                if (fragmentChild != null && fragmentChild instanceof ExamDoParentFragmentExer) {
                    ExamDoParentFragmentExer fragmentExer = (ExamDoParentFragmentExer) fragmentChild;
                    ExerChildViewPager childViewPager = fragmentExer.vpChildContent;
                    int curChildPagerTotal = fragmentExer.curChildPagerTotal;
                    int curChildPagerPos = fragmentExer.curChildPagerPos;
                    if (curChildPagerTotal - 1 > curChildPagerPos) {
                        childViewPager.setCurrentItem(curChildPagerPos + 1);//切到下一个子页面
                    } else {
                        btnNextEvent();
                    }
                } else {
                    btnNextEvent();
                }
                break;
        }
    }

    /**
     * Hands the session state to answerCardPage() with request code 1, which onActivityResult
     * checks; use_time is sent in ms. "bottom" slides the card up from below, while other values
     * keep the default transition.
     */
    public void openAnswerCard(String openType) {
        Intent intent = new Intent(ExamDoexamActivity.this, answerCardPage());
        intent.putExtra("type", type);
        intent.putExtra("action", "submit");
        intent.putExtra("openType", openType);
        intent.putExtra("questionsData", JSON.toJSONString(questionsData));
        intent.putExtra("unit", unit);
        intent.putExtra("se_id", se_id);
        intent.putExtra("qv_key", qv_key);
        intent.putExtra("use_time", time * 1000);
        intent.putExtra("examSubmitTime", examSubmitTime);
        intent.putExtra("exercise_time", exercise_time);
        intent.putExtra("pb_unitData", pb_unitData);
        intent.putExtra("exam_time", exam_time);
        intent.putExtra("examGroup", examGroup);
        intent.putExtra("make_up", make_up);
        intent.putExtra("curSubmitDataNotePath", curSubmitDataNotePath);
        startActivityForResult(intent, 1);
        if (openType.equals("bottom"))
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.activity_stay);
    }

    /**
     * On the last page this opens the answer card; otherwise it scrolls one page forward with
     * animation.
     */
    public void btnNextEvent() {        //最后一题
        if (curPagePos == examDoPagerAdapter.getCount() - 1) {
            openAnswerCard("bottom");
        } else {
            vpContent.setCurrentItem(curPagePos + 1);
        }
    }

    /**
     * 弹框
     *
     * @param typeDialog 0 退出，1 暂停，2 到时交卷
     */
    private void openDialog(int typeDialog) {
        // Each type first greys the timer icon and cancels the running task, so the clock stops
        // while a dialog is up. Only the resume paths restart it through startTime.
        ivTime.setBackground(getResources().getDrawable(R.drawable.shape_timer_gary));
        if (timerTask != null) timerTask.cancel();

        if (typeDialog == 0) {//退出--EXAM_QUIT
            ConfirmOpen(quit_dialog_title, quit_dialog_text, quit_dialog_btn);
        } else if (typeDialog == 1) {//暂停
            // Rest dialog: confirm runs the configured rest command and leaves the clock stopped,
            // cancel resumes it. The description ends with elapsed time formatted from ms.
            new CommonDialog(this, R.style.AlertDialogStyle, timeColor, new CommonDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        ivTime.setBackground(getResources().getDrawable(R.drawable.shape_timer_white));
                        Pdu.cmd.run(ExamDoexamActivity.this, DialogCmdType, DialogCmdParam);
                    } else {
                        ivTime.setBackground(getResources().getDrawable(R.drawable.shape_timer_white));
                        startTime();
                    }
                }
            }).setTitle(dialogTitle).setDesc(dialogDesc + TimeUtils.getStrDiff(String.valueOf(time * 1000))).setPositiveButton(DialogSubmit).setNegativeButton(DialogCancle).show();
        } else if (typeDialog == 2) {//到了指定时间
            //到时关闭计时器，只能交卷
            if (timer != null) timer.cancel();
            // Time-up dialog: it has a single positive button, and confirming hands the paper in
            // with examSubmit(true).
            new CommonDialog(this, R.style.AlertDialogStyle, timeColor, new CommonDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    ivTime.setBackground(getResources().getDrawable(R.drawable.shape_timer_white));//改成白色图标。
                    if (confirm) {
                        examSubmit(true);//交卷
                    }
                }
            }).setTitle(examSubmitTitle).setDesc(examSubmitDesc + TimeUtils.getStrDiff(String.valueOf(time * 1000))).setPositiveButton(examSubmitPositive).show();
        }
    }

    /**
     * Saves progress without handing in. The argument must be an ExamDoexamActivity, or the cast
     * throws.
     */
    public void quit(Activity activity) {
        ExamDoexamActivity examDoexamActivity = (ExamDoexamActivity) activity;
        examDoexamActivity.examSubmit(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loading.isShow()) loading.finish();
        if (timerTask != null) timerTask.cancel();
        if (timer != null) timer.cancel();
    }

    /**
     * US symbols force "." as the decimal separator, which Float.parseFloat in examSubmit needs
     * regardless of the device locale.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    private final String format = "0.00";         //得分格式化

    /**
     * isfinish true hands in: group scores are computed and score is sent. false saves progress
     * with score and group_score null. start_time, answer and favorite come from the stored node,
     * so createSubmitData must already have run. On success the node is cleared, then the unit
     * closes when saving or the result page opens when handing in; spinner "s1" closes in both
     * callbacks.
     */
    private void examSubmit(final boolean isfinish) {
        //整理做题数据，提交
        JSONArray groupScore = null;//分组分数
        if (isfinish) {
            // getSubmitData adds each group's sum into answerScore as a side effect, so it has to
            // run before the rounding below.
            groupScore = getSubmitData();
        }
        //答案总正确分数
        answerScore = Float.parseFloat(CommonUtil.subZeroAndDot(decimalFormat.format(answerScore)));

        JSONObject curSubmitDataJsonObject = Pdu.dp.getJsonObject(curSubmitDataNotePath);
        long startTimeStamp = curSubmitDataJsonObject.getLong("start_time");
        JSONObject answerObj = curSubmitDataJsonObject.getJSONObject("answer");
        JSONObject favoriteObj = curSubmitDataJsonObject.getJSONObject("favorite");

        JSONObject submitDataObj = new JSONObject();
        submitDataObj.put("answer", answerObj);
        submitDataObj.put("favorite", favoriteObj);
        submitDataObj.put("used_time", time);//提交时间
        submitDataObj.put("start_time", startTimeStamp); //开始时间
        submitDataObj.put("score", isfinish ? answerScore : null);//总分
        submitDataObj.put("group_score", groupScore);//未交卷时为null
        submitDataObj.put("qv_no", qv_key);
        submitDataObj.put("se_id", se_id);
        submitDataObj.put("type", type);
        submitDataObj.put("make_up", make_up); //补做提交时
        Map mMap = new HashMap();
        mMap.put("finish", isfinish);    //是否交卷
        mMap.put("data", submitDataObj); //传入提交的数据
        String mParams = new JSONObject(mMap).toJSONString();
        Api api = new Api(unit.unitKey, "submit", mParams, new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                loading.finish("s1");
                LogUtil.e("提交答案结果：" + s);
                JSONObject j = JsonUtil.toJSONObject(s);
                if (j == null) {
                    Alert.open("服务器忙");
                    return;
                }
                JSONObject result = j.getJSONObject("rt");
                boolean success = result.getBooleanValue("s");
                if (success) {
                    if (!isfinish) {//保存记录后关闭页面
                        clearSubmitData();
                        Pdu.cmd.run(ExamDoexamActivity.this, "closeUnit", null);

                    } else {
                        clearSubmitData();
                        //交卷跳页面作业结果页面
                        openMyScore();
                    }
                } else {
                    Alert.open(result.getJSONObject("d").getString("msg"));
                }
            }

            @Override
            public void onError(String errMsg) {
                Alert.open("提交失败");
                loading.finish("s1");
            }
        }, this);
        api.request();
        loading.start("s1", "试卷提交中");
    }

    /**
     * For each group, sums answerScore over questions whose answerStatusCode is 1, which
     * questionsData sets when r is 1. Each sum is added to answerScore and also returned as a
     * two-decimal string, in group order. For example, 2 (right), 3 (wrong) and 1.5 (right) give a
     * group sum of 3.5, formatted "3.50" before subZeroAndDot.
     */
    private JSONArray getSubmitData() {
        JSONArray groupScores = new JSONArray();
        for (int i = 0; i < questionsData.size(); i++) {
            List<ExerGroupBean.QuestionBean> questionListInfo = questionsData.get(i).questionListInfo;//--获取分组数据
            float groupSumScore = 0;
            for (int j = 0; j < questionListInfo.size(); j++) {
                ExerGroupBean.QuestionBean questionBean = questionListInfo.get(j);
                if (questionBean.answerStatusCode == 1)
                    groupSumScore += questionBean.answerScore;
            }
            groupScores.add(CommonUtil.subZeroAndDot(decimalFormat.format(groupSumScore)));
            answerScore += groupSumScore;
        }
        return groupScores;
    }

    /**
     * Running total filled by getSubmitData and rounded in examSubmit.
     */
    private float answerScore = 0;

    /**
     * Removes this session's node from the stored startup tree. It strips the "s.<appkey>.startup"
     * prefix and its dot from curSubmitDataNotePath to get a relative path; for example,
     * "s.K.startup.a.b" gives "a.b". It then deletes that path from the startup JSON and writes
     * the tree back. The path must begin with that prefix.
     */
    private void clearSubmitData() {
        String remotePathValue = curSubmitDataNotePath;
        String remotePath = remotePathValue.substring(("s." + Pdu.app.getAppkey() + ".startup").length() + 1);
        String data = Pdu.dp.get("s." + Pdu.app.getAppkey() + ".startup");
        String retJsonData = JsonUtil.removeNode(data, remotePath);

        JSONObject jsonObject = JsonUtil.toJSONObject(retJsonData);
        Pdu.dp.set("s." + Pdu.app.getAppkey() + ".startup", jsonObject);
    }

    private void openMyScore() {//交卷成功后跳转答题卡查看解析页面
        Intent intent = new Intent(ExamDoexamActivity.this, answerCardPage());
        // "parse" opens the answer card for review after hand-in, where openAnswerCard sends
        // "submit"; the request code is the same 1.
        intent.putExtra("action", "parse");
        intent.putExtra("questionsData", JSON.toJSONString(questionsData));
        intent.putExtra("unit", unit);
        intent.putExtra("type", type);
        intent.putExtra("qv_key", qv_key);
        intent.putExtra("se_id", se_id);
        intent.putExtra("use_time", time * 1000);
        intent.putExtra("openType", "left");
        intent.putExtra("pb_unitData", pb_unitData);
        intent.putExtra("exam_time", exam_time);
        intent.putExtra("make_up", make_up);
        intent.putExtra("curSubmitDataNotePath", curSubmitDataNotePath);
        startActivityForResult(intent, 1);
    }


    /**
     * Order matters: complexData fills exerStaticInfoBean, which bindUnitData reads next;
     * genUIList fills qdKeyListList, which genQdUIList then reads.
     */
    public List<String> trimData(JSONObject mDataObj, JSONObject unitObject) {
        complexData(mDataObj);//组织数据

        //传入的数据
        JSONArray questionJArrayObj = mDataObj.getJSONArray("questions");
        JSONArray groupJBArrayObj = mDataObj.getJSONArray("groups");
        JSONObject answerJObj = mDataObj.getJSONObject("answer");
        //配置数据
        questionsData = questionsData(questionJArrayObj, groupJBArrayObj, answerJObj);
        //ui数据
        List<String> uiDataList = genUIList(questionsData, groupJBArrayObj, unitObject, mDataObj);
        return genQdUIList(uiDataList, mDataObj);
    }

    public void complexData(JSONObject mDataObj) {
        JSONObject exerStaticInfo = mDataObj.getJSONObject("static_info");
        exerStaticInfoBean = JsonUtil.toJSONObject(exerStaticInfo, ExerStaticInfoBean.class);
    }

    /**
     * questions is an array of arrays, one inner array per group; when groups is present it needs
     * an entry at every group index for the title. For each question, an entry under its id in
     * answer sets answerStatusCode to 1 when r is 1 and to 2 otherwise, along with a and s.
     * Without such an entry the status keeps the bean's default.
     */
    public List<ExerGroupBean> questionsData(JSONArray questionJBArrayObj, JSONArray groupJBArrayObj, JSONObject answerJObj) {
        List<ExerGroupBean> exerGroupBeanList = new ArrayList<>();
        if (questionJBArrayObj != null) {
            for (int jIndex = 0; jIndex < questionJBArrayObj.size(); jIndex++) {
                JSONArray qJBArray = questionJBArrayObj.getJSONArray(jIndex);
                List<ExerQuestionsBean> exerQuestionsBeans = new ArrayList<>();
                List<ExerGroupBean.QuestionBean> questionInfoBeanList = new ArrayList<>();//存答案
                for (int i = 0; i < qJBArray.size(); i++) {
                    JSONObject qJBObjects = qJBArray.getJSONObject(i);
                    ExerQuestionsBean questionList = qJBObjects.toJavaObject(ExerQuestionsBean.class);
                    exerQuestionsBeans.add(questionList);
                    ExerGroupBean.QuestionBean questionInfo = new ExerGroupBean.QuestionBean();
                    // Index within the group, used to land on the right child page from the answer
                    // card.
                    questionInfo.groupQuestionIndex = i;//辅助跳转答题卡到具体的Fragment中
                    //初始化试题答案信息
                    if (answerJObj != null) {
                        JSONObject answerJsonObj = answerJObj.getJSONObject(exerQuestionsBeans.get(i).id);//一组试题中也有对应的
                        if (answerJsonObj != null) {
                            if (answerJsonObj.getIntValue("r") == 1)
                                questionInfo.answerStatusCode = 1;
                            else
                                questionInfo.answerStatusCode = 2;
                            questionInfo.answerSelect = answerJsonObj.getString("a");
                            questionInfo.answerScore = answerJsonObj.getFloatValue("s");
                        }
                    }
                    questionInfoBeanList.add(questionInfo);//初始化答案信息
                }
                ExerGroupBean exerGroupInfo = new ExerGroupBean();
                exerGroupInfo.questionList = exerQuestionsBeans;
                exerGroupInfo.questionListInfo = questionInfoBeanList;
                if (groupJBArrayObj != null) {
                    JSONObject groups = groupJBArrayObj.getJSONObject(jIndex);
                    exerGroupInfo.groupTitle = groups.getString("title");
                }
                exerGroupBeanList.add(exerGroupInfo);
            }
        }
        return exerGroupBeanList;
    }

    /**
     * For each group in order, the distinct non-"0" qd keys in first-seen order; index i matches
     * group i. Cleared and refilled by genUIList, read by genQdUIList.
     */
    List<List<String>> qdKeyListList = new ArrayList<>();  //因为添加顺序是组，组中的由id对应组中的数据

    /**
     * Flattens groups into block strings. When groups exist and examGroup is not "[]", a type 2
     * block with the group JSON precedes each group's questions. Each question becomes a type 3
     * block whose data holds the group and question indices, max_size (the last index, e.g. 4 for
     * five questions), the question, its type label, the teacher entry, the doexercise page config
     * and any note.
     */
    public List<String> genUIList(List<ExerGroupBean> questionsData, JSONArray groupJBArrayObj, JSONObject unitObject, JSONObject mDataObj) {
        List<String> ui = new ArrayList<>();
        qdKeyListList.clear();
        JSONObject dataMapObj = unitObject.getJSONObject("data");
        for (int i = 0; i < questionsData.size(); i++) {
            List<ExerQuestionsBean> questionList = questionsData.get(i).questionList;
            List<String> qdKeyList = new ArrayList<>();//辅助统计每个组中'qd'的不重复
            //添加分组块
            if (groupJBArrayObj != null && groupJBArrayObj.size() > 0 && !examGroup.equals("[]")) {
                Map groupMap = new HashMap();
                groupMap.put("type", 2);
                JSONObject groups = groupJBArrayObj.getJSONObject(i);
                groupMap.put("data", groups);
                String groupJson = new JSONObject(groupMap).toJSONString();
                ui.add(groupJson);
            }
            for (int j = 0; j < questionList.size(); j++) {
                ExerQuestionsBean questionsBean = questionList.get(j);
                String curQdKey = questionsBean.qd;           //辅助统计每个组中'qd'的不重复
                if (!"0".equals(curQdKey) && !qdKeyList.contains(curQdKey))
                    qdKeyList.add(curQdKey);
                Map dataMap = new HashMap();
                dataMap.put("cur_group_index", i);                                 //当前组下标
                dataMap.put("group_title", "第" + (i + 1) + "组");                   //当前组名
                dataMap.put("question", JSON.toJSON(questionsBean));            //当前问题
                dataMap.put("cur_question_index", j);                          //当前组的某个问题的下标
                dataMap.put("max_size", questionList.size() - 1);              //当前组下标的最大值
                String questionType = questionsBean.t;                     //获取试题类型
                // data.config.question_type must exist and hold a label for every t value that
                // occurs.
                String question_typeStr = dataMapObj.getJSONObject("config").getJSONObject("question_type").getString(questionType); //动态试题案题目上面 例如 单选题
                dataMap.put("question_type", question_typeStr);     //将其中的"question_type"字段添加到UI组件中
                if (questionsBean.p != null) {                                                                   //非必须
                    String pm = questionsBean.p.pm;
                    // When p is set, its pm selects the entry in the teacher map attached as
                    // parseman.
                    JSONObject parseman = teacherObj.getJSONObject(pm);
                    dataMap.put("parseman", parseman);                                                              //制定考试老师解析
                }
                JSONObject doexercise = dataMapObj.getJSONObject("pages").getJSONObject("doexercise");
                dataMap.put("doexercise", doexercise);
                String id = questionsBean.id;
                JSONObject noteObj = mDataObj.getJSONObject("note");
                if (noteObj != null) {
                    dataMap.put("note", noteObj.getJSONObject(id));
                }
                Map questionMap = new HashMap();
                questionMap.put("type", 3);
                questionMap.put("data", new JSONObject(dataMap));
                String questionJson = new JSONObject(questionMap).toJSONString();
                ui.add(questionJson);
            }
            qdKeyListList.add(qdKeyList); //将每个组中'qd'的不重复的的key加入到列表
        }
        return ui;
    }


    /**
     * First pass: groupKeyList maps, per group, each qd key to the question blocks carrying it in
     * that group. Second pass walks ui in order. A group block, or a question whose qd is "0",
     * becomes a page of one block with no qdInfo. A question with another key emits, once per
     * group, a page holding every block with that key in that group, with qdInfo from the reply's
     * qd map.
     */
    private List<String> genQdUIList(List<String> ui, JSONObject qdDataObj) {
        List<String> qdUi = new ArrayList<>();
        List<Map<String, List<String>>> groupKeyList = new ArrayList<>();
        for (int i = 0; i < qdKeyListList.size(); i++) {            //qdKeyListList里面顺序、长度，跟地址对应
            Map<String, List<String>> qdUiMap = new HashMap<>();
            List<String> qdKeyList = qdKeyListList.get(i);
            for (int j = 0; j < qdKeyList.size(); j++) {
                String qdKey = qdKeyList.get(j);
                List<String> qdUiList = new ArrayList<>();
                for (int m = 0; m < ui.size(); m++) {
                    String uiDatas = ui.get(m);
                    JSONObject uiObject = JsonUtil.toJSONObject(uiDatas);
                    int type = uiObject.getIntValue("type");
                    if (type == 3) {
                        JSONObject uiObjectData = uiObject.getJSONObject("data");
                        JSONObject question = uiObjectData.getJSONObject("question");
                        String uiObjectDataQuestionQd = question.getString("qd");
                        int cur_group_index = uiObjectData.getIntValue("cur_group_index");
                        // cur_group_index == i keeps blocks from other groups out, even when a key
                        // repeats across groups; contains stops identical strings from being added
                        // twice.
                        if (qdKey.equals(uiObjectDataQuestionQd) && !qdUiList.contains(uiDatas) && cur_group_index == i) {   //判断条件
                            qdUiList.add(uiDatas);
                        }
                    }
                }
                qdUiMap.put(qdKey, qdUiList);
            }
            groupKeyList.add(qdUiMap);
        }
        //添加task块
        JSONObject qd = qdDataObj.getJSONObject("qd");
        List<String> hasProcessKey = new ArrayList<>();
        for (int i = 0; i < ui.size(); i++) {
            List<JSONObject> uiList = new ArrayList<>();

            String uiDatas = ui.get(i);
            JSONObject uiObject = JsonUtil.toJSONObject(uiDatas);
            int type = uiObject.getIntValue("type");
            if (type == 3) {
                JSONObject uiObjectData = uiObject.getJSONObject("data");
                JSONObject question = uiObjectData.getJSONObject("question");
                String uiObjectDataQuestionQd = question.getString("qd");
                int cur_group_index = uiObjectData.getIntValue("cur_group_index");
                int cur_question_index = uiObjectData.getIntValue("cur_question_index");
                if (!"0".equals(uiObjectDataQuestionQd)) {
                    // A qd key is emitted once per group, on its first question there. Any later
                    // question in that group with that key produces no page, because it already
                    // sits inside the earlier task page.
                    if (!hasProcessKey.contains(cur_group_index + "," + uiObjectDataQuestionQd) || cur_question_index == 0) {
                        // Example: group 0 built as [g0, q0(A), q1(A), q2("0")] gives pages [g0],
                        // [q0, q1] and [q2]. q1 is skipped here because key "0,A" was recorded at
                        // q0 and q1 has cur_question_index 1.
                        Map<String, List<String>> map = groupKeyList.get(cur_group_index);
                        List<String> datas = map.get(uiObjectDataQuestionQd);//取具体试题key的()
                        for (int j = 0; j < datas.size(); j++) {
                            uiList.add(JsonUtil.toJSONObject(datas.get(j)));
                        }
                        Map taskMap = new HashMap();
                        taskMap.put("uiList", uiList);
                        // qdInfo is null when the reply has no qd map.
                        taskMap.put("qdInfo", qd != null ? qd.getJSONArray(uiObjectDataQuestionQd) : null);//qdInfo:获取key对应的题组的信息
                        String taskJson = new JSONObject(taskMap).toJSONString();
                        qdUi.add(taskJson);
                        hasProcessKey.add(cur_group_index + "," + uiObjectDataQuestionQd);
                    }
                } else {
                    uiList.add(JsonUtil.toJSONObject(uiDatas));
                    Map taskMap = new HashMap();
                    taskMap.put("uiList", uiList);
                    taskMap.put("qdInfo", null);//qdInfo:获取key对应的题组的信息
                    String taskJson = new JSONObject(taskMap).toJSONString();
                    qdUi.add(taskJson);
                }
            } else {
                uiList.add(JsonUtil.toJSONObject(uiDatas));
                Map taskMap = new HashMap();
                taskMap.put("uiList", uiList);
                taskMap.put("qdInfo", null);//qdInfo:获取key对应的题组的信息
                String taskJson = new JSONObject(taskMap).toJSONString();
                qdUi.add(taskJson);
            }
        }
        return qdUi;
    }



    //创建作用sp存储
    private void createSubmitData(int qv_no, Object answer, Object favorite, Object wstatus) {
        Map mMap = new HashMap();
        mMap.put("answer", answer);
        mMap.put("favorite", favorite);
        mMap.put("wstatus", wstatus);
        mMap.put("qzwstatus", null);
        mMap.put("used_time", time);
        mMap.put("start_time", startTime);//时间戳,进入做题时间
        mMap.put("make_up", make_up); //补做
        mMap.put("type", type);
        mMap.put("qv_no", qv_key);
        mMap.put("se_id", se_id);
        mMap.put("action", "submit_exam_doexam");
        String remoteNodeName = Pdu.app.getAppkey() + ".startup";
        curSubmitDataNotePath = Pdu.dp.newSubmitQueue(remoteNodeName);
        Pdu.dp.set(curSubmitDataNotePath, new JSONObject(mMap));
    }

    /**
     * Merges into the stored node. For answer, favorite and wstatus, a missing section takes the
     * new object whole, and an existing one gains only the keys it lacks, so stored values win.
     * For example, stored {q1: x} merged with {q1: y, q2: z} gives {q1: x, q2: z}. With nothing
     * stored, a node is created instead.
     */
    public void addSubmitData(int curExerLocation, JSONObject answerObj, JSONObject collectedFobj, JSONObject qdStatusObj) {
        String curData = Pdu.dp.get(curSubmitDataNotePath);
        if (!TextUtils.isEmpty(curData)) {
            JSONObject curDataJsonObject = JsonUtil.toJSONObject(curData);
            JSONObject answerJSonObject = curDataJsonObject.getJSONObject("answer");
            if (answerJSonObject == null) curDataJsonObject.put("answer", answerObj);
            else updateSubmitJsonObj(answerJSonObject, answerObj);

            JSONObject favorite = curDataJsonObject.getJSONObject("favorite");
            if (favorite == null) curDataJsonObject.put("favorite", collectedFobj);
            else updateSubmitJsonObj(favorite, collectedFobj);

            JSONObject wstatusObj = curDataJsonObject.getJSONObject("wstatus");
            if (wstatusObj == null) curDataJsonObject.put("wstatus", qdStatusObj);
            else updateSubmitJsonObj(wstatusObj, qdStatusObj);
            Pdu.dp.set(curSubmitDataNotePath, curDataJsonObject);
        } else {
            createSubmitData(curExerLocation, answerObj, collectedFobj, qdStatusObj);
        }
    }

    /**
     * A null newObj leaves oldObj unchanged; keys already in oldObj are never overwritten.
     */
    private void updateSubmitJsonObj(JSONObject oldObj, JSONObject newObj) {
        if (newObj == null) return;
        Set<String> newKeys = newObj.keySet();
        Set<String> oldKeys = oldObj.keySet();
        for (String key : newKeys) {
            if (!oldKeys.contains(key)) oldObj.put(key, newObj.get(key));
        }
    }

    /**
     * Returns JSON {answer, favorite, wstatus} for one key from the live node, falling back to
     * null, false and 0 for each missing part. With no node at all the defaults are returned.
     */
    public String getSubmitData(String qdKey) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("answer", null);
        mMap.put("favorite", false);
        mMap.put("wstatus", 0);
        String defaultJsonStr = new JSONObject(mMap).toJSONString();

        String curData = Pdu.dp.get(curSubmitDataNotePath);
        if (TextUtils.isEmpty(curData)) {
            return defaultJsonStr;
        }
        JSONObject curDataJsonObject = JsonUtil.toJSONObject(curData);

        JSONObject answerObj = curDataJsonObject.getJSONObject("answer");
        JSONObject answer = answerObj != null ? answerObj.getJSONObject(qdKey) : null;

        JSONObject favoriteObj = curDataJsonObject.getJSONObject("favorite");
        boolean fav = favoriteObj != null ? favoriteObj.getBooleanValue(qdKey) : false;

        JSONObject wstatusObj = curDataJsonObject.getJSONObject("wstatus");
        int qdj = wstatusObj != null ? wstatusObj.getIntValue(qdKey) : 0;

        Map<String, Object> resultMap = new HashMap<String, Object>();
        resultMap.put("answer", answer);
        resultMap.put("favorite", fav);
        resultMap.put("wstatus", qdj);
        String result = new JSONObject(resultMap).toJSONString();

        return result;
    }

    /**
     * Writes one key's state, starting a new object when no node exists and creating missing
     * sections. A null answer keeps the stored answer. A wstatus of 0 changes neither wstatus nor
     * qzwstatus, while any other value goes into both. The favorite flag is written on every call,
     * and used_time is refreshed to the current clock.
     */
    public void setSubmitData(String qdKey, Object answer, boolean fav, int wstatus) {
        JSONObject curDataJsonObject = Pdu.dp.getJsonObject(curSubmitDataNotePath);
        if (curDataJsonObject == null) curDataJsonObject = new JSONObject();
        if (answer != null) {
            JSONObject ansObj = curDataJsonObject.getJSONObject("answer");
            if (ansObj != null) {
                ansObj.put(qdKey, answer);
            } else {
                Map<String, Object> newObj = new HashMap<String, Object>();
                newObj.put(qdKey, answer);
                curDataJsonObject.put("answer", new JSONObject(newObj));
            }
        }

        if (wstatus != 0) {
            JSONObject wstatusObj = curDataJsonObject.getJSONObject("wstatus");
            if (wstatusObj != null) {
                wstatusObj.put(qdKey, wstatus);
            } else {
                Map<String, Object> newObj = new HashMap<String, Object>();
                newObj.put(qdKey, wstatus);
                curDataJsonObject.put("wstatus", new JSONObject(newObj));
            }


            JSONObject qzwstatusObj = curDataJsonObject.getJSONObject("qzwstatus");
            if (qzwstatusObj != null) {
                qzwstatusObj.put(qdKey, wstatus);
            } else {
                Map<String, Object> newObj = new HashMap<String, Object>();
                newObj.put(qdKey, wstatus);
                curDataJsonObject.put("qzwstatus", new JSONObject(newObj));
            }
        }

        JSONObject favoriteObj = curDataJsonObject.getJSONObject("favorite");
        if (favoriteObj != null) {
            favoriteObj.put(qdKey, fav);
        } else {
            Map<String, Object> newObj = new HashMap<String, Object>();
            newObj.put(qdKey, fav);

            curDataJsonObject.put("favorite", new JSONObject(newObj));
        }

        curDataJsonObject.put("used_time", time);
        Pdu.dp.set(curSubmitDataNotePath, curDataJsonObject);
    }

    /**
     * Removes only the answer for qid; favorite and wstatus stay. The node must exist, since its
     * parsed object is used directly.
     */
    public void deleteSubmitDataById(String qid) {
        String data = Pdu.dp.get(curSubmitDataNotePath);
        JSONObject dataObj = JsonUtil.toJSONObject(data);
        JSONObject answerObj = dataObj.getJSONObject("answer");
        if (answerObj != null) answerObj.remove(qid);

        dataObj.put("answer", answerObj);
        Pdu.dp.set(curSubmitDataNotePath, dataObj);
    }


//  暂存当前做题数据，并清空做题状态
    public void createNoSubmitData() {
        if (TextUtils.isEmpty(curNoSubmitData)) {
            curNoSubmitData = Pdu.dp.get(curSubmitDataNotePath);
        } else {
            JSONObject sumbitCurDataJsonObject = JsonUtil.toJSONObject(Pdu.dp.get(curSubmitDataNotePath));
            JSONObject noSumbitCurDataJsonObject = JsonUtil.toJSONObject(curNoSubmitData);
            Set<String> sumbitCurDataJsonObjectKeys = sumbitCurDataJsonObject.keySet();
            Set<String> noSumbitCurDataJsonObjectKeys = noSumbitCurDataJsonObject.keySet();
            for (String key : sumbitCurDataJsonObjectKeys) {
                if (!noSumbitCurDataJsonObjectKeys.contains(key)) {
                    noSumbitCurDataJsonObject.put(key, sumbitCurDataJsonObject.get(key));
                }
            }
        }
        Pdu.dp.set(curSubmitDataNotePath + ".wstatus", null);
    }

//   获取暂存的做题数据
    public String getNoSubmitData(String qdKey) {
        //初始值
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("answer", null);
        mMap.put("favorite", false);
        mMap.put("wstatus", 0);
        String defaultJsonStr = new JSONObject(mMap).toJSONString();
        if (TextUtils.isEmpty(curNoSubmitData)) return defaultJsonStr;

        JSONObject curDataJsonObject = JsonUtil.toJSONObject(curNoSubmitData);

        JSONObject answerObj = curDataJsonObject.getJSONObject("answer");
        JSONObject answer = answerObj != null ? answerObj.getJSONObject(qdKey) : null;

        JSONObject favoriteObj = curDataJsonObject.getJSONObject("favorite");
        boolean fav = favoriteObj != null ? favoriteObj.getBooleanValue(qdKey) : false;
        //做题状态
        JSONObject wstatusObj = curDataJsonObject.getJSONObject("wstatus");
        int qdj = wstatusObj != null ? wstatusObj.getIntValue(qdKey) : 0;
        //最终结果
        Map<String, Object> resultMap = new HashMap<String, Object>();
        resultMap.put("answer", answer);
        resultMap.put("favorite", fav);
        resultMap.put("wstatus", qdj);
        return new JSONObject(resultMap).toJSONString();
    }


    //阅卷-定位
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ExamAnswerCardActivity.RESULT_CODE && requestCode == 1) {
            //答题卡结果跳转到对应页及其子页面
            int pagerAdapterPosition = data.getIntExtra("position", -1);
            int qudPager = data.getIntExtra("qdPosition", 0);
            vpContent.setCurrentItem(pagerAdapterPosition, false);
            loadPage();
            Fragment fragment = examDoPagerAdapter.getItem(curPagePos);
            if (fragment != null) {
                try {
                    ExamDoParentFragmentExer fragmentExer = (ExamDoParentFragmentExer) fragment;
                    fragmentExer.setCurrent(qudPager);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * 按配置的按钮组弹出确认框
     */
    public void ConfirmOpen(String title, String desc, String btns) {
        final JSONArray btnsJsonArray = JsonUtil.toJSONArray(btns);
        new ConfirmDialog(this, R.style.AlertDialogStyle, new ConfirmDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    ivTime.setBackground(getResources().getDrawable(R.drawable.shape_timer_white));
                    JSONObject btnObj = btnsJsonArray.getJSONObject(1);
                    if (btnObj != null) {
                        JSONObject cmdStrJsonObj = btnObj.getJSONObject("cmd_click");
                        if (cmdStrJsonObj != null) {
                            String cmdType = JsonUtil.getJsonData(cmdStrJsonObj, "cmdType");
                            String param = JsonUtil.getJsonData(cmdStrJsonObj, "param");
                            Pdu.cmd.run(ExamDoexamActivity.this, cmdType, param);
                        }
                    }
                } else {
                    ivTime.setBackground(getResources().getDrawable(R.drawable.shape_timer_white));
                    JSONObject btnObj = btnsJsonArray.getJSONObject(0);
                    if (btnObj != null) {
                        JSONObject cmdStrJsonObj = btnObj.getJSONObject("cmd_click");
                        if (cmdStrJsonObj != null) {
                            String cmdType = JsonUtil.getJsonData(cmdStrJsonObj, "cmdType");
                            String param = JsonUtil.getJsonData(cmdStrJsonObj, "param");
                            Pdu.cmd.run(ExamDoexamActivity.this, cmdType, param);
                        }
                    }
                    startTime(); //继续做题
                }
            }
        }).setTitle(title).setDesc(desc).setNegativeButton(btnsJsonArray.getJSONObject(0).getString("label")).setPositiveButton(btnsJsonArray.getJSONObject(1).getString("label")).setNegColor(btnsJsonArray.getJSONObject(0).getString("color")).setPosColor(btnsJsonArray.getJSONObject(1).getString("color")).show();
    }

    /**
     * Base in ms that is added to elapsedRealtime in MyTimerTask; set from preferences in
     * initData.
     */
    Long ServerTimeTemp = 0l;

    /**
     * 0 normally, 1 once a normal or make-up exam passes exam_time; passed to CommonDialog when a
     * dialog opens.
     */
    private int timeColor = 0;

    /**
     * 计时类
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            ExamDoexamActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    time++;
                    TimeUtils.start_time(String.valueOf(time * 1000), tv_time);
                    // With the default stored in initData this equals the wall clock in ms.
                    Long ServerTime = ServerTimeTemp + SystemClock.elapsedRealtime();

                    if (type.equals("normal") || make_up != null) {
                        if (exam_time != null && time >= Long.parseLong(exam_time)) {
                            tv_time.setTextColor(Style.red1);//设置红色
                            timeColor = 1;
                        }
                    } else {
                        if (exercise_time != null && time >= Long.parseLong(exercise_time)) {
                            openDialog(2);
                        } else if (examSubmitTime != null && ServerTime > Long.parseLong(examSubmitTime) && Long.parseLong(examSubmitTime) != 0) {
                            openDialog(2);
                        }
                    }
                }
            });
        }
    }

    /**
     * X positions of the last press and release, used for the swipe-to-answer-card check.
     */
    float x1 = 0;
    float x2 = 0;

    /**
     * Sees every touch before the child views. A release more than 100 px left of the press opens
     * the answer card from the left while on the last page; for example, down at 500 and up at 380
     * gives 120. The event still goes to super, so the pager scrolls as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                x2 = ev.getX();
                if (x1 - x2 > 100 && curPagePos == examDoPagerAdapter.getCount() - 1) {//如果是自右向左的滑动,并且当前处于试卷的最后一页，左滑直接跳转到答题卡
                    openAnswerCard("left");
                }

                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
