/*
 * Holds typed references to the views of the exercise_result_group_item layout: a
 * TikuConstraintLayout root with a RecyclerView, a TikuTextView and a TikuView inside it. Callers
 * either inflate the layout, which hands the new root to bind, or pass an already inflated root
 * straight to bind. bind looks up each child once, in a fixed order, and throws on the first one
 * it cannot find. After that the instance only keeps the references and does no further lookups.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the exercise_result_group_item layout.
 */
public final class ExerciseResultGroupItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final TikuConstraintLayout rootView;

  /**
   * The list of result items.
   */
  @NonNull
  public final RecyclerView rvResultItemList;

  /**
   * The title for group
   */
  @NonNull
  public final TikuTextView tvResultGroupTitle;

  /**
   * The line.
   */
  @NonNull
  public final TikuView viewGroupLine;

  /**
   * Stores the given references as they are, with no lookup or null check; bind is the path that
   * checks them against a real view hierarchy.
   */
  public ExerciseResultGroupItemBinding(@NonNull TikuConstraintLayout rootView,
      @NonNull RecyclerView rvResultItemList, @NonNull TikuTextView tvResultGroupTitle,
      @NonNull TikuView viewGroupLine) {
    this.rootView = rootView;
    this.rvResultItemList = rvResultItemList;
    this.tvResultGroupTitle = tvResultGroupTitle;
    this.viewGroupLine = viewGroupLine;
  }

  @Override
  @NonNull
  public TikuConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseResultGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseResultGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout's own root rather than
    // parent, while parent can still shape the root's layout params; attaching is then done by
    // hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_result_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseResultGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the view that was not
    // found and later children are not looked up.
    missingId: {
      id = R.id.rvResultItemList;
      RecyclerView rvResultItemList = rootView.findViewById(id);
      if (rvResultItemList == null) {
        break missingId;
      }

      id = R.id.tvResultGroupTitle;
      TikuTextView tvResultGroupTitle = rootView.findViewById(id);
      if (tvResultGroupTitle == null) {
        break missingId;
      }

      id = R.id.viewGroupLine;
      TikuView viewGroupLine = rootView.findViewById(id);
      if (viewGroupLine == null) {
        break missingId;
      }

      // Reached only when all three children are found; the cast needs the root itself to be a
      // TikuConstraintLayout, or it throws ClassCastException.
      return new ExerciseResultGroupItemBinding((TikuConstraintLayout) rootView, rvResultItemList,
          tvResultGroupTitle, viewGroupLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
