/*
 * Holds the icon and title views of a tool-entry layout whose root is a ConstraintLayout. Every
 * inflate path ends in bind, which looks up both children by ID and only then builds the holder,
 * with the root cast to ConstraintLayout.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * <p>Generated class from view {@code @layout/item_jobsearch_tool}</p>
 * Contains all binding logic for such kind of layout.
 */
public final class ItemJobsearchToolBinding implements ViewBinding {
  /**
   * bind assumes the inflated root is a ConstraintLayout, and getRoot returns it with that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivJobserachToolIcon;

  @NonNull
  public final TikuTextView tvJobserachToolTitle;

  public ItemJobsearchToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivJobserachToolIcon, @NonNull TikuTextView tvJobserachToolTitle) {
    this.rootView = rootView;
    this.ivJobserachToolIcon = ivJobserachToolIcon;
    this.tvJobserachToolTitle = tvJobserachToolTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobsearchToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobsearchToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and the view is attached separately below.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_jobsearch_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobsearchToolBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // findViewById searches the whole subtree, so the two views need not be direct children of the
    // root. The first null lookup exits with id naming that view.
    missingId: {
      id = R.id.ivJobserachToolIcon;
      TikuImageView ivJobserachToolIcon = rootView.findViewById(id);
      if (ivJobserachToolIcon == null) {
        break missingId;
      }

      id = R.id.tvJobserachToolTitle;
      TikuTextView tvJobserachToolTitle = rootView.findViewById(id);
      if (tvJobserachToolTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though
      // both children were found.
      return new ItemJobsearchToolBinding((ConstraintLayout) rootView, ivJobserachToolIcon,
          tvJobserachToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
