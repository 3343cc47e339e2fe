/*
 * Binds the jobsearchsettinglist_activity layout's toolbar and refreshable list to final fields.
 * The inflate methods create the tree and pass it to bind, which looks up the two children by id,
 * toolbar first, and needs a ConstraintLayout root.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

public final class JobsearchsettinglistActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final CommonRefreshRecyclerView rvSettingList;

  /**
   * Stores the references without checks; bind is what guarantees that neither one is null.
   */
  public JobsearchsettinglistActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalToolbar normalToolbar, @NonNull CommonRefreshRecyclerView rvSettingList) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.rvSettingList = rvSettingList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsearchsettinglistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsearchsettinglistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from the shikaobang R class. Here, too, attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.jobsearchsettinglist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsearchsettinglistActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because the toolbar is looked up first, a layout that lacks both views reports
      // normalToolbar in the exception.
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rvSettingList;
      CommonRefreshRecyclerView rvSettingList = rootView.findViewById(id);
      if (rvSettingList == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after both
      // lookups succeed.
      return new JobsearchsettinglistActivityBinding((ConstraintLayout) rootView, normalToolbar,
          rvSettingList);
    }
    // id still holds the lookup that broke out, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
