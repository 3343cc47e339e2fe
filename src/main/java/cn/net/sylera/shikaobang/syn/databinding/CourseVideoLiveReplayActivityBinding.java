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

import com.tencent.liteav.demo.video.SuperPlayerView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * A view Binding object that can be used to bind to layout
 * <code>course_video_live_replay_activity.xml</code>.
 */
public final class CourseVideoLiveReplayActivityBinding implements c {
  @j0
  public final TikuLineLayout rootView;

  /**
   * Kept as a plain View, so the layout may use any view type for it. Every other field is cast
   * and must match its declared class.
   */
  @j0
  public final View btnLiveDownload;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references, not to
   * an area of its own.
   */
  @j0
  public final Group groupLiveDownload;

  @j0
  public final TikuImageView ivDownload;

  @j0
  public final SuperPlayerView playView;

  @j0
  public final RecyclerView rvGroupList;

  @j0
  public final TikuTextView tvGroupTitle;

  @j0
  public final TikuTextView tvVideoDownloadStatus;

  @j0
  public final TikuTextView tvVideoName;

  @j0
  public final NestedScrollView videoPlayScroll;

  @j0
  public final TiKuWebView webVideoIntro;

  public CourseVideoLiveReplayActivityBinding(@j0 TikuLineLayout rootView,
      @j0 View btnLiveDownload, @j0 Group groupLiveDownload, @j0 TikuImageView ivDownload,
      @j0 SuperPlayerView playView, @j0 RecyclerView rvGroupList, @j0 TikuTextView tvGroupTitle,
      @j0 TikuTextView tvVideoDownloadStatus, @j0 TikuTextView tvVideoName,
      @j0 NestedScrollView videoPlayScroll, @j0 TiKuWebView webVideoIntro) {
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
  @j0
  public TikuLineLayout getRoot() {
    return rootView;
  }

  @j0
  public static CourseVideoLiveReplayActivityBinding inflate(
      @j0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0
  public static CourseVideoLiveReplayActivityBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout parameters. A null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_video_live_replay_activity, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ten views in the fixed order below and throws a NullPointerException naming the first
   * one missing; later ids are not checked. The root must be a TikuLineLayout.
   */
  @j0
  public static CourseVideoLiveReplayActivityBinding bind(@j0 View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // id is reassigned before every lookup, so breaking out of this block always leaves the id of
    // the view just found missing.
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

      return new CourseVideoLiveReplayActivityBinding((TikuLineLayout) rootView, btnLiveDownload,
          groupLiveDownload, ivDownload, playView, rvGroupList, tvGroupTitle,
          tvVideoDownloadStatus, tvVideoName, videoPlayScroll, webVideoIntro);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
