/*
 * Binds the views of UserWebviewActivity's layout to the activity's fields, wires three of them to
 * the activity's onClick, and undoes all of it on unbind. The constructor looks up each view by id
 * under a source view, casts it to the field's type and stores it on the activity. The top bar's
 * left and right containers and the chat menu row also get a click listener that passes the
 * clicked view to target.onClick. Those three views are kept in fields so unbind can remove their
 * listeners after it nulls every bound field. Binding runs on the UI thread, and unbind works only
 * once per instance.
 */
package cn.net.eldatia.dratelix.futures.units.user_webview.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.URLActionWebView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class UserWebviewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private UserWebviewActivity target;

  /**
   * Kept only so unbind can detach the click listeners set in the constructor.
   */
  private View leftClickView;
  private View rightClickView;
  private View chatlinearClickView;

  @UiThread
  public UserWebviewActivity_ViewBinding(UserWebviewActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWebviewActivity_ViewBinding(final UserWebviewActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent under source; the quoted string names the
    // field in that error message.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    View view;
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    leftClickView = view;
    // The binding library's debouncing listener drops a click that follows another too closely,
    // then hands the clicked view to onClick; all three click targets share that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
    target.stlMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.stl_middle, "field 'stlMiddle'", SmartTabLayout.class);
    target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
    target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight' and method 'onClick'");
    target.llTopbarRight = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id
        .bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.activityUserWebview = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix
        .futures.R.id.activity_user_webview, "field 'activityUserWebview'", LinearLayout.class);
    // The web view is required like the other views, so a layout without it fails here during
    // binding rather than on first use.
    target.urlActionWebView = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.url_action_web_view, "field 'urlActionWebView'", URLActionWebView.class);
    target.topline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_topline, "field 'topline'");
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_labellinear, "field 'chatlinear' and method 'onClick'");
    target.chatlinear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.chatmenu_labellinear, "field 'chatlinear'", LinearLayout.class);
    chatlinearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.labelmark = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_labelmark, "field 'labelmark'", ImageView.class);
    target.chatlabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_label, "field 'chatlabel'", TextView.class);
    target.chatinto = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_intochat, "field 'chatinto'", TextView.class);
    target.chatflipper = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_viewflipper, "field 'chatflipper'", ViewFlipper.class);
    target.chatmark = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_chatmark, "field 'chatmark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWebviewActivity target = this.target;
    // Guards against a second unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above still fires on a later call even if a step
    // below throws.
    this.target = null;

    // Nulls every field the constructor assigned so the activity no longer references these views
    // after unbind.
    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarMiddle = null;
    target.llMiddleType1 = null;
    target.stlMiddle = null;
    target.llMiddleType2 = null;
    target.flTopbarMiddle = null;
    target.ivTopbarRight = null;
    target.tvTopbarRight = null;
    target.llTopbarRight = null;
    target.topbarUnderline = null;
    target.barLayout = null;
    target.activityUserWebview = null;
    target.urlActionWebView = null;
    target.topline = null;
    target.chatlinear = null;
    target.labelmark = null;
    target.chatlabel = null;
    target.chatinto = null;
    target.chatflipper = null;
    target.chatmark = null;

    // Each anonymous listener holds the activity, so removing it drops that reference from views
    // that may outlive the binding.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    chatlinearClickView.setOnClickListener(null);
    chatlinearClickView = null;
  }
}
