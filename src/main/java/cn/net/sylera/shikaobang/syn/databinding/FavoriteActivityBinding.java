/*
 * Binds the favorites activity layout, a LinearLayout root holding a toolbar, a tab layout and a
 * ViewPager2. A caller either inflates through one of the inflate overloads or passes an existing
 * root to bind. Both paths end in bind, which resolves the three children by id in order. It then
 * either builds the binding or throws NullPointerException with the resource name of the first
 * missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;

public final class FavoriteActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTablayout tabProgress;

  @NonNull
  public final ViewPager2 viewPagerProgress;

  public FavoriteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NormalToolbar normalToolbar, @NonNull TikuTablayout tabProgress,
      @NonNull ViewPager2 viewPagerProgress) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.tabProgress = tabProgress;
    this.viewPagerProgress = viewPagerProgress;
  }

  /**
   * Returns the same LinearLayout that was passed to the constructor, typed as LinearLayout rather
   * than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout
    // attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.favorite_activity, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      // If tabProgress is missing the search stops here and viewPagerProgress is never looked for,
      // so only the tab's id appears in the message.
      id = R.id.tabProgress;
      TikuTablayout tabProgress = rootView.findViewById(id);
      if (tabProgress == null) {
        break missingId;
      }

      id = R.id.viewPagerProgress;
      ViewPager2 viewPagerProgress = rootView.findViewById(id);
      if (viewPagerProgress == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a layout with another root type throws
      // ClassCastException here.
      return new FavoriteActivityBinding((LinearLayout) rootView, normalToolbar, tabProgress,
          viewPagerProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
