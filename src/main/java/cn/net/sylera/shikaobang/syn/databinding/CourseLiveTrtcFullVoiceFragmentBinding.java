/*
 * Binds the views of the course_live_trtc_full_voice_fragment layout to typed fields, so callers
 * reach each one without repeating lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the fourteen required children by id in a fixed order and then
 * either builds the binding or throws, naming the first id it could not find. The finished object
 * only holds references, and getRoot returns the LinearLayout root.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once in the constructor. A normal instance comes from bind, where both
 * inflate overloads end up.
 */
public final class CourseLiveTrtcFullVoiceFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a root of any
   * other class fails with a ClassCastException before any field is set.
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

  @NonNull
  public final ConstraintLayout lyVoiceList;

  @NonNull
  public final LinearLayout lyVoiceNotOpen;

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

  public CourseLiveTrtcFullVoiceFragmentBinding(@NonNull LinearLayout rootView,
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
  public static CourseLiveTrtcFullVoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build LayoutParams, so the
    // root's layout_ attributes take no effect until the root is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLiveTrtcFullVoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent. It also returns the layout root itself rather than the parent, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.course_live_trtc_full_voice_fragment, parent, false);
    // attachToParent true needs a non-null parent. The root is added before bind runs, so if a
    // child is missing the exception is thrown after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLiveTrtcFullVoiceFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each break skips the return and lands after the block, where id still holds the id of the
    // lookup that just failed.
    missingId: {
      id = R.id.btnMic;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view with this id but a different class throws ClassCastException instead of
      // breaking.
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

      // Reached only when all fourteen lookups returned non-null.
      return new CourseLiveTrtcFullVoiceFragmentBinding((LinearLayout) rootView, btnMic,
          btnVoiceMicrophone, ivVoiceEmptyUser, ivVoiceEmptyUserTip, ivVoiceNotOpen, llMicBottom,
          lyVoiceEmpty, lyVoiceList, lyVoiceNotOpen, rvMicList, tvUserCount, tvVoiceEmptyUserTip,
          tvVoiceEmptyUserTitle, tvVoiceNotOpen);
    }
    // Example: if btnMic is found but btnVoiceMicrophone is not, id is R.id.btnVoiceMicrophone.
    // The message then carries that id's full name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it. A missing view is
    // reported the first time the binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
