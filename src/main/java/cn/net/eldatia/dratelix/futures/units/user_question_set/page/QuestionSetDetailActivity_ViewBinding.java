/*
 * Binds views of the question-set detail screen to fields of QuestionSetDetailActivity and sends
 * clicks on four views to its onClick method. unbind undoes all of this. The constructor looks up
 * each view by resource id under a root view, which by default is the window's decor view, and
 * stores it in the activity's fields. It also keeps the four clickable views in its own fields so
 * their listeners can be removed later. unbind clears target first, so calling it a second time
 * throws IllegalStateException.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class QuestionSetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, where null means the bindings are already
   * released.
   */
  private QuestionSetDetailActivity target;

  /**
   * The four view fields exist only so unbind can detach click listeners. This one holds the chat
   * menu label row.
   */
  private View view7f09012b;

  private View view7f09075f;

  private View view7f09064b;

  private View view7f09064c;

  @UiThread
  public QuestionSetDetailActivity_ViewBinding(QuestionSetDetailActivity target) {
    // Searches from the decor view, so the activity's content view must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionSetDetailActivity_ViewBinding(final QuestionSetDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source or the view has the wrong
    // type. The quoted text names the field in that error.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // From here on, most ids come from a second R class, so that class must define them for the
    // layout in use.
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    // Bound as a plain View, so no type check is made.
    target.ivTopbarline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'ivTopbarline'");
    target.qslinear = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.question_setlinear, "field 'qslinear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.question_set_title, "field 'tvTitle'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.question_set_nums, "field 'num'", TextView.class);
    target.numline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.question_set_numline, "field 'numline'");
    target.qnum = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.question_set_qnum, "field 'qnum'", TextView.class);
    target.qtime = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.question_set_time, "field 'qtime'", TextView.class);
    target.bomline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.question_set_bomline, "field 'bomline'");
    target.bomsvline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.question_set_svline, "field 'bomsvline'");
    target.stlLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.stl_label, "field 'stlLabel'", SmartTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.chatline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.questiondetail_chatline, "field 'chatline'");
    // Looked up once as a plain View so the same object can be cast into chatlinear and also given
    // a click listener.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_labellinear, "field 'chatlinear' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout.
    target.chatlinear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.chatmenu_labellinear, "field 'chatlinear'", LinearLayout.class);
    view7f09012b = view;
    // The debouncing listener ignores clicks that arrive in quick succession. It passes the
    // clicked view through so onClick can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.labelmark = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_labelmark, "field 'labelmark'", ImageView.class);
    target.chatlabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_label, "field 'chatlabel'", TextView.class);
    target.chatinto = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_intochat, "field 'chatinto'", TextView.class);
    target.chatmark = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_chatmark, "field 'chatmark'", ImageView.class);
    target.chatflipper = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_viewflipper, "field 'chatflipper'", ViewFlipper.class);
    target.homecoord = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.question_set_appbar, "field 'homecoord'", AppBarLayout.class);
    // Uses the same find, cast and listen steps as the chat label row, this time for pdfdownll.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.question_set_downll, "field 'pdfdownll' and method 'onClick'");
    target.pdfdownll = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.question_set_downll, "field 'pdfdownll'", LinearLayout.class);
    view7f09075f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.downicon = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.question_set_downicon, "field 'downicon'", ImageView.class);
    target.downtext = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.question_set_downtext, "field 'downtext'", TextView.class);
    // No activity field is set here. The view is found only to attach the listener, and it is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "method 'onClick'");
    view7f09064b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The same listener-only binding, for the right top-bar container.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "method 'onClick'");
    view7f09064c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the activity's fields can still be reset
    // below.
    QuestionSetDetailActivity target = this.target;
    // A repeated call fails here before anything else changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view hierarchy, so activity code
    // that reads them afterwards gets null.
    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.ivTopbarline = null;
    target.qslinear = null;
    target.tvTitle = null;
    target.num = null;
    target.numline = null;
    target.qnum = null;
    target.qtime = null;
    target.bomline = null;
    target.bomsvline = null;
    target.stlLabel = null;
    target.vpContent = null;
    target.chatline = null;
    target.chatlinear = null;
    target.labelmark = null;
    target.chatlabel = null;
    target.chatinto = null;
    target.chatmark = null;
    target.chatflipper = null;
    target.homecoord = null;
    target.pdfdownll = null;
    target.downicon = null;
    target.downtext = null;

    // Each clickable view would otherwise keep its anonymous listener, and through it the
    // activity, so the listeners are removed before the references are dropped.
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
    view7f09075f.setOnClickListener(null);
    view7f09075f = null;
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
    view7f09064c.setOnClickListener(null);
    view7f09064c = null;
  }
}
