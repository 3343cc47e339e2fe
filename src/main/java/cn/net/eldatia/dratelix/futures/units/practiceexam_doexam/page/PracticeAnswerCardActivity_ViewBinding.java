/*
 * Binds PracticeAnswerCardActivity's view fields and click handlers to a layout and clears them
 * again. The constructor looks up each required view by id, stores it on the target, and routes
 * clicks on the next button and the left frame through a debouncing listener to
 * target.onViewClicked. The two clickable views are kept in fields so unbind can detach their
 * listeners. unbind may run only once, because a second call finds the target already cleared and
 * throws.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page;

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

public class PracticeAnswerCardActivity_ViewBinding implements Unbinder {
  private PracticeAnswerCardActivity target;

  private View btnNextView;
  private View flLeftView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set, or the
   * required lookups fail.
   */
  @UiThread
  public PracticeAnswerCardActivity_ViewBinding(PracticeAnswerCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeAnswerCardActivity_ViewBinding(final PracticeAnswerCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMyScoreLabel = Utils.findRequiredViewAsType(source, R.id.tv_my_score_label, "field 'tvMyScoreLabel'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvExamStatus = Utils.findRequiredViewAsType(source, R.id.tv_exam_status, "field 'tvExamStatus'", TextView.class);
    target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
    target.ivScoreBottom = Utils.findRequiredViewAsType(source, R.id.iv_score_bottom, "field 'ivScoreBottom'", ImageView.class);
    target.ervGroup = Utils.findRequiredViewAsType(source, R.id.erv_group, "field 'ervGroup'", EasyRecyclerView.class);
    // The description names both the field and the method, so an error for a missing view covers
    // both uses.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
    // The left frame has no field on the target: only its listener is bound, and the view is kept
    // here so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.fl_left, "method 'onViewClicked'");
    flLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeAnswerCardActivity target = this.target;
    // A null target means unbind already ran, so it fails loudly instead of clearing twice.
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

    // Removing the listeners drops the anonymous listeners' references to the target, so the
    // activity can be collected.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    flLeftView.setOnClickListener(null);
    flLeftView = null;
  }
}
