/*
 * Wraps the service_choice_item layout, which has a TikuConstraintLayout root and one required
 * TikuTextView, tvServiceTitle. Callers either inflate through inflate, which always finishes in
 * bind, or bind a root they already hold. bind returns a binding when the title view is present
 * and otherwise throws with the resource name of the missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class ServiceChoiceItemBinding implements ViewBinding {
  @NonNull
  public final TikuConstraintLayout rootView;

  @NonNull
  public final TikuTextView tvServiceTitle;

  public ServiceChoiceItemBinding(@NonNull TikuConstraintLayout rootView,
      @NonNull TikuTextView tvServiceTitle) {
    this.rootView = rootView;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public TikuConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. When attachToParent is true, addView below adds
    // it and requires a non-null parent.
    View root = inflater.inflate(R.layout.service_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceChoiceItemBinding bind(@NonNull View rootView) {
    // id outlives the labeled block, so the throw can report exactly which lookup returned null.
    int id;
    missingId: {
      id = R.id.tvServiceTitle;
      TikuTextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // A root that is not a TikuConstraintLayout makes this cast throw ClassCastException.
      return new ServiceChoiceItemBinding((TikuConstraintLayout) rootView, tvServiceTitle);
    }
    // The numeric id is converted to its resource name only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
