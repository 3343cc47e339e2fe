package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * A view Binding object that can be used to bind to layout
 * <code>course_video_live_replay_item.xml</code>.
 */
public final class CourseVideoLiveReplayItemBinding implements c {
  @j0
  public final ConstraintLayout rootView;

  @j0
  public final TikuImageView ivDownloadComplete;

  @j0
  public final TikuTextView tvTime;

  @j0
  public final TikuTextView tvTitle;

  public CourseVideoLiveReplayItemBinding(@j0 ConstraintLayout rootView,
      @j0 TikuImageView ivDownloadComplete, @j0 TikuTextView tvTime,
      @j0 TikuTextView tvTitle) {
    this.rootView = rootView;
    this.ivDownloadComplete = ivDownloadComplete;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @j0
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @j0
  public static CourseVideoLiveReplayItemBinding inflate(
      @j0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0
  public static CourseVideoLiveReplayItemBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only supplies layout parameters. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.course_video_live_replay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires ivDownloadComplete, tvTime and tvTitle in that order. The first missing one is named
   * in the NullPointerException, and a root other than ConstraintLayout fails the cast.
   */
  @j0
  public static CourseVideoLiveReplayItemBinding bind(@j0 View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // id is set before each lookup, so the single throw after the block reports the view that was
    // missing.
    missingId: {
      id = R.id.ivDownloadComplete;
      TikuImageView ivDownloadComplete = (TikuImageView) rootView.findViewById(id);
      if (ivDownloadComplete == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TikuTextView tvTime = (TikuTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TikuTextView tvTitle = (TikuTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CourseVideoLiveReplayItemBinding((ConstraintLayout) rootView, ivDownloadComplete,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
