/*
 * Binds the views of the course_detail_vod_fragment layout to typed final fields, so callers reach
 * each one without repeated lookups. Both inflate overloads inflate the layout and pass the result
 * to bind. bind looks up each required id under the root in a fixed order and builds the binding
 * only when every one is found. The root view is a LinearLayoutCompat and is stored twice, as
 * rootView and as activityCourseDetail. A missing id stops the lookups and is reported by resource
 * name in a NullPointerException, so a layout that drops or renames a view fails at bind time
 * rather than on later use.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.CourseBannerScrollableHost;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuServiceView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The public constructor assigns its arguments without null checks, so only bind confirms that
 * each view exists before an instance is built.
 */
public final class CourseDetailVodFragmentBinding implements ViewBinding {
  /**
   * The inflated root view; getRoot returns it, and bind passes this same object as
   * activityCourseDetail.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Same instance as rootView: bind casts the root itself instead of looking up a child id.
   */
  @NonNull
  public final LinearLayoutCompat activityCourseDetail;

  @NonNull
  public final AppBarLayout aplCourseDetail;

  @NonNull
  public final TikuTextView btnCourseBuy;

  @NonNull
  public final TikuServiceView btnService;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ConstraintLayout clVod;

  @NonNull
  public final CoordinatorLayout coordinatorCourseDetai;

  @NonNull
  public final TikuConstraintLayout courseDetailBottom;

  @NonNull
  public final LinearLayout courseDetailLoadMore;

  @NonNull
  public final ViewPager2 courseVodPage;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to every view it references in the
   * layout, so those views are shown or hidden together.
   */
  @NonNull
  public final Group groupCoupon;

  /**
   * Behaves like groupCoupon, but for the views this group references.
   */
  @NonNull
  public final Group groupSpecs;

  /**
   * Behaves like groupCoupon, but for the views this group references.
   */
  @NonNull
  public final Group groupTeacher;

  @NonNull
  public final CourseBannerScrollableHost hostVodPage;

  @NonNull
  public final TikuImageView ivBack;

  @NonNull
  public final TikuImageView ivBlackBack;

  @NonNull
  public final TikuImageView ivBlackShare;

  @NonNull
  public final TikuImageView ivCourseSpecsMore;

  @NonNull
  public final TikuImageView ivShare;

  @NonNull
  public final TikuView lineBottom;

  @NonNull
  public final TikuView lineTeacher;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final View placeView;

  @NonNull
  public final RecyclerView rvCourseShopList;

  @NonNull
  public final RecyclerView rvTeacherList;

  @NonNull
  public final TikuTablayout tabCourseDetail;

  /**
   * Typed as a RecyclerView, so it is filled through an adapter rather than given text.
   */
  @NonNull
  public final RecyclerView tvCourseCoupon;

  @NonNull
  public final TikuTextView tvCourseCouponTitle;

  @NonNull
  public final TikuTextView tvCourseName;

  @NonNull
  public final TikuTextView tvCoursePrice;

  @NonNull
  public final TikuTextView tvCoursePriceTitle;

  @NonNull
  public final TikuTextView tvCourseSpecs;

  @NonNull
  public final TikuTextView tvCourseSpecsTitle;

  @NonNull
  public final TikuTextView tvPageCount;

  @NonNull
  public final TikuTextView tvTeacherTitle;

  @NonNull
  public final TikuTextView tvToolbarTitle;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final TikuView viewTabLine;

