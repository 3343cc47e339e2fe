/*
 * Holds typed references to the views of the correcting_activity layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required view by ID, stops at the first one absent and throws a NullPointerException
 * naming it; otherwise it builds the binding through the constructor. Every field is final and set
 * once, so a binding always reflects the single tree it was made from, and getRoot returns that
 * tree's top ConstraintLayout.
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
import cn.net.sylera.shikaobang.syn.ui.widget.BaseIndicator;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public final class CorrectingActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to ConstraintLayout only after every
   * lookup succeeds, so a root of another type fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout aplEssayMarking;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final BaseIndicator baseIndicatorBanner;

  @NonNull
  public final TikuLineLayout llEsMarkingTop;

  @NonNull
  public final TikuLineLayout llEsMarkingtab;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final ViewPager2 pagerEssayMarking;

  @NonNull
  public final EmptyFragment rvEsmarkingMenu;

  @NonNull
  public final TikuTablayout tabEssayMarking;

  @NonNull
  public final TikuTextView tvEsMarkingSingle;

  @NonNull
  public final TikuTextView tvEsMarkingTitle;

  @NonNull
  public final TikuTextView tvEsMarkingTopSingle;

  @NonNull
  public final TikuTextView tvEsMarkingTopVolume;

  @NonNull
  public final TikuTextView tvEsMarkingVolume;

  @NonNull
  public final TikuView viewEsmarkinglineG;

  @NonNull
  public final TikuView viewEsmarkinglineW;

  @NonNull
  public final TikuView viewEsmarkinglineWbom;

  public CorrectingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout aplEssayMarking, @NonNull Banner bannerView,
      @NonNull BaseIndicator baseIndicatorBanner, @NonNull TikuLineLayout llEsMarkingTop,
      @NonNull TikuLineLayout llEsMarkingtab, @NonNull NormalToolbar normalToolbar,
      @NonNull ViewPager2 pagerEssayMarking, @NonNull EmptyFragment rvEsmarkingMenu,
      @NonNull TikuTablayout tabEssayMarking, @NonNull TikuTextView tvEsMarkingSingle,
      @NonNull TikuTextView tvEsMarkingTitle, @NonNull TikuTextView tvEsMarkingTopSingle,
      @NonNull TikuTextView tvEsMarkingTopVolume, @NonNull TikuTextView tvEsMarkingVolume,
      @NonNull TikuView viewEsmarkinglineG, @NonNull TikuView viewEsmarkinglineW,
      @NonNull TikuView viewEsmarkinglineWbom) {
    this.rootView = rootView;
    this.aplEssayMarking = aplEssayMarking;
    this.bannerView = bannerView;
    this.baseIndicatorBanner = baseIndicatorBanner;
    this.llEsMarkingTop = llEsMarkingTop;
    this.llEsMarkingtab = llEsMarkingtab;
    this.normalToolbar = normalToolbar;
    this.pagerEssayMarking = pagerEssayMarking;
    this.rvEsmarkingMenu = rvEsmarkingMenu;
    this.tabEssayMarking = tabEssayMarking;
    this.tvEsMarkingSingle = tvEsMarkingSingle;
    this.tvEsMarkingTitle = tvEsMarkingTitle;
    this.tvEsMarkingTopSingle = tvEsMarkingTopSingle;
    this.tvEsMarkingTopVolume = tvEsMarkingTopVolume;
    this.tvEsMarkingVolume = tvEsMarkingVolume;
    this.viewEsmarkinglineG = viewEsmarkinglineG;
    this.viewEsmarkinglineW = viewEsmarkinglineW;
    this.viewEsmarkinglineWbom = viewEsmarkinglineWbom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the root gets no
   * parent to build LayoutParams from its layout_ attributes and stays detached.
   */
  @NonNull
  public static CorrectingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies LayoutParams for the root. Attaching by hand below
    // keeps the inflated root, not the parent, as the view handed to bind.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.correcting_activity, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectingActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still holds the ID of the first missing view, which
    // the code after the block reports.
    int id;
    // Labeled block: any failed lookup breaks out to the error path, and only a run where all
    // seventeen lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.aplEssayMarking;
      // findViewById searches rootView and all its descendants, so nesting depth does not matter,
      // but the view must lie inside this tree.
      AppBarLayout aplEssayMarking = rootView.findViewById(id);
      if (aplEssayMarking == null) {
        break missingId;
      }

      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.baseIndicatorBanner;
      BaseIndicator baseIndicatorBanner = rootView.findViewById(id);
      if (baseIndicatorBanner == null) {
        break missingId;
      }

      id = R.id.llEsMarkingTop;
      TikuLineLayout llEsMarkingTop = rootView.findViewById(id);
      if (llEsMarkingTop == null) {
        break missingId;
      }

      id = R.id.llEsMarkingtab;
      TikuLineLayout llEsMarkingtab = rootView.findViewById(id);
      if (llEsMarkingtab == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.pagerEssayMarking;
      ViewPager2 pagerEssayMarking = rootView.findViewById(id);
      if (pagerEssayMarking == null) {
        break missingId;
      }

      id = R.id.rvEsmarkingMenu;
      EmptyFragment rvEsmarkingMenu = rootView.findViewById(id);
      if (rvEsmarkingMenu == null) {
        break missingId;
      }

      id = R.id.tabEssayMarking;
      TikuTablayout tabEssayMarking = rootView.findViewById(id);
      if (tabEssayMarking == null) {
        break missingId;
      }

      id = R.id.tvEsMarkingSingle;
      TikuTextView tvEsMarkingSingle = rootView.findViewById(id);
      if (tvEsMarkingSingle == null) {
        break missingId;
      }

      id = R.id.tvEsMarkingTitle;
      TikuTextView tvEsMarkingTitle = rootView.findViewById(id);
      if (tvEsMarkingTitle == null) {
        break missingId;
      }

      id = R.id.tvEsMarkingTopSingle;
      TikuTextView tvEsMarkingTopSingle = rootView.findViewById(id);
      if (tvEsMarkingTopSingle == null) {
        break missingId;
      }

      id = R.id.tvEsMarkingTopVolume;
      TikuTextView tvEsMarkingTopVolume = rootView.findViewById(id);
      if (tvEsMarkingTopVolume == null) {
        break missingId;
      }

      id = R.id.tvEsMarkingVolume;
      TikuTextView tvEsMarkingVolume = rootView.findViewById(id);
      if (tvEsMarkingVolume == null) {
        break missingId;
      }

      id = R.id.viewEsmarkinglineG;
      TikuView viewEsmarkinglineG = rootView.findViewById(id);
      if (viewEsmarkinglineG == null) {
        break missingId;
      }

      // This ID and the next come from the shikaobang R class, as does the layout above, while the
      // earlier IDs use the imported gpjiaoshi R class. Either way, the value must match an ID in
      // the inflated tree or the lookup returns null.
      id = cn.net.sylera.shikaobang.syn.R.id.viewEsmarkinglineW;
      TikuView viewEsmarkinglineW = rootView.findViewById(id);
      if (viewEsmarkinglineW == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.viewEsmarkinglineWbom;
      TikuView viewEsmarkinglineWbom = rootView.findViewById(id);
      if (viewEsmarkinglineWbom == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the first is reported.
      return new CorrectingActivityBinding((ConstraintLayout) rootView, aplEssayMarking, bannerView,
          baseIndicatorBanner, llEsMarkingTop, llEsMarkingtab, normalToolbar, pagerEssayMarking,
          rvEsmarkingMenu, tabEssayMarking, tvEsMarkingSingle, tvEsMarkingTitle,
          tvEsMarkingTopSingle, tvEsMarkingTopVolume, tvEsMarkingVolume, viewEsmarkinglineG,
          viewEsmarkinglineW, viewEsmarkinglineWbom);
    }
    // getResourceName gives the package:type/entry form. For example, if bannerView is the first
    // absent view, id holds R.id.bannerView and the message ends in ":id/bannerView". An ID these
    // Resources do not know makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
