/*
 * Exposes the two child views of the service_choice_dialog layout, a TikuLineLayout and a
 * RecyclerView, under a TikuConstraintLayout root. inflate creates the tree, optionally attaches
 * it to parent and then delegates to bind. bind looks up loading_width_layout first and
 * rvServiceList second. If either lookup returns null, it throws a NullPointerException naming the
 * id that failed, so the RecyclerView is only checked once the first view has been found.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;

public final class ServiceChoiceDialogBinding implements ViewBinding {
  @NonNull
  public final TikuConstraintLayout rootView;

  @NonNull
  public final TikuLineLayout loadingWidthLayout;

  @NonNull
  public final RecyclerView rvServiceList;

  public ServiceChoiceDialogBinding(@NonNull TikuConstraintLayout rootView,
      @NonNull TikuLineLayout loadingWidthLayout, @NonNull RecyclerView rvServiceList) {
    this.rootView = rootView;
    this.loadingWidthLayout = loadingWidthLayout;
    this.rvServiceList = rvServiceList;
  }

  @Override
  @NonNull
  public TikuConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout params on the root without adding
    // it. The explicit addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.service_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceChoiceDialogBinding bind(@NonNull View rootView) {
    // After a break out of the labeled block, id still holds the id whose lookup failed, and the
    // message names it.
    int id;
    missingId: {
      // The resource id is the snake_case loading_width_layout, while the field holds it as
      // loadingWidthLayout.
      id = R.id.loading_width_layout;
      TikuLineLayout loadingWidthLayout = rootView.findViewById(id);
      if (loadingWidthLayout == null) {
        break missingId;
      }

      id = R.id.rvServiceList;
      RecyclerView rvServiceList = rootView.findViewById(id);
      if (rvServiceList == null) {
        break missingId;
      }

      // The root must be a TikuConstraintLayout, or this cast throws ClassCastException.
      return new ServiceChoiceDialogBinding((TikuConstraintLayout) rootView, loadingWidthLayout,
          rvServiceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
