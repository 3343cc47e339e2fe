/*
 * Gives typed access to the course_detail_teacher_item layout: its ConstraintLayout root, one
 * ImageView and two TikuTextViews. inflate inflates the layout and passes the root to bind, while
 * bind can also be called on a view that is already inflated. bind finds every child by ID and
 * throws NullPointerException naming the first absent one.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseDetailTeacherItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeacherPortrait;

  @NonNull
  public final TikuTextView tvTeacherName;

  @NonNull
  public final TikuTextView tvTeacherTitle;

  public CourseDetailTeacherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeacherPortrait, @NonNull TikuTextView tvTeacherName,
      @NonNull TikuTextView tvTeacherTitle) {
    this.rootView = rootView;
    this.ivTeacherPortrait = ivTeacherPortrait;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTitle = tvTeacherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the item root and uses parent only
    // for layout params; attaching, when asked for, is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.course_detail_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailTeacherItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's ID for the error message.
    int id;
    // Lookups run in field order and the first null jumps past the return, so a root lacking both
    // tvTeacherName and tvTeacherTitle reports only tvTeacherName.
    missingId: {
      id = R.id.ivTeacherPortrait;
      ImageView ivTeacherPortrait = rootView.findViewById(id);
      if (ivTeacherPortrait == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TikuTextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTeacherTitle;
      TikuTextView tvTeacherTitle = rootView.findViewById(id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CourseDetailTeacherItemBinding((ConstraintLayout) rootView, ivTeacherPortrait,
          tvTeacherName, tvTeacherTitle);
    }
    // The ID resolved here is the one that failed the lookup above, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
