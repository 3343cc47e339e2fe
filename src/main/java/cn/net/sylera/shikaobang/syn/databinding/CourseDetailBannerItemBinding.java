package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for course_detail_banner_item: a play icon, a background image, a picture image and a
 * FrameLayout container under a ConstraintLayout root.
 */
public final class CourseDetailBannerItemBinding implements c {
  @j0
  public final ConstraintLayout rootView;

  @j0
  public final TikuImageView ivPlayVideo;

  @j0
  public final TikuImageView ivVideoBackground;

  @j0
  public final TikuImageView ivVideoPic;

  @j0
  public final FrameLayout videoContainer;

  public CourseDetailBannerItemBinding(@j0 ConstraintLayout rootView,
      @j0 TikuImageView ivPlayVideo, @j0 TikuImageView ivVideoBackground,
      @j0 TikuImageView ivVideoPic, @j0 FrameLayout videoContainer) {
    this.rootView = rootView;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideoBackground = ivVideoBackground;
    this.ivVideoPic = ivVideoPic;
    this.videoContainer = videoContainer;
  }

  @Override
  @j0
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @j0
  public static CourseDetailBannerItemBinding inflate(@j0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0
  public static CourseDetailBannerItemBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.course_detail_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static CourseDetailBannerItemBinding bind(@j0 View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    // Views are checked in field order, so when several are missing the error names the first one,
    // e.g. ivPlayVideo rather than video_container.
    missingId: {
      id = R.id.ivPlayVideo;
      TikuImageView ivPlayVideo = rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoBackground;
      TikuImageView ivVideoBackground = rootView.findViewById(id);
      if (ivVideoBackground == null) {
        break missingId;
      }

      id = R.id.ivVideoPic;
      TikuImageView ivVideoPic = rootView.findViewById(id);
      if (ivVideoPic == null) {
        break missingId;
      }

      // The field is camelCase but the layout ID is video_container. Renaming either one means
      // keeping the other in step.
      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // All four views are non-null at this point. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CourseDetailBannerItemBinding((ConstraintLayout) rootView, ivPlayVideo,
          ivVideoBackground, ivVideoPic, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
