/*
 * Binds the views of the jobsearch_topinfo_item layout: an EmptyFragment list, a title text view,
 * and llJobSearchItem. bind sets llJobSearchItem to the root itself instead of looking it up, so
 * it always equals rootView. The inflate methods load the layout and delegate to bind, which
 * throws a NullPointerException naming the first missing child.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class JobsearchTopinfoItemBinding implements ViewBinding {
  @NonNull
  public final TikuLineLayout rootView;

  @NonNull
  public final EmptyFragment efJobSearchList;

  /**
   * The same object as rootView when built by bind, not a separate child.
   */
  @NonNull
  public final TikuLineLayout llJobSearchItem;

  @NonNull
  public final TikuTextView tvProductTitle;

  public JobsearchTopinfoItemBinding(@NonNull TikuLineLayout rootView,
      @NonNull EmptyFragment efJobSearchList, @NonNull TikuLineLayout llJobSearchItem,
      @NonNull TikuTextView tvProductTitle) {
    this.rootView = rootView;
    this.efJobSearchList = efJobSearchList;
    this.llJobSearchItem = llJobSearchItem;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public TikuLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsearchTopinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false keeps the returned view as the item root, so bind searches the item
   * rather than parent.
   */
  @NonNull
  public static JobsearchTopinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jobsearch_topinfo_item, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsearchTopinfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.efJobSearchList;
      EmptyFragment efJobSearchList = (EmptyFragment) rootView.findViewById(id);
      if (efJobSearchList == null) {
        break missingId;
      }

      // The root is reused here without any lookup, so a root that is not a TikuLineLayout throws
      // a ClassCastException at this point, before tvProductTitle is searched.
      TikuLineLayout llJobSearchItem = (TikuLineLayout) rootView;

      id = R.id.tvProductTitle;
      TikuTextView tvProductTitle = (TikuTextView) rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // All lookups have passed, and the earlier cast has already proved the root's type.
      return new JobsearchTopinfoItemBinding((TikuLineLayout) rootView, efJobSearchList,
          llJobSearchItem, tvProductTitle);
    }
    // id still holds the tvProductTitle or efJobSearchList id, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
