/*
 * Renders the cover screen for an exam before, during or after an attempt, and routes taps to the
 * exam, retake, result and ranking screens. Setup reads the exam type and ids from the unit's
 * construct parameters and builds dataArray from cached question-volume, estimate and
 * user-progress data. onConstructUnitData then binds the label texts from the unit config and
 * draws dataArray one entry at a time. The integer CoverStatus is set while drawing and by
 * countdown timers, and it decides what the bottom buttons do. For "special" exams, clock checks
 * against a saved server time choose between a start countdown, a start button, a latest-finish
 * countdown, an expired state, or a submit-time timer that later fetches rankings and redraws the
 * score area.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_doexam.page.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import cn.net.eldatia.dratelix.futures.units.estimate_doexam.adapter.EstExamScoreAdapter;
import cn.net.eldatia.dratelix.futures.units.estimate_doexam.adapter.page.EstExamRankinginfoAdapter;
import cn.net.eldatia.dratelix.futures.units.estimate_doexam.model.EstExamGroupBean;
import cn.net.eldatia.dratelix.futures.units.estimate_doexam.model.EstRankingBean;
import cn.net.eldatia.dratelix.futures.units.estimate_doexam.model.EstRankinginfoBean;
import cn.net.eldatia.dratelix.futures.units.estimate_doexam.widget.EstBottomDialog;
import cn.net.eldatia.dratelix.futures.units.estimate_doexam.widget.EstExamSelector;
import cn.net.eldatia.dratelix.futures.units.user_address.widget.OnAddressSelectedListener;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考试封面
 */
public class EstExamCoverActivity extends BaseActivity implements OnAddressSelectedListener, EstExamSelector.OnDialogCloseListener {
    @BindView(R.id.tv_desc_one)
    TextView tvDescOne;
    @BindView(R.id.tv_desc_two)
    TextView tvDescTwo;
    @BindView(R.id.tv_desc_three)
    TextView tvDescThree;
    @BindView(R.id.tv_desc_total_score)
    TextView tvDescTotalScore;
    @BindView(R.id.tv_desc_explain)
    TextView tvDescExplain;
    @BindView(R.id.tv_my_score)
    TextView tvMyScore;
    @BindView(R.id.tv_my_score_label)
    TextView tvMyScoreLabel;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_ranking_label)
    TextView tvRankingLabel;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.iv_score_bottom)
    ImageView ivScoreBottom;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.rv_score)
    RecyclerView rvScore;
    @BindView(R.id.rv_ranking)
    RecyclerView rvRanking;
    @BindView(R.id.ll_ranking)
    LinearLayout llRanking;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_schedule)
    TextView tvSchedule;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.ll_schedule)
    LinearLayout llSchedule;
    @BindView(R.id.ll_exam)
    LinearLayout llExam;
    @BindView(R.id.tv_left_bottom)
    TextView tvLeftBottom;
    @BindView(R.id.tv_right_bottom)
    TextView tvRightBottom;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_score)
    RelativeLayout rlScore;
    @BindView(R.id.tv_all_ranking)
    TextView tvAllRanking;
    /**
     * Cached question volumes keyed by volume number; read in initView and read again by
     * refreshScore before the special data is rebuilt.
     */
    private JSONObject coverQuestionObj;//封面问卷数据列表
    /**
     * Compared with "normal" and "special" throughout the screen; the checks call type.equals, so
     * initData must have set it before any drawing.
     */
    private String type;//专项or常规
    /**
     * Id of the estimate record, set in getSpecialData; it keys the user-progress lookup there and
     * is sent as "use_exam_id" when continuing an attempt.
     */
    private String use_exam_id;//用户考试id
    /**
     * Copied from the "desc" entry by setDesc, and null when no progress record exists. setScore
     * and setRanking call status.equals, but they only run for entries that are added together
     * with a status, after setDesc in the same pass. The timer and expiry paths set it to "1"
     * before refreshing.
     */
    private String status;//0：考试未完成，1：考试完成
    /**
     * Per-group totals from the volume's exam_group, read by setRanking for exam types other than
     * "0".
     */
    private JSONArray groupArray;
    private String qv_key;
    /**
     * Estimate id from the construct parameters; it keys p.estimate.<se_id>, the ranking request
     * and the ranking cache lookup.
     */
    private String se_id;
    private String examName;//考试名
    private String examTotalScore;//总分
    private String examExplain;//考试说明
    /**
     * exam_time is set only by getNormalData and exercise_time only by getSpecialData; both are
     * passed to the exam screen, so for each type one of them stays null.
     */
    private String exam_time;//考试时间
    private String exercise_time;//练习时间
    private String examDone;//考试完成度
    private String usedTime;//使用时间
    private String examTotalQuestion;//考试题目总数
    private String examSubmitTime;//考试提交时间
    private String examScore;//考试分数
    /**
     * examStartTime, examSubmitTime and examLastTime hold milliseconds as text, which is the
     * server value with "000" appended; the text "0000" means the server sent 0.
     */
    private String examStartTime;//考试开始时间
    private String examLastTime;//最迟时间
    String jsonData;
    /**
     * Ordered entries keyed "desc", "score" and "ranking", in that order when present;
     * setAreasUIData walks it by index, and refreshScore starts at index 1 to skip the
     * description.
     */
    private JSONArray dataArray = new JSONArray();
    private JSONArray myGroupArray;
    private String examType;
    private EstBottomDialog addressDialog;
    List<EstRankinginfoBean> ranklist;
    private SharedPreferencesHelper sp;
    /**
     * Holds only the most recently started timer; starting another one replaces the reference, so
     * onDestroy and the tap handlers cancel that latest one.
     */
    CountDownTimer countDownTimer;
    /**
     * Bottom-button mode: 0 means taps do nothing (countdown or expired), 1 starts a new attempt,
     * 2 continues an unfinished one and 3 opens results; the left button retakes in modes 2 and 3.
     */
    private int CoverStatus=0;//立即开考按钮功能标识
    /**
     * Station chosen in the address dialog; it is sent to the exam and result screens only when it
     * is non-empty.
     */
    private String station_id;

    @BindView(R.id.iv_topbar_left)ImageView ivTopbarLeft;
    @BindView(R.id.tv_parentlienar)LinearLayout tvlinear;
    @BindView(R.id.tv_my_score_estlabel)TextView tvMyScoreestLabel;//本次考试
    @BindView(R.id.tv_my_score_estscorelabel)TextView tvTotalestScore;//总分
    @BindView(R.id.tv_my_score_estscore)TextView tvMyestScore;//分数
    @BindView(R.id.tv_my_score_estscoretext)TextView tvMyestScoretext;//分数评级
    @BindView(R.id.tv_my_score_estrelat)LinearLayout liScore;//标签
    //介绍区标签
    private String scoretext1;
    private String myscoreicon;//我的成绩
    private String myscoretext1;//本次考试
    private String myscoretext2;//完成时间
    private String myscoretext3;//总分
    private String myscoretext4;//用时
    private String explanationtext1;//考试说明
    private String start_timetext1;//开始时间
    private String submit_timetext1;//结束时间
