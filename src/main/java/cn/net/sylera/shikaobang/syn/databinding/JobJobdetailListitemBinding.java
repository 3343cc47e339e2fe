/*
 * Binds the job_jobdetail_listitem layout, exposing nine children under a LinearLayout root: one
 * TikuImageView, two LinearLayout, two TikuTextView and four plain Views. The inflate overloads
 * create the tree and pass it to bind. bind checks each ID in turn and constructs the binding only
 * when all nine resolve, so no field is ever null on an instance built that way.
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

public final class JobJobdetailListitemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TikuImageView, so the view at R.id.itemjsjobtypelist_icon must be that class or a
   * subclass.
   */
  @NonNull
  public final TikuImageView itemjsjobtypelistIcon;

  @NonNull
  public final LinearLayout itemjsjobtypelistIconll;

  @NonNull
  public final TikuTextView itemjsjobtypelistLabel;

  /**
   * Declared as a plain View, so any view type at R.id.itemjsjobtypelist_line is accepted. The
   * same holds for the Line2 to Line4 fields.
   */
  @NonNull
  public final View itemjsjobtypelistLine;

  @NonNull
  public final View itemjsjobtypelistLine2;

  @NonNull
  public final View itemjsjobtypelistLine3;

  @NonNull
  public final View itemjsjobtypelistLine4;

  /**
   * The LinearLayout at R.id.itemjsjobtypelist_ll, separate from the one at
   * itemjsjobtypelist_iconll. Both must be LinearLayout instances.
   */
  @NonNull
  public final LinearLayout itemjsjobtypelistLl;

  @NonNull
  public final TikuTextView itemjsjobtypelistTitle;

  /**
   * Assigns the views without any checks. Going through bind is what ensures they are non-null and
   * found under rootView.
   */
  public JobJobdetailListitemBinding(@NonNull LinearLayout rootView,
      @NonNull TikuImageView itemjsjobtypelistIcon, @NonNull LinearLayout itemjsjobtypelistIconll,
      @NonNull TikuTextView itemjsjobtypelistLabel, @NonNull View itemjsjobtypelistLine,
      @NonNull View itemjsjobtypelistLine2, @NonNull View itemjsjobtypelistLine3,
      @NonNull View itemjsjobtypelistLine4, @NonNull LinearLayout itemjsjobtypelistLl,
      @NonNull TikuTextView itemjsjobtypelistTitle) {
    this.rootView = rootView;
    this.itemjsjobtypelistIcon = itemjsjobtypelistIcon;
    this.itemjsjobtypelistIconll = itemjsjobtypelistIconll;
    this.itemjsjobtypelistLabel = itemjsjobtypelistLabel;
    this.itemjsjobtypelistLine = itemjsjobtypelistLine;
    this.itemjsjobtypelistLine2 = itemjsjobtypelistLine2;
    this.itemjsjobtypelistLine3 = itemjsjobtypelistLine3;
    this.itemjsjobtypelistLine4 = itemjsjobtypelistLine4;
    this.itemjsjobtypelistLl = itemjsjobtypelistLl;
    this.itemjsjobtypelistTitle = itemjsjobtypelistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobJobdetailListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobJobdetailListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater resolve the root's layout params without attaching it.
    // Attachment, if requested, happens once, just below.
    View root = inflater.inflate(R.layout.job_jobdetail_listitem, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobJobdetailListitemBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    int id;
    // Each failed lookup stores its ID and breaks out to the throw. For example, if icon, iconll,
    // label, line and line2 resolve but itemjsjobtypelist_line3 does not, id becomes
    // R.id.itemjsjobtypelist_line3 and the lookups for line4, ll and title never run.
    missingId: {
      TikuImageView itemjsjobtypelistIcon = rootView.findViewById(R.id.itemjsjobtypelist_icon);
      if (itemjsjobtypelistIcon == null) {
        id = R.id.itemjsjobtypelist_icon;
        break missingId;
      }
      LinearLayout itemjsjobtypelistIconll = rootView.findViewById(R.id.itemjsjobtypelist_iconll);
      if (itemjsjobtypelistIconll == null) {
        id = R.id.itemjsjobtypelist_iconll;
        break missingId;
      }
      TikuTextView itemjsjobtypelistLabel = rootView.findViewById(R.id.itemjsjobtypelist_label);
      if (itemjsjobtypelistLabel == null) {
        id = R.id.itemjsjobtypelist_label;
        break missingId;
      }
      View itemjsjobtypelistLine = rootView.findViewById(R.id.itemjsjobtypelist_line);
      if (itemjsjobtypelistLine == null) {
        id = R.id.itemjsjobtypelist_line;
        break missingId;
      }
      View itemjsjobtypelistLine2 = rootView.findViewById(R.id.itemjsjobtypelist_line2);
      if (itemjsjobtypelistLine2 == null) {
        id = R.id.itemjsjobtypelist_line2;
        break missingId;
      }
      View itemjsjobtypelistLine3 = rootView.findViewById(R.id.itemjsjobtypelist_line3);
      if (itemjsjobtypelistLine3 == null) {
        id = R.id.itemjsjobtypelist_line3;
        break missingId;
      }
      View itemjsjobtypelistLine4 = rootView.findViewById(R.id.itemjsjobtypelist_line4);
      if (itemjsjobtypelistLine4 == null) {
        id = R.id.itemjsjobtypelist_line4;
        break missingId;
      }
      LinearLayout itemjsjobtypelistLl = rootView.findViewById(R.id.itemjsjobtypelist_ll);
      if (itemjsjobtypelistLl == null) {
        id = R.id.itemjsjobtypelist_ll;
        break missingId;
      }
      TikuTextView itemjsjobtypelistTitle = rootView.findViewById(R.id.itemjsjobtypelist_title);
      if (itemjsjobtypelistTitle == null) {
        id = R.id.itemjsjobtypelist_title;
        break missingId;
      }
      // Only reached when all nine lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new JobJobdetailListitemBinding((LinearLayout) rootView, itemjsjobtypelistIcon,
          itemjsjobtypelistIconll, itemjsjobtypelistLabel, itemjsjobtypelistLine,
          itemjsjobtypelistLine2, itemjsjobtypelistLine3, itemjsjobtypelistLine4,
          itemjsjobtypelistLl, itemjsjobtypelistTitle);
    }
    // Resolves the numeric ID to its package:id/entry name, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here matches the @NonNull contract of the fields. The layout mismatch
    // surfaces at bind time, not later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
