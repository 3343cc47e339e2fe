/*
 * Binds question_list_fragment, whose root view is itself the refreshable list. No child lookup
 * takes place, so rootView and commonList refer to the same object. Callers may use either field,
 * or getRoot, to reach the list.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

public final class QuestionListFragmentBinding implements ViewBinding {
  @NonNull
  public final CommonRefreshRecyclerView rootView;

  @NonNull
  public final CommonRefreshRecyclerView commonList;

  public QuestionListFragmentBinding(@NonNull CommonRefreshRecyclerView rootView,
      @NonNull CommonRefreshRecyclerView commonList) {
    this.rootView = rootView;
    this.commonList = commonList;
  }

  @Override
  @NonNull
  public CommonRefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the list itself, which bind then casts.
    View root = inflater.inflate(R.layout.question_list_fragment, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListFragmentBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, with the message "rootView", before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so it is cast rather than looked up. A root of any other type throws
    // ClassCastException here.
    CommonRefreshRecyclerView commonList = (CommonRefreshRecyclerView) rootView;

    return new QuestionListFragmentBinding((CommonRefreshRecyclerView) rootView, commonList);
  }
}
