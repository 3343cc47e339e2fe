/*
 * Holds two text views and a background image view from a top layout whose root is a
 * RelativeLayout. Callers either inflate through one of the overloads or call bind on an existing
 * view. Both paths end in bind, which resolves the three children by ID and throws if any of them
 * is absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * <p>Generated class from view {@code @layout/item_jobsearch_top}</p>
 * Contains all binding logic for such kind of layout.
 */
public final class ItemJobsearchTopBinding implements ViewBinding {
  /**
   * The field is typed as RelativeLayout, so the cast in bind rejects any other root type with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TikuTextView itemjsTvlabel;

  @NonNull
  public final TikuTextView itemjsTvtoday;

  @NonNull
  public final TikuImageView ivtopBgicon;

  public ItemJobsearchTopBinding(@NonNull RelativeLayout rootView, @NonNull TikuTextView itemjsTvlabel,
      @NonNull TikuTextView itemjsTvtoday, @NonNull TikuImageView ivtopBgicon) {
    this.rootView = rootView;
    this.itemjsTvlabel = itemjsTvlabel;
    this.itemjsTvtoday = itemjsTvtoday;
    this.ivtopBgicon = ivtopBgicon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobsearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobsearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only shapes its layout parameters. The
    // addView call below attaches it, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_jobsearch_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobsearchTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookups run in the order itemjs_tvlabel, itemjs_tvtoday, ivtop_bgicon. When two are
    // missing, only the first in that order is reported; for example, if both itemjs_tvlabel and
    // ivtop_bgicon are absent, the message names itemjs_tvlabel.
    missingId: {
      id = R.id.itemjs_tvlabel;
      TikuTextView itemjsTvlabel = rootView.findViewById(id);
      if (itemjsTvlabel == null) {
        break missingId;
      }

      id = R.id.itemjs_tvtoday;
      TikuTextView itemjsTvtoday = rootView.findViewById(id);
      if (itemjsTvtoday == null) {
        break missingId;
      }

      id = R.id.ivtop_bgicon;
      TikuImageView ivtopBgicon = rootView.findViewById(id);
      if (ivtopBgicon == null) {
        break missingId;
      }

      return new ItemJobsearchTopBinding((RelativeLayout) rootView, itemjsTvlabel, itemjsTvtoday,
          ivtopBgicon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
