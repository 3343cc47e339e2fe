/*
 * Holds the single text view of the search_question_total_item layout together with its
 * ConstraintLayout root. inflate builds the view tree without attaching it, adds it to parent only
 * on request, and then hands the root to bind. bind resolves the one required id and either
 * returns the binding or throws with that id's resource name.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class SearchQuestionTotalItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView tvSearchTotal;

  public SearchQuestionTotalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView tvSearchTotal) {
    this.rootView = rootView;
    this.tvSearchTotal = tvSearchTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchQuestionTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchQuestionTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means parent's layout params are applied
    // even when the root is not attached.
    View root = inflater.inflate(R.layout.search_question_total_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchQuestionTotalItemBinding bind(@NonNull View rootView) {
    // The id used for the failed lookup is kept here so the exception below can name it.
    int id;
    missingId: {
      id = R.id.tvSearchTotal;
      TikuTextView tvSearchTotal = rootView.findViewById(id);
      if (tvSearchTotal == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SearchQuestionTotalItemBinding((ConstraintLayout) rootView, tvSearchTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
