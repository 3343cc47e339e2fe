/*
 * Connects the views of a SynUserWebviewActivity layout to that activity's fields and sends clicks
 * on three containers to its onClick method. The constructor looks up each view by id inside a
 * source view, checks its type and assigns it to a field. For the clickable views it also keeps a
 * reference, so that unbind can later remove their listeners. A binding is cleared once through
 * unbind, and a second call throws.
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

/**
 * Holds the activity it fills until unbind, and keeps the three clickable views that need their
 * listeners removed there.
 */
public class SynUserWebviewActivity_ViewBinding implements Unbinder {
  /**
   * Acts as the cleared flag: it is non-null from construction until unbind, and null afterwards.
   */
  private SynUserWebviewActivity target;

  /**
   * Each of these fields holds one of the three views that got a click listener, so unbind can
   * detach exactly those views.
   */
  private View view2131624490;

  private View view2131624758;

  private View view2131625261;

  @UiThread
  public SynUserWebviewActivity_ViewBinding(SynUserWebviewActivity target) {
    // With no explicit source, the lookup searches the window's whole decor view, so every id
    // below must exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SynUserWebviewActivity_ViewBinding(final SynUserWebviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the given class. The quoted description becomes part of that error message.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // The view is found untyped first and cast afterwards, because the same instance is needed
    // both for the field and for the listener and its saved reference.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    view2131624490 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All three listeners call the same
    // target.onClick, so that method has to tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // From here on, ids come from the fully qualified cn.net.eldatia.dratelix.futures.R class,
    // while the lines above use the imported R class. Both must define the referenced ids.
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
    target.stlMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.stl_middle, "field 'stlMiddle'", SmartTabLayout.class);
    target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
    target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight' and method 'onClick'");
    target.llTopbarRight = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    view2131625261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no class check, so any view type with this id is accepted.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.activityUserWebview = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_webview, "field 'activityUserWebview'", LinearLayout.class);
    target.urlActionWebView = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.url_action_web_view, "field 'urlActionWebView'", URLActionWebView.class);
    target.topline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_topline, "field 'topline'");
    // The third clickable view, bound in the same way as the two top-bar containers.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_labellinear, "field 'chatlinear' and method 'onClick'");
    target.chatlinear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.chatmenu_labellinear, "field 'chatlinear'", LinearLayout.class);
    view2131624758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    // Reads the target into a local before clearing the field, so a repeated call finds null and
    // fails fast instead of nulling fields twice.
    SynUserWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding its views after the binding ends.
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

    // Removing the listeners matters because each anonymous listener captures target, so a
    // listener left on a view would keep the activity reachable from that view.
    view2131624490.setOnClickListener(null);
    view2131624490 = null;
    view2131625261.setOnClickListener(null);
    view2131625261 = null;
    view2131624758.setOnClickListener(null);
    view2131624758 = null;
  }
}
