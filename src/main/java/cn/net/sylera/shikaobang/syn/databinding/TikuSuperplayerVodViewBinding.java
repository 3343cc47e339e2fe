/*
 * Binds the tiku_superplayer_vod_view layout: a RelativeLayout root holding a ConstraintLayout
 * container, a bottom ProgressBar, two TXCloudVideoView surfaces, three controller views of
 * different types and a TCDanmuView. Both inflate overloads inflate the layout and pass its root
 * to bind, which looks up the eight children by id in declaration order and stores them in final
 * fields through the constructor. The binding only collects references; it sets no listeners and
 * starts nothing. If any child is missing, bind throws a NullPointerException naming the first id
 * it could not find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;

import com.tencent.liteav.demo.video.controller.TCControllerFloat;
import com.tencent.liteav.demo.video.controller.TCControllerFullScreen;
import com.tencent.liteav.demo.video.controller.TCControllerWindow;
import com.tencent.liteav.demo.video.view.TCDanmuView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class TikuSuperplayerVodViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoLayout;

  @NonNull
  public final ProgressBar superplayerBottomSeekBar;

  /**
   * Two fields share the TXCloudVideoView type and are told apart only by id. Swapping
   * superplayer_cloud_video_view and superplayer_teacher_video in the layout would silently swap
   * which surface each field refers to.
   */
  @NonNull
  public final TXCloudVideoView superplayerCloudVideoView;

  @NonNull
  public final TCControllerFloat superplayerControllerFloat;

  /**
   * Field names follow the ids superplayer_controller_large and superplayer_controller_small used
   * in bind, not the controller class names.
   */
  @NonNull
  public final TCControllerFullScreen superplayerControllerLarge;

  @NonNull
  public final TCControllerWindow superplayerControllerSmall;

  @NonNull
  public final TCDanmuView superplayerDanmukuView;

  @NonNull
  public final TXCloudVideoView superplayerTeacherVideo;

  /**
   * Stores the eight views and the root without checking them; the non-null guarantee comes from
   * bind.
   */
  public TikuSuperplayerVodViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clVideoLayout, @NonNull ProgressBar superplayerBottomSeekBar,
      @NonNull TXCloudVideoView superplayerCloudVideoView,
      @NonNull TCControllerFloat superplayerControllerFloat,
      @NonNull TCControllerFullScreen superplayerControllerLarge,
      @NonNull TCControllerWindow superplayerControllerSmall,
      @NonNull TCDanmuView superplayerDanmukuView,
      @NonNull TXCloudVideoView superplayerTeacherVideo) {
    this.rootView = rootView;
    this.clVideoLayout = clVideoLayout;
    this.superplayerBottomSeekBar = superplayerBottomSeekBar;
    this.superplayerCloudVideoView = superplayerCloudVideoView;
    this.superplayerControllerFloat = superplayerControllerFloat;
    this.superplayerControllerLarge = superplayerControllerLarge;
    this.superplayerControllerSmall = superplayerControllerSmall;
    this.superplayerDanmukuView = superplayerDanmukuView;
    this.superplayerTeacherVideo = superplayerTeacherVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuSuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached so that bind sees the RelativeLayout root rather than the
   * parent, and it is added afterwards if asked. parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static TikuSuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_superplayer_vod_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuSuperplayerVodViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The lookups use the layout ids exactly, mixing clVideoLayout with snake-case superplayer_
      // ids, while the fields are camel case. Renaming an id in the layout requires changing the
      // matching R.id reference here.
      id = R.id.clVideoLayout;
      ConstraintLayout clVideoLayout = (ConstraintLayout) rootView.findViewById(id);
      if (clVideoLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_bottom_seek_bar;
      ProgressBar superplayerBottomSeekBar = (ProgressBar) rootView.findViewById(id);
      if (superplayerBottomSeekBar == null) {
        break missingId;
      }

      id = R.id.superplayer_cloud_video_view;
      // Each cast must match the view class declared in the layout; a mismatch throws
      // ClassCastException before the null check.
      TXCloudVideoView superplayerCloudVideoView = (TXCloudVideoView) rootView.findViewById(id);
      if (superplayerCloudVideoView == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_float;
      TCControllerFloat superplayerControllerFloat = (TCControllerFloat) rootView.findViewById(id);
      if (superplayerControllerFloat == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_large;
      TCControllerFullScreen superplayerControllerLarge = (TCControllerFullScreen) rootView.findViewById(id);
      if (superplayerControllerLarge == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_small;
      TCControllerWindow superplayerControllerSmall = (TCControllerWindow) rootView.findViewById(id);
      if (superplayerControllerSmall == null) {
        break missingId;
      }

      id = R.id.superplayer_danmuku_view;
      TCDanmuView superplayerDanmukuView = (TCDanmuView) rootView.findViewById(id);
      if (superplayerDanmukuView == null) {
        break missingId;
      }

      id = R.id.superplayer_teacher_video;
      TXCloudVideoView superplayerTeacherVideo = (TXCloudVideoView) rootView.findViewById(id);
      if (superplayerTeacherVideo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a RelativeLayout for the
      // cast to hold.
      return new TikuSuperplayerVodViewBinding((RelativeLayout) rootView, clVideoLayout,
          superplayerBottomSeekBar, superplayerCloudVideoView, superplayerControllerFloat,
          superplayerControllerLarge, superplayerControllerSmall, superplayerDanmukuView,
          superplayerTeacherVideo);
    }
    // id holds the last value assigned before the break. For example, if only the danmu view is
    // absent, the message names superplayer_danmuku_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
