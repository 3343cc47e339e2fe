/*
 * Binds the two views of AreaAreaListFragment by id and clears them on unbind. The constructor
 * finds the recycler view and frame layout in the given root view and assigns them to the
 * fragment's fields. unbind nulls those fields and the target reference.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.page;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class AreaAreaListFragment_ViewBinding implements Unbinder {
  private AreaAreaListFragment target;

  @UiThread
  public AreaAreaListFragment_ViewBinding(AreaAreaListFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.rvArea2 = Utils.findRequiredViewAsType(source, R.id.rv_area_2, "field 'rvArea2'", EasyRecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaAreaListFragment target = this.target;
    // Because target is cleared below, a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArea2 = null;
    target.flContainer = null;
  }
}
