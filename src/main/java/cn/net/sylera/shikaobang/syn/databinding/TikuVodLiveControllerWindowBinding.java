/*
 * Binds the tiku_vod_live_controller_window layout to fourteen typed, final fields. The flow is
 * the same as in the full-screen binding: inflate loads the root detached, optionally adds it to a
 * parent, and hands it to bind, which finds each child by id before calling the constructor. This
 * layout's children partly differ from the full-screen one: it has superplayerIvFullscreen and
 * tvlTakeProgressLayout, and it gives superplayerIvMore and superplayerLlBottom other view types.
 * A missing child makes bind throw a NullPointerException naming that id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;

import com.tencent.liteav.demo.video.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.video.view.TCVideoTakePlayLayout;
import com.tencent.liteav.demo.video.view.TCVolumeBrightnessProgressLayout;

public final class TikuVodLiveControllerWindowBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind fills it by casting its argument to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveStatus;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLiveStatusIcon;

  @NonNull
  public final TCVolumeBrightnessProgressLayout superplayerGestureProgress;

  @NonNull
  public final ImageView superplayerIvBack;

  @NonNull
  public final ImageView superplayerIvFullscreen;

  /**
   * Typed ImageView here, while the full-screen binding types the same id as a LinearLayout, so
   * code shared between the two must not assume one type.
   */
  @NonNull
  public final ImageView superplayerIvMore;

  /**
   * Typed RelativeLayout here, while the full-screen binding types superplayer_ll_bottom as a
   * ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout superplayerLlBottom;

  @NonNull
  public final ProgressBar superplayerPbLive;

  @NonNull
  public final RelativeLayout superplayerRlTop;

  @NonNull
  public final TextView superplayerTvTitle;

  @NonNull
  public final TCVideoProgressLayout superplayerVideoProgressLayout;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TCVideoTakePlayLayout tvlTakeProgressLayout;

  /**
   * Assigns the arguments without checks; bind is the path that guarantees non-null views taken
   * from one tree.
   */
  public TikuVodLiveControllerWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clLiveStatus, @NonNull ImageView ivBackground, @NonNull ImageView ivLiveStatusIcon,
      @NonNull TCVolumeBrightnessProgressLayout superplayerGestureProgress,
      @NonNull ImageView superplayerIvBack, @NonNull ImageView superplayerIvFullscreen,
      @NonNull ImageView superplayerIvMore, @NonNull RelativeLayout superplayerLlBottom,
      @NonNull ProgressBar superplayerPbLive, @NonNull RelativeLayout superplayerRlTop,
      @NonNull TextView superplayerTvTitle,
      @NonNull TCVideoProgressLayout superplayerVideoProgressLayout, @NonNull TextView tvLiveStatus,
      @NonNull TCVideoTakePlayLayout tvlTakeProgressLayout) {
    this.rootView = rootView;
    this.clLiveStatus = clLiveStatus;
    this.ivBackground = ivBackground;
    this.ivLiveStatusIcon = ivLiveStatusIcon;
    this.superplayerGestureProgress = superplayerGestureProgress;
    this.superplayerIvBack = superplayerIvBack;
    this.superplayerIvFullscreen = superplayerIvFullscreen;
    this.superplayerIvMore = superplayerIvMore;
    this.superplayerLlBottom = superplayerLlBottom;
    this.superplayerPbLive = superplayerPbLive;
    this.superplayerRlTop = superplayerRlTop;
    this.superplayerTvTitle = superplayerTvTitle;
    this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
    this.tvLiveStatus = tvLiveStatus;
    this.tvlTakeProgressLayout = tvlTakeProgressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuVodLiveControllerWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuVodLiveControllerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching happens only through the explicit addView below, so bind
    // runs on the same root either way.
    View root = inflater.inflate(R.layout.tiku_vod_live_controller_window, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuVodLiveControllerWindowBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id set to the failed id; the statements after the block run
    // only on that path, because success returns from inside.
    missingId: {
      // The order of lookups decides which id is reported when more than one is missing: the
      // earliest one in this list.
      id = R.id.clLiveStatus;
      ConstraintLayout clLiveStatus = rootView.findViewById(id);
      if (clLiveStatus == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLiveStatusIcon;
      ImageView ivLiveStatusIcon = rootView.findViewById(id);
      if (ivLiveStatusIcon == null) {
        break missingId;
      }

      id = R.id.superplayer_gesture_progress;
      TCVolumeBrightnessProgressLayout superplayerGestureProgress = rootView.findViewById(id);
      if (superplayerGestureProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_back;
      ImageView superplayerIvBack = rootView.findViewById(id);
      if (superplayerIvBack == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_fullscreen;
      ImageView superplayerIvFullscreen = rootView.findViewById(id);
      if (superplayerIvFullscreen == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_more;
      // If the view at superplayer_iv_more is not an ImageView, this assignment throws a
      // ClassCastException rather than the missing-view error.
      ImageView superplayerIvMore = rootView.findViewById(id);
      if (superplayerIvMore == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_bottom;
      RelativeLayout superplayerLlBottom = rootView.findViewById(id);
      if (superplayerLlBottom == null) {
        break missingId;
      }

      id = R.id.superplayer_pb_live;
      ProgressBar superplayerPbLive = rootView.findViewById(id);
      if (superplayerPbLive == null) {
        break missingId;
      }

      id = R.id.superplayer_rl_top;
      RelativeLayout superplayerRlTop = rootView.findViewById(id);
      if (superplayerRlTop == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_title;
      TextView superplayerTvTitle = rootView.findViewById(id);
      if (superplayerTvTitle == null) {
        break missingId;
      }

      id = R.id.superplayer_video_progress_layout;
      TCVideoProgressLayout superplayerVideoProgressLayout = rootView.findViewById(id);
      if (superplayerVideoProgressLayout == null) {
        break missingId;
      }

      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = rootView.findViewById(id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvlTakeProgressLayout;
      TCVideoTakePlayLayout tvlTakeProgressLayout = rootView.findViewById(id);
      if (tvlTakeProgressLayout == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout, even though every child
      // was found.
      return new TikuVodLiveControllerWindowBinding((RelativeLayout) rootView, clLiveStatus,
          ivBackground, ivLiveStatusIcon, superplayerGestureProgress, superplayerIvBack,
          superplayerIvFullscreen, superplayerIvMore, superplayerLlBottom, superplayerPbLive,
          superplayerRlTop, superplayerTvTitle, superplayerVideoProgressLayout, tvLiveStatus,
          tvlTakeProgressLayout);
    }
    // For example, if only tvlTakeProgressLayout is absent, every earlier lookup passes, id is
    // left at R.id.tvlTakeProgressLayout, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
