package cn.net.eldatia.dratelix.futures.units.estimate_doexam.page.activity;

import android.os.Bundle;
import android.view.View;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity.ExamDoexamActivity;

/**
 * The paper of a score estimate, answered as an exam paper is (the cover hands over type, qv_key,
 * se_id, continues, use_exam_id and the times). The user's records of the estimates are
 * p.user.process.exam.estimate_exam, and the answer card is the estimate's.
 */
public class EstExamDoexamActivity extends ExamDoexamActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_est_exam_doexam;
    }

    @Override
    public void initView(Bundle bundle, View v) {
        super.initView(bundle, v);
        // the note button of the exam page's top bar, beside the sheet and the clock
        ivTopbarpaperRight = v.findViewById(R.id.iv_topbar_paper);
        llTopbarpaperRight = v.findViewById(R.id.iv_topbar_paperframe);
        llTopbarpaperRight.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected String specialRecords() {
        return "p.user.process.exam.estimate_exam.";
    }

    @Override
    protected Class<?> answerCardPage() {
        return EstExamAnswerCardActivity.class;
    }
}
