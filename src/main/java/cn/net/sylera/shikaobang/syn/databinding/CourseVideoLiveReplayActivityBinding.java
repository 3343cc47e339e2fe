/*
 * Binds the replay-activity layout, rooted at a TikuLineLayout, to ten typed fields: a player
 * view, a download button with a Group and status text, a list, title and name texts, a nested
 * scroll view and a web view. inflate creates the tree with the parent used only for layout
 * params, adds it to the parent when asked, and passes it to bind. bind looks up each id in field
 * order and either builds the holder from all ten views or throws naming the first id not found.
 * Fields are final and set once, so a holder never changes after construction.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import com.tencent.liteav.demo.video.SuperPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view Binding object that can be used to bind to layout
 * <code>course_video_live_replay_activity.xml</code>.
 */
public final class CourseVideoLiveReplayActivityBinding implements ViewBinding {
  @NonNull
  public final TikuLineLayout rootView;

  /**
   * Kept as a plain View, so bind does no cast for it and a view of any class with this id is
   * accepted.
   */
  @NonNull
  public final View btnLiveDownload;

  /**
   * A constraintlayout Group applies visibility changes to every view it lists in the layout, so
   * those views can be shown or hidden together through this field.
   */
  @NonNull
  public final Group groupLiveDownload;

  @NonNull
  public final TikuImageView ivDownload;

  @NonNull
  public final SuperPlayerView playView;

  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final TikuTextView tvGroupTitle;

  @NonNull
  public final TikuTextView tvVideoDownloadStatus;

  @NonNull
  public final TikuTextView tvVideoName;

  @NonNull
  public final NestedScrollView videoPlayScroll;

  @NonNull
  public final TiKuWebView webVideoIntro;

  public CourseVideoLiveReplayActivityBinding(@NonNull TikuLineLayout rootView,
      @NonNull View btnLiveDownload, @NonNull Group groupLiveDownload, @NonNull TikuImageView ivDownload,
      @NonNull SuperPlayerView playView, @NonNull RecyclerView rvGroupList, @NonNull TikuTextView tvGroupTitle,
      @NonNull TikuTextView tvVideoDownloadStatus, @NonNull TikuTextView tvVideoName,
      @NonNull NestedScrollView videoPlayScroll, @NonNull TiKuWebView webVideoIntro) {
    this.rootView = rootView;
    this.btnLiveDownload = btnLiveDownload;
    this.groupLiveDownload = groupLiveDownload;
    this.ivDownload = ivDownload;
    this.playView = playView;
    this.rvGroupList = rvGroupList;
    this.tvGroupTitle = tvGroupTitle;
    this.tvVideoDownloadStatus = tvVideoDownloadStatus;
    this.tvVideoName = tvVideoName;
    this.videoPlayScroll = videoPlayScroll;
    this.webVideoIntro = webVideoIntro;
  }

  @Override
  @NonNull
  public TikuLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoLiveReplayActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached tree; with no parent the root gets no layout params from a container, and
    // the caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoLiveReplayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the next step, so passing
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_video_live_replay_activity, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoLiveReplayActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Each lookup stores its id before searching so the code after the block knows which view
    // failed; a full set of views returns from inside, skipping the throw.
    missingId: {
      id = R.id.btnLiveDownload;
      View btnLiveDownload = rootView.findViewById(id);
      if (btnLiveDownload == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.groupLiveDownload;
      Group groupLiveDownload = (Group) rootView.findViewById(id);
      if (groupLiveDownload == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      TikuImageView ivDownload = (TikuImageView) rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.playView;
      // If this id belongs to a view of another class, the cast throws ClassCastException rather
      // than the missing-view error.
      SuperPlayerView playView = (SuperPlayerView) rootView.findViewById(id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.rvGroupList;
      RecyclerView rvGroupList = (RecyclerView) rootView.findViewById(id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TikuTextView tvGroupTitle = (TikuTextView) rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoDownloadStatus;
      TikuTextView tvVideoDownloadStatus = (TikuTextView) rootView.findViewById(id);
      if (tvVideoDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TikuTextView tvVideoName = (TikuTextView) rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.videoPlayScroll;
      NestedScrollView videoPlayScroll = (NestedScrollView) rootView.findViewById(id);
      if (videoPlayScroll == null) {
        break missingId;
      }

      id = R.id.webVideoIntro;
      TiKuWebView webVideoIntro = (TiKuWebView) rootView.findViewById(id);
      if (webVideoIntro == null) {
        break missingId;
      }

      // The root is cast to TikuLineLayout, so bind must get the layout's own root view.
      return new CourseVideoLiveReplayActivityBinding((TikuLineLayout) rootView, btnLiveDownload,
          groupLiveDownload, ivDownload, playView, rvGroupList, tvGroupTitle,
          tvVideoDownloadStatus, tvVideoName, videoPlayScroll, webVideoIntro);
    }
    // For example, if only webVideoIntro is absent, the nine earlier lookups succeed, id ends as
    // webVideoIntro's id, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
