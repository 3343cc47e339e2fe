/*
 * Connects the chapter-exercise screen's views to an ExerChapterActivity and removes those
 * connections again. The constructor looks up each required view in the source tree with
 * ButterKnife's Utils helpers and stores it in a field of the activity. It also sends clicks on
 * the left top-bar area and on the header container to the activity's onClick. unbind later nulls
 * every field it assigned and detaches both click listeners. The two calls must come in that
 * order, and unbind works only once.
 */
package cn.net.eldatia.dratelix.futures.units.exer_chapter.page;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

/**
 * Implements ButterKnife's Unbinder so the owner can undo the binding through one unbind call.
 */
public class ExerChapterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; while it is non-null, the bindings are live.
   */
  private ExerChapterActivity target;

  /**
   * Kept only so unbind can remove the click listener from the left top-bar view after the
   * activity's own field for it has been nulled.
   */
  private View topbarLeftView;

  /**
   * Kept for the same reason as topbarLeftView, for the header container.
   */
  private View headerContainerView;

  /**
   * Binds against the activity's whole window decor view, so the layout must already be set on the
   * activity when this runs.
   */
  @UiThread
  public ExerChapterActivity_ViewBinding(ExerChapterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here rather than
   * leaving a null field for later.
   */
  @UiThread
  public ExerChapterActivity_ViewBinding(final ExerChapterActivity target, View source) {
    this.target = target;

    View view;
    // The first three ids here come from the imported R class; every id after them is taken from
    // the futures package's R class by its full name.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // This view serves both as a field and as a click source, so it is looked up once as a plain
    // View and then cast, and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    topbarLeftView = view;
    // A debouncing listener ignores rapid repeat taps. Its doClick hands the view to
    // target.onClick, which can tell the two click sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    // Plain findRequiredView with no type is used for views that are only handled as View, such as
    // this underline and the three blank-line views below.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    // Second click source. It uses the same look-up, cast and keep pattern as the left top-bar
    // view.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_header_container, "field 'llHeaderContainer' and method 'onClick'");
    target.llHeaderContainer = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_header_container, "field 'llHeaderContainer'", LinearLayout.class);
    headerContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.expandListView = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.expand_list_view, "field 'expandListView'", ExpandableListView.class);
    target.exerChapterContainer = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.exer_chapter_container, "field 'exerChapterContainer'", LinearLayout.class);
    target.chapterLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chapter_label, "field 'chapterLabel'", TextView.class);
    target.chaptericon = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chapter_icon, "field 'chaptericon'", ImageView.class);
    target.chapterSublabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chapter_sublabel, "field 'chapterSublabel'", TextView.class);
    target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
    target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
    target.spaceBlockTopline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.blank_line_topline, "field 'spaceBlockTopline'");
    target.spaceBlock = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.blank_line, "field 'spaceBlock'");
    target.spaceBlockUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.blank_line_underline, "field 'spaceBlockUnderline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerChapterActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so a second call is rejected even if the
    // first one fails part way through.
    this.target = null;

    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarMiddle = null;
    target.flTopbarMiddle = null;
    target.ivTopbarRight = null;
    target.tvTopbarRight = null;
    target.llTopbarRight = null;
    target.topbarUnderline = null;
    target.barLayout = null;
    target.llHeaderContainer = null;
    target.expandListView = null;
    target.exerChapterContainer = null;
    target.chapterLabel = null;
    target.chaptericon = null;
    target.chapterSublabel = null;
    target.llMiddleType1 = null;
    target.llMiddleType2 = null;
    target.spaceBlockTopline = null;
    target.spaceBlock = null;
    target.spaceBlockUnderline = null;

    // Removing the listeners drops their references to the activity, which otherwise stay held by
    // the views.
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
    headerContainerView.setOnClickListener(null);
    headerContainerView = null;
  }
}
