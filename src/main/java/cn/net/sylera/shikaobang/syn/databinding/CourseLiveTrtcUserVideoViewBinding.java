/*
 * Binds the course_live_trtc_user_video_view layout, a ConstraintLayout holding a video surface
 * with image and text views for one user, to typed fields. inflate hands the inflated root to
 * bind. bind resolves the six required children in order and throws with the first missing id's
 * name. Because no state is shared, each inflated tile gets its own independent binding.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * One instance per inflated tile. Its fields refer only to views inside that tile's root.
 */
public final class CourseLiveTrtcUserVideoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivUserNotCamera;

  @NonNull
  public final TikuImageView ivUserVoice;

  @NonNull
  public final ConstraintLayout llVoiceBottom;

  @NonNull
  public final TikuTextView tvUserIndex;

  @NonNull
  public final TikuTextView tvUserName;

  /**
   * The video surface from the imported com.tencent.rtmp.ui package. Like the other fields, it is
   * found with an ordinary id lookup in bind.
   */
  @NonNull
  public final TXCloudVideoView videoCloudView;

  public CourseLiveTrtcUserVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivUserNotCamera, @NonNull TikuImageView ivUserVoice,
      @NonNull ConstraintLayout llVoiceBottom, @NonNull TikuTextView tvUserIndex,
      @NonNull TikuTextView tvUserName, @NonNull TXCloudVideoView videoCloudView) {
    this.rootView = rootView;
    this.ivUserNotCamera = ivUserNotCamera;
    this.ivUserVoice = ivUserVoice;
    this.llVoiceBottom = llVoiceBottom;
    this.tvUserIndex = tvUserIndex;
    this.tvUserName = tvUserName;
    this.videoCloudView = videoCloudView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLiveTrtcUserVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLiveTrtcUserVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the tile's root and not parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.course_live_trtc_user_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLiveTrtcUserVideoViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // A break leaves id set to the lookup that failed, and the code after the block uses it for
    // the message.
    missingId: {
      id = R.id.ivUserNotCamera;
      TikuImageView ivUserNotCamera = rootView.findViewById(id);
      if (ivUserNotCamera == null) {
        break missingId;
      }

      id = R.id.ivUserVoice;
      TikuImageView ivUserVoice = rootView.findViewById(id);
      if (ivUserVoice == null) {
        break missingId;
      }

      id = R.id.llVoiceBottom;
      ConstraintLayout llVoiceBottom = rootView.findViewById(id);
      if (llVoiceBottom == null) {
        break missingId;
      }

      id = R.id.tvUserIndex;
      TikuTextView tvUserIndex = rootView.findViewById(id);
      if (tvUserIndex == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TikuTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.videoCloudView;
      // A view with this id that is not a TXCloudVideoView throws ClassCastException here rather
      // than reaching the missing-id path.
      TXCloudVideoView videoCloudView = rootView.findViewById(id);
      if (videoCloudView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new CourseLiveTrtcUserVideoViewBinding((ConstraintLayout) rootView, ivUserNotCamera,
          ivUserVoice, llVoiceBottom, tvUserIndex, tvUserName, videoCloudView);
    }
    // Example: if only videoCloudView is absent, the five lookups before it succeed and the
    // message names R.id.videoCloudView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
