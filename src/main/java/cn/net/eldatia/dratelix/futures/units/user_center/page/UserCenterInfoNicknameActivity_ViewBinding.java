/*
 * Wires the activity's view fields and click handling to views in a layout. The constructor finds
 * each required view by id, casts it to the field's type and stores it in the target. For the
 * top-left bar, the complete button and the clear button it also attaches a debouncing listener
 * that forwards to target.onClick. The one-argument constructor searches the window's decor view.
 * unbind reverses this once: it nulls every field, removes the three listeners, and throws on a
 * second call.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.page;

import android.view.View;
import android.widget.Button;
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
import cn.net.eldatia.dratelix.futures.widgets.StateButton;
import cn.net.eldatia.dratelix.futures.widgets.edittext.MaterialEditText;

public class UserCenterInfoNicknameActivity_ViewBinding implements Unbinder {
  private UserCenterInfoNicknameActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners later.
   */
  private View llTopbarLeftClickView;

  private View btnCompleteClickView;

  private View nicknameClearClickView;

  @UiThread
  public UserCenterInfoNicknameActivity_ViewBinding(UserCenterInfoNicknameActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterInfoNicknameActivity_ViewBinding(final UserCenterInfoNicknameActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes this lookup fail, and the quoted field
    // description names the culprit in the error.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // The view is found once, then cast, so the same instance fills llTopbarLeft and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftClickView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // guards onClick against rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    // topbarUnderline is declared as a plain View, so no cast is needed.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.metNickname = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.met_nickname, "field 'metNickname'", MaterialEditText.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.btn_complete, "field 'btnComplete' and method 'onClick'");
    target.btnComplete = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.btn_complete, "field 'btnComplete'", StateButton.class);
    btnCompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityUserCenterInfoNickname = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_center_info_nickname, "field 'activityUserCenterInfoNickname'", LinearLayout.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.nickname_clear, "field 'nicknameClear' and method 'onClick'");
    target.nicknameClear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.nickname_clear, "field 'nicknameClear'", Button.class);
    nicknameClearClickView = view;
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
    // target is cleared before the fields, so a second unbind hits the null check and throws.
    UserCenterInfoNicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.metNickname = null;
    target.btnComplete = null;
    target.activityUserCenterInfoNickname = null;
    target.nicknameClear = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    llTopbarLeftClickView.setOnClickListener(null);
    llTopbarLeftClickView = null;
    btnCompleteClickView.setOnClickListener(null);
    btnCompleteClickView = null;
    nicknameClearClickView.setOnClickListener(null);
    nicknameClearClickView = null;
  }
}
