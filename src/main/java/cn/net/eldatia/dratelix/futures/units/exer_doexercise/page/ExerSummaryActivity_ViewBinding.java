/*
 * Connects ExerSummaryActivity's view fields to the views of its layout and sends clicks on two
 * back containers to the activity's onClick. The constructor looks up every required view by id
 * under the given root and casts each one to its field's type. It keeps the two clickable views so
 * that unbind can remove their listeners. unbind clears the activity's fields and those listeners,
 * and it can be called only once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Binds the views of the exercise summary page into ExerSummaryActivity and sends clicks on the
 * back buttons to onClick.
 */
public class ExerSummaryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ExerSummaryActivity target;

  /**
   * The two views that get click listeners, kept here so unbind can detach the listeners after the
   * activity's own fields are cleared.
   */
  private View llBackContainerView;
  private View llTopbarLeftView;

  @UiThread
  public ExerSummaryActivity_ViewBinding(ExerSummaryActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole window content of
    // the activity. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerSummaryActivity_ViewBinding(final ExerSummaryActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing under the root or the view is not of
    // the given class. The quoted text names the field in that error message.
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    // The top bar ids come from the R class of another package, while the other ids come from this
    // app's R.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    target.flTopbarMiddle = Utils.findRequiredViewAsType(source, R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.llTopbarRight = Utils.findRequiredViewAsType(source, R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    target.topbarUnderline = Utils.findRequiredViewAsType(source, R.id.topbar_underline, "field 'topbarUnderline'", View.class);
    target.fscroll = Utils.findRequiredViewAsType(source, R.id.ll_header_scroll, "field 'fscroll'", ScrollView.class);
    target.tvSpecialPractice = Utils.findRequiredViewAsType(source, R.id.tv_special_practice, "field 'tvSpecialPractice'", TextView.class);
    target.underline1 = Utils.findRequiredViewAsType(source, R.id.underline1, "field 'underline1'", View.class);
    target.tvQuestionSum = Utils.findRequiredViewAsType(source, R.id.tv_question_sum, "field 'tvQuestionSum'", TextView.class);
    target.underline2 = Utils.findRequiredViewAsType(source, R.id.underline2, "field 'underline2'", View.class);
    target.underline3 = Utils.findRequiredViewAsType(source, R.id.underline3, "field 'underline3'", View.class);
    target.tvCorrectNum = Utils.findRequiredViewAsType(source, R.id.tv_correct_num, "field 'tvCorrectNum'", TextView.class);
    target.underline4 = Utils.findRequiredViewAsType(source, R.id.underline4, "field 'underline4'", View.class);
    target.llHeaderContainer = Utils.findRequiredViewAsType(source, R.id.ll_header_container, "field 'llHeaderContainer'", LinearLayout.class);
    target.flSheetContainer = Utils.findRequiredViewAsType(source, R.id.fl_sheet_container, "field 'flSheetContainer'", FrameLayout.class);
    target.tvSheetTitle = Utils.findRequiredViewAsType(source, R.id.tv_sheet_title, "field 'tvSheetTitle'", TextView.class);
    target.underline5 = Utils.findRequiredViewAsType(source, R.id.underline5, "field 'underline5'", View.class);
    target.underline6 = Utils.findRequiredViewAsType(source, R.id.underline6, "field 'underline6'", View.class);
    target.spaceBlock1 = Utils.findRequiredViewAsType(source, R.id.space_block1, "field 'spaceBlock1'", View.class);
    target.flNexttextContainer = Utils.findRequiredViewAsType(source, R.id.fl_nexttext_container, "field 'flNexttextContainer'", FrameLayout.class);
    target.tvNexttext = Utils.findRequiredViewAsType(source, R.id.tv_nexttext, "field 'tvNexttext'", TextView.class);
    target.underline7 = Utils.findRequiredViewAsType(source, R.id.underline7, "field 'underline7'", View.class);
    target.spaceBlock2 = Utils.findRequiredViewAsType(source, R.id.space_block2, "field 'spaceBlock2'", View.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ervGroup = Utils.findRequiredViewAsType(source, R.id.erv_group, "field 'ervGroup'", EasyRecyclerView.class);
    target.ervBtn = Utils.findRequiredViewAsType(source, R.id.erv_btn, "field 'ervBtn'", EasyRecyclerView.class);
    target.activityExerSummary = Utils.findRequiredViewAsType(source, R.id.activity_exer_summary, "field 'activityExerSummary'", LinearLayout.class);
    // Lookup and cast are split here because the same view is both stored in a field and given a
    // click listener. The description text covers both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_back_container, "field 'llBackContainer' and method 'onClick'");
    target.llBackContainer = Utils.castView(view, R.id.ll_back_container, "field 'llBackContainer'", LinearLayout.class);
    llBackContainerView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The top bar's left container sends its clicks to the same onClick. onClick gets the clicked
    // view so the two sources can be told apart by id.
    view = Utils.findRequiredView(source, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerSummaryActivity target = this.target;
    // A binding can be unbound only once. A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the state check above catches any later call.
    this.target = null;

    // Dropping the activity's references to the views lets the view tree be released even while
    // the activity object itself lives on.
    target.barLayout = null;
    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.llTopbarLeft = null;
    target.ivTopbarMiddle = null;
    target.flTopbarMiddle = null;
    target.tvTopbarRight = null;
    target.ivTopbarRight = null;
    target.llTopbarRight = null;
    target.topbarUnderline = null;
    target.fscroll = null;
    target.tvSpecialPractice = null;
    target.underline1 = null;
    target.tvQuestionSum = null;
    target.underline2 = null;
    target.underline3 = null;
    target.tvCorrectNum = null;
    target.underline4 = null;
    target.llHeaderContainer = null;
    target.flSheetContainer = null;
    target.tvSheetTitle = null;
    target.underline5 = null;
    target.underline6 = null;
    target.spaceBlock1 = null;
    target.flNexttextContainer = null;
    target.tvNexttext = null;
    target.underline7 = null;
    target.spaceBlock2 = null;
    target.llBackContainer = null;
    target.tvBack = null;
    target.ervGroup = null;
    target.ervBtn = null;
    target.activityExerSummary = null;

    // Listeners are removed through the kept views, not through the activity's fields, because
    // those fields were set to null above.
    llBackContainerView.setOnClickListener(null);
    llBackContainerView = null;

    llTopbarLeftView.setOnClickListener(null);
    llTopbarLeftView = null;
  }
}
