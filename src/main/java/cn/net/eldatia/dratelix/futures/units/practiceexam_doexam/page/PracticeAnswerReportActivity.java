/*
 * Shows the score summary after a practice exam: total score, time used and percentage correct.
 * initData parses the grouped questions from the bundle, tags each question with its group's
 * starting offset, and adds up the scores of correct answers per group into listAnswerScore.
 * doBusiness starts the unit configuration request. onConstructUnitData reads labels and icons
 * from that JSON and only then calls initUI, which totals and formats the group scores and fills
 * the views. Back press and the close frame both go through slideFinish, which chooses how to
 * leave from the action and openType strings in the bundle.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.adapter.ExamAnswerResultAdapter;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeGroupBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

public class PracticeAnswerReportActivity extends BaseActivity {
    @BindView(R.id.iv_exam_answer_report_icon)
    ImageView ivLeft;
    @BindView(R.id.iv_exam_answer_report_markicon)
    ImageView ivmarkicon;
    @BindView(R.id.iv_exam_answer_report_menuicon)
    ImageView menuicon;
    @BindView(R.id.tv_exam_answer_report_myscore)
    TextView tvMyScore;
    @BindView(R.id.tv_exam_answer_report_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_exam_answer_report_time)
    TextView tvTime;
    @BindView(R.id.tv_exam_answer_report_ranking)
    TextView tvRanking;
    @BindView(R.id.tv_exam_answer_report_scorelabel)
    TextView tvMyScoreLabel;
    @BindView(R.id.tv_exam_answer_report_timelabel)
    TextView tvTimeLabel;
    @BindView(R.id.tv_exam_answer_report_rankinglabel)
    TextView tvRankingLabel;
    @BindView(R.id.tv_exam_answer_report_resultlabel)
    TextView rvresultlabel;
    @BindView(R.id.tv_exam_answer_report_title)
    TextView tvexamtitle;
    @BindView(R.id.rl_exam_answer_parent)
    RelativeLayout rvexam;
    @BindView(R.id.tv_exam_answer_report_notice)
    TextView tvnotice;
    @BindView(R.id.tv_exam_answer_report_menurl)
    RelativeLayout rvmenu;

    /**
     * Groups parsed from the bundle JSON; a null parse result is replaced by an empty list, so the
     * loops below never see null.
     */
    private List<PracticeGroupBean> questionsData;
    /**
     * After initData this holds only the last group's list, because it is reassigned for each
     * group in the loop.
     */
    private List<PracticeGroupBean.QuestionBean> questionListInfo;
    private ExamAnswerResultAdapter examAdapter;
    /**
     * Holds one formatted score string per group, in group order; initParseUI parses these back to
     * floats to total them.
     */
    private List<String> listAnswerScore = new ArrayList<>();
    private JSONArray group_score = new JSONArray();
    private String examName;
    private String examTotalScore;
    private String action;
    private String ExamParseActivity;
    private String openType;

    private String iconClose;
    private String iconBack;
    private String backicon;
    private String myscoreicon;
    private String myscoretext2;
    private String myscoretext3;
    private String myscoretext4;
    private String myscoretext5;

    /**
     * Compared with use_time divided by 1000 and formatted by the same helper, so it is treated as
     * seconds.
     */
    private long testtime;

    public static final int REQUEST_CODE = 0X00000001;
    public static final int RESULT_CODE = 0X00000002;
    private JSONObject unitObj;
    private String pb_unitData;

    private String examing;
    private String strstatus;
    private String strstatus1;
    private String strstatus2;
    private String lookRanking;
    private String answer_sheet;
    private String noRanking;
    private String rankingSum;
    private String Ranking_text;
    private String noticetext;
    private String btnBottom;
    private String dialogDesc;
    private SharedPreferencesHelper sp;

    private Activity activity;
    private Timer timer = new Timer();
    /**
     * Serves as the per-group accumulator in initData and as the overall total in initParseUI;
     * each use resets it first.
     */
    private float answerScore = 0.0f;
    private final String format = "0.00";
    /**
     * Locale.US symbols force a dot as the decimal separator, so the later Float.parseFloat calls
     * do not fail under locales that use a comma.
     */
    DecimalFormat decimalFormat = new DecimalFormat(format, new DecimalFormatSymbols(Locale.US));
    /**
     * Falls back to the current clock when the preference holds no server time.
     */
    Long ServerTimeTemp = 0l;
    private int truenum = 0;
    /**
     * truenum counts questions with status 1, and errornum counts every question across all
     * groups, so errornum is the denominator of the percentage.
     */
    private int errornum = 0;

    /**
     * Must run before initParseUI, because it fills the score list and the counters that method
     * reads.
     */
    @Override
    public void initData(Bundle bundle) {
        examName = bundle.getString("examName");
        action = bundle.getString("action");
        openType = bundle.getString("openType");
        use_time = bundle.getLong("use_time", 0);
        testtime = bundle.getLong("testtime", 0);


        examTotalScore = bundle.getString("examTotalScore");
        ExamParseActivity = bundle.getString("ExamParseActivity");

        questionsData = JsonUtil.toJSONArray(bundle.getString("questionsData"), PracticeGroupBean.class);

        if (questionsData == null) {
            questionsData = new ArrayList<>();
        }
        // i is the running count of questions in all earlier groups.
        int i = 0;
        for (int k = 0; k < questionsData.size(); k++) {
            // Reset for each group, so each group's entry holds only its own score.
            answerScore = 0.0f;
            questionListInfo = questionsData.get(k).questionListInfo;
            //第二个index+第一个questionlist的长度
            if (k > 0) {
                // Example: groups of 5, 3 and 4 questions get start offsets 0, 5 and 8. Each
                // group's questionListInfo must be non-null, because this sum and the inner loop
                // dereference it.
                i += questionsData.get(k - 1).questionListInfo.size();
            }

            for (int j = 0; j < questionListInfo.size(); j++) {
                errornum += 1;
                questionListInfo.get(j).startIndex = i;
                // Only status 1 counts as correct; any other code adds nothing to the score or to
                // truenum.
                if (questionListInfo.get(j).answerStatusCode == 1) {
                    answerScore += questionListInfo.get(j).answerScore;
                    truenum += 1;
                }
            }
            // Formats to two decimals before subZeroAndDot trims the text; for example, a group
            // sum of 4.5 is first formatted as 4.50.
            String testscores = CommonUtil.subZeroAndDot(decimalFormat.format(answerScore));

            group_score.add(String.valueOf(testscores));
            listAnswerScore.add(String.valueOf(testscores));
        }

        sp = new SharedPreferencesHelper(this, "common");
        // The cast expects the stored value to be a Long; the default is also a long, so a missing
        // key passes the cast.
        ServerTimeTemp = (Long) sp.getSharedPreference("serverTime", System.currentTimeMillis());
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_answer_report;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);

        activity = this;

        setStatusBar2();

        rvexam.setBackgroundColor(Color.parseColor(Config.themecolor));
        tvexamtitle.setTextSize(SkbApp.style.fontsize(36, false));
        tvexamtitle.setTextColor(Style.white1);

        rvresultlabel.setTextSize(SkbApp.style.fontsize(36, false));
        rvresultlabel.setTextColor(Style.white1);

        tvMyScore.setTextColor(Style.white1);
        tvTotalScore.setTextColor(Style.white1);

        tvTotalScore.setTextSize(SkbApp.style.fontsize(48, false));

        tvTime.setTextColor(Style.white1);
        tvTime.setTextSize(SkbApp.style.fontsize(48, false));
        tvRanking.setTextColor(Style.white1);
        tvRanking.setTextSize(SkbApp.style.fontsize(48, false));

        tvMyScoreLabel.setTextColor(Style.white1);
        tvMyScoreLabel.setTextSize(SkbApp.style.fontsize(28, false));
        tvTimeLabel.setTextColor(Style.white1);
        tvTimeLabel.setTextSize(SkbApp.style.fontsize(28, false));
        tvRankingLabel.setTextColor(Style.white1);
        tvRankingLabel.setTextSize(SkbApp.style.fontsize(28, false));

        tvnotice.setTextSize(SkbApp.style.fontsize(24, false));
        tvnotice.setTextColor(Style.white1);
        ivmarkicon.setImageResource(R.drawable.examcover_nontice);


        // keep the menu area at a 375:340 width-to-height ratio
        float scales = DensityUtil.dp2px(activity, 375.0f) * 1.0f / DensityUtil.dp2px(activity, 340.0f);

        // Example: if 375dp and 340dp map to 1125 and 1020 px, scales is about 1.103, and a 1080
        // px wide screen gives a height of about 979 px.
        float height = ScreenUtils.getScreenWidth() / scales;

        // The cast requires rvmenu's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                rvmenu.getLayoutParams();
        params.height = (int) height;
        rvmenu.setLayoutParams(params);

    }

    /**
     * Called only from onConstructUnitData, after the label strings have been read, so the labels
     * set here are already filled.
     */
    private void initUI() {
        initParseUI();

        Glide.with(this).load(backicon).into(ivLeft);
    }

    private void initParseUI() {
        tvexamtitle.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(examName)) {
            rvresultlabel.setText(examName);
        }
        menuicon.setImageResource(R.drawable.exam_icon);
        tvMyScoreLabel.setText(myscoretext3);
        tvTimeLabel.setText(myscoretext4);
        tvRankingLabel.setText(Ranking_text);


        tvnotice.setText(noticetext);

        answerScore = 0.0f;

        // Totals the group strings; for example, groups of 4.5 and 3 give 7.5.
        for (int i = 0; i < listAnswerScore.size(); i++) {
            answerScore = answerScore + Float.parseFloat(listAnswerScore.get(i));
        }

        String myscore = CommonUtil.subZeroAndDot(decimalFormat.format(answerScore));
        // Re-read from the formatted text so the value matches what is displayed, rounded to two
        // decimals.
        answerScore = Float.parseFloat(myscore);

        // Shrinks the text for longer scores: four characters such as 87.5 use size 70, five or
        // more such as 100.25 use 50, and shorter scores keep the layout's size.
        if (!TextUtils.isEmpty(myscore)) {
            if (myscore.length() == 4) {
                tvMyScore.setTextSize(70);
            } else if (myscore.length() >= 5) {
                tvMyScore.setTextSize(50);
            }
        }

        tvMyScore.setText("" + myscore);


        tvTotalScore.setText(examTotalScore);

        // use_time arrives in milliseconds and is shown in seconds.
        String strusetime = TimeUtils.getExamdata3Str(use_time / 1000);

        long lluser = use_time / 1000;
        // Caps the shown time at the limit: 3,700,000 ms is 3700 s, so with testtime 3600 the page
        // shows 3600 s.
        if (lluser > testtime) {
            strusetime = TimeUtils.getExamdata3Str(testtime);
        }
        tvTime.setText(strusetime);
        // Percent correct: 7 of 10 gives 70.0. With no questions errornum is 0, and 0 is shown.
        float fpercent = errornum == 0 ? 0.0f : truenum * 100.0f / errornum;

        LogUtil.e("  truenum  " + truenum + "  errornum " + errornum + " ratio " + fpercent);


        // Example: 7 correct out of 9 gives 77.777..., which is formatted as 77.8 and shown with a
        // smaller % suffix.
        tvRanking.setText(getJoinSpantext(CommonUtil.subZeroAndDot(getcurrt(fpercent)), "%"));

    }

    /**
     * Formats to one decimal with the default locale's symbols, unlike the field decimalFormat
     * that this local shadows; if formatting throws, it falls back to Float's plain text.
     */
    private String getcurrt(float f) {
        String s;
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            String p = decimalFormat.format(f);
            s = p;
        } catch (Exception e) {
            s = "" + f;
        }
        return s;
    }

    /**
     * Appends the suffix and sizes only the suffix at 15sp converted to px, so 70 with % spans
     * characters 2 to 3. On any exception it returns the main text alone, without the suffix.
     */
    public SpannableStringBuilder getJoinSpantext(String strtext, String strstr) {
        SpannableStringBuilder spanstr = new SpannableStringBuilder();
        try {
            String strtext1 = "";
            strtext1 = strtext + strstr;
            int end1 = strtext1.length();
            int start1 = strtext.length();
            spanstr.append(strtext1);
            spanstr.setSpan(
                    new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), 15)),
                    start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            spanstr.clear();
            spanstr.append(strtext);
        }
        return spanstr;

    }

    /**
     * The views are filled in onConstructUnitData, not here.
     */
    @Override
    public void doBusiness() {
        constructUnitData();
    }

    /**
     * Reads every label and icon by dotted path from the unit JSON and fills the page at the end.
     * isSuccess and originData are not checked, so initUI runs with whatever the data holds.
     */
    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        pb_unitData = data;
        unitObj = JsonUtil.toJSONObject(pb_unitData);

        iconClose = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "answer_sheet" + "." + "topbar" + "." + "btn_left" + "." + "icon");
        iconClose = SkbApp.style.iconStr(iconClose);

        iconBack = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "doexam" + "." + "topbar" + "." + "btn_left" + "." + "icon");
        iconBack = SkbApp.style.iconStr(iconBack);

        backicon = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "summary" + "." + "topbar" + "." + "back_btn" + "." + "icon");
        backicon = SkbApp.style.iconStr(backicon);


        // The number is concatenated onto the string, so the key read is text1; the following
        // lines read text2, text3 and so on in the same way.
        myscoretext2 = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "summary" + "." + "myscore" + "." + "text" + 1);
        myscoretext3 = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "summary" + "." + "myscore" + "." + "text" + 2);
        myscoretext4 = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "summary" + "." + "myscore" + "." + "text" + 3);
        myscoretext5 = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "cover" + "." + "area_introduction" + "." + "area_dynamic" + "." + "continue" + "." + "text2");
        myscoreicon = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "summary" + "." + "myscore" + "." + "icon");
        myscoreicon = SkbApp.style.iconStr(myscoreicon);


        examing = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "summary" + "." + "myscore" + "." + "text" + 4);
        lookRanking = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "summary" + "." + "myscore" + "." + "all_ranking" + "." + "text");

        noRanking = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "summary" + "." + "myscore" + "." + "text" + 5);
        rankingSum = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "summary" + "." + "myscore" + "." + "text" + 6);

        answer_sheet = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "summary" + "." + "myscore" + "." + "answer_sheet" + "." + "title");
        strstatus = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "summary" + "." + "myscore" + "." + "answer_sheet" + "." + "text" + 1);
        strstatus1 = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "summary" + "." + "myscore" + "." + "answer_sheet" + "." + "text" + 2);
        strstatus2 = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "summary" + "." + "myscore" + "." + "answer_sheet" + "." + "text" + 3);

        Ranking_text = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "summary" + "." + "myscore" + "." + "text" + 7);

        noticetext = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "summary" + "." + "myscore" + "." + "text" + 8);
        btnBottom = JsonUtil.getJsonData(unitObj, "data" + "." + "pages" + "." + "answer_sheet" + "." + "btn_bottom" + "." + "text");
        dialogDesc = JsonUtil.getJsonData(unitObj, "data" + "." + "config" + "." + "rest_confirm" + "." + "text");
        // Must come after the reads above, because initUI puts these strings into the views.
        initUI();

        passivecmd();
    }

    /**
     * Time spent in milliseconds, taken from the bundle in initData.
     */
    private long use_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        activity = this;

        setStatusBar2();
    }

    /**
     * The close frame is the only view registered here, and it leaves the page the same way as the
     * back key.
     */
    @OnClick({R.id.fl_exam_answer_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_exam_answer_report:
                slideFinish();
                break;
        }
    }

    /**
     * Switching on action needs it to be non-null; values other than submit and parse leave the
     * page open. openType must be non-null whenever its check is reached.
     */
    private void slideFinish() {
        switch (action) {
            case "submit":
                finish();
                // The exit animation is set right after finish so that it applies to this
                // transition.
                if (openType.equals("bottom")) {
                    overridePendingTransition(0, R.anim.slide_out_bottom);
                }
                break;
            case "parse":
                // With no ExamParseActivity value in the bundle, the Pdu command closes the whole
                // unit instead of only this page.
                if (ExamParseActivity == null) {
                    Pdu.cmd.run(this, "closeUnit", null);
                } else {
                    finish();
                    if (openType.equals("bottom")) {
                        overridePendingTransition(0, R.anim.slide_out_bottom);
                    }
                }
                break;
        }
    }

    /**
     * Does not call super, so back never finishes the page directly; slideFinish decides what
     * happens.
     */
    @Override
    public void onBackPressed() {
        slideFinish();
    }

    /**
     * Cancels the Timer so its thread stops when the page is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

}
