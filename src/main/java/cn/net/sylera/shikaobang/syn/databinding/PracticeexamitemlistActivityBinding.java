/*
 * Holds a toolbar screen layout, pairing a ConstraintLayout root with a NormalToolbar and an
 * EmptyFragment view stored as rvExamItemList. Both inflate overloads produce a detached tree and
 * pass it to bind. bind fetches the two children by id and either returns the filled binding or
 * throws naming the id it could not find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PracticeexamitemlistActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  /**
   * The field is typed EmptyFragment, so the view under this id in the layout must be of that
   * class for the lookup in bind to succeed.
   */
  @NonNull
  public final EmptyFragment rvExamItemList;

  public PracticeexamitemlistActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalToolbar normalToolbar, @NonNull EmptyFragment rvExamItemList) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.rvExamItemList = rvExamItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeexamitemlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeexamitemlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params, and
    // addView below does the attaching when asked, which needs parent to be non-null.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.practiceexamitemlist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeexamitemlistActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rvExamItemList;
      EmptyFragment rvExamItemList = rootView.findViewById(id);
      if (rvExamItemList == null) {
        break missingId;
      }

      return new PracticeexamitemlistActivityBinding((ConstraintLayout) rootView, normalToolbar,
          rvExamItemList);
    }
    // For instance, when the toolbar is present but rvExamItemList is not, id still holds
    // R.id.rvExamItemList and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
