/*
 * Binds the five view fields of an EstExamRankinginfoAdapter.ListViewHolder to views looked up by
 * id inside the row view, and later clears them. The constructor fills every field at once, and
 * unbind() nulls every field again. The holder is remembered so that unbind can reach it.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_doexam.adapter.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class EstExamRankinginfoAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means this binding was already cleared.
   */
  private EstExamRankinginfoAdapter.ListViewHolder target;

  @UiThread
  public EstExamRankinginfoAdapter$ListViewHolder_ViewBinding(
      EstExamRankinginfoAdapter.ListViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent under source or the view
    // has the wrong type.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_estscore, "field 'tvScore'", TextView.class);
    target.tvmark = Utils.findRequiredViewAsType(source, R.id.tv_estmark, "field 'tvmark'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_estname, "field 'tvName'", TextView.class);
    // Kept as a plain View, so no type check or cast is applied.
    target.line = Utils.findRequiredView(source, R.id.tv_esttopline, "field 'line'");
    target.topbg = Utils.findRequiredViewAsType(source, R.id.tv_esttoplinear, "field 'topbg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstExamRankinginfoAdapter.ListViewHolder target = this.target;
    // A second unbind fails here, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvmark = null;
    target.tvName = null;
    target.line = null;
    target.topbg = null;
  }
}
