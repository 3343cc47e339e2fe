/*
 * Keeps typed references to the twelve id-bearing views of a single note item plus its
 * ConstraintLayout root, so item code can fill them by field. The inflate overloads create the
 * layout and pass its root to bind. bind resolves the ids one after another and leaves a labeled
 * block at the first lookup that returns null. It then throws with the resource name of that id;
 * otherwise it builds the binding from all found views.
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

/**
 * One instance belongs to one inflated item view, and its fields never change after construction.
 */
public final class ExerciseExamQuestionNoteItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuView bgTeacherReply;

  @NonNull
  public final TikuView btnNoteLike;

  /**
   * A ConstraintLayout Group, so toggling its visibility shows or hides every view it references
   * together.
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

  /**
   * Takes the views in the same order bind finds them; no argument is checked here.
   */
  public ExerciseExamQuestionNoteItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ExerciseExamQuestionNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the item's root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseExamQuestionNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets layout params resolve, while false keeps the inflater from
    // attaching, so attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.exercise_exam_question_note_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseExamQuestionNoteItemBinding bind(@NonNull View rootView) {
    // Left holding whichever id was being looked up when the block ended early.
    int id;
    // Breaking out of this block skips the return, so reaching the code after it means some lookup
    // came back null.
    missingId: {
      id = R.id.bgTeacherReply;
      // The cast assumes the layout uses this widget class; a different class with the same id
      // throws ClassCastException rather than the missing-view error.
      TikuView bgTeacherReply = (TikuView) rootView.findViewById(id);
      if (bgTeacherReply == null) {
        break missingId;
      }

      id = R.id.btnNoteLike;
      TikuView btnNoteLike = (TikuView) rootView.findViewById(id);
      if (btnNoteLike == null) {
        break missingId;
      }

      id = R.id.groupTeacherReply;
      Group groupTeacherReply = (Group) rootView.findViewById(id);
      if (groupTeacherReply == null) {
        break missingId;
      }

      id = R.id.ivNoteLike;
      TikuImageView ivNoteLike = (TikuImageView) rootView.findViewById(id);
      if (ivNoteLike == null) {
        break missingId;
      }

      id = R.id.ivTeacherIcon;
      TikuImageView ivTeacherIcon = (TikuImageView) rootView.findViewById(id);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      // Read from cn.net.sylera.gpjiaoshi.syn.R rather than the imported R. It must equal the id the
      // layout gives the portrait, or bind throws.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.ivUserPortrait;
      TikuImageView ivUserPortrait = (TikuImageView) rootView.findViewById(id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TikuTextView tvLikeCount = (TikuTextView) rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNoteContent;
      TikuTextView tvNoteContent = (TikuTextView) rootView.findViewById(id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tvNoteTime;
      TikuTextView tvNoteTime = (TikuTextView) rootView.findViewById(id);
      if (tvNoteTime == null) {
        break missingId;
      }

      id = R.id.tvTeacherReplyContent;
      TikuTextView tvTeacherReplyContent = (TikuTextView) rootView.findViewById(id);
      if (tvTeacherReplyContent == null) {
        break missingId;
      }

      id = R.id.tvTeacherReplyTitle;
      TikuTextView tvTeacherReplyTitle = (TikuTextView) rootView.findViewById(id);
      if (tvTeacherReplyTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TikuTextView tvUserName = (TikuTextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the root itself must be a ConstraintLayout or the
      // cast throws.
      return new ExerciseExamQuestionNoteItemBinding((ConstraintLayout) rootView, bgTeacherReply,
          btnNoteLike, groupTeacherReply, ivNoteLike, ivTeacherIcon, ivUserPortrait, tvLikeCount,
          tvNoteContent, tvNoteTime, tvTeacherReplyContent, tvTeacherReplyTitle, tvUserName);
    }
    // getResourceName gives a readable name for the message, such as a package, type and entry
    // name, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
