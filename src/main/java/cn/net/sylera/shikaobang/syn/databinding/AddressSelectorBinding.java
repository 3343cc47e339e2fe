/*
 * Gives typed access to the views of the address_selector layout: four text views named for
 * province, city, county and street, a tab row, an indicator view, a list, a progress bar, a title
 * and a close image. inflate expands the layout without attaching it, optionally adds it to the
 * parent, and calls bind. bind looks up ten children by id in a fixed order, stops at the first
 * one missing with a NullPointerException naming it, and casts the root to LinearLayout.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.address.widget.UninterceptableListView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class AddressSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final UninterceptableListView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewCounty;

  @NonNull
  public final TextView textViewProvince;

  @NonNull
  public final TextView textViewStreet;

  @NonNull
  public final TikuTextView tvTitle;

  public AddressSelectorBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull ImageView ivColse, @NonNull LinearLayout layoutTab, @NonNull UninterceptableListView listView,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewCity, @NonNull TextView textViewCounty,
      @NonNull TextView textViewProvince, @NonNull TextView textViewStreet, @NonNull TikuTextView tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivColse = ivColse;
    this.layoutTab = layoutTab;
    this.listView = listView;
    this.progressBar = progressBar;
    this.textViewCity = textViewCity;
    this.textViewCounty = textViewCounty;
    this.textViewProvince = textViewProvince;
    this.textViewStreet = textViewStreet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only provides LayoutParams; the addView call
    // below is what attaches the view when requested.
    View root = inflater.inflate(R.layout.address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup that returns null breaks out of the block with id still set to its value,
      // so the exception after the block names exactly that view.
      id = R.id.indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_colse;
      ImageView ivColse = rootView.findViewById(id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.listView;
      UninterceptableListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The progress bar id comes from cn.net.sylera.gpjiaoshi.syn.R, while every other id here
      // uses the imported R class.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewCity;
      TextView textViewCity = rootView.findViewById(id);
      if (textViewCity == null) {
        break missingId;
      }

      id = R.id.textViewCounty;
      TextView textViewCounty = rootView.findViewById(id);
      if (textViewCounty == null) {
        break missingId;
      }

      id = R.id.textViewProvince;
      TextView textViewProvince = rootView.findViewById(id);
      if (textViewProvince == null) {
        break missingId;
      }

      id = R.id.textViewStreet;
      TextView textViewStreet = rootView.findViewById(id);
      if (textViewStreet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TikuTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all ten lookups found a view; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new AddressSelectorBinding((LinearLayout) rootView, indicator, ivColse, layoutTab,
          listView, progressBar, textViewCity, textViewCounty, textViewProvince, textViewStreet,
          tvTitle);
    }
    // getResourceName gives a package:type/name string for the id that broke out of the block,
    // which is more useful in the message than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
