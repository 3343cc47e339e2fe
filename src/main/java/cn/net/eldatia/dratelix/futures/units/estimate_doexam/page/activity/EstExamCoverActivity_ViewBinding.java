/*
 * Binds the views of EstExamCoverActivity's layout to its fields and sends clicks on four views to
 * the activity's single onViewClicked, which must tell them apart by the view it receives. The
 * constructor looks up every view under one root view. It assigns most of them to target fields
 * and keeps the four clickable ones in private fields. unbind later nulls the activity's fields
 * and detaches those listeners, and it may succeed only once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_doexam.page.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

public class EstExamCoverActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and cleared in unbind, where null marks a binding
   * that was already released.
   */
  private EstExamCoverActivity target;

  /**
   * Holds the tv_all_ranking view until unbind so its listener can be removed; the next three
   * fields do the same for tv_left_bottom, tv_right_bottom and ll_topbar_Left.
   */
  private View view7f0a10a2;

  private View view7f0a0f99;

  private View view7f0a0f9a;

  private View view7f0a0423;

  /**
   * Searches the window's decor view, so the whole activity hierarchy is the root and the content
   * view must already be set or the required lookups fail.
   */
  @UiThread
  public EstExamCoverActivity_ViewBinding(EstExamCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field from its description string
   * if the id is absent under source or the view is not of the requested class.
   */
  @UiThread
  public EstExamCoverActivity_ViewBinding(final EstExamCoverActivity target, View source) {
    this.target = target;

    View view;
    // This id and ll_topbar_Left below are read from the cn.net.sylera.gpjiaoshi.syn R class,
    // while every other lookup uses the cn.net.eldatia.dratelix.futures R class, so each lookup
    // uses whatever value its own class gives that name.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMyScoreLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_my_score_label, "field 'tvMyScoreLabel'", TextView.class);
    target.tvMyScoreestLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_my_score_estlabel, "field 'tvMyScoreestLabel'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvTotalestScore = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_my_score_estscorelabel, "field 'tvTotalestScore'", TextView.class);
    target.tvMyScore = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
    target.tvMyestScore = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_my_score_estscore, "field 'tvMyestScore'", TextView.class);
    target.tvMyestScoretext = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_my_score_estscoretext, "field 'tvMyestScoretext'", TextView.class);
    target.ivScoreBottom = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_score_bottom, "field 'ivScoreBottom'", ImageView.class);
    target.rlScore = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
    target.liScore = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_my_score_estrelat, "field 'liScore'", LinearLayout.class);
    target.llLine = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_line, "field 'llLine'", LinearLayout.class);
    target.tvDescOne = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_desc_one, "field 'tvDescOne'", TextView.class);
    target.tvDescTwo = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_desc_two, "field 'tvDescTwo'", TextView.class);
    target.tvDescThree = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_desc_three, "field 'tvDescThree'", TextView.class);
    target.llExam = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_exam, "field 'llExam'", LinearLayout.class);
    target.tvSchedule = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.llSchedule = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_schedule, "field 'llSchedule'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvDescTotalScore = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_desc_total_score, "field 'tvDescTotalScore'", TextView.class);
    target.tvDescExplain = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_desc_explain, "field 'tvDescExplain'", TextView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.rvScore = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rv_score, "field 'rvScore'", RecyclerView.class);
    target.tvRankingLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_ranking_label, "field 'tvRankingLabel'", TextView.class);
    // For a view that is both a field and a click target, the raw view is found once, then cast
    // for the field and kept untyped for the listener, so one instance backs both.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.tv_all_ranking, "field 'tvAllRanking' and method 'onViewClicked'");
    target.tvAllRanking = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.tv_all_ranking, "field 'tvAllRanking'", TextView.class);
    view7f0a10a2 = view;
    // The anonymous listener captures target, so this view keeps a reference to the activity until
    // unbind clears it; the debouncing listener ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRanking = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rv_ranking, "field 'rvRanking'", RecyclerView.class);
    target.llRanking = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_ranking, "field 'llRanking'", LinearLayout.class);
    target.tvlinear = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_parentlienar, "field 'tvlinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.tv_left_bottom, "field 'tvLeftBottom' and method 'onViewClicked'");
    target.tvLeftBottom = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.tv_left_bottom, "field 'tvLeftBottom'", TextView.class);
    view7f0a0f99 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.tv_right_bottom, "field 'tvRightBottom' and method 'onViewClicked'");
    target.tvRightBottom = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.tv_right_bottom, "field 'tvRightBottom'", TextView.class);
    view7f0a0f9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets no activity field and is bound only as a click target, so view7f0a0423 is the
    // only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "method 'onViewClicked'");
    view7f0a0423 = view;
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
    EstExamCoverActivity target = this.target;
    // The next line clears this.target, so any repeated unbind fails here instead of nulling the
    // fields of an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity sees null in each of these fields, so none of its code may use
    // them once unbind has run.
    target.ivTopbarLeft = null;
    target.tvContent = null;
    target.tvMyScoreLabel = null;
    target.tvMyScoreestLabel = null;
    target.tvRanking = null;
    target.tvTotalScore = null;
    target.tvTotalestScore = null;
    target.tvMyScore = null;
    target.tvMyestScore = null;
    target.tvMyestScoretext = null;
    target.ivScoreBottom = null;
    target.rlScore = null;
    target.liScore = null;
    target.llLine = null;
    target.tvDescOne = null;
    target.tvDescTwo = null;
    target.tvDescThree = null;
    target.llExam = null;
    target.tvSchedule = null;
    target.tvUseTime = null;
    target.llSchedule = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvDescTotalScore = null;
    target.tvDescExplain = null;
    target.llDesc = null;
    target.rvScore = null;
    target.tvRankingLabel = null;
    target.tvAllRanking = null;
    target.rvRanking = null;
    target.llRanking = null;
    target.tvlinear = null;
    target.tvLeftBottom = null;
    target.tvRightBottom = null;

    // Clearing each listener drops the activity reference it captured; these four fields are
    // non-null here because the constructor either set all of them or threw.
    view7f0a10a2.setOnClickListener(null);
    view7f0a10a2 = null;
    view7f0a0f99.setOnClickListener(null);
    view7f0a0f99 = null;
    view7f0a0f9a.setOnClickListener(null);
    view7f0a0f9a = null;
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
  }
}
