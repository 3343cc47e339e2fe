/*
 * Binds the answer analysis panel. It has a video area with background, play button, title and
 * time; a voice area with state icon, seek bar, title, and current and duration labels; and
 * analysis text views. inflate delegates to bind, which takes the root itself as clAnalysis and
 * then resolves the other fifteen children by id in field order. Any missing child ends the
 * lookups with a NullPointerException naming it; otherwise every field is set, and rootView and
 * clAnalysis refer to the same view.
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
import cn.net.sylera.shikaobang.syn.ui.widget.DraweeTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class ExerciseQuestionAnalysisLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clAnalysis;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final TikuConstraintLayout clVoice;

  @NonNull
  public final TikuImageView ivVideoBackground;

  @NonNull
  public final TikuImageView ivVideoPlay;

  @NonNull
  public final TikuImageView ivVoiceState;

  @NonNull
  public final SeekBar seekBarVoice;

  @NonNull
  public final DraweeTextView tvAnalysisContent;

  @NonNull
  public final TikuTextView tvAnalysisError;

  @NonNull
  public final TikuTextView tvAnalysisQQ;

  @NonNull
  public final TikuTextView tvAnalysisTitle;

  @NonNull
  public final TikuTextView tvVideoTime;

  @NonNull
  public final TikuTextView tvVideoTitle;

  @NonNull
  public final TikuTextView tvVoiceCurrent;

  @NonNull
  public final TikuTextView tvVoiceDuration;

  @NonNull
  public final TikuTextView tvVoiceTitle;

  public ExerciseQuestionAnalysisLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnalysis, @NonNull ConstraintLayout clVideo,
      @NonNull TikuConstraintLayout clVoice, @NonNull TikuImageView ivVideoBackground,
      @NonNull TikuImageView ivVideoPlay, @NonNull TikuImageView ivVoiceState, @NonNull SeekBar seekBarVoice,
      @NonNull DraweeTextView tvAnalysisContent, @NonNull TikuTextView tvAnalysisError,
      @NonNull TikuTextView tvAnalysisQQ, @NonNull TikuTextView tvAnalysisTitle,
      @NonNull TikuTextView tvVideoTime, @NonNull TikuTextView tvVideoTitle,
      @NonNull TikuTextView tvVoiceCurrent, @NonNull TikuTextView tvVoiceDuration,
      @NonNull TikuTextView tvVoiceTitle) {
    this.rootView = rootView;
    this.clAnalysis = clAnalysis;
    this.clVideo = clVideo;
    this.clVoice = clVoice;
    this.ivVideoBackground = ivVideoBackground;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVoiceState = ivVoiceState;
    this.seekBarVoice = seekBarVoice;
    this.tvAnalysisContent = tvAnalysisContent;
    this.tvAnalysisError = tvAnalysisError;
    this.tvAnalysisQQ = tvAnalysisQQ;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVoiceCurrent = tvVoiceCurrent;
    this.tvVoiceDuration = tvVoiceDuration;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseQuestionAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseQuestionAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params; attaching, if asked for,
    // happens below, and the binding's root stays the inflated view.
    View root = inflater.inflate(R.layout.exercise_question_analysis_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseQuestionAnalysisLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the analysis container.
      ConstraintLayout clAnalysis = (ConstraintLayout) rootView;

      // Lookups start here because clAnalysis needs none; if the root is not a ConstraintLayout,
      // the cast above throws ClassCastException before any lookup runs.
      id = R.id.clVideo;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.clVoice;
      TikuConstraintLayout clVoice = rootView.findViewById(id);
      if (clVoice == null) {
        break missingId;
      }

      id = R.id.ivVideoBackground;
      TikuImageView ivVideoBackground = rootView.findViewById(id);
      if (ivVideoBackground == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      TikuImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ivVoiceState;
      TikuImageView ivVoiceState = rootView.findViewById(id);
      if (ivVoiceState == null) {
        break missingId;
      }

      id = R.id.seekBarVoice;
      SeekBar seekBarVoice = rootView.findViewById(id);
      if (seekBarVoice == null) {
        break missingId;
      }

      // If only tvAnalysisContent is absent, the first six lookups succeed, the seventh breaks,
      // and the message names this view; lookups after it are never made.
      id = R.id.tvAnalysisContent;
      DraweeTextView tvAnalysisContent = rootView.findViewById(id);
      if (tvAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tvAnalysisError;
      TikuTextView tvAnalysisError = rootView.findViewById(id);
      if (tvAnalysisError == null) {
        break missingId;
      }

      id = R.id.tvAnalysisQQ;
      TikuTextView tvAnalysisQQ = rootView.findViewById(id);
      if (tvAnalysisQQ == null) {
        break missingId;
      }

      id = R.id.tvAnalysisTitle;
      TikuTextView tvAnalysisTitle = rootView.findViewById(id);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvVideoTime;
      TikuTextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TikuTextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvVoiceCurrent;
      TikuTextView tvVoiceCurrent = rootView.findViewById(id);
      if (tvVoiceCurrent == null) {
        break missingId;
      }

      id = R.id.tvVoiceDuration;
      TikuTextView tvVoiceDuration = rootView.findViewById(id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      id = R.id.tvVoiceTitle;
      TikuTextView tvVoiceTitle = rootView.findViewById(id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      // clAnalysis is passed alongside the cast root, so both fields end up pointing at the same
      // view.
      return new ExerciseQuestionAnalysisLayoutBinding((ConstraintLayout) rootView, clAnalysis,
          clVideo, clVoice, ivVideoBackground, ivVideoPlay, ivVoiceState, seekBarVoice,
          tvAnalysisContent, tvAnalysisError, tvAnalysisQQ, tvAnalysisTitle, tvVideoTime,
          tvVideoTitle, tvVoiceCurrent, tvVoiceDuration, tvVoiceTitle);
    }
    // Reached only by a break, so id holds the first missing view's id, which getResourceName
    // turns into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
