/*
 * Gives typed access to the video layout: a ConstraintLayout root holding one SuperPlayerView.
 * inflate builds the layout and passes its root to bind. bind returns an instance, or throws
 * naming the player's id if the player is not in the tree.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;

import com.tencent.liteav.demo.play.SuperPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VideoFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The player view found under the root; bind does not set it up beyond the lookup.
   */
  @NonNull
  public final SuperPlayerView itemSuperPlayer;

  /**
   * Stores both references as given; bind confirms that the player exists.
   */
  public VideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperPlayerView itemSuperPlayer) {
    this.rootView = rootView;
    this.itemSuperPlayer = itemSuperPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This file uses a single R class for both the layout and the id.
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemSuperPlayer;
      SuperPlayerView itemSuperPlayer = rootView.findViewById(id);
      if (itemSuperPlayer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new VideoFragmentBinding((ConstraintLayout) rootView, itemSuperPlayer);
    }
    // Only itemSuperPlayer can be missing here, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
