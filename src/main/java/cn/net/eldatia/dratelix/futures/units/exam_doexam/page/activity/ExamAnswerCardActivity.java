/*
 * Builds the card from Intent extras. initData parses the groups, numbers every question across
 * the paper and sums each group's right answers into listAnswerScore, which the score line, the
 * submit body and the row titles all read. doBusiness asks for the unit data, and
 * onConstructUnitData reads the page texts before initUI builds the rows, so initUI cannot run
 * before that callback. In submit mode a Timer adds one second per tick to use_time; examSubmit
 * stops it, restarts it on any failure, and on success switches action to "parse" and rebuilds the
 * card in place. GroupAdapter rows pass their group index and tapped cell to gridItemOnClick.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.adapter.ExamGroupGridViewAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerGroupBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerQuestionsBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;
import cn.net.eldatia.dratelix.futures.widgets.MyGridView;
import cn.net.eldatia.dratelix.futures.widgets.dialog.ConfirmDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The answer card of an exam paper, one grid of question numbers per group.
 * "submit" (from ExamDoexamActivity): a tapped question goes back to the exam as result 2 with its
 * pager position and child position; the bottom button submits the paper (action submit, as the
 * exam page's own time-up submit does) and the card turns into the score card.
 * "parse": the score card. Opened after a submit, a tapped question or the bottom button opens
 * ExamParseActivity and back closes the unit; opened by ExamParseActivity (extra
 * "ExamParseActivity"), a tapped question goes back to it.
 */
public class ExamAnswerCardActivity extends BaseActivity {
    public ImageView ivLeft;
    public TextView tvMyScoreLabel;
    public TextView tvRanking;
    public TextView tvTotalScore;
    public TextView tvTime;
    public TextView tvExamStatus;
    public TextView tvMyScore;
    public ImageView ivScoreBottom;
    public EasyRecyclerView ervGroup;
    public Button btnNext;
    public RelativeLayout rlScore;

