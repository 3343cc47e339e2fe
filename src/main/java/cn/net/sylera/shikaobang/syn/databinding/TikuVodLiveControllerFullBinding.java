/*
 * Binds the tiku_vod_live_controller_full layout to typed, final fields so callers can reach its
 * children without their own lookups. Both inflate overloads end in bind, and bind can also be
 * called on a view that already holds this layout. bind looks up eighteen required children by id
 * in a fixed order, then passes them with the root to the constructor. If any child is absent,
 * bind stops at that id and throws a NullPointerException naming its resource, so a partly filled
 * binding is never returned.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;

import com.tencent.liteav.demo.video.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.video.view.TCVodMoreView;
import com.tencent.liteav.demo.video.view.TCVodQualityView;
import com.tencent.liteav.demo.video.view.TCVolumeBrightnessProgressLayout;

public final class TikuVodLiveControllerFullBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; bind fills it by casting the view it was
   * given to RelativeLayout.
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

  /**
   * Typed LinearLayout here, while the window binding types the same superplayer_iv_more id as an
   * ImageView, so the two layouts differ at this id.
   */
  @NonNull
  public final LinearLayout superplayerIvMore;

  @NonNull
  public final ImageView superplayerLargeIvWaterMark;

  /**
   * Typed ConstraintLayout here, while the window binding types superplayer_ll_bottom as a
   * RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout superplayerLlBottom;

  @NonNull
  public final ProgressBar superplayerPbLive;

  @NonNull
  public final RelativeLayout superplayerRlTop;

  @NonNull
  public final LinearLayout superplayerRlTopBack;

  @NonNull
  public final TextView superplayerTvBackToLive;

  @NonNull
  public final TextView superplayerTvTitle;

  @NonNull
  public final TCVideoProgressLayout superplayerVideoProgressLayout;

  @NonNull
  public final TCVodMoreView superplayerVodMore;

  @NonNull
  public final TCVodQualityView superplayerVodQuality;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final SwitchCompat viewSwitchBtn;

  /**
   * Stores each reference exactly as given and checks nothing; only bind guarantees that every
   * argument is non-null and comes from one view tree.
   */
  public TikuVodLiveControllerFullBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clLiveStatus, @NonNull ImageView ivBackground, @NonNull ImageView ivLiveStatusIcon,
      @NonNull TCVolumeBrightnessProgressLayout superplayerGestureProgress,
      @NonNull ImageView superplayerIvBack, @NonNull LinearLayout superplayerIvMore,
      @NonNull ImageView superplayerLargeIvWaterMark, @NonNull ConstraintLayout superplayerLlBottom,
      @NonNull ProgressBar superplayerPbLive, @NonNull RelativeLayout superplayerRlTop,
      @NonNull LinearLayout superplayerRlTopBack, @NonNull TextView superplayerTvBackToLive,
      @NonNull TextView superplayerTvTitle,
      @NonNull TCVideoProgressLayout superplayerVideoProgressLayout,
      @NonNull TCVodMoreView superplayerVodMore, @NonNull TCVodQualityView superplayerVodQuality,
      @NonNull TextView tvLiveStatus, @NonNull SwitchCompat viewSwitchBtn) {
    this.rootView = rootView;
    this.clLiveStatus = clLiveStatus;
    this.ivBackground = ivBackground;
    this.ivLiveStatusIcon = ivLiveStatusIcon;
    this.superplayerGestureProgress = superplayerGestureProgress;
    this.superplayerIvBack = superplayerIvBack;
    this.superplayerIvMore = superplayerIvMore;
    this.superplayerLargeIvWaterMark = superplayerLargeIvWaterMark;
    this.superplayerLlBottom = superplayerLlBottom;
    this.superplayerPbLive = superplayerPbLive;
    this.superplayerRlTop = superplayerRlTop;
    this.superplayerRlTopBack = superplayerRlTopBack;
    this.superplayerTvBackToLive = superplayerTvBackToLive;
    this.superplayerTvTitle = superplayerTvTitle;
    this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
    this.superplayerVodMore = superplayerVodMore;
    this.superplayerVodQuality = superplayerVodQuality;
    this.tvLiveStatus = tvLiveStatus;
    this.viewSwitchBtn = viewSwitchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call, so it can be added to or removed from a parent
    // like any other view.
    return rootView;
  }

  @NonNull
  public static TikuVodLiveControllerFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached, and no parent supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuVodLiveControllerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so the parent only supplies layout params; the
    // explicit addView below does any attaching, and bind then runs on the root in both cases.
    View root = inflater.inflate(R.layout.tiku_vod_live_controller_full, parent, false);
    // A true flag with a null parent reaches parent.addView and throws a NullPointerException, so
    // attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuVodLiveControllerFullBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; the block's return is reached only when all lookups succeed, so the code after the
    // block runs only on failure.
    missingId: {
      // Lookups run in this order, so when several children are missing, only the first in the
      // sequence is reported; for example, if clLiveStatus and viewSwitchBtn are both absent, the
      // message names clLiveStatus.
      id = R.id.clLiveStatus;
      // findViewById searches the root and all its descendants, so a match at any depth satisfies
      // the lookup, and a view of another class under this id fails the assignment with a
      // ClassCastException.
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

      id = R.id.superplayer_iv_more;
      LinearLayout superplayerIvMore = rootView.findViewById(id);
      if (superplayerIvMore == null) {
        break missingId;
      }

      id = R.id.superplayer_large_iv_water_mark;
      ImageView superplayerLargeIvWaterMark = rootView.findViewById(id);
      if (superplayerLargeIvWaterMark == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_bottom;
      ConstraintLayout superplayerLlBottom = rootView.findViewById(id);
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

      id = R.id.superplayer_rl_top_back;
      LinearLayout superplayerRlTopBack = rootView.findViewById(id);
      if (superplayerRlTopBack == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_back_to_live;
      TextView superplayerTvBackToLive = rootView.findViewById(id);
      if (superplayerTvBackToLive == null) {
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

      id = R.id.superplayer_vod_more;
      TCVodMoreView superplayerVodMore = rootView.findViewById(id);
      if (superplayerVodMore == null) {
        break missingId;
      }

      id = R.id.superplayer_vod_quality;
      TCVodQualityView superplayerVodQuality = rootView.findViewById(id);
      if (superplayerVodQuality == null) {
        break missingId;
      }

      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = rootView.findViewById(id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.viewSwitchBtn;
      SwitchCompat viewSwitchBtn = rootView.findViewById(id);
      if (viewSwitchBtn == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws a
      // ClassCastException here, after every child was found.
      return new TikuVodLiveControllerFullBinding((RelativeLayout) rootView, clLiveStatus,
          ivBackground, ivLiveStatusIcon, superplayerGestureProgress, superplayerIvBack,
          superplayerIvMore, superplayerLargeIvWaterMark, superplayerLlBottom, superplayerPbLive,
          superplayerRlTop, superplayerRlTopBack, superplayerTvBackToLive, superplayerTvTitle,
          superplayerVideoProgressLayout, superplayerVodMore, superplayerVodQuality, tvLiveStatus,
          viewSwitchBtn);
    }
    // getResourceName turns the numeric id left from the failed lookup into its full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
