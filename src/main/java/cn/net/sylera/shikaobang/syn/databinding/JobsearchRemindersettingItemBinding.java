/*
 * Binds the three child views of the jobsearch_remindersetting_item layout to final fields. The
 * inflate methods load the layout and pass its root to bind. bind looks each child up by id,
 * throws a NullPointerException naming the first one it cannot find, and casts the root to
 * TikuLineLayout.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class JobsearchRemindersettingItemBinding implements ViewBinding {
  @NonNull
  public final TikuLineLayout rootView;

  @NonNull
  public final EmptyFragment rvSettingItemList;

  @NonNull
  public final TikuTextView tvSettingItemInfo;

  @NonNull
  public final TikuTextView tvSettingItemTime;

  public JobsearchRemindersettingItemBinding(@NonNull TikuLineLayout rootView,
      @NonNull EmptyFragment rvSettingItemList, @NonNull TikuTextView tvSettingItemInfo,
      @NonNull TikuTextView tvSettingItemTime) {
    this.rootView = rootView;
    this.rvSettingItemList = rvSettingItemList;
    this.tvSettingItemInfo = tvSettingItemInfo;
    this.tvSettingItemTime = tvSettingItemTime;
  }

  @Override
  @NonNull
  public TikuLineLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the item root is left detached and without container layout params
   * until the caller adds it.
   */
  @NonNull
  public static JobsearchRemindersettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsearchRemindersettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; with false, inflate returns the item root rather
    // than parent, and bind must receive the item root.
    View root = inflater.inflate(R.layout.jobsearch_remindersetting_item, parent, false);
    // The root is attached by hand only after inflation, so the view passed to bind is the item
    // root whether or not it is attached; a null parent together with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsearchRemindersettingItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw after this block with id still set to that view's id.
    missingId: {
      id = R.id.rvSettingItemList;
      EmptyFragment rvSettingItemList = (EmptyFragment) rootView.findViewById(id);
      if (rvSettingItemList == null) {
        break missingId;
      }

      id = R.id.tvSettingItemInfo;
      TikuTextView tvSettingItemInfo = (TikuTextView) rootView.findViewById(id);
      if (tvSettingItemInfo == null) {
        break missingId;
      }

      id = R.id.tvSettingItemTime;
      TikuTextView tvSettingItemTime = (TikuTextView) rootView.findViewById(id);
      if (tvSettingItemTime == null) {
        break missingId;
      }

      // If all three children are found but the root is not a TikuLineLayout, this cast throws a
      // ClassCastException.
      return new JobsearchRemindersettingItemBinding((TikuLineLayout) rootView, rvSettingItemList,
          tvSettingItemInfo, tvSettingItemTime);
    }
    // id holds the value last assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
