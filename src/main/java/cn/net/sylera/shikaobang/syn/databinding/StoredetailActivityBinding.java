/*
 * Holds typed references to every view with a required id in the storedetail_activity layout,
 * whose root is a MultipleStatusView. The inflate overloads build the view tree from the layout
 * and pass the root to bind. bind looks up each view by id in a fixed order and hands them all to
 * the constructor, which only stores them. If any lookup returns null, bind throws a
 * NullPointerException naming the missing resource instead of building a partial binding. getRoot
 * returns the same root object that bind received, and that object is also exposed as startView.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances are only ever complete: every field is final and set once in the constructor, so
 * callers can read any view without a null check once bind has returned.
 */
public final class StoredetailActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind also stores this same object in startView.
   */
  @NonNull
  public final MultipleStatusView rootView;

  @NonNull
  public final AppBarLayout aplStoreDetail;

  @NonNull
  public final ConstraintLayout clStoreDetailBack;

  @NonNull
  public final ConstraintLayout clStoreDetailCar;

  @NonNull
  public final ConstraintLayout clStoreDetailShare;

  @NonNull
  public final ConstraintLayout clStoreDetailTitleWhiteArea;

  @NonNull
  public final CoordinatorLayout coordinatorCourseDetai;

  @NonNull
  public final TikuLineLayout courseDetailBottom;

  @NonNull
  public final TikuView ivPoint;

  @NonNull
  public final TikuImageView ivStoreDetailBack;

  @NonNull
  public final TikuImageView ivStoreDetailBlackBack;

  @NonNull
  public final TikuImageView ivStoreDetailBlackShare;

  @NonNull
  public final TikuImageView ivStoreDetailCar;

  @NonNull
  public final TikuImageView ivStoreDetailShare;

  @NonNull
  public final TikuImageView ivStoreService;

  @NonNull
  public final TikuView lineStoreDetailBottom;

  @NonNull
  public final TikuLineLayout llCouponArea;

  @NonNull
  public final TikuLineLayout llStoreDetailPrompt;

  @NonNull
  public final TikuView llStoreDetailPromptline;

  @NonNull
  public final TikuLineLayout llStoreDetailRedemption;

  @NonNull
  public final ConstraintLayout llStoreService;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final ViewPager2 pagerStoreDetail;

  /**
   * Typed as plain View, so callers must cast it themselves to use anything beyond the View API.
   */
  @NonNull
  public final View placeView;

  @NonNull
  public final RecyclerView rvStoreDetailList;

  @NonNull
  public final RecyclerView rvStoreDetailRedemption;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always refers to the same view
   * as rootView.
   */
  @NonNull
  public final MultipleStatusView startView;

  @NonNull
  public final NestedScrollView storeDetailNestScroll;

  @NonNull
  public final TikuTablayout storeDetailTablist;

  @NonNull
  public final TikuTextView tvStoreDetailAddCart;

  @NonNull
  public final TikuTextView tvStoreDetailCarSize;

  @NonNull
  public final TikuTextView tvStoreDetailContent;

  @NonNull
  public final TikuTextView tvStoreDetailCount;

  @NonNull
  public final TikuTextView tvStoreDetailName;

  @NonNull
  public final TikuTextView tvStoreDetailPayment;

  @NonNull
  public final TikuTextView tvStoreDetailPriceTag;

  @NonNull
  public final TikuTextView tvStoreDetailPriceText;

  @NonNull
  public final TikuTextView tvStoreDetailTitle;

  @NonNull
  public final TikuTextView tvStoreDetailTitleBg;

  @NonNull
  public final ConstraintLayout tvStoreDetailToparea;

  @NonNull
  public final TikuTextView tvStoreService;

  /**
   * Only assigns the given references and performs no lookups or checks, so code that bypasses
   * bind must itself pass non-null views from the same tree.
   */
  public StoredetailActivityBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppBarLayout aplStoreDetail, @NonNull ConstraintLayout clStoreDetailBack,
      @NonNull ConstraintLayout clStoreDetailCar, @NonNull ConstraintLayout clStoreDetailShare,
      @NonNull ConstraintLayout clStoreDetailTitleWhiteArea,
      @NonNull CoordinatorLayout coordinatorCourseDetai, @NonNull TikuLineLayout courseDetailBottom,
      @NonNull TikuView ivPoint, @NonNull TikuImageView ivStoreDetailBack,
      @NonNull TikuImageView ivStoreDetailBlackBack, @NonNull TikuImageView ivStoreDetailBlackShare,
      @NonNull TikuImageView ivStoreDetailCar, @NonNull TikuImageView ivStoreDetailShare,
      @NonNull TikuImageView ivStoreService, @NonNull TikuView lineStoreDetailBottom,
      @NonNull TikuLineLayout llCouponArea, @NonNull TikuLineLayout llStoreDetailPrompt,
      @NonNull TikuView llStoreDetailPromptline, @NonNull TikuLineLayout llStoreDetailRedemption,
      @NonNull ConstraintLayout llStoreService, @NonNull NormalToolbar normalToolbar,
      @NonNull ViewPager2 pagerStoreDetail, @NonNull View placeView, @NonNull RecyclerView rvStoreDetailList,
      @NonNull RecyclerView rvStoreDetailRedemption, @NonNull MultipleStatusView startView,
      @NonNull NestedScrollView storeDetailNestScroll, @NonNull TikuTablayout storeDetailTablist,
      @NonNull TikuTextView tvStoreDetailAddCart, @NonNull TikuTextView tvStoreDetailCarSize,
      @NonNull TikuTextView tvStoreDetailContent, @NonNull TikuTextView tvStoreDetailCount,
      @NonNull TikuTextView tvStoreDetailName, @NonNull TikuTextView tvStoreDetailPayment,
      @NonNull TikuTextView tvStoreDetailPriceTag, @NonNull TikuTextView tvStoreDetailPriceText,
      @NonNull TikuTextView tvStoreDetailTitle, @NonNull TikuTextView tvStoreDetailTitleBg,
      @NonNull ConstraintLayout tvStoreDetailToparea, @NonNull TikuTextView tvStoreService) {
    // The parameters are positional and many share a type (eleven are TikuTextView and six are
    // TikuImageView), so swapping two of the same type still compiles; arguments must follow the
    // declared order exactly.
    this.rootView = rootView;
    this.aplStoreDetail = aplStoreDetail;
    this.clStoreDetailBack = clStoreDetailBack;
    this.clStoreDetailCar = clStoreDetailCar;
    this.clStoreDetailShare = clStoreDetailShare;
    this.clStoreDetailTitleWhiteArea = clStoreDetailTitleWhiteArea;
    this.coordinatorCourseDetai = coordinatorCourseDetai;
    this.courseDetailBottom = courseDetailBottom;
    this.ivPoint = ivPoint;
    this.ivStoreDetailBack = ivStoreDetailBack;
    this.ivStoreDetailBlackBack = ivStoreDetailBlackBack;
    this.ivStoreDetailBlackShare = ivStoreDetailBlackShare;
    this.ivStoreDetailCar = ivStoreDetailCar;
    this.ivStoreDetailShare = ivStoreDetailShare;
    this.ivStoreService = ivStoreService;
    this.lineStoreDetailBottom = lineStoreDetailBottom;
    this.llCouponArea = llCouponArea;
    this.llStoreDetailPrompt = llStoreDetailPrompt;
    this.llStoreDetailPromptline = llStoreDetailPromptline;
    this.llStoreDetailRedemption = llStoreDetailRedemption;
    this.llStoreService = llStoreService;
    this.normalToolbar = normalToolbar;
    this.pagerStoreDetail = pagerStoreDetail;
    this.placeView = placeView;
    this.rvStoreDetailList = rvStoreDetailList;
    this.rvStoreDetailRedemption = rvStoreDetailRedemption;
    this.startView = startView;
    this.storeDetailNestScroll = storeDetailNestScroll;
    this.storeDetailTablist = storeDetailTablist;
    this.tvStoreDetailAddCart = tvStoreDetailAddCart;
    this.tvStoreDetailCarSize = tvStoreDetailCarSize;
    this.tvStoreDetailContent = tvStoreDetailContent;
    this.tvStoreDetailCount = tvStoreDetailCount;
    this.tvStoreDetailName = tvStoreDetailName;
    this.tvStoreDetailPayment = tvStoreDetailPayment;
    this.tvStoreDetailPriceTag = tvStoreDetailPriceTag;
    this.tvStoreDetailPriceText = tvStoreDetailPriceText;
    this.tvStoreDetailTitle = tvStoreDetailTitle;
    this.tvStoreDetailTitleBg = tvStoreDetailTitleBg;
    this.tvStoreDetailToparea = tvStoreDetailToparea;
    this.tvStoreService = tvStoreService;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static StoredetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent is used only to build layout
   * parameters for the root. When attaching is requested, an explicit addView does it afterwards,
   * so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static StoredetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.storedetail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Searches the tree under rootView once per required id, in the same order as the constructor
   * parameters. The labeled block lets any failed lookup jump straight to the error path. The
   * return inside the block is reached only when all 39 id lookups succeed.
   */
  @NonNull
  public static StoredetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // id always holds the constant last tried, so on failure it identifies exactly the lookup
      // that returned null.
      id = R.id.aplStoreDetail;
      // findViewById is generic and its result is cast to the declared type, so a view with this
      // id but a different class fails with ClassCastException instead of reaching the null check.
      AppBarLayout aplStoreDetail = rootView.findViewById(id);
      if (aplStoreDetail == null) {
        break missingId;
      }

      id = R.id.clStoreDetail_back;
      ConstraintLayout clStoreDetailBack = rootView.findViewById(id);
      if (clStoreDetailBack == null) {
        break missingId;
      }

      id = R.id.clStoreDetailCar;
      ConstraintLayout clStoreDetailCar = rootView.findViewById(id);
      if (clStoreDetailCar == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.clStoreDetail_share;
      ConstraintLayout clStoreDetailShare = rootView.findViewById(id);
      if (clStoreDetailShare == null) {
        break missingId;
      }

      id = R.id.clStoreDetail_titleWhiteArea;
      ConstraintLayout clStoreDetailTitleWhiteArea = rootView.findViewById(id);
      if (clStoreDetailTitleWhiteArea == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.coordinatorCourseDetai;
      CoordinatorLayout coordinatorCourseDetai = rootView.findViewById(id);
      if (coordinatorCourseDetai == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.courseDetailBottom;
      TikuLineLayout courseDetailBottom = rootView.findViewById(id);
      if (courseDetailBottom == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      TikuView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ivStoreDetailBack;
      TikuImageView ivStoreDetailBack = rootView.findViewById(id);
      if (ivStoreDetailBack == null) {
        break missingId;
      }

      id = R.id.ivStoreDetailBlackBack;
      TikuImageView ivStoreDetailBlackBack = rootView.findViewById(id);
      if (ivStoreDetailBlackBack == null) {
        break missingId;
      }

      id = R.id.ivStoreDetailBlackShare;
      TikuImageView ivStoreDetailBlackShare = rootView.findViewById(id);
      if (ivStoreDetailBlackShare == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivStoreDetailCar;
      TikuImageView ivStoreDetailCar = rootView.findViewById(id);
      if (ivStoreDetailCar == null) {
        break missingId;
      }

      id = R.id.ivStoreDetailShare;
      TikuImageView ivStoreDetailShare = rootView.findViewById(id);
      if (ivStoreDetailShare == null) {
        break missingId;
      }

      id = R.id.ivStoreService;
      TikuImageView ivStoreService = rootView.findViewById(id);
      if (ivStoreService == null) {
        break missingId;
      }

      id = R.id.lineStoreDetailBottom;
      TikuView lineStoreDetailBottom = rootView.findViewById(id);
      if (lineStoreDetailBottom == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.llCouponArea;
      TikuLineLayout llCouponArea = rootView.findViewById(id);
      if (llCouponArea == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.llStoreDetail_prompt;
      TikuLineLayout llStoreDetailPrompt = rootView.findViewById(id);
      if (llStoreDetailPrompt == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.llStoreDetail_promptline;
      TikuView llStoreDetailPromptline = rootView.findViewById(id);
      if (llStoreDetailPromptline == null) {
        break missingId;
      }

      id = R.id.llStoreDetailRedemption;
      TikuLineLayout llStoreDetailRedemption = rootView.findViewById(id);
      if (llStoreDetailRedemption == null) {
        break missingId;
      }

      id = R.id.llStoreService;
      ConstraintLayout llStoreService = rootView.findViewById(id);
      if (llStoreService == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.pagerStoreDetail;
      ViewPager2 pagerStoreDetail = rootView.findViewById(id);
      if (pagerStoreDetail == null) {
        break missingId;
      }

      id = R.id.placeView;
      View placeView = rootView.findViewById(id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.rvStoreDetailList;
      RecyclerView rvStoreDetailList = rootView.findViewById(id);
      if (rvStoreDetailList == null) {
        break missingId;
      }

      id = R.id.rvStoreDetailRedemption;
      RecyclerView rvStoreDetailRedemption = rootView.findViewById(id);
      if (rvStoreDetailRedemption == null) {
        break missingId;
      }

      // The root itself becomes startView; this cast throws ClassCastException if the layout root
      // is not a MultipleStatusView, before the remaining lookups run.
      MultipleStatusView startView = (MultipleStatusView) rootView;

      // Lookups resume after the root cast. The order still mirrors the constructor, where
      // startView sits between rvStoreDetailRedemption and storeDetailNestScroll.
      id = R.id.storeDetail_nestScroll;
      NestedScrollView storeDetailNestScroll = rootView.findViewById(id);
      if (storeDetailNestScroll == null) {
        break missingId;
      }

      id = R.id.storeDetail_tablist;
      TikuTablayout storeDetailTablist = rootView.findViewById(id);
      if (storeDetailTablist == null) {
        break missingId;
      }

      id = R.id.tvStoreDetailAddCart;
      TikuTextView tvStoreDetailAddCart = rootView.findViewById(id);
      if (tvStoreDetailAddCart == null) {
        break missingId;
      }

      id = R.id.tvStoreDetailCarSize;
      TikuTextView tvStoreDetailCarSize = rootView.findViewById(id);
      if (tvStoreDetailCarSize == null) {
        break missingId;
      }

      id = R.id.tvStoreDetail_content;
      TikuTextView tvStoreDetailContent = rootView.findViewById(id);
      if (tvStoreDetailContent == null) {
        break missingId;
      }

      id = R.id.tvStoreDetailCount;
      TikuTextView tvStoreDetailCount = rootView.findViewById(id);
      if (tvStoreDetailCount == null) {
        break missingId;
      }

      id = R.id.tvStoreDetail_name;
      TikuTextView tvStoreDetailName = rootView.findViewById(id);
      if (tvStoreDetailName == null) {
        break missingId;
      }

      id = R.id.tvStoreDetailPayment;
      TikuTextView tvStoreDetailPayment = rootView.findViewById(id);
      if (tvStoreDetailPayment == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvStoreDetail_priceTag;
      TikuTextView tvStoreDetailPriceTag = rootView.findViewById(id);
      if (tvStoreDetailPriceTag == null) {
        break missingId;
      }

      id = R.id.tvStoreDetail_priceText;
      TikuTextView tvStoreDetailPriceText = rootView.findViewById(id);
      if (tvStoreDetailPriceText == null) {
        break missingId;
      }

      id = R.id.tvStoreDetail_title;
      TikuTextView tvStoreDetailTitle = rootView.findViewById(id);
      if (tvStoreDetailTitle == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvStoreDetail_titleBg;
      TikuTextView tvStoreDetailTitleBg = rootView.findViewById(id);
      if (tvStoreDetailTitleBg == null) {
        break missingId;
      }

      id = R.id.tvStoreDetail_toparea;
      ConstraintLayout tvStoreDetailToparea = rootView.findViewById(id);
      if (tvStoreDetailToparea == null) {
        break missingId;
      }

      id = R.id.tvStoreService;
      TikuTextView tvStoreService = rootView.findViewById(id);
      if (tvStoreService == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and startView end up being the
      // same object.
      return new StoredetailActivityBinding((MultipleStatusView) rootView, aplStoreDetail,
          clStoreDetailBack, clStoreDetailCar, clStoreDetailShare, clStoreDetailTitleWhiteArea,
          coordinatorCourseDetai, courseDetailBottom, ivPoint, ivStoreDetailBack,
          ivStoreDetailBlackBack, ivStoreDetailBlackShare, ivStoreDetailCar, ivStoreDetailShare,
          ivStoreService, lineStoreDetailBottom, llCouponArea, llStoreDetailPrompt,
          llStoreDetailPromptline, llStoreDetailRedemption, llStoreService, normalToolbar,
          pagerStoreDetail, placeView, rvStoreDetailList, rvStoreDetailRedemption, startView,
          storeDetailNestScroll, storeDetailTablist, tvStoreDetailAddCart, tvStoreDetailCarSize,
          tvStoreDetailContent, tvStoreDetailCount, tvStoreDetailName, tvStoreDetailPayment,
          tvStoreDetailPriceTag, tvStoreDetailPriceText, tvStoreDetailTitle, tvStoreDetailTitleBg,
          tvStoreDetailToparea, tvStoreService);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException itself if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Meets the ViewBinding contract with the narrower MultipleStatusView return type, so callers
   * can use that class's methods without a cast.
   */
  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }
}
