/*
 * Binds the follow screen's layout, a toolbar, a ViewPager2 and a tab layout, into an immutable
 * holder of typed references. inflate creates the tree without attaching it, adds it to a parent
 * only on request, then calls bind. bind looks up the three children by id and builds the holder
 * only if all are present.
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

public final class JobsearchFollowtabActivityBinding implements ViewBinding {
  /**
   * Layout root, which bind casts to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final ViewPager2 paperJobSearchFollow;

  @NonNull
  public final TikuTablayout tabJobSearchFollow;

  public JobsearchFollowtabActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalToolbar normalToolbar, @NonNull ViewPager2 paperJobSearchFollow,
      @NonNull TikuTablayout tabJobSearchFollow) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.paperJobSearchFollow = paperJobSearchFollow;
    this.tabJobSearchFollow = tabJobSearchFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsearchFollowtabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsearchFollowtabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself is returned; a given parent only shapes
    // its layout params.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.jobsearch_followtab_activity, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsearchFollowtabActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of the block with id set to that view's id; if
    // paperJobSearchFollow is absent, only the toolbar lookup has passed, and the tab lookup never
    // runs.
    missingId: {
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.paperJobSearchFollow;
      ViewPager2 paperJobSearchFollow = rootView.findViewById(id);
      if (paperJobSearchFollow == null) {
        break missingId;
      }

      id = R.id.tabJobSearchFollow;
      TikuTablayout tabJobSearchFollow = rootView.findViewById(id);
      if (tabJobSearchFollow == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new JobsearchFollowtabActivityBinding((ConstraintLayout) rootView, normalToolbar,
          paperJobSearchFollow, tabJobSearchFollow);
    }
    // Runs only after a break; the failing id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
