/*
 * Binds the EasyRecyclerView with id elv_exer under a given root view to
 * UserQuestionExamListFragment's srlExer field, and clears that field again on unbind. The lookup
 * throws if the view is missing or is not an EasyRecyclerView.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class UserQuestionExamListFragment_ViewBinding implements Unbinder {
  private UserQuestionExamListFragment target;

  @UiThread
  public UserQuestionExamListFragment_ViewBinding(UserQuestionExamListFragment target, View source) {
    this.target = target;

    target.srlExer = Utils.findRequiredViewAsType(source, R.id.elv_exer, "field 'srlExer'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserQuestionExamListFragment target = this.target;
    // Unbind may run only once, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlExer = null;
  }
}
