/*
 * Binds the answer card activity's views to its fields and wires two clickable views to the
 * activity's onViewClicked. Lookups start from a root view; the one-argument constructor uses the
 * window's decor view, so it needs the content view already set. Clicks go through
 * DebouncingOnClickListener, which drops repeat taps that arrive in quick succession. unbind()
 * clears every field and removes both listeners, and may run only once.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_doexam.page.activity;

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
import cn.net.eldatia.dratelix.futures.widgets.MyScrollView;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class EstExamAnswerCardActivity_ViewBinding implements Unbinder {
  private EstExamAnswerCardActivity target;

  /**
   * Kept so unbind can remove the listener set on the next button.
   */
  private View btnNextView;

  /**
   * fl_left has no field on the activity, so this reference is the only way unbind can reach it.
   */
  private View flLeftView;

  @UiThread
  public EstExamAnswerCardActivity_ViewBinding(EstExamAnswerCardActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstExamAnswerCardActivity_ViewBinding(final EstExamAnswerCardActivity target,
      View source) {
    this.target = target;

    // Reused for both clickable views, which are looked up untyped first so a listener can be set.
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
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    // castView checks that the found view is a Button before it is stored.
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can tell the next button and fl_left apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
    target.slScore = Utils.findRequiredViewAsType(source, R.id.tv_my_card_scroll, "field 'slScore'", MyScrollView.class);
    // Bound only for its click handler; no activity field receives it.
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
    EstExamAnswerCardActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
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
    target.slScore = null;

    // Removing the listeners drops their references to the activity, so the views no longer lead
    // back to it.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    flLeftView.setOnClickListener(null);
    flLeftView = null;
  }
}
