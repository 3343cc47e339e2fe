/*
 * Finds each bound view by id in a root view and assigns it to the matching activity field, then
 * clears those fields again in unbind. Views are looked up with Utils.findRequiredView or
 * findRequiredViewAsType. The top-bar left, left-container and title ids come from the imported
 * library R, and the remaining ids come from the app's own R, written out in full.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_item.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

public class EstimateItemActivity_ViewBinding implements Unbinder {
  private EstimateItemActivity target;

  @UiThread
  public EstimateItemActivity_ViewBinding(EstimateItemActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstimateItemActivity_ViewBinding(EstimateItemActivity target, View source) {
    this.target = target;

    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.llTopbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'ivTopbarRight'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_title'", TextView.class);
    // The underline is found as a plain View, so no type check applies to it.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.estoplinear = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.estll_prompt_bg, "field 'estoplinear'", LinearLayout.class);
    target.esproduce = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.estll_produce, "field 'esproduce'", TextView.class);
    target.ivimage = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.estll_ivprompt, "field 'ivimage'", ImageView.class);
    target.estrecyc = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.estll_estrecyc, "field 'estrecyc'", RecyclerView.class);
    target.esparentlinear = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.estll_view, "field 'esparentlinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstimateItemActivity target = this.target;
    // A second call to unbind throws this exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the view fields are cleared, so any later unbind call
    // fails at the check above.
    this.target = null;

    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.ivTopbarRight = null;
    target.tv_title = null;
    target.topbarUnderline = null;
    target.estoplinear = null;
    target.esproduce = null;
    target.ivimage = null;
    target.estrecyc = null;
    target.esparentlinear = null;
  }
}
