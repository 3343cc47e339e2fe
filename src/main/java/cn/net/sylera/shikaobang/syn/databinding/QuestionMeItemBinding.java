/*
 * Binds one row of question_me_item: an arrow image and two text views under a
 * TikuConstraintLayout root. It has the same shape as the question list row but no fee view.
 * inflate creates the row and hands it to bind. bind looks up the three children in order and
 * throws on the first one that is missing.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class QuestionMeItemBinding implements ViewBinding {
  @NonNull
  public final TikuConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivArrow;

  @NonNull
  public final TikuTextView tvName;

  @NonNull
  public final TikuTextView tvSummaryName;

  public QuestionMeItemBinding(@NonNull TikuConstraintLayout rootView,
      @NonNull TikuImageView ivArrow, @NonNull TikuTextView tvName,
      @NonNull TikuTextView tvSummaryName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
    this.tvSummaryName = tvSummaryName;
  }

  @Override
  @NonNull
  public TikuConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row is neither attached nor sized against a container.
   */
  @NonNull
  public static QuestionMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflated root as the return value by not attaching it during inflation.
    View root = inflater.inflate(R.layout.question_me_item, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check records its id first, so a break leaves id pointing at the missing child. For
    // example, a row without tvSummaryName passes two checks and then reports that id.
    missingId: {
      id = R.id.ivArrow;
      TikuImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TikuTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSummaryName;
      TikuTextView tvSummaryName = rootView.findViewById(id);
      if (tvSummaryName == null) {
        break missingId;
      }

      // The root must be a TikuConstraintLayout, or the cast throws.
      return new QuestionMeItemBinding((TikuConstraintLayout) rootView, ivArrow, tvName,
          tvSummaryName);
    }
    // Builds the readable resource name of the missing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
