/*
 * Binds the home fragment layout: a LinearLayout root holding an app bar, a scrolling
 * ConstraintLayout, a CoordinatorLayout, a subject tab layout and ViewPager2, plus several icons
 * and text views. inflate creates the tree and may add it to a parent before handing the root to
 * bind, which resolves thirteen children by id in declaration order. Every child is required, and
 * the first one missing stops the search and raises a NullPointerException carrying that id's
 * resource name. The fields are final and are set together in the constructor, so a binding
 * instance only ever refers to one inflated tree.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuServiceIconView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds fourteen public final view references, counting the root.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final ConstraintLayout appLayoutScroll;

  @NonNull
  public final TikuServiceIconView iconService;

  @NonNull
  public final TikuImageView ivExamNameArrow;

  @NonNull
  public final TikuImageView ivProgress;

  @NonNull
  public final TikuImageView ivSearch;

  @NonNull
  public final TikuImageView ivStore;

  @NonNull
  public final TikuImageView ivSubjectShort;

  @NonNull
  public final CoordinatorLayout layoutTop;

  @NonNull
  public final TikuLineLayout llRightLayout;

  @NonNull
  public final ViewPager2 pagerSubject;

  @NonNull
  public final TikuTablayout tabSubject;

  @NonNull
  public final TikuTextView tvExamName;

  public HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appLayout,
      @NonNull ConstraintLayout appLayoutScroll, @NonNull TikuServiceIconView iconService,
      @NonNull TikuImageView ivExamNameArrow, @NonNull TikuImageView ivProgress,
      @NonNull TikuImageView ivSearch, @NonNull TikuImageView ivStore,
      @NonNull TikuImageView ivSubjectShort, @NonNull CoordinatorLayout layoutTop,
      @NonNull TikuLineLayout llRightLayout, @NonNull ViewPager2 pagerSubject,
      @NonNull TikuTablayout tabSubject, @NonNull TikuTextView tvExamName) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.appLayoutScroll = appLayoutScroll;
    this.iconService = iconService;
    this.ivExamNameArrow = ivExamNameArrow;
    this.ivProgress = ivProgress;
    this.ivSearch = ivSearch;
    this.ivStore = ivStore;
    this.ivSubjectShort = ivSubjectShort;
    this.layoutTop = layoutTop;
    this.llRightLayout = llRightLayout;
    this.pagerSubject = pagerSubject;
    this.tabSubject = tabSubject;
    this.tvExamName = tvExamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from the shikaobang R class, and the parent is passed only for layout
    // params, never for attachment.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.home_fragment, parent, false);
    // A true attachToParent needs a non-null parent, and the root is added before bind has checked
    // any child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // shared error code below.
    missingId: {
      // Only appLayout and iconService take their ids from the imported R class; the other eleven
      // ids come from the shikaobang R class.
      id = R.id.appLayout;
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.appLayoutScroll;
      ConstraintLayout appLayoutScroll = rootView.findViewById(id);
      if (appLayoutScroll == null) {
        break missingId;
      }

      id = R.id.iconService;
      TikuServiceIconView iconService = rootView.findViewById(id);
      if (iconService == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivExamNameArrow;
      TikuImageView ivExamNameArrow = rootView.findViewById(id);
      if (ivExamNameArrow == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivProgress;
      TikuImageView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivSearch;
      TikuImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivStore;
      TikuImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivSubjectShort;
      TikuImageView ivSubjectShort = rootView.findViewById(id);
      if (ivSubjectShort == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.layoutTop;
      CoordinatorLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.llRightLayout;
      TikuLineLayout llRightLayout = rootView.findViewById(id);
      if (llRightLayout == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.pagerSubject;
      ViewPager2 pagerSubject = rootView.findViewById(id);
      if (pagerSubject == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tabSubject;
      TikuTablayout tabSubject = rootView.findViewById(id);
      if (tabSubject == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvExamName;
      TikuTextView tvExamName = rootView.findViewById(id);
      if (tvExamName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires a LinearLayout at the
      // top of home_fragment.
      return new HomeFragmentBinding((LinearLayout) rootView, appLayout, appLayoutScroll,
          iconService, ivExamNameArrow, ivProgress, ivSearch, ivStore, ivSubjectShort, layoutTop,
          llRightLayout, pagerSubject, tabSubject, tvExamName);
    }
    // For example, if the layout lacks pagerSubject, the search stops at the eleventh lookup with
    // id equal to the shikaobang R.id.pagerSubject, so the message ends with that resource's
    // package:type/entry name and tabSubject and tvExamName are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
