/*
 * Binds the course_me_date_item layout to typed fields: a ConstraintLayout root holding two
 * TikuView and two TikuTextView children. inflate passes the inflated root to bind. bind resolves
 * the four children in order and throws with the first missing id's name. Because the one-argument
 * inflate is available alongside the parent-aware one, a caller can create an item with or without
 * a container.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Each inflated item gets its own instance. The fields point only into that item's root.
 */
public final class CourseMeDateItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuView ivDateFlag;

  @NonNull
  public final TikuTextView tvDateDay;

  @NonNull
  public final TikuTextView tvDateWeek;

  @NonNull
  public final TikuView viewCheck;

  public CourseMeDateItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuView ivDateFlag,
      @NonNull TikuTextView tvDateDay, @NonNull TikuTextView tvDateWeek,
      @NonNull TikuView viewCheck) {
    this.rootView = rootView;
    this.ivDateFlag = ivDateFlag;
    this.tvDateDay = tvDateDay;
    this.tvDateWeek = tvDateWeek;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMeDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseMeDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root. Passing a parent still gives
    // that root LayoutParams built for the parent.
    View root = inflater.inflate(R.layout.course_me_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseMeDateItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // A break keeps in id the last id attempted, and the code after the block turns it into the
    // message.
    missingId: {
      id = R.id.ivDateFlag;
      // The cast to TikuView happens here, so a view with this id of another class throws
      // ClassCastException rather than breaking.
      TikuView ivDateFlag = rootView.findViewById(id);
      if (ivDateFlag == null) {
        break missingId;
      }

      id = R.id.tvDateDay;
      TikuTextView tvDateDay = rootView.findViewById(id);
      if (tvDateDay == null) {
        break missingId;
      }

      id = R.id.tvDateWeek;
      TikuTextView tvDateWeek = rootView.findViewById(id);
      if (tvDateWeek == null) {
        break missingId;
      }

      id = R.id.viewCheck;
      TikuView viewCheck = rootView.findViewById(id);
      if (viewCheck == null) {
        break missingId;
      }

      // Reached only if all four views exist. The root must be a ConstraintLayout for the cast to
      // succeed.
      return new CourseMeDateItemBinding((ConstraintLayout) rootView, ivDateFlag, tvDateDay,
          tvDateWeek, viewCheck);
    }
    // Example: if ivDateFlag and tvDateDay exist but tvDateWeek does not, id is R.id.tvDateWeek
    // and viewCheck is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
