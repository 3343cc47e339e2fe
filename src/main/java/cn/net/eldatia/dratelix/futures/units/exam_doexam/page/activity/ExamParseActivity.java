/*
 * Loads a submitted exam paper with the server's grading and shows it as a paged analysis: one
 * pager page per group cover, per standalone question, or per block of questions that share a qd
 * key. initData reads the intent extras and style values, and doBusiness starts the loading view
 * and constructUnitData. Its callback, onConstructUnitData, parses the unit config, prepares a
 * local record path and the paper pop-up, then sends the exam_parse request. getExamData stores
 * the graded answers, builds uiData through trimData, questionsData, genUIList and genQdUIList,
 * and binds it to the adapter. Page changes, the bottom button, the answer card result and
 * setVpCurrent all move the pager through uiData and questionsData, so those must be filled first.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity;

import cn.net.eldatia.dratelix.futures.Config;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.adapter.page.ExamParsePagerAdapter;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.fragment.ExamParseBaseFragment;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.fragment.ExamParseParentFragmentExer;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerGroupBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerQuestionsBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerStaticInfoBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.NoteBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.utils.StatusBarDarkUtil;
import cn.net.eldatia.dratelix.futures.widgets.ExerChildViewPager;
import cn.net.eldatia.dratelix.futures.widgets.PaperPopWin;
import cn.net.eldatia.dratelix.futures.widgets.PullToRefreshViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The analysis of a submitted exam paper. The cover ("cover") and the score card ("parse") open it
 * with the paper's type, qv_key and se_id; it asks the server for the paper with the user's graded
 * answers (action exam_parse) and shows one pager page per group cover or per question block, as
 * ExamDoexamActivity builds them for the answering. Its answer card hands a picked question back
 * through onActivityResult.
 */
public class ExamParseActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ViewPager> {
    public FrameLayout flLoading;
    public ImageView ivBack;
    public FrameLayout flBack;
    public ImageView ivMenu;
    public FrameLayout flMenu;
    protected ImageView ivTopbarpaperRight;
    protected FrameLayout llTopbarpaperRight;
    public View topbarUnderline;
    public FrameLayout activityExerDoexercise;

    public int screenHeight;
    public int screentWidth;
    /**
     * Font sizes resolved once in initData from the app style, at sizes 24 to 32.
     */
    public int sp24;
    public int sp28;
    public int sp30;
    public int sp32;
    /**
     * Icon URLs of the favourite, question and write-note icons, resolved in initData from the app
     * style.
     */
    public String favoriteActiveUrl;
    public String favoriteUrl;
    public String questionUrl;
    public String writenoteUrl;
    public ViewPager vpContent;
    public Button btnNext;
    public ExerStaticInfoBean exerStaticInfoBean;
    /**
     * Updated in onPageSelected; lastPagePos keeps the page that was shown before the latest
     * selection.
     */
    public int curPagePos = 0;
    public int lastPagePos = 0;
    /**
     * The page for which the scroll listener last ran loadPage; comparing it with curPagePos stops
     * a settle on the same page from binding again.
     */
    private int tempPagePos = 0;
    /**
     * One JSON string per pager page, each {uiList, qdInfo} as genQdUIList builds it; its index is
     * the pager position.
     */
    public List<String> uiData;
    /**
     * One bean per group of the paper, in the server's questions order, with each question's
     * graded state.
     */
    public List<ExerGroupBean> questionsData;
    public String pb_unitData;
    public String rtData;
    public String correctionData;
    public boolean isParsePermissions;
    /** 1: the next tap completes a multiple choice; 3: it moves to the next question. */
    public int nextType = 3;
    public String type;
    public String action;

