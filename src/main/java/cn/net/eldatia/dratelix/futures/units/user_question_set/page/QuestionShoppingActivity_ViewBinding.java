/*
 * Looks up each view the question-shopping screen uses by resource id, stores it in a field of the
 * QuestionShoppingActivity, and wires twelve clickable views so that every click is forwarded to
 * that activity's single onClick method. The two-argument constructor does all lookups and
 * listener wiring in one pass. unbind later reverses it by nulling the activity's view fields and
 * detaching the listeners kept in this object's own fields. The object holds the activity between
 * the two calls, so unbind must run at most once and only after construction, and the activity
 * must not read its view fields afterwards.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.URLActionWebView;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements Unbinder so the owner can drop all view references and click listeners through one
 * call when the screen's views go away.
 */
public class QuestionShoppingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It is set in the constructor and cleared by unbind,
   * which treats a null value here as a sign of a second call.
   */
  private QuestionShoppingActivity target;

  /**
   * Each of the twelve View fields holds a view that received a click listener and is kept only so
   * unbind can remove that listener. Views without a click handler are not stored here.
   */
  private View view2131755484;

  private View view2131755490;

  private View view2131755493;

  private View view2131755500;

  private View view2131755508;

  private View view2131755511;

  private View view2131755514;

  private View view2131755352;

  private View view2131755354;

  private View view2131755356;

  private View view2131755357;

  private View view2131755359;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole content of the
   * activity's window. The activity's layout must already be set, otherwise the required lookups
   * find nothing and throw.
   */
  @UiThread
  public QuestionShoppingActivity_ViewBinding(QuestionShoppingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each required lookup in ButterKnife's Utils throws
   * IllegalStateException when no view with that id exists under source, and the cast variants
   * also throw when the view has a different class. The quoted description string only goes into
   * that exception message. Lookups run in order and nothing is undone on failure, so a missing
   * view leaves the earlier fields already assigned.
   */
  @UiThread
  public QuestionShoppingActivity_ViewBinding(final QuestionShoppingActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a click listener. The
    // same found instance is cast into the field and then stored for later listener removal.
    View view;
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.activity_question_shopping_guide, "field 'barLayout'", RelativeLayout.class);
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.course_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.course_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.course_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    // Uses findRequiredView without a type because the target field accepts any View, so only
    // presence is checked.
    target.ivTopbarline = Utils.findRequiredView(source, R.id.course_topbar_underline, "field 'ivTopbarline'");
    target.nescroll = Utils.findRequiredViewAsType(source, R.id.question_nescroll, "field 'nescroll'", NestedScrollView.class);
    // For views that are both fields and click targets, the view is found once, cast into the
    // activity's field, then remembered here and given a listener. The description names both the
    // field and the method so the error message covers both uses.
    view = Utils.findRequiredView(source, R.id.question_kefu_linear, "field 'kefulinear' and method 'onClick'");
    target.kefulinear = Utils.castView(view, R.id.question_kefu_linear, "field 'kefulinear'", LinearLayout.class);
    view2131755484 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it by posting a task to the main thread. A second click on any of these views
    // that arrives before that task runs is dropped, and doClick runs only for the accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick with the clicked view, so the
        // activity must tell sources apart by that view, for example by its id. The anonymous
        // class captures the constructor's target, so the listener keeps the activity reachable
        // until unbind removes it.
        target.onClick(p0);
      }
    });
    target.topkefumark = Utils.findRequiredViewAsType(source, R.id.question_kefu_mark, "field 'topkefumark'", ImageView.class);
    target.topkefutext = Utils.findRequiredViewAsType(source, R.id.question_kefu_text, "field 'topkefutext'", TextView.class);
    target.bprice = Utils.findRequiredViewAsType(source, R.id.question_bpricetext, "field 'bprice'", TextView.class);
    target.bpriceold = Utils.findRequiredViewAsType(source, R.id.question_bpriceold, "field 'bpriceold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.questionbtn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.questionbtn_buy, "field 'btnBuy'", TextView.class);
    view2131755490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnline = Utils.findRequiredView(source, R.id.question_btm_line, "field 'btnline'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'tvTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.course_content, "field 'content'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.course_price, "field 'price'", TextView.class);
    target.pricetext = Utils.findRequiredViewAsType(source, R.id.course_pricetext, "field 'pricetext'", TextView.class);
    target.priceold = Utils.findRequiredViewAsType(source, R.id.course_priceold, "field 'priceold'", TextView.class);
    target.splinear = Utils.findRequiredViewAsType(source, R.id.course_splinear, "field 'splinear'", LinearLayout.class);
    target.spline = Utils.findRequiredView(source, R.id.course_spline, "field 'spline'");
    target.sp = Utils.findRequiredViewAsType(source, R.id.course_sp, "field 'sp'", TextView.class);
    target.sprecycler = Utils.findRequiredViewAsType(source, R.id.course_sp_recyclerView, "field 'sprecycler'", RecyclerView.class);
    target.coursecouponslinear = Utils.findRequiredViewAsType(source, R.id.coursecoupons_linear, "field 'coursecouponslinear'", LinearLayout.class);
    target.noticelinear = Utils.findRequiredViewAsType(source, R.id.coursecoupons_noticelinear, "field 'noticelinear'", LinearLayout.class);
    target.noticelabel = Utils.findRequiredViewAsType(source, R.id.coursecoupons_noticelabel, "field 'noticelabel'", TextView.class);
    target.noticetext = Utils.findRequiredViewAsType(source, R.id.coursecoupons_notice, "field 'noticetext'", TextView.class);
    target.coursecpmark = Utils.findRequiredViewAsType(source, R.id.coursecoupons_mark, "field 'coursecpmark'", ImageView.class);
    target.coursecplabel = Utils.findRequiredViewAsType(source, R.id.coursecoupons_label, "field 'coursecplabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coursecoupons_state, "field 'coursecpstate' and method 'onClick'");
    target.coursecpstate = Utils.castView(view, R.id.coursecoupons_state, "field 'coursecpstate'", TextView.class);
    view2131755493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.couseteachertopline = Utils.findRequiredView(source, R.id.courseteacher_topline, "field 'couseteachertopline'");
    target.courseteacherlabel = Utils.findRequiredViewAsType(source, R.id.courseteacher_label, "field 'courseteacherlabel'", TextView.class);
    target.tcrecycler = Utils.findRequiredViewAsType(source, R.id.courseteacher_recyclerView, "field 'tcrecycler'", RecyclerView.class);
    target.topline = Utils.findRequiredView(source, R.id.question_topline, "field 'topline'");
    target.bomline = Utils.findRequiredView(source, R.id.question_bomline, "field 'bomline'");
    target.queslabel = Utils.findRequiredViewAsType(source, R.id.question_list_label, "field 'queslabel'", TextView.class);
    target.queslabellist = Utils.findRequiredViewAsType(source, R.id.question_list, "field 'queslabellist'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.question_list_labelinear, "field 'queslabellinear' and method 'onClick'");
    target.queslabellinear = Utils.castView(view, R.id.question_list_labelinear, "field 'queslabellinear'", LinearLayout.class);
    view2131755500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.queslabelall = Utils.findRequiredViewAsType(source, R.id.question_list_labelall, "field 'queslabelall'", TextView.class);
    target.queslabelallmark = Utils.findRequiredViewAsType(source, R.id.question_list_labelallmark, "field 'queslabelallmark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.questiondetail_label, "field 'detaillabel' and method 'onClick'");
    target.detaillabel = Utils.castView(view, R.id.questiondetail_label, "field 'detaillabel'", TextView.class);
    view2131755508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.labelline = Utils.findRequiredView(source, R.id.questiondetail_line, "field 'labelline'");
    view = Utils.findRequiredView(source, R.id.questiondetail_outline, "field 'outline' and method 'onClick'");
    target.outline = Utils.castView(view, R.id.questiondetail_outline, "field 'outline'", TextView.class);
    view2131755511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.labelline2 = Utils.findRequiredView(source, R.id.questiondetail_line2, "field 'labelline2'");
    target.course_coordi = Utils.findRequiredViewAsType(source, R.id.question_coordi, "field 'course_coordi'", AppBarLayout.class);
    target.detailweb = Utils.findRequiredViewAsType(source, R.id.questiondetail_webview, "field 'detailweb'", URLActionWebView.class);
    target.chatline = Utils.findRequiredView(source, R.id.question_chatline, "field 'chatline'");
    view = Utils.findRequiredView(source, R.id.chatmenu_labellinear, "field 'chatlinear' and method 'onClick'");
    target.chatlinear = Utils.castView(view, R.id.chatmenu_labellinear, "field 'chatlinear'", LinearLayout.class);
    view2131755514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.labelmark = Utils.findRequiredViewAsType(source, R.id.chatmenu_labelmark, "field 'labelmark'", ImageView.class);
    target.chatlabel = Utils.findRequiredViewAsType(source, R.id.chatmenu_label, "field 'chatlabel'", TextView.class);
    target.chatinto = Utils.findRequiredViewAsType(source, R.id.chatmenu_intochat, "field 'chatinto'", TextView.class);
    target.chatmark = Utils.findRequiredViewAsType(source, R.id.chatmenu_chatmark, "field 'chatmark'", ImageView.class);
    target.chatflipper = Utils.findRequiredViewAsType(source, R.id.chatmenu_viewflipper, "field 'chatflipper'", ViewFlipper.class);
    target.toplinear = Utils.findRequiredViewAsType(source, R.id.course_toplinear, "field 'toplinear'", LinearLayout.class);
    target.courselinear = Utils.findRequiredViewAsType(source, R.id.question_questionlinear, "field 'courselinear'", LinearLayout.class);
    target.detaillinear = Utils.findRequiredViewAsType(source, R.id.question_detiallinear, "field 'detaillinear'", LinearLayout.class);
    target.quesll = Utils.findRequiredViewAsType(source, R.id.questiondetail_quesll, "field 'quesll'", LinearLayout.class);
    target.matll = Utils.findRequiredViewAsType(source, R.id.question_matlinear, "field 'matll'", LinearLayout.class);
    target.mattext = Utils.findRequiredViewAsType(source, R.id.question_mattext, "field 'mattext'", TextView.class);
    target.nf_ll = Utils.findRequiredViewAsType(source, R.id.notfd_ll, "field 'nf_ll'", RelativeLayout.class);
    target.nf_icon = Utils.findRequiredViewAsType(source, R.id.notfd_icon, "field 'nf_icon'", ImageView.class);
    target.nf_text1 = Utils.findRequiredViewAsType(source, R.id.notfd_text1, "field 'nf_text1'", TextView.class);
    target.nf_text2 = Utils.findRequiredViewAsType(source, R.id.notfd_text2, "field 'nf_text2'", TextView.class);
    target.nf_back = Utils.findRequiredViewAsType(source, R.id.notfd_back, "field 'nf_back'", TextView.class);
    // From here on, views are bound only for clicks. No activity field receives them, so their
    // sole reference is the view field kept for unbind.
    view = Utils.findRequiredView(source, R.id.course_topbar_leftlinear, "method 'onClick'");
    view2131755352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_topbar_linear, "method 'onClick'");
    view2131755354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_merchantstopbar_linear, "method 'onClick'");
    view2131755356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_detailtopbar_linear, "method 'onClick'");
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_topbar_rightlinear, "method 'onClick'");
    view2131755359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the activity while this binding already counts as released.
    QuestionShoppingActivity target = this.target;
    // A second call finds target null and throws, instead of calling setOnClickListener on view
    // fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views of a layout that is being torn
    // down. Code in the activity that reads these fields after unbind gets null.
    target.barLayout = null;
    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.ivTopbarline = null;
    target.nescroll = null;
    target.kefulinear = null;
    target.topkefumark = null;
    target.topkefutext = null;
    target.bprice = null;
    target.bpriceold = null;
    target.btnBuy = null;
    target.btnline = null;
    target.tvTitle = null;
    target.content = null;
    target.price = null;
    target.pricetext = null;
    target.priceold = null;
    target.splinear = null;
    target.spline = null;
    target.sp = null;
    target.sprecycler = null;
    target.coursecouponslinear = null;
    target.noticelinear = null;
    target.noticelabel = null;
    target.noticetext = null;
    target.coursecpmark = null;
    target.coursecplabel = null;
    target.coursecpstate = null;
    target.couseteachertopline = null;
    target.courseteacherlabel = null;
    target.tcrecycler = null;
    target.topline = null;
    target.bomline = null;
    target.queslabel = null;
    target.queslabellist = null;
    target.queslabellinear = null;
    target.queslabelall = null;
    target.queslabelallmark = null;
    target.detaillabel = null;
    target.labelline = null;
    target.outline = null;
    target.labelline2 = null;
    target.course_coordi = null;
    target.detailweb = null;
    target.chatline = null;
    target.chatlinear = null;
    target.labelmark = null;
    target.chatlabel = null;
    target.chatinto = null;
    target.chatmark = null;
    target.chatflipper = null;
    target.toplinear = null;
    target.courselinear = null;
    target.detaillinear = null;
    target.quesll = null;
    target.matll = null;
    target.mattext = null;
    target.nf_ll = null;
    target.nf_icon = null;
    target.nf_text1 = null;
    target.nf_text2 = null;
    target.nf_back = null;

    // Each listener is removed before its field is cleared. The listeners capture the activity, so
    // leaving them attached would let the views keep calling and referencing it after unbind.
    view2131755484.setOnClickListener(null);
    view2131755484 = null;
    view2131755490.setOnClickListener(null);
    view2131755490 = null;
    view2131755493.setOnClickListener(null);
    view2131755493 = null;
    view2131755500.setOnClickListener(null);
    view2131755500 = null;
    view2131755508.setOnClickListener(null);
    view2131755508 = null;
    view2131755511.setOnClickListener(null);
    view2131755511 = null;
    view2131755514.setOnClickListener(null);
    view2131755514 = null;
    view2131755352.setOnClickListener(null);
    view2131755352 = null;
    view2131755354.setOnClickListener(null);
    view2131755354 = null;
    view2131755356.setOnClickListener(null);
    view2131755356 = null;
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755359.setOnClickListener(null);
    view2131755359 = null;
  }
}
