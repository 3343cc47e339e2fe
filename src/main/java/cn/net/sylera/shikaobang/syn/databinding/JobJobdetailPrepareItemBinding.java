package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Holds the six child views of job_jobdetail_prepare_item plus its LinearLayout root; bind returns
 * only when every child was found.
 */
public final class JobJobdetailPrepareItemBinding implements c {
  @j0
  public final LinearLayout rootView;

  @j0
  public final TikuImageView itemexambomIcon;

  @j0
  public final TikuTextView itemexambomLabel;

  @j0
  public final TikuTextView itemexambomLabel2;

  @j0
  public final TikuTextView itemexambomStatus;

  @j0
  public final TikuTextView itemexambomText;

  @j0
  public final TikuImageView ivitemexambomMark;

  /**
   * Four parameters share the TikuTextView type and two share TikuImageView, so a reordered call
   * still compiles but wires the wrong views; keep it in step with bind.
   */
  public JobJobdetailPrepareItemBinding(@j0 LinearLayout rootView,
      @j0 TikuImageView itemexambomIcon, @j0 TikuTextView itemexambomLabel,
      @j0 TikuTextView itemexambomLabel2, @j0 TikuTextView itemexambomStatus,
      @j0 TikuTextView itemexambomText, @j0 TikuImageView ivitemexambomMark) {
    this.rootView = rootView;
    this.itemexambomIcon = itemexambomIcon;
    this.itemexambomLabel = itemexambomLabel;
    this.itemexambomLabel2 = itemexambomLabel2;
    this.itemexambomStatus = itemexambomStatus;
    this.itemexambomText = itemexambomText;
    this.ivitemexambomMark = ivitemexambomMark;
  }

  @Override
  @j0
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0
  public static JobJobdetailPrepareItemBinding inflate(@j0 LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @j0
  public static JobJobdetailPrepareItemBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.job_jobdetail_prepare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static JobJobdetailPrepareItemBinding bind(@j0 View rootView) {
    // Looks up each child in turn; the first missing one ends the block and is reported by id.
    int id;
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

      return new JobJobdetailPrepareItemBinding((LinearLayout) rootView, itemexambomIcon,
          itemexambomLabel, itemexambomLabel2, itemexambomStatus, itemexambomText, ivitemexambomMark
      );
    }
    // Only the first missing id is named; if several are absent, each later one shows up only
    // after the earlier is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
