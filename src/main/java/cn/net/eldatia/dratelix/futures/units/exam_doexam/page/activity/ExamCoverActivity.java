/*
 * Shows the cover page for one exam before the user starts it, in two modes: a "normal" question
 * volume and a "special" scheduled exam. initData and initView read the unit's construct
 * parameter. They gather the exam record and the user's saved progress from Pdu.dp into a single
 * "desc" object in dataArray. doBusiness calls constructUnitData, and its result arrives in
 * onConstructUnitData, which copies page labels into fields and then lets setDesc build the table
 * and buttons. For special exams, setDesc compares a server-corrected clock with the start, submit
 * and latest times to pick labels and start timers. It also sets CoverStatus, which decides what
 * the bottom buttons open.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableString;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitActivity;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.util.CalanderUtil;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.util.ExamBlockUtil;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;
import cn.net.eldatia.dratelix.futures.widgets.TableView;
import cn.net.eldatia.dratelix.futures.widgets.switchbutton.SwitchButton;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

/**
 * Page state lives in many mutable fields. The label strings that bindUnitData fills must be set
 * before setDesc reads them, which is why setAreasUIData runs only from onConstructUnitData.
 */
public class ExamCoverActivity extends BaseActivity {

    /**
     * Raw construct parameter of the unit, kept as text and parsed twice: in initData for "type"
     * and in initView for "qv_no" and "se_id".
     */
    String jsonData;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_block)
    ImageView ivBlock;
    @BindView(R.id.tv_exam_time)
    TextView tvExamTime;
    @BindView(R.id.tv_canyu_num)
    TextView tvCanyuNum;
    @BindView(R.id.tv_next_exam)
    TextView tvNextExam;
    @BindView(R.id.tv_explain_content)
    TextView tvExplainContent;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_left_bottom)
    TextView tvLeftBottom;
    @BindView(R.id.tv_right_bottom)
    TextView tvRightBottom;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.ll_schedule)
    LinearLayout llSchedule;
    @BindView(R.id.tv_schedule)
    TextView tvSchedule;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.ll_block)
    LinearLayout llBlock;
    @BindView(R.id.tv_explain_title)
    TextView tvExplainTitle;
    @BindView(R.id.tv_block_desc)
    TextView tvBlockDesc;
    @BindView(R.id.tv_block_label)
    TextView tvBlockLabel;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.switch_btnlinear)
    LinearLayout switchBtnlinear;
    @BindView(R.id.table)
    TableView tableView;
    @BindView(R.id.notfd_back)
    TextView nf_back;
    @BindView(R.id.notfd_icon)
    ImageView nf_icon;
    @BindView(R.id.notfd_ll)
    RelativeLayout nf_ll;
    @BindView(R.id.notfd_text1)
    TextView nf_text1;
    @BindView(R.id.notfd_text2)
    TextView nf_text2;
    /**
     * type is handled only as "normal" or "special". make_up starts at "0" and is overwritten only
     * when a make-up record exists. status stays null when no progress record was found; "0" leads
     * to the continue branches and "1" to the results branches. The time strings hold digits with
     * "000" appended, so a raw "0" arrives as "0000", the value setDesc treats as unset.
     */
    private String type, qv_key, se_id, use_exam_id, make_up = "0", status, usedTime, examDone, examTotalQuestion, examSubmitTime, exercise_time, exam_time, examScore, yicanyu;
    /**
     * dataArray holds page area objects, each tagged by "key"; only "desc" entries are built here.
     * examGroup is the volume's exam_group array, and every launch intent sends it as a JSON
     * string.
     */
    private JSONArray dataArray = new JSONArray(), groupArray, examGroup, myGroupArray;
    private String examName, examTotalScore, examExplain, examStartTime, examLastTime;
    /**
     * Decides the bottom-button actions in onViewClicked: -1 means before the start (the left
     * button joins), 0 means no action, 1 starts a fresh attempt, 2 continues an attempt, and 3
     * shows results (left retake or ranking, right answer review).
     */
    private int CoverStatus = 0;
    private JSONObject coverQuestionObj;
    private JSONObject unitObject;

    /**
     * Display strings and command settings copied from the unit's page configuration by
     * bindUnitData; each may be null when its key is absent.
     */
    private String dynamicCdIcon, dynamicCdText1, dynamicCdText2,
            dynamicLastText, dynamicResult1, dynamicResult2,
            dynamicCtText2, dynamicCtText1, descriptionText1,
            detailDay, detailScore1, detailScore2,
            detailStatus1, detailStatus2, detailStatus3,
            detailStatus4, detailTime1, detailTime2,
            starttime, endtime,
            againlabel, latestlabel, countdownlabel1,
            continuelabel, not_donelabel,
            countdownlabel2, resultslabel1, resultslabel2,
            leftIcon, rightIcon, BackCmdType, title2, title1, RankCmdType, RankParam,
            progressCT, progressCD, progressNotDone, progressResult, progressLatest;

    /**
     * Preferences file "common", read for the "serverTime" offset. Adding
     * SystemClock.elapsedRealtime() to that offset gives the current server time; the default of
     * currentTimeMillis minus elapsedRealtime makes the sum equal the device clock when no offset
     * is stored.
     */
    private SharedPreferencesHelper sp;

    /**
     * Holds whichever countdown was started last, from examDns, lastSubtimeTimer or
     * startLastTimeDown. onDestroy, startLastTimeDown and the right-button click cancel it.
     */
    CountDownTimer countDownTimer;
    /**
     * Requested together when the user toggles the calendar reminder switch in examDns.
     */
    String[] perms = {"android.permission.READ_CALENDAR",
            "android.permission.WRITE_CALENDAR"};

    /**
     * Set by getNormalData or getSpecialData when the volume or special record is missing;
     * onConstructUnitData then shows the not-found panel instead of the cover.
     */
    boolean isshownot_found = false;


    @Override
    public int bindLayout() {
        return R.layout.activity_exam_cover2;
    }

    @Override
    public void initData(Bundle bundle) {
        // unit comes from the base class; its constructParam is a JSON string whose "type",
        // "qv_no" and "se_id" drive the whole page.
        jsonData = unit.constructParam;
        JSONObject jsonObject = JsonUtil.toJSONObject(jsonData);
        // type must be present: initView, setDesc and onViewClicked call type.equals on it without
        // a null check.
        type = JsonUtil.getJsonData(jsonObject, "type");
        sp = new SharedPreferencesHelper(ExamCoverActivity.this, "common");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Views must be bound before bindStyle and the data methods touch them.
        ButterKnife.bind(this, contentView);
        bindStyle();
        JSONObject jsonObject = JsonUtil.toJSONObject(jsonData);
        // For normal exams this key selects the volume directly; special exams take their qv_no
        // from the special record instead.
        qv_key = JsonUtil.getJsonData(jsonObject, "qv_no");
        se_id = JsonUtil.getJsonData(jsonObject, "se_id");
        // Map of all volumes keyed by qv_no, shared by both modes to read score, question total,
        // explanation and exam_group.
        coverQuestionObj = Pdu.dp.getJsonObject("p.question_volume");
        // Any other type builds nothing, so dataArray stays empty and setAreasUIData draws no
        // cover content.
        if (type.equals("normal")) {
            llTopbarRight.setVisibility(View.GONE);
            getNormalData(qv_key, coverQuestionObj);
        } else if (type.equals("special")) {
            llTopbarRight.setVisibility(View.VISIBLE);
            rlProgress.setVisibility(View.VISIBLE);
            getSpecialData(se_id, coverQuestionObj);
        }
    }

    /**
     * Builds the desc object for a plain volume from its name, total score, explanation and
     * question total, and merges the saved progress for the same key when there is some. No start,
     * submit or latest times are stored, so setDesc sees them as null and picks table variant 100.
     * exercise_time also stays null, so the duration comes from exam_time.
     */
    private void getNormalData(String qv_key, JSONObject coverQuestionObj) {
        JSONObject normalObj = JsonUtil.getJSONObject(coverQuestionObj, qv_key);
        if (normalObj == null) {
            // Returning here leaves dataArray empty and examGroup null, so only the not-found
            // panel can appear later.
            isshownot_found = true;
            return;
        }
        examGroup = normalObj.getJSONArray("exam_group");
        exam_time = normalObj.getString("exam_time");
        JSONObject descObj = new JSONObject();
        descObj.put("key", "desc");
        descObj.put("examName", normalObj.getString("name"));
        descObj.put("examTotalScore", normalObj.getString("exam_score"));
        descObj.put("examExplain", normalObj.getString("exam_explanation"));
        descObj.put("examTotalQuestion", normalObj.getString("questiontotal"));
        JSONObject process = Pdu.dp.getJsonObject("p.user.process.exam.volume");
        JSONObject qv_process = JsonUtil.getJSONObject(process, qv_key);
        if (qv_process != null) {
            String status = qv_process.getString("status");
            descObj.put("status", status);
            // Appending three zeros turns a seconds count into milliseconds; for example,
            // used_time "95" becomes "95000".
            descObj.put("usedTime", qv_process.getString("used_time") + "000");
            descObj.put("examDone", qv_process.getString("exam_done"));
            // Both branches add the same object; they differ only in whether status, usedTime and
            // examDone are present.
            dataArray.add(descObj);
        } else {
            dataArray.add(descObj);
        }
    }

    /**
     * Resolves the special exam by se_id, then its volume through the record's own qv_no; both
     * must exist or the page falls back to not-found. Start, submit and latest times get "000"
     * appended. For example, start_time "1600" becomes "1600000" milliseconds, and "0" becomes
     * "0000", the value later read as no limit.
     */
    private void getSpecialData(String se_id, JSONObject coverQuestionObj) {
        JSONObject specialObj = Pdu.dp.getJsonObject("p.special_exam." + se_id);
        if (specialObj == null) {
            isshownot_found = true;
            return;
        }
        JSONObject normalObj = JsonUtil.getJSONObject(coverQuestionObj, specialObj.getString("qv_no"));
        if (normalObj == null) {
            isshownot_found = true;
            return;
        }
        examGroup = normalObj.getJSONArray("exam_group");
        // Duration in seconds: setDesc divides it by 60 for minutes and the calendar reminder
        // multiplies it by 1000.
        exercise_time = specialObj.getString("exercise_time");
        JSONObject descObj = new JSONObject();
        descObj.put("key", "desc");
        descObj.put("examName", specialObj.getString("name"));
        examName = specialObj.getString("name");
        descObj.put("examStartTime", specialObj.getString("start_time") + "000");
        descObj.put("examSubmitTime", specialObj.getString("submit_time") + "000");
        descObj.put("examLastTime", specialObj.getString("latest_time") + "000");
        descObj.put("examTotalScore", normalObj.getString("exam_score"));
        // The special record's own explanation wins when present; otherwise the volume's
        // explanation is used.
        if (specialObj.getString("exam_explanation") == null) {
            descObj.put("examExplain", normalObj.getString("exam_explanation"));
        } else {
            descObj.put("examExplain", specialObj.getString("exam_explanation"));
        }
        descObj.put("examTotalQuestion", normalObj.getString("questiontotal"));
        // This id keys both the progress store and the make-up store, and the continue and make-up
        // intents pass it on.
        use_exam_id = specialObj.getString("id");
        JSONObject process = Pdu.dp.getJsonObject("p.user.process.exam.special_exam." + use_exam_id);
        // Clearing keeps at most one desc object even if this method runs again.
        dataArray.clear();
        // The make-up record is optional; without it make_up keeps its "0" default and setMakeUp
        // shows dynamicResult1.
        JSONObject make_up_ = Pdu.dp.getJsonObject("p.user.process.exam.make_up." + use_exam_id);
        if (make_up_ != null) {
            make_up = make_up_.getString("make_up");
            descObj.put("make_up", make_up);

        }

        // With a progress record, the desc object is added only for status "0" or "1", together
        // with usedTime and examDone. Without a record it is added with no status, which the
        // null-status branches of setDesc handle.
        if (process != null) {
            String status = process.getString("status");
            descObj.put("status", status);
            if (status.equals("0") || status.equals("1")) {
                descObj.put("usedTime", process.getString("used_time") + "000");
                descObj.put("examDone", process.getString("exam_done"));
                dataArray.add(descObj);
            }
        } else {
            dataArray.add(descObj);
        }
    }


    @Override
    public void doBusiness() {
        // The unit data arrives later in onConstructUnitData; the delayed handler message repeats
        // this same call.
        constructUnitData();
    }

    @Override
    public void reload(String param) {

    }

    /**
     * This handler is created on the main thread, so handleMessage runs there. That lets the
     * delayed message posted by get_participants rebuild the page when the exam start time
     * arrives.
     */
    @SuppressLint("HandlerLeak")
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Re-requests the unit data, so onConstructUnitData re-reads the labels and setDesc
            // re-judges the same dataArray against the later clock; progress is not reloaded from
            // Pdu.dp here.
            constructUnitData();
            LogUtil.e("计时完成，开始刷新布局");

        }
    };

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // Kept in a field, but this method works from the local parse.
        unitObject = JsonUtil.toJSONObject(data);
        // Must come before setAreasUIData, because setDesc reads these labels and calls
        // detailTime2.replace directly.
        bindUnitData(unitObject);
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(leftIcon), Style.black2, ivTopbarLeft);
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(rightIcon), Style.gray2, ivTopbarRight);
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(dynamicCdIcon), Style.themeA1, ivBlock);
        // Starting at index 0 draws every area in dataArray; in the not-found case the array is
        // empty and nothing is drawn.
        setAreasUIData(0);

        if (isshownot_found) {
            // The not-found page configuration is pulled out as a JSON string and parsed again
            // into nfd_Obj.
            String notfd = JsonUtil.getJsonData(JsonUtil.toJSONObject(data), "data.pages.not_found");
            JSONObject nfd_Obj = JsonUtil.toJSONObject(notfd);
            // Only the string is checked, so the panel is skipped entirely when the configuration
            // has no not_found page.
            if (notfd != null) {
                ivTopbarRight.setVisibility(View.GONE);
                nf_ll.setVisibility(View.VISIBLE);
                nf_ll.setBackgroundColor(Style.white1);
                // Overwrites the back command read by bindUnitData, so both back paths follow the
                // not-found page's configuration.
                BackCmdType = JsonUtil.getJsonData(nfd_Obj, "topbar.btn_left.cmd_click.cmdType");
                String back_tittle = JsonUtil.getJsonData(nfd_Obj, "topbar.title");
                tvTopbarTitle.setText(back_tittle);
                String no_img = JsonUtil.getJsonData(nfd_Obj, "area_info.img");
                String no_info1 = JsonUtil.getJsonData(nfd_Obj, "area_info.text1");
                String no_info2 = JsonUtil.getJsonData(nfd_Obj, "area_info.text2");
                String btn_back = JsonUtil.getJsonData(nfd_Obj, "area_info.btn.text");
                String not_topbar_comType = JsonUtil.getJsonData(nfd_Obj, "area_info.btn.cmd_click.cmdType");
                String not_topbar_param = JsonUtil.getJsonData(nfd_Obj, "area_info.btn.cmd_click.param");
                Glide.with(SkbApp.getmContext()).load(SkbApp.style.iconStr(no_img)).into(nf_icon);
                nf_text1.setTextSize(SkbApp.style.fontsize(34, false));
                nf_text1.setTextColor(Style.black1);
                nf_text2.setTextSize(SkbApp.style.fontsize(30, false));
                nf_text2.setTextColor(Style.gray2);
                nf_back.setTextSize(SkbApp.style.fontsize(36, false));
                nf_back.setTextColor(Style.white1);
                nf_text1.setText(no_info1);
                nf_text2.setText(no_info2);
                nf_back.setText(btn_back);
                // The panel button runs whatever command and parameter the not-found configuration
                // names.
                nf_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Pdu.cmd.run(ExamCoverActivity.this, not_topbar_comType, not_topbar_param);
                    }
                });
            }
        }
    }

    /**
     * Walks dataArray from index j and dispatches on each object's "key"; only "desc" is handled
     * and other keys are skipped silently.
     */
    private void setAreasUIData(int j) {
        LogUtil.e(" wge " + dataArray.toJSONString());
        for (int i = j; i < dataArray.size(); i++) {
            JSONObject obj = dataArray.getJSONObject(i);
            switch (obj.getString("key")) {
                case "desc":
                    setDesc(obj);
                    break;
            }
        }
    }

    /**
     * Fills the table, texts and buttons from one desc object and settles CoverStatus. Normal
     * exams get the table plus status-driven buttons. Special exams are also judged against
     * curTime, the stored server offset plus elapsedRealtime, compared with the start, submit and
     * latest times in milliseconds, where 0 means unset. Most paths end by calling
     * get_participants.
     */
    private void setDesc(JSONObject obj) {
        examName = obj.getString("examName");
        examExplain = obj.getString("examExplain");
        examTotalScore = obj.getString("examTotalScore");
        examStartTime = obj.getString("examStartTime");
        examSubmitTime = obj.getString("examSubmitTime");
        examLastTime = obj.getString("examLastTime");
        status = obj.getString("status");
        tvContent.setText(examName);

        // Integer division gives whole minutes: exercise_time "5400" gives 90, and "150" gives 2.
        // The "-" in detailTime2 is then replaced by that number.
        long exercisetime;
        if (exercise_time == null) {
            exercisetime = Long.parseLong(exam_time) / 60;
        } else {
            exercisetime = Long.parseLong(exercise_time) / 60;
        }
        String time = detailTime2.replace("-", exercisetime + "");
        // Both branches choose the table variant with the same rules; they differ only in the
        // title and the exam date line.
        if (type.equals("normal")) {
            tvTopbarTitle.setText(title1);
            tvExamTime.setVisibility(View.GONE);

            // Variant choice, traced: start "1600000" with submit "0000" parses start as greater
            // than 0 and matches "0000" for submit, giving 4. Both "0000" fail the first test
            // because they parse to 0.0 and give 3. Both null, as for every normal volume, reach
            // the final else and give 100.
            if (!TextUtils.isEmpty(examStartTime) && !TextUtils.isEmpty(examSubmitTime)) {
                if (Double.parseDouble(examStartTime) > 0 && Double.parseDouble(examSubmitTime) > 0) {
                    addtab(time, 0);
                } else if (examStartTime.equals("0000") && examSubmitTime.equals("0000")) {
                    addtab(time, 3);
                } else if (Double.parseDouble(examStartTime) > 0 && examSubmitTime.equals("0000")) {
                    addtab(time, 4);
                } else if (Double.parseDouble(examSubmitTime) > 0 && examStartTime.equals("0000")) {
                    addtab(time, 5);
                }

            } else if (!TextUtils.isEmpty(examStartTime)) {
                if (Double.parseDouble(examStartTime) > 0) {
                    addtab(time, 1);
                }
            } else if (!TextUtils.isEmpty(examSubmitTime)) {
                if (Double.parseDouble(examSubmitTime) > 0) {
                    addtab(time, 2);
                }
            } else {
                addtab(time, 100);
            }
        } else {
            tvTopbarTitle.setText(title2);
            // A "0000" start hides the date line; otherwise it shows detailDay, the month-day date
            // and the weekday in parentheses.
            if (examStartTime.equals("0000")) {
                tvExamTime.setVisibility(View.GONE);
            } else {

                String date = TimeUtils.getStrTimeFormat(examStartTime, "MM月dd日");
                String week = "(" + TimeUtils.getWeek(examStartTime) + ")";
                tvExamTime.setText(detailDay + date + week);
                tvExamTime.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(examStartTime) && !TextUtils.isEmpty(examSubmitTime)) {
                if (Double.parseDouble(examStartTime) > 0 && Double.parseDouble(examSubmitTime) > 0) {
                    addtab(time, 0);
                } else if (examStartTime.equals("0000") && examSubmitTime.equals("0000")) {
                    addtab(time, 3);
                } else if (Double.parseDouble(examStartTime) > 0 && examSubmitTime.equals("0000")) {
                    addtab(time, 4);
                } else if (Double.parseDouble(examSubmitTime) > 0 && examStartTime.equals("0000")) {
                    addtab(time, 5);
                }

            } else if (!TextUtils.isEmpty(examStartTime)) {
                if (Double.parseDouble(examStartTime) > 0) {
                    addtab(time, 1);
                }
            } else if (!TextUtils.isEmpty(examSubmitTime)) {
                if (Double.parseDouble(examSubmitTime) > 0) {
                    addtab(time, 2);
                }
            } else {
                addtab(time, 100);
            }
        }


        tvExplainTitle.setText(descriptionText1);
        tvExplainContent.setText(examExplain);
        tvBlockLabel.setText(dynamicCdText1);
        tvBlockDesc.setText(dynamicCdText2);


        // An unfinished attempt shows answered/total and elapsed time, and offers continue on the
        // right button.
        if (status != null && status.equals("0")) {
            examDone = obj.getString("examDone");
            examTotalQuestion = obj.getString("examTotalQuestion");
            usedTime = obj.getString("usedTime");
            llSchedule.setVisibility(View.VISIBLE);
            tvSchedule.setText(dynamicCtText1 + examDone + "/" + examTotalQuestion);
            tvUseTime.setText(dynamicCtText2 + TimeUtils.getStrDiff(usedTime));
            tvRightBottom.setVisibility(View.VISIBLE);
            tvRightBottom.setBackgroundColor(Style.themeA1);

            if (!type.equals("normal")) {
                // The cast requires the stored preference to be a Long. The sum is server time
                // that does not follow later changes to the device clock.
                Long serverTime = (Long) sp.getSharedPreference("serverTime", System.currentTimeMillis() - SystemClock.elapsedRealtime());
                Long curTime = serverTime + SystemClock.elapsedRealtime();
                Long yanzheng = curTime - Long.parseLong(examSubmitTime);
                // Once a nonzero submit time has passed, the right button shows the results label;
                // a submit of 0 means no deadline, so it stays continue.
                if (yanzheng > 0) {

                    if (Long.parseLong(examSubmitTime) != 0) {
                        tvRightBottom.setText(resultslabel1);
                    } else {
                        tvRightBottom.setText(continuelabel);
                    }
                } else {
                    tvRightBottom.setText(continuelabel);
                }

            } else {
                tvRightBottom.setText(continuelabel);
            }
            // The special-exam block below may still overwrite this with 3 when the submit time
            // has passed.
            CoverStatus = 2;


        } else if (status != null && status.equals("1")) {
            if (type.equals("normal")) {
                tvLeftBottom.setVisibility(View.VISIBLE);
                tvLeftBottom.setText(againlabel);
                tvLeftBottom.setBackgroundColor(Style.gray2);
            }
            tvRightBottom.setVisibility(View.VISIBLE);
            tvRightBottom.setText(resultslabel1);
            tvRightBottom.setBackgroundColor(Style.themeA1);
            CoverStatus = 3;

        }
        // Only special exams with both times run this clock check. time1 above 0 means the start
        // has passed; for example, a start 60 s ahead gives time1 = -60000.
        if (!(TextUtils.isEmpty(examStartTime)) && !(TextUtils.isEmpty(examSubmitTime)) && type.equals("special")) {

            Long serverTime = (Long) sp.getSharedPreference("serverTime", System.currentTimeMillis() - SystemClock.elapsedRealtime());
            Long curTime = serverTime + SystemClock.elapsedRealtime();
            Long startTime = Long.parseLong(examStartTime);
            Long time1 = curTime - startTime;
            if (time1 > 0) {
                // No progress record: whether the user may still start depends on the latest-entry
                // time and the submit time.
                if (status == null) {
                    Long examLatestTime = serverTime + SystemClock.elapsedRealtime();
                    Long time3 = Long.parseLong(examLastTime);
                    // examLatestTime is the same clock value as curTime, read again; a latest of 0
                    // counts as passed here and defers to the submit time.
                    if (examLatestTime - time3 > 0) {
                        if (time3 == 0) {
                            Long time2 = Long.parseLong(examSubmitTime);
                            // A passed nonzero submit time shuts the exam with CoverStatus 0;
                            // otherwise the user may still start.
                            if ((examLatestTime - time2) > 0 && time2 != 0) {
                                tvLastTime.setText(progressResult);
                                tvLeftBottom.setText(latestlabel);
                                tvLeftBottom.setBackgroundColor(Style.gray2);
                                tvLeftBottom.setVisibility(View.VISIBLE);
                                CoverStatus = 0;
                            } else {
                                setStartExamLabel();
                            }
                        } else {
                            // The latest-entry time has passed while the exam is still open, so
                            // the user can no longer start: CoverStatus 0.
                            tvLastTime.setText(progressLatest);
                            tvLeftBottom.setText(latestlabel);
                            tvLeftBottom.setBackgroundColor(Style.gray2);
                            tvLeftBottom.setVisibility(View.VISIBLE);
                            CoverStatus = 0;
                        }
                    } else {
                        // Still before the latest-entry time, so starting is allowed and
                        // startLastTimeDown switches to the too-late state when that time arrives.
                        tvLastTime.setText(progressNotDone);
                        setStartExamLabel();
                        startLastTimeDown();
                    }

                    // Runs after the branches above and overrides them: once a nonzero submit time
                    // has passed, the page shows results and the make-up button even without
                    // progress.
                    if (Long.parseLong(examSubmitTime) != 0) {
                        Long time2 = Long.parseLong(examSubmitTime);
                        if ((examLatestTime - time2) > 0) {
                            CoverStatus = 3;
                            tvLeftBottom.setVisibility(View.GONE);
                            tvRightBottom.setText(resultslabel1);
                            tvRightBottom.setBackgroundColor(Style.themeA1);
                            tvRightBottom.setVisibility(View.VISIBLE);
                            tvLastTime.setText(progressResult);
                            setMakeUp();
                        }
                    }
                } else {
                    // The user has progress. Before the submit time a timer waits for it, and the
                    // early return keeps get_participants from running twice. A submit of 0 makes
                    // time2 equal curTime, so that case never waits here.
                    tvLastTime.setText(progressCT);
                    Long time2 = curTime - Long.parseLong(examSubmitTime);
                    if (time2 <= 0) {
                        lastSubtimeTimer(curTime);
                        get_participants();
                        return;
                    }
                    if (Long.parseLong(examSubmitTime) != 0) {
                        // An unfinished attempt whose deadline has passed is treated as finished:
                        // status becomes "1", ranking is requested and results are shown.
                        if ((time2 > 0) && !status.equals("1")) {
                            status = "1";
                            getRankingData();
                            Long time3 = curTime - Long.parseLong(examSubmitTime);
                            if (Long.parseLong(examSubmitTime) != 0 && time3 > 0) {
                                CoverStatus = 3;
                                tvLeftBottom.setVisibility(View.VISIBLE);
                                tvLeftBottom.setText(resultslabel2);
                                tvLeftBottom.setBackgroundColor(Style.gray2);
                                tvRightBottom.setText(resultslabel1);
                                tvRightBottom.setBackgroundColor(Style.themeA1);
                                tvRightBottom.setVisibility(View.VISIBLE);
                                tvLastTime.setText(progressResult);
                            }
                        } else if (status.equals("1")) {
                            getRankingData();
                            CoverStatus = 3;
                            tvLeftBottom.setVisibility(View.VISIBLE);
                            tvLeftBottom.setText(resultslabel2);
                            tvLeftBottom.setBackgroundColor(Style.gray2);
                            tvRightBottom.setText(resultslabel1);
                            tvRightBottom.setBackgroundColor(Style.themeA1);
                            tvRightBottom.setVisibility(View.VISIBLE);
                            tvLastTime.setText(progressResult);
                            setMakeUp();
                        }
                    } else {
                        // With no submit deadline, only a finished attempt, status "1", switches
                        // to results; status "0" keeps the continue state set above.
                        if (!status.equals("0") && status.equals("1")) {
                            getRankingData();
                            CoverStatus = 3;
                            tvLeftBottom.setVisibility(View.VISIBLE);
                            tvLeftBottom.setText(resultslabel2);
                            tvLeftBottom.setBackgroundColor(Style.gray2);
                            tvRightBottom.setText(resultslabel1);
                            tvRightBottom.setBackgroundColor(Style.themeA1);
                            tvRightBottom.setVisibility(View.VISIBLE);
                            tvLastTime.setText(progressResult);
                            setMakeUp();
                        }
                    }
                }

            } else {
                // Before the start, only users without progress get the countdown; time1 is
                // negative, and examDns negates it into the countdown length.
                if (status == null) {
                    examDns(time1);
                }
            }
        } else {

            // Reached by normal volumes and by special exams missing a time. With no progress, the
            // right button starts a fresh attempt.
            if (status == null) {
                tvRightBottom.setText(not_donelabel);
                tvRightBottom.setBackgroundColor(Style.themeA1);
                tvRightBottom.setVisibility(View.VISIBLE);
                CoverStatus = 1;
            }
        }
        // Every path through setDesc reaches this call except the early return while waiting for
        // the submit time.
        get_participants();
    }

    /**
     * Shows the make-up button for special exams only: make_up "0" uses dynamicResult1, and any
     * other value uses dynamicResult2. It is drawn as a white pill with a 1 dp theme-coloured
     * border and 9 dp corners.
     */
    private void setMakeUp() {
        if (make_up != null && !type.equals("normal")) {
            if (make_up.equals("0")) {
                tvNextExam.setText(dynamicResult1);
            } else {
                tvNextExam.setText(dynamicResult2);
            }
            tvNextExam.setVisibility(View.VISIBLE);
            GradientDrawable gd = new GradientDrawable();
            gd.setStroke(DensityUtil.dp2px(this, 1), Style.themeA1);
            gd.setCornerRadius(DensityUtil.dp2px(this, 9));
            gd.setColor(Color.WHITE);
            tvNextExam.setBackground(gd);
            tvNextExam.setTextColor(Style.themeA1);
        }
    }

    /**
     * Sets the progress text to the results label and posts get_ranking with se_id; both callbacks
     * are empty, so the response changes nothing on this page.
     */
    private void getRankingData() {
        tvLastTime.setText(progressResult);
        Map<String, Object> Extras = new HashMap<>();
        Extras.put("se_id", se_id);
        JSONObject extrasJson = new JSONObject(Extras);
        String json = extrasJson.toJSONString();
        new Api(unit.unitKey, "get_ranking", json, new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
            }

            @Override
            public void onError(String s) {

            }
        }, this).request();
    }


    /**
     * Rebuilds the detail table for one of the variants chosen in setDesc: 0 shows both times, 1
     * start only, 2 end only, 3 a fixed literal for both, 4 start plus literal end, 5 literal
     * start plus end, and any other value "0" for both. Every variant then adds duration, score
     * with the detailScore2 suffix, and checkStatus. clearTableContents makes repeated calls
     * replace rows rather than append.
     */
    private void addtab(final String time, int i) {
        if (i == 0) {
            tableView.clearTableContents()
                    .addContent(starttime, TimeUtils.getStrTimeFormat(examStartTime, "M-d HH:mm"))
                    .addContent(endtime, TimeUtils.getStrTimeFormat(examSubmitTime, "M-d HH:mm"))
                    .addContent(detailTime1, time)
                    .addContent(detailScore1, examTotalScore + detailScore2)
                    .addContent(detailStatus1, checkStatus(examStartTime, examSubmitTime))
                    .refreshTable();
        } else if (i == 1) {
            tableView.clearTableContents()
                    .addContent(starttime, TimeUtils.getStrTimeFormat(examStartTime, "M-d HH:mm"))
                    .addContent(detailTime1, time)
                    .addContent(detailScore1, examTotalScore + detailScore2)
                    .addContent(detailStatus1, checkStatus(examStartTime, examSubmitTime))
                    .refreshTable();

        } else if (i == 2) {
            tableView.clearTableContents()
                    .addContent(endtime, TimeUtils.getStrTimeFormat(examSubmitTime, "M-d HH:mm"))
                    .addContent(detailTime1, time)
                    .addContent(detailScore1, examTotalScore + detailScore2)
                    .addContent(detailStatus1, checkStatus(examStartTime, examSubmitTime))
                    .refreshTable();
        } else if (i == 3) {
            tableView.clearTableContents()
                    .addContent(starttime, "不限")
                    .addContent(endtime, "不限")
                    .addContent(detailTime1, time)
                    .addContent(detailScore1, examTotalScore + detailScore2)
                    .addContent(detailStatus1, checkStatus(examStartTime, examSubmitTime))
                    .refreshTable();
        } else if (i == 4) {
            tableView.clearTableContents()
                    .addContent(starttime, TimeUtils.getStrTimeFormat(examStartTime, "M-d HH:mm"))
                    .addContent(endtime, "不限")
                    .addContent(detailTime1, time)
                    .addContent(detailScore1, examTotalScore + detailScore2)
                    .addContent(detailStatus1, checkStatus(examStartTime, examSubmitTime))
                    .refreshTable();

        } else if (i == 5) {
            tableView.clearTableContents()
                    .addContent(starttime, "不限")
                    .addContent(endtime, TimeUtils.getStrTimeFormat(examSubmitTime, "M-d HH:mm"))
                    .addContent(detailTime1, time)
                    .addContent(detailScore1, examTotalScore + detailScore2)
                    .addContent(detailStatus1, checkStatus(examStartTime, examSubmitTime))
                    .refreshTable();
        } else {
            tableView.clearTableContents()
                    .addContent(starttime, "0")
                    .addContent(endtime, "0")
                    .addContent(detailTime1, time)
                    .addContent(detailScore1, examTotalScore + detailScore2)
                    .addContent(detailStatus1, checkStatus(examStartTime, examSubmitTime))
                    .refreshTable();
        }

    }

    /**
     * The shared "may start now" state: not-done progress text, start button visible, CoverStatus
     * 1.
     */
    private void setStartExamLabel() {
        tvLastTime.setText(progressNotDone);
        tvRightBottom.setText(not_donelabel);
        tvRightBottom.setBackgroundColor(Style.themeA1);
        tvRightBottom.setVisibility(View.VISIBLE);
        CoverStatus = 1;
    }

    /**
     * Counts down to the submit time; for example, a submit 30 s away gives 30000 ms. onFinish
     * reads the clock again and accepts equality, then marks the attempt finished and shows both
     * result buttons.
     */
    private void lastSubtimeTimer(Long curTime) {
        countDownTimer = new CountDownTimer(Long.parseLong(examSubmitTime) - curTime, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                status = "1";
                Log.e("TAG", "onFinish: 开始刷新");
                getRankingData();
                Long nowServerTime = (Long) sp.getSharedPreference("serverTime", System.currentTimeMillis() - SystemClock.elapsedRealtime());
                Long time3 = nowServerTime + SystemClock.elapsedRealtime() - Long.parseLong(examSubmitTime);
                if (Long.parseLong(examSubmitTime) != 0 && time3 >= 0) {
                    CoverStatus = 3;
                    tvLeftBottom.setVisibility(View.VISIBLE);
                    tvLeftBottom.setText(resultslabel2);
                    tvLeftBottom.setBackgroundColor(Style.gray2);
                    tvRightBottom.setText(resultslabel1);
                    tvRightBottom.setBackgroundColor(Style.themeA1);
                    tvRightBottom.setVisibility(View.VISIBLE);
                    tvLastTime.setText(progressResult);

                }
            }
        }.start();
    }

    /**
     * Counts down to the start. time is curTime minus start, so it is negative and is negated for
     * the duration. The one-element array lets the anonymous timer change it, so only the first
     * tick writes a label and later ticks leave the text unchanged. When the timer finishes, the
     * page switches to the start state and begins the latest-entry countdown.
     */
    private void examDns(Long time) {
        long[] temp = new long[]{-1};
        countDownTimer = new CountDownTimer(time * (-1), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (temp[0] == -1) {
                    temp[0] = millisUntilFinished;
                    String dns = TimeUtils.getStrDiffNoTv(String.valueOf(millisUntilFinished));
                    SpannableString dissErstring = new SpannableString(dns);
                    // Both spans stop one character before the end, so the last character of the
                    // formatted duration keeps the default style.
                    dissErstring.setSpan(new ForegroundColorSpan(Style.themeA1), 0, dns.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dissErstring.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(ExamCoverActivity.this, 15)), 0, dns.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Appends to the text already in tvLastTime rather than replacing it.
                    tvLastTime.append(progressCD);
                    tvLastTime.append(dissErstring);
                }
            }

            public void onFinish() {
                tvLastTime.setText(progressNotDone);
                tvLeftBottom.setVisibility(View.GONE);
                tvRightBottom.setText(not_donelabel);
                tvRightBottom.setBackgroundColor(Style.themeA1);
                tvRightBottom.setVisibility(View.VISIBLE);
                CoverStatus = 1;
                Log.e("TAG", "onFinish: 开始时练习");
                startLastTimeDown();
            }
        }.start();
        llBlock.setVisibility(View.VISIBLE);
        // The switch shows whether a reminder for this se_id was recorded earlier.
        if (ExamBlockUtil.getInstance().isCheck(se_id)) {
            switchBtn.setChecked(true);
        } else {
            switchBtn.setChecked(false);
        }

        // Before the start, the left button offers to join, and CoverStatus -1 routes its click to
        // participant().
        tvLeftBottom.setText(countdownlabel1);
        tvLeftBottom.setBackgroundColor(Style.themeA1);
        tvLeftBottom.setVisibility(View.VISIBLE);
        tvRightBottom.setVisibility(View.GONE);
        CoverStatus = -1;
        // bo is the switch state before the click. Off: a calendar event is added from the start
        // to the start plus exercise_time × 1000 (for example, 5400 s gives 5,400,000 ms), unless
        // one is already recorded. On: the record is removed and the event is deleted by its
        // title, the app name plus "-" plus the shown exam name.
        switchBtnlinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean bo = switchBtn.isChecked();
                // Only READ_CALENDAR is checked, while both calendar permissions in perms are
                // requested; the granted path repeats the same toggle logic as the else branch.
                if (!selfPermissionGranted(Manifest.permission.READ_CALENDAR)) {
                    performCodeWithPermission("请求访问日历权限", new BaseUnitActivity.PermissionCallback() {
                        @Override
                        public void hasPermission() {
                            String textContent = tvContent.getText().toString();
                            String titlename = getResources().getString(R.string.app_name) + "-" + textContent;
                            if (!bo) {
                                long starttime = Long.parseLong(examStartTime);
                                long endtime = starttime + Long.parseLong(exercise_time) * 1000;
                                if (!ExamBlockUtil.getInstance().isCheck(se_id)) {
                                    CalanderUtil.addCalendarEvent(ExamCoverActivity.this, titlename, textContent, starttime, endtime);
                                    ExamBlockUtil.getInstance().add(se_id);
                                }
                                switchBtn.setChecked(true);
                            } else {
                                switchBtn.setChecked(false);
                                ExamBlockUtil.getInstance().delete(se_id);
                                CalanderUtil.deleteCalendarEvent(ExamCoverActivity.this, titlename);
                            }
                        }

                        @Override
                        public void noPermission() {

                        }
                    }, perms);

                } else {
                    String textContent = tvContent.getText().toString();
                    String titlename = getResources().getString(R.string.app_name) + "-" + textContent;
                    if (!bo) {
                        long starttime = Long.parseLong(examStartTime);
                        long endtime = starttime + Long.parseLong(exercise_time) * 1000;
                        if (!ExamBlockUtil.getInstance().isCheck(se_id)) {
                            CalanderUtil.addCalendarEvent(ExamCoverActivity.this, titlename, textContent, starttime, endtime);
                            ExamBlockUtil.getInstance().add(se_id);
                        }
                        switchBtn.setChecked(true);
                    } else {
                        switchBtn.setChecked(false);
                        ExamBlockUtil.getInstance().delete(se_id);
                        CalanderUtil.deleteCalendarEvent(ExamCoverActivity.this, titlename);
                    }
                }

            }
        });
    }

    /**
     * Cancels any running timer, then counts down to the latest-entry time. It starts only when
     * that time is above 0, since "0000" means no limit. On finish, the start button is hidden and
     * CoverStatus becomes 0.
     */
    private void startLastTimeDown() {

        Long serverTime = (Long) sp.getSharedPreference("serverTime", System.currentTimeMillis() - SystemClock.elapsedRealtime());
        Long curTime = serverTime + SystemClock.elapsedRealtime();
        final Long time = Long.parseLong(examLastTime);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(time - curTime, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                tvRightBottom.setVisibility(View.GONE);
                tvLeftBottom.setText(latestlabel);
                tvLeftBottom.setBackgroundColor(Style.gray2);
                tvLeftBottom.setVisibility(View.VISIBLE);
                CoverStatus = 0;
                Log.e("TAG", "onFinish: 超时");
                setLastTimeLable();
            }
        };
        if (time > 0) {
            countDownTimer.start();
        }

    }

    /**
     * Too-late state: latest progress text, right button hidden, grey left button with the latest
     * label.
     */
    public void setLastTimeLable() {
        tvLastTime.setText(progressLatest);
        tvRightBottom.setVisibility(View.GONE);
        tvLeftBottom.setVisibility(View.VISIBLE);
        tvLeftBottom.setBackgroundColor(Style.gray2);
        tvLeftBottom.setText(latestlabel);
    }


    /**
     * Posts get_participants with qv_no and se_id. On success, a user who has joined but has no
     * progress and a start still ahead gets the grey countdownlabel2 button; the count is then
     * shown. A rebuild is scheduled for the start using the server's now_time in seconds; for
     * example, now_time "1000" and start "1060000" give a delay of 60000 ms. Failure shows the
     * server message.
     */
    private void get_participants() {
        Map<String, Object> Extras = new HashMap<>();
        Extras.put("qv_no", qv_key);
        Extras.put("se_id", se_id);
        JSONObject extrasJson = new JSONObject(Extras);
        String json = extrasJson.toJSONString();
        new Api(unit.unitKey, "get_participants", json, new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                JSONObject jsonObject = JsonUtil.toJSONObject(s);
                if (Boolean.parseBoolean(JsonUtil.getJsonData(jsonObject, "rt.s"))) {
                    String participants = JsonUtil.getJsonData(jsonObject, "rt.d.participants");
                    String is_participant = JsonUtil.getJsonData(jsonObject, "rt.d.is_participant");
                    String nowtime = JsonUtil.getJsonData(jsonObject, "rt.d.now_time");

                    // Setting countdownlabel2 here also disables the join action, because
                    // onViewClicked checks for this label.
                    if (!is_participant.equals("0") && status == null) {
                        Long serverTime = (Long) sp.getSharedPreference("serverTime", System.currentTimeMillis() - SystemClock.elapsedRealtime());
                        Long curTime = serverTime + SystemClock.elapsedRealtime();
                        Long time1 = Long.parseLong(examStartTime);
                        if (curTime - time1 < 0) {
                            tvLeftBottom.setText(countdownlabel2);
                            tvLeftBottom.setBackgroundColor(Style.gray2);
                            tvLeftBottom.setVisibility(View.VISIBLE);
                        }

                    }
                    addFontColorSpan(tvCanyuNum, participants, yicanyu);
                    // Normal volumes have no start time, so they never schedule a rebuild.
                    if (!(TextUtils.isEmpty(examStartTime))) {
                        if (!(TextUtils.isEmpty(nowtime))) {
                            final Long nowtime1 = Long.parseLong(nowtime) * 1000;
                            final Long getime = Long.parseLong(examStartTime) - nowtime1;
                            if (getime > 0) {
                                // Wait until the exam starts, then rebuild the page
                                LogUtil.e("开始 倒计时：" + String.valueOf(getime));
                                // Clearing first keeps repeated calls from stacking several
                                // rebuild messages.
                                hd.removeMessages(1);
                                hd.sendEmptyMessageDelayed(1, getime);
                            }
                        }
                    }
                    passivecmd();
                } else {
                    Alert.open(JsonUtil.getJsonData(jsonObject, "rt.d.msg"));
                }
            }

            @Override
            public void onError(String s) {
                Alert.open(s);
            }
        }, this).request();
    }

    /**
     * Posts participant with the same body to join the exam. On success, a positive is_participant
     * greys the left button with countdownlabel2 so that further taps do nothing, and the count is
     * refreshed. The server message is shown and passivecmd runs after every response, successful
     * or not.
     */
    private void participant() {
        Map<String, Object> Extras = new HashMap<>();
        Extras.put("qv_no", qv_key);
        Extras.put("se_id", se_id);
        JSONObject extrasJson = new JSONObject(Extras);
        String json = extrasJson.toJSONString();
        new Api(unit.unitKey, "participant", json, new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                JSONObject jsonObject = JsonUtil.toJSONObject(s);
                if (Boolean.parseBoolean(JsonUtil.getJsonData(jsonObject, "rt.s"))) {
                    String participants = JsonUtil.getJsonData(jsonObject, "rt.d.participants");
                    String is_participant = JsonUtil.getJsonData(jsonObject, "rt.d.is_participant");
                    if (!is_participant.equals("0")) {
                        tvLeftBottom.setText(countdownlabel2);
                        tvLeftBottom.setBackgroundColor(Style.gray2);
                        tvLeftBottom.setVisibility(View.VISIBLE);
                    }
                    addFontColorSpan(tvCanyuNum, participants, yicanyu);
                }
                Alert.open(JsonUtil.getJsonData(jsonObject, "rt.d.msg"));
                passivecmd();
            }

            @Override
            public void onError(String s) {
                Alert.open(s);
            }
        }, this).request();

    }

    /**
     * Applies fixed sizes and theme colours once in initView, before any data arrives.
     */
    private void bindStyle() {
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvContent.setTextSize(SkbApp.style.fontsize(46, false));
        tvContent.setTextColor(Style.black1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        tvSchedule.setTextColor(Style.themeA1);
        tvUseTime.setTextColor(Style.themeA1);
        tvExamTime.setTextSize(SkbApp.style.fontsize(28, false));
        tvExplainTitle.setTextSize(SkbApp.style.fontsize(36, false));
        tvExamTime.setTextColor(Style.gray1);

        tvBlockLabel.setTextColor(Style.black1);
        tvBlockDesc.setTextColor(Style.gray2);
        tvExplainTitle.setTextColor(Style.black1);
        tvExplainContent.setTextColor(Style.gray1);
    }

    /**
     * Copies every label, icon and command from the unit's page configuration into fields;
     * setDesc, the timers and onViewClicked read them later, and a missing key leaves its field
     * with whatever JsonUtil returns for it.
     */
    private void bindUnitData(JSONObject unitData) {
        dynamicCdIcon = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_dynamic.countdown.icon");
        dynamicCdText1 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_dynamic.countdown.text1");
        dynamicCdText2 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_dynamic.countdown.text2");

        dynamicLastText = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_dynamic.latest.text");
        dynamicResult1 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_dynamic.results.text1");
        dynamicResult2 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_dynamic.results.text2");

        dynamicCtText1 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_dynamic.continue.text1");
        dynamicCtText2 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_dynamic.continue.text2");

        descriptionText1 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_description.text1");

        detailDay = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_details.day");
        detailScore1 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_details.score1");
        detailScore2 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_details.score2");
        detailStatus1 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_details.status1");
        detailStatus2 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_details.status2");
        detailStatus3 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_details.status3");
        detailStatus4 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_details.status4");
        detailTime1 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_details.time1");
        detailTime2 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_details.time2");
        starttime = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_details.start_time");
        endtime = JsonUtil.getJsonData(unitData, "data.pages.cover.area_introduction.area_details.end_time");
        againlabel = JsonUtil.getJsonData(unitData, "data.pages.cover.area_btn.again.label");
        latestlabel = JsonUtil.getJsonData(unitData, "data.pages.cover.area_btn.latest.label");
        continuelabel = JsonUtil.getJsonData(unitData, "data.pages.cover.area_btn.continue.label");
        countdownlabel1 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_btn.countdown.label1");
        countdownlabel2 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_btn.countdown.label2");
        not_donelabel = JsonUtil.getJsonData(unitData, "data.pages.cover.area_btn.not_done.label");
        resultslabel1 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_btn.results.label1");
        resultslabel2 = JsonUtil.getJsonData(unitData, "data.pages.cover.area_btn.results.label2");
        // RankParam must hold "wb_no=" for genParamSeid to insert the exam id into it.
        RankCmdType = JsonUtil.getJsonData(unitData, "data.pages.cover.area_btn.results.all_ranking.cmd_click.cmdType");
        RankParam = JsonUtil.getJsonData(unitData, "data.pages.cover.area_btn.results.all_ranking.cmd_click.param");


        leftIcon = JsonUtil.getJsonData(unitData, "data.pages.cover.topbar.btn_left.icon");
        rightIcon = JsonUtil.getJsonData(unitData, "data.pages.cover.topbar.btn_right.icon");

        // May be overwritten afterwards by the not-found configuration in onConstructUnitData.
        BackCmdType = JsonUtil.getJsonData(unitData, "data.pages.cover.topbar.btn_left.cmd_click.cmdType");

        title1 = JsonUtil.getJsonData(unitData, "data.pages.cover.topbar.btn_left.title1");
        title2 = JsonUtil.getJsonData(unitData, "data.pages.cover.topbar.btn_left.title2");

        progressNotDone = JsonUtil.getJsonData(unitData, "data.pages.cover.area_progress.text_left.not_done");
        progressLatest = JsonUtil.getJsonData(unitData, "data.pages.cover.area_progress.text_left.latest");
        progressResult = JsonUtil.getJsonData(unitData, "data.pages.cover.area_progress.text_left.results");
        progressCD = JsonUtil.getJsonData(unitData, "data.pages.cover.area_progress.text_left.countdown");
        progressCT = JsonUtil.getJsonData(unitData, "data.pages.cover.area_progress.text_left.continue");

        yicanyu = JsonUtil.getJsonData(unitData, "data.pages.cover.area_progress.text_right.text");
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer and the pending rebuild message keeps callbacks from touching views
        // after the activity is gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        hd.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        // Back runs the configured command instead of the default finish.
        Pdu.cmd.run(this, BackCmdType, null);
    }

    /**
     * Inserts the exam id after every "wb_no="; for example, "a=1&wb_no=" with se_id "42" gives
     * "a=1&wb_no=42".
     */
    private String genParamSeid(String param, String se_Id) {
        return param.replace("wb_no=", "wb_no=" + se_Id);
    }


    /**
     * Click routing depends on CoverStatus as left by setDesc, the timers and the network
     * callbacks, not only on which view was tapped.
     */
    @OnClick({R.id.ll_topbar_Left, R.id.tv_left_bottom, R.id.tv_next_exam, R.id.tv_right_bottom, R.id.ll_topbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topbar_right:
                startShare();
                break;
            case R.id.ll_topbar_Left:
                Pdu.cmd.run(this, BackCmdType, null);
                break;
            case R.id.tv_left_bottom:
                // Before the start, a tap joins the exam unless the label already shows
                // countdownlabel2, meaning the user has joined.
                if (CoverStatus == -1 && !tvLeftBottom.getText().toString().equals(countdownlabel2)) {
                    participant();
                } else if (CoverStatus >= 2) {
                    // Normal volumes launch a new attempt, and a finished one is relaunched as
                    // type "normal" with se_id "0". Special exams run the ranking command with
                    // se_id inserted.
                    if (type.equals("normal")) {
                        Intent i = new Intent(this, ExamDoexamActivity.class);
                        if (CoverStatus == 3) {
                            i.putExtra("type", "normal");
                        } else {
                            i.putExtra("type", type);
                        }
                        i.putExtra("action", "do");
                        i.putExtra("qv_key", qv_key);
                        if (CoverStatus == 3) {
                            i.putExtra("se_id", "0");
                        } else {
                            i.putExtra("se_id", se_id);
                        }
                        i.putExtra("continues", "0");
                        i.putExtra("unit", unit);
                        i.putExtra("examSubmitTime", examSubmitTime);
                        i.putExtra("exercise_time", exercise_time);
                        i.putExtra("exam_time", exam_time);
                        i.putExtra("examGroup", examGroup.toJSONString());
                        startActivity(i);
                    } else {
                        Pdu.cmd.run(this, RankCmdType, genParamSeid(RankParam, se_id));
                    }

                }
                break;
            case R.id.tv_next_exam:
                // The make-up attempt always sends make_up "1", and it continues the earlier
                // make-up only when make_up is already "1".
                Intent i = new Intent(this, ExamDoexamActivity.class);
                i.putExtra("type", type);
                i.putExtra("action", "do");
                i.putExtra("qv_key", qv_key);
                i.putExtra("se_id", se_id);
                i.putExtra("make_up", "1");
                if (make_up.equals("1")) {
                    i.putExtra("continues", "1");
                } else {
                    i.putExtra("continues", "0");
                }

                i.putExtra("unit", unit);
                i.putExtra("use_exam_id", use_exam_id);
                i.putExtra("examSubmitTime", examSubmitTime);
                i.putExtra("exercise_time", exercise_time);
                i.putExtra("exam_time", exam_time);
                i.putExtra("examGroup", examGroup.toJSONString());
                startActivity(i);
                break;
            case R.id.tv_right_bottom:
                // 1 starts fresh, 2 continues with use_exam_id, and 3 opens the answer review. The
                // timer is cancelled on any right-button tap, including one with no action.
                if (CoverStatus == 1) {
                    Intent startIntent = new Intent(this, ExamDoexamActivity.class);
                    startIntent.putExtra("type", type);
                    startIntent.putExtra("action", "cover");
                    startIntent.putExtra("qv_key", qv_key);
                    startIntent.putExtra("se_id", se_id);
                    startIntent.putExtra("continues", "0");
                    startIntent.putExtra("unit", unit);
                    startIntent.putExtra("examSubmitTime", examSubmitTime);
                    startIntent.putExtra("exercise_time", exercise_time);
                    startIntent.putExtra("exam_time", exam_time);
                    startIntent.putExtra("examGroup", examGroup.toJSONString());
                    startActivity(startIntent);
                } else if (CoverStatus == 2) {
                    Intent continueIntent = new Intent(this, ExamDoexamActivity.class);
                    continueIntent.putExtra("type", type);
                    continueIntent.putExtra("action", "cover");
                    continueIntent.putExtra("qv_key", qv_key);
                    continueIntent.putExtra("se_id", se_id);
                    continueIntent.putExtra("use_exam_id", use_exam_id);
                    continueIntent.putExtra("continues", "1");
                    continueIntent.putExtra("unit", unit);
                    continueIntent.putExtra("examSubmitTime", examSubmitTime);
                    continueIntent.putExtra("exercise_time", exercise_time);
                    continueIntent.putExtra("exam_time", exam_time);
                    continueIntent.putExtra("examGroup", examGroup.toJSONString());
                    startActivity(continueIntent);
                } else if (CoverStatus == 3) {
                    Intent parseIntent = new Intent(this, ExamParseActivity.class);
                    parseIntent.putExtra("type", type);
                    parseIntent.putExtra("action", "cover");
                    parseIntent.putExtra("qv_key", qv_key);
                    parseIntent.putExtra("se_id", se_id);
                    parseIntent.putExtra("continues", "0");
                    parseIntent.putExtra("unit", unit);
                    parseIntent.putExtra("examGroup", examGroup.toJSONString());
                    startActivity(parseIntent);

                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                break;
        }
    }

    /**
     * Builds "HH:mm~HH:mm" followed by two tabs and the status in parentheses, keeping the last
     * five characters of each formatted time. A null or "0000" at either end returns the status
     * alone.
     */
    public String time_quantum(String st, String et, String examStatus) {
        String start;
        String end;
        if (st != null && et != null && !st.equals("0000") && !et.equals("0000")) {
            start = TimeUtils.getStrTimeFormat(st, "HH:mm");
            start = start.substring(start.length() - 5, start.length());
            end = TimeUtils.getStrTimeFormat(et, "HH:mm");
            end = end.substring(end.length() - 5, end.length());
            return start + "~" + end + "\t\t" + "(" + examStatus + ")";
        } else {
            return examStatus;
        }

    }

    /**
     * Picks the status row text from the clock. Before the start it returns detailStatus2. After a
     * zero start, or before a nonzero end, it returns detailStatus3, and after a nonzero end it
     * returns detailStatus4. Any parse failure, such as the null times of normal volumes, returns
     * detailStatus2.
     */
    public String checkStatus(String startTime, String endTime) {
        Long serverTime = (Long) sp.getSharedPreference("serverTime", System.currentTimeMillis() - SystemClock.elapsedRealtime());
        Long curTime = serverTime + SystemClock.elapsedRealtime();

        try {

            Long time1 = Long.parseLong(startTime);
            Long time2 = Long.parseLong(endTime);
            if (curTime - time1 > 0) {
                if (time1 == 0) {
                    return detailStatus3;
                } else {
                    if (time2 != 0 && curTime - time2 > 0) {
                        // Exam close
                        return detailStatus4;
                    } else {
                        //Exam open
                        return detailStatus3;
                    }
                }
            } else {
                return detailStatus2;
            }
        } catch (Exception e) {
            return detailStatus2;
        }
    }

    /**
     * Clears the view, then appends the count with a fixed one-character suffix at 15 dp in the
     * theme colour, followed by text2 unstyled; for example, "128" produces a styled "128" plus
     * the suffix, then the label.
     */
    private void addFontColorSpan(TextView tv, String text1, String text2) {
        tv.setText("");
        String dns = text1 + "人";
        SpannableString dissErstring = new SpannableString(dns);
        dissErstring.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(this, 15)), 0, dns.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dissErstring.setSpan(new ForegroundColorSpan(Style.themeA1), 0, dns.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(dissErstring);
        tv.append(text2);
    }

    /**
     * Does nothing when no share configuration exists; otherwise it opens the share_page widget
     * with the title, description, image and built link.
     */
    private void startShare() {
        JSONObject shareInfo = Pdu.dp.getJsonObject("c.other.share_config.share_exam");
        if (shareInfo != null) {
            String title = shareInfo.getString("title");
            String content = shareInfo.getString("content");
            // The "[title]" placeholder in both the title and the description is replaced with the
            // exam name.
            String title_ = title.replace("[title]", examName);
            String content_ = content.replace("[title]", examName);
            JSONObject options = new JSONObject();
            options.put("title", title_);
            options.put("description", content_);
            options.put("thumbUrl", shareInfo.getString("img"));
            options.put("shareUrl", spellShareUrl(shareInfo.getString("url")));
            JSONObject param = new JSONObject();
            param.put("widget", "share_page");
            param.put("options", options);
            Pdu.cmd.run(this, "openWidget", param.toJSONString());
        }
    }

    /**
     * Appends appkey, client code, a fixed ver value and se_id with "?", so urlStr is expected to
     * carry no query string of its own.
     */
    public String spellShareUrl(String urlStr) {
        StringBuilder sb = new StringBuilder(urlStr);
        String appkey = Pdu.app.getAppkey();
        sb.append("?appkey=" + appkey + "&clientcode=" + CommonUtil.getclientcode(this) + "&ver=a_2.1.1.9&se_id=" + se_id);
        return sb.toString();
    }
}
