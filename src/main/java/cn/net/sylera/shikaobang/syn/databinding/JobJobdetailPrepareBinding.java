package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Holds the LinearLayout root of job_jobdetail_prepare and four child views; bind looks each child
 * up once and returns only when all are non-null.
 */
public final class JobJobdetailPrepareBinding implements c {
  @j0
  public final LinearLayout rootView;

  @j0
  public final TikuImageView itemjsjobtypePrepareicon;

  @j0
  public final TikuTextView itemjsjobtypePreparelabel;

  @j0
  public final TikuTextView itemjsjobtypePrepareline;

  @j0
  public final EmptyFragment itemjsjobtypePreparelist;

  /**
   * Argument order must match the call in bind; the two TikuTextView parameters can be swapped
   * without a compile error, wiring each to the other's view.
   */
  public JobJobdetailPrepareBinding(@j0 LinearLayout rootView,
      @j0 TikuImageView itemjsjobtypePrepareicon, @j0 TikuTextView itemjsjobtypePreparelabel,
      @j0 TikuTextView itemjsjobtypePrepareline, @j0 EmptyFragment itemjsjobtypePreparelist) {
    this.rootView = rootView;
    this.itemjsjobtypePrepareicon = itemjsjobtypePrepareicon;
    this.itemjsjobtypePreparelabel = itemjsjobtypePreparelabel;
    this.itemjsjobtypePrepareline = itemjsjobtypePrepareline;
    this.itemjsjobtypePreparelist = itemjsjobtypePreparelist;
  }

  @Override
  @j0
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0
  public static JobJobdetailPrepareBinding inflate(@j0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0
  public static JobJobdetailPrepareBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attaching is left
    // to addView below.
    View root = inflater.inflate(R.layout.job_jobdetail_prepare, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static JobJobdetailPrepareBinding bind(@j0 View rootView) {
    // Looks up each child in turn; the first missing one ends the block and is reported by id.
    int id;
    missingId: {
      id = R.id.itemjsjobtype_prepareicon;
      TikuImageView itemjsjobtypePrepareicon = rootView.findViewById(id);
      if (itemjsjobtypePrepareicon == null) {
        break missingId;
      }

      id = R.id.itemjsjobtype_preparelabel;
      TikuTextView itemjsjobtypePreparelabel = rootView.findViewById(id);
      if (itemjsjobtypePreparelabel == null) {
        break missingId;
      }

      id = R.id.itemjsjobtype_prepareline;
      TikuTextView itemjsjobtypePrepareline = rootView.findViewById(id);
      if (itemjsjobtypePrepareline == null) {
        break missingId;
      }

      id = R.id.itemjsjobtype_preparelist;
      EmptyFragment itemjsjobtypePreparelist = rootView.findViewById(id);
      if (itemjsjobtypePreparelist == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new JobJobdetailPrepareBinding((LinearLayout) rootView, itemjsjobtypePrepareicon,
          itemjsjobtypePreparelabel, itemjsjobtypePrepareline, itemjsjobtypePreparelist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
