/*
 * Binds the toolbar, tab layout and ViewPager2 of the jobsearch_tab_activity layout to final
 * fields. inflate loads the layout and passes the root to bind. bind finds the three children in
 * order and throws a NullPointerException with the resource name of the first one that is missing.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;

public final class JobsearchTabActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  /**
   * Pager that holds the tab pages. It is found under paperJobSearch and must be a ViewPager2,
   * because bind casts it to that type.
   */
  @NonNull
  public final ViewPager2 paperJobSearch;

  @NonNull
  public final TikuTablayout tabJobSearch;

  public JobsearchTabActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalToolbar normalToolbar, @NonNull ViewPager2 paperJobSearch,
      @NonNull TikuTablayout tabJobSearch) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.paperJobSearch = paperJobSearch;
    this.tabJobSearch = tabJobSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsearchTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached and has no parent layout params, so the caller places it, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsearchTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater still reads layout params from parent but returns the layout root,
    // which bind needs.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.jobsearch_tab_activity,
        parent, false);
    // Attaching by hand requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsearchTabActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below; id still names the view that failed.
    missingId: {
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = (NormalToolbar) rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.paperJobSearch;
      ViewPager2 paperJobSearch = (ViewPager2) rootView.findViewById(id);
      if (paperJobSearch == null) {
        break missingId;
      }

      id = R.id.tabJobSearch;
      TikuTablayout tabJobSearch = (TikuTablayout) rootView.findViewById(id);
      if (tabJobSearch == null) {
        break missingId;
      }

      // The root cast happens only after the three lookups succeed, so a root that is not a
      // ConstraintLayout causes a ClassCastException here.
      return new JobsearchTabActivityBinding((ConstraintLayout) rootView, normalToolbar,
          paperJobSearch, tabJobSearch);
    }
    // Reports the first missing id in lookup order; with every view absent, that is normalToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
