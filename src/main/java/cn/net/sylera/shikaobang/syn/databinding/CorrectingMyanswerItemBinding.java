/*
 * Binds the correcting_myanswer_item layout, a ConstraintLayout holding images, text views, a
 * divider, a user row, an EmptyFragment and an included audio section. The inflate overloads build
 * the tree and pass it to bind. bind resolves nine ids in order and stops at the first one that is
 * absent. The included section is not kept as a plain view. Its root is handed to
 * CorrectingAnswerDialogAudioBinding.bind, and the nested binding that call returns becomes the
 * inCorrctAnswerAudio field, so the section's children are reached through it. All fields are
 * final and point into the tree whose root getRoot returns.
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
import cn.net.sylera.shikaobang.syn.ui.widget.DraweeTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class CorrectingMyanswerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for the included audio section, so its inner views are reached as this
   * object's own fields rather than through this class.
   */
  @NonNull
  public final CorrectingAnswerDialogAudioBinding inCorrctAnswerAudio;

  @NonNull
  public final TikuImageView ivCorrectMyAnswerHeader;

  @NonNull
  public final TikuImageView ivCorrectMyAnswerIcon;

  @NonNull
  public final TikuView lineCorrectMyAnswer;

  @NonNull
  public final TikuLineLayout llCorrectMyAnswerUser;

  /**
   * Obtained through findViewById, so EmptyFragment here is a View subclass placed in this layout.
   */
  @NonNull
  public final EmptyFragment rvCorrctAnswerPicture;

  @NonNull
  public final TikuTextView tvCorrectMyAnswerLabel;

  @NonNull
  public final TikuTextView tvCorrectMyAnswerStatus;

  /**
   * The view carrying this id must be a DraweeTextView, because the lookup result is assigned to
   * that type and any other type fails the cast in bind.
   */
  @NonNull
  public final DraweeTextView tvCorrectMyAnswerText;

  public CorrectingMyanswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CorrectingAnswerDialogAudioBinding inCorrctAnswerAudio,
      @NonNull TikuImageView ivCorrectMyAnswerHeader, @NonNull TikuImageView ivCorrectMyAnswerIcon,
      @NonNull TikuView lineCorrectMyAnswer, @NonNull TikuLineLayout llCorrectMyAnswerUser,
      @NonNull EmptyFragment rvCorrctAnswerPicture, @NonNull TikuTextView tvCorrectMyAnswerLabel,
      @NonNull TikuTextView tvCorrectMyAnswerStatus, @NonNull DraweeTextView tvCorrectMyAnswerText) {
    this.rootView = rootView;
    this.inCorrctAnswerAudio = inCorrctAnswerAudio;
    this.ivCorrectMyAnswerHeader = ivCorrectMyAnswerHeader;
    this.ivCorrectMyAnswerIcon = ivCorrectMyAnswerIcon;
    this.lineCorrectMyAnswer = lineCorrectMyAnswer;
    this.llCorrectMyAnswerUser = llCorrectMyAnswerUser;
    this.rvCorrctAnswerPicture = rvCorrctAnswerPicture;
    this.tvCorrectMyAnswerLabel = tvCorrectMyAnswerLabel;
    this.tvCorrectMyAnswerStatus = tvCorrectMyAnswerStatus;
    this.tvCorrectMyAnswerText = tvCorrectMyAnswerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectingMyanswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectingMyanswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent;
    // attaching, if requested, follows separately.
    View root = inflater.inflate(R.layout.correcting_myanswer_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectingMyanswerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inCorrctAnswerAudio;
      // Taken as a plain View because only its presence is checked here; the typed wrapping is
      // done by the next statement.
      View inCorrctAnswerAudio = rootView.findViewById(id);
      if (inCorrctAnswerAudio == null) {
        break missingId;
      }
      // Runs before the remaining eight lookups, so anything the nested bind raises comes before
      // the header, icon and later views are checked.
      CorrectingAnswerDialogAudioBinding binding_inCorrctAnswerAudio = CorrectingAnswerDialogAudioBinding.bind(inCorrctAnswerAudio);

      id = R.id.ivCorrectMyAnswerHeader;
      TikuImageView ivCorrectMyAnswerHeader = rootView.findViewById(id);
      if (ivCorrectMyAnswerHeader == null) {
        break missingId;
      }

      id = R.id.ivCorrectMyAnswerIcon;
      TikuImageView ivCorrectMyAnswerIcon = rootView.findViewById(id);
      if (ivCorrectMyAnswerIcon == null) {
        break missingId;
      }

      id = R.id.lineCorrectMyAnswer;
      TikuView lineCorrectMyAnswer = rootView.findViewById(id);
      if (lineCorrectMyAnswer == null) {
        break missingId;
      }

      id = R.id.llCorrectMyAnswerUser;
      TikuLineLayout llCorrectMyAnswerUser = rootView.findViewById(id);
      if (llCorrectMyAnswerUser == null) {
        break missingId;
      }

      id = R.id.rvCorrctAnswerPicture;
      EmptyFragment rvCorrctAnswerPicture = rootView.findViewById(id);
      if (rvCorrctAnswerPicture == null) {
        break missingId;
      }

      id = R.id.tvCorrectMyAnswerLabel;
      TikuTextView tvCorrectMyAnswerLabel = rootView.findViewById(id);
      if (tvCorrectMyAnswerLabel == null) {
        break missingId;
      }

      id = R.id.tvCorrectMyAnswerStatus;
      TikuTextView tvCorrectMyAnswerStatus = rootView.findViewById(id);
      if (tvCorrectMyAnswerStatus == null) {
        break missingId;
      }

      id = R.id.tvCorrectMyAnswerText;
      DraweeTextView tvCorrectMyAnswerText = rootView.findViewById(id);
      if (tvCorrectMyAnswerText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast additionally requires the top
      // view to be a ConstraintLayout.
      return new CorrectingMyanswerItemBinding((ConstraintLayout) rootView,
          binding_inCorrctAnswerAudio, ivCorrectMyAnswerHeader, ivCorrectMyAnswerIcon,
          lineCorrectMyAnswer, llCorrectMyAnswerUser, rvCorrctAnswerPicture,
          tvCorrectMyAnswerLabel, tvCorrectMyAnswerStatus, tvCorrectMyAnswerText);
    }
    // For example, if every view but tvCorrectMyAnswerText is present, id holds
    // R.id.tvCorrectMyAnswerText here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
