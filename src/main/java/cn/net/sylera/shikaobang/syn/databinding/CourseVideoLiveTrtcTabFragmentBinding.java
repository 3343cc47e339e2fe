/*
 * Binds the views of the course_video_live_trtc_tab_fragment layout to final, typed fields so
 * callers can reach them without repeated lookups. Callers either go through one of the inflate
 * overloads, which create the tree and hand its root to bind, or pass an already inflated root
 * straight to bind. bind finds each of the 28 child views by id in a fixed order and builds the
 * binding only when every one is present. The first missing view ends the lookup with a
 * NullPointerException naming its resource. Because the fields are final, a binding always refers
 * to the views of the one tree it was built from.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.trtc.view.LiveTRTCRootView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while every other
 * field is a direct handle on one child view.
 */
public final class CourseVideoLiveTrtcTabFragmentBinding implements ViewBinding {
  /**
   * bind fills this by casting the root it is given, so the layout's top view must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTextView btnCloseTrct;

  /**
   * Held only as a plain View, so any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final View btnLiveDownload;

  @NonNull
  public final ConstraintLayout clLiveStatus;

  @NonNull
  public final ConstraintLayout clReplayLive;

  @NonNull
  public final ConstraintLayout clTrct;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references rather than
   * holding children of its own.
   */
  @NonNull
  public final Group groupDownload;

  @NonNull
  public final LinearLayout hsTrctUser;

  @NonNull
  public final TikuImageView ivCamera;

  @NonNull
  public final TikuImageView ivDownload;

  @NonNull
  public final TikuImageView ivLiveIcon;

  @NonNull
  public final TikuTextView ivLiveText;

  @NonNull
  public final TikuImageView ivMicrophone;

  @NonNull
  public final TikuImageView ivTeacherWeChat;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llMicrophone;

  @NonNull
  public final LinearLayout llTrctUser;

  @NonNull
  public final LinearLayout llVoiceTip;

  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final TikuTablayout tabCourseLive;

  @NonNull
  public final TikuTextView tvCamera;

  @NonNull
  public final TikuTextView tvGroupTitle;

  @NonNull
  public final TikuTextView tvLiveTime;

  @NonNull
  public final TikuTextView tvMicrophone;

  /**
   * The only plain TextView among the text fields here, while the others are TikuTextView.
   */
  @NonNull
  public final TextView tvTipText;

  @NonNull
  public final TikuTextView tvVideoDownloadStatus;

  @NonNull
  public final TikuTextView tvVideoName;

