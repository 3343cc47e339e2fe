/*
 * Binds a list-item layout whose root is a TikuLineLayout holding an icon and three text views.
 * inflate creates the item detached, adds it to the parent only on request, and returns bind's
 * result. bind finds the icon, number, status and title in that order and fails fast with the
 * missing view's resource name.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PracticeexamitemlistItemBinding implements ViewBinding {
  /**
   * Typed as TikuLineLayout rather than a ConstraintLayout, and getRoot returns this narrower
   * type.
   */
  @NonNull
  public final TikuLineLayout rootView;

  @NonNull
  public final TikuImageView ivExamIcon;

  @NonNull
  public final TikuTextView tvExamNum;

  @NonNull
  public final TikuTextView tvExamStatus;

  @NonNull
  public final TikuTextView tvExamTitle;

  public PracticeexamitemlistItemBinding(@NonNull TikuLineLayout rootView,
      @NonNull TikuImageView ivExamIcon, @NonNull TikuTextView tvExamNum, @NonNull TikuTextView tvExamStatus,
      @NonNull TikuTextView tvExamTitle) {
    this.rootView = rootView;
    this.ivExamIcon = ivExamIcon;
    this.tvExamNum = tvExamNum;
    this.tvExamStatus = tvExamStatus;
    this.tvExamTitle = tvExamTitle;
  }

  @Override
  @NonNull
  public TikuLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeexamitemlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived from a container for the root, and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeexamitemlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the same path serves both cases; attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.practiceexamitemlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeexamitemlistItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_exam_icon;
      TikuImageView ivExamIcon = rootView.findViewById(id);
      if (ivExamIcon == null) {
        break missingId;
      }

      id = R.id.tv_exam_num;
      TikuTextView tvExamNum = rootView.findViewById(id);
      if (tvExamNum == null) {
        break missingId;
      }

      id = R.id.tv_exam_status;
      TikuTextView tvExamStatus = rootView.findViewById(id);
      if (tvExamStatus == null) {
        break missingId;
      }

      id = R.id.tv_exam_title;
      TikuTextView tvExamTitle = rootView.findViewById(id);
      if (tvExamTitle == null) {
        break missingId;
      }

      // The cast to TikuLineLayout means bind rejects a root of any other class with
      // ClassCastException.
      return new PracticeexamitemlistItemBinding((TikuLineLayout) rootView, ivExamIcon, tvExamNum,
          tvExamStatus, tvExamTitle);
    }
    // For example, if tv_exam_status is missing, the icon and number are found and the third
    // lookup breaks out. The thrown message then carries the tv_exam_status resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
