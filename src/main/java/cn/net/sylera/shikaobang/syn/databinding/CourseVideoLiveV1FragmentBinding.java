/*
 * Binds the single SuperPlayerView in the course_video_live_v1_fragment layout, whose root must be
 * a ConstraintLayout. inflate builds the tree and hands its root to bind. bind looks up playView
 * and throws a NullPointerException naming its id if it is absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;

import com.tencent.liteav.demo.video.SuperPlayerView;

public final class CourseVideoLiveV1FragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SuperPlayerView playView;

  public CourseVideoLiveV1FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperPlayerView playView) {
    this.rootView = rootView;
    this.playView = playView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoLiveV1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoLiveV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view. Attaching happens only in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_video_live_v1_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoLiveV1FragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.playView;
      SuperPlayerView playView = rootView.findViewById(id);
      if (playView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new CourseVideoLiveV1FragmentBinding((ConstraintLayout) rootView, playView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
