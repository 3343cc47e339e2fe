/*
 * Binds one question list row from question_list_item: an arrow image, fee text, name text and
 * summary text under a TikuConstraintLayout root. inflate builds the row and delegates to bind,
 * which resolves the four children by id and throws if any is absent. A returned binding therefore
 * has all four references non-null.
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

public final class QuestionListItemBinding implements ViewBinding {
  @NonNull
  public final TikuConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivArrow;

  @NonNull
  public final TikuTextView tvFee;

  @NonNull
  public final TikuTextView tvName;

  @NonNull
  public final TikuTextView tvSummaryName;

  public QuestionListItemBinding(@NonNull TikuConstraintLayout rootView,
      @NonNull TikuImageView ivArrow, @NonNull TikuTextView tvFee, @NonNull TikuTextView tvName,
      @NonNull TikuTextView tvSummaryName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvFee = tvFee;
    this.tvName = tvName;
    this.tvSummaryName = tvSummaryName;
  }

  @Override
  @NonNull
  public TikuConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, row layout params are not resolved against a container.
   */
  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root rather than the parent, because attachToRoot is false. Attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.question_list_item, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first missing child. For example, if only tvFee is absent, ivArrow is found, id
    // becomes R.id.tvFee, and the exception names tvFee.
    missingId: {
      id = R.id.ivArrow;
      TikuImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TikuTextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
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
      return new QuestionListItemBinding((TikuConstraintLayout) rootView, ivArrow, tvFee, tvName,
          tvSummaryName);
    }
    // Resolves the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
