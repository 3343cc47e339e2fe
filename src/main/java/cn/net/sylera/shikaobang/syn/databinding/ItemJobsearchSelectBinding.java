/*
 * Binds a selection-row layout whose root is a TikuLineLayout and exposes an icon, a label, a
 * nested TikuLineLayout and a number view. The inflate overloads build the tree and pass it to
 * bind, which resolves each child by ID before it builds the holder. The root is stored twice:
 * rootView and activityAddressEdit point to the same object.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * <p>Generated class from view {@code @layout/item_jobsearch_select}</p>
 * Contains all binding logic for such kind of layout.
 */
public final class ItemJobsearchSelectBinding implements ViewBinding {
  @NonNull
  public final TikuLineLayout rootView;

  /**
   * This field is not looked up by ID. bind passes the root view itself here, so it is identical
   * to rootView, and changes made through either field affect the same view.
   */
  @NonNull
  public final TikuLineLayout activityAddressEdit;

  @NonNull
  public final TikuImageView itemjsSeicon;

  @NonNull
  public final TikuTextView itemjsSelabel;

  @NonNull
  public final TikuLineLayout itemjsSell;

  @NonNull
  public final TikuTextView itemjsSenum;

  public ItemJobsearchSelectBinding(@NonNull TikuLineLayout rootView,
      @NonNull TikuLineLayout activityAddressEdit, @NonNull TikuImageView itemjsSeicon,
      @NonNull TikuTextView itemjsSelabel, @NonNull TikuLineLayout itemjsSell,
      @NonNull TikuTextView itemjsSenum) {
    this.rootView = rootView;
    this.activityAddressEdit = activityAddressEdit;
    this.itemjsSeicon = itemjsSeicon;
    this.itemjsSelabel = itemjsSelabel;
    this.itemjsSell = itemjsSell;
    this.itemjsSenum = itemjsSenum;
  }

  @Override
  @NonNull
  public TikuLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobsearchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobsearchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters. Attaching happens in
    // the addView call below, and true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_jobsearch_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobsearchSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    TikuLineLayout rootViewCasted = (TikuLineLayout) rootView;
    int id;
    // If itemjs_sell is absent, the break leaves id at R.id.itemjs_sell. The message then names
    // that entry and not a later one such as itemjs_senum, even if that one is missing too.
    missingId: {
      id = R.id.itemjs_seicon;
      TikuImageView itemjsSeicon = rootView.findViewById(id);
      if (itemjsSeicon == null) {
        break missingId;
      }

      id = R.id.itemjs_selabel;
      TikuTextView itemjsSelabel = rootView.findViewById(id);
      if (itemjsSelabel == null) {
        break missingId;
      }

      id = R.id.itemjs_sell;
      TikuLineLayout itemjsSell = rootView.findViewById(id);
      if (itemjsSell == null) {
        break missingId;
      }

      id = R.id.itemjs_senum;
      TikuTextView itemjsSenum = rootView.findViewById(id);
      if (itemjsSenum == null) {
        break missingId;
      }

      return new ItemJobsearchSelectBinding((TikuLineLayout) rootView, rootViewCasted, itemjsSeicon,
          itemjsSelabel, itemjsSell, itemjsSenum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
