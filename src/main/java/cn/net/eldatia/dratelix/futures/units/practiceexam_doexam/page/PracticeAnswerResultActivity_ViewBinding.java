/*
 * Binds the answer result screen by putting 25 views into the activity's fields. Three of them,
 * the challenge text, the next button and the left frame, send taps to the same onViewClicked.
 * Each handler passes in the clicked view, which lets the activity tell the three sources apart.
 * Every id must exist with the declared class, including the EasyRecyclerView list, or the lookup
 * throws. unbind reverses the work once: it nulls all 25 fields, detaches the three listeners and
 * forgets the activity.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class PracticeAnswerResultActivity_ViewBinding implements Unbinder {
  private PracticeAnswerResultActivity target;

  /**
   * These three hold the clickable views for unbind. flLeftView has no matching activity field,
   * while the other two also back tvchallenge and btnNext.
   */
  private View challengeView;

  private View btnNextView;

  private View flLeftView;

  @UiThread
  public PracticeAnswerResultActivity_ViewBinding(PracticeAnswerResultActivity target) {
    // Uses the window's decor view as the search root, so it succeeds only once the content layout
    // is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeAnswerResultActivity_ViewBinding(final PracticeAnswerResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvexam = Utils.findRequiredViewAsType(source, R.id.rvexam_parent, "field 'rvexam'", RelativeLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvexamtitle = Utils.findRequiredViewAsType(source, R.id.tvexam_title, "field 'tvexamtitle'", TextView.class);
    target.rvmenu = Utils.findRequiredViewAsType(source, R.id.rvexam_menurl, "field 'rvmenu'", RelativeLayout.class);
    target.menuicon = Utils.findRequiredViewAsType(source, R.id.rvexam_menuicon, "field 'menuicon'", ImageView.class);
    target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
    target.rvresultlabel = Utils.findRequiredViewAsType(source, R.id.rvexam_resultlabel, "field 'rvresultlabel'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMyScoreLabel = Utils.findRequiredViewAsType(source, R.id.tv_my_score_label, "field 'tvMyScoreLabel'", TextView.class);
    target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tvTimeLabel'", TextView.class);
    target.tvRankingLabel = Utils.findRequiredViewAsType(source, R.id.tv_ranking_label, "field 'tvRankingLabel'", TextView.class);
    // Looked up untyped first so the same view can carry the listener, then cast for the field;
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvexam_oncechallenge, "field 'tvchallenge' and method 'onViewClicked'");
    target.tvchallenge = Utils.castView(view, R.id.tvexam_oncechallenge, "field 'tvchallenge'", TextView.class);
    challengeView = view;
    // Debounced: a tap arriving before the previous one is released on the main thread is ignored,
    // so onViewClicked fires once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivbombg = Utils.findRequiredViewAsType(source, R.id.rvexam_bombg, "field 'ivbombg'", ImageView.class);
    target.cardarea = Utils.findRequiredViewAsType(source, R.id.llexam_cardarea, "field 'cardarea'", LinearLayout.class);
    target.cardlabel = Utils.findRequiredViewAsType(source, R.id.tvexam_cardlabel, "field 'cardlabel'", TextView.class);
    target.tvpoint = Utils.findRequiredViewAsType(source, R.id.tvexam_resultpoint, "field 'tvpoint'", TextView.class);
    target.tvpoint1 = Utils.findRequiredViewAsType(source, R.id.tvexam_resultpoint1, "field 'tvpoint1'", TextView.class);
    target.tvpoint2 = Utils.findRequiredViewAsType(source, R.id.tvexam_resultpoint2, "field 'tvpoint2'", TextView.class);
    target.resultlabel = Utils.findRequiredViewAsType(source, R.id.tvexam_resultlabel, "field 'resultlabel'", TextView.class);
    target.resultlabel1 = Utils.findRequiredViewAsType(source, R.id.tvexam_resultlabel1, "field 'resultlabel1'", TextView.class);
    target.resultlabel2 = Utils.findRequiredViewAsType(source, R.id.tvexam_resultlabel2, "field 'resultlabel2'", TextView.class);
    // Checked against the EasyRecyclerView class, so a view of any other class under this id fails
    // the lookup.
    target.ervGroup = Utils.findRequiredViewAsType(source, R.id.erv_group, "field 'ervGroup'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Shares the handler with the two views above; the activity sees this frame only as the
    // clicked argument.
    view = Utils.findRequiredView(source, R.id.fl_left, "method 'onViewClicked'");
    flLeftView = view;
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
    PracticeAnswerResultActivity target = this.target;
    // Guards against a second unbind. target is nulled before any field, so the guard holds even
    // if clearing stops part way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tvchallenge = null;
    target.ivbombg = null;
    target.cardarea = null;
    target.cardlabel = null;
    target.tvpoint = null;
    target.tvpoint1 = null;
    target.tvpoint2 = null;
    target.resultlabel = null;
    target.resultlabel1 = null;
    target.resultlabel2 = null;
    target.ervGroup = null;
    target.btnNext = null;

    // Each listener's anonymous class captures the activity, so detaching them lets the views stop
    // referencing it.
    challengeView.setOnClickListener(null);
    challengeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    flLeftView.setOnClickListener(null);
    flLeftView = null;
  }
}
