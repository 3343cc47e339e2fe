/*
 * Builds a typed holder for one note item: user details, note text and time, a like control with
 * its count, and a teacher-reply area with its own background, icon, title, content and a Group.
 * Either inflate method builds the tree from the layout resource, adds it to the parent only on
 * request, and passes the root to bind. bind looks up all twelve children before it touches the
 * root's type. It returns a complete binding, or throws a NullPointerException naming the first
 * missing id. Unlike bindings whose root doubles as a named child, here the root is only exposed
 * as rootView.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class ExerciseQuestionNoteItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuView bgTeacherReply;

  @NonNull
  public final TikuView btnNoteLike;

  /**
   * A ConstraintLayout Group is a helper whose visibility change applies to every view it
   * references, so the teacher-reply views can be shown or hidden together through this field.
   */
  @NonNull
  public final Group groupTeacherReply;

  @NonNull
  public final TikuImageView ivNoteLike;

  @NonNull
  public final TikuImageView ivTeacherIcon;

  @NonNull
  public final TikuImageView ivUserPortrait;

  @NonNull
  public final TikuTextView tvLikeCount;

  @NonNull
  public final TikuTextView tvNoteContent;

  @NonNull
  public final TikuTextView tvNoteTime;

  @NonNull
  public final TikuTextView tvTeacherReplyContent;

  @NonNull
  public final TikuTextView tvTeacherReplyTitle;

  @NonNull
  public final TikuTextView tvUserName;

  public ExerciseQuestionNoteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuView bgTeacherReply, @NonNull TikuView btnNoteLike,
      @NonNull Group groupTeacherReply, @NonNull TikuImageView ivNoteLike,
      @NonNull TikuImageView ivTeacherIcon, @NonNull TikuImageView ivUserPortrait,
      @NonNull TikuTextView tvLikeCount, @NonNull TikuTextView tvNoteContent,
      @NonNull TikuTextView tvNoteTime, @NonNull TikuTextView tvTeacherReplyContent,
      @NonNull TikuTextView tvTeacherReplyTitle, @NonNull TikuTextView tvUserName) {
    this.rootView = rootView;
    this.bgTeacherReply = bgTeacherReply;
    this.btnNoteLike = btnNoteLike;
    this.groupTeacherReply = groupTeacherReply;
    this.ivNoteLike = ivNoteLike;
    this.ivTeacherIcon = ivTeacherIcon;
    this.ivUserPortrait = ivUserPortrait;
    this.tvLikeCount = tvLikeCount;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteTime = tvNoteTime;
    this.tvTeacherReplyContent = tvTeacherReplyContent;
    this.tvTeacherReplyTitle = tvTeacherReplyTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseQuestionNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the item detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseQuestionNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the item is added to it is decided
    // below.
    View root = inflater.inflate(R.layout.exercise_question_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseQuestionNoteItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // No view is taken from the root before the lookups, so the root's class is not checked until
    // the constructor call at the end.
    missingId: {
      // bgTeacherReply is checked first and tvUserName last, so when several children are missing,
      // the one earliest in this order is named.
      id = R.id.bgTeacherReply;
      TikuView bgTeacherReply = rootView.findViewById(id);
      if (bgTeacherReply == null) {
        break missingId;
      }

      id = R.id.btnNoteLike;
      TikuView btnNoteLike = rootView.findViewById(id);
      if (btnNoteLike == null) {
        break missingId;
      }

      id = R.id.groupTeacherReply;
      // A Group is itself a view in the hierarchy, so the same findViewById lookup and null check
      // apply to it.
      Group groupTeacherReply = rootView.findViewById(id);
      if (groupTeacherReply == null) {
        break missingId;
      }

      id = R.id.ivNoteLike;
      TikuImageView ivNoteLike = rootView.findViewById(id);
      if (ivNoteLike == null) {
        break missingId;
      }

      id = R.id.ivTeacherIcon;
      TikuImageView ivTeacherIcon = rootView.findViewById(id);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.ivUserPortrait;
      TikuImageView ivUserPortrait = rootView.findViewById(id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TikuTextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNoteContent;
      TikuTextView tvNoteContent = rootView.findViewById(id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tvNoteTime;
      TikuTextView tvNoteTime = rootView.findViewById(id);
      if (tvNoteTime == null) {
        break missingId;
      }

      id = R.id.tvTeacherReplyContent;
      TikuTextView tvTeacherReplyContent = rootView.findViewById(id);
      if (tvTeacherReplyContent == null) {
        break missingId;
      }

      id = R.id.tvTeacherReplyTitle;
      TikuTextView tvTeacherReplyTitle = rootView.findViewById(id);
      if (tvTeacherReplyTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TikuTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root cast happens here, so a root that
      // is not a ConstraintLayout throws ClassCastException only after every child was found.
      return new ExerciseQuestionNoteItemBinding((ConstraintLayout) rootView, bgTeacherReply,
          btnNoteLike, groupTeacherReply, ivNoteLike, ivTeacherIcon, ivUserPortrait, tvLikeCount,
          tvNoteContent, tvNoteTime, tvTeacherReplyContent, tvTeacherReplyTitle, tvUserName);
    }
    // For example, a missing tvNoteTime leaves id = R.id.tvNoteTime, and the message ends with
    // id/tvNoteTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
