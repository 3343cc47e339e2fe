/*
 * Binds the views of the search_question_recommend_item layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate methods end in bind, and a caller can also
 * pass an already inflated root straight to bind. bind looks up the four child ids in a fixed
 * order. It returns a binding only when all four are found; otherwise it throws and names the
 * first id that was missing. The instance holds no state beyond these view references.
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

public final class SearchQuestionRecommendItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivArrow;

  @NonNull
  public final TikuImageView ivRecommendIcon;

  @NonNull
  public final TikuTextView tvName;

  @NonNull
  public final TikuTextView tvSummaryName;

  public SearchQuestionRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivArrow, @NonNull TikuImageView ivRecommendIcon,
      @NonNull TikuTextView tvName, @NonNull TikuTextView tvSummaryName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivRecommendIcon = ivRecommendIcon;
    this.tvName = tvName;
    this.tvSummaryName = tvSummaryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchQuestionRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchQuestionRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params. Attaching is
    // left to the addView call below, which runs only when the caller asks for it.
    View root = inflater.inflate(R.layout.search_question_recommend_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchQuestionRecommendItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it still holds the failing id after a
    // break. For example, if tvName is absent, id equals R.id.tvName when control reaches the
    // throw.
    int id;
    missingId: {
      id = R.id.ivArrow;
      TikuImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivRecommendIcon;
      TikuImageView ivRecommendIcon = rootView.findViewById(id);
      if (ivRecommendIcon == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new SearchQuestionRecommendItemBinding((ConstraintLayout) rootView, ivArrow,
          ivRecommendIcon, tvName, tvSummaryName);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
