/*
 * Gives typed access to the single text view in the address_empty_item layout. inflate expands the
 * layout, optionally adds it to a parent, and delegates to bind. bind looks up tvEmpayAdd, casts
 * the root to LinearLayout, and throws a NullPointerException naming the id if the view is absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class AddressEmptyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTextView tvEmpayAdd;

  public AddressEmptyItemBinding(@NonNull LinearLayout rootView, @NonNull TikuTextView tvEmpayAdd) {
    this.rootView = rootView;
    this.tvEmpayAdd = tvEmpayAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it, so the parent only supplies
    // LayoutParams; addView below does the actual attaching.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.address_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressEmptyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the labeled block exits only when tvEmpayAdd is missing, and
      // the error then always names that id.
      id = R.id.tvEmpayAdd;
      TikuTextView tvEmpayAdd = rootView.findViewById(id);
      if (tvEmpayAdd == null) {
        break missingId;
      }

      return new AddressEmptyItemBinding((LinearLayout) rootView, tvEmpayAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
