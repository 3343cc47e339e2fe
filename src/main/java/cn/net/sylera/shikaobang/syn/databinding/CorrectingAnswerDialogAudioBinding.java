/*
 * Binds the views of the correcting_answer_dialog_audio layout. inflate builds the tree and bind
 * looks up six child views by ID, either returning a binding or throwing NullPointerException that
 * names the first one absent. The root is stored twice, as rootView and as clCorrctAnswerAudio, so
 * both fields point at the same ConstraintLayout.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class CorrectingAnswerDialogAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets both from the root it is given.
   */
  @NonNull
  public final ConstraintLayout clCorrctAnswerAudio;

  @NonNull
  public final TikuImageView ivCorrctAnswerAuClose;

  @NonNull
  public final TikuImageView ivCorrctAnswerAuIcon;

  @NonNull
  public final SeekBar seekCorrctAnswerAudio;

  @NonNull
  public final TikuTextView tvCorrctAnswerAuEnd;

  @NonNull
  public final TikuTextView tvCorrctAnswerAuStart;

  @NonNull
  public final TikuTextView tvCorrctAnswerAuTitle;

  public CorrectingAnswerDialogAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCorrctAnswerAudio, @NonNull TikuImageView ivCorrctAnswerAuClose,
      @NonNull TikuImageView ivCorrctAnswerAuIcon, @NonNull SeekBar seekCorrctAnswerAudio,
      @NonNull TikuTextView tvCorrctAnswerAuEnd, @NonNull TikuTextView tvCorrctAnswerAuStart,
      @NonNull TikuTextView tvCorrctAnswerAuTitle) {
    this.rootView = rootView;
    this.clCorrctAnswerAudio = clCorrctAnswerAudio;
    this.ivCorrctAnswerAuClose = ivCorrctAnswerAuClose;
    this.ivCorrctAnswerAuIcon = ivCorrctAnswerAuIcon;
    this.seekCorrctAnswerAudio = seekCorrctAnswerAudio;
    this.tvCorrctAnswerAuEnd = tvCorrctAnswerAuEnd;
    this.tvCorrctAnswerAuStart = tvCorrctAnswerAuStart;
    this.tvCorrctAnswerAuTitle = tvCorrctAnswerAuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectingAnswerDialogAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectingAnswerDialogAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attachment happens below, so bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.correcting_answer_dialog_audio, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectingAnswerDialogAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clCorrctAnswerAudio = (ConstraintLayout) rootView;

      // Each lookup searches the root and its descendants; lookups run in field order and stop at
      // the first absent view.
      id = R.id.ivCorrctAnswerAuClose;
      TikuImageView ivCorrctAnswerAuClose = rootView.findViewById(id);
      if (ivCorrctAnswerAuClose == null) {
        break missingId;
      }

      id = R.id.ivCorrctAnswerAuIcon;
      TikuImageView ivCorrctAnswerAuIcon = rootView.findViewById(id);
      if (ivCorrctAnswerAuIcon == null) {
        break missingId;
      }

      id = R.id.seekCorrctAnswerAudio;
      SeekBar seekCorrctAnswerAudio = rootView.findViewById(id);
      if (seekCorrctAnswerAudio == null) {
        break missingId;
      }

      id = R.id.tvCorrctAnswerAuEnd;
      TikuTextView tvCorrctAnswerAuEnd = rootView.findViewById(id);
      if (tvCorrctAnswerAuEnd == null) {
        break missingId;
      }

      id = R.id.tvCorrctAnswerAuStart;
      TikuTextView tvCorrctAnswerAuStart = rootView.findViewById(id);
      if (tvCorrctAnswerAuStart == null) {
        break missingId;
      }

      id = R.id.tvCorrctAnswerAuTitle;
      TikuTextView tvCorrctAnswerAuTitle = rootView.findViewById(id);
      if (tvCorrctAnswerAuTitle == null) {
        break missingId;
      }

      return new CorrectingAnswerDialogAudioBinding((ConstraintLayout) rootView, clCorrctAnswerAudio,
          ivCorrctAnswerAuClose, ivCorrctAnswerAuIcon, seekCorrctAnswerAudio, tvCorrctAnswerAuEnd,
          tvCorrctAnswerAuStart, tvCorrctAnswerAuTitle);
    }
    // id still holds the ID of the failed lookup. For example, a missing seek bar gives a message
    // ending in ":id/seekCorrctAnswerAudio", and the lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
