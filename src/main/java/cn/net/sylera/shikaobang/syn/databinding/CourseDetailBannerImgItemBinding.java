package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.imagepreview.widgets.PhotoView2;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for course_detail_banner_img_item, which has a single PhotoView2 under a
 * ConstraintLayout root.
 */
public final class CourseDetailBannerImgItemBinding implements c {
  @j0
  public final ConstraintLayout rootView;

  @j0
  public final PhotoView2 photoView;

  public CourseDetailBannerImgItemBinding(@j0 ConstraintLayout rootView,
      @j0 PhotoView2 photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @j0
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @j0
  public static CourseDetailBannerImgItemBinding inflate(@j0 LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @j0
  public static CourseDetailBannerImgItemBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. If attachToParent is true, parent must be non-null, or
    // addView below throws NullPointerException.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_detail_banner_img_item,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static CourseDetailBannerImgItemBinding bind(@j0 View rootView) {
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
    // getResourceName throws Resources.NotFoundException if the ID is not in the resources, and
    // that exception replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
