/*
 * Binds the note section layout, whose LinearLayout root is exposed both as rootView and as
 * clNote, together with ten child views found by id. inflate creates the layout and passes the
 * root to bind. bind takes the root first and then checks each id in turn. A null lookup breaks
 * out of the labeled block into a NullPointerException naming that id; otherwise the binding is
 * built with all views in place.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class ExerciseExamQuestionNoteLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both fields.
   */
  @NonNull
  public final LinearLayout clNote;

  @NonNull
  public final TikuImageView ivArrow;

  @NonNull
  public final TikuImageView ivEditNote;

  @NonNull
  public final TikuLineLayout llEditNote;

  @NonNull
  public final LinearLayout llEmptyNote;

  @NonNull
  public final LinearLayout llMoreNote;

  /**
   * Declared with the EmptyFragment widget type; if the layout puts another class under this id,
   * the lookup cast throws.
   */
  @NonNull
  public final EmptyFragment rvNoteList;

  @NonNull
  public final TikuTextView tvEditNote;

  @NonNull
  public final TikuTextView tvEmptyNote;

  @NonNull
  public final TikuTextView tvNoteMore;

  @NonNull
  public final TikuTextView tvNoteTitle;

  /**
   * Stores references only; bind guarantees none are null when it calls this.
   */
  public ExerciseExamQuestionNoteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clNote, @NonNull TikuImageView ivArrow,
      @NonNull TikuImageView ivEditNote, @NonNull TikuLineLayout llEditNote,
      @NonNull LinearLayout llEmptyNote, @NonNull LinearLayout llMoreNote,
      @NonNull EmptyFragment rvNoteList, @NonNull TikuTextView tvEditNote,
      @NonNull TikuTextView tvEmptyNote, @NonNull TikuTextView tvNoteMore,
      @NonNull TikuTextView tvNoteTitle) {
    this.rootView = rootView;
    this.clNote = clNote;
    this.ivArrow = ivArrow;
    this.ivEditNote = ivEditNote;
    this.llEditNote = llEditNote;
    this.llEmptyNote = llEmptyNote;
    this.llMoreNote = llMoreNote;
    this.rvNoteList = rvNoteList;
    this.tvEditNote = tvEditNote;
    this.tvEmptyNote = tvEmptyNote;
    this.tvNoteMore = tvNoteMore;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseExamQuestionNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseExamQuestionNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps resolve layout params; attaching is handled separately below so the
    // view is not added twice.
    View root = inflater.inflate(R.layout.exercise_exam_question_note_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseExamQuestionNoteLayoutBinding bind(@NonNull View rootView) {
    // Stays unassigned until the first lookup, since the root step before that cannot break.
    int id;
    missingId: {
      // the root layout doubles as the clNote view
      LinearLayout clNote = (LinearLayout) rootView;

      // A root that is not a LinearLayout fails the cast above with ClassCastException before any
      // id is checked.
      id = R.id.ivArrow;
      TikuImageView ivArrow = (TikuImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEditNote;
      TikuImageView ivEditNote = (TikuImageView) rootView.findViewById(id);
      if (ivEditNote == null) {
        break missingId;
      }

      id = R.id.llEditNote;
      TikuLineLayout llEditNote = (TikuLineLayout) rootView.findViewById(id);
      if (llEditNote == null) {
        break missingId;
      }

      id = R.id.llEmptyNote;
      LinearLayout llEmptyNote = (LinearLayout) rootView.findViewById(id);
      if (llEmptyNote == null) {
        break missingId;
      }

      id = R.id.llMoreNote;
      LinearLayout llMoreNote = (LinearLayout) rootView.findViewById(id);
      if (llMoreNote == null) {
        break missingId;
      }

      // Taken from cn.net.sylera.gpjiaoshi.syn.R, not the imported R. That id must match the one in
      // this layout.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.rvNoteList;
      EmptyFragment rvNoteList = (EmptyFragment) rootView.findViewById(id);
      if (rvNoteList == null) {
        break missingId;
      }

      id = R.id.tvEditNote;
      TikuTextView tvEditNote = (TikuTextView) rootView.findViewById(id);
      if (tvEditNote == null) {
        break missingId;
      }

      id = R.id.tvEmptyNote;
      TikuTextView tvEmptyNote = (TikuTextView) rootView.findViewById(id);
      if (tvEmptyNote == null) {
        break missingId;
      }

      id = R.id.tvNoteMore;
      TikuTextView tvNoteMore = (TikuTextView) rootView.findViewById(id);
      if (tvNoteMore == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      TikuTextView tvNoteTitle = (TikuTextView) rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as clNote.
      return new ExerciseExamQuestionNoteLayoutBinding((LinearLayout) rootView, clNote, ivArrow,
          ivEditNote, llEditNote, llEmptyNote, llMoreNote, rvNoteList, tvEditNote, tvEmptyNote,
          tvNoteMore, tvNoteTitle);
    }
    // Looks up the name of the id that broke the block; an id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
