/*
 * Binds a replay-list item layout, rooted at a ConstraintLayout, to a download-complete icon and
 * two text views for time and title. inflate creates the tree detached, adds it to the parent only
 * when asked, and passes it to bind. bind finds the three children in order and returns a holder
 * of final fields, or throws naming the first one missing.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view Binding object that can be used to bind to layout
 * <code>course_video_live_replay_item.xml</code>.
 */
public final class CourseVideoLiveReplayItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivDownloadComplete;

  @NonNull
  public final TikuTextView tvTime;

  @NonNull
  public final TikuTextView tvTitle;

  public CourseVideoLiveReplayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivDownloadComplete, @NonNull TikuTextView tvTime,
      @NonNull TikuTextView tvTitle) {
    this.rootView = rootView;
    this.ivDownloadComplete = ivDownloadComplete;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoLiveReplayItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoLiveReplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must not be null,
    // or addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.course_video_live_replay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoLiveReplayItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Lookups run icon, time, title; if both tvTime and tvTitle are missing, the search stops at
    // tvTime and only that id is reported.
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

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new CourseVideoLiveReplayItemBinding((ConstraintLayout) rootView, ivDownloadComplete,
          tvTime, tvTitle);
    }
    // Reached only after a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
