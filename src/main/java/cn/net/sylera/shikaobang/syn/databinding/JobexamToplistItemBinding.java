/*
 * Binds a list item with two text views, a time text and its label, under a LinearLayout root.
 * Both inflate overloads create R.layout.jobexam_toplist_item and pass the root to bind. bind
 * requires both children and otherwise throws NullPointerException naming the missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class JobexamToplistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTextView itemexamTime;

  @NonNull
  public final TikuTextView itemexamTimelabel;

  public JobexamToplistItemBinding(@NonNull LinearLayout rootView, @NonNull TikuTextView itemexamTime,
      @NonNull TikuTextView itemexamTimelabel) {
    this.rootView = rootView;
    this.itemexamTime = itemexamTime;
    this.itemexamTimelabel = itemexamTimelabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobexamToplistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off, so the item root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobexamToplistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The root is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.jobexam_toplist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobexamToplistItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one ends the block and is reported by id.
    int id;
    missingId: {
      // The time text is checked first, so if both children are missing, only itemexam_time is
      // reported.
      id = R.id.itemexam_time;
      TikuTextView itemexamTime = rootView.findViewById(id);
      if (itemexamTime == null) {
        break missingId;
      }

      id = R.id.itemexam_timelabel;
      TikuTextView itemexamTimelabel = rootView.findViewById(id);
      if (itemexamTimelabel == null) {
        break missingId;
      }

      // Both children were found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new JobexamToplistItemBinding((LinearLayout) rootView, itemexamTime,
          itemexamTimelabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
