/*
 * Fills the four @BindView fields of a UserareasubListFragment from its inflated view and fails at
 * once if an id is missing or has the wrong type. unbind nulls them again and throws if it is
 * called a second time.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class UserareasubListFragment_ViewBinding implements Unbinder {
  private UserareasubListFragment target;

  @UiThread
  public UserareasubListFragment_ViewBinding(UserareasubListFragment target, View source) {
    this.target = target;

    // Each description string is used only in the exception message when its lookup fails.
    target.mclist = Utils.findRequiredViewAsType(source, R.id.fragarea_mylist, "field 'mclist'", ListView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.sublist_nodatas, "field 'nodata'", LinearLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserareasubListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mclist = null;
    target.nodata = null;
    target.iv_icon = null;
    target.tv_empty = null;
  }
}
