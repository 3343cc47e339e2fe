/*
 * Shows the answer card for a practice exam in one of two modes, chosen by the "action" extra:
 * "submit" runs a per-second timer and lets the user hand in the paper, and any other action shows
 * the score, the used time and the ranking. initData reads the extras and works out one score
 * string per question group. doBusiness asks for the unit config, and its callback
 * onConstructUnitData fills the text and icon fields before calling initUI, so the UI is only
 * built once that config has arrived. Timer ticks advance use_time and can open the timed submit
 * dialog. getSaveExam posts the stored answers to the server and, on success, openMyScore picks
 * the result or report page. Taps on the card either return a flat page position to the caller or
 * open the parse page.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.adapter.PracticeAnswerAdapter;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeGroupBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeQuestionsBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.viewholder.PracticeAnswerViewHolder;
import cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist.model.ErrorBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;
import cn.net.eldatia.dratelix.futures.widgets.dialog.ConfirmDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives question taps from the adapter's view holders through the two listener interfaces it
 * implements.
 */
public class PracticeAnswerCardActivity extends BaseActivity implements PracticeAnswerViewHolder.GridItemOnClickListener, PracticeAnswerViewHolder.WrongParseOnClickListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_exam_status)
    TextView tvExamStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_my_score)
    TextView tvMyScore;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.erv_group)
    EasyRecyclerView ervGroup;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rl_score)
    RelativeLayout rlScore;
    @BindView(R.id.iv_score_bottom)
    ImageView ivScoreBottom;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.tv_my_score_label)
    TextView tvMyScoreLabel;
    /**
     * Request code used when the result and report pages are started for a result.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Result code sent back by gridBack, together with the tapped "position" and "qdPosition".
     */
    public static final int RESULT_CODE = 2;
    ConfirmDialog confirmlog;
    /**
     * Question groups parsed from the "questionsData" JSON in the bundle. initData gives each
     * question a startIndex; the same list feeds the adapter and is passed on as JSON to the
     * result pages.
     */
    private List<PracticeGroupBean> questionsData;
    private String examGroup;
    private String examTotalScore;
    private String pb_unitData;
    private JSONObject unitObj;
    private String action;
    private String examName;
    private String openType;
    private String paper_id;
    private String record_id;
    private String paper_type;
    /**
     * This field and the text and icon fields that follow it are filled from the unit config in
     * onConstructUnitData. They stay null until that callback runs.
     */
    private String btnBottom;
    private String dialogDesc;
    private String examing;
    private String lookRanking;
    private String noRanking;
    private String rankingSum;
    private String sub_dialog_title;
    private String sub_dialog_text;
    private String sub_dialog_btn;
    private String manualTitle;
    private String manualDesc;
    private String manualNegative;
    private String manualPositive;
    private String iconClose;
    private String ExamParseActivity;
    private String myscoretext3;
    private String myscoretext4;
    private String myscoreicon;
    private String iconBack;
    /**
     * Elapsed time in milliseconds, raised by 1000 on each timer tick. exercise_time,
     * submit_countdown and end_countdown are compared against use_time / 1000, so they are in
     * seconds.
     */
    private long use_time;
    private long exercise_time;
    private long end_countdown;
    private long testtime;
    /**
     * One formatted score per group, in group order. It is handed to the adapter, and totals are
     * rebuilt from it by parsing each entry back to a float.
     */
    private List<String> listAnswerScore = new ArrayList<>();
    /**
     * Filled in initData with the same per-group strings as listAnswerScore.
     */
    private JSONArray group_score = new JSONArray();
    private List<PracticeGroupBean.QuestionBean> questionListInfo;
    private PracticeAnswerAdapter examAdapter;
    private long examendtime;
    private String se_id;
    private String exam_time;
    private String examSubmitTime;
    private long submit_countdown;
    /**
     * A cancelled java.util.Timer cannot schedule again, so every restart after closetimer first
     * assigns a new Timer.
     */
    private Timer timer = new Timer();
    /**
     * Time cap in milliseconds, set by openDialog(0) once the time limit is reached; zero means no
     * cap has been set. Both the submitted time and the time passed to the result page are limited
     * by it.
     */
    private long intenttime;
    private float answerScore = 0;
    private int timeColor = 0;
    private final String format = "0.00";
    /**
     * US symbols keep '.' as the decimal separator, which Float.parseFloat needs when the
     * formatted strings are parsed back. For example, 7.5 formats as "7.50" before
     * CommonUtil.subZeroAndDot is applied.
     */
    DecimalFormat decimalFormat = new DecimalFormat(format, new DecimalFormatSymbols(Locale.US));
    Long ServerTimeTemp = 0L;
    private SharedPreferencesHelper sp;
    /**
     * Set by openDialog(0) when submit_countdown is positive. It switches the timer task from the
     * normal countdown into reserve-time mode and makes openMyScore check submit_countdown and
     * end_countdown.
     */
    private boolean issubmit = false;
    private String cursubtimedata;
    /**
     * Pdu.dp key holding the stored submission data. getSaveExam reads "start_time" and "answer"
     * from it, and clearSubmitData resets it after a successful submit.
     */
    private String curSubmitDataNotePath = "l." + Pdu.app.getAppkey() + ".practicedata";
    private MyTimerTask timerTask;
    /**
     * Wall-clock time recorded in onPause; onRestart adds the time spent away to use_time.
     */
    private long screentimes = 0;
    /**
     * Set after a successful submit so that onRestart no longer restarts the timer.
     */
    private boolean submitted = false;

    @Override
    public void initData(Bundle bundle) {
        paper_id = getIntent().getStringExtra("paper_id");
        record_id = getIntent().getStringExtra("record_id");
        paper_type = getIntent().getStringExtra("paper_type");
        action = bundle.getString("action");
        examName = bundle.getString("examName");
        openType = bundle.getString("openType");
        use_time = bundle.getLong("use_time", 0);
        exercise_time = bundle.getLong("exercise_time", 0);
        submit_countdown = bundle.getLong("submit_countdown", 0);
        end_countdown = bundle.getLong("end_countdown", 0);
        examendtime = bundle.getLong("examendtime", 0);
        testtime = bundle.getLong("testtime", 0);
        se_id = bundle.getString("se_id");
        exam_time = getIntent().getStringExtra("exam_time");
        examSubmitTime = getIntent().getStringExtra("examSubmitTime");
        examGroup = getIntent().getStringExtra("examGroup");
        ExamParseActivity = bundle.getString("ExamParseActivity");
        examTotalScore = bundle.getString("examTotalScore");
        // Parsed with fastjson into PracticeGroupBean objects.
        questionsData = JSON.parseArray(bundle.getString("questionsData"), PracticeGroupBean.class);
        // Running count of the questions in all earlier groups, stored as each question's
        // startIndex. For groups of 3, 2 and 4 questions, the startIndex values are 0, 3 and 5.
        int curPosition = 0;
        for (int i = 0; i < questionsData.size(); i++) {
            // Reset for each group, so answerScore holds only that group's sum when it is
            // formatted.
            answerScore = 0;
            questionListInfo = questionsData.get(i).questionListInfo;
            if (i > 0)
                curPosition += questionsData.get(i - 1).questionListInfo.size();
            for (int j = 0; j < questionListInfo.size(); j++) {
                questionListInfo.get(j).startIndex = curPosition;
                // Only questions whose answerStatusCode is 1 add their answerScore to the group
                // total.
                if (questionListInfo.get(j).answerStatusCode == 1) {
                    answerScore += questionListInfo.get(j).answerScore;
                }
            }
            // The same string goes into both group_score and listAnswerScore, so they stay aligned
            // by group index.
            String groupScore = CommonUtil.subZeroAndDot(decimalFormat.format(answerScore));
            group_score.add(String.valueOf(groupScore));
            listAnswerScore.add(String.valueOf(groupScore));
        }
        sp = new SharedPreferencesHelper(this, "common");
        // This value plus SystemClock.elapsedRealtime() is what gets compared with examSubmitTime.
        // If nothing is stored, it falls back so that sum equals the current wall-clock time.
        ServerTimeTemp = (Long) sp.getSharedPreference("serverTime", System.currentTimeMillis() - SystemClock.elapsedRealtime());
        // Per-paper Pdu.dp key whose "used_time" entry, in seconds, is written by refreshTime.
        cursubtimedata = "l." + Pdu.app.getAppkey() + ".practiceexam_doexam." + paper_id;
        LogUtil.e("  时间数据： " + Pdu.dp.get(cursubtimedata));
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        ButterKnife.bind(this, view);
        // Sets 30dp of horizontal padding on the score area and no bottom padding.
        rlScore.setPadding(DensityUtil.dp2px(this, 30), 0, DensityUtil.dp2px(this, 30), DensityUtil.dp2px(this, 0));
        tvMyScoreLabel.setTextColor(Style.black1);
        tvMyScoreLabel.setTextSize (SkbApp.style.fontsize(72, false) );
        tvMyScore.setTextColor(Style.themeA1);
        tvMyScore.setTextSize (SkbApp.style.fontsize(72, false) );
        btnNext.setTextColor(Style.white1);
        btnNext.setTextSize (SkbApp.style.fontsize(36, false) );
        btnNext.setBackgroundColor(Style.themeA1);
    }

    /**
     * Called only from onConstructUnitData, because both branches and the icon choice read fields
     * that the config fills in.
     */
    private void initUI() {
        if (action.equals("submit")) {
            initSubmitUI();
        } else {
            initParseUI();
        }
        // The "bottom" open type shows the close icon; any other type shows the back icon.
        if (openType.equals("bottom")) {
            CommonUtil.bindImgWithColor(iconClose, Style.black2, ivLeft);
        } else {
            CommonUtil.bindImgWithColor(iconBack, Style.black2, ivLeft);
        }
        // Vertical scrolling is turned off in the list's own layout manager, so the list does not
        // scroll on its own.
        ervGroup.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // White 10dp dividers, with one drawn after the last group as well.
        final DividerDecoration itemDecoration = new DividerDecoration(Color.WHITE, DensityUtil.dp2px(this, 10), 0, 0);
        itemDecoration.setDrawLastItem(true);
        ervGroup.addItemDecoration(itemDecoration);
        // When ExamParseActivity is set, the adapter gets an empty action string instead of the
        // screen's action. The activity registers itself for both click callbacks.
        if (examAdapter == null) {
            if (ExamParseActivity != null) {
                examAdapter = new PracticeAnswerAdapter(this, listAnswerScore, "");
            } else {
                examAdapter = new PracticeAnswerAdapter(this, listAnswerScore, action);
            }
            ervGroup.setAdapter(examAdapter);
            examAdapter.setGridItemOnClickListener(this);
            examAdapter.setWrongParseOnClickListener(this);
        } else {
            examAdapter.notifyDataSetChanged();
        }
        // Clearing first means a second call replaces the groups rather than adding to them.
        examAdapter.clear();
        examAdapter.addAll(questionsData);
    }

    /**
     * Submit mode shows the config button text and the rest_confirm text, then starts the timer.
     */
    private void initSubmitUI() {
        tvMyScoreLabel.setText("答题卡");
        btnNext.setText(btnBottom);
        tvTotalScore.setText(dialogDesc);
        startTime();
    }

    /**
     * Parse mode has two layouts. With ExamParseActivity set, the button is hidden and a ranking
     * line may be built. Otherwise a rounded status pill shows either the in-progress text or the
     * ranking link text.
     */
    private void initParseUI() {
        if (ExamParseActivity != null) {
            tvMyScoreLabel.setText("我的成绩");
            btnNext.setVisibility(View.GONE);
            //根据专项练习ID拿到考试ID
            JSONObject speO = Pdu.dp.getJsonObject("p.special_exam." + se_id);
            String speID = speO.getString("id");
            //根据考试ID拿到排名
            JSONObject percentageO = Pdu.dp.getJsonObject("p.user.process.exam.special_exam." + speID);
            if (percentageO != null) {
                String ranking = percentageO.getString("ranking");
                // A ranking of "0" keeps the config's text5. Otherwise every "-" in text6 is
                // replaced by the ranking, so "Rank -" with ranking "12" becomes "Rank 12".
                if (!ranking.equals("0")) {
                    noRanking = rankingSum.replace("-", ranking);
                }
            }
        } else {
            tvMyScoreLabel.setText("我的成绩");
            btnNext.setText("查看解析");
            tvExamStatus.setTextColor(Style.themeA1);
            tvExamStatus.setVisibility(View.VISIBLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Style.white1);
            drawable.setCornerRadius(60.0f);
            drawable.setStroke(2, Style.themeA1);
            tvExamStatus.setBackground(drawable);
            Long cursermillis = SystemClock.elapsedRealtime();
            Long serverTime = ServerTimeTemp + cursermillis;
            // The estimated server time is offset plus elapsedRealtime. An examSubmitTime of "0"
            // passes the >= test but still shows the in-progress text. The ranking text appears
            // only once a nonzero submit time has been reached.
            if (examSubmitTime != null && serverTime >= Long.parseLong(examSubmitTime)) {
                if (Long.parseLong(examSubmitTime) == 0) {
                    tvExamStatus.setText(examing);
                } else {
                    tvExamStatus.setText(lookRanking);
                }
            } else {
                tvExamStatus.setText(examing);
            }
        }
        CommonUtil.bindImgWithColor(myscoreicon, Style.themeA1, ivScoreBottom);
        // The total is rebuilt from the group strings. For "2" and "3.5", 5.5 formats as "5.50",
        // goes through subZeroAndDot, and is parsed back into answerScore.
        answerScore = 0;
        for (int m = 0; m < listAnswerScore.size(); m++) {
            answerScore += Float.parseFloat(listAnswerScore.get(m));
        }
        String totalScore = CommonUtil.subZeroAndDot(decimalFormat.format(answerScore));
        answerScore = Float.parseFloat(totalScore);
        tvMyScore.setText("" + totalScore);
        // The summary line is the text2 label, the total score, the text3 label with use_time
        // formatted by TimeUtils.getStrDiff, and then the ranking text, separated by double tabs.
        tvTotalScore.setText(myscoretext3 + examTotalScore + "\t\t" + myscoretext4 + TimeUtils.getStrDiff(use_time + "") + "\t\t" + noRanking);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The timer resumes only in submit mode before a successful submit, and only after onPause
        // has recorded a time.
        if (screentimes > 0 && "submit".equals(action) && !submitted) {
            // Wall time spent away counts as used time; for example, 30 seconds in the background
            // adds 30000 ms to use_time.
            long curTime = System.currentTimeMillis() - screentimes;
            closetimer();
            use_time = use_time + curTime;
            // A fresh Timer is required here, because closetimer cancelled the old one.
            timer = new Timer();
            startTime();
            LogUtil.e("  card 屏幕打开了  " + curTime / 1000 + "   打开时的计时： " + use_time);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Records when the screen left the foreground and stops ticking, so onRestart can add the
        // gap itself.
        screentimes = System.currentTimeMillis();
        closetimer();
    }

    public void startTime() {
        timerTask = new MyTimerTask();
        // The first tick runs with no delay and adds 1000 ms at once, and later ticks follow every
        // second.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Index 0 is the time-up submit dialog, 1 the manual submit confirmation, and 2 the fail
     * dialog that closes the unit.
     */
    private void openDialog(int index) {
        if (index == 0) {
            // Sets the time cap. For example, with exercise_time 600 and use_time 605000, 605 is
            // greater than 600, so intenttime becomes 600000.
            if (use_time / 1000 > exercise_time) {
                intenttime = exercise_time * 1000;
            } else {
                intenttime = use_time;
            }
            // With reserve time left, the timer keeps running in issubmit mode, which also stops
            // this dialog from reopening on later ticks. Without reserve time, the timer is
            // stopped here.
            if (submit_countdown > 0) {
                issubmit = true;
            } else {
                if (timerTask != null){
                    timerTask.cancel();
                }
                if (timer != null) {
                    timer.cancel();
                }
            }
            JSONObject obj = JsonUtil.toJSONObject(pb_unitData);
            String tips_title = JsonUtil.getJsonData(obj, "data.config.submit_confirm." + "title");
            String tips_desc = JsonUtil.getJsonData(obj, "data.config.submit_confirm." + "text");
            JSONArray btnsObj = JsonUtil.toJSONArray(JsonUtil.getJsonData(obj, "data.config.submit_confirm." + "btns"));
            String btnPositive = JsonUtil.getJSONObject(btnsObj, 0).getString("label");
            // Closes any open manual confirmation so that only this dialog is left on screen.
            if (confirmlog != null) {
                confirmlog.cancel();
            }
            CommonDialog commonDialog = new CommonDialog(this, R.style.AlertDialogStyle,timeColor,new CommonDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        //提交
                        getSaveExam(true);
                    }
                }
            });
            commonDialog.setTitle(tips_title)
                    .setDesc(tips_desc)
                    .setPositiveButton(btnPositive)
                    .show();
        } else if (index == 1) {
            confirmlog = new ConfirmDialog(this, R.style.AlertDialogStyle, new ConfirmDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // A manual submit, so openMyScore routes by paper_type and examendtime.
                        getSaveExam(false);  //提交
                    }
                }
            });
            confirmlog.setTitle(manualTitle);
            confirmlog.setDesc(manualDesc);
            confirmlog.setNegativeButton(manualNegative);
            confirmlog.setPositiveButton(manualPositive);
            confirmlog.show();
        } else if (index == 2) {
            if (confirmlog != null) {
                confirmlog.cancel();
            }
            CommonDialog commonDialog = new CommonDialog(this, R.style.AlertDialogStyle,timeColor, new CommonDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // Confirming runs the "closeUnit" command.
                        Pdu.cmd.run(PracticeAnswerCardActivity.this, "closeUnit", null);
                    }
                }
            });
            commonDialog.setTitle(sub_dialog_title)
                    .setDesc(sub_dialog_text)
                    .setPositiveButton(sub_dialog_btn)
                    .show();
        }
    }

    @Override
    public void doBusiness() {
        // The config comes back asynchronously through onConstructUnitData.
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // pb_unitData is kept so that openDialog(0) can read the submit_confirm texts later.
        pb_unitData = data;
        unitObj = JsonUtil.toJSONObject(data);
        iconClose = JsonUtil.getJsonData(unitObj, "data.pages.answer_sheet.topbar.btn_left.icon");
        iconClose = SkbApp.style.iconStr(iconClose);
        iconBack = JsonUtil.getJsonData(unitObj, "data.pages.doexam.topbar.btn_left.icon");
        iconBack = SkbApp.style.iconStr(iconBack);
        myscoretext3 = JsonUtil.getJsonData(unitObj, "data.pages.summary.myscore." + "text2");
        myscoretext4 = JsonUtil.getJsonData(unitObj, "data.pages.summary.myscore." + "text3");
        myscoreicon = JsonUtil.getJsonData(unitObj, "data.pages.summary.myscore." + "icon");
        myscoreicon = SkbApp.style.iconStr(myscoreicon);
        examing = JsonUtil.getJsonData(unitObj, "data.pages.summary.myscore." + "text4");
        lookRanking = JsonUtil.getJsonData(unitObj, "data.pages.summary.myscore." + "all_ranking" + ".text");
        noRanking = JsonUtil.getJsonData(unitObj, "data.pages.summary.myscore." + "text5");
        rankingSum = JsonUtil.getJsonData(unitObj, "data.pages.summary.myscore." + "text6");
        btnBottom = JsonUtil.getJsonData(unitObj, "data.pages.answer_sheet.btn_bottom.text");
        dialogDesc = JsonUtil.getJsonData(unitObj, "data.config.rest_confirm.text");
        manualTitle = JsonUtil.getJsonData(unitObj, "data.config.manual_confirm." + "title");
        manualDesc = JsonUtil.getJsonData(unitObj, "data.config.manual_confirm." + "text");
        // For the manual confirmation, the first button label becomes the negative choice and the
        // second becomes the positive one.
        JSONArray btnsArray = JsonUtil.toJSONArray(JsonUtil.getJsonData(unitObj, "data.config.manual_confirm." + "btns"));
        if (btnsArray != null) {
            manualNegative = JsonUtil.getJSONObject(btnsArray, 0).getString("label");
            manualPositive = JsonUtil.getJSONObject(btnsArray, 1).getString("label");
        }
        sub_dialog_title = JsonUtil.getJsonData(unitObj, "data.config.fail_confirm." + "title");
        sub_dialog_text = JsonUtil.getJsonData(unitObj, "data.config.fail_confirm." + "text");
        JSONArray btns_fail = JsonUtil.toJSONArray(JsonUtil.getJsonData(unitObj, "data.config.fail_confirm." + "btns"));
        sub_dialog_btn = JsonUtil.getJSONObject(btns_fail, 0).getString("label");
        // The UI is built only after every config field above is set.
        initUI();
        passivecmd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_answer_card;
    }

    @Override
    public void reload(String param) {

    }

    @OnClick({R.id.btn_next, R.id.fl_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The bottom button opens the manual submit confirmation, and the left area leaves
                // the screen through slideFinish.
                openDialog(1);
                break;
            case R.id.fl_left:
                slideFinish();
                break;
        }
    }

    /**
     * questionIndex is the question index within the group and groupIndex is the group index. Practice parse mode
     * opens the parse page; every other case hands the position back to the caller.
     */
    @Override
    public void gridItemOnClick(AdapterView<?> parent, View view, int questionIndex, long id, int groupIndex) {
        if (action.equals("parse")) {
            if (ExamParseActivity == null) {//练习
                gridNext(questionIndex, groupIndex);
            } else {//解析
                gridBack(questionIndex, groupIndex);
            }
        } else {//提交
            gridBack(questionIndex, groupIndex);
        }
    }

    /**
     * Turns a tap on group groupIndex, question questionIndex into the flat page position the caller pages by, and
     * returns it with qdPosition through setResult(RESULT_CODE). With titled groups, one extra
     * slot per group title is added (subPosition + 1 + i), and questions in a run sharing the same
     * nonzero qd pull subPosition back so the run takes fewer slots. When examGroup is exactly
     * "[]", one slot is removed per group walked.
     */
    private void gridBack(int questionIndex, int groupIndex) {
        // Walks the groups in order, counting page slots in subPosition, until the tapped question
        // is reached.
        int qd = 0, subPosition = 0, position = 0;
        boolean isQd = false;
        for (int i = 0; i < questionsData.size(); i++) {
            // This slot is removed per group walked, before that group's questions are counted.
            if (examGroup.equals("[]")) {//把组数去掉
                subPosition = subPosition - 1;
            }
            questionListInfo = questionsData.get(i).questionListInfo;
            // qd counts the position within the current run of same-qd questions and restarts at
            // each group.
            qd = 0;
            for (int j = 0; j < questionListInfo.size(); j++) {
                if (TextUtils.isEmpty(questionsData.get(i).groupTitle)) { //无大题
                    if (j == questionIndex && i == groupIndex) {
                        // For example, with examGroup "[]" and untitled groups of 3 and 2
                        // questions, tapping group 1, question 0 gives subPosition 1 and a
                        // position of 1 + 1 + 1 = 3.
                        position = examGroup.equals("[]") ? subPosition + 1 + i : subPosition;
                    }
                    subPosition++;
                } else {//有大题
                    List<PracticeQuestionsBean> questionsList = questionsData.get(i).questionList;
                    if (j == questionIndex && i == groupIndex) {
                        // For a titled group with qd values 5, 5 and 5, tapping j = 2 reaches this
                        // line with subPosition 0. That returns position 1, the slot after the
                        // title, and qdPosition 2, the place within the run.
                        position = subPosition + 1 + i;
                        if (j > 0) {//与前一题类型比较
                            int type = questionsList.get(j).qd;
                            int type1 = questionsList.get(j - 1).qd;
                            // A tapped question whose qd differs from the previous one starts a
                            // new run, so its qdPosition is 0.
                            if (type != type1) {
                                qd = 0;
                            }
                        }
                        isQd = true;
                        // Only titled groups stop early; in untitled groups position is set and
                        // the walk goes on, without changing it.
                        break;
                    } else if (((j == 0 && questionsList.get(j).qd != 0) || (j > 0 && questionsList.get(j).qd != 0 && questionsList.get(j).qd != questionsList.get(j - 1).qd))
                            && j != questionListInfo.size() - 1 && questionsList.get(j).qd == questionsList.get(j + 1).qd) {//第一项有类型||与前一项类型不同，且与后一项同类型
                        subPosition--;
                        qd = 0;
                    } else if (j > 0 && questionsList.get(j).qd != 0 && questionsList.get(j).qd == questionsList.get(j - 1).qd && j != questionListInfo.size() - 1 &&
                            questionsList.get(j).qd == questionsList.get(j + 1).qd) {
                        subPosition--;
                    }
                    qd++;
                    subPosition++;
                }
            }
            if (isQd) {
                break;
            }
        }

        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("qdPosition", qd);
        setResult(RESULT_CODE, intent);
        slideFinish();
    }

    private void gridNext(int questionIndex, int groupIndex) {
        // Opens the parse page in "answer" mode at the tapped group and question. use_time is
        // passed in seconds.
        Intent intent = new Intent(this, PracticeParseActivity.class);
        intent.putExtra("action", "answer");
        intent.putExtra("examTotalScore", examTotalScore);
        intent.putExtra("examName", examName);
        intent.putExtra("paper_id", paper_id);
        intent.putExtra("record_id", record_id);
        intent.putExtra("paper_type", paper_type);
        intent.putExtra("unit", unit);
        intent.putExtra("use_time", use_time / 1000);
        intent.putExtra("answerGrid", true);
        intent.putExtra("nextPosition", questionIndex);
        intent.putExtra("nextIndex", groupIndex);
        intent.putExtra("examGroup", examGroup);
        startActivity(intent);
    }

    /**
     * Actions other than "parse" and "submit" do nothing here. With the "bottom" open type, the
     * screen slides out downward.
     */
    private void slideFinish() {
        switch (action) {
            case "parse":
                if (ExamParseActivity == null) {
                    // Practice parse mode closes the whole unit instead of only this screen.
                    Pdu.cmd.run(PracticeAnswerCardActivity.this, "closeUnit", null);
                } else {//我的成绩进入
                    finish();
                    if (openType.equals("bottom")) {
                        overridePendingTransition(0, R.anim.slide_out_bottom);
                    }
                }
                break;
            case "submit":
                finish();
                if (openType.equals("bottom")) {
                    overridePendingTransition(0, R.anim.slide_out_bottom);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        slideFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so that no tick runs after the activity is gone.
        closetimer();
    }

    /**
     * The Timer cannot schedule again after this; callers that restart create a new one first.
     */
    private void closetimer() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    private void clearSubmitData() {
        HashMap<String, Object> data = new HashMap<>();
        // Replaces the stored submission data with an empty JSON object once the server has
        // accepted the paper.
        Pdu.dp.set(curSubmitDataNotePath, new JSONObject(data));
    }

    /**
     * 刷新 时间缓存
     */
    private void refreshTime() {
        // Keeps any other entries in the per-paper object and only overwrites "used_time", in
        // seconds.
        JSONObject cursubtimeobj = Pdu.dp.getJsonObject(cursubtimedata);
        if (cursubtimeobj == null) {
            cursubtimeobj = new JSONObject();
        }
        cursubtimeobj.put("used_time", (use_time / 1000));
        LogUtil.e("  更新时间 " + cursubtimeobj.toJSONString());
        Pdu.dp.set(cursubtimedata, new JSONObject(cursubtimeobj));
    }

    /**
     * tag 是否为到时自动提交
     */
    private void getSaveExam(boolean tag) {
        // Stops the clock before the request, so use_time is fixed for the submitted value and the
        // result pages.
        if (timer != null) {
            timer.cancel();
            if (timerTask != null) {
                timerTask.cancel();
            }
        }
        loading.start("s1", "提交中");
        answerScore = 0;
        for (int m = 0; m < listAnswerScore.size(); m++) {
            answerScore += Float.parseFloat(listAnswerScore.get(m));
        }
        answerScore = Float.parseFloat(CommonUtil.subZeroAndDot(decimalFormat.format(answerScore)));
        JSONObject subdata = Pdu.dp.getJsonObject(curSubmitDataNotePath);
        // start_time and answer come from the stored submission data under curSubmitDataNotePath.
        long starttime = subdata.getLong("start_time");
        JSONObject answer = subdata.getJSONObject("answer");
        refreshTime();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("paper_id", paper_id);
        // The submitted seconds are use_time limited by the cap. With intenttime 600000 and
        // use_time 612000, 600 is sent; with no cap, 612 is sent.
        if (intenttime == 0) {
            map.put("used_time", use_time / 1000);
        } else {
            if (use_time >= intenttime) {
                map.put("used_time", intenttime / 1000);
            } else {
                map.put("used_time", use_time / 1000);
            }
        }
        map.put("start_time", starttime);
        map.put("record_id", record_id);
        map.put("answer", answer);
        map.put("type", paper_type);
        Api.request("practiceexam/submitPaper",
                map,
                JSONObject.class)
                .compose(RxUtil.io())
                .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
                .subscribe(res -> {
                    loading.finish("s1");
                    String jsonStr = res.toString();
                    LogUtil.e("获取结果：" + jsonStr);
                    if (res == null) {
                        Alert.open("服务器忙");
                    } else {
                        JSONObject json = JsonUtil.getJSONObject(JsonUtil.toJSONObject(jsonStr), "error");
                        // A response without an "error" object counts as success. An error object
                        // is shown to the user through its message.
                        if (json == null) {  //提交成功
                            submitted = true;
                            clearSubmitData();
                            openMyScore(tag);
                        } else {
                            ErrorBean errorBean = JsonUtil.toJSONObject(json.toJSONString(), ErrorBean.class);
                            if (errorBean != null) {
                                Alert.open(errorBean.message);
                            }
                        }
                    }
                }, err -> {
                    err.printStackTrace();
                    loading.finish("s1");
                    LogUtil.e("获取出错" + err.toString());
                    Alert.open("网络异常，提交失败");
                    // After a network failure the clock restarts on a new Timer, so the user can
                    // try again.
                    timer = new Timer();
                    startTime();
                });
    }

    private void openMyScore(boolean tag) {
        closetimer();
        // For a timed submit in reserve mode, passing submit_countdown opens the fail dialog.
        // Reaching end_countdown goes to the result page, and anything earlier goes to the report
        // page.
        if (tag) {
            if (issubmit) {
                if (use_time / 1000 > submit_countdown) {
                    openDialog(2);
                } else {
                    if (use_time / 1000 >= end_countdown) {  //结束倒计时
                        IntentAnswerResult();
                    } else {  //提交预留时间
                        IntentAnswerReport();
                    }
                }
            } else {
                IntentAnswerResult();
            }
        } else {
            // For a manual submit of paper_type "1", the report page is shown while the current
            // epoch seconds are still below examendtime. Otherwise the result page is shown.
            if ("1".equals(paper_type)) {
                LogUtil.e("  当前时间戳： " + System.currentTimeMillis() / 1000);
                if (System.currentTimeMillis() / 1000 < examendtime) {  //考试还未结束
                    IntentAnswerReport();
                } else {
                    IntentAnswerResult();
                }
            } else {
                IntentAnswerResult();
            }
        }
    }

    // 跳转到成绩分析页面
    private void IntentAnswerReport() {
        Intent intent = new Intent(this, PracticeAnswerReportActivity.class);
        intent.putExtra("action", "parse");
        intent.putExtra("examName", examName);
        intent.putExtra("examTotalScore", examTotalScore);
        intent.putExtra("paper_id", paper_id);
        intent.putExtra("record_id", record_id);
        intent.putExtra("paper_type", paper_type);
        intent.putExtra("testtime", testtime);
        intent.putExtra("questionsData", JSON.toJSONString(questionsData));
        intent.putExtra("unit", unit);
        // The report page gets the raw use_time in milliseconds, without the cap.
        intent.putExtra("use_time", use_time);
        intent.putExtra("openType", "left");
        intent.putExtra("examGroup", examGroup);
        startActivityForResult(intent, REQUEST_CODE);
    }

    //跳转到成绩页
    private void IntentAnswerResult() {
        Intent intent = new Intent(this, PracticeAnswerResultActivity.class);
        intent.putExtra("action", "parse");
        intent.putExtra("examName", examName);
        intent.putExtra("examTotalScore", examTotalScore);
        intent.putExtra("paper_id", paper_id);
        intent.putExtra("testtime", testtime);
        intent.putExtra("record_id", record_id);
        intent.putExtra("paper_type", paper_type);
        intent.putExtra("questionsData", JSON.toJSONString(questionsData));
        intent.putExtra("unit", unit);
        // Applies the same cap as the submitted time, but passes milliseconds rather than seconds.
        if (intenttime == 0) {
            intent.putExtra("use_time", use_time);
        } else {
            if (use_time >= intenttime) {
                intent.putExtra("use_time", intenttime);
            } else {
                intent.putExtra("use_time", use_time);
            }
        }
        intent.putExtra("openType", "left");
        intent.putExtra("examGroup", examGroup);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void wrongParseOnClick(int index) {

    }

    /**
     * Runs on the Timer's thread, so each tick is posted to the UI thread; use_time and the views
     * are only touched there.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {
                    use_time = use_time + 1000;
                    // In normal mode, each tick shows the elapsed time and checks the limits.
                    if (!issubmit) {
                        TimeUtils.start_time(use_time + "", tvTime);
                        Long cursermillis = SystemClock.elapsedRealtime();
                        Long serverTime = ServerTimeTemp + cursermillis;
                        // Once the limit is reached, the display is pinned at exercise_time and
                        // the timed submit dialog opens.
                        if (use_time / 1000 >= exercise_time) {   //考试剩余时间
                            TimeUtils.start_time((exercise_time * 1000) + "", tvTime);
                            openDialog(0);
                        } else {
                            // The server-side submit time can end the exam early, but only when it
                            // is known and nonzero.
                            if (examSubmitTime != null && serverTime > Long.parseLong(examSubmitTime) && Long.parseLong(examSubmitTime) != 0) {
                                TimeUtils.start_time((exercise_time * 1000) + "", tvTime);
                                openDialog(0);
                            }
                        }
                    } else {
                        LogUtil.d(" cardcardcardcardcard 提交预留时间： " + submit_countdown + " 当前时间: " + use_time / 1000);
                        // In reserve mode the display is not updated, and the clock stops once
                        // used seconds pass submit_countdown.
                        if (use_time / 1000 > submit_countdown) {
                            closetimer();
                        }
                    }
                }
            });
        }
    }

}
