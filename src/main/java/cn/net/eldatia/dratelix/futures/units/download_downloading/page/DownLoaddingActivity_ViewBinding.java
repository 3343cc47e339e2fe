/*
 * Connects the fields of DownLoaddingActivity to views in its layout, and sends clicks on the
 * top-bar left area, the pause row and the clear row to the activity's onViewClicked. The
 * constructor looks up every view under a root view and keeps the three clickable views in fields
 * so that unbind can remove their listeners later. unbind nulls the activity's view fields and
 * this binding's references. It may run only once, because a second call throws.
 */
package cn.net.eldatia.dratelix.futures.units.download_downloading.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

public class DownLoaddingActivity_ViewBinding implements Unbinder {
  private DownLoaddingActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners; the other views are
   * held solely by the activity's fields.
   */
  private View viewTopbarLeft;

  private View viewPause;

  private View viewClear;

  @UiThread
  public DownLoaddingActivity_ViewBinding(DownLoaddingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoaddingActivity_ViewBinding(final DownLoaddingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and the
    // quoted description names the field in that error.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // The top-bar left and title ids come from the gpjiaoshi R class, while this id and the rest
    // come from the futures package R class.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.recyclerView = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivAllPause = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_all_pause, "field 'ivAllPause'", ImageView.class);
    target.tvAllPause = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_all_pause, "field 'tvAllPause'", TextView.class);
    target.ivAllClear = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_all_clear, "field 'ivAllClear'", ImageView.class);
    target.tvAllClear = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_all_clear, "field 'tvAllClear'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.llmenu = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_menulinear, "field 'llmenu'", LinearLayout.class);
    target.fl_no_item = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.no_item, "field 'fl_no_item'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "method 'onViewClicked'");
    viewTopbarLeft = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons share one handler, so the activity tells them apart by the id of the
        // view passed in.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_pause, "method 'onViewClicked'");
    viewPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_clear, "method 'onViewClicked'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoaddingActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.topbarUnderline = null;
    target.recyclerView = null;
    target.ivAllPause = null;
    target.tvAllPause = null;
    target.ivAllClear = null;
    target.tvAllClear = null;
    target.llView = null;
    target.llmenu = null;
    target.fl_no_item = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity,
    // so the views no longer keep it alive.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewPause.setOnClickListener(null);
    viewPause = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
