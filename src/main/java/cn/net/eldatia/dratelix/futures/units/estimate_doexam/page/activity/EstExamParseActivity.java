package cn.net.eldatia.dratelix.futures.units.estimate_doexam.page.activity;

import android.os.Bundle;
import android.view.View;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity.ExamParseActivity;

/**
 * The analysis of a handed-in score estimate: the paper with the user's graded answers (action
 * exam_parse with its se_id), shown as an exam paper's analysis is; its answer card is the
 * estimate's.
 */
public class EstExamParseActivity extends ExamParseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_est_exam_parse;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        // the note button of the exam page's top bar, beside the sheet
        ivTopbarpaperRight = view.findViewById(R.id.iv_topbar_paper);
        llTopbarpaperRight = view.findViewById(R.id.iv_topbar_paperframe);
        llTopbarpaperRight.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected Class<?> answerCardPage() {
        return EstExamAnswerCardActivity.class;
    }
}
