/*
 * Binds the four required views of the course_evaluation_activity layout, whose root is a
 * TikuConstraintLayout, to final fields. The inflate overloads inflate the layout without
 * attaching it through the inflater and pass the root to bind. bind looks up lineCourseEva,
 * normalToolbar, rvCourseEva and tvCourseEva in that order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class CourseEvaluationActivityBinding implements ViewBinding {
  @NonNull
  public final TikuConstraintLayout rootView;

  @NonNull
  public final TikuView lineCourseEva;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final RecyclerView rvCourseEva;

  @NonNull
  public final TikuTextView tvCourseEva;

  public CourseEvaluationActivityBinding(@NonNull TikuConstraintLayout rootView,
      @NonNull TikuView lineCourseEva, @NonNull NormalToolbar normalToolbar,
      @NonNull RecyclerView rvCourseEva, @NonNull TikuTextView tvCourseEva) {
    this.rootView = rootView;
    this.lineCourseEva = lineCourseEva;
    this.normalToolbar = normalToolbar;
    this.rvCourseEva = rvCourseEva;
    this.tvCourseEva = tvCourseEva;
  }

  @Override
  @NonNull
  public TikuConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseEvaluationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseEvaluationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is read from the fully qualified R class, while every view id in bind comes from
    // the imported R class.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_evaluation_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to TikuConstraintLayout happens only after all four lookups succeed, so a root of
   * another type passes the lookups and then throws ClassCastException.
   */
  @NonNull
  public static CourseEvaluationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.lineCourseEva;
      TikuView lineCourseEva = rootView.findViewById(id);
      if (lineCourseEva == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rvCourseEva;
      RecyclerView rvCourseEva = rootView.findViewById(id);
      if (rvCourseEva == null) {
        break missingId;
      }

      id = R.id.tvCourseEva;
      TikuTextView tvCourseEva = rootView.findViewById(id);
      if (tvCourseEva == null) {
        break missingId;
      }

      return new CourseEvaluationActivityBinding((TikuConstraintLayout) rootView, lineCourseEva,
          normalToolbar, rvCourseEva, tvCourseEva);
    }
    // id still holds the id of the lookup that returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
