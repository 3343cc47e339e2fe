/*
 * Wraps a menu-item layout whose root is a ConstraintLayout and holds ready references to its icon
 * and two text views. Both inflate overloads build the view tree and hand it to bind. bind can
 * also wrap a view inflated elsewhere: it finds each child by ID in a fixed order and only then
 * builds the holder. All fields are final and are set once in the constructor.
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
 * <p>Generated class from view {@code @layout/item_jobsearch_menu}</p>
 * Contains all binding logic for such kind of layout.
 */
public final class ItemJobsearchMenuBinding implements ViewBinding {
  /**
   * getRoot returns this same object, and the cast in bind requires the layout root to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivJobserachMenuIcon;

  @NonNull
  public final TikuTextView tvJobserachMenuCount;

  @NonNull
  public final TikuTextView tvJobserachMenuTitle;

  public ItemJobsearchMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivJobserachMenuIcon, @NonNull TikuTextView tvJobserachMenuCount,
      @NonNull TikuTextView tvJobserachMenuTitle) {
    this.rootView = rootView;
    this.ivJobserachMenuIcon = ivJobserachMenuIcon;
    this.tvJobserachMenuCount = tvJobserachMenuCount;
    this.tvJobserachMenuTitle = tvJobserachMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobsearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobsearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when a parent is given, so the parent only
    // supplies layout parameters and the addView call below does any attaching. Passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_jobsearch_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobsearchMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // For example, if the count view is absent, id is R.id.tvJobserachMenuCount and the exception
    // below names that resource.
    missingId: {
      id = R.id.ivJobserachMenuIcon;
      TikuImageView ivJobserachMenuIcon = rootView.findViewById(id);
      if (ivJobserachMenuIcon == null) {
        break missingId;
      }

      id = R.id.tvJobserachMenuCount;
      TikuTextView tvJobserachMenuCount = rootView.findViewById(id);
      if (tvJobserachMenuCount == null) {
        break missingId;
      }

      id = R.id.tvJobserachMenuTitle;
      TikuTextView tvJobserachMenuTitle = rootView.findViewById(id);
      if (tvJobserachMenuTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three children were found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemJobsearchMenuBinding((ConstraintLayout) rootView, ivJobserachMenuIcon,
          tvJobserachMenuCount, tvJobserachMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
