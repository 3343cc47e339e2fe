/*
 * Binds the question_me_list_activity screen: a LinearLayout root with a toolbar and a refreshable
 * list. inflate builds the layout and passes the root to bind. bind finds both children by id and
 * throws if either is absent. Callers use the two final fields directly, with no further lookups.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

public final class QuestionMeListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final CommonRefreshRecyclerView rvCollectionList;

  public QuestionMeListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NormalToolbar normalToolbar,
      @NonNull CommonRefreshRecyclerView rvCollectionList) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.rvCollectionList = rvCollectionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree without a parent, so no container layout params apply.
   */
  @NonNull
  public static QuestionMeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionMeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id and the view ids below both come from the shikaobang R class, so they
    // match this layout's views.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.question_me_list_activity,
        parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, because inflation did not attach it.
    return bind(root);
  }

  @NonNull
  public static QuestionMeListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The toolbar is checked before the list. If both are missing, only the toolbar's id is
    // reported.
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

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new QuestionMeListActivityBinding((LinearLayout) rootView, normalToolbar,
          rvCollectionList);
    }
    // Reached only by a break, with id holding the first id that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
