/*
 * Binds the tiku_vod_live_v2_view layout, whose tree holds both a LiveTCControllerFullScreen and a
 * LiveControllerWindow beside the chat list, the seek bar and the containers. inflate loads the
 * root detached, adds it to the parent only when asked, and passes it to bind. bind requires all
 * eight children and throws a NullPointerException naming the first missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.vod.controller.LiveControllerWindow;
import cn.net.sylera.shikaobang.syn.vod.controller.LiveTCControllerFullScreen;
import cn.net.sylera.shikaobang.syn.vod.widget.LiveChatRecyclerView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public final class TikuVodLiveV2ViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout boardViewContainer;

  @NonNull
  public final FrameLayout flChatGroup;

  @NonNull
  public final LiveChatRecyclerView rvChatList;

  @NonNull
  public final ProgressBar superplayerBottomSeekBar;

  /**
   * Both controller fields are filled from the same tree, so a caller holding this binding can
   * reach either controller without a further lookup.
   */
  @NonNull
  public final LiveTCControllerFullScreen superplayerControllerLarge;

  @NonNull
  public final LiveControllerWindow superplayerControllerSmall;

  @NonNull
  public final FrameLayout teacherGroup;

  @NonNull
  public final TXCloudVideoView teacherVodView;

  /**
   * Keeps the references as passed; no lookup or null check happens here, only in bind.
   */
  public TikuVodLiveV2ViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout boardViewContainer, @NonNull FrameLayout flChatGroup,
      @NonNull LiveChatRecyclerView rvChatList, @NonNull ProgressBar superplayerBottomSeekBar,
      @NonNull LiveTCControllerFullScreen superplayerControllerLarge,
      @NonNull LiveControllerWindow superplayerControllerSmall, @NonNull FrameLayout teacherGroup,
      @NonNull TXCloudVideoView teacherVodView) {
    this.rootView = rootView;
    this.boardViewContainer = boardViewContainer;
    this.flChatGroup = flChatGroup;
    this.rvChatList = rvChatList;
    this.superplayerBottomSeekBar = superplayerBottomSeekBar;
    this.superplayerControllerLarge = superplayerControllerLarge;
    this.superplayerControllerSmall = superplayerControllerSmall;
    this.teacherGroup = teacherGroup;
    this.teacherVodView = teacherVodView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuVodLiveV2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuVodLiveV2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching is done by the addView that
    // follows.
    View root = inflater.inflate(R.layout.tiku_vod_live_v2_view, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuVodLiveV2ViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id at the lookup that failed; success returns inside the block, so the
    // lines after it handle only the failure.
    missingId: {
      id = R.id.board_view_container;
      FrameLayout boardViewContainer = rootView.findViewById(id);
      if (boardViewContainer == null) {
        break missingId;
      }

      id = R.id.flChatGroup;
      FrameLayout flChatGroup = rootView.findViewById(id);
      if (flChatGroup == null) {
        break missingId;
      }

      id = R.id.rvChatList;
      LiveChatRecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.superplayer_bottom_seek_bar;
      ProgressBar superplayerBottomSeekBar = rootView.findViewById(id);
      if (superplayerBottomSeekBar == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_large;
      // A view of another class under superplayer_controller_large fails here with a
      // ClassCastException instead of reaching the missing-id message.
      LiveTCControllerFullScreen superplayerControllerLarge = rootView.findViewById(id);
      if (superplayerControllerLarge == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_small;
      LiveControllerWindow superplayerControllerSmall = rootView.findViewById(id);
      if (superplayerControllerSmall == null) {
        break missingId;
      }

      id = R.id.teacherGroup;
      FrameLayout teacherGroup = rootView.findViewById(id);
      if (teacherGroup == null) {
        break missingId;
      }

      id = R.id.teacherVodView;
      TXCloudVideoView teacherVodView = rootView.findViewById(id);
      if (teacherVodView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new TikuVodLiveV2ViewBinding((RelativeLayout) rootView, boardViewContainer,
          flChatGroup, rvChatList, superplayerBottomSeekBar, superplayerControllerLarge,
          superplayerControllerSmall, teacherGroup, teacherVodView);
    }
    // Converts the failed id into its resource name for the exception text, so the log shows which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
