/*
 * Binds a layout whose root is a LinearLayout holding an icon, two text views and an EmptyFragment
 * view, and gives a typed final reference to each of them. Both inflate overloads build
 * R.layout.job_jobdetail_prepare and pass its root to bind. bind can also take a tree that was
 * inflated elsewhere. It resolves the four children by id and calls the constructor only after all
 * of them are found. If a child is missing, it throws NullPointerException naming that resource,
 * so no instance ever holds a null field.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class JobJobdetailPrepareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuImageView itemjsjobtypePrepareicon;

  @NonNull
  public final TikuTextView itemjsjobtypePreparelabel;

  @NonNull
  public final TikuTextView itemjsjobtypePrepareline;

  @NonNull
  public final EmptyFragment itemjsjobtypePreparelist;

  public JobJobdetailPrepareBinding(@NonNull LinearLayout rootView,
      @NonNull TikuImageView itemjsjobtypePrepareicon, @NonNull TikuTextView itemjsjobtypePreparelabel,
      @NonNull TikuTextView itemjsjobtypePrepareline, @NonNull EmptyFragment itemjsjobtypePreparelist) {
    this.rootView = rootView;
    this.itemjsjobtypePrepareicon = itemjsjobtypePrepareicon;
    this.itemjsjobtypePreparelabel = itemjsjobtypePreparelabel;
    this.itemjsjobtypePrepareline = itemjsjobtypePrepareline;
    this.itemjsjobtypePreparelist = itemjsjobtypePreparelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobJobdetailPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobJobdetailPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.job_jobdetail_prepare, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobJobdetailPrepareBinding bind(@NonNull View rootView) {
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

      // The cast runs only after every child is found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new JobJobdetailPrepareBinding((LinearLayout) rootView, itemjsjobtypePrepareicon,
          itemjsjobtypePreparelabel, itemjsjobtypePrepareline, itemjsjobtypePreparelist);
    }
    // This is reached only through a break, so id holds the last id tried, which is the first one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
