/*
 * Connects DownLoadActivity to its views. It finds each required view by id under the given root
 * and stores it in the activity's fields. Clicks on the left, right and clear containers are
 * routed to onViewClicked. The three container views are kept so that unbind can detach their
 * listeners after nulling every field.
 */
package cn.net.eldatia.dratelix.futures.units.download_my.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

public class DownLoadActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the binding as released.
   */
  private DownLoadActivity target;

  private View topbarLeftView;

  private View topbarRightView;

  private View clearView;

  @UiThread
  public DownLoadActivity_ViewBinding(DownLoadActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadActivity_ViewBinding(final DownLoadActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change fails at bind time.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.tvNum = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_clear, "field 'tvClear'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "method 'onViewClicked'");
    topbarLeftView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before passing a click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "method 'onViewClicked'");
    topbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_clear, "method 'onViewClicked'");
    clearView = view;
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
    DownLoadActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvTopbarRight = null;
    target.topbarUnderline = null;
    target.tvNum = null;
    target.recyclerView = null;
    target.ivClear = null;
    target.tvClear = null;

    // Removing the listeners drops the references from the views back to the activity.
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
    topbarRightView.setOnClickListener(null);
    topbarRightView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
