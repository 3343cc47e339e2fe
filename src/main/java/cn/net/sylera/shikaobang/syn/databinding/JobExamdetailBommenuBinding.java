/*
 * Holds a LinearLayout root and six child views of one layout, two image views and four text
 * views, found by id so callers can use them without further lookups. inflate creates the view
 * tree and hands its root to bind. bind checks each child in turn and returns a holder only if all
 * six exist; otherwise it throws with the name of the first missing id.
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

public final class JobExamdetailBommenuBinding implements ViewBinding {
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
   * Just assigns the references with no null or type checks; the presence checks happen only in
   * bind.
   */
  public JobExamdetailBommenuBinding(@NonNull LinearLayout rootView,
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
  public static JobExamdetailBommenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobExamdetailBommenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false gives the root layout params that match parent,
    // yet keeps the returned view as the inflated root.
    View root = inflater.inflate(R.layout.job_examdetail_bommenu, parent, false);
    // A true flag with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobExamdetailBommenuBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first view that could not be found.
    int id;
    // Lookups run in field order. Example: if itemexambom_status is absent, the icon and both
    // labels are found first, id then holds itemexambom_status, and text and mark are never looked
    // up.
    missingId: {
      id = R.id.itemexambom_icon;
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

      // The root cast throws ClassCastException when the given view is not a LinearLayout.
      return new JobExamdetailBommenuBinding((LinearLayout) rootView, itemexambomIcon,
          itemexambomLabel, itemexambomLabel2, itemexambomStatus, itemexambomText, ivitemexambomMark);
    }
    // The resource name rather than the raw integer goes into the message, so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
