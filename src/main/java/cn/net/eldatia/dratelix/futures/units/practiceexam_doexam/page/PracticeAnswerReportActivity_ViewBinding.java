/*
 * Looks up the report screen's views by id, stores them in the activity's fields, and sends taps
 * on one container to the activity's onViewClicked; unbind later undoes all of it. The constructor
 * needs the activity's layout in place first: every lookup is required and throws when an id is
 * missing or holds the wrong view class. unbind may run only once. It drops the activity's
 * references to the views and removes the click listener, whose anonymous class holds the
 * activity.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class PracticeAnswerReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here marks the bindings as already
   * released.
   */
  private PracticeAnswerReportActivity target;

  /**
   * Kept only so unbind can remove its listener, because no activity field holds this view.
   */
  private View flExamAnswerReportView;

  @UiThread
  public PracticeAnswerReportActivity_ViewBinding(PracticeAnswerReportActivity target) {
    // Searches the whole window from its decor view, so the ids may sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeAnswerReportActivity_ViewBinding(final PracticeAnswerReportActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvexam = Utils.findRequiredViewAsType(source, R.id.rl_exam_answer_parent, "field 'rvexam'", RelativeLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_exam_answer_report_icon, "field 'ivLeft'", ImageView.class);
    target.tvexamtitle = Utils.findRequiredViewAsType(source, R.id.tv_exam_answer_report_title, "field 'tvexamtitle'", TextView.class);
    target.rvmenu = Utils.findRequiredViewAsType(source, R.id.tv_exam_answer_report_menurl, "field 'rvmenu'", RelativeLayout.class);
    target.menuicon = Utils.findRequiredViewAsType(source, R.id.iv_exam_answer_report_menuicon, "field 'menuicon'", ImageView.class);
    target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_exam_answer_report_myscore, "field 'tvMyScore'", TextView.class);
    target.rvresultlabel = Utils.findRequiredViewAsType(source, R.id.tv_exam_answer_report_resultlabel, "field 'rvresultlabel'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_exam_answer_report_ranking, "field 'tvRanking'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_exam_answer_report_score, "field 'tvTotalScore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_answer_report_time, "field 'tvTime'", TextView.class);
    target.tvMyScoreLabel = Utils.findRequiredViewAsType(source, R.id.tv_exam_answer_report_scorelabel, "field 'tvMyScoreLabel'", TextView.class);
    target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_exam_answer_report_timelabel, "field 'tvTimeLabel'", TextView.class);
    target.tvRankingLabel = Utils.findRequiredViewAsType(source, R.id.tv_exam_answer_report_rankinglabel, "field 'tvRankingLabel'", TextView.class);
    target.ivmarkicon = Utils.findRequiredViewAsType(source, R.id.iv_exam_answer_report_markicon, "field 'ivmarkicon'", ImageView.class);
    target.tvnotice = Utils.findRequiredViewAsType(source, R.id.tv_exam_answer_report_notice, "field 'tvnotice'", TextView.class);
    // Found untyped because only a click handler is attached here; no field of the activity
    // receives this view.
    view = Utils.findRequiredView(source, R.id.fl_exam_answer_report, "method 'onViewClicked'");
    flExamAnswerReportView = view;
    // The debouncing listener drops a tap that lands before the previous one has been released on
    // the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeAnswerReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call hits the check above even if this one stops part
    // way.
    this.target = null;

    target.rvexam = null;
    target.ivLeft = null;
    target.tvexamtitle = null;
    target.rvmenu = null;
    target.menuicon = null;
    target.tvMyScore = null;
    target.rvresultlabel = null;
    target.tvRanking = null;
    target.tvTotalScore = null;
    target.tvTime = null;
    target.tvMyScoreLabel = null;
    target.tvTimeLabel = null;
    target.tvRankingLabel = null;
    target.ivmarkicon = null;
    target.tvnotice = null;

    // Removing the listener breaks the view's link back to the activity through the captured
    // target.
    flExamAnswerReportView.setOnClickListener(null);
    flExamAnswerReportView = null;
  }
}
