/*
 * Binds the smaller correcting_answer_dialog_audionot layout, which needs only an icon and a title
 * besides its root. inflate creates the tree and passes it to bind. bind casts the root, finds the
 * two child views by ID and returns a binding, or throws NullPointerException naming whichever is
 * missing first.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class CorrectingAnswerDialogAudionotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout clCorrctAnswerAudio;

  @NonNull
  public final TikuImageView ivCorrctAnswerAuIcon;

  @NonNull
  public final TikuTextView tvCorrctAnswerAuTitle;

  public CorrectingAnswerDialogAudionotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCorrctAnswerAudio, @NonNull TikuImageView ivCorrctAnswerAuIcon,
      @NonNull TikuTextView tvCorrctAnswerAuTitle) {
    this.rootView = rootView;
    this.clCorrctAnswerAudio = clCorrctAnswerAudio;
    this.ivCorrctAnswerAuIcon = ivCorrctAnswerAuIcon;
    this.tvCorrctAnswerAuTitle = tvCorrctAnswerAuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectingAnswerDialogAudionotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectingAnswerDialogAudionotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root, not the parent, is bound. attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.correcting_answer_dialog_audionot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectingAnswerDialogAudionotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before either lookup.
      ConstraintLayout clCorrctAnswerAudio = (ConstraintLayout) rootView;

      id = R.id.ivCorrctAnswerAuIcon;
      TikuImageView ivCorrctAnswerAuIcon = rootView.findViewById(id);
      if (ivCorrctAnswerAuIcon == null) {
        break missingId;
      }

      id = R.id.tvCorrctAnswerAuTitle;
      TikuTextView tvCorrctAnswerAuTitle = rootView.findViewById(id);
      if (tvCorrctAnswerAuTitle == null) {
        break missingId;
      }

      return new CorrectingAnswerDialogAudionotBinding((ConstraintLayout) rootView,
          clCorrctAnswerAudio, ivCorrctAnswerAuIcon, tvCorrctAnswerAuTitle);
    }
    // If the icon is absent, id still equals R.id.ivCorrctAnswerAuIcon, the message ends in
    // ":id/ivCorrctAnswerAuIcon", and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
