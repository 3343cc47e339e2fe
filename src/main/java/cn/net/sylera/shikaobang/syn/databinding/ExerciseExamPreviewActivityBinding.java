/*
 * Holds direct references to the id-bearing views of the exam preview screen, so callers reach
 * them without repeated lookups. inflate builds the layout and hands the root to bind. bind finds
 * each required view by id in a fixed order and stops at the first one that is absent. It then
 * leaves the labeled block and throws with that id's resource name; otherwise the root and
 * nineteen views go to the constructor and are kept in final fields.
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
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot.
 */
public final class ExerciseExamPreviewActivityBinding implements ViewBinding {
  /**
   * Also what getRoot returns; bind casts the inflated root to ConstraintLayout, so a layout with
   * a different root type fails at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView btnExam;

  @NonNull
  public final TikuTextView btnResetExam;

  /**
   * Group is a ConstraintLayout helper that references other views; changing its visibility
   * applies to every view it references.
   */
  @NonNull
  public final Group groupExamProgress;

  @NonNull
  public final Group groupExplain;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTextView tvEndTime;

  @NonNull
  public final TikuTextView tvEndTimeTitle;

  @NonNull
  public final TikuTextView tvExamExplain;

  @NonNull
  public final TikuTextView tvExamExplainTitle;

  @NonNull
  public final TikuTextView tvExamProgress;

  @NonNull
  public final TikuTextView tvExamProgressScore;

  @NonNull
  public final TikuTextView tvExamScore;

  @NonNull
  public final TikuTextView tvExamScoreTitle;

  @NonNull
  public final TikuTextView tvExamTime;

  @NonNull
  public final TikuTextView tvExamTimeTitle;

  @NonNull
  public final TikuTextView tvPreviewTitle;

  /**
   * Typed as a plain View, so bind needs no cast and any view class with this id is accepted.
   */
  @NonNull
  public final View viewContent;

  @NonNull
  public final TikuView viewLine1;

  @NonNull
  public final TikuView viewLine2;

  /**
   * Stores the references with no checks; bind is the path that makes sure each argument was
   * found.
   */
  public ExerciseExamPreviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView btnExam, @NonNull TikuTextView btnResetExam,
      @NonNull Group groupExamProgress, @NonNull Group groupExplain,
      @NonNull NormalToolbar normalToolbar, @NonNull TikuTextView tvEndTime,
      @NonNull TikuTextView tvEndTimeTitle, @NonNull TikuTextView tvExamExplain,
      @NonNull TikuTextView tvExamExplainTitle, @NonNull TikuTextView tvExamProgress,
      @NonNull TikuTextView tvExamProgressScore, @NonNull TikuTextView tvExamScore,
      @NonNull TikuTextView tvExamScoreTitle, @NonNull TikuTextView tvExamTime,
      @NonNull TikuTextView tvExamTimeTitle, @NonNull TikuTextView tvPreviewTitle,
      @NonNull View viewContent, @NonNull TikuView viewLine1, @NonNull TikuView viewLine2) {
    this.rootView = rootView;
    this.btnExam = btnExam;
    this.btnResetExam = btnResetExam;
    this.groupExamProgress = groupExamProgress;
    this.groupExplain = groupExplain;
    this.normalToolbar = normalToolbar;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvExamExplain = tvExamExplain;
    this.tvExamExplainTitle = tvExamExplainTitle;
    this.tvExamProgress = tvExamProgress;
    this.tvExamProgressScore = tvExamProgressScore;
    this.tvExamScore = tvExamScore;
    this.tvExamScoreTitle = tvExamScoreTitle;
    this.tvExamTime = tvExamTime;
    this.tvExamTimeTitle = tvExamTimeTitle;
    this.tvPreviewTitle = tvPreviewTitle;
    this.viewContent = viewContent;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseExamPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseExamPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved; attachment stays false here and
    // happens below, so the view is never added twice.
    View root = inflater.inflate(R.layout.exercise_exam_preview_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseExamPreviewActivityBinding bind(@NonNull View rootView) {
    // Holds the id last tried, which is the failing one whenever the block is left by a break.
    int id;
    // Each break skips the return and lands on the throw below, so views are resolved in field
    // order and only the first absent one is reported.
    missingId: {
      id = R.id.btnExam;
      // findViewById also matches the root itself; a view found with this id but of another class
      // throws ClassCastException at the cast, not the missing-id error.
      TikuTextView btnExam = (TikuTextView) rootView.findViewById(id);
      if (btnExam == null) {
        break missingId;
      }

      id = R.id.btnResetExam;
      TikuTextView btnResetExam = (TikuTextView) rootView.findViewById(id);
      if (btnResetExam == null) {
        break missingId;
      }

      id = R.id.groupExamProgress;
      Group groupExamProgress = (Group) rootView.findViewById(id);
      if (groupExamProgress == null) {
        break missingId;
      }

      id = R.id.groupExplain;
      Group groupExplain = (Group) rootView.findViewById(id);
      if (groupExplain == null) {
        break missingId;
      }

      // This id comes from cn.net.sylera.gpjiaoshi.syn.R, not the imported R. It only finds the
      // toolbar if that value matches the id in the layout.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
      NormalToolbar normalToolbar = (NormalToolbar) rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TikuTextView tvEndTime = (TikuTextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeTitle;
      TikuTextView tvEndTimeTitle = (TikuTextView) rootView.findViewById(id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvExamExplain;
      TikuTextView tvExamExplain = (TikuTextView) rootView.findViewById(id);
      if (tvExamExplain == null) {
        break missingId;
      }

      id = R.id.tvExamExplainTitle;
      TikuTextView tvExamExplainTitle = (TikuTextView) rootView.findViewById(id);
      if (tvExamExplainTitle == null) {
        break missingId;
      }

      id = R.id.tvExamProgress;
      TikuTextView tvExamProgress = (TikuTextView) rootView.findViewById(id);
      if (tvExamProgress == null) {
        break missingId;
      }

      id = R.id.tvExamProgressScore;
      TikuTextView tvExamProgressScore = (TikuTextView) rootView.findViewById(id);
      if (tvExamProgressScore == null) {
        break missingId;
      }

      id = R.id.tvExamScore;
      TikuTextView tvExamScore = (TikuTextView) rootView.findViewById(id);
      if (tvExamScore == null) {
        break missingId;
      }

      id = R.id.tvExamScoreTitle;
      TikuTextView tvExamScoreTitle = (TikuTextView) rootView.findViewById(id);
      if (tvExamScoreTitle == null) {
        break missingId;
      }

      id = R.id.tvExamTime;
      TikuTextView tvExamTime = (TikuTextView) rootView.findViewById(id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tvExamTimeTitle;
      TikuTextView tvExamTimeTitle = (TikuTextView) rootView.findViewById(id);
      if (tvExamTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvPreviewTitle;
      TikuTextView tvPreviewTitle = (TikuTextView) rootView.findViewById(id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.viewContent;
      View viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      TikuView viewLine1 = (TikuView) rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      TikuView viewLine2 = (TikuView) rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ExerciseExamPreviewActivityBinding((ConstraintLayout) rootView, btnExam,
          btnResetExam, groupExamProgress, groupExplain, normalToolbar, tvEndTime, tvEndTimeTitle,
          tvExamExplain, tvExamExplainTitle, tvExamProgress, tvExamProgressScore, tvExamScore,
          tvExamScoreTitle, tvExamTime, tvExamTimeTitle, tvPreviewTitle, viewContent, viewLine1,
          viewLine2);
    }
    // Turns the failing id into its resource name for the message; an id these resources do not
    // know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
