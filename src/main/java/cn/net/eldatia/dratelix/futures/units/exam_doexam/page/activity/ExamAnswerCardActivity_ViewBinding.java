/*
 * Binds the answer-card activity's views from its layout into the activity's fields and sends
 * clicks on the next button and the left frame to onViewClicked. The one-argument constructor
 * searches the window's decor view, so it has to run after the content view is set. unbind nulls
 * every field and detaches both listeners, and a second call throws.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class ExamAnswerCardActivity_ViewBinding implements Unbinder {
    private ExamAnswerCardActivity target;

    /**
     * These references are kept only so unbind can remove the listeners. fl_left also has no field
     * of its own on the activity.
     */
    private View btnNextView;
    private View flLeftView;

    @UiThread
    public ExamAnswerCardActivity_ViewBinding(ExamAnswerCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamAnswerCardActivity_ViewBinding(final ExamAnswerCardActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent from source or the view is not the given
        // class. The quoted string names the field in that error.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvMyScoreLabel = Utils.findRequiredViewAsType(source, R.id.tv_my_score_label, "field 'tvMyScoreLabel'", TextView.class);
        target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
        target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvExamStatus = Utils.findRequiredViewAsType(source, R.id.tv_exam_status, "field 'tvExamStatus'", TextView.class);
        target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
        target.ivScoreBottom = Utils.findRequiredViewAsType(source, R.id.iv_score_bottom, "field 'ivScoreBottom'", ImageView.class);
        target.ervGroup = Utils.findRequiredViewAsType(source, R.id.erv_group, "field 'ervGroup'", EasyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        // The debouncing listener ignores a second tap delivered before the first has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
        // Both handlers pass the clicked view to the same onViewClicked, so that method has to
        // tell btn_next and fl_left apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.fl_left, "method 'onViewClicked'");
        flLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before any field is touched, so a repeated unbind stops at the null
        // check with IllegalStateException.
        ExamAnswerCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvMyScoreLabel = null;
        target.tvRanking = null;
        target.tvTotalScore = null;
        target.tvTime = null;
        target.tvExamStatus = null;
        target.tvMyScore = null;
        target.ivScoreBottom = null;
        target.ervGroup = null;
        target.btnNext = null;
        target.rlScore = null;

        // Each anonymous handler holds the captured target, so removing the listeners stops these
        // views from keeping the activity reachable.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        flLeftView.setOnClickListener(null);
        flLeftView = null;
    }
}