    /**
     * The result code gridBack sets when it hands a question back to the opening page.
     */
    public static final int RESULT_CODE = 2;
    private List<ExerGroupBean> questionsData;
    /**
     * One formatted score per group, in questionsData order. initParseUI and examSubmit sum it,
     * and GroupAdapter reads entry i for row i.
     */
    private final List<String> listAnswerScore = new ArrayList<>();
    private String action;
    private String openType;
    private String fromParse;
    private String type;
    private String qv_key;
    private String se_id;
    private String make_up;
    private String examGroup;
    private String examTotalScore;
    private String curSubmitDataNotePath;
    /** Milliseconds, as the exam page hands it over. */
    private long use_time;
    private JSONObject unitObj;
    private String btnBottom;
    private String iconClose;
    private String iconBack;
    private String myscoretext3;
    private String myscoretext4;
    private String myscoreicon;
    private String manualTitle;
    private String manualDesc;
    private String manualNegative;
    private String manualPositive;
    private Timer timer;
    /**
     * US symbols keep '.' as the decimal separator. Float.parseFloat later reads these strings
     * back and would reject a comma, for example "3,50".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_answer_card;
    }

    @Override
    public void initData(Bundle bundle) {
        Intent it = getIntent();
        action = it.getStringExtra("action");
        openType = it.getStringExtra("openType");
        fromParse = it.getStringExtra("ExamParseActivity");
        type = it.getStringExtra("type");
        qv_key = it.getStringExtra("qv_key");
        se_id = it.getStringExtra("se_id");
        make_up = it.getStringExtra("make_up");
        examGroup = it.getStringExtra("examGroup");
        examTotalScore = it.getStringExtra("examTotalScore");
        curSubmitDataNotePath = it.getStringExtra("curSubmitDataNotePath");
        use_time = it.getLongExtra("use_time", 0);
        questionsData = JSON.parseArray(it.getStringExtra("questionsData"), ExerGroupBean.class);
        // The grid numbers run on through the groups; each group's score adds its right answers.
        int startIndex = 0;
        // Example: groups of 5 and 3 questions get startIndex 0 and 5, so the second group's first
        // cell shows 6 in ExamGroupGridViewAdapter. If the right answers of a group score 2 and
        // 1.5, the group total 3.5 is formatted as "3.50" before subZeroAndDot.
        for (ExerGroupBean group : questionsData) {
            float groupScore = 0;
            for (ExerGroupBean.QuestionBean info : group.questionListInfo) {
                info.startIndex = startIndex;
                // Only answerStatusCode 1 (right) adds score. Unanswered (0) and wrong (2) add
                // nothing.
                if (info.answerStatusCode == 1) groupScore += info.answerScore;
            }
            startIndex += group.questionListInfo.size();
            listAnswerScore.add(CommonUtil.subZeroAndDot(decimalFormat.format(groupScore)));
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        ButterKnife.bind(this, view);
        rlScore.setPadding(DensityUtil.dp2px(this, 30), 0, DensityUtil.dp2px(this, 30), 0);
        tvMyScoreLabel.setTextColor(Style.black1);
        tvMyScoreLabel.setTextSize(SkbApp.style.fontsize(72, false));
        tvMyScore.setTextColor(Style.themeA1);
        tvMyScore.setTextSize(SkbApp.style.fontsize(72, false));
        btnNext.setTextColor(Style.white1);
        btnNext.setTextSize(SkbApp.style.fontsize(36, false));
        btnNext.setBackgroundColor(Style.themeA1);
        ervGroup.setLayoutManager(new LinearLayoutManager(this));
        // A 10 dp white gap between group rows, drawn after the last row too.
        DividerDecoration itemDecoration = new DividerDecoration(Color.WHITE, DensityUtil.dp2px(this, 10), 0, 0);
        itemDecoration.setDrawLastItem(true);
        ervGroup.addItemDecoration(itemDecoration);
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        unitObj = JsonUtil.toJSONObject(data);
        // myscoretext3 and myscoretext4 below take summary.myscore.text2 and text3, in that order.
        iconClose = SkbApp.style.iconStr(JsonUtil.getJsonData(unitObj, "data.pages.answer_sheet.topbar.btn_left.icon"));
        iconBack = SkbApp.style.iconStr(JsonUtil.getJsonData(unitObj, "data.pages.doexam.topbar.btn_left.icon"));
        btnBottom = JsonUtil.getJsonData(unitObj, "data.pages.answer_sheet.btn_bottom.text");
        myscoretext3 = JsonUtil.getJsonData(unitObj, "data.pages.summary.myscore.text2");
        myscoretext4 = JsonUtil.getJsonData(unitObj, "data.pages.summary.myscore.text3");
        myscoreicon = SkbApp.style.iconStr(JsonUtil.getJsonData(unitObj, "data.pages.summary.myscore.icon"));
        manualTitle = JsonUtil.getJsonData(unitObj, "data.config.manual_confirm.title");
        manualDesc = JsonUtil.getJsonData(unitObj, "data.config.manual_confirm.text");
        JSONArray btnsArray = JsonUtil.toJSONArray(JsonUtil.getJsonData(unitObj, "data.config.manual_confirm.btns"));
        // Without btns the two labels stay null. With it, there must be at least two objects:
        // index 0 gives the negative label and index 1 the positive one.
        if (btnsArray != null) {
            manualNegative = JsonUtil.getJSONObject(btnsArray, 0).getString("label");
            manualPositive = JsonUtil.getJSONObject(btnsArray, 1).getString("label");
        }
        // A card opened from the bottom shows the answer sheet's close icon; otherwise it shows
        // the exam page's back icon.
        CommonUtil.bindImgWithColor("bottom".equals(openType) ? iconClose : iconBack, Style.black2, ivLeft);
        initUI();
        passivecmd();
    }

    private void initUI() {
        // action must be non-null, or equals throws. Submit mode shows the paper name and runs the
        // clock; any other action shows the score.
        if (action.equals("submit")) {
            tvMyScoreLabel.setText("答题卡");
            btnNext.setText(btnBottom);
            tvTotalScore.setText(examName());
            startTime();
        } else {
            initParseUI();
        }
        // The grid gets only "submit" or "parse", so any action other than "submit" is drawn as
        // the score card. After a successful submit this runs again and a fresh adapter replaces
        // the old one.
        GroupAdapter adapter = new GroupAdapter(this, action.equals("submit") ? "submit" : "parse");
        ervGroup.setAdapter(adapter);
        adapter.addAll(questionsData);
    }

    /** The score: the server's record of the paper when it has one, else the card's own sum. */
    protected void initParseUI() {
        tvMyScoreLabel.setText("我的成绩");
        // Opened by ExamParseActivity, the card hides its bottom button, since openParse would
        // only open the analysis again.
        if (fromParse != null) {
            btnNext.setVisibility(View.GONE);
        } else {
            btnNext.setText("查看解析");
        }
        CommonUtil.bindImgWithColor(myscoreicon, Style.themeA1, ivScoreBottom);
        float sum = 0;
        for (String s : listAnswerScore) sum += Float.parseFloat(s);
        String score = CommonUtil.subZeroAndDot(decimalFormat.format(sum));
        JSONObject record = processRecord();
        // A stored score replaces the card's own sum. The total is taken from the record only when
        // the Intent gave none.
        if (record != null && record.getString("score") != null) {
            score = record.getString("score");
            if (examTotalScore == null) examTotalScore = record.getString("exam_score");
        }
        tvMyScore.setText(score);
        tvTotalScore.setText(myscoretext3 + examTotalScore + "\t\t" + myscoretext4 + TimeUtils.getStrDiff(use_time + ""));
    }

