/*
 * Wraps the banner image item layout, exposing its ConstraintLayout root and a single PhotoView2
 * child as final fields. inflate builds the tree and hands it to bind. bind finds the child by ID
 * and either constructs the binding or throws a NullPointerException carrying the missing ID's
 * resource name.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.imagepreview.widgets.PhotoView2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseDetailBannerImgItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhotoView2 photoView;

  public CourseDetailBannerImgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView2 photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailBannerImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailBannerImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; adding to it happens below, so
    // both inflate overloads share one path into bind.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_detail_banner_img_item,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailBannerImgItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.photoView;
      PhotoView2 photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      return new CourseDetailBannerImgItemBinding((ConstraintLayout) rootView, photoView);
    }
    // getResourceName yields the full package:type/entry name of the ID that failed, which here is
    // always photoView because it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
