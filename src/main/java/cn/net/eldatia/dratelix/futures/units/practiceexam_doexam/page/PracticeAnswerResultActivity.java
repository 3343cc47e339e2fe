/*
 * Shows the result of a finished practice or mock exam: total score, time used, ranking, and an
 * answer sheet that lists each question group with its score. initData parses the question groups
 * passed in the bundle, gives each question its group's starting index and sums each group's score
 * into listAnswerScore. onConstructUnitData then reads the display strings from the unit JSON and
 * fetches the ranking from the server when none was passed. Only after that does it call initUI,
 * which fills the header and the adapter. Tapping a question on the answer sheet either opens
 * PracticeParseActivity at that question or returns a page position to the caller through
 * setResult, and the action and openType values decide how the screen closes.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.adapter.ExamAnswerResultAdapter;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.ExamPaperBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeGroupBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeQuestionsBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.viewholder.ExamAnswerResultViewHolder;
import cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist.model.ErrorBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;
import cn.net.eldatia.dratelix.futures.widgets.SpaceItemDecoration;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 *模考的-答题-答题结果页面
 */
public class PracticeAnswerResultActivity extends BaseActivity implements ExamAnswerResultViewHolder.GridItemOnClickListener, ExamAnswerResultViewHolder.WrongParseOnClickListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.tvexam_title)
    TextView tvexamtitle;
    @BindView(R.id.rvexam_resultlabel)
    TextView rvresultlabel;
    @BindView(R.id.rvexam_menuicon)
    ImageView menuicon;
    @BindView(R.id.rvexam_bombg)
    ImageView ivbombg;
    @BindView(R.id.rvexam_menurl)
    RelativeLayout rvmenu;
    @BindView(R.id.rvexam_parent)
    RelativeLayout rvexam;

    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;//总分
    @BindView(R.id.tv_my_score)
    TextView tvMyScore;//我的分数
    @BindView(R.id.tv_time)
    TextView tvTime;//用时
    @BindView(R.id.tv_ranking)
    TextView tvRanking;//排名
    @BindView(R.id.tv_my_score_label)
    TextView tvMyScoreLabel;//我的分数的标题label文字
    @BindView(R.id.tv_time_label)
    TextView tvTimeLabel;//用时的标题label文字
    @BindView(R.id.tv_ranking_label)
    TextView tvRankingLabel;//排名的标题label文字
    @BindView(R.id.tvexam_oncechallenge)
    TextView tvchallenge;//再次挑战按钮

    @BindView(R.id.llexam_cardarea)
    LinearLayout cardarea;
    @BindView(R.id.tvexam_cardlabel)
    TextView cardlabel;
    @BindView(R.id.tvexam_resultlabel)
    TextView resultlabel;
    @BindView(R.id.tvexam_resultlabel1)
    TextView resultlabel1;
    @BindView(R.id.tvexam_resultlabel2)
    TextView resultlabel2;
    @BindView(R.id.tvexam_resultpoint)
    TextView tvpoint;
    @BindView(R.id.tvexam_resultpoint1)
    TextView tvpoint1;
    @BindView(R.id.tvexam_resultpoint2)
    TextView tvpoint2;
    @BindView(R.id.erv_group)
    EasyRecyclerView ervGroup;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Created once, on the first initUI call, and reused after that; its contents are replaced
     * with questionsData each time.
     */
    private ExamAnswerResultAdapter examAdapter;
    /**
     * Display strings read from the unit JSON in onConstructUnitData; they stay null until then,
     * so initParseUI must not run earlier.
     */
    private String iconClose, myscoreicon, myscoretext2, myscoretext3, examing, iconBack, backicon, noRanking, myscoretext4,
            rankingSum,
            action, openType, answer_sheet, strstatus, strstatus1, strstatus2,
            Ranking_text, btnBottom, dialogDesc, exam_time, examSubmitTime,
            exercise_time, examGroup, ExamParseActivity, examTotalScore, lookRanking, myscoretext5;//默认文本
    public static final int REQUEST_CODE = 1;
    /**
     * Sent back through setResult by gridBack, along with the position and qdPosition extras.
     */
    public static final int RESULT_CODE = 2;

    private SharedPreferencesHelper sp;
    /**
     * Question groups parsed from the bundle; each group holds questionListInfo for scoring and
     * questionList, whose qd values gridBack uses to merge questions that share a page.
     */
    private List<PracticeGroupBean> questionsData;
    private List<PracticeGroupBean.QuestionBean> questionListInfo;
    /**
     * Formatted score of each group, in group order; initParseUI sums these strings to get the
     * total score.
     */
    private List<String> listAnswerScore = new ArrayList<>();
    private String paper_id, examName, record_id,paper_type;
    /**
     * A value of 0 means no ranking was passed in; onConstructUnitData then asks the server for
     * one before building the UI.
     */
    private int ranking;
    private Activity activity;
    private String pb_unitData;
    private JSONObject unitObj;
    /**
     * Compared in initParseUI against testtime * 1000, and divided by 1000 before it is passed to
     * PracticeParseActivity.
     */
    private long use_time;//答题时间
    private long testtime;//试卷定义的考试时间
    private JSONArray group_score = new JSONArray();
    /**
     * Used as a scratch accumulator: first for each group's score in initData, then for the grand
     * total in initParseUI.
     */
    private float answerScore = 0;
    private int timeColor = 0;
    private final String format = "0.00";
    /**
     * Uses the US locale so the decimal separator is always '.', which lets the formatted strings
     * go back through Float.parseFloat in initParseUI; a locale with a comma separator would make
     * that parse throw.
     */
    DecimalFormat decimalFormat = new DecimalFormat(format, new DecimalFormatSymbols(Locale.US));
    /**
     * Server time cached under "serverTime" in the "common" preferences, with the device clock as
     * the default when it is absent.
     */
    Long ServerTimeTemp = 0L;

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_answer_result;
    }

    @Override
    public void initData(Bundle bundle) {
        // Some values come from the launching intent and others from the bundle argument, so an
        // extra has to be supplied in the place that its read expects.
        paper_id=getIntent().getStringExtra("paper_id");
        record_id=getIntent().getStringExtra("record_id");
        paper_type=getIntent().getStringExtra("paper_type");
        ranking = bundle.getInt("ranking", 0);
        examName = bundle.getString("examName");
        action = bundle.getString("action");
        openType = bundle.getString("openType");
        use_time = bundle.getLong("use_time", 0);//答题用时
        testtime = bundle.getLong("testtime", 0);//考试时间
        exam_time = getIntent().getStringExtra("exam_time");
        examSubmitTime = getIntent().getStringExtra("examSubmitTime");
        exercise_time = getIntent().getStringExtra("exercise_time");//练习时间
        examGroup = getIntent().getStringExtra("examGroup");
        ExamParseActivity = bundle.getString("ExamParseActivity");//模考解析界面
        examTotalScore = bundle.getString("examTotalScore");
        // If the JSON cannot be parsed, this falls back to an empty list, so the scoring loop and
        // the adapter just show no groups.
        questionsData = JsonUtil.toJSONArray(bundle.getString("questionsData"), PracticeGroupBean.class);
        if (questionsData == null) {
            questionsData = new ArrayList<>();
        }
        // Running index of the first question in the current group. With groups of 3 and 4
        // questions, group 0 starts at 0 and group 1 at 3.
        int e = 0;
        for (int i = 0; i < questionsData.size(); i++) {
            // Reset for each group, so that each entry in listAnswerScore holds that group's own
            // subtotal and not a running total.
            answerScore = 0;
            questionListInfo = questionsData.get(i).questionListInfo;
            if (i > 0) {
                e = e + questionsData.get(i - 1).questionListInfo.size();//本组第一题的起始序号
            }
            for (int h = 0; h < questionListInfo.size(); h++) {
                questionListInfo.get(h).startIndex = e;
                // Only questions with status code 1 add their answerScore; every other status adds
                // nothing to the group.
                if (questionListInfo.get(h).answerStatusCode == 1) {
                    answerScore = answerScore + questionListInfo.get(h).answerScore;
                }
            }
            // Formatted to two decimals and then passed through subZeroAndDot before storing, so a
            // group of 12.5 + 3 is formatted as "15.50" and then trimmed by that helper.
            String scorestring = decimalFormat.format(answerScore);
            scorestring = CommonUtil.subZeroAndDot(scorestring);
            group_score.add(String.valueOf(scorestring));//记录每组题型的总分
            listAnswerScore.add(String.valueOf(scorestring));//记录每组题型的总分
        }
        sp = new SharedPreferencesHelper(this, "common");
        ServerTimeTemp = (Long) sp.getSharedPreference("serverTime", System.currentTimeMillis());
    }

    @Override
    public void initView(Bundle bundle, View view) {
        // Binds against the given view; onCreate also binds against the activity itself.
        ButterKnife.bind(this, view);
        activity = this;
        setStatusBar2();
        // Config.themecolor must be a color string that Color.parseColor accepts, or this call
        // throws IllegalArgumentException.
        rvexam.setBackgroundColor(Color.parseColor(Config.themecolor));//背景颜色
        cardarea.setBackgroundColor(Color.parseColor("#F8F8FA"));//背景颜色
        tvexamtitle.setTextSize(SkbApp.style.fontsize(36, false));//标题文本大小
        tvexamtitle.setTextColor(Style.white1);//标题文本颜色
        rvresultlabel.setTextSize(SkbApp.style.fontsize(46, false));//我的成绩文本大小
        rvresultlabel.setTextColor(Style.white1);//我的成绩颜色
        tvMyScore.setTextColor(Style.white1);//我的分数颜色
        tvTotalScore.setTextColor(Style.white1);//题目总分颜色
        tvTotalScore.setTextSize(SkbApp.style.fontsize(48, false));//题目总分大小
        tvTime.setTextColor(Style.white1);//用时颜色
        tvTime.setTextSize(SkbApp.style.fontsize(48, false));//用时大小
        tvRanking.setTextColor(Style.white1);//排行颜色
        tvRanking.setTextSize(SkbApp.style.fontsize(48, false));//排行大小
        tvMyScoreLabel.setTextColor(Style.white1);//我的分数的标题label文字颜色
        tvMyScoreLabel.setTextSize(SkbApp.style.fontsize(28, false));//我的分数的标题label文字大小
        tvTimeLabel.setTextColor(Style.white1);//用时的标题label文字颜色
        tvTimeLabel.setTextSize(SkbApp.style.fontsize(28, false));//用时的标题label文字大小
        tvRankingLabel.setTextColor(Style.white1);//排名的标题label文字颜色
        tvRankingLabel.setTextSize(SkbApp.style.fontsize(28, false));//排名的标题label文字大小
        tvchallenge.setTextColor(Style.white1);//再次挑战文字颜色
        tvchallenge.setTextSize(SkbApp.style.fontsize(36, false));//再次挑战文字大小
        cardlabel.setTextColor(Color.parseColor("#2F2F2F"));//答题卡颜色
        cardlabel.setTextSize(SkbApp.style.fontsize(34, false));//答题卡文本大小
        resultlabel.setTextColor(Color.parseColor("#2F2F2F"));//文本颜色
        resultlabel.setTextSize(SkbApp.style.fontsize(22, false));
        resultlabel1.setTextColor(Color.parseColor("#2F2F2F"));//文本颜色
        resultlabel1.setTextSize(SkbApp.style.fontsize(22, false));
        resultlabel2.setTextColor(Color.parseColor("#2F2F2F"));//文本颜色
        resultlabel2.setTextSize(SkbApp.style.fontsize(22, false));
        tvpoint.setTextColor(Color.parseColor("#61C288"));
        tvpoint1.setTextColor(Color.parseColor("#F26768"));
        tvpoint2.setTextColor(Color.parseColor("#DADADB"));
        btnNext.setTextColor(Style.white1);
        btnNext.setTextSize(SkbApp.style.fontsize(34, false));
        btnNext.setBackgroundColor(Color.parseColor(Config.themecolor));
        // The top area keeps a 375:340 width-to-height ratio. On a 1080 px wide screen, rate1 is
        // about 1.103 and the height is about 1080 / 1.103 ≈ 979 px.
        float rate1 = (DensityUtil.dp2px(activity, 375) * 1f / DensityUtil.dp2px(activity, 340));
        float w1 = ScreenUtils.getScreenWidth();
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rvmenu.getLayoutParams();
        params1.height = (int) (w1 / rate1);
        rvmenu.setLayoutParams(params1);
        // The bottom image uses a 375:55 ratio, so the same 1080 px screen gives a height of about
        // 1080 * 55 / 375 ≈ 158 px.
        rate1 = (DensityUtil.dp2px(activity, 375) * 1f / DensityUtil.dp2px(activity, 55));//目标宽高比例
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) ivbombg.getLayoutParams();
        params2.height = (int) (w1 / rate1);
        ivbombg.setLayoutParams(params2);
    }

    /**
     * Reads backicon and the strings that onConstructUnitData fills, so it is only called from
     * there or after the ranking fetch.
     */
    private void initUI() {
        initParseUI();
        Glide.with(this).load(backicon).into(ivLeft);
        tvchallenge.setVisibility(View.GONE);
        // Vertical scrolling is turned off, so the answer sheet lays out in full and scrolls with
        // the page around it.
        ervGroup.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });//禁止RecyclerView滑动
        ervGroup.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(this, 15)));
        // For a mock exam (ExamParseActivity passed in), the adapter gets an empty action instead
        // of the real one.
        if (examAdapter == null) {
            if (ExamParseActivity != null) {//模考
                examAdapter = new ExamAnswerResultAdapter(this, listAnswerScore, "");
            } else {
                examAdapter = new ExamAnswerResultAdapter(this, listAnswerScore, action);
            }
            ervGroup.setAdapter(examAdapter);
            examAdapter.setGridItemOnClickListener(this);
            examAdapter.setWrongParseOnClickListener(this);
        } else {
            examAdapter.notifyDataSetChanged();
        }
        // Clearing before addAll keeps a repeated initUI call from showing the groups twice.
        examAdapter.clear();
        examAdapter.addAll(questionsData);
    }

    /**
     * 解析界面 UI
     */
    private void initParseUI() {
        // Keeps the layout's title text when no exam name was passed.
        if (!TextUtils.isEmpty(examName)) {
            tvexamtitle.setText(examName);
        }
        menuicon.setImageResource(R.drawable.exam_icon);//已交卷icon
        rvresultlabel.setText(myscoretext2);//成绩文本
        tvMyScoreLabel.setText(myscoretext3);//我的分数的标题label文字
        tvTimeLabel.setText(myscoretext4);//用时的标题label文字
        tvRankingLabel.setText(Ranking_text);//排名的标题label文字
        tvchallenge.setText("再次挑战");
        tvchallenge.setBackgroundResource(R.drawable.exam_oncebg);//按钮背景框
        ivbombg.setBackgroundResource(R.drawable.exam_oncebombg);
        cardlabel.setText(answer_sheet);//答题卡
        resultlabel.setText(strstatus);//已完成
        resultlabel1.setText(strstatus1);//未完成
        resultlabel2.setText(strstatus2);
        tvpoint.setText("·");
        tvpoint1.setText("·");
        tvpoint2.setText("·");
        // A mock exam hides the parse button; otherwise the button opens PracticeParseActivity
        // through btnParse.
        if (ExamParseActivity != null) {//模考
            btnNext.setVisibility(View.GONE);
        } else {
            btnNext.setText("查看解析");
        }
        //求总分
        answerScore = 0;
        for (int i = 0; i < listAnswerScore.size(); i++) {
            answerScore = answerScore + Float.parseFloat(listAnswerScore.get(i));
        }
        String scorestring = decimalFormat.format(answerScore);//格式化score
        scorestring = CommonUtil.subZeroAndDot(scorestring);//处理0.00显示问题
        // Stores the rounded total back as a float, so answerScore matches the text that is shown.
        answerScore = Float.parseFloat(scorestring);
        if (!TextUtils.isEmpty(scorestring)) {
            // Longer score strings get a smaller size: 4 characters use 70 and 5 or more use 50;
            // shorter strings keep the layout's size.
            if (scorestring.length() == 4) {
                tvMyScore.setTextSize(70);
            } else if (scorestring.length() >= 5) {
                tvMyScore.setTextSize(50);
            }
        }
        tvMyScore.setText("" + scorestring);//获取成绩
        tvTotalScore.setText(examTotalScore);//总分
        String strExamTime = TimeUtils.getStrDiff2("" + use_time);
        // With testtime 3600 and use_time 3,700,000, the shown time is capped at 3,600,000. If
        // testtime is 0, any positive use_time is shown as the capped value "0".
        if (use_time > testtime * 1000) {//如果规定的考试时间小于用时，则超出部分舍弃
            strExamTime = TimeUtils.getStrDiff2("" + testtime * 1000);
        }
        tvTime.setText(strExamTime);//考试用时
        // A ranking of 0 is still possible here when the server fetch failed or returned none.
        if (ranking == 0) {//排名为0的时候，显示暂无排名
            tvRanking.setText(noRanking);
        } else {
            tvRanking.setText(ranking + "");//排名
        }
    }

    @Override
    public void doBusiness() {
        // Starts loading the unit configuration; the UI is built only in onConstructUnitData, once
        // that data arrives.
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        pb_unitData = data;
        unitObj = JsonUtil.toJSONObject(pb_unitData);
        // Each value comes from a dotted path in the unit JSON; icon values are also passed
        // through SkbApp.style.iconStr before they are used.
        iconClose = JsonUtil.getJsonData(unitObj, "data.pages.answer_sheet.topbar.btn_left.icon");
        iconClose = SkbApp.style.iconStr(iconClose);
        iconBack = JsonUtil.getJsonData(unitObj, "data.pages.doexam.topbar.btn_left.icon");
        iconBack = SkbApp.style.iconStr(iconBack);
        backicon = JsonUtil.getJsonData(unitObj, "data.pages.summary.topbar.back_btn.icon");
        backicon = SkbApp.style.iconStr(backicon);
        myscoretext2 = JsonUtil.getJsonData(unitObj, "data." + "pages.summary.myscore." + "text" + (1));
        myscoretext3 = JsonUtil.getJsonData(unitObj, "data." + "pages.summary.myscore." + "text" + (2));
        myscoretext4 = JsonUtil.getJsonData(unitObj, "data." + "pages.summary.myscore." + "text" + (3));
        myscoretext5 = JsonUtil.getJsonData(unitObj, "data.pages.cover.area_introduction.area_dynamic.continue." + "text2");
        myscoreicon = JsonUtil.getJsonData(unitObj, "data." + "pages.summary.myscore." + "icon");
        myscoreicon = SkbApp.style.iconStr(myscoreicon);
        examing = JsonUtil.getJsonData(unitObj, "data." + "pages.summary.myscore." + "text" + (4));
        lookRanking = JsonUtil.getJsonData(unitObj, "data." + "pages.summary.myscore." + "all_ranking." + "text");
        noRanking = JsonUtil.getJsonData(unitObj, "data." + "pages.summary.myscore." + "text" + (5));
        rankingSum = JsonUtil.getJsonData(unitObj, "data." + "pages.summary.myscore." + "text" + (6));
        answer_sheet = JsonUtil.getJsonData(unitObj, "data." + "pages.summary.myscore." + "answer_sheet." + "title");
        strstatus = JsonUtil.getJsonData(unitObj, "data." + "pages.summary.myscore." + "answer_sheet." + "text" + (1));
        strstatus1 = JsonUtil.getJsonData(unitObj, "data." + "pages.summary.myscore." + "answer_sheet." + "text" + (2));
        strstatus2 = JsonUtil.getJsonData(unitObj, "data." + "pages.summary.myscore." + "answer_sheet." + "text" + (3));
        Ranking_text = JsonUtil.getJsonData(unitObj, "data." + "pages.summary.myscore." + "Ranking_text");
        btnBottom = JsonUtil.getJsonData(unitObj, "data." + "pages.answer_sheet.btn_bottom." + "text");
        dialogDesc = JsonUtil.getJsonData(unitObj, "data." + "config.rest_confirm." + "text");//弹窗确认
        // Without a ranking, the UI waits for the server request; otherwise it is built at once
        // from the passed data.
        if (ranking == 0) {
            getContinuePaperinfo();
        } else {
            initUI();
        }
        // Runs right after the UI is built, or before it on the fetch path, because
        // getContinuePaperinfo returns before its request completes.
        passivecmd();
    }

    private void getContinuePaperinfo() {
        // Without both ids no request can be made, so the page is built with the ranking still at
        // 0.
        if (TextUtils.isEmpty(paper_id) || TextUtils.isEmpty(record_id)) {
            initUI();
            return;
        }
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("paper_id", paper_id);
        arrayMap.put("record_id", record_id);
        arrayMap.put("type", paper_type);
        // Sends paper_id, record_id and paper_type (as "type"), and expects the ranking at
        // data.paper.ranking in the reply.
        Api.request("practiceexam/getMyPaperContent", arrayMap, JSONObject.class)
                .compose(RxUtil.io())
                .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
                .subscribe(obj -> {
                    String objStr = obj.toString();
                    LogUtil.e("获取结果：" + objStr);
                    if (obj == null) {//请求失败
                        Alert.open("服务器忙");
                    } else {//请求成功
                        JSONObject jsonObjectDesk = JsonUtil.toJSONObject(objStr);
                        // An "error" object in the reply selects the error branch; its message is
                        // shown to the user and the ranking stays unchanged.
                        JSONObject cmd = JsonUtil.getJSONObject(jsonObjectDesk, "error");
                        if (cmd == null) {
                            ExamPaperBean paperBean = JsonUtil.toJSONObject(JsonUtil.getJsonData(jsonObjectDesk, "data.paper"), ExamPaperBean.class);
                            if (paperBean != null) {
                                // The ranking is only replaced when data.paper parses into an
                                // ExamPaperBean.
                                ranking = paperBean.ranking;
                            }
                        } else {
                            ErrorBean errorBean = JsonUtil.toJSONObject(cmd.toJSONString(), ErrorBean.class);
                            if (errorBean != null) {
                                Alert.open(errorBean.message);
                            }
                        }
                    }
                    // The UI is built after both a success and a server-reported error, so the
                    // page always appears.
                    initUI();
                }, e -> {
                    e.printStackTrace();
                    LogUtil.e("获取出错" + e.toString());
                    // A failed request still builds the page, using whatever ranking is already
                    // set, before showing the busy alert.
                    initUI();//请求失败显示
                    Alert.open("服务器忙");
                });
    }

    @Override
    public void reload(String s) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Also binds views against the activity's own window, separately from the binding in
        // initView.
        ButterKnife.bind(this);
        activity = this;
        setStatusBar2();
    }

    @OnClick({R.id.fl_left, R.id.btn_next, R.id.tvexam_oncechallenge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_left:
                slideFinish();
                break;
            case R.id.tvexam_oncechallenge:
                // Only logs; initUI hides this button.
                LogUtil.e(" 再次挑战 ");
                break;
            case R.id.btn_next:
                btnParse();
                break;
            default:
                break;
        }
    }


    /**
     * 模考解析按钮
     */
    private void btnParse() {
        // Opens the parse screen at its start; use_time is divided by 1000 before it is passed on.
        Intent intent = new Intent(this, PracticeParseActivity.class);
        intent.putExtra("examName", examName);
        intent.putExtra("examTotalScore", examTotalScore);
        intent.putExtra("paper_id", paper_id);
        intent.putExtra("record_id", record_id);
        intent.putExtra("paper_type", paper_type);
        intent.putExtra("action", "answer");
        intent.putExtra("unit", unit);
        intent.putExtra("use_time", use_time / 1000);
        intent.putExtra("examGroup", examGroup);
        startActivity(intent);
    }

    @Override
    public void gridItemOnClick(AdapterView<?> parent, View view, int position, long id, int group) {//跳转到对应题目
        // Only the "parse" action on a regular paper opens the parse screen; a mock exam, or any
        // other action, returns the position to the caller through gridBack.
        if (action.equals("parse")) {//解析返回
            if (ExamParseActivity == null) {//一般试卷
                gridNext(position, group);
            } else {
                gridBack(position, group);
            }
        } else {
            gridBack(position, group);
        }
    }

    /**
     * 选择答题卡跳转
     *
     * @param position:题的位置
     * @param group:题组位置
     */
    private void gridBack(int position, int group) {
        // Turns a (group, position) tap into a page index. step counts pages, and a run of
        // consecutive questions with the same nonzero qd counts as one page. pos2 is the
        // question's index within its run. For example, with qd values [0,7,7,7,0] in titled group
        // 0, tapping position 3 gives pos = 1 + 1 + 0 = 2 and pos2 = 2.
        int step = 0;
        boolean flag = false;
        int pos = 0, pos2 = 0;
        for (int i = 0; i < questionsData.size(); i++) {
            // When examGroup is "[]", one is subtracted for each group, which cancels the +1+i
            // added to pos later. With a first group of 3 questions, the first question of group 1
            // then gets pos 3.
            if (examGroup.equals("[]")) {
                step = step - 1;
            }
            questionListInfo = questionsData.get(i).questionListInfo;
            pos2 = 0;
            for (int h = 0; h < questionListInfo.size(); h++) {
                // A group with a title merges shared-qd questions into pages and stops searching
                // once the tapped question is found.
                if (!TextUtils.isEmpty(questionsData.get(i).groupTitle)) {//有题干
                    List<PracticeQuestionsBean> question = questionsData.get(i).questionList;
                    if (h == position && i == group) {
                        pos = step + 1 + i;
                        // A tapped question that starts a new qd run gets index 0 within its page.
                        if (h > 0 && question.get(h).qd != question.get(h - 1).qd) {
                            flag = true;
                            pos2 = 0;
                            break;
                        }
                        flag = true;
                        break;
                    }
                    // The first question of a run that continues to the next question does not
                    // advance step and restarts pos2 at 0.
                    if (((h == 0 && question.get(h).qd != 0) ||
                            (h > 0 && question.get(h).qd != 0 && question.get(h).qd != question.get(h - 1).qd))
                                    && (h != questionListInfo.size() - 1) && question.get(h).qd == question.get(h + 1).qd) {
                        pos2 = 0;
                        step = step - 1;
                    } else if (h > 0 && question.get(h).qd != 0 && question.get(h).qd == question.get(h - 1).qd
                            && (h != questionListInfo.size() - 1)
                            && question.get(h).qd == question.get(h + 1).qd) {
                        // A middle question of a run also leaves step unchanged, so a run of k
                        // questions adds only 1 to step, on its last question.
                        step = step - 1;
                    }
                    pos2++;
                    step++;
                } else {
                    // Without a title, each question is its own page; the match sets pos but does
                    // not stop the loop.
                    if (h == position && i == group) {
                        pos = examGroup.equals("[]") ? step + 1 + i : step;
                    }
                    step++;
                }
            }
            if (flag) {
                break;
            }
        }
        // The caller receives the page index and the index within that page, and this screen then
        // closes through slideFinish.
        Intent intent = new Intent();
        intent.putExtra("position", pos);//所要到的条目坐标
        intent.putExtra("qdPosition", pos2);//所要到的条目坐标
        setResult(RESULT_CODE, intent); //传值
        slideFinish();
    }

    /**
     * 跳转到解析页对应题目
     *
     * @param position:题的位置
     * @param group:题组位置
     */
    private void gridNext(int position, int group) {
        // Same extras as btnParse, plus answerGrid, nextPosition and nextIndex, so the parse
        // screen opens at the tapped question of the tapped group.
        Intent intent = new Intent(this, PracticeParseActivity.class);
        intent.putExtra("examName", examName);
        intent.putExtra("examTotalScore", examTotalScore);
        intent.putExtra("paper_id", paper_id);
        intent.putExtra("record_id", record_id);
        intent.putExtra("paper_type", paper_type);
        intent.putExtra("action", "answer");
        intent.putExtra("unit", unit);
        intent.putExtra("use_time", use_time / 1000);
        intent.putExtra("answerGrid", true);
        intent.putExtra("nextPosition", position);
        intent.putExtra("nextIndex", group);
        intent.putExtra("examGroup", examGroup);
        startActivity(intent);
    }

    private void slideFinish() {
        // "submit" just finishes, sliding out toward the bottom when openType is "bottom". "parse"
        // does the same for a mock exam but runs the closeUnit command for a regular paper. Any
        // other action leaves the screen open.
        switch (action) {
            case "submit":
                finish();
                if (openType.equals("bottom")) {
                    overridePendingTransition(0, R.anim.slide_out_bottom);
                }
                break;
            case "parse":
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

    @Override
    public void onBackPressed() {
        // Back is routed through slideFinish instead of the default, so it follows the same action
        // rules as the left button.
        slideFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void wrongParseOnClick(int position) {

    }
}