    /** p.user.process.exam: volume.<qv_no> for a paper, special_exam.<id> for a scheduled exam. */
    protected JSONObject processRecord() {
        // Any type other than "normal" is looked up as a scheduled exam. The stored id under
        // p.special_exam.<se_id> keys the record, and a missing id gives null, so the card's own
        // sum is shown.
        if ("normal".equals(type)) return Pdu.dp.getJsonObject("p.user.process.exam.volume." + qv_key);
        String id = Pdu.dp.get("p.special_exam." + se_id + ".id");
        return id == null ? null : Pdu.dp.getJsonObject("p.user.process.exam.special_exam." + id);
    }

    private String examName() {
        JSONObject paper = Pdu.dp.getJsonObject("p.question_volume." + qv_key);
        // A paper that is not stored shows an empty name.
        return paper == null ? "" : paper.getString("name");
    }

    /** The exam's clock goes on while the card is shown. */
    private void startTime() {
        // Each call starts a new Timer without cancelling a running one, so every restart follows
        // closetimer, as in examSubmit's failure paths.
        timer = new Timer();
        // The first tick runs at once (delay 0): use_time 65000 becomes 66000 as the card opens,
        // then grows by 1000 each second.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, and views may only be touched on the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        use_time += 1000;
                        TimeUtils.start_time(String.valueOf(use_time), tvTime);
                    }
                });
            }
        }, 0, 1000);
    }

    private void closetimer() {
        if (timer != null) timer.cancel();
        // Cleared so a second call, for example from onDestroy after a submit, does nothing.
        timer = null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if (action.equals("submit")) {
                    // In submit mode the bottom button asks first, with the title, text and labels
                    // read from the unit config. Only a confirm submits; a cancel leaves the clock
                    // running.
                    new ConfirmDialog(this, R.style.AlertDialogStyle, new ConfirmDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) examSubmit();
                        }
                    }).setTitle(manualTitle).setDesc(manualDesc).setNegativeButton(manualNegative).setPositiveButton(manualPositive).show();
                } else {
                    openParse(null);
                }
                break;
            case R.id.fl_left:
                slideFinish();
                break;
        }
    }

    /** Submits the paper from the exam's submit record, as ExamDoexamActivity.examSubmit does. */
    private void examSubmit() {
        closetimer();
        // The exam page's record at curSubmitDataNotePath must exist and hold answer, favorite and
        // start_time, or the reads below throw.
        JSONObject record = Pdu.dp.getJsonObject(curSubmitDataNotePath);
        JSONArray groupScore = new JSONArray();
        float answerScore = 0;
        for (String s : listAnswerScore) {
            groupScore.add(s);
            answerScore += Float.parseFloat(s);
        }
        JSONObject submitDataObj = new JSONObject();
        submitDataObj.put("answer", record.getJSONObject("answer"));
        submitDataObj.put("favorite", record.getJSONObject("favorite"));
        // Sent in whole seconds: integer division turns 125900 ms into 125.
        submitDataObj.put("used_time", use_time / 1000);
        submitDataObj.put("start_time", record.getLong("start_time"));
        // The total is rounded to two places before it is sent as a number. For example, 7.333
        // becomes 7.33.
        submitDataObj.put("score", Float.parseFloat(CommonUtil.subZeroAndDot(decimalFormat.format(answerScore))));
        submitDataObj.put("group_score", groupScore);
        submitDataObj.put("qv_no", qv_key);
        submitDataObj.put("se_id", se_id);
        submitDataObj.put("type", type);
        submitDataObj.put("make_up", make_up);
        // The request body is {finish: true, data: {...}}.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("finish", true);
        mMap.put("data", submitDataObj);
        loading.start("s1", "试卷提交中");
        new Api(unit.unitKey, "submit", new JSONObject(mMap).toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                loading.finish("s1");
                JSONObject rt = JsonUtil.getJSONObject(JsonUtil.toJSONObject(s), "rt");
                if (rt == null) {
                    Alert.open("服务器忙");
                    // No rt in the reply counts as a failure; the clock resumes so the exam time
                    // keeps running.
                    startTime();
                } else if (rt.getBooleanValue("s")) {
                    // The record is done with; the card now shows the score of this paper.
                    Pdu.dp.set(curSubmitDataNotePath, null);
                    action = "parse";
                    initUI();
                } else {
                    // A refusal shows the server's message from rt.d.msg.
                    Alert.open(rt.getJSONObject("d").getString("msg"));
                    startTime();
                }
            }

            @Override
            public void onError(String s) {
                loading.finish("s1");
                Alert.open("提交失败");
                startTime();
            }
        }, this).request();
    }

    /** The analysis of this exam. */
    protected Class<?> parsePage() {
        return ExamParseActivity.class;
    }

    /** groupIndex/index name a question; null opens the analysis at its start. */
    private void openParse(int[] question) {
        Intent intent = new Intent(this, parsePage());
        intent.putExtra("type", type);
        intent.putExtra("action", "parse");
        intent.putExtra("qv_key", qv_key);
        intent.putExtra("se_id", se_id);
        intent.putExtra("unit", unit);
        intent.putExtra("examGroup", examGroup);
        if (question != null) {
            // answerGrid marks a jump to one question: nextIndex is its group and nextPosition its
            // place in that group.
            intent.putExtra("answerGrid", true);
            intent.putExtra("nextIndex", question[0]);
            intent.putExtra("nextPosition", question[1]);
        }
        startActivity(intent);
    }

    void gridItemOnClick(int position, int groupIndex) {
        // Only a score card reached after a submit opens the analysis. In submit mode, or when
        // opened by ExamParseActivity, the tap goes back to the opener.
        if (action.equals("parse") && fromParse == null) {
            openParse(new int[]{groupIndex, position});
        } else {
            gridBack(position, groupIndex);
        }
    }

    /**
     * Hands question v of group vv back as the pager page that shows it and the child position in
     * that page: a group cover before each group (unless the paper has none, "[]"), and the
     * questions of a group that share a non-"0" qd in one page.
     */
    private void gridBack(int v, int vv) {
        // Example: with group covers, group 0 having qd "0", "a", "a" and group 1 one question,
        // the pages are cover, q0, q1+q2, cover, q0. A tap on group 1's question gives position 4
        // and qdPosition 0.
        int position = 0;
        int child = 0;
        boolean groupPages = !"[]".equals(examGroup);
        outer:
        for (int i = 0; i < questionsData.size(); i++) {
            if (groupPages) position++;
            List<ExerQuestionsBean> questionList = questionsData.get(i).questionList;
            for (int j = 0; j < questionList.size(); j++) {
                String qd = questionList.get(j).qd;
                // j > 0 guards the look at the previous question, and qd "0" never joins a page.
                // For j > 0, qd must be non-null, or equals throws.
                if (j > 0 && !"0".equals(qd) && qd.equals(questionList.get(j - 1).qd)) {
                    child++;
                } else {
                    if (j > 0) position++;
                    child = 0;
                }
                if (i == vv && j == v) break outer;
            }
            // Steps past the group's last page, so the next group's cover, or its first question
            // when there are no covers, gets the next position.
            position++;
        }
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("qdPosition", child);
        setResult(RESULT_CODE, intent);
        slideFinish();
    }

    /** After a submit the whole unit closes; otherwise only the card, sliding down when it came up. */
    private void slideFinish() {
        if (action.equals("parse") && fromParse == null) {
            // The closeUnit command closes the whole unit and not just this page.
            Pdu.cmd.run(this, "closeUnit", null);
            return;
        }
        finish();
        if ("bottom".equals(openType)) {
            // Must follow finish; it replaces the closing animation with a slide down.
            overridePendingTransition(0, R.anim.slide_out_bottom);
        }
    }

    @Override
    public void onBackPressed() {
        slideFinish();
    }

    @Override
    public void reload(String param) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Timer so no tick posts to a destroyed activity.
        closetimer();
    }

    /** One row per group: its title (with its score on the score card) over its grid of numbers. */
    static class GroupAdapter extends RecyclerArrayAdapter<ExerGroupBean> {
        private final ExamAnswerCardActivity card;
        private final String action;

        GroupAdapter(ExamAnswerCardActivity card, String action) {
            super(card);
            this.card = card;
            this.action = action;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder<ExerGroupBean>(parent, R.layout.item_summary_group) {
                private final MyGridView grid = $(R.id.grid_question_number);
                private final TextView title = $(R.id.tv_group_title);

                {
                    LinearLayout header = $(R.id.ll_header_group);
                    header.setBackgroundColor(Style.gray6);
                    title.setTextSize(SkbApp.style.fontsize(28, false));
                    title.setTextColor(Style.gray1);
                    $(R.id.tv_wrong_parse).setVisibility(View.GONE);
                    grid.setBackgroundColor(Style.white1);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> p, View view, int position, long id) {
                            // Rows are added in questionsData order with no header, so the row
                            // position is the group index that gridBack and openParse expect.
                            card.gridItemOnClick(position, getAdapterPosition());
                        }
                    });
                }

                @Override
                public void setData(ExerGroupBean bean) {
                    // Example: title "单选" with 5 questions and score "3.5" reads "单选5题共得分3.5分" on
                    // the score card, and "单选5题" in submit mode.
                    String name = (bean.groupTitle == null ? "" : bean.groupTitle) + bean.questionListInfo.size() + "题";
                    title.setText(action.equals("parse") ? name + "共得分" + card.listAnswerScore.get(getAdapterPosition()) + "分" : name);
                    // A new cell adapter on every bind. Its colours follow action, blue for any
                    // answer while submitting, green and red on the score card.
                    grid.setAdapter(new ExamGroupGridViewAdapter(card, R.layout.item_grid_group, bean.questionListInfo, action));
                }
            };
        }
    }
}
