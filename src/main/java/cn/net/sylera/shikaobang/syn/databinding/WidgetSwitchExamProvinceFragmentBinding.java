/*
 * Wraps the switch-exam-province layout so callers reach its ConstraintLayout root and its one
 * ViewPager2 through typed fields instead of repeated lookups. Both inflate overloads create the
 * view and pass it to bind. bind finds the pager by id and builds the holder, and it can also be
 * called on a view inflated elsewhere.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;

public final class WidgetSwitchExamProvinceFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pagerSwitch;

  public WidgetSwitchExamProvinceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pagerSwitch) {
    this.rootView = rootView;
    this.pagerSwitch = pagerSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSwitchExamProvinceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSwitchExamProvinceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing parent only lets it supply layout
    // parameters, and attaching happens below when requested.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.widget_switch_exam_province_fragment,
        parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSwitchExamProvinceFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pagerSwitch;
      ViewPager2 pagerSwitch = rootView.findViewById(id);
      if (pagerSwitch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one, or a
      // ClassCastException follows.
      return new WidgetSwitchExamProvinceFragmentBinding((ConstraintLayout) rootView, pagerSwitch);
    }
    // Reached only by the break above. id still holds the pager's id, and getResourceName turns it
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
