/*
 * Binds a JsCvSettingActivity to its top bar, card list and scroll views, and sends clicks from
 * two of them to the activity's onClick. The constructor fills the activity's fields from the
 * source view and keeps the two clickable views privately. unbind nulls those fields, removes both
 * listeners, and can be called only once.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsCvSettingActivity_ViewBinding implements Unbinder {
  private JsCvSettingActivity target;

  private View view2131298065;

  private View view2131297417;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this runs.
   */
  @UiThread
  public JsCvSettingActivity_ViewBinding(JsCvSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsCvSettingActivity_ViewBinding(final JsCvSettingActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jscvsetting_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jscvsetting_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // The top bar label is both a field and a click source, so the View found once is cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.jscvsetting_topbar_label, "field 'tvTopbarlabel' and method 'onClick'");
    target.tvTopbarlabel = Utils.castView(view, R.id.jscvsetting_topbar_label, "field 'tvTopbarlabel'", TextView.class);
    view2131298065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarbg = Utils.findRequiredViewAsType(source, R.id.jscvsetting_topbar_bgicon, "field 'tvTopbarbg'", ImageView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.jscvsetting_ll, "field 'barLayout'", LinearLayout.class);
    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jscvsetting_cardeasy, "field 'easyrecyc'", EasyRecyclerView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.jscvsetting_scrollview, "field 'scroll'", NestedScrollView.class);
    // This view only takes clicks; both listeners share target.onClick, which must tell them apart
    // by the passed View.
    view = Utils.findRequiredView(source, R.id.jscvsetting_topbar_Left, "method 'onClick'");
    view2131297417 = view;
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
    JsCvSettingActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvTopbarlabel = null;
    target.tvTopbarbg = null;
    target.barLayout = null;
    target.easyrecyc = null;
    target.scroll = null;

    // Removing the listeners drops the anonymous listeners that hold the activity.
    view2131298065.setOnClickListener(null);
    view2131298065 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
  }
}
