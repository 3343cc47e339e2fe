/*
 * Binds the subject_spcial_item layout: a ConstraintLayout root with a guideline, one image view
 * and five text views, each exposed as a final field. The inflate overloads inflate the layout and
 * pass the root to bind, which finds each child by id in order and builds the binding. bind can
 * also wrap a root inflated elsewhere. If any child cannot be found, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class SubjectSpcialItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Guideline is looked up like any other child, so the layout must keep an element with this
   * id even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final TikuTextView tvSpecialTag;

  @NonNull
  public final TikuTextView tvSpecialTagLeft;

  @NonNull
  public final TikuTextView tvSpecialTitle;

  @NonNull
  public final TikuTextView tvSummaryBtn;

  @NonNull
  public final TikuTextView tvSummaryTitle;

  /**
   * Keeps the given views as they are, without checking them for null.
   */
  public SubjectSpcialItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivSpecial, @NonNull TikuTextView tvSpecialTag, @NonNull TikuTextView tvSpecialTagLeft,
      @NonNull TikuTextView tvSpecialTitle, @NonNull TikuTextView tvSummaryBtn,
      @NonNull TikuTextView tvSummaryTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivSpecial = ivSpecial;
    this.tvSpecialTag = tvSpecialTag;
    this.tvSpecialTagLeft = tvSpecialTagLeft;
    this.tvSpecialTitle = tvSpecialTitle;
    this.tvSummaryBtn = tvSummaryBtn;
    this.tvSummaryTitle = tvSummaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectSpcialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation. Attachment happens through
   * addView so that bind receives the item root. If attachToParent is true, parent must not be
   * null.
   */
  @NonNull
  public static SubjectSpcialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_spcial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectSpcialItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The guideline is looked up first, so its id is the one reported if it is missing along
      // with later views.
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivSpecial;
      ImageView ivSpecial = (ImageView) rootView.findViewById(id);
      if (ivSpecial == null) {
        break missingId;
      }

      id = R.id.tvSpecialTag;
      TikuTextView tvSpecialTag = (TikuTextView) rootView.findViewById(id);
      if (tvSpecialTag == null) {
        break missingId;
      }

      id = R.id.tvSpecialTagLeft;
      TikuTextView tvSpecialTagLeft = (TikuTextView) rootView.findViewById(id);
      if (tvSpecialTagLeft == null) {
        break missingId;
      }

      id = R.id.tvSpecialTitle;
      TikuTextView tvSpecialTitle = (TikuTextView) rootView.findViewById(id);
      if (tvSpecialTitle == null) {
        break missingId;
      }

      id = R.id.tvSummaryBtn;
      TikuTextView tvSummaryBtn = (TikuTextView) rootView.findViewById(id);
      if (tvSummaryBtn == null) {
        break missingId;
      }

      id = R.id.tvSummaryTitle;
      TikuTextView tvSummaryTitle = (TikuTextView) rootView.findViewById(id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout makes bind reject any other root type with
      // ClassCastException, even when every child is present.
      return new SubjectSpcialItemBinding((ConstraintLayout) rootView, guideline, ivSpecial,
          tvSpecialTag, tvSpecialTagLeft, tvSpecialTitle, tvSummaryBtn, tvSummaryTitle);
    }
    // Converts the numeric id into its resource name; for example, a missing tvSummaryBtn is
    // reported with an entry name ending in id/tvSummaryBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
