/*
 * Binds the course_video_live_trtc_voice_fragment layout's views to final, typed fields. The two
 * inflate overloads create the view tree and pass its root to bind, and bind can also be called
 * alone on a tree inflated elsewhere. bind finds 14 child views by id in a fixed order, all from
 * this package's R class, and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRecyclerView;

public final class CourseVideoLiveTrtcVoiceFragmentBinding implements ViewBinding {
  /**
   * Filled by casting the root passed to bind, so the layout's top view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTextView btnMic;

  @NonNull
  public final TikuTextView btnVoiceMicrophone;

  @NonNull
  public final TikuImageView ivVoiceEmptyUser;

  @NonNull
  public final TikuImageView ivVoiceEmptyUserTip;

  @NonNull
  public final TikuImageView ivVoiceNotOpen;

  @NonNull
  public final LinearLayout llMicBottom;

  @NonNull
  public final LinearLayout lyVoiceEmpty;

  /**
   * Unlike the other ly fields this one is a ConstraintLayout, so bind throws ClassCastException
   * if the view under that id has another type.
   */
  @NonNull
  public final ConstraintLayout lyVoiceList;

  @NonNull
  public final LinearLayout lyVoiceNotOpen;

  /**
   * Typed as the app's CommonRecyclerView, so the layout must use that class or a subclass for
   * this id.
   */
  @NonNull
  public final CommonRecyclerView rvMicList;

  @NonNull
  public final TikuTextView tvUserCount;

  @NonNull
  public final TikuTextView tvVoiceEmptyUserTip;

  @NonNull
  public final TikuTextView tvVoiceEmptyUserTitle;

  @NonNull
  public final TikuTextView tvVoiceNotOpen;

  /**
   * Takes views as already found and does no null checks, which bind supplies before calling it.
   */
  public CourseVideoLiveTrtcVoiceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TikuTextView btnMic, @NonNull TikuTextView btnVoiceMicrophone,
      @NonNull TikuImageView ivVoiceEmptyUser, @NonNull TikuImageView ivVoiceEmptyUserTip,
      @NonNull TikuImageView ivVoiceNotOpen, @NonNull LinearLayout llMicBottom,
      @NonNull LinearLayout lyVoiceEmpty, @NonNull ConstraintLayout lyVoiceList,
      @NonNull LinearLayout lyVoiceNotOpen, @NonNull CommonRecyclerView rvMicList,
      @NonNull TikuTextView tvUserCount, @NonNull TikuTextView tvVoiceEmptyUserTip,
      @NonNull TikuTextView tvVoiceEmptyUserTitle, @NonNull TikuTextView tvVoiceNotOpen) {
    this.rootView = rootView;
    this.btnMic = btnMic;
    this.btnVoiceMicrophone = btnVoiceMicrophone;
    this.ivVoiceEmptyUser = ivVoiceEmptyUser;
    this.ivVoiceEmptyUserTip = ivVoiceEmptyUserTip;
    this.ivVoiceNotOpen = ivVoiceNotOpen;
    this.llMicBottom = llMicBottom;
    this.lyVoiceEmpty = lyVoiceEmpty;
    this.lyVoiceList = lyVoiceList;
    this.lyVoiceNotOpen = lyVoiceNotOpen;
    this.rvMicList = rvMicList;
    this.tvUserCount = tvUserCount;
    this.tvVoiceEmptyUserTip = tvVoiceEmptyUserTip;
    this.tvVoiceEmptyUserTitle = tvVoiceEmptyUserTitle;
    this.tvVoiceNotOpen = tvVoiceNotOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoLiveTrtcVoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoLiveTrtcVoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs. parent
    // serves here only as a source of layout parameters.
    View root = inflater.inflate(R.layout.course_video_live_trtc_voice_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, and the root is added after
      // inflation finishes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoLiveTrtcVoiceFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    // id is set before each lookup, so when a search fails it still holds the failing id. Success
    // returns from inside the block.
    missingId: {
      id = R.id.btnMic;
      // Searches the root and all its descendants, returning the first view with this id. A view
      // of another type under the id throws ClassCastException here.
      TikuTextView btnMic = rootView.findViewById(id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnVoiceMicrophone;
      TikuTextView btnVoiceMicrophone = rootView.findViewById(id);
      if (btnVoiceMicrophone == null) {
        break missingId;
      }

      id = R.id.ivVoiceEmptyUser;
      TikuImageView ivVoiceEmptyUser = rootView.findViewById(id);
      if (ivVoiceEmptyUser == null) {
        break missingId;
      }

      id = R.id.ivVoiceEmptyUserTip;
      TikuImageView ivVoiceEmptyUserTip = rootView.findViewById(id);
      if (ivVoiceEmptyUserTip == null) {
        break missingId;
      }

      id = R.id.ivVoiceNotOpen;
      TikuImageView ivVoiceNotOpen = rootView.findViewById(id);
      if (ivVoiceNotOpen == null) {
        break missingId;
      }

      id = R.id.llMicBottom;
      LinearLayout llMicBottom = rootView.findViewById(id);
      if (llMicBottom == null) {
        break missingId;
      }

      id = R.id.lyVoiceEmpty;
      LinearLayout lyVoiceEmpty = rootView.findViewById(id);
      if (lyVoiceEmpty == null) {
        break missingId;
      }

      id = R.id.lyVoiceList;
      ConstraintLayout lyVoiceList = rootView.findViewById(id);
      if (lyVoiceList == null) {
        break missingId;
      }

      id = R.id.lyVoiceNotOpen;
      LinearLayout lyVoiceNotOpen = rootView.findViewById(id);
      if (lyVoiceNotOpen == null) {
        break missingId;
      }

      id = R.id.rvMicList;
      CommonRecyclerView rvMicList = rootView.findViewById(id);
      if (rvMicList == null) {
        break missingId;
      }

      id = R.id.tvUserCount;
      TikuTextView tvUserCount = rootView.findViewById(id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.tvVoiceEmptyUserTip;
      TikuTextView tvVoiceEmptyUserTip = rootView.findViewById(id);
      if (tvVoiceEmptyUserTip == null) {
        break missingId;
      }

      id = R.id.tvVoiceEmptyUserTitle;
      TikuTextView tvVoiceEmptyUserTitle = rootView.findViewById(id);
      if (tvVoiceEmptyUserTitle == null) {
        break missingId;
      }

      id = R.id.tvVoiceNotOpen;
      TikuTextView tvVoiceNotOpen = rootView.findViewById(id);
      if (tvVoiceNotOpen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // lookup has already passed.
      return new CourseVideoLiveTrtcVoiceFragmentBinding((LinearLayout) rootView, btnMic,
          btnVoiceMicrophone, ivVoiceEmptyUser, ivVoiceEmptyUserTip, ivVoiceNotOpen, llMicBottom,
          lyVoiceEmpty, lyVoiceList, lyVoiceNotOpen, rvMicList, tvUserCount, tvVoiceEmptyUserTip,
          tvVoiceEmptyUserTitle, tvVoiceNotOpen);
    }
    // Resolves the id to its full resource name. An id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