  /**
   * Stores each view in the field of the same name. bind passes the views in this argument order,
   * so adding a view means changing the fields, this signature and the call in bind together.
   */
  public CourseDetailVodFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityCourseDetail, @NonNull AppBarLayout aplCourseDetail,
      @NonNull TikuTextView btnCourseBuy, @NonNull TikuServiceView btnService,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clTopLayout,
      @NonNull ConstraintLayout clVod, @NonNull CoordinatorLayout coordinatorCourseDetai,
      @NonNull TikuConstraintLayout courseDetailBottom, @NonNull LinearLayout courseDetailLoadMore,
      @NonNull ViewPager2 courseVodPage, @NonNull Group groupCoupon, @NonNull Group groupSpecs,
      @NonNull Group groupTeacher, @NonNull CourseBannerScrollableHost hostVodPage,
      @NonNull TikuImageView ivBack, @NonNull TikuImageView ivBlackBack,
      @NonNull TikuImageView ivBlackShare, @NonNull TikuImageView ivCourseSpecsMore,
      @NonNull TikuImageView ivShare, @NonNull TikuView lineBottom, @NonNull TikuView lineTeacher,
      @NonNull NestedScrollView nestScroll, @NonNull View placeView,
      @NonNull RecyclerView rvCourseShopList, @NonNull RecyclerView rvTeacherList,
      @NonNull TikuTablayout tabCourseDetail, @NonNull RecyclerView tvCourseCoupon,
      @NonNull TikuTextView tvCourseCouponTitle, @NonNull TikuTextView tvCourseName,
      @NonNull TikuTextView tvCoursePrice, @NonNull TikuTextView tvCoursePriceTitle,
      @NonNull TikuTextView tvCourseSpecs, @NonNull TikuTextView tvCourseSpecsTitle,
      @NonNull TikuTextView tvPageCount, @NonNull TikuTextView tvTeacherTitle,
      @NonNull TikuTextView tvToolbarTitle, @NonNull FrameLayout videoContainer,
      @NonNull TikuView viewTabLine) {
    this.rootView = rootView;
    this.activityCourseDetail = activityCourseDetail;
    this.aplCourseDetail = aplCourseDetail;
    this.btnCourseBuy = btnCourseBuy;
    this.btnService = btnService;
    this.clToolbar = clToolbar;
    this.clTopLayout = clTopLayout;
    this.clVod = clVod;
    this.coordinatorCourseDetai = coordinatorCourseDetai;
    this.courseDetailBottom = courseDetailBottom;
    this.courseDetailLoadMore = courseDetailLoadMore;
    this.courseVodPage = courseVodPage;
    this.groupCoupon = groupCoupon;
    this.groupSpecs = groupSpecs;
    this.groupTeacher = groupTeacher;
    this.hostVodPage = hostVodPage;
    this.ivBack = ivBack;
    this.ivBlackBack = ivBlackBack;
    this.ivBlackShare = ivBlackShare;
    this.ivCourseSpecsMore = ivCourseSpecsMore;
    this.ivShare = ivShare;
    this.lineBottom = lineBottom;
    this.lineTeacher = lineTeacher;
    this.nestScroll = nestScroll;
    this.placeView = placeView;
    this.rvCourseShopList = rvCourseShopList;
    this.rvTeacherList = rvTeacherList;
    this.tabCourseDetail = tabCourseDetail;
    this.tvCourseCoupon = tvCourseCoupon;
    this.tvCourseCouponTitle = tvCourseCouponTitle;
    this.tvCourseName = tvCourseName;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCoursePriceTitle = tvCoursePriceTitle;
    this.tvCourseSpecs = tvCourseSpecs;
    this.tvCourseSpecsTitle = tvCourseSpecsTitle;
    this.tvPageCount = tvPageCount;
    this.tvTeacherTitle = tvTeacherTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.videoContainer = videoContainer;
    this.viewTabLine = viewTabLine;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayoutCompat root, the same instance held in
   * activityCourseDetail.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * view.
   */
  @NonNull
  public static CourseDetailVodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailVodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching on, it would return the parent
    // instead of the layout root, and bind needs the layout root. The parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_detail_vod_fragment, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout. The root must be a LinearLayoutCompat, or the cast
   * below throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static CourseDetailVodFragmentBinding bind(@NonNull View rootView) {
    // The root is used as activityCourseDetail directly, with no id lookup, so this view can never
    // be the one reported missing.
    LinearLayoutCompat activityCourseDetail = (LinearLayoutCompat) rootView;
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before searching, so when a lookup returns null and breaks out, id names
    // exactly that view. For example, if aplCourseDetail and btnCourseBuy are found but btnService
    // is not, the block is left with id equal to R.id.btnService, and none of the later views is
    // searched.
    missingId: {
      id = R.id.aplCourseDetail;
      // findViewById searches the root and its descendants and returns null when no view carries
      // the id.
      AppBarLayout aplCourseDetail = rootView.findViewById(id);
      if (aplCourseDetail == null) {
        break missingId;
      }

      id = R.id.btnCourseBuy;
      TikuTextView btnCourseBuy = rootView.findViewById(id);
      if (btnCourseBuy == null) {
        break missingId;
      }

      id = R.id.btnService;
      TikuServiceView btnService = rootView.findViewById(id);
      if (btnService == null) {
        break missingId;
      }

      // From here on, some ids are read from the fully qualified R class and others from the
      // imported one; both forms appear through the rest of the lookups.
      id = cn.net.sylera.shikaobang.syn.R.id.clToolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.clTopLayout;
      ConstraintLayout clTopLayout = rootView.findViewById(id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.clVod;
      ConstraintLayout clVod = rootView.findViewById(id);
      if (clVod == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.coordinatorCourseDetai;
      CoordinatorLayout coordinatorCourseDetai = rootView.findViewById(id);
      if (coordinatorCourseDetai == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.courseDetailBottom;
      TikuConstraintLayout courseDetailBottom = rootView.findViewById(id);
      if (courseDetailBottom == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.courseDetailLoadMore;
      LinearLayout courseDetailLoadMore = rootView.findViewById(id);
      if (courseDetailLoadMore == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.courseVodPage;
      ViewPager2 courseVodPage = rootView.findViewById(id);
      if (courseVodPage == null) {
        break missingId;
      }

      id = R.id.groupCoupon;
      Group groupCoupon = rootView.findViewById(id);
      if (groupCoupon == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.groupSpecs;
      Group groupSpecs = rootView.findViewById(id);
      if (groupSpecs == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.groupTeacher;
      Group groupTeacher = rootView.findViewById(id);
      if (groupTeacher == null) {
        break missingId;
      }

      id = R.id.hostVodPage;
      CourseBannerScrollableHost hostVodPage = rootView.findViewById(id);
      if (hostVodPage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      TikuImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivBlackBack;
      TikuImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivBlackShare;
      TikuImageView ivBlackShare = rootView.findViewById(id);
      if (ivBlackShare == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivCourseSpecsMore;
      TikuImageView ivCourseSpecsMore = rootView.findViewById(id);
      if (ivCourseSpecsMore == null) {
        break missingId;
      }

      id = R.id.ivShare;
      TikuImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.lineBottom;
      TikuView lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.lineTeacher;
      TikuView lineTeacher = rootView.findViewById(id);
      if (lineTeacher == null) {
        break missingId;
      }

      id = R.id.nestScroll;
      NestedScrollView nestScroll = rootView.findViewById(id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.placeView;
      // Looked up as a plain View, so a view of any type with this id is accepted.
      View placeView = rootView.findViewById(id);
      if (placeView == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.rvCourseShopList;
      RecyclerView rvCourseShopList = rootView.findViewById(id);
      if (rvCourseShopList == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.rvTeacherList;
      RecyclerView rvTeacherList = rootView.findViewById(id);
      if (rvTeacherList == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tabCourseDetail;
      TikuTablayout tabCourseDetail = rootView.findViewById(id);
      if (tabCourseDetail == null) {
        break missingId;
      }

      id = R.id.tvCourseCoupon;
      RecyclerView tvCourseCoupon = rootView.findViewById(id);
      if (tvCourseCoupon == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvCourseCouponTitle;
      TikuTextView tvCourseCouponTitle = rootView.findViewById(id);
      if (tvCourseCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TikuTextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvCoursePrice;
      TikuTextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvCoursePriceTitle;
      TikuTextView tvCoursePriceTitle = rootView.findViewById(id);
      if (tvCoursePriceTitle == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvCourseSpecs;
      TikuTextView tvCourseSpecs = rootView.findViewById(id);
      if (tvCourseSpecs == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvCourseSpecsTitle;
      TikuTextView tvCourseSpecsTitle = rootView.findViewById(id);
      if (tvCourseSpecsTitle == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvPageCount;
      TikuTextView tvPageCount = rootView.findViewById(id);
      if (tvPageCount == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvTeacherTitle;
      TikuTextView tvTeacherTitle = rootView.findViewById(id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvToolbarTitle;
      TikuTextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The layout id is the snake_case video_container; the field and constructor argument use
      // the camel-case name videoContainer.
      id = cn.net.sylera.shikaobang.syn.R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.viewTabLine;
      TikuView viewTabLine = rootView.findViewById(id);
      if (viewTabLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView argument
      // and is also passed as activityCourseDetail.
      return new CourseDetailVodFragmentBinding((LinearLayoutCompat) rootView,
          activityCourseDetail, aplCourseDetail, btnCourseBuy, btnService, clToolbar, clTopLayout,
          clVod, coordinatorCourseDetai, courseDetailBottom, courseDetailLoadMore, courseVodPage,
          groupCoupon, groupSpecs, groupTeacher, hostVodPage, ivBack, ivBlackBack, ivBlackShare,
          ivCourseSpecsMore, ivShare, lineBottom, lineTeacher, nestScroll, placeView,
          rvCourseShopList, rvTeacherList, tabCourseDetail, tvCourseCoupon, tvCourseCouponTitle,
          tvCourseName, tvCoursePrice, tvCoursePriceTitle, tvCourseSpecs, tvCourseSpecsTitle,
          tvPageCount, tvTeacherTitle, tvToolbarTitle, videoContainer, viewTabLine);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by name, so a layout that lacks a required id fails here
    // rather than at the first use of its field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
