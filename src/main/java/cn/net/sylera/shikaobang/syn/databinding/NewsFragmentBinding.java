/*
 * Binds the news_fragment layout to typed final fields for its RelativeLayout root and ten
 * descendants. These are an AppBarLayout, a CoordinatorLayout, a ViewPager2, a TikuTablayout, a
 * TikuServiceIconView, three TikuImageViews, a LinearLayout and a TikuTextView. inflate creates
 * the tree and bind resolves each view in a fixed order, from appLayout to tvExamName. bind stops
 * at the first null and throws with that view's resource name. The holder is built only after all
 * ten are found, so every field refers to a view inside the tree returned by getRoot.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuServiceIconView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import com.google.android.material.appbar.AppBarLayout;

public final class NewsFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The constructor does no null checks of its own. The lookups are checked in bind, before the
   * constructor is called.
   */
  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final TikuServiceIconView iconService;

  @NonNull
  public final TikuImageView ivExamNameArrow;

  @NonNull
  public final TikuImageView ivProgress;

  @NonNull
  public final TikuImageView ivStore;

  @NonNull
  public final CoordinatorLayout layoutTop;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final ViewPager2 pagerNews;

  @NonNull
  public final TikuTablayout tabNews;

  @NonNull
  public final TikuTextView tvExamName;

  public NewsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appLayout,
      @NonNull TikuServiceIconView iconService, @NonNull TikuImageView ivExamNameArrow,
      @NonNull TikuImageView ivProgress, @NonNull TikuImageView ivStore,
      @NonNull CoordinatorLayout layoutTop, @NonNull LinearLayout llRightLayout,
      @NonNull ViewPager2 pagerNews, @NonNull TikuTablayout tabNews,
      @NonNull TikuTextView tvExamName) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.iconService = iconService;
    this.ivExamNameArrow = ivExamNameArrow;
    this.ivProgress = ivProgress;
    this.ivStore = ivStore;
    this.layoutTop = layoutTop;
    this.llRightLayout = llRightLayout;
    this.pagerNews = pagerNews;
    this.tabNews = tabNews;
    this.tvExamName = tvExamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added at most once, by the addView below. A non-null
    // parent is still used here, because the inflater builds layout params from it. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first null ends the
      // block with id set to that view's id.
      id = R.id.appLayout;
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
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

      id = cn.net.sylera.shikaobang.syn.R.id.ivStore;
      TikuImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.layoutTop;
      // findViewById returns the first match anywhere in the subtree, so layoutTop need not be a
      // direct child of the RelativeLayout.
      CoordinatorLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.llRightLayout;
      LinearLayout llRightLayout = rootView.findViewById(id);
      if (llRightLayout == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.pagerNews;
      ViewPager2 pagerNews = rootView.findViewById(id);
      if (pagerNews == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tabNews;
      TikuTablayout tabNews = rootView.findViewById(id);
      if (tabNews == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvExamName;
      TikuTextView tvExamName = rootView.findViewById(id);
      if (tvExamName == null) {
        break missingId;
      }

      // The cast requires the news_fragment root to be a RelativeLayout. Otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new NewsFragmentBinding((RelativeLayout) rootView, appLayout, iconService,
          ivExamNameArrow, ivProgress, ivStore, layoutTop, llRightLayout, pagerNews, tabNews,
          tvExamName);
    }
    // For example, if the first nine lookups succeed and tvExamName is absent, id holds the
    // tvExamName id. The thrown message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
