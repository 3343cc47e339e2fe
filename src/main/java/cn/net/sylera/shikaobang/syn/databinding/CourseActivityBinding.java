/*
 * Holds typed references to the course_activity layout: the LinearLayoutCompat root, a fragment
 * container, a toolbar and a status view. The inflate overloads produce the tree and call bind.
 * bind casts the root, looks up three children, and throws a NullPointerException naming the first
 * one that is absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;

/**
 * 课程详情页的数据绑定类
 */
public final class CourseActivityBinding implements ViewBinding {
  /**
   * Same object as activityCourseDetail, because bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat activityCourseDetail;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final MultipleStatusView startView;

  public CourseActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityCourseDetail, @NonNull FrameLayout fragmentContainer,
      @NonNull NormalToolbar normalToolbar, @NonNull MultipleStatusView startView) {
    this.rootView = rootView;
    this.activityCourseDetail = activityCourseDetail;
    this.fragmentContainer = fragmentContainer;
    this.normalToolbar = normalToolbar;
    this.startView = startView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.course_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // This id and the one for startView come from a different R class than fragment_container,
      // so the three ids are resolved against two resource classes.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.startView;
      MultipleStatusView startView = rootView.findViewById(id);
      if (startView == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and activityCourseDetail; no separate
      // lookup exists for activityCourseDetail.
      return new CourseActivityBinding(root, root, fragmentContainer, normalToolbar, startView);
    }
    // id still holds the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
