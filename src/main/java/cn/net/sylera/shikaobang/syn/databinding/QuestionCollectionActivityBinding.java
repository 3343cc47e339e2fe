/*
 * Binds a collection screen layout whose LinearLayout root holds a NormalToolbar and a
 * CommonRefreshRecyclerView. inflate produces the tree without attaching, adds it to the parent
 * only when asked, and hands it to bind. bind looks up the toolbar and then the list, and returns
 * a binding only when both exist; otherwise it throws with the missing id's resource name.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class QuestionCollectionActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final CommonRefreshRecyclerView rvCollectionList;

  public QuestionCollectionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NormalToolbar normalToolbar, @NonNull CommonRefreshRecyclerView rvCollectionList) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.rvCollectionList = rvCollectionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here; attachToParent true needs it
    // non-null for addView.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.question_collection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionCollectionActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rvCollectionList;
      CommonRefreshRecyclerView rvCollectionList = rootView.findViewById(id);
      if (rvCollectionList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, unlike the ConstraintLayout
      // roots of the other screen bindings here.
      return new QuestionCollectionActivityBinding((LinearLayout) rootView, normalToolbar, rvCollectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
