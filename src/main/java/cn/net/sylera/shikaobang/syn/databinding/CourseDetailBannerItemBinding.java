/*
 * Binds the banner video item layout: a ConstraintLayout root holding three TikuImageView children
 * and a FrameLayout container. inflate produces the view tree and passes it to bind. bind looks
 * the four children up one after another and stops at the first that is absent, reporting its
 * resource name in a NullPointerException. A successful bind stores each view in a final field,
 * and getRoot returns the same root the lookups ran against.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseDetailBannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivPlayVideo;

  @NonNull
  public final TikuImageView ivVideoBackground;

  @NonNull
  public final TikuImageView ivVideoPic;

  @NonNull
  public final FrameLayout videoContainer;

  public CourseDetailBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivPlayVideo, @NonNull TikuImageView ivVideoBackground,
      @NonNull TikuImageView ivVideoPic, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideoBackground = ivVideoBackground;
    this.ivVideoPic = ivVideoPic;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_detail_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailBannerItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    // Lookups run in field order, so if both ivVideoPic and video_container are absent, the error
    // names ivVideoPic because the block is left at the first null.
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

      // The resource ID name uses an underscore while the field is camel case; the lookup goes by
      // video_container.
      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast assumes the inflated root
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new CourseDetailBannerItemBinding((ConstraintLayout) rootView, ivPlayVideo,
          ivVideoBackground, ivVideoPic, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
