/*
 * Binds the subject_special_group_item layout, exposing its ConstraintLayout root, a RecyclerView
 * and a title text view. The inflate overloads inflate the layout and delegate to bind. bind looks
 * up rvSpecial and then tvSpecialTitle, and throws a NullPointerException naming the first one it
 * cannot find.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class SubjectSpecialGroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This class only holds the reference and sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final TikuTextView tvSpecialTitle;

  public SubjectSpecialGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSpecial, @NonNull TikuTextView tvSpecialTitle) {
    this.rootView = rootView;
    this.rvSpecial = rvSpecial;
    this.tvSpecialTitle = tvSpecialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectSpecialGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added with addView afterwards, so bind gets the item root
   * rather than the parent. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static SubjectSpecialGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_special_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectSpecialGroupItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.rvSpecial;
      RecyclerView rvSpecial = (RecyclerView) rootView.findViewById(id);
      if (rvSpecial == null) {
        break missingId;
      }

      id = R.id.tvSpecialTitle;
      TikuTextView tvSpecialTitle = (TikuTextView) rootView.findViewById(id);
      if (tvSpecialTitle == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views; the cast requires the root to be a
      // ConstraintLayout.
      return new SubjectSpecialGroupItemBinding((ConstraintLayout) rootView, rvSpecial,
          tvSpecialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
