package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;

import com.tencent.liteav.demo.video.SuperPlayerView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for video_fragment, which holds a single required player view.
 */
public final class VideoFragmentBinding implements c {
  @j0
  public final ConstraintLayout rootView;

  @j0
  public final SuperPlayerView itemSuperPlayer;

  public VideoFragmentBinding(@j0 ConstraintLayout rootView,
      @j0 SuperPlayerView itemSuperPlayer) {
    this.rootView = rootView;
    this.itemSuperPlayer = itemSuperPlayer;
  }

  @Override
  @j0
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @j0
  public static VideoFragmentBinding inflate(@j0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0
  public static VideoFragmentBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // Every id in this file, including the layout, comes from the shikaobang R class.
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws with the id of itemSuperPlayer if the layout lacks it. The root must be a
   * ConstraintLayout for the later cast.
   */
  @j0
  public static VideoFragmentBinding bind(@j0 View rootView) {
    int id;
    missingId: {
      id = R.id.itemSuperPlayer;
      SuperPlayerView itemSuperPlayer = rootView.findViewById(id);
      if (itemSuperPlayer == null) {
        break missingId;
      }

      return new VideoFragmentBinding((ConstraintLayout) rootView, itemSuperPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
