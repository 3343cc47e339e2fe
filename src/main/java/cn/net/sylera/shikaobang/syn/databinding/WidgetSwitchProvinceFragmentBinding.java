/*
 * Holds typed references to the nine child views of the province-switch screen: a bar with back
 * icon and title, a location icon with province text, a region chooser and the RecyclerView of
 * provinces. inflate creates the layout and defers to bind. bind looks each child up in turn and
 * constructs the holder only when all nine are found. The fields are final, so a binding stays
 * tied to the view tree it was made from, and a fresh inflation needs a new instance.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class WidgetSwitchProvinceFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivBack;

  @NonNull
  public final TikuImageView ivLocation;

  @NonNull
  public final LinearLayout llBarLeft;

  @NonNull
  public final TikuLineLayout llChoiceRegion;

  @NonNull
  public final RelativeLayout rlBarRoot;

  @NonNull
  public final RecyclerView rvProvinceList;

  @NonNull
  public final TikuTextView tvBarTitle;

  @NonNull
  public final TikuTextView tvProvince;

  @NonNull
  public final TikuTextView tvProvinceTitle;

  public WidgetSwitchProvinceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivBack, @NonNull TikuImageView ivLocation,
      @NonNull LinearLayout llBarLeft, @NonNull TikuLineLayout llChoiceRegion,
      @NonNull RelativeLayout rlBarRoot, @NonNull RecyclerView rvProvinceList,
      @NonNull TikuTextView tvBarTitle, @NonNull TikuTextView tvProvince,
      @NonNull TikuTextView tvProvinceTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.llBarLeft = llBarLeft;
    this.llChoiceRegion = llChoiceRegion;
    this.rlBarRoot = rlBarRoot;
    this.rvProvinceList = rvProvinceList;
    this.tvBarTitle = tvBarTitle;
    this.tvProvince = tvProvince;
    this.tvProvinceTitle = tvProvinceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSwitchProvinceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSwitchProvinceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so a non-null parent only supplies layout
    // parameters. Attaching happens in the next step when requested.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.widget_switch_province_fragment,
        parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSwitchProvinceFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup below stores its id before searching and breaks out on the first null. The code
    // after the block can then report exactly which view is missing. The order of lookups only
    // decides which absent id gets reported first.
    missingId: {
      // findViewById searches the whole subtree under rootView, not just direct children. A nested
      // view with this id still matches.
      id = R.id.ivBack;
      TikuImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This id is read through the fully qualified R class of the same package that the imported
      // R comes from.
      id = cn.net.sylera.shikaobang.syn.R.id.ivLocation;
      TikuImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llBarLeft;
      LinearLayout llBarLeft = rootView.findViewById(id);
      if (llBarLeft == null) {
        break missingId;
      }

      id = R.id.llChoiceRegion;
      TikuLineLayout llChoiceRegion = rootView.findViewById(id);
      if (llChoiceRegion == null) {
        break missingId;
      }

      id = R.id.rlBarRoot;
      RelativeLayout rlBarRoot = rootView.findViewById(id);
      if (rlBarRoot == null) {
        break missingId;
      }

      id = R.id.rvProvinceList;
      RecyclerView rvProvinceList = rootView.findViewById(id);
      if (rvProvinceList == null) {
        break missingId;
      }

      id = R.id.tvBarTitle;
      TikuTextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TikuTextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvProvinceTitle;
      TikuTextView tvProvinceTitle = rootView.findViewById(id);
      if (tvProvinceTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point. The root must be a ConstraintLayout, or this
      // cast throws.
      return new WidgetSwitchProvinceFragmentBinding((ConstraintLayout) rootView, ivBack, ivLocation,
          llBarLeft, llChoiceRegion, rlBarRoot, rvProvinceList, tvBarTitle, tvProvince,
          tvProvinceTitle);
    }
    // id holds whichever lookup returned null. For example, if the region chooser is absent, the
    // message names its id, and all views after it were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
