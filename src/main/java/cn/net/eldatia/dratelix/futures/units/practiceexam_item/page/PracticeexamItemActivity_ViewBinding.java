/*
 * Binds the activity's views and its top-bar click to the layout, and releases them again. The
 * constructor looks up three required views by id, casting each to its field type. It then
 * attaches a debouncing click listener to the left top-bar container that calls onViewClicked.
 * unbind clears those fields and the listener, and a second call throws IllegalStateException.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_item.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class PracticeexamItemActivity_ViewBinding implements Unbinder {
  private PracticeexamItemActivity target;

  private View llTopbarLeftView;

  @UiThread
  public PracticeexamItemActivity_ViewBinding(PracticeexamItemActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeexamItemActivity_ViewBinding(final PracticeexamItemActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.rvExamItem = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rv_practiceexam_item, "field 'rvExamItem'", EasyRecyclerView.class);
    target.activityExamItem = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_practiceexam_item, "field 'activityExamItem'", LinearLayout.class);
    // The container is kept in a field so unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "method 'onViewClicked'");
    llTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeexamItemActivity target = this.target;
    // A null target marks the binding as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.rvExamItem = null;
    target.activityExamItem = null;

    llTopbarLeftView.setOnClickListener(null);
    llTopbarLeftView = null;
  }
}
