/*
 * Binds a list-row layout whose root is a LinearLayout and holds a title, left and right labels, a
 * nested LinearLayout and five TikuView fields. Both inflate overloads end in bind. bind checks
 * nine child IDs in a fixed order and builds the holder only once every one is found. The holder
 * keeps no other state: all fields are final references into one view tree.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * <p>Generated class from view {@code @layout/item_js_jobpklist}</p>
 * Contains all binding logic for such kind of layout.
 */
public final class ItemJsJobpklistBinding implements ViewBinding {
  /**
   * This is the root of the tree. The other fields are views found by ID beneath it, and
   * findViewById also matches the root itself if it carries the ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTextView itemjsjobpklistLeftlabel;

  /**
   * The line fields are bound as TikuView, so each ID must resolve to a TikuView or a subclass.
   * Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final TikuView itemjsjobpklistLine;

  @NonNull
  public final TikuView itemjsjobpklistLine2;

  @NonNull
  public final TikuView itemjsjobpklistLine3;

  @NonNull
  public final TikuView itemjsjobpklistLine4;

  @NonNull
  public final TikuView itemjsjobpklistLine6;

  @NonNull
  public final LinearLayout itemjsjobpklistLl;

  @NonNull
  public final TikuTextView itemjsjobpklistRightlabel;

  @NonNull
  public final TikuTextView itemjsjobpklistTitle;

  /**
   * The constructor stores the given references as they are. bind is the path that checks each one
   * for null before calling it.
   */
  public ItemJsJobpklistBinding(@NonNull LinearLayout rootView,
      @NonNull TikuTextView itemjsjobpklistLeftlabel, @NonNull TikuView itemjsjobpklistLine,
      @NonNull TikuView itemjsjobpklistLine2, @NonNull TikuView itemjsjobpklistLine3,
      @NonNull TikuView itemjsjobpklistLine4, @NonNull TikuView itemjsjobpklistLine6,
      @NonNull LinearLayout itemjsjobpklistLl, @NonNull TikuTextView itemjsjobpklistRightlabel,
      @NonNull TikuTextView itemjsjobpklistTitle) {
    this.rootView = rootView;
    this.itemjsjobpklistLeftlabel = itemjsjobpklistLeftlabel;
    this.itemjsjobpklistLine = itemjsjobpklistLine;
    this.itemjsjobpklistLine2 = itemjsjobpklistLine2;
    this.itemjsjobpklistLine3 = itemjsjobpklistLine3;
    this.itemjsjobpklistLine4 = itemjsjobpklistLine4;
    this.itemjsjobpklistLine6 = itemjsjobpklistLine6;
    this.itemjsjobpklistLl = itemjsjobpklistLl;
    this.itemjsjobpklistRightlabel = itemjsjobpklistRightlabel;
    this.itemjsjobpklistTitle = itemjsjobpklistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJsJobpklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJsJobpklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the parent only supplies layout parameters.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_js_jobpklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJsJobpklistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The nine lookups follow declaration order. For example, if only itemjsjobpklist_ll is
    // missing, the first six lookups succeed, the break leaves id at R.id.itemjsjobpklist_ll, and
    // the exception message names that resource.
    missingId: {
      id = R.id.itemjsjobpklist_leftlabel;
      TikuTextView itemjsjobpklistLeftlabel = rootView.findViewById(id);
      if (itemjsjobpklistLeftlabel == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_line;
      TikuView itemjsjobpklistLine = rootView.findViewById(id);
      if (itemjsjobpklistLine == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_line2;
      TikuView itemjsjobpklistLine2 = rootView.findViewById(id);
      if (itemjsjobpklistLine2 == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_line3;
      TikuView itemjsjobpklistLine3 = rootView.findViewById(id);
      if (itemjsjobpklistLine3 == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_line4;
      TikuView itemjsjobpklistLine4 = rootView.findViewById(id);
      if (itemjsjobpklistLine4 == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_line6;
      TikuView itemjsjobpklistLine6 = rootView.findViewById(id);
      if (itemjsjobpklistLine6 == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_ll;
      LinearLayout itemjsjobpklistLl = rootView.findViewById(id);
      if (itemjsjobpklistLl == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_rightlabel;
      TikuTextView itemjsjobpklistRightlabel = rootView.findViewById(id);
      if (itemjsjobpklistRightlabel == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_title;
      TikuTextView itemjsjobpklistTitle = rootView.findViewById(id);
      if (itemjsjobpklistTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found, so a root of
      // another type throws ClassCastException at this point.
      return new ItemJsJobpklistBinding((LinearLayout) rootView, itemjsjobpklistLeftlabel,
          itemjsjobpklistLine, itemjsjobpklistLine2, itemjsjobpklistLine3, itemjsjobpklistLine4,
          itemjsjobpklistLine6, itemjsjobpklistLl, itemjsjobpklistRightlabel, itemjsjobpklistTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
