/*
 * Binds UserNewsSearchActivity's view fields to views found under a root view and sends clicks on
 * iv_delete, iv_clear and ll_topbar_Left to onViewClicked through DebouncingOnClickListener. The
 * one-argument constructor uses the activity window's decor view as the root. unbind reverses the
 * binding: it nulls every bound field and removes the three click listeners, and it can run only
 * once per instance.
 */
package cn.net.eldatia.dratelix.futures.units.user_news.page;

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

public class UserNewsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it is also the guard, since unbind nulls it and a second call then throws.
   */
  private UserNewsSearchActivity target;

  /**
   * This field and the two below keep the views that got click listeners, so unbind can remove
   * those listeners.
   */
  private View view2131297867;

  private View view2131297303;

  private View view2131297293;

  @UiThread
  public UserNewsSearchActivity_ViewBinding(UserNewsSearchActivity target) {
    // Uses the whole window as the root, so every id below must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserNewsSearchActivity_ViewBinding(final UserNewsSearchActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has a different type, so binding
    // fails at once instead of leaving a null field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // iv_delete is both a field and a click target, so it is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131297303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    // Bound as a plain View to the activity field named View, with no cast.
    target.View = Utils.findRequiredView(source, R.id.view, "field 'View'");
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.tvSearchLable = Utils.findRequiredViewAsType(source, R.id.tv_search_lable, "field 'tvSearchLable'", TextView.class);
    target.tvHistoryLable = Utils.findRequiredViewAsType(source, R.id.tv_history_lable, "field 'tvHistoryLable'", TextView.class);
    target.flowHot = Utils.findRequiredViewAsType(source, R.id.flow_hot, "field 'flowHot'", TagFlowLayout.class);
    target.flowHistory = Utils.findRequiredViewAsType(source, R.id.flow_history, "field 'flowHistory'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131297293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_topbar_Left is only a click target, not a field, so only the listener and the stored view
    // are set up.
    view = Utils.findRequiredView(source, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, "method 'onViewClicked'");
    view2131297867 = view;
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
    UserNewsSearchActivity target = this.target;
    // A second unbind on the same instance throws IllegalStateException instead of failing later.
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

    // Removing the listeners stops these views from calling onViewClicked on an activity whose
    // fields are now null.
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
    view2131297293.setOnClickListener(null);
    view2131297293 = null;
    view2131297867.setOnClickListener(null);
    view2131297867 = null;
  }
}
