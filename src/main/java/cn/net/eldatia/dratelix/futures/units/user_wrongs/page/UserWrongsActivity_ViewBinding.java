/*
 * Binds the views of a UserWrongsActivity layout to the activity's fields, sends clicks on two of
 * them to the activity's onClick, and later undoes all of it. The constructor finds each view by
 * id under a root view and stores it in the matching field. The two clickable views are also kept
 * here, so unbind can detach their listeners after the activity's fields are cleared. unbind works
 * once per binding; a second call throws.
 */
package cn.net.eldatia.dratelix.futures.units.user_wrongs.page;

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

public class UserWrongsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private UserWrongsActivity target;

  /**
   * Kept here because unbind nulls the activity's own field first and still needs this view to
   * remove its click listener.
   */
  private View llTopbarLeftView;

  /**
   * Same role as the left top-bar view, for the header container's click listener.
   */
  private View llHeaderContainerView;

  @UiThread
  public UserWrongsActivity_ViewBinding(UserWrongsActivity target) {
    // Uses the window's decor view as the search root, so each id may be anywhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's fields in order. If a required view is missing or has the wrong type, Utils
   * throws, so the fields bound before it stay set and the ones after it are never set.
   */
  @UiThread
  public UserWrongsActivity_ViewBinding(final UserWrongsActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // The view is found first as a plain View so the same reference can be cast into the field and
    // also given a listener. The text names both uses so an error message can report them.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftView = view;
    // The debouncing listener ignores a click that comes during a very short span after the last
    // accepted one. Both clickable views send their own View to the same onClick, so onClick has
    // to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
    target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
    target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    // Found without a type check, so a view of any class with this id is accepted.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.chapterLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chapter_label, "field 'chapterLabel'", TextView.class);
    target.chapterSublabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chapter_sublabel, "field 'chapterSublabel'", TextView.class);
    target.chaptericon = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chapter_icon, "field 'chaptericon'", ImageView.class);
    target.chapterSubmark = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chapter_subrightmark, "field 'chapterSubmark'", ImageView.class);
    // Second clickable view, wired the same way as the left top-bar view.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_header_container, "field 'llHeaderContainer' and method 'onClick'");
    target.llHeaderContainer = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_header_container, "field 'llHeaderContainer'", LinearLayout.class);
    llHeaderContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.spaceBlockTopline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.blank_line_topline, "field 'spaceBlockTopline'");
    target.spaceBlock = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.blank_line, "field 'spaceBlock'");
    target.spaceBlockUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.blank_line_underline, "field 'spaceBlockUnderline'");
    target.expandListView = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.expand_list_view, "field 'expandListView'", ExpandableListView.class);
    target.activityUserWrongs = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_wrongs, "field 'activityUserWrongs'", LinearLayout.class);
    target.elvContainer = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.elv_container, "field 'elvContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWrongsActivity target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops holding the activity even if a later step
    // throws.
    this.target = null;

    // After this, code in the activity must not use these fields, because each one is null.
    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarMiddle = null;
    target.llMiddleType1 = null;
    target.llMiddleType2 = null;
    target.flTopbarMiddle = null;
    target.ivTopbarRight = null;
    target.tvTopbarRight = null;
    target.llTopbarRight = null;
    target.topbarUnderline = null;
    target.barLayout = null;
    target.chapterLabel = null;
    target.chapterSublabel = null;
    target.chaptericon = null;
    target.chapterSubmark = null;
    target.llHeaderContainer = null;
    target.spaceBlockTopline = null;
    target.spaceBlock = null;
    target.spaceBlockUnderline = null;
    target.expandListView = null;
    target.activityUserWrongs = null;
    target.elvContainer = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so the views no
    // longer keep it reachable.
    llTopbarLeftView.setOnClickListener(null);
    llTopbarLeftView = null;
    llHeaderContainerView.setOnClickListener(null);
    llHeaderContainerView = null;
  }
}