    private PullToRefreshViewPager mPullToRefreshViewPager;
    private ExamParsePagerAdapter examParsePagerAdapter;
    private PaperPopWin paperPopWin;
    /**
     * The unit config parsed from pb_unitData; genUIList reads data.config.question_type and
     * data.pages.doexam from it.
     */
    private JSONObject unitObject;
    private JSONObject teacherObj;
    /**
     * For each group, its distinct non-"0" qd keys in order of first appearance; filled by
     * genUIList and read by genQdUIList.
     */
    private List<List<String>> qdKeyListList = new ArrayList<>();
    private String qv_key;
    private String se_id;
    /**
     * From the intent, or else the raw groups JSON text of the response; the text "[]" means the
     * pages have no group covers.
     */
    private String examGroup;
    private String examTotalScore;
    /**
     * Local queue path holding this page's {answer, favorite, wstatus} record, set in
     * onConstructUnitData.
     */
    private String curSubmitDataNotePath;
    private String iconBack;
    private String iconSheet;
    private String iconpen;
    /**
     * The server's used_time; openAnswerCard passes it on multiplied by 1000.
     */
    private long use_time;
    /** Opened from a tapped question of the score card: group nextIndex, question nextPosition. */
    private boolean answerGrid;
    private int nextIndex;
    private int nextPosition;

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_parse;
    }

    @Override
    public void initData(Bundle bundle) {
        // Missing extras leave nextIndex and nextPosition at 0 and answerGrid false.
        type = getIntent().getStringExtra("type");
        action = getIntent().getStringExtra("action");
        qv_key = getIntent().getStringExtra("qv_key");
        se_id = getIntent().getStringExtra("se_id");
        examGroup = getIntent().getStringExtra("examGroup");
        answerGrid = getIntent().getBooleanExtra("answerGrid", false);
        nextIndex = getIntent().getIntExtra("nextIndex", 0);
        nextPosition = getIntent().getIntExtra("nextPosition", 0);

        sp24 = SkbApp.style.fontsize(24, false);
        sp28 = SkbApp.style.fontsize(28, false);
        sp30 = SkbApp.style.fontsize(30, false);
        sp32 = SkbApp.style.fontsize(32, false);
        favoriteActiveUrl = SkbApp.style.icon("favorite_active");
        favoriteUrl = SkbApp.style.icon("favorite");
        questionUrl = SkbApp.style.icon("question");
        writenoteUrl = SkbApp.style.icon("writenote");
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        ButterKnife.bind(this, view);
        screenHeight = ScreenUtils.getScreenHeight();
        screentWidth = ScreenUtils.getScreenWidth();
        // The pager sits inside a pull-to-refresh wrapper; vpContent is the wrapper's refreshable
        // view, so every page move goes through it.
        mPullToRefreshViewPager = (PullToRefreshViewPager) view.findViewById(R.id.pull_refresh_viewpager);
        mPullToRefreshViewPager.setOnRefreshListener(this);
        vpContent = mPullToRefreshViewPager.getRefreshableView();
        btnNext = (Button) view.findViewById(R.id.btn_next);
        topbarUnderline.setBackgroundColor(Style.gray4);
        btnNext.setBackgroundColor(Style.themeA1);
        btnNext.setTextColor(Style.white1);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                lastPagePos = curPagePos;
                curPagePos = position;
                // Top icon and button label follow each selection, including jumps made with
                // setCurrentItem.
                refreshTopLayout(position);
                refreshBottomButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The next button is off while the pager moves, so a tap cannot turn it mid-scroll.
                btnNext.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
                // Binding waits for the pager to settle, so a fling across several pages binds
                // only the page it stops on and its neighbours.
                if (state == ViewPager.SCROLL_STATE_IDLE && tempPagePos != curPagePos) {
                    tempPagePos = curPagePos;
                    loadPage();
                }
            }
        });
    }

    /** Binds the current page and its two neighbours. */
    private void loadPage() {
        // With curPagePos 0 the loop runs i from -1 to 1 and skips -1, binding pages 0 and 1; on
        // the last page of n it binds n-2 and n-1.
        for (int i = curPagePos - 1; i <= curPagePos + 1; i++) {
            if (i < 0 || i >= examParsePagerAdapter.getCount()) continue;
            ExamParseBaseFragment fragment = (ExamParseBaseFragment) examParsePagerAdapter.getItem(i);
            // The flag is set before startBindData is called on the same fragment.
            fragment.isStartBindData = true;
            fragment.startBindData();
        }
    }

    @Override
    public void doBusiness() {
        // The "a1" loading is finished by getExamData on success or by dataError on failure.
        loading.start("a1", "");
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String unitData, boolean isSuccess, String originData) {
        pb_unitData = unitData;
        unitObject = JsonUtil.toJSONObject(pb_unitData);
        teacherObj = Pdu.dp.getJsonObject("p.teacher");
        // The record path is made from the unit key and "parse", and it must exist before
        // getExamData writes the graded answers to it.
        curSubmitDataNotePath = Pdu.dp.newLocalQueue(unit.unitKey, "parse");
        paperPopWin = new PaperPopWin(this);
        // Dismissing the paper pop-up restores the status bar: white with dark font on API 23 and
        // up, the primary colour below that, then calls addnote on the pop-up.
        paperPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (Build.VERSION.SDK_INT >= 23) {
                    StatusBarUtil.setColor(ExamParseActivity.this, getResources().getColor(R.color.white), 0);
                    StatusBarDarkUtil.setStatusBarDarkFont(ExamParseActivity.this, true);
                } else {
                    StatusBarUtil.setColor(ExamParseActivity.this, getResources().getColor(R.color.colorPrimary));
                }
                paperPopWin.addnote();
            }
        });
        // Sent last, after the record path and pop-up exist, because the response handler uses
        // both.
        exam_parse();
    }

    /** The paper with the answers of the user's last submission, graded by the server. */
    private void exam_parse() {
        // The request body carries qv_key under the name qv_no, with the paper type and se_id.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("type", type);
        mMap.put("qv_no", qv_key);
        mMap.put("se_id", se_id);
        new Api(unit.unitKey, "exam_parse", new JSONObject(mMap).toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                // passivecmd runs after getExamData even when that method has shown an error and
                // finished the activity.
                getExamData(s);
                passivecmd();
            }

            @Override
            public void onError(String s) {
                // A network failure shows the message and closes the page through dataError.
                dataError("网络错误，请检查数据连接");
            }
        }, this).request();
    }

    private void getExamData(String serverResData) {
        JSONObject serverResDataJsonObj = JsonUtil.toJSONObject(serverResData);
        // An unparseable response shows a generic alert and closes the page.
        if (serverResDataJsonObj == null) {
            dataError("服务器忙");
            return;
        }
        JSONObject rtObj = serverResDataJsonObj.getJSONObject("rt");
        // When rt.s is false the page closes with the server's message from rt.d.msg.
        if (!rtObj.getBooleanValue("s")) {
            dataError(rtObj.getJSONObject("d").getString("msg"));
            return;
        }
        JSONObject dataObj = rtObj.getJSONObject("d");
        // The whole response is kept so refreshSelfNote can patch rt.d.note later.
        rtData = serverResData;
        examTotalScore = dataObj.getString("exam_score");
        use_time = dataObj.getLongValue("used_time");
        correctionData = JsonUtil.getJsonData(unitObject, "data.pages.correction");
        // Top bar icons come from the doexam page config: left button, then right icons 1 and 3.
        iconBack = SkbApp.style.iconStr(JsonUtil.getJsonData(unitObject, "data.pages.doexam.topbar.btn_left.icon"));
        iconSheet = SkbApp.style.iconStr(JsonUtil.getJsonData(unitObject, "data.pages.doexam.topbar.btn_right.icon1"));
        iconpen = SkbApp.style.iconStr(JsonUtil.getJsonData(unitObject, "data.pages.doexam.topbar.btn_right.icon3"));
        // The graded answers are kept where getParseAnswer and the favourites read them.
        Map<String, Object> record = new HashMap<>();
        record.put("answer", dataObj.getJSONObject("answer"));
        record.put("favorite", dataObj.getJSONObject("favorite"));
        record.put("wstatus", dataObj.getJSONObject("wstatus"));
        // The record replaces any earlier content at this path, so a reload starts from the
        // server's grading.
        Pdu.dp.set(curSubmitDataNotePath, new JSONObject(record));
        uiData = trimData(dataObj, unitObject);

        loading.finish("a1");
        CommonUtil.bindImgWithColor(iconBack, Style.black2, ivBack);
        CommonUtil.bindImgWithColor(iconSheet, Style.gray2, ivMenu);
        CommonUtil.bindImgWithColor(iconpen, Style.gray2, ivTopbarpaperRight);
        // The adapter is made once; a second response only swaps its page list.
        if (examParsePagerAdapter == null) {
            examParsePagerAdapter = new ExamParsePagerAdapter(getSupportFragmentManager(), uiData);
            vpContent.setAdapter(examParsePagerAdapter);
        } else {
            examParsePagerAdapter.setuiDataList(uiData, true);
        }
        // The first page gets its top icon and button here, since the pager fires no selection for
        // the page it starts on.
        refreshTopLayout(0);
        refreshBottomButton(0);
        loadPage();
        // A question picked on the score card is reached only after the pages are bound.
        if (answerGrid) setVpCurrent(nextIndex, nextPosition);
        flLoading.setVisibility(View.GONE);
    }

    /**
     * Ends the loading, shows msg and closes the activity.
     */
    private void dataError(String msg) {
        loading.finish("a1");
        Alert.open(msg);
        finish();
    }

    /** Static info, the group beans with each answer's state, then the pager pages. */
    public List<String> trimData(JSONObject dataObj, JSONObject unitObject) {
        exerStaticInfoBean = JsonUtil.toJSONObject(dataObj.getJSONObject("static_info"), ExerStaticInfoBean.class);
        // Set to true on every load.
        isParsePermissions = true;
        // An examGroup passed by the caller wins over the response's groups.
        if (examGroup == null) examGroup = JsonUtil.getJsonData(dataObj, "groups");
        JSONArray groups = dataObj.getJSONArray("groups");
        questionsData = questionsData(dataObj.getJSONArray("questions"), groups, dataObj.getJSONObject("answer"));
        // Group beans feed genUIList, whose flat page list genQdUIList then merges into blocks.
        return genQdUIList(genUIList(questionsData, groups, unitObject, dataObj), dataObj);
    }

    /** questions[m] is group m; an answer with r 1 is right (status 1, its score s), else wrong (2). */
    public List<ExerGroupBean> questionsData(JSONArray questions, JSONArray groups, JSONObject answer) {
        // Example: answer {"q1":{"a":"A","r":1,"s":2}} gives q1 status 1, score 2 and one more
        // correct answer in its group; r 0 gives status 2 with no score; a question with no entry
        // keeps the bean's defaults.
        List<ExerGroupBean> result = new ArrayList<>();
        if (questions == null) return result;
        for (int m = 0; m < questions.size(); m++) {
            JSONArray questionsArray = questions.getJSONArray(m);
            ExerGroupBean group = new ExerGroupBean();
            group.questionList = new ArrayList<>();
            group.questionListInfo = new ArrayList<>();
            for (int d = 0; d < questionsArray.size(); d++) {
                ExerQuestionsBean question = questionsArray.getJSONObject(d).toJavaObject(ExerQuestionsBean.class);
                group.questionList.add(question);
                ExerGroupBean.QuestionBean info = new ExerGroupBean.QuestionBean();
                info.groupQuestionIndex = d;
                // Answers are keyed by question id; a null answer object leaves every question
                // unanswered.
                JSONObject a = answer == null ? null : answer.getJSONObject(question.id);
                if (a != null) {
                    info.answerSelect = a.getString("a");
                    if (a.getIntValue("r") == 1) {
                        info.answerStatusCode = 1;
                        info.answerScore = a.getFloatValue("s");
                        group.answerCorrectNum++;
                    } else {
                        info.answerStatusCode = 2;
                    }
                }
                group.questionListInfo.add(info);
            }
            // The title is taken only when groups has an entry for index m.
            if (groups != null && groups.size() > m) {
                group.groupTitle = groups.getJSONObject(m).getString("title");
            }
            result.add(group);
        }
        return result;
    }

    /**
     * A group cover page (type 2: the group, its beans and index) before each group when the paper
     * has groups, then one type-3 entry per question. Also fills qdKeyListList for genQdUIList.
     */
    public List<String> genUIList(List<ExerGroupBean> questionsData, JSONArray groups, JSONObject unitObject, JSONObject dataObj) {
        List<String> resultList = new ArrayList<>();
        // Cleared because each run rebuilds the keys from scratch, and genQdUIList indexes them by
        // group.
        qdKeyListList.clear();
        JSONObject doexamObj = unitObject.getJSONObject("data");
        JSONObject noteJsonObj = dataObj.getJSONObject("note");
        for (int m = 0; m < questionsData.size(); m++) {
            List<ExerQuestionsBean> questionList = questionsData.get(m).questionList;
            List<String> qdKeyList = new ArrayList<>();
            // Example with covers: groups of 3 and 2 questions give [cover0, q, q, q, cover1, q,
            // q], seven entries; without covers, five.
            if (groups != null && groups.size() > 0 && !examGroup.equals("[]")) {
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("question", JSON.toJSON(questionsData.get(m)));
                paramMap.put("group", groups.getJSONObject(m));
                paramMap.put("index", m);
                Map<String, Object> page = new HashMap<>();
                page.put("type", 2);
                page.put("data", new JSONObject(paramMap));
                resultList.add(new JSONObject(page).toJSONString());
            }
            for (int n = 0; n < questionList.size(); n++) {
                ExerQuestionsBean questionsBean = questionList.get(n);
                String qd = questionsBean.qd;
                // qd "0" marks a standalone question; a repeated qd is recorded once, at its first
                // position.
                if (!"0".equals(qd) && !qdKeyList.contains(qd)) qdKeyList.add(qd);
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("cur_group_index", m);
                // With 3 questions in a group, group_size is 3, max_size 2 and cur_question_index
                // runs 0 to 2.
                paramMap.put("group_size", questionList.size());
                paramMap.put("answerStatusCode", questionsData.get(m).questionListInfo.get(n).answerStatusCode);
                paramMap.put("group_title", "第" + (m + 1) + "组");
                paramMap.put("question", JSON.toJSON(questionsBean));
                paramMap.put("cur_question_index", n);
                paramMap.put("max_size", questionList.size() - 1);
                // The question's t value picks its type label from data.config.question_type.
                paramMap.put("question_type", doexamObj.getJSONObject("config").getJSONObject("question_type").getString(questionsBean.t));
                if (questionsBean.p != null && teacherObj != null) {
                    // The parse author is looked up in the teacher object by p.pm, only when both
                    // exist.
                    paramMap.put("parseman", teacherObj.getJSONObject(questionsBean.p.pm));
                }
                paramMap.put("doexam", doexamObj.getJSONObject("pages").getJSONObject("doexam"));
                if (noteJsonObj != null) {
                    // Notes of the response are keyed by question id.
                    paramMap.put("note", noteJsonObj.getJSONObject(questionsBean.id));
                }
                Map<String, Object> page = new HashMap<>();
                page.put("type", 3);
                page.put("data", new JSONObject(paramMap));
                resultList.add(new JSONObject(page).toJSONString());
            }
            qdKeyListList.add(qdKeyList);
        }
        return resultList;
    }

    /**
     * Joins the questions of one group that share a non-"0" qd into one page ({uiList, qdInfo});
     * group covers and qd "0" questions are pages of their own.
     */
    private List<String> genQdUIList(List<String> resultList, JSONObject data) {
        // First pass: for each group, each qd key maps to the question pages of that group with
        // that qd, in page order.
        List<Map<String, List<String>>> groupKeyMapList = new ArrayList<>();
        for (int i = 0; i < qdKeyListList.size(); i++) {
            Map<String, List<String>> qdGroupMap = new HashMap<>();
            for (String qd : qdKeyListList.get(i)) {
                List<String> qdUIList = new ArrayList<>();
                for (String uiStr : resultList) {
                    JSONObject ui = JsonUtil.toJSONObject(uiStr);
                    if (ui.getIntValue("type") != 3) continue;
                    JSONObject dataObj = ui.getJSONObject("data");
                    if (qd.equals(dataObj.getJSONObject("question").getString("qd"))
                            && dataObj.getIntValue("cur_group_index") == i && !qdUIList.contains(uiStr)) {
                        qdUIList.add(uiStr);
                    }
                }
                qdGroupMap.put(qd, qdUIList);
            }
            groupKeyMapList.add(qdGroupMap);
        }
        // Second pass: walks the flat list in order and emits one page per cover, standalone
        // question or first member of a qd block.
        JSONObject qdMap = data.getJSONObject("qd");
        List<String> qdResultList = new ArrayList<>();
        List<String> done = new ArrayList<>();
        for (String uiJsonStr : resultList) {
            JSONObject ui = JsonUtil.toJSONObject(uiJsonStr);
            List<JSONObject> uiList = new ArrayList<>();
            Object qdInfo = null;
            if (ui.getIntValue("type") == 3) {
                JSONObject dataObj = ui.getJSONObject("data");
                String qdStr = dataObj.getJSONObject("question").getString("qd");
                if ("0".equals(qdStr)) {
                    uiList.add(ui);
                } else {
                    // The key includes the group index, so one qd used in two groups gives two
                    // separate blocks.
                    String doneKey = dataObj.getIntValue("cur_group_index") + ":" + qdStr;
                    // Example: group 0 with qd "0","x","x","0" yields {[q0]}, {[q1,q2], qdInfo of
                    // x}, {[q3]}; q2 is skipped because "0:x" is done and its index is 2.
                    if (done.contains(doneKey) && dataObj.getIntValue("cur_question_index") != 0) continue;
                    for (String s : groupKeyMapList.get(dataObj.getIntValue("cur_group_index")).get(qdStr)) {
                        uiList.add(JsonUtil.toJSONObject(s));
                    }
                    // qdInfo is the response's qd entry for this key, or null when the response
                    // has no qd map.
                    qdInfo = qdMap != null ? qdMap.getJSONArray(qdStr) : null;
                    done.add(doneKey);
                }
            } else {
                uiList.add(ui);
            }
            // Every page, even a single question or cover, is wrapped as uiList, so readers always
            // take entry 0 for the page type.
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("uiList", uiList);
            paramMap.put("qdInfo", qdInfo);
            qdResultList.add(new JSONObject(paramMap).toJSONString());
        }
        return qdResultList;
    }

    /** The paper icon shows on question pages (type 3) only. */
    public void refreshTopLayout(int position) {
        if (uiData == null || uiData.size() == 0) return;
        // The page type is that of the first uiList entry: 2 for a cover, 3 for questions.
        int type = JsonUtil.toJSONObject(uiData.get(position)).getJSONArray("uiList").getJSONObject(0).getIntValue("type");
        llTopbarpaperRight.setVisibility(type == 3 ? View.VISIBLE : View.INVISIBLE);
    }

    public void refreshBottomButton(int position) {
        if (uiData == null || uiData.size() == 0) return;
        JSONArray uiStrArray = JsonUtil.toJSONObject(uiData.get(position)).getJSONArray("uiList");
        JSONObject uiJsonObject = uiStrArray.getJSONObject(0);
        int nextPageType = 0;
        // On the last page nextPageType stays 0, which the type-3 branch reads as the end of the
        // paper.
        if (position < uiData.size() - 1) {
            nextPageType = JsonUtil.toJSONObject(uiData.get(position + 1)).getJSONArray("uiList").getJSONObject(0).getIntValue("type");
        }
        String btnString = "";
        switch (uiJsonObject.getIntValue("type")) {
            // A cover always gets the same label and moves on with nextType 3.
            case 2:
                nextType = 3;
                btnString = "查看结果";
                break;
            case 3:
                // In a question block the label follows the child page shown, read from the
                // fragment when it is a parent fragment, else child 0.
                int curChildPagerPos = 0;
                Fragment fragment = examParsePagerAdapter.getItem(position);
                if (fragment instanceof ExamParseParentFragmentExer) {
                    curChildPagerPos = ((ExamParseParentFragmentExer) fragment).curChildPagerPos;
                }
                JSONObject questionObj = uiStrArray.getJSONObject(curChildPagerPos).getJSONObject("data").getJSONObject("question");
                // Index and max_size come from the block's first entry, not the child shown.
                String cur_question_index = JsonUtil.getJsonData(uiJsonObject, "data.cur_question_index");
                String max_size = JsonUtil.getJsonData(uiJsonObject, "data.max_size");
                // On the last page the label is chosen by lastQ2CalBtnText from the current
                // question id.
                if (nextPageType == 0) {
                    nextType = 3;
                    btnString = lastQ2CalBtnText(questionObj.getString("id"), nextPageType);
                } else if ("multiple".equals(questionObj.getString("t")) && !TextUtils.isEmpty(questionObj.getString("userAnswer"))) {
                    nextType = 1;
                    btnString = "选择完成";
                } else {
                    btnString = nextType2Or3(nextPageType, curChildPagerPos, uiStrArray, cur_question_index, max_size);
                }
                break;
            default:
                break;
        }
        btnNext.setText(btnString);
    }

    /** The answer card's label on the last question of the last group, else "next question". */
    @NonNull
    public String lastQ2CalBtnText(String qdQid, int qdNextUiType) {
        // Example: if the last group's last question has id "q9", "q9" gets the answer card label
        // and any other id the next-question label.
        List<ExerQuestionsBean> questionList = questionsData.get(questionsData.size() - 1).questionList;
        return qdQid.equals(questionList.get(questionList.size() - 1).id) ? "查看答题卡" : "下一题";
    }

    /**
     * With groups, "next group" on the last child of a page that a non-question page follows;
     * without groups ("[]"), on the question whose index reaches max_size.
     */
    public String nextType2Or3(int qdNextUiType, int curChildPagerPos, JSONArray qdUiList, String currentStr, String sumStr) {
        // Example with groups: a block of 3 children at child 2 followed by a cover (type 2) gives
        // the next-group label; without groups, current "4" and sum "4" give it too.
        nextType = 3;
        boolean lastOfGroup = !examGroup.equals("[]")
                ? 3 != qdNextUiType && curChildPagerPos == qdUiList.size() - 1
                : currentStr.equals(sumStr);
        return lastOfGroup ? "下一组" : "下一题";
    }

    @Override
    public void onRefresh(PullToRefreshBase<ViewPager> refreshView) {
        // The refresh ends at once, so a pull only springs back and loads nothing.
        mPullToRefreshViewPager.onRefreshComplete();
    }

    @Override
    public void reload(String param) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                // Back in the top bar closes the unit the same way as the system back key.
                Pdu.cmd.run(this, "closeUnit", null);
                break;
            case R.id.fl_menu:
                openAnswerCard("bottom");
                break;
            case R.id.iv_topbar_paperframe:
                // The paper icon toggles the pop-up: a second tap only dismisses it.
                if (paperPopWin.isShowing()) {
                    paperPopWin.dismiss();
                    return;
                }
                paperPopWin.showAtLocation(activityExerDoexercise, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                Fragment fragment = examParsePagerAdapter.getItem(curPagePos);
                // The pop-up gets the question id of the shown block, or an empty string on a
                // cover or standalone page.
                paperPopWin.initdata(fragment instanceof ExamParseParentFragmentExer ? ((ExamParseParentFragmentExer) fragment).getqid() : "");
                break;
            case R.id.btn_next:
                bottomBtnClick();
                break;
        }
    }

    /** Steps through the children of a question block first, then to the next page; after the last, the card. */
    private void bottomBtnClick() {
        // Example: a block of 3 children at child 1 moves to child 2; at child 2 the pager moves
        // on; on the last page's last child the score card opens.
        Fragment fragment = examParsePagerAdapter.getItem(curPagePos);
        if (fragment instanceof ExamParseParentFragmentExer) {
            ExamParseParentFragmentExer parent = (ExamParseParentFragmentExer) fragment;
            ExerChildViewPager childViewPager = parent.vpChildContent;
            if (parent.curChildPagerTotal - 1 > parent.curChildPagerPos) {
                childViewPager.setCurrentItem(parent.curChildPagerPos + 1);
                return;
            }
        }
        if (curPagePos == examParsePagerAdapter.getCount() - 1) {
            openAnswerCard("bottom");
        } else {
            vpContent.setCurrentItem(curPagePos + 1);
        }
    }

    /** The score card of this exam. */
    protected Class<?> answerCardPage() {
        // A subclass can override this to open another card class.
        return ExamAnswerCardActivity.class;
    }

    /** The score card of this paper; a question picked there comes back as result 2. */
    private void openAnswerCard(String openType) {
        Intent intent = new Intent(this, answerCardPage());
        intent.putExtra("action", "parse");
        intent.putExtra("openType", openType);
        intent.putExtra("ExamParseActivity", "ExamParseActivity");
        intent.putExtra("questionsData", JSON.toJSONString(questionsData));
        intent.putExtra("unit", unit);
        intent.putExtra("type", type);
        intent.putExtra("qv_key", qv_key);
        intent.putExtra("se_id", se_id);
        // The card receives use_time times 1000.
        intent.putExtra("use_time", use_time * 1000);
        intent.putExtra("examTotalScore", examTotalScore);
        intent.putExtra("examGroup", examGroup);
        // Request code 1 is what onActivityResult matches for a question picked on the card.
        startActivityForResult(intent, 1);
        // Only the bottom opening slides in from below while this page stays.
        if (openType.equals("bottom"))
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.activity_stay);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ExamAnswerCardActivity.RESULT_CODE && requestCode == 1) {
            // A missing position gives -1, which ViewPager clamps to page 0; the jump is not
            // animated and loadPage is called directly rather than through the scroll listener.
            vpContent.setCurrentItem(data.getIntExtra("position", -1), false);
            loadPage();
            Fragment fragment = examParsePagerAdapter.getItem(curPagePos);
            if (fragment instanceof ExamParseParentFragmentExer) {
                ((ExamParseParentFragmentExer) fragment).setCurrent(data.getIntExtra("qdPosition", 0));
            }
        } else if (requestCode == Config.EXER_WRITE_NOTE_REQUEST_CODE && resultCode == Config.EXER_WRITE_NOTE_RESULT_CODE) {
            // A saved note is merged into the shown question's data.
            refreshSelfNote(data);
        }
    }

    /** The note written for the shown question replaces its own note in the page data and rtData. */
    private void refreshSelfNote(Intent data) {
        // Nothing changes when no note came back or the shown page is not a question block.
        String self = data.getStringExtra("self");
        Fragment fragment = examParsePagerAdapter.getItem(curPagePos);
        if (TextUtils.isEmpty(self) || !(fragment instanceof ExamParseParentFragmentExer)) return;
        NoteBean selfNoteBean = JsonUtil.toJSONObject(self, NoteBean.class);
        JSONObject uiJsonObj = JsonUtil.toJSONObject(uiData.get(curPagePos));
        // The note goes into the uiList entry of the child page now shown, not always the block's
        // first question.
        JSONObject dataJsonObj = uiJsonObj.getJSONArray("uiList")
                .getJSONObject(((ExamParseParentFragmentExer) fragment).curChildPagerPos).getJSONObject("data");
        JSONObject noteJsonObj = dataJsonObj.getJSONObject("note");
        // A question without notes gets a new note object, attached before it is filled.
        if (noteJsonObj == null) {
            noteJsonObj = new JSONObject();
            dataJsonObj.put("note", noteJsonObj);
        }
        JSONObject selfJsonObj = new JSONObject();
        selfJsonObj.put("c", selfNoteBean.c);
        selfJsonObj.put("id", selfNoteBean.id);
        selfJsonObj.put("d", selfNoteBean.d);
        selfJsonObj.put("up", selfNoteBean.up);
        noteJsonObj.put("self", selfJsonObj);
        String qid = dataJsonObj.getJSONObject("question").getString("id");
        // rtData is patched at rt.d.note.<qid>.self, so the stored response carries the same note
        // as the page.
        rtData = Pdu.dp.updateNode(rtData, "rt.d.note." + qid + ".self", selfJsonObj);
        uiData.set(curPagePos, uiJsonObj.toJSONString());
        // The adapter is refreshed and loadPage rebinds the fragments around the current page so
        // they pick up the new data.
        examParsePagerAdapter.setuiDataList(uiData, true);
        loadPage();
    }

    /**
     * The pager page and child position of question nextPosition of group nextIndex (as the answer
     * card or a group cover's grid names it): group covers and joined qd blocks counted.
     */
    public void setVpCurrent(int nextIndex, int nextPosition) {
        // Example with covers, group 0 qd "0","x","x" and group 1 "0","0": pages are cover0 0, q
        // 1, x-block 2, cover1 3, q 4, q 5; for (1,1) the loop ends with target 5 and child 0.
        int target = 0;
        int child = 0;
        boolean groupPages = !examGroup.equals("[]");
        outer:
        for (int i = 0; i < questionsData.size(); i++) {
            if (groupPages) target++;
            List<ExerQuestionsBean> questionList = questionsData.get(i).questionList;
            for (int j = 0; j < questionList.size(); j++) {
                String qd = questionList.get(j).qd;
                // Only a question whose qd matches the one right before it counts as a further
                // child of the same block.
                boolean joined = j > 0 && !"0".equals(qd) && qd.equals(questionList.get(j - 1).qd);
                if (joined) {
                    child++;
                } else {
                    if (j > 0) target++;
                    child = 0;
                }
                // The break keeps target and child at the picked question; otherwise the group's
                // end moves target to the next group's first page.
                if (i == nextIndex && j == nextPosition) break outer;
            }
            target++;
        }
        // The non-animated jump is followed by binding and by selecting the child inside a qd
        // block.
        vpContent.setCurrentItem(target, false);
        loadPage();
        Fragment fragment = examParsePagerAdapter.getItem(curPagePos);
        if (fragment instanceof ExamParseParentFragmentExer) {
            ((ExamParseParentFragmentExer) fragment).setCurrent(child);
        }
    }

    /** The server's graded answer of a question ({a, r, s}), or null when it was not answered. */
    public JSONObject getParseAnswer(String qid) {
        // Reads the record that getExamData stored, so answers are those of the server's grading
        // unless setSubmitData changed them.
        JSONObject answer = JsonUtil.getJSONObject(Pdu.dp.getJsonObject(curSubmitDataNotePath), "answer");
        return answer == null ? null : answer.getJSONObject(qid);
    }

    /** {answer, favorite, wstatus} of a question from this page's record (null, false, 0 when none). */
    public String getSubmitData(String qid) {
        JSONObject record = Pdu.dp.getJsonObject(curSubmitDataNotePath);
        JSONObject answerObj = JsonUtil.getJSONObject(record, "answer");
        JSONObject favoriteObj = JsonUtil.getJSONObject(record, "favorite");
        JSONObject wstatusObj = JsonUtil.getJSONObject(record, "wstatus");
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("answer", answerObj != null ? answerObj.getJSONObject(qid) : null);
        // A question with no favourite entry reads false, and one with no wstatus reads 0.
        resultMap.put("favorite", favoriteObj != null && favoriteObj.getBooleanValue(qid));
        resultMap.put("wstatus", wstatusObj != null ? wstatusObj.getIntValue(qid) : 0);
        return new JSONObject(resultMap).toJSONString();
    }

    /** A null answer and a wstatus of 0 leave those alone; the favourite is always written. */
    public void setSubmitData(String qid, Object answer, boolean fav, int wstatus) {
        // Read, change and write back the whole record at the same path.
        JSONObject record = Pdu.dp.getJsonObject(curSubmitDataNotePath);
        if (record == null) record = new JSONObject();
        if (answer != null) child(record, "answer").put(qid, answer);
        if (wstatus != 0) child(record, "wstatus").put(qid, wstatus);
        child(record, "favorite").put(qid, fav);
        Pdu.dp.set(curSubmitDataNotePath, record);
    }

    /**
     * Returns the sub-object at key, creating and attaching an empty one first so writes to it
     * land in record.
     */
    private static JSONObject child(JSONObject record, String key) {
        JSONObject o = record.getJSONObject(key);
        if (o == null) {
            o = new JSONObject();
            record.put(key, o);
        }
        return o;
    }

    @Override
    public void onBackPressed() {
        // The system back key closes the unit through the command instead of the default back
        // handling.
        Pdu.cmd.run(this, "closeUnit", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pop-up and loading view are closed with the activity so none stays shown after it is
        // gone.
        if (paperPopWin != null && paperPopWin.isShowing()) paperPopWin.dismiss();
        if (loading.isShow()) loading.finish();
    }
}
