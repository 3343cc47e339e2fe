/*
 * Binds the course series item layout to its root and four child views, held in final fields. The
 * inflate methods create the tree, optionally attach it to a parent, and pass it to bind. bind
 * finds each child by id and fails with a NullPointerException naming the first missing one. It
 * casts the root to TikuConstraintLayout.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class CourseSeriesDetailItemBinding implements ViewBinding {
  @NonNull
  public final TikuConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivCourseRight;

  @NonNull
  public final RecyclerView rlTeacherList;

  @NonNull
  public final TikuTextView tvCourseName;

  @NonNull
  public final TikuTextView tvCourseTime;

  /**
   * Stores the views without checks; only bind verifies that each one was found.
   */
  public CourseSeriesDetailItemBinding(@NonNull TikuConstraintLayout rootView,
      @NonNull TikuImageView ivCourseRight, @NonNull RecyclerView rlTeacherList,
      @NonNull TikuTextView tvCourseName, @NonNull TikuTextView tvCourseTime) {
    this.rootView = rootView;
    this.ivCourseRight = ivCourseRight;
    this.rlTeacherList = rlTeacherList;
    this.tvCourseName = tvCourseName;
    this.tvCourseTime = tvCourseTime;
  }

  @NonNull
  @Override
  public TikuConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSeriesDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSeriesDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_series_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSeriesDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivCourseRight;
      TikuImageView ivCourseRight = rootView.findViewById(id);
      if (ivCourseRight == null) {
        break missingId;
      }

      id = R.id.rlTeacherList;
      RecyclerView rlTeacherList = rootView.findViewById(id);
      if (rlTeacherList == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvCourseName;
      TikuTextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCourseTime;
      TikuTextView tvCourseTime = rootView.findViewById(id);
      if (tvCourseTime == null) {
        break missingId;
      }

      // The root cast comes after all four lookups succeed. A root of another type throws
      // ClassCastException here, not the missing-view error.
      return new CourseSeriesDetailItemBinding((TikuConstraintLayout) rootView, ivCourseRight,
          rlTeacherList, tvCourseName, tvCourseTime);
    }
    // Converts the failed id to its package:type/entry name for the message. This throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
