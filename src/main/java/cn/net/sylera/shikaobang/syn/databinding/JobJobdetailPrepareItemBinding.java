/*
 * Binds a list item layout whose root is a LinearLayout with two image views and four text views,
 * and exposes each as a final public field. Inflating R.layout.job_jobdetail_prepare_item and
 * binding an existing tree both end in bind. bind checks all six children in a fixed order before
 * it builds the instance. If one is absent, it throws NullPointerException carrying that view's
 * resource name, so callers get either a fully populated binding or an exception.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class JobJobdetailPrepareItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuImageView itemexambomIcon;

  @NonNull
  public final TikuTextView itemexambomLabel;

  @NonNull
  public final TikuTextView itemexambomLabel2;

  @NonNull
  public final TikuTextView itemexambomStatus;

  @NonNull
  public final TikuTextView itemexambomText;

  @NonNull
  public final TikuImageView ivitemexambomMark;

  /**
   * Stores each view as given and does no lookups itself; bind is the path that ensures every view
   * exists.
   */
  public JobJobdetailPrepareItemBinding(@NonNull LinearLayout rootView,
      @NonNull TikuImageView itemexambomIcon, @NonNull TikuTextView itemexambomLabel,
      @NonNull TikuTextView itemexambomLabel2, @NonNull TikuTextView itemexambomStatus,
      @NonNull TikuTextView itemexambomText, @NonNull TikuImageView ivitemexambomMark) {
    this.rootView = rootView;
    this.itemexambomIcon = itemexambomIcon;
    this.itemexambomLabel = itemexambomLabel;
    this.itemexambomLabel2 = itemexambomLabel2;
    this.itemexambomStatus = itemexambomStatus;
    this.itemexambomText = itemexambomText;
    this.ivitemexambomMark = ivitemexambomMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobJobdetailPrepareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobJobdetailPrepareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is wanted, so root is the item's own LinearLayout and
    // not the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.job_jobdetail_prepare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobJobdetailPrepareItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one ends the block and is reported by id.
    int id;
    missingId: {
      id = R.id.itemexambom_icon;
      // findViewById searches the root and its descendants. If the view with this id has another
      // type, the assignment throws ClassCastException instead of breaking out.
      TikuImageView itemexambomIcon = rootView.findViewById(id);
      if (itemexambomIcon == null) {
        break missingId;
      }

      id = R.id.itemexambom_label;
      TikuTextView itemexambomLabel = rootView.findViewById(id);
      if (itemexambomLabel == null) {
        break missingId;
      }

      id = R.id.itemexambom_label2;
      TikuTextView itemexambomLabel2 = rootView.findViewById(id);
      if (itemexambomLabel2 == null) {
        break missingId;
      }

      id = R.id.itemexambom_status;
      TikuTextView itemexambomStatus = rootView.findViewById(id);
      if (itemexambomStatus == null) {
        break missingId;
      }

      id = R.id.itemexambom_text;
      TikuTextView itemexambomText = rootView.findViewById(id);
      if (itemexambomText == null) {
        break missingId;
      }

      id = R.id.ivitemexambom_mark;
      TikuImageView ivitemexambomMark = rootView.findViewById(id);
      if (ivitemexambomMark == null) {
        break missingId;
      }

      // All six lookups succeeded at this point. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new JobJobdetailPrepareItemBinding((LinearLayout) rootView, itemexambomIcon,
          itemexambomLabel, itemexambomLabel2, itemexambomStatus, itemexambomText, ivitemexambomMark
      );
    }
    // getResourceName gives the id in package:type/entry form, so the message names the exact
    // missing child. For example, it names itemexambom_status when only the icon and both labels
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
