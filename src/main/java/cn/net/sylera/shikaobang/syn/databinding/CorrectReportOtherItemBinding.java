/*
 * Binds the correct_report_other_item layout: a ConstraintLayout root, an included sub-layout
 * wrapped in its own binding class, a recycler view, image views, text views and a plain view.
 * Both inflate paths go through bind, which looks up ten children by id in field order, builds the
 * nested binding for the included view, and throws a NullPointerException naming the first id it
 * cannot find. One field, llCorrectReportType, is not looked up at all but set to the root itself.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.DraweeTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

/**
 * A view binding for the {@link android.view.View} {@link R.layout#correct_report_other_item} file.
 */
public final class CorrectReportOtherItemBinding implements ViewBinding {
  /**
   * The root view that this binding represents.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of the included layout, made by passing the view with id inCorrctReportAudio to
   * CorrectingAnswerDialogAudionotBinding.bind.
   */
  @NonNull
  public final CorrectingAnswerDialogAudionotBinding inCorrctReportAudio;

  @NonNull
  public final TikuImageView ivCorrectReportIcon;

  @NonNull
  public final TikuImageView ivCorrectReportTypeBg;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout llCorrectReportType;

  @NonNull
  public final RecyclerView rvCorrectReportImgList;

  @NonNull
  public final DraweeTextView tvCorrectReportAdvText;

  @NonNull
  public final TikuTextView tvCorrectReportAdvantage;

  @NonNull
  public final TikuTextView tvCorrectReportInsText;

  @NonNull
  public final TikuTextView tvCorrectReportInsufficient;

  @NonNull
  public final TikuTextView tvCorrectReportStatus;

  @NonNull
  public final TikuView viewCorrectReportLine;

  /**
   * Stores the given views as they are; bind is the usual caller and passes the root twice, as
   * rootView and as llCorrectReportType.
   */
  public CorrectReportOtherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CorrectingAnswerDialogAudionotBinding inCorrctReportAudio,
      @NonNull TikuImageView ivCorrectReportIcon, @NonNull TikuImageView ivCorrectReportTypeBg,
      @NonNull ConstraintLayout llCorrectReportType, @NonNull RecyclerView rvCorrectReportImgList,
      @NonNull DraweeTextView tvCorrectReportAdvText, @NonNull TikuTextView tvCorrectReportAdvantage,
      @NonNull TikuTextView tvCorrectReportInsText, @NonNull TikuTextView tvCorrectReportInsufficient,
      @NonNull TikuTextView tvCorrectReportStatus, @NonNull TikuView viewCorrectReportLine) {
    this.rootView = rootView;
    this.inCorrctReportAudio = inCorrctReportAudio;
    this.ivCorrectReportIcon = ivCorrectReportIcon;
    this.ivCorrectReportTypeBg = ivCorrectReportTypeBg;
    this.llCorrectReportType = llCorrectReportType;
    this.rvCorrectReportImgList = rvCorrectReportImgList;
    this.tvCorrectReportAdvText = tvCorrectReportAdvText;
    this.tvCorrectReportAdvantage = tvCorrectReportAdvantage;
    this.tvCorrectReportInsText = tvCorrectReportInsText;
    this.tvCorrectReportInsufficient = tvCorrectReportInsufficient;
    this.tvCorrectReportStatus = tvCorrectReportStatus;
    this.viewCorrectReportLine = viewCorrectReportLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectReportOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectReportOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than the parent; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.correct_report_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectReportOtherItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.inCorrctReportAudio;
      // Found as a plain View because it is passed on to the nested binding's bind rather than
      // stored directly.
      View inCorrctReportAudio = rootView.findViewById(id);
      if (inCorrctReportAudio == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null, and whatever it
      // does runs before any later lookup here.
      CorrectingAnswerDialogAudionotBinding binding_inCorrctReportAudio = CorrectingAnswerDialogAudionotBinding.bind(inCorrctReportAudio);

      id = R.id.ivCorrectReportIcon;
      TikuImageView ivCorrectReportIcon = rootView.findViewById(id);
      if (ivCorrectReportIcon == null) {
        break missingId;
      }

      id = R.id.ivCorrectReportTypeBg;
      TikuImageView ivCorrectReportTypeBg = rootView.findViewById(id);
      if (ivCorrectReportTypeBg == null) {
        break missingId;
      }

      // The root is cast and reused for this field with no id lookup, so id keeps
      // R.id.ivCorrectReportTypeBg until the next line and this step never leaves the block.
      ConstraintLayout llCorrectReportType = (ConstraintLayout) rootView;
      id = R.id.rvCorrectReportImgList;
      RecyclerView rvCorrectReportImgList = rootView.findViewById(id);
      if (rvCorrectReportImgList == null) {
        break missingId;
      }

      id = R.id.tvCorrectReportAdvText;
      DraweeTextView tvCorrectReportAdvText = rootView.findViewById(id);
      if (tvCorrectReportAdvText == null) {
        break missingId;
      }

      id = R.id.tvCorrectReportAdvantage;
      TikuTextView tvCorrectReportAdvantage = rootView.findViewById(id);
      if (tvCorrectReportAdvantage == null) {
        break missingId;
      }

      id = R.id.tvCorrectReportInsText;
      TikuTextView tvCorrectReportInsText = rootView.findViewById(id);
      if (tvCorrectReportInsText == null) {
        break missingId;
      }

      id = R.id.tvCorrectReportInsufficient;
      TikuTextView tvCorrectReportInsufficient = rootView.findViewById(id);
      if (tvCorrectReportInsufficient == null) {
        break missingId;
      }

      id = R.id.tvCorrectReportStatus;
      TikuTextView tvCorrectReportStatus = rootView.findViewById(id);
      if (tvCorrectReportStatus == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every field has a non-null view.
      id = R.id.viewCorrectReportLine;
      TikuView viewCorrectReportLine = rootView.findViewById(id);
      if (viewCorrectReportLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for rootView; llCorrectReportType already
      // relied on the same cast succeeding.
      return new CorrectReportOtherItemBinding((ConstraintLayout) rootView,
          binding_inCorrctReportAudio, ivCorrectReportIcon, ivCorrectReportTypeBg,
          llCorrectReportType, rvCorrectReportImgList, tvCorrectReportAdvText,
          tvCorrectReportAdvantage, tvCorrectReportInsText, tvCorrectReportInsufficient,
          tvCorrectReportStatus, viewCorrectReportLine);
    }
    // Example: a layout missing tvCorrectReportStatus gets through eight lookups and the included
    // view's binding, then throws with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
