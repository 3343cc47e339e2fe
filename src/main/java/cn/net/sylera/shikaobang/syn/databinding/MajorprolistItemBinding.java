/*
 * Binds the majorprolist_item layout, a LinearLayout root and four TikuTextView labels, to final
 * fields. bind looks the labels up in a fixed order, label through label4, and stops at the first
 * one that is absent. It then throws with that view's resource name. Only when all four resolve
 * does it build the holder. Both inflate overloads delegate to bind, so a freshly inflated tree
 * and an existing view passed to bind go through the same checks.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MajorprolistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields are assigned once in the constructor and are final, so a binding always points at the
   * views of the tree it was built from.
   */
  @NonNull
  public final TikuTextView itemjsmajorqlistLabel;

  @NonNull
  public final TikuTextView itemjsmajorqlistLabel2;

  @NonNull
  public final TikuTextView itemjsmajorqlistLabel3;

  @NonNull
  public final TikuTextView itemjsmajorqlistLabel4;

  public MajorprolistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TikuTextView itemjsmajorqlistLabel, @NonNull TikuTextView itemjsmajorqlistLabel2,
      @NonNull TikuTextView itemjsmajorqlistLabel3, @NonNull TikuTextView itemjsmajorqlistLabel4) {
    this.rootView = rootView;
    this.itemjsmajorqlistLabel = itemjsmajorqlistLabel;
    this.itemjsmajorqlistLabel2 = itemjsmajorqlistLabel2;
    this.itemjsmajorqlistLabel3 = itemjsmajorqlistLabel3;
    this.itemjsmajorqlistLabel4 = itemjsmajorqlistLabel4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MajorprolistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MajorprolistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only borrows the parent to create layout params. The
    // optional addView below then attaches the root exactly once.
    View root = inflater.inflate(R.layout.majorprolist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MajorprolistItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Order decides which error is raised. If label2 and label4 are both missing, label is found
      // and label2 fails. The message then names itemjsmajorqlist_label2, and the remaining
      // lookups are never made.
      id = R.id.itemjsmajorqlist_label;
      TikuTextView itemjsmajorqlistLabel = rootView.findViewById(id);
      if (itemjsmajorqlistLabel == null) {
        break missingId;
      }

      id = R.id.itemjsmajorqlist_label2;
      TikuTextView itemjsmajorqlistLabel2 = rootView.findViewById(id);
      if (itemjsmajorqlistLabel2 == null) {
        break missingId;
      }

      id = R.id.itemjsmajorqlist_label3;
      TikuTextView itemjsmajorqlistLabel3 = rootView.findViewById(id);
      if (itemjsmajorqlistLabel3 == null) {
        break missingId;
      }

      id = R.id.itemjsmajorqlist_label4;
      TikuTextView itemjsmajorqlistLabel4 = rootView.findViewById(id);
      if (itemjsmajorqlistLabel4 == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout.
      return new MajorprolistItemBinding((LinearLayout) rootView, itemjsmajorqlistLabel,
          itemjsmajorqlistLabel2, itemjsmajorqlistLabel3, itemjsmajorqlistLabel4);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know,
    // and that exception would replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