  /**
   * bind requires the view under this id to be exactly this class or a subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LiveTRTCRootView userLiveGroup;

  @NonNull
  public final ViewPager2 viewPageLive;

  /**
   * Stores each view as given without checking for null, so bind is the path that guarantees every
   * argument was actually found in the tree.
   */
  public CourseVideoLiveTrtcTabFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TikuTextView btnCloseTrct, @NonNull View btnLiveDownload,
      @NonNull ConstraintLayout clLiveStatus, @NonNull ConstraintLayout clReplayLive,
      @NonNull ConstraintLayout clTrct, @NonNull Group groupDownload,
      @NonNull LinearLayout hsTrctUser, @NonNull TikuImageView ivCamera,
      @NonNull TikuImageView ivDownload, @NonNull TikuImageView ivLiveIcon,
      @NonNull TikuTextView ivLiveText, @NonNull TikuImageView ivMicrophone,
      @NonNull TikuImageView ivTeacherWeChat, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llMicrophone, @NonNull LinearLayout llTrctUser,
      @NonNull LinearLayout llVoiceTip, @NonNull RecyclerView rvGroupList,
      @NonNull TikuTablayout tabCourseLive, @NonNull TikuTextView tvCamera,
      @NonNull TikuTextView tvGroupTitle, @NonNull TikuTextView tvLiveTime,
      @NonNull TikuTextView tvMicrophone, @NonNull TextView tvTipText,
      @NonNull TikuTextView tvVideoDownloadStatus, @NonNull TikuTextView tvVideoName,
      @NonNull LiveTRTCRootView userLiveGroup, @NonNull ViewPager2 viewPageLive) {
    this.rootView = rootView;
    this.btnCloseTrct = btnCloseTrct;
    this.btnLiveDownload = btnLiveDownload;
    this.clLiveStatus = clLiveStatus;
    this.clReplayLive = clReplayLive;
    this.clTrct = clTrct;
    this.groupDownload = groupDownload;
    this.hsTrctUser = hsTrctUser;
    this.ivCamera = ivCamera;
    this.ivDownload = ivDownload;
    this.ivLiveIcon = ivLiveIcon;
    this.ivLiveText = ivLiveText;
    this.ivMicrophone = ivMicrophone;
    this.ivTeacherWeChat = ivTeacherWeChat;
    this.llCamera = llCamera;
    this.llMicrophone = llMicrophone;
    this.llTrctUser = llTrctUser;
    this.llVoiceTip = llVoiceTip;
    this.rvGroupList = rvGroupList;
    this.tabCourseLive = tabCourseLive;
    this.tvCamera = tvCamera;
    this.tvGroupTitle = tvGroupTitle;
    this.tvLiveTime = tvLiveTime;
    this.tvMicrophone = tvMicrophone;
    this.tvTipText = tvTipText;
    this.tvVideoDownloadStatus = tvVideoDownloadStatus;
    this.tvVideoName = tvVideoName;
    this.userLiveGroup = userLiveGroup;
    this.viewPageLive = viewPageLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, never a new view.
    return rootView;
  }

  @NonNull
  public static CourseVideoLiveTrtcTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's XML layout parameters have no container
    // to be resolved against, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoLiveTrtcTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root. With true it
    // would return parent, and bind would then cast and search the wrong view. parent is still
    // passed so it can supply layout parameters.
    View root = inflater.inflate(R.layout.course_video_live_trtc_tab_fragment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws. The view is added at the end of parent's children.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static CourseVideoLiveTrtcTabFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    // id is assigned before each findViewById, so after a break it names the failing view rather
    // than the last one found. A fully successful run returns from inside the block and never
    // reaches the code after it.
    missingId: {
      id = R.id.btnCloseTrct;
      // findViewById searches rootView itself and all its descendants and returns the first match,
      // so a duplicate id earlier in the tree would bind that view instead.
      TikuTextView btnCloseTrct = rootView.findViewById(id);
      if (btnCloseTrct == null) {
        break missingId;
      }

      // This id and several below come from the R class of package cn.net.sylera.gpjiaoshi.syn
      // rather than this package's R. Each lookup finds a view only if the layout gives it that
      // exact id value.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.btnLiveDownload;
      View btnLiveDownload = rootView.findViewById(id);
      if (btnLiveDownload == null) {
        break missingId;
      }

      id = R.id.clLiveStatus;
      ConstraintLayout clLiveStatus = rootView.findViewById(id);
      if (clLiveStatus == null) {
        break missingId;
      }

      id = R.id.clReplayLive;
      ConstraintLayout clReplayLive = rootView.findViewById(id);
      if (clReplayLive == null) {
        break missingId;
      }

      id = R.id.clTrct;
      ConstraintLayout clTrct = rootView.findViewById(id);
      if (clTrct == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.groupDownload;
      Group groupDownload = rootView.findViewById(id);
      if (groupDownload == null) {
        break missingId;
      }

      id = R.id.hsTrctUser;
      LinearLayout hsTrctUser = rootView.findViewById(id);
      if (hsTrctUser == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      TikuImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.ivDownload;
      TikuImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.ivLiveIcon;
      TikuImageView ivLiveIcon = rootView.findViewById(id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.ivLiveText;
      TikuTextView ivLiveText = rootView.findViewById(id);
      if (ivLiveText == null) {
        break missingId;
      }

      id = R.id.ivMicrophone;
      TikuImageView ivMicrophone = rootView.findViewById(id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.ivTeacherWeChat;
      TikuImageView ivTeacherWeChat = rootView.findViewById(id);
      if (ivTeacherWeChat == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llMicrophone;
      LinearLayout llMicrophone = rootView.findViewById(id);
      if (llMicrophone == null) {
        break missingId;
      }

      id = R.id.llTrctUser;
      LinearLayout llTrctUser = rootView.findViewById(id);
      if (llTrctUser == null) {
        break missingId;
      }

      id = R.id.llVoiceTip;
      LinearLayout llVoiceTip = rootView.findViewById(id);
      if (llVoiceTip == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.rvGroupList;
      RecyclerView rvGroupList = rootView.findViewById(id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tabCourseLive;
      TikuTablayout tabCourseLive = rootView.findViewById(id);
      if (tabCourseLive == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TikuTextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvGroupTitle;
      TikuTextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvLiveTime;
      TikuTextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvMicrophone;
      TikuTextView tvMicrophone = rootView.findViewById(id);
      if (tvMicrophone == null) {
        break missingId;
      }

      // A view of any TextView type satisfies this lookup, unlike the TikuTextView lookups, which
      // need that class.
      id = R.id.tvTipText;
      TextView tvTipText = rootView.findViewById(id);
      if (tvTipText == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvVideoDownloadStatus;
      TikuTextView tvVideoDownloadStatus = rootView.findViewById(id);
      if (tvVideoDownloadStatus == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvVideoName;
      TikuTextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.userLiveGroup;
      LiveTRTCRootView userLiveGroup = rootView.findViewById(id);
      if (userLiveGroup == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.viewPageLive;
      ViewPager2 viewPageLive = rootView.findViewById(id);
      if (viewPageLive == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new CourseVideoLiveTrtcTabFragmentBinding((LinearLayout) rootView, btnCloseTrct,
          btnLiveDownload, clLiveStatus, clReplayLive, clTrct, groupDownload, hsTrctUser, ivCamera,
          ivDownload, ivLiveIcon, ivLiveText, ivMicrophone, ivTeacherWeChat, llCamera, llMicrophone,
          llTrctUser, llVoiceTip, rvGroupList, tabCourseLive, tvCamera, tvGroupTitle, tvLiveTime,
          tvMicrophone, tvTipText, tvVideoDownloadStatus, tvVideoName, userLiveGroup, viewPageLive);
    }
    // getResourceName returns the full package:type/entry name, and throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
