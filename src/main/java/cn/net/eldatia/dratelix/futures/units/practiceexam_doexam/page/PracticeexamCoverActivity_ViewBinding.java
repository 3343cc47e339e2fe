/*
 * Wires the exam cover screen's views into the fields of a PracticeexamCoverActivity and later
 * detaches them. The two-argument constructor looks up each view by resource id under a root view,
 * casts it to the field's type and assigns it. Five clickable views also get a listener that
 * forwards to the activity's onViewClicked, and those views are kept in private fields. unbind
 * reverses this: it clears every field it set, then removes the five listeners, so it must follow
 * a successful construction and can succeed only once.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page;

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

/**
 * Holds the bound activity only between construction and unbind; a null target means the bindings
 * are already cleared.
 */
public class PracticeexamCoverActivity_ViewBinding implements Unbinder {
  private PracticeexamCoverActivity target;

  /**
   * The clickable views are kept here, apart from the activity fields, because the two top-bar
   * containers have no activity field at all, and unbind needs a reference to each view to remove
   * its listener.
   */
  private View viewAlarmCheck;

  private View viewRanking;

  private View viewRightBtn;

  private View viewTopbarLeft;

  private View viewTopbarRight;

  @UiThread
  public PracticeexamCoverActivity_ViewBinding(PracticeexamCoverActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeexamCoverActivity_ViewBinding(final PracticeexamCoverActivity target,
      View source) {
    this.target = target;

    View view;
    // Ids come from two resource classes: the imported R for the left top-bar icon, the title and
    // the left container, and the fully qualified futures R for the rest. Each required lookup
    // throws IllegalStateException, with the quoted description in its message, if the id has no
    // view under source or the view is not of the given class.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    // topbg, detailline, bomline and rankingline are bound as plain View with no cast, so any view
    // type at those ids is accepted.
    target.topbg = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.view_exam_cover_topbg, "field 'topbg'");
    target.ivmark = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rv_exam_cover_mark, "field 'ivmark'", ImageView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_title, "field 'tvtitle'", TextView.class);
    target.tvdetail = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_detail, "field 'tvdetail'", TextView.class);
    target.detailline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.view_exam_cover_line, "field 'detailline'");
    target.tvstartlabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_startlabel, "field 'tvstartlabel'", TextView.class);
    target.tvstarttime = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_starttime, "field 'tvstarttime'", TextView.class);
    target.tvendlabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_endlabel, "field 'tvendlabel'", TextView.class);
    target.tvendtime = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_endtime, "field 'tvendtime'", TextView.class);
    target.tvtimelabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_timelabel, "field 'tvtimelabel'", TextView.class);
    target.tvtimelength = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_timelength, "field 'tvtimelength'", TextView.class);
    target.tvscorelabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_scorelabel, "field 'tvscorelabel'", TextView.class);
    target.tvscoretext = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_scoretext, "field 'tvscoretext'", TextView.class);
    target.llalarm = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_exam_cover_alarmclock, "field 'llalarm'", LinearLayout.class);
    target.ivalarmicon = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_exam_cover_alarmicon, "field 'ivalarmicon'", ImageView.class);
    target.tvalarmlabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_alarmlabel, "field 'tvalarmlabel'", TextView.class);
    target.tvalarmdesc = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_alarmdesc, "field 'tvalarmdesc'", TextView.class);
    // One lookup serves both the field and the click handler. The view is found once, cast into
    // cbalarcheck, remembered in viewAlarmCheck for unbind, and then given a listener. The
    // description names both the field and the method, so a failure message covers both uses.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.cb_exam_cover_alarmcheck, "field 'cbalarcheck' and method 'onViewClicked'");
    target.cbalarcheck = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.cb_exam_cover_alarmcheck, "field 'cbalarcheck'", ImageView.class);
    viewAlarmCheck = view;
    // DebouncingOnClickListener ignores further clicks that come in quick succession. All five
    // listeners call the same onViewClicked with the clicked view, so that handler must tell the
    // sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvtestlabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_testlabel, "field 'tvtestlabel'", TextView.class);
    target.tvtesttext = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_testtext, "field 'tvtesttext'", TextView.class);
    target.bomline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.view_exam_cover_bomline, "field 'bomline'");
    target.tvjoinnum = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_joinnum, "field 'tvjoinnum'", TextView.class);
    target.tvstatus = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_status, "field 'tvstatus'", TextView.class);
    // This follows the same pattern as the alarm check: the view is cast to RelativeLayout for
    // rlranking and the raw view is kept in viewRanking.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.rl_exam_cover_ranking, "field 'rlranking' and method 'onViewClicked'");
    target.rlranking = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.rl_exam_cover_ranking, "field 'rlranking'", RelativeLayout.class);
    viewRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llbommenu = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_exam_cover_bommenu, "field 'llbommenu'", LinearLayout.class);
    target.rankingline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.view_exam_cover_rankingline, "field 'rankingline'");
    target.ivrankingicon = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_exam_cover_rankingicon, "field 'ivrankingicon'", ImageView.class);
    target.tvrankinglabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_rankinglabel, "field 'tvrankinglabel'", TextView.class);
    // The same pattern again, with a TextView cast for tvrightbtn and the raw view kept in
    // viewRightBtn.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_rightbtn, "field 'tvrightbtn' and method 'onViewClicked'");
    target.tvrightbtn = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.tv_exam_cover_rightbtn, "field 'tvrightbtn'", TextView.class);
    viewRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler and the nf_ fields are plain lookups with no click handling.
    target.rvuserninfo = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rv_exam_cover_recycler, "field 'rvuserninfo'", RecyclerView.class);
    target.nf_ll = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.notfd_ll, "field 'nf_ll'", RelativeLayout.class);
    target.nf_icon = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.notfd_icon, "field 'nf_icon'", ImageView.class);
    target.nf_text1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.notfd_text1, "field 'nf_text1'", TextView.class);
    target.nf_text2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.notfd_text2, "field 'nf_text2'", TextView.class);
    target.nf_back = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.notfd_back, "field 'nf_back'", TextView.class);
    // The two top-bar containers are bound only for clicks. Because no activity field is nulled
    // for them later, viewTopbarLeft and viewTopbarRight are the only references unbind can use to
    // detach them.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "method 'onViewClicked'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "method 'onViewClicked'");
    viewTopbarRight = view;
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
    // Copies target to a local and nulls the field before clearing, so a second call hits the null
    // check and throws instead of clearing twice.
    PracticeexamCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no views after
    // unbinding; any binding added above needs a matching line here.
    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.topbg = null;
    target.ivmark = null;
    target.tvtitle = null;
    target.tvdetail = null;
    target.detailline = null;
    target.tvstartlabel = null;
    target.tvstarttime = null;
    target.tvendlabel = null;
    target.tvendtime = null;
    target.tvtimelabel = null;
    target.tvtimelength = null;
    target.tvscorelabel = null;
    target.tvscoretext = null;
    target.llalarm = null;
    target.ivalarmicon = null;
    target.tvalarmlabel = null;
    target.tvalarmdesc = null;
    target.cbalarcheck = null;
    target.tvtestlabel = null;
    target.tvtesttext = null;
    target.bomline = null;
    target.tvjoinnum = null;
    target.tvstatus = null;
    target.rlranking = null;
    target.llbommenu = null;
    target.rankingline = null;
    target.ivrankingicon = null;
    target.tvrankinglabel = null;
    target.tvrightbtn = null;
    target.rvuserninfo = null;
    target.nf_ll = null;
    target.nf_icon = null;
    target.nf_text1 = null;
    target.nf_text2 = null;
    target.nf_back = null;

    // Each listener is removed before its stored view is dropped, so those views no longer call
    // back into the activity.
    viewAlarmCheck.setOnClickListener(null);
    viewAlarmCheck = null;
    viewRanking.setOnClickListener(null);
    viewRanking = null;
    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewTopbarRight.setOnClickListener(null);
    viewTopbarRight = null;
  }
}
