/*
 * Gives typed access to the replay-fragment layout, rooted at a TikuLineLayout, through nine final
 * fields: a download button, a constraintlayout Group, a download icon and status text, a list
 * with its title, a nested scroll view and a web view. inflate builds the tree detached, attaches
 * it only when asked, and hands it to bind. bind checks the ids one at a time in field order and
 * throws on the first one it cannot find, so a holder exists only when every view was found.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view Binding object that can be used to bind to layout
 * <code>course_video_live_replay_fragment.xml</code>.
 */
public final class CourseVideoLiveReplayFragmentBinding implements ViewBinding {
  @NonNull
  public final TikuLineLayout rootView;

  /**
   * Typed as a plain View, so no cast is done and any view class carrying this id is accepted.
   */
  @NonNull
  public final View btnLiveDownload;

  /**
   * Changing this Group's visibility changes every view it references in the layout at once.
   */
  @NonNull
  public final Group groupDownload;

  @NonNull
  public final TikuImageView ivDownload;

  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final TikuTextView tvGroupTitle;

  @NonNull
  public final TikuTextView tvVideoDownloadStatus;

  @NonNull
  public final NestedScrollView videoPlayScroll;

  @NonNull
  public final TiKuWebView webVideoIntro;

  public CourseVideoLiveReplayFragmentBinding(@NonNull TikuLineLayout rootView,
      @NonNull View btnLiveDownload, @NonNull Group groupDownload, @NonNull TikuImageView ivDownload,
      @NonNull RecyclerView rvGroupList, @NonNull TikuTextView tvGroupTitle,
      @NonNull TikuTextView tvVideoDownloadStatus, @NonNull NestedScrollView videoPlayScroll,
      @NonNull TiKuWebView webVideoIntro) {
    this.rootView = rootView;
    this.btnLiveDownload = btnLiveDownload;
    this.groupDownload = groupDownload;
    this.ivDownload = ivDownload;
    this.rvGroupList = rvGroupList;
    this.tvGroupTitle = tvGroupTitle;
    this.tvVideoDownloadStatus = tvVideoDownloadStatus;
    this.videoPlayScroll = videoPlayScroll;
    this.webVideoIntro = webVideoIntro;
  }

  @Override
  @NonNull
  public TikuLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoLiveReplayFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attachment; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoLiveReplayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, with the parent used only for layout params; when
    // attachToParent is true a non-null parent is required, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_video_live_replay_fragment, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoLiveReplayFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Leaving the block with break lands on the throw below with id still set to the failed
    // lookup, while finding all views returns from inside.
    missingId: {
      id = R.id.btnLiveDownload;
      View btnLiveDownload = rootView.findViewById(id);
      if (btnLiveDownload == null) {
        break missingId;
      }

      id = R.id.groupDownload;
      // Each cast assumes the id names a view of that class; a mismatch throws ClassCastException
      // instead of the missing-view error.
      Group groupDownload = (Group) rootView.findViewById(id);
      if (groupDownload == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      TikuImageView ivDownload = (TikuImageView) rootView.findViewById(id);
      if (ivDownload == null) {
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

      // The root is cast to TikuLineLayout, so the view passed in must be the layout's root.
      return new CourseVideoLiveReplayFragmentBinding((TikuLineLayout) rootView, btnLiveDownload,
          groupDownload, ivDownload, rvGroupList, tvGroupTitle, tvVideoDownloadStatus,
          videoPlayScroll, webVideoIntro);
    }
    // For example, if groupDownload is missing, the search stops after btnLiveDownload, and the
    // message names groupDownload even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