//    最迟完成标签
    private String latesttext1;
    private String latesttext2;
//    排名标签
    private String rankingtext;
    private String rankingtext1;
    private String rankinglabel;
    private String rankingtext2;
    private String allranking;//全站排名
    private String statranking;//岗位排名
    private String rankingparam;//全站排名参数
    private String statrankingparam;//岗位排名参数
    private String allranktext;//全站label
    private String staranktext;//岗位label
    private String statrankingtype;
    private String rankingtype;
    private String rangingnote;
    private String resultslabel;//成绩单按钮
    //通用按钮
    private String againlabel;//重考按钮
    private String countdowntext1;//截止日期
    private String countdowntext2;//考试倒计时
    private String scoreinfotext1;//考试分述
    private String scoreinfotext2;//分数基准
    private String scoreinfotext3;//总分展示
    private String continuetext1;//已完成度
    private String continuetext2;//用时
    private String continuelabel;//继续考试
    private String not_donelabel;//立即考试
    private String countdownlabel;//倒计时按钮
    private String latestlabel;//已过期
    private JSONObject unitObject;
    /**
     * Ranking command parameters built in bindUnitData; genParamSeid writes se_id into them before
     * each run.
     */
    private String RankParam;
    private String RankCmdType;
    private String leftIcon;//回退按钮icon
    private String BackCmdType;//回退按钮cmdtype
    /**
     * The volume's exam_group, serialized into every intent that opens the exam or result screen.
     */
    private JSONArray examGroup;
    /**
     * 界面初始化时的数据处理, 包括 intent/bundle 中取参
     *
     * @param bundle
     */
    @Override
    public void initData(Bundle bundle) {
        // The construct parameters are JSON text; type is read here, and qv_no and se_id are read
        // later in initView.
        jsonData = unit.constructParam;
        type = JsonUtil.getJsonData(JsonUtil.toJSONObject(jsonData), "type");
        // The "common" preferences file holds the "serverTime" base that every clock check on this
        // screen uses.
        sp = new SharedPreferencesHelper(this, "common");

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_estexam_cover2;
    }

    /**
     * 初始化页面
     *
     * @param savedInstanceState
     * @param contentView
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        // bindStyle reads type, which initData set, and it must follow ButterKnife.bind because it
        // styles the bound views.
        bindStyle();
        qv_key = JsonUtil.getJsonData(JsonUtil.toJSONObject(jsonData), "qv_no");
        se_id = JsonUtil.getJsonData(JsonUtil.toJSONObject(jsonData), "se_id");
        coverQuestionObj = Pdu.dp.getJsonObject("p.question_volume");
        LogUtil.e(" coverQuestionObj " + coverQuestionObj);
        // Any other type value builds no entries, which leaves dataArray empty and the cover
        // showing only the styled, blank views.
        if (type.equals("normal")){
            getNormalData(qv_key, coverQuestionObj);
        }else if (type.equals("special")){
            getSpecialData(se_id, coverQuestionObj);
        }
    }

    /**
     * Builds dataArray for a regular volume. With no progress record, only the "desc" entry is
     * added, without a status. Status "0" adds "desc" with the progress counts, and status "1"
     * adds "desc", "score" and "ranking". A record with any other status adds nothing.
     */
    private void getNormalData(String qv_key, JSONObject coverQuestionObj) {
        JSONObject examObj = JsonUtil.getJSONObject(coverQuestionObj, qv_key);

        // When the volume is missing, the alert is shown and dataArray stays empty, so nothing
        // beyond the blank cover is drawn.
        if (examObj== null){
            Alert.open("该测验已不存在");
            return;
        }
        examGroup = examObj.getJSONArray("exam_group");//单元总分
        exam_time = examObj.getString("exam_time");
        JSONObject obje = new JSONObject();
        obje.put("key", "desc");
        obje.put("examName",examObj.getString("name"));//封面名称
        obje.put("examTotalScore", examObj.getString("exam_score"));//总分
        obje.put("examExplain",examObj.getString("exam_explanation"));//考试说明
        obje.put("examTotalQuestion",examObj.getString("questiontotal"));//题目总数
        // Progress for regular volumes is keyed by qv_key under p.user.process.exam.volume.
        JSONObject getJsonObject = JsonUtil.getJSONObject(Pdu.dp.getJsonObject("p.user.process.exam.volume"), qv_key);
        if (getJsonObject!=null){
            obje.put("status",getJsonObject.getString("status"));
            if (getJsonObject.getString("status").equals("0")){//未完成
                // Appending "000" multiplies the server value by 1000 as text; for example,
                // used_time "95" becomes "95000", the millisecond form that TimeUtils later
                // formats.
                obje.put("usedTime",getJsonObject.getString("used_time")+"000");//使用时间
                obje.put("examDone", getJsonObject.getString("exam_done"));//已完成题目
                dataArray.add(obje);
            } else if(getJsonObject.getString("status").equals("1")){//已完成
                dataArray.add(obje);
                JSONObject obj = new JSONObject();
                obj.put("key", "score");
                obj.put("examScore", getJsonObject.getString("score"));//考试分数
                obj.put("usedTime", getJsonObject.getString("used_time")+"000");//使用时间
                obj.put("examTotalScore", examObj.getString("exam_score"));//总分
                dataArray.add(obj);
                JSONObject olRangingBean = new JSONObject();
                olRangingBean.put("key", "ranking");
                olRangingBean.put("examType", examObj.getString("type"));//考试类型
                olRangingBean.put("examTotalScore", examObj.getString("exam_score"));//考试总分
                olRangingBean.put("examScore", getJsonObject.getString("score"));//考试分数
                olRangingBean.put("myGroupArray", getJsonObject.getJSONArray("group"));//自己分数数组
                olRangingBean.put("groupArray", examObj.getJSONArray("exam_group"));//单元总分数数组
                dataArray.add(olRangingBean);
            }
        }else{
            // Without a progress record the "desc" entry carries no status, and setDesc reads that
            // as not yet attempted.
            dataArray.add(obje);
        }

    }

    /**
     * Builds dataArray for a timed estimate. The record p.estimate.<se_id> supplies the name, the
     * times and an optional explanation, and its qv_no selects the volume that gives the score
     * totals and groups. Unlike getNormalData, both status "0" and "1" add all three entries. The
     * array is cleared first, so refreshScore can call this again without duplicating entries.
     */
    private void getSpecialData(String se_id, JSONObject coverQuestionObj) {
        JSONObject examSseObj = Pdu.dp.getJsonObject("p.estimate."+se_id);
        if (examSseObj!=null) {
            JSONObject examObj = JsonUtil.getJSONObject(coverQuestionObj, examSseObj.getString("qv_no"));
            if (examSseObj == null || examObj== null){
                Alert.open("该测验已不存在");
                return;
            }
            examGroup = examObj.getJSONArray("exam_group");//单元总分
            exercise_time = examSseObj.getString("exercise_time");
            JSONObject obje = new JSONObject();
            obje.put("key", "desc");
            obje.put("examName",examSseObj.getString("name"));//封面名称
            // Each time gets "000" appended, so a server value of "0" becomes "0000"; setDesc
            // parses that to 0 and hides the matching date line.
            obje.put("examStartTime", examSseObj.getString("start_time")+"000");
            obje.put("examSubmitTime", examSseObj.getString("submit_time")+"000");
            obje.put("examLastTime", examSseObj.getString("latest_time")+"000");
            obje.put("examTotalScore", examObj.getString("exam_score"));//总分
            // The estimate's own explanation is used when present; the volume's explanation is the
            // fallback.
            if (examSseObj.getString("exam_explanation")==null){
                obje.put("examExplain",examObj.getString("exam_explanation"));//考试说明
            }else{
                obje.put("examExplain",examSseObj.getString("exam_explanation"));//考试说明
            }
            obje.put("examTotalQuestion",examObj.getString("questiontotal"));//题目总数
            // The estimate id keys this user's progress record for the estimate.
            use_exam_id = examSseObj.getString("id");
            JSONObject getJsonObject = Pdu.dp.getJsonObject("p.user.process.exam.estimate_exam." +use_exam_id);
            // Clearing happens after the existence checks, so a failed lookup keeps whatever
            // entries were already there.
            dataArray.clear();
            if (getJsonObject!=null){
                obje.put("status",getJsonObject.getString("status"));
                //未完成或者已完成
                String statusStr = getJsonObject.getString("status");
                // Any other status value leaves dataArray empty after the clear.
                if (statusStr.equals("0") || statusStr.equals("1")){
                    obje.put("usedTime",getJsonObject.getString("used_time") + "000");//使用时间
                    obje.put("examDone", getJsonObject.getString("exam_done"));//已完成题目
                    dataArray.add(obje);
                    JSONObject obj = new JSONObject();
                    obj.put("key", "score");
                    obj.put("examScore", getJsonObject.getString("score"));//考试分数
                    obj.put("usedTime", getJsonObject.getString("used_time") + "000");//使用时间
                    obj.put("examTotalScore", examObj.getString("exam_score"));//总分
                    dataArray.add(obj);
                    JSONObject olRangingBean = new JSONObject();
                    olRangingBean.put("key", "ranking");
                    olRangingBean.put("examType", examObj.getString("type"));//考试类型
                    olRangingBean.put("examTotalScore", examObj.getString("exam_score"));//考试总分
                    olRangingBean.put("examScore", getJsonObject.getString("score"));//考试分数
                    olRangingBean.put("myGroupArray", getJsonObject.getJSONArray("group"));//自己分数数组
                    olRangingBean.put("groupArray", examObj.getJSONArray("exam_group"));//单元总分数数组
                    dataArray.add(olRangingBean);
                }
            }else {
                dataArray.add(obje);
            }
        }else {
            // With no estimate record, dataArray is left unchanged and nothing is drawn from it.
            LogUtil.e(" 专项为null ");
        }
    }

    /**
     * 取数据
     */
    @Override
    public void doBusiness() {
        constructUnitData();
    }

    /**
     * 绑定要展示的数据
     *
     * @param data
     * @param isSuccess
     */
    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // The labels must be bound before setAreasUIData, because setDesc, setScore and setRanking
        // join them into the view texts.
        unitObject = Pdu.dp.getJsonObject("u.estimate_doexam");
        LogUtil.e(" unitObject  " + unitObject);
        bindUnitData(unitObject);
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(leftIcon), Style.black2, ivTopbarLeft);
        // Index 0 draws every entry, starting with "desc", which sets status for the entries that
        // follow it.
        setAreasUIData(0);
    }

    /**
     * Sends each entry from index onward to its setter by "key" and skips unknown keys. Starting
     * above 0 skips the "desc" entry and relies on status already being set.
     */
    private void setAreasUIData(int index){
//封面区域
        for (int i=index; i<dataArray.size(); i++){
            JSONObject jsonObject = dataArray.getJSONObject(i);
            String key = jsonObject.getString("key");
            switch (key){
                case "desc":
                    setDesc(jsonObject);
                    break;
                case "score":
                    setScore(jsonObject);
                    break;
                case "ranking":
                    setRanking(jsonObject);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Redraws the score and ranking areas after a timed attempt ends. The callers set status to
     * "1" first; because index 1 skips setDesc, that value is what setScore and setRanking read.
     * For special exams, setRanking then calls getRankingData(false), so the ranking list loads
     * next.
     */
    private void refreshScore() {
        coverQuestionObj = Pdu.dp.getJsonObject("p.question_volume");
        getSpecialData(se_id, coverQuestionObj);//专项
        Log.e("TAG", "refreshScore: "+status );
        // Mode 3 makes the right button open the result screen, matching the results label set
        // below.
        CoverStatus=3;
        setAreasUIData(1);
        tvRightBottom.setVisibility(View.VISIBLE);
        tvRightBottom.setText(resultslabel);
        tvRightBottom.setBackgroundColor(Style.themeA1);
    }

    /**
     * 获取专项考试排名
     *
     * @param isReturn
     */
    private void getRankingData(final boolean isReturn) {
        // The request body is a one-key object; for example, se_id "12" gives {"se_id":"12"}.
        Map<String, Object> params = new HashMap<>();
        params.put("se_id", se_id);
        String visitParam = (new JSONObject(params)).toJSONString();
        // The response body is only logged. The ranking is read from the
        // p.user.process.exam.estimate_exam cache once the call returns. On a failed request,
        // onError still runs refreshScore when isReturn is true, so the cached scores are drawn.
        new Api(unit.unitKey, "get_ranking", visitParam, new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean success) {
                // isReturn true comes from the timer and expiry paths and leads to refreshScore.
                // When the rebuilt data has a ranking entry, setRanking sends a second request
                // with false, and that response builds the ranking list.
                if (isReturn){
                    refreshScore();
                }else {
                    LogUtil.e(data);
                    getRankinginfo(isReturn);
                }
            }
            @Override
            public void onError(String msg) {
                if (isReturn){
                    refreshScore();
                }
            }
        }, this).request();

    }

    /**
     * 获取排名数据
     */
    private void getRankinginfo(boolean isReturn) {
        if (isReturn){
            refreshScore();
        }else {
            // Showing the ranking area hides the per-group score list that setRanking may have
            // filled, so for special exams the ranking rows replace it.
            liScore.setVisibility(View.VISIBLE);
            llRanking.setVisibility(View.VISIBLE);
            llLine.setVisibility(View.GONE);
            rvScore.setVisibility(View.GONE);
            ranklist = new ArrayList<>();
            // The ranking record is the child keyed by se_id in this cache; when it is absent, no
            // adapter is set and the area shown above stays empty.
            JSONObject getJsonObject = Pdu.dp.getJsonObject("p.user.process.exam.estimate_exam");//返回的数据
            JSONObject examobj = getJsonObject.getJSONObject(se_id);
            LogUtil.e(" examobj "+getJsonObject);
            if (examobj!=null){
                EstRankingBean olRankingBean = JsonUtil.toJSONObject(examobj.toJSONString(),EstRankingBean.class);
                JSONObject getJsonObject1 = Pdu.dp.getJsonObject("p.estimate."+se_id);
                // A station_id of "0" gives one ranking row and any other value gives two. Both
                // rows get identical values, so the row count is the only difference the adapter
                // receives.
                if (olRankingBean.getStation_id().equals("0")){
                    EstRankinginfoBean rankinginfoBean = new EstRankinginfoBean();
                    if (getJsonObject1!=null){
                        rankinginfoBean.setNo(getJsonObject1.getString("id"));
                    }
                    rankinginfoBean.setEstimate_label(allranking);
                    rankinginfoBean.setStation_label(statranking);
                    rankinginfoBean.setEstimate_count(olRankingBean.getRanking());
                    rankinginfoBean.setStation_count(olRankingBean.getStation_rank());
                    rankinginfoBean.setAllestimate_count(olRankingBean.getEstimate_count());
                    rankinginfoBean.setAllstation_count(olRankingBean.getStation_count());
                    rankinginfoBean.setEstimate_text(allranktext);
                    rankinginfoBean.setStation_text(staranktext);
                    rankinginfoBean.setRankingparam(rankingparam);
                    rankinginfoBean.setStatrankingparam(statrankingparam);
                    rankinginfoBean.setRankingtype(rankingtype);
                    rankinginfoBean.setStatrankingtype(statrankingtype);
                    rankinginfoBean.setRangingnote(rangingnote);
                    ranklist.add(rankinginfoBean);

                }else {
                    for (int i=0; i<2; i++){
                        EstRankinginfoBean rankinginfoBean = new EstRankinginfoBean();
                        if (getJsonObject1!=null){
                            rankinginfoBean.setNo(getJsonObject1.getString("id"));
                        }
                        rankinginfoBean.setEstimate_label(allranking);
                        rankinginfoBean.setStation_label(statranking);
                        rankinginfoBean.setEstimate_count(olRankingBean.getRanking());
                        rankinginfoBean.setStation_count(olRankingBean.getStation_rank());
                        rankinginfoBean.setAllestimate_count(olRankingBean.getEstimate_count());
                        rankinginfoBean.setAllstation_count(olRankingBean.getStation_count());
                        rankinginfoBean.setEstimate_text(allranktext);
                        rankinginfoBean.setStation_text(staranktext);
                        rankinginfoBean.setRankingparam(rankingparam);
                        rankinginfoBean.setStatrankingparam(statrankingparam);
                        rankinginfoBean.setRankingtype(rankingtype);
                        rankinginfoBean.setStatrankingtype(statrankingtype);
                        rankinginfoBean.setRangingnote(rangingnote);
                        ranklist.add(rankinginfoBean);
                    }
                }
                // Overriding canScrollVertically to return false turns off the list's own vertical
                // scrolling.
                rvRanking.setLayoutManager(new LinearLayoutManager(this){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                EstExamRankinginfoAdapter estExamRankinginfoAdapter = new EstExamRankinginfoAdapter(this, ranklist);
                rvRanking.setAdapter(estExamRankinginfoAdapter);
            }
        }
    }

    /**
     * 排名数据
     * @param jsonObject
     */
    private void setRanking(JSONObject jsonObject) {
        // Reads the exam type and scores from the "ranking" entry; the per-group arrays are only
        // read when the type is not "0".
        examType = jsonObject.getString("examType");
        examScore = jsonObject.getString("examScore");
        examTotalScore = jsonObject.getString("examTotalScore");
        List<EstExamGroupBean> group = new ArrayList<>();
        if (examType!=null){
            // Exam type "0" only shows the divider; any other non-null type builds the per-group
            // list, and a null type builds neither.
            if (examType.equals("0")){//单元分数 单元总分数
               llLine.setVisibility(View.VISIBLE);
            }else {//章节分数 大章节总分
                groupArray = jsonObject.getJSONArray("groupArray");
                myGroupArray = jsonObject.getJSONArray("myGroupArray");
                try {
                    // Rows pair groupArray[i] (the total and label) with myGroupArray[i] (the
                    // user's score) by position, plus the two scoreinfo labels. An exception, such
                    // as myGroupArray being null or shorter, ends the loop without notice, and the
                    // adapter gets only the rows built before it.
                    for (int i=0; i<groupArray.size(); i++){
                        EstExamGroupBean examScoreBean = new EstExamGroupBean();
                        examScoreBean.defen=scoreinfotext2;
                        examScoreBean.zongfen=scoreinfotext3;
                        examScoreBean.score = groupArray.getJSONObject(i).getString("score");
                        examScoreBean.myScore = myGroupArray.getString(i);
                        examScoreBean.label = groupArray.getJSONObject(i).getString("label");
                        group.add(examScoreBean);
                    }
                } catch (Exception e) {
                }
                rvScore.setLayoutManager(new LinearLayoutManager(this){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                EstExamScoreAdapter estExamScoreAdapter = new EstExamScoreAdapter(this, group);
                rvScore.setAdapter(estExamScoreAdapter);
            }
        }
        // A finished attempt hides the description and progress blocks; any other status shows the
        // description again.
        if (status.equals("1")){
            llDesc.setVisibility(View.GONE);
            llSchedule.setVisibility(View.GONE);
        }else {
            llDesc.setVisibility(View.VISIBLE);
        }
        // Finished special exams fetch rankings from the server, while normal exams just reveal
        // the ranking block. A special exam with status "0" does neither.
        if (!type.equals("normal")&&status.equals("1")){
            Log.e("TAG", "setRanking: 进来了");
            getRankingData(false);

        }else if (type.equals("normal")){
            llRanking.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 本次成绩
     * @param jsonObject
     */
    private void setScore(JSONObject jsonObject) {
        // Only a finished attempt is drawn; for status "0", the "score" entry that getSpecialData
        // adds is ignored.
        if (status.equals("1")){
            examTotalScore = jsonObject.getString("examTotalScore");
            examScore = jsonObject.getString("examScore");
            usedTime = jsonObject.getString("usedTime");
            CommonUtil.bindImgWithColor(SkbApp.style.iconStr(myscoreicon), Style.themeA1, ivScoreBottom);
            tvMyScoreLabel.setText(myscoretext1);
            // The line is built from myscoretext3, the total, rankingtext2, two tabs, myscoretext4
            // and the formatted duration. For example, a total of "100" and usedTime "95000" place
            // "100" and the formatted 95000 ms between those labels.
            tvTotalScore.setText(myscoretext3+examTotalScore+rankingtext2+"\t\t"+myscoretext4+ TimeUtils.getStrDiff(usedTime));
            tvMyScore.setText(examScore);
            // Shrinks the title from the size 46 set in bindStyle to 36 once a score is shown.
            tvContent.setTextSize(SkbApp.style.fontsize(36, false));
            tvContent.setTextColor(Style.black1);

            // The same values go to the second score block, which is made visible below;
            // rankinglabel holds the same config text as rankingtext2.
            tvMyScoreestLabel.setText(myscoretext1);
            tvTotalestScore.setText(myscoretext3+examTotalScore+rankingtext2+"\t\t"+myscoretext4+ TimeUtils.getStrDiff(usedTime));
            tvMyestScore.setText(examScore);
            tvMyestScoretext.setText(rankinglabel);
            liScore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 考试介绍
     * @param jsonObject
     */
    private void setDesc(JSONObject jsonObject) {
        // Draws the description and sets the bottom buttons and CoverStatus from status and, for
        // special exams, from the clock. It returns early in two cases, a pending submit-time
        // timer or an expiry that starts a ranking fetch, and both skip the final block that hides
        // "0000" dates.
        examName = jsonObject.getString("examName");
        examExplain = jsonObject.getString("examExplain");
        examTotalScore = jsonObject.getString("examTotalScore");
        examStartTime = jsonObject.getString("examStartTime");
        examSubmitTime = jsonObject.getString("examSubmitTime");
        examLastTime = jsonObject.getString("examLastTime");
        status = jsonObject.getString("status");
        tvContent.setText(examName);
        // For example, a total of "100" shows as scoretext1, a full-width colon, "100" and then
        // rankingtext2.
        tvDescTotalScore.setText(scoretext1+"："+examTotalScore+rankingtext2);

        tvDescExplain.setText(explanationtext1+"："+examExplain);
        if (status != null && status.equals("0")) {//未完成
            examDone = jsonObject.getString("examDone");
            examTotalQuestion = jsonObject.getString("examTotalQuestion");
            usedTime = jsonObject.getString("usedTime");
            llSchedule.setVisibility(View.VISIBLE);
            llExam.setVisibility(View.GONE);
            Log.e("TAG", "setDesc: 我gone1");
            // Progress reads as done over total; for example, examDone "12" with 50 questions
            // shows "12/50".
            tvSchedule.setText(continuetext1+"："+examDone + "/" + examTotalQuestion);
            tvUseTime.setText(continuetext2+"：" +TimeUtils.getStrDiff(usedTime));
            if (type.equals("normal")) {
                tvLeftBottom.setVisibility(View.VISIBLE);
                tvLeftBottom.setText(againlabel);
                tvLeftBottom.setBackgroundColor(Style.gray2);
            }
            tvRightBottom.setVisibility(View.VISIBLE);
            tvRightBottom.setBackgroundColor(Style.themeA1);
            if (!type.equals("normal")) {
               // The current time is the saved "serverTime" base plus elapsedRealtime. The default
               // base makes the sum equal System.currentTimeMillis(), so without a saved value the
               // device clock is used. After a non-zero submit time the right button shows the
               // results label, and in every case CoverStatus is set to 2 below.
               if ((Long) sp.getSharedPreference("serverTime", System.currentTimeMillis() - SystemClock.elapsedRealtime()) + SystemClock.elapsedRealtime() - Long.parseLong(examSubmitTime) > 0){
                   if (Long.parseLong(examSubmitTime) != 0){
                       tvRightBottom.setText(resultslabel);
                   }else{
                       tvRightBottom.setText(continuelabel);
                   }
               }else{
                   tvRightBottom.setText(continuelabel);
               }
            }else {
                tvRightBottom.setText(continuelabel);
            }
            // Mode 2 makes the right button continue the attempt and the left button retake it.
            CoverStatus=2;
        } else if (status != null && status.equals("1")) {//已完成
            llExam.setVisibility(View.GONE);
            Log.e("TAG", "setDesc: 我gone2");
            if (type.equals("normal")) {
                tvLeftBottom.setVisibility(View.VISIBLE);
                tvLeftBottom.setText(againlabel);
                tvLeftBottom.setBackgroundColor(Style.gray2);
            }
            tvRightBottom.setVisibility(View.VISIBLE);
            tvRightBottom.setText(resultslabel);
            tvRightBottom.setBackgroundColor(Style.themeA1);
            // In mode 3 the right button opens the results and the left button retakes the exam.
            CoverStatus=3;
        }
        // Special data always carries both times with "000" appended, so they are not empty for
        // special exams; normal data never has them and falls to the else branch.
        if (!TextUtils.isEmpty(examStartTime) && !TextUtils.isEmpty(examSubmitTime) && type.equals("special")) {//开始时间和结束时间
            tvStartTime.setVisibility(View.VISIBLE);
            tvEndTime.setVisibility(View.VISIBLE);
            String strStartTime = TimeUtils.getStrTimeYMD(examStartTime);
            String strEndTime = TimeUtils.getStrTimeYMD(examSubmitTime);
            tvStartTime.setText(start_timetext1+"："+strStartTime);
            tvEndTime.setText(submit_timetext1+"："+strEndTime);
            llExam.setVisibility(View.VISIBLE);
            Long serverTime = (Long) sp.getSharedPreference("serverTime", System.currentTimeMillis() - SystemClock.elapsedRealtime());
            Long curTime = serverTime + SystemClock.elapsedRealtime();
            // leftTime is now minus the start time: positive after the start and zero or negative
            // before it; for example, now 5000 and start 8000 give -3000.
            Long leftTime = curTime - Long.parseLong(examStartTime);
            if (leftTime > 0) {
                // With no attempt yet, the latest-finish time decides between the expired state
                // and a start button.
                if (status == null){
                    Long nowTime = serverTime + SystemClock.elapsedRealtime();
                    Long LastTime = nowTime - Long.parseLong(examLastTime);
                    if (LastTime > 0){
                        // A latest time of "0000" parses to 0, so now minus 0 is positive and
                        // every zero latest time lands here. The submit time alone then decides,
                        // and a zero submit time allows starting.
                        if (Long.parseLong(examLastTime) == 0){
                            Long subTime = Long.parseLong(examSubmitTime);
                            if (nowTime > subTime && subTime != 0 ) {//过了提交时间，并subtime不为0时；显示过期
                                tvLeftBottom.setText(latestlabel);
                                tvLeftBottom.setBackgroundColor(Style.gray2);
                                tvLeftBottom.setVisibility(View.VISIBLE);
                                // After a non-zero submit time, a user without an attempt sees the
                                // expired label and taps do nothing.
                                CoverStatus=0;
                            }else{//最迟完成为0，没过提交时间立即考试
                                setStartExamLabel();
                            }
                        }else{//显示过期
                            tvLeftBottom.setText(latestlabel);
                            tvLeftBottom.setBackgroundColor(Style.gray2);
                            tvLeftBottom.setVisibility(View.VISIBLE);
                            CoverStatus=0;
                        }
                    }else{//没过时间，可以继续完成或是立即考试
                        // Before the latest time the exam can start, and a timer switches the
                        // buttons to expired when that time passes.
                        setStartExamLabel();
                        startLastTimeDown();
                    }

                }else{
                    // An attempt exists. Until the submit time, a timer waits for it; after the
                    // submit time, an unfinished attempt is marked finished and rankings are
                    // fetched, which redraws through refreshScore.
                    llExam.setVisibility(View.GONE);
                    Log.e("TAG", "setDesc: 我gone4");
                    if (curTime - Long.parseLong(examSubmitTime) <= 0){
                        lastSubtimeTimer(curTime);
                        return;
                    }else{
                        // A zero submit time sets no timer and changes nothing, for either status.
                        if (Long.parseLong(examSubmitTime) == 0){//提交时间为0
                            if (status.equals("0")){
                            }else if (status.equals("1")){
                            }
                        }else{
                            if (!status.equals("1")){//时间到  请求数据
                                // status is set before the fetch because refreshScore skips
                                // setDesc, and setScore and setRanking read this field.
                                status="1";
                                getRankingData(true);//专项请求排名
                                return;
                            }
                        }
                    }
                }
            } else {          //考试倒计时显示
                // Before the start time, only a user without an attempt sees the countdown; with
                // an attempt nothing changes here.
                if (status == null){
                    examDns(leftTime);
                }

            }
        } else {
            // Normal exams, and any exam without both times, offer a start button when there is no
            // attempt.
            if (status==null){
                tvRightBottom.setText(not_donelabel);
                tvRightBottom.setBackgroundColor(Style.themeA1);
                tvRightBottom.setVisibility(View.VISIBLE);
                CoverStatus=1;  //立即考试
            }
        }
        if (!type.equals("normal")){
            // Hides each date line whose server value was 0, that is, whose text is "0000".
            if (examStartTime.equals("0000") || examSubmitTime.equals("0000")){
                if (examStartTime.equals("0000")){
                    tvStartTime.setVisibility(View.GONE);
                }
                if (examSubmitTime.equals("0000")){
                    tvEndTime.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Hides the countdown block and sets mode 1, so the right button starts a new attempt.
     */
    private void setStartExamLabel() {
        llExam.setVisibility(View.GONE);
        tvRightBottom.setText(not_donelabel);
        tvRightBottom.setBackgroundColor(Style.themeA1);
        tvRightBottom.setVisibility(View.VISIBLE);
        CoverStatus=1;  //立即考试
    }

    /**
     * 提交时间倒计时
     * @param serviceTime
     */
    private void lastSubtimeTimer(Long serviceTime) {
        // Called only when now is at or before the submit time, so the delay is zero or more; for
        // example, submit 10000 and now 7000 give 3000 ms. Ticks only log. On finish, status
        // becomes "1" and getRankingData(true) ends in refreshScore.
        long millisInFuture = Long.parseLong(examSubmitTime)-serviceTime;
        countDownTimer = new CountDownTimer(millisInFuture, (long) 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                    Log.e("TAG", "onTick: " + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                status="1";
                Log.e("TAG", "onFinish: 开始刷新"  );
                getRankingData(true);//专项
            }
        }.start();
    }
    /**
     * 考试倒计时
     * @param leftTime
     */
    private void examDns(Long leftTime) {
        // leftTime is zero or negative here, so negating it gives the wait until the start; for
        // example, -65000 becomes 65000 ms.
        llExam.setVisibility(View.VISIBLE);
        Log.e("TAG", "setDesc: 我VISIBLE1");
        // String.replace swaps every "-" in the countdown label for the formatted start date.
        String replaceStr = countdowntext1.replace("-", TimeUtils.getStrTimeYMD(examStartTime));
        tvDescOne.setText(replaceStr);
        tvDescTwo.setTextSize(SkbApp.style.fontsize(24, false));
        tvDescTwo.setText(countdowntext2);
        TimeUtils.getStrDiff(String.valueOf(leftTime*-1), tvDescThree);
        tvDescThree.setTextSize(SkbApp.style.fontsize(72, false));
        tvDescThree.setTextColor(Style.themeA1);
        // Each tick passes the remaining milliseconds and tvDescThree to TimeUtils. On finish, the
        // buttons switch to start mode, and when a latest time exists its countdown begins.
        countDownTimer = new CountDownTimer(leftTime * -1, (long) 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TimeUtils.getStrDiff(String.valueOf(millisUntilFinished), tvDescThree);
            }
            @Override
            public void onFinish() {
                //倒计时结束，可以开考
                tvLeftBottom.setVisibility(View.GONE);
                tvRightBottom.setText(not_donelabel);
                tvRightBottom.setBackgroundColor(Style.themeA1);
                tvRightBottom.setVisibility(View.VISIBLE);
                CoverStatus=1;  //立即考试
                llExam.setVisibility(View.GONE);
                Log.e("TAG", "setDesc: 我gone5");
                if (Long.parseLong(examLastTime) != 0)
                    startLastTimeDown();

            }
        }.start();
        // These lines run right after start(), so the waiting state (countdown label, right button
        // hidden, mode 0) holds until onFinish replaces it.
        tvLeftBottom.setText(countdownlabel);
        tvLeftBottom.setBackgroundColor(Style.gray2);
        tvLeftBottom.setVisibility(View.VISIBLE);//倒计时按钮
        tvRightBottom.setVisibility(View.GONE);
        CoverStatus=0;
    }

    //最迟完成时间倒计时
    private void startLastTimeDown() {
        // Uses the same serverTime-based clock as setDesc; the delay is latest minus now, for
        // example latest 20000 and now 12000 give 8000 ms. Ticks do nothing.
        long curTime = (Long) sp.getSharedPreference("serverTime", System.currentTimeMillis() - SystemClock.elapsedRealtime()) + SystemClock.elapsedRealtime();
        long lastTime = Long.parseLong(examLastTime);
        countDownTimer = new CountDownTimer(lastTime - curTime, (long) 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                //结束了
                tvRightBottom.setVisibility(View.GONE);
                tvLeftBottom.setText(latestlabel);
                tvLeftBottom.setBackgroundColor(Style.gray2);
                tvLeftBottom.setVisibility(View.VISIBLE);
                CoverStatus=0;  //已过期
                // On expiry the buttons go to mode 0 with the expired label, and then
                // setLastTimeLable adds the red notice.
                setLastTimeLable();
            }
        }.start();
    }

    public void setLastTimeLable() {

        // Only users without an attempt get the notice, drawn in the countdown block with
        // latesttext1 in red bold and latesttext2 below it.
        if (status == null){
            llExam.setVisibility(View.VISIBLE);
            tvDescTwo.setTextSize(SkbApp.style.fontsize(38, false));
            tvDescTwo.setTextColor(Style.red1);
            tvDescTwo.getPaint().setFakeBoldText(true);
            tvDescTwo.setText(latesttext1);
            tvDescThree.setText(latesttext2);
        }
    }


    /**
     * 点击事件
     * @param view
     */
    @OnClick({R.id.ll_topbar_Left,R.id.tv_left_bottom, R.id.tv_right_bottom,R.id.tv_all_ranking})
    public void onViewClicked(View view) {
        // Each button checks CoverStatus: the left button needs mode 2 or 3, and the right button
        // needs modes 1 to 3 plus an estimate record.
        switch (view.getId()) {
            case R.id.ll_topbar_Left://退出封面
                Pdu.cmd.run(this, BackCmdType, null);
                break;
            case R.id.tv_left_bottom:
                // Retaking starts fresh with "continues" "0". From mode 3 it is sent as a normal
                // exam with se_id "0"; from mode 2 it keeps the type and se_id.
                if (CoverStatus>=2){
                    Intent intent = new Intent(EstExamCoverActivity.this, EstExamDoexamActivity.class);
                    intent.putExtra("type", CoverStatus==3?"normal":type);
                    intent.putExtra("action", "do");
                    intent.putExtra("qv_key", qv_key);
                    intent.putExtra("se_id", CoverStatus==3?"0":se_id);
                    intent.putExtra("continues", "0");
                    intent.putExtra("unit", unit);
                    intent.putExtra("examSubmitTime", examSubmitTime);
                    intent.putExtra("exercise_time", exercise_time);
                    intent.putExtra("exam_time", exam_time);
                    intent.putExtra("examGroup", examGroup.toJSONString());
                    startActivity(intent);
                }
                break;
            case R.id.tv_right_bottom:
                // The right button acts only when p.estimate.<se_id> exists, whatever the exam
                // type.
                JSONObject jsObj = Pdu.dp.getJsonObject("p.estimate."+se_id);
                if (jsObj!=null){
                    String station = jsObj.getString("is_station");
                    if (CoverStatus == 1) { // 未开始考试
                        // is_station "1" opens station selection; onAddressSelected then starts
                        // the exam through intentup.
                        if (station.equals("1")){//显示岗位选择弹窗
                            openAddressDialog(se_id);
                        }else {
                            Intent intent = new Intent(EstExamCoverActivity.this, EstExamDoexamActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("action", "cover");
                            intent.putExtra("qv_key", qv_key);
                            intent.putExtra("se_id", se_id);
                            intent.putExtra("continues", "0");
                            intent.putExtra("unit", unit);
                            if (!TextUtils.isEmpty(station_id))
                                intent.putExtra("station_id", station_id);
                            intent.putExtra("examSubmitTime", examSubmitTime);
                            intent.putExtra("exercise_time", exercise_time);
                            intent.putExtra("exam_time", exam_time);
                            intent.putExtra("examGroup", examGroup.toJSONString());
                            startActivity(intent);
                        }
                    } else if (CoverStatus == 2) { // 未完成，继续完成
                        Intent intent = new Intent(EstExamCoverActivity.this, EstExamDoexamActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("action", "cover");
                        intent.putExtra("qv_key", qv_key);
                        intent.putExtra("se_id", se_id);
                        intent.putExtra("use_exam_id", use_exam_id);
                        if (!TextUtils.isEmpty(station_id))
                            intent.putExtra("station_id", station_id);
                        // "continues" "1" together with use_exam_id lets the exam screen resume
                        // the unfinished attempt.
                        intent.putExtra("continues", "1");
                        intent.putExtra("unit", unit);
                        intent.putExtra("examSubmitTime", examSubmitTime);
                        intent.putExtra("exercise_time", exercise_time);
                        intent.putExtra("exam_time", exam_time);
                        intent.putExtra("examGroup", examGroup.toJSONString());
                        startActivity(intent);
                    } else if (CoverStatus == 3) { // 已完成
                        // Mode 3 opens the result screen, which receives none of the time values.
                        Intent intent = new Intent(EstExamCoverActivity.this, EstExamParseActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("action", "cover");
                        intent.putExtra("qv_key", qv_key);
                        if (!TextUtils.isEmpty(station_id))
                            intent.putExtra("station_id", station_id);
                        intent.putExtra("se_id",  se_id);
                        intent.putExtra("continues", "0");
                        intent.putExtra("unit", unit);
                        intent.putExtra("examGroup", examGroup.toJSONString());
                        startActivity(intent);
                    }
                    // Any tap that finds an estimate record cancels the running timer, even when
                    // CoverStatus opens no screen, except when the station dialog opens.
                    if (countDownTimer != null && !(CoverStatus == 1 && station.equals("1")))
                        countDownTimer.cancel();
                }
                break;

            case R.id.tv_all_ranking:
            {
                // se_id is written into the "wb_no=" slot of the ranking parameters before the
                // command runs.
                String paramJson = genParamSeid(RankParam, se_id);
                Pdu.cmd.run(this, RankCmdType, paramJson);
            }

                break;
        }
    }


    /**
     * Starts a new attempt with the same extras as the non-station start in onViewClicked;
     * onAddressSelected calls it only with a non-empty station_id, so station_id is sent from
     * here.
     */
    private void intentup(){
        Intent intent = new Intent(EstExamCoverActivity.this, EstExamDoexamActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("action", "cover");
        intent.putExtra("qv_key", qv_key);
        intent.putExtra("se_id", se_id);
        intent.putExtra("continues", "0");
        intent.putExtra("unit", unit);
        if (!TextUtils.isEmpty(station_id))
            intent.putExtra("station_id", station_id);
        intent.putExtra("examSubmitTime", examSubmitTime);
        intent.putExtra("exercise_time", exercise_time);
        intent.putExtra("exam_time", exam_time);
        intent.putExtra("examGroup", examGroup.toJSONString());
        startActivity(intent);
    }

    /**
     * Applies text sizes through SkbApp.style.fontsize and colors from Style before any data is
     * drawn; special exams also style the date lines, the first countdown text and the all-ranking
     * link.
     */
    private void bindStyle() {
        tvContent.setTextSize(SkbApp.style.fontsize(46, false));
        tvContent.setTextColor(Style.black1);
        tvDescTotalScore.setTextSize(SkbApp.style.fontsize(28, false));
        tvDescExplain.setTextSize(SkbApp.style.fontsize(28, false));
        tvSchedule.setTextSize(SkbApp.style.fontsize(28, false));
        tvUseTime.setTextSize(SkbApp.style.fontsize(28, false));

        tvDescTotalScore.setTextColor(Style.gray1);
        tvDescExplain.setTextColor(Style.gray1);
        tvSchedule.setTextColor(Style.themeA1);
        tvUseTime.setTextColor(Style.themeA1);

        tvMyScore.setTextColor(Style.themeA1);
        tvMyScore.setTextSize(SkbApp.style.fontsize(72, false));
        tvMyScoreLabel.setTextColor(Style.gray1);
        tvMyScoreLabel.setTextSize(SkbApp.style.fontsize(36, false));
        tvRanking.setTextSize(SkbApp.style.fontsize(36, false));
        tvRanking.setTextColor(Style.themeA1);

        tvMyestScore.setTextColor(Style.themeA1);
        tvMyestScore.setTextSize(SkbApp.style.fontsize(90, false));

        tvMyestScoretext.setTextColor(Style.themeA1);
        tvMyestScoretext.setTextSize(SkbApp.style.fontsize(30, false));

        tvMyScoreestLabel.setTextColor(Style.gray1);
        tvMyScoreestLabel.setTextSize(SkbApp.style.fontsize(24, false));
        tvTotalestScore.setTextColor(Style.gray3);
        tvTotalestScore.setTextSize(SkbApp.style.fontsize(24, false));
        if (type.equals("special")){
            tvDescOne.setTextColor(Style.gray1);
            tvDescOne.setTextSize(SkbApp.style.fontsize(28, false));

            tvStartTime.setTextColor(Style.gray1);
            tvStartTime.setTextSize(SkbApp.style.fontsize(28, false));
            tvEndTime.setTextColor(Style.gray1);
            tvEndTime.setTextSize(SkbApp.style.fontsize(28, false));
            tvAllRanking.setTextColor(Style.themeA1);

        }
        // The title and ranking texts start empty; setDesc later sets the title.
        tvContent.setText("");
        tvRanking.setText("");
    }

    //设置数据
    private void bindUnitData(JSONObject uObject) {
//标签
        rankingtext = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.ranking.all_ranking.text");//全岗位
        // The labels come from dotted paths in the unit config, mostly under data.pages.cover;
        // setDesc, setScore, setRanking and the timers join them into the view texts.
        rankingtext1= JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.ranking.text1");//排名
        rankingtext2 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.ranking.text2");
        latesttext1 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.latest.text1");
        latesttext2 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.latest.text2");
        scoretext1 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.score.text1");//总分

        myscoreicon = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.myscore.icon");//我的成绩icon
        myscoretext1 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.myscore.text1");//本次考试
        myscoretext2 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.myscore.text2");//完成时间
        myscoretext3 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.myscore.text3");//总分
        myscoretext4 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.myscore.text4");//用时

        explanationtext1 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.explanation.text1");//考试说明
        start_timetext1 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.start_time.text1");//开始时间
        submit_timetext1 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.submit_time.text1");//结束时间

        countdowntext1 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.countdown.text1");//截止日期
        countdowntext2 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.countdown.text2");//考试倒计时

        scoreinfotext1 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.scoreinfo.text1");//考试分述
        scoreinfotext2 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.scoreinfo.text2");//分数基准
        scoreinfotext3 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.scoreinfo.text3");//总分展示

        continuetext1 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.continue.text1");//已完成度
        continuetext2 = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.continue.text2");//用时

        // This is the same path as rankingtext2, so rankinglabel and rankingtext2 hold the same
        // text.
        rankinglabel = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.ranking.text2");
        allranking = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.ranking.text3");//全站排名
        statranking = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.ranking.text4");//岗位排名
        rangingnote = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.ranking.rank_desc");//排名说明
        rankingparam = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.ranking.all_ranking.cmd_click.param");//全岗位
        statrankingparam = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.ranking.station_ranking.cmd_click.param");
        rankingtype = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.ranking.all_ranking.cmd_click.cmdType");
        statrankingtype = JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.ranking.station_ranking.cmd_click.cmdType");
        allranktext = JsonUtil.getJsonData(uObject, "data.pages.summary.myscore.all_ranking.text");//全站排名标签
        staranktext= JsonUtil.getJsonData(uObject, "data.pages.summary.myscore.station_ranking.text");//岗位排名标签
        //全岗位排名cmd
        JSONObject RankClick = JsonUtil.toJSONObject(JsonUtil.getJsonData(uObject, "data.pages.cover.area_introduction.ranking.all_ranking.cmd_click"));
        RankCmdType = JsonUtil.getJsonData(RankClick,"cmdType");
        // RankParam is built from the param's unitKey and options; genParamSeid later writes se_id
        // into it.
        RankParam = CommonUtil.genClickEventJson(JsonUtil.getJsonData(RankClick, "param.unitKey"),JsonUtil.getJsonData(RankClick, "param.options"),null);
//按钮
        againlabel = JsonUtil.getJsonData(uObject, "data.pages.cover.area_btn.again.label");//重考标签
        latestlabel= JsonUtil.getJsonData(uObject, "data.pages.cover.area_btn.latest.label");//已过期
        continuelabel= JsonUtil.getJsonData(uObject, "data.pages.cover.area_btn.continue.label");//继续作答
        countdownlabel= JsonUtil.getJsonData(uObject, "data.pages.cover.area_btn.countdown.label");//倒计时
        not_donelabel= JsonUtil.getJsonData(uObject, "data.pages.cover.area_btn.not_done.label");//立即作答
        resultslabel= JsonUtil.getJsonData(uObject, "data.pages.cover.area_btn.results.label");//成绩单
//      返回键
        leftIcon = JsonUtil.getJsonData(uObject, "data.pages.cover.topbar.btn_left.icon");//返回按钮icon
        // BackCmdType drives both the top-bar back button and the system back action.
        BackCmdType = JsonUtil.getJsonData(uObject, "data.pages.cover.topbar.btn_left.cmd_click.cmdType");//返回按钮cmdType

    }

    /**
     * 界面销毁时
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending onTick and onFinish calls, so they no longer change views or
        // start requests after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void openAddressDialog(String se_id) {
        // The dialog is built once with the first se_id and reused after that; later calls only
        // show it again.
        if (addressDialog != null) {
            addressDialog.show();
        } else {
            addressDialog = new EstBottomDialog(this, se_id);
            // The activity listens both for the station selection and for the dialog's close
            // request.
            addressDialog.setOnAddressSelectedListener(EstExamCoverActivity.this);
            addressDialog.setDialogDismisListener(EstExamCoverActivity.this);
            addressDialog.setTextSize(14);
            addressDialog.setIndicatorBackgroundColor(Style.themeA1);
            addressDialog.setTextSelectedColor(Style.gray1);
            addressDialog.setTextUnSelectedColor(Style.themeA1);
            addressDialog.show();
        }
    }

    /**
     * 关闭弹窗
     *
     */
    @Override
    public void dialogclose() {
        // Called by the dialog's close listener and by onAddressSelected.
        if (addressDialog != null)
            addressDialog.dismiss();
    }

    @Override
    public void onAddressSelected(String station_id, String st_id, String st_name, String locationStr) {
        LogUtil.e(" 最后一级的数据: " + station_id);
        // Only station_id is used. An empty value just closes the dialog; a non-empty one also
        // cancels the running timer and starts the attempt.
        this.station_id = station_id;
        dialogclose();
        if (!TextUtils.isEmpty(this.station_id)){
            if (countDownTimer != null)
                countDownTimer.cancel();
            intentup();
        }
    }

    //重写返回键和系统手势回退事件
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back action is whatever BackCmdType runs.
        Pdu.cmd.run(this, BackCmdType, null);
    }

    //替换 全岗位隔空seid 请求
    private String genParamSeid(String jsonString, String seid) {
        // Every "wb_no=" becomes "wb_no=" plus seid; for example, "a?wb_no=&b=1" with seid "7"
        // becomes "a?wb_no=7&b=1".
        return jsonString.replace("wb_no=", "wb_no="+seid);
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void reload(String param) {
    }
}
