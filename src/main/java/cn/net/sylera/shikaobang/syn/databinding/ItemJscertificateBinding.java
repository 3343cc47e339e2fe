/*
 * Wraps a list-row layout whose root is a LinearLayout and holds references to twelve child views:
 * three LinearLayouts, two TikuTextView labels, three TikuImageView icons, one TikuLineLayout and
 * three line views. Both inflate overloads pass the new tree to bind. bind looks up each child by
 * ID in field order and builds the holder only if all are present. bind can also wrap a view
 * inflated elsewhere.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * <p>Generated class from view {@code @layout/item_jscertificate}</p>
 * Contains all binding logic for such kind of layout.
 */
public final class ItemJscertificateBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind requires the root to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemJschildlinear;

  @NonNull
  public final TikuTextView itemjscertifiCvlabel;

  @NonNull
  public final LinearLayout itemjscertifiCvll;

  @NonNull
  public final TikuImageView itemjscertifiCvstatusicon;

  @NonNull
  public final TikuImageView itemjscertifiIcon;

  @NonNull
  public final TikuTextView itemjscertifiLabel;

  @NonNull
  public final TikuView itemjscertifiLine;

  /**
   * This field is typed as plain View, so any widget carrying this ID satisfies the lookup.
   * itemjscertifiLine, by contrast, must be a TikuView.
   */
  @NonNull
  public final View itemjscertifiLine2;

  @NonNull
  public final View itemjscertifiLine3;

  @NonNull
  public final LinearLayout itemjscertifiLl;

  /**
   * Unlike itemjscertifiLl, this must resolve to a TikuLineLayout. A view of another class with
   * this ID makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TikuLineLayout itemjscertifiLlclick;

  @NonNull
  public final TikuImageView itemjscertifiStatusicon;

  public ItemJscertificateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemJschildlinear, @NonNull TikuTextView itemjscertifiCvlabel,
      @NonNull LinearLayout itemjscertifiCvll, @NonNull TikuImageView itemjscertifiCvstatusicon,
      @NonNull TikuImageView itemjscertifiIcon, @NonNull TikuTextView itemjscertifiLabel,
      @NonNull TikuView itemjscertifiLine, @NonNull View itemjscertifiLine2, @NonNull View itemjscertifiLine3,
      @NonNull LinearLayout itemjscertifiLl, @NonNull TikuLineLayout itemjscertifiLlclick,
      @NonNull TikuImageView itemjscertifiStatusicon) {
    this.rootView = rootView;
    this.itemJschildlinear = itemJschildlinear;
    this.itemjscertifiCvlabel = itemjscertifiCvlabel;
    this.itemjscertifiCvll = itemjscertifiCvll;
    this.itemjscertifiCvstatusicon = itemjscertifiCvstatusicon;
    this.itemjscertifiIcon = itemjscertifiIcon;
    this.itemjscertifiLabel = itemjscertifiLabel;
    this.itemjscertifiLine = itemjscertifiLine;
    this.itemjscertifiLine2 = itemjscertifiLine2;
    this.itemjscertifiLine3 = itemjscertifiLine3;
    this.itemjscertifiLl = itemjscertifiLl;
    this.itemjscertifiLlclick = itemjscertifiLlclick;
    this.itemjscertifiStatusicon = itemjscertifiStatusicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJscertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so the root gets no parent-derived layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJscertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. The addView call
    // below does any attaching, and true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_jscertificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJscertificateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The twelve lookups run in field order, and the first absent ID ends the block. For example,
    // if item_jschildlinear exists but itemjscertifi_cvlabel does not, id stays
    // R.id.itemjscertifi_cvlabel, and getResourceName renders it in package:type/entry form for
    // the message.
    missingId: {
      id = R.id.item_jschildlinear;
      LinearLayout itemJschildlinear = rootView.findViewById(id);
      if (itemJschildlinear == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_cvlabel;
      TikuTextView itemjscertifiCvlabel = rootView.findViewById(id);
      if (itemjscertifiCvlabel == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_cvll;
      LinearLayout itemjscertifiCvll = rootView.findViewById(id);
      if (itemjscertifiCvll == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_cvstatusicon;
      TikuImageView itemjscertifiCvstatusicon = rootView.findViewById(id);
      if (itemjscertifiCvstatusicon == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_icon;
      TikuImageView itemjscertifiIcon = rootView.findViewById(id);
      if (itemjscertifiIcon == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_label;
      TikuTextView itemjscertifiLabel = rootView.findViewById(id);
      if (itemjscertifiLabel == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_line;
      TikuView itemjscertifiLine = rootView.findViewById(id);
      if (itemjscertifiLine == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_line2;
      View itemjscertifiLine2 = rootView.findViewById(id);
      if (itemjscertifiLine2 == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_line3;
      View itemjscertifiLine3 = rootView.findViewById(id);
      if (itemjscertifiLine3 == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_ll;
      LinearLayout itemjscertifiLl = rootView.findViewById(id);
      if (itemjscertifiLl == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_llclick;
      TikuLineLayout itemjscertifiLlclick = rootView.findViewById(id);
      if (itemjscertifiLlclick == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_statusicon;
      TikuImageView itemjscertifiStatusicon = rootView.findViewById(id);
      if (itemjscertifiStatusicon == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check. A root of another type throws ClassCastException
      // here even though all twelve children were found.
      return new ItemJscertificateBinding((LinearLayout) rootView, itemJschildlinear,
          itemjscertifiCvlabel, itemjscertifiCvll, itemjscertifiCvstatusicon, itemjscertifiIcon,
          itemjscertifiLabel, itemjscertifiLine, itemjscertifiLine2, itemjscertifiLine3,
          itemjscertifiLl, itemjscertifiLlclick, itemjscertifiStatusicon);
    }
    // This line runs only after a break. The exception means a layout that lacks a required ID
    // fails at bind time instead of later, when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
