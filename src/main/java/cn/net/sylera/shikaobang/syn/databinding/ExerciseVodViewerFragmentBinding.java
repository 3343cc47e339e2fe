/*
 * Binds the video viewer fragment layout: a ConstraintLayout root with a background view, a
 * SuperPlayerView player and a close image. inflate creates the tree and passes it to bind. bind
 * checks the three children by id in field order and stops at the first missing one with a
 * NullPointerException that carries that child's resource name. All references are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.imagepreview.widgets.BackgroundView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;

import com.tencent.liteav.demo.video.SuperPlayerView;

public final class ExerciseVodViewerFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BackgroundView background;

  @NonNull
  public final SuperPlayerView itemSuperPlayer;

  @NonNull
  public final TikuImageView ivClose;

  public ExerciseVodViewerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundView background, @NonNull SuperPlayerView itemSuperPlayer,
      @NonNull TikuImageView ivClose) {
    this.rootView = rootView;
    this.background = background;
    this.itemSuperPlayer = itemSuperPlayer;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseVodViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseVodViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from that
    // parent while bind still receives the root itself.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_vod_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseVodViewerFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.background;
      BackgroundView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // Unlike the ids on either side, this one is read from the shikaobang R class rather than
      // the imported one.
      id = cn.net.sylera.shikaobang.syn.R.id.itemSuperPlayer;
      SuperPlayerView itemSuperPlayer = rootView.findViewById(id);
      if (itemSuperPlayer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      TikuImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; if, for example, the player is found
      // but ivClose is absent, id holds R.id.ivClose and the exception names that id instead.
      return new ExerciseVodViewerFragmentBinding((ConstraintLayout) rootView, background,
          itemSuperPlayer, ivClose);
    }
    // getResourceName resolves against the root's resources and throws Resources.NotFoundException
    // for an id they do not know, which would replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
