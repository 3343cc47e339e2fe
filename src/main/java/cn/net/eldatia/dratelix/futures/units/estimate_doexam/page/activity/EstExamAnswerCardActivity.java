package cn.net.eldatia.dratelix.futures.units.estimate_doexam.page.activity;

import com.alibaba.fastjson.JSONObject;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity.ExamAnswerCardActivity;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.MyScrollView;

/**
 * The answer card of a score estimate: before the hand-in the grid of the questions, after it the
 * estimated score with the user's ranking among those who handed the estimate in
 * (p.user.process.exam.estimate_exam.<se_id>, as the server graded it).
 */
public class EstExamAnswerCardActivity extends ExamAnswerCardActivity {
    MyScrollView slScore;

    @Override
    public int bindLayout() {
        return R.layout.activity_est_exam_answer_card;
    }

    @Override
    protected JSONObject processRecord() {
        return Pdu.dp.getJsonObject("p.user.process.exam.estimate_exam." + getIntent().getStringExtra("se_id"));
    }

    @Override
    protected void initParseUI() {
        super.initParseUI();
        JSONObject record = processRecord();
        if (record != null && record.getString("ranking") != null) {
            JSONObject unitObj = Pdu.dp.getJsonObject("u.estimate_doexam");
            String label = JsonUtil.getJsonData(unitObj, "data.pages.cover.area_introduction.ranking.text3");
            tvRanking.setText(label + record.getString("ranking") + "/" + record.getString("estimate_count"));
        }
    }

    @Override
    protected Class<?> parsePage() {
        return EstExamParseActivity.class;
    }
}
