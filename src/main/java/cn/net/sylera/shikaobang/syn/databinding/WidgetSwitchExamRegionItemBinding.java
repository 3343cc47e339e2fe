/*
 * Binds the region item layout: its ConstraintLayout root plus one TikuTextView found by id. This
 * gives list code typed access to the item's label without repeated lookups. inflate creates the
 * view unattached and hands it to bind, which builds the holder or throws.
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

public final class WidgetSwitchExamRegionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView tvRegion;

  public WidgetSwitchExamRegionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView tvRegion) {
    this.rootView = rootView;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSwitchExamRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSwitchExamRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only uses parent for layout parameters.
    // Adding the view to parent is done explicitly below.
    View root = inflater.inflate(R.layout.widget_switch_exam_region_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSwitchExamRegionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvRegion;
      TikuTextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // The holder is built only once the label has been found. The root must be a
      // ConstraintLayout for this cast to succeed.
      return new WidgetSwitchExamRegionItemBinding((ConstraintLayout) rootView, tvRegion);
    }
    // Only the break path reaches here, with id naming the view that was absent from the inflated
    // tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
