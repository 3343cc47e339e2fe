/*
 * Wraps an inflated screen layout, holding its ConstraintLayout root, a NormalToolbar and a
 * CommonRefreshRecyclerView as final fields. Both inflate overloads funnel into bind. bind looks
 * up each child by id and builds the instance only when every lookup succeeds; otherwise it throws
 * with the missing id's resource name.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PracticeexamitemActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final CommonRefreshRecyclerView rvExamItemList;

  public PracticeexamitemActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalToolbar normalToolbar, @NonNull CommonRefreshRecyclerView rvExamItemList) {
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
  public static PracticeexamitemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and with no layout params taken from a
    // container, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeexamitemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params.
    // Attachment happens only through the explicit addView below, and when attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.practiceexamitem_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeexamitemActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rvExamItemList;
      CommonRefreshRecyclerView rvExamItemList = rootView.findViewById(id);
      if (rvExamItemList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding a tree with any other
      // root class throws ClassCastException here.
      return new PracticeexamitemActivityBinding((ConstraintLayout) rootView, normalToolbar, rvExamItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
