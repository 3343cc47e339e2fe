/*
 * Binds one favorites list item: a LinearLayout root with eight required children, among them two
 * plain Views, a ConstraintLayout Group, and image and text views. Either inflate overload
 * produces the root and passes it to bind. bind looks up the children by id in the order the
 * constructor takes them and returns the binding once all are found. The first lookup that returns
 * null ends the search and the exception names that id, so later children are never checked.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class FavoriteItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods here without a cast.
   */
  @NonNull
  public final View btnNoteList;

  /**
   * A Group is a ConstraintLayout helper with no content of its own; it is still a view in the
   * hierarchy, so findViewById finds it like the other children.
   */
  @NonNull
  public final Group groupArrow;

  @NonNull
  public final TikuImageView ivArrow;

  @NonNull
  public final TikuImageView ivIcon;

  @NonNull
  public final TikuTextView lineExerciser;

  @NonNull
  public final TikuTextView tvName;

  @NonNull
  public final TikuTextView tvTotal;

  @NonNull
  public final View viewClick;

  public FavoriteItemBinding(@NonNull LinearLayout rootView, @NonNull View btnNoteList,
      @NonNull Group groupArrow, @NonNull TikuImageView ivArrow, @NonNull TikuImageView ivIcon,
      @NonNull TikuTextView lineExerciser, @NonNull TikuTextView tvName,
      @NonNull TikuTextView tvTotal, @NonNull View viewClick) {
    this.rootView = rootView;
    this.btnNoteList = btnNoteList;
    this.groupArrow = groupArrow;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.lineExerciser = lineExerciser;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached; attachment happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnNoteList;
      View btnNoteList = rootView.findViewById(id);
      if (btnNoteList == null) {
        break missingId;
      }

      id = R.id.groupArrow;
      // The local type must match the class the layout declares for this id, or the assignment
      // throws ClassCastException.
      Group groupArrow = rootView.findViewById(id);
      if (groupArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      TikuImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      TikuImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lineExerciser;
      TikuTextView lineExerciser = rootView.findViewById(id);
      if (lineExerciser == null) {
        break missingId;
      }

      id = R.id.tvName;
      TikuTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // For example, a layout lacking only tvTotal passes six checks and breaks at this seventh
      // one, so the message names tvTotal and viewClick is never searched for.
      id = R.id.tvTotal;
      TikuTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the top of the item layout.
      return new FavoriteItemBinding((LinearLayout) rootView, btnNoteList, groupArrow, ivArrow,
          ivIcon, lineExerciser, tvName, tvTotal, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
