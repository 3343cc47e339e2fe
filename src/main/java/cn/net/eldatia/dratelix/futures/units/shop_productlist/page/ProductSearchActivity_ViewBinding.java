/*
 * Connects ProductSearchActivity's annotated fields to views found under a root view and sends
 * clicks on the delete icon, the clear icon and the top-bar left area to onViewClicked. unbind
 * reverses this by nulling the fields and removing the three click listeners.
 */
package cn.net.eldatia.dratelix.futures.units.shop_productlist.page;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProductSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks bindings as already cleared.
   */
  private ProductSearchActivity target;

  /**
   * The three click views are kept only so unbind can remove their listeners.
   */
  private View ivDeleteView;

  private View ivClearView;

  /**
   * Has no matching field in the activity; the view is bound only for its click.
   */
  private View topbarLeftView;

  @UiThread
  public ProductSearchActivity_ViewBinding(ProductSearchActivity target) {
    // Uses the window's decor view as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSearchActivity_ViewBinding(final ProductSearchActivity target, View source) {
    this.target = target;

    // ButterKnife throws an IllegalStateException naming the field if an id is missing or its view
    // has the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
    // one's reset has been posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    // The field named View takes a plain View, so no cast is needed.
    target.View = Utils.findRequiredView(source, R.id.view, "field 'View'");
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.tvSearchLable = Utils.findRequiredViewAsType(source, R.id.tv_search_lable, "field 'tvSearchLable'", TextView.class);
    target.tvHistoryLable = Utils.findRequiredViewAsType(source, R.id.tv_history_lable, "field 'tvHistoryLable'", TextView.class);
    target.flowHot = Utils.findRequiredViewAsType(source, R.id.flow_hot, "field 'flowHot'", TagFlowLayout.class);
    target.flowHistory = Utils.findRequiredViewAsType(source, R.id.flow_history, "field 'flowHistory'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, "method 'onViewClicked'");
    topbarLeftView = view;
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
    ProductSearchActivity target = this.target;
    // A second unbind call throws instead of acting on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivTopbarLeft = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.recyclerView = null;
    target.View = null;
    target.llSearch = null;
    target.llView = null;
    target.tvSearchLable = null;
    target.tvHistoryLable = null;
    target.flowHot = null;
    target.flowHistory = null;
    target.ivClear = null;

    // Listeners are removed so the views stop referencing the activity through these callbacks.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
