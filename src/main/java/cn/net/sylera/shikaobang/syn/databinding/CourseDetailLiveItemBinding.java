/*
 * Gives typed access to the course_detail_live_item layout: its ConstraintLayout root plus seven
 * child views held in final fields that are set once by the constructor. Callers either call
 * inflate, which inflates the layout and passes the root to bind, or call bind on a view that is
 * already inflated. bind looks up every child by ID and stops at the first one it cannot find,
 * throwing NullPointerException that names it, so a returned binding never holds a null view.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseDetailLiveItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuView btnAudition;

  @NonNull
  public final Group groupAudition;

  @NonNull
  public final TikuImageView ivAudition;

  @NonNull
  public final TikuTextView tvAudition;

  @NonNull
  public final TikuTextView tvContent;

  @NonNull
  public final TikuTextView tvName;

  @NonNull
  public final TikuTextView tvPosition;

  public CourseDetailLiveItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuView btnAudition,
      @NonNull Group groupAudition, @NonNull TikuImageView ivAudition, @NonNull TikuTextView tvAudition,
      @NonNull TikuTextView tvContent, @NonNull TikuTextView tvName, @NonNull TikuTextView tvPosition) {
    this.rootView = rootView;
    this.btnAudition = btnAudition;
    this.groupAudition = groupAudition;
    this.ivAudition = ivAudition;
    this.tvAudition = tvAudition;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout params
    // and returns the item root rather than parent; attaching is done below with addView.
    View root = inflater.inflate(R.layout.course_detail_live_item, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailLiveItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's ID for the error message.
    int id;
    // Views are looked up in declaration order, and a null result breaks out of this block at
    // once, so only the first missing ID is reported: if both tvName and tvPosition are absent,
    // the message names tvName.
    missingId: {
      id = R.id.btnAudition;
      TikuView btnAudition = rootView.findViewById(id);
      if (btnAudition == null) {
        break missingId;
      }

      id = R.id.groupAudition;
      Group groupAudition = rootView.findViewById(id);
      if (groupAudition == null) {
        break missingId;
      }

      id = R.id.ivAudition;
      TikuImageView ivAudition = rootView.findViewById(id);
      if (ivAudition == null) {
        break missingId;
      }

      id = R.id.tvAudition;
      TikuTextView tvAudition = rootView.findViewById(id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TikuTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TikuTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TikuTextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new CourseDetailLiveItemBinding((ConstraintLayout) rootView, btnAudition,
          groupAudition, ivAudition, tvAudition, tvContent, tvName, tvPosition);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message shows a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
