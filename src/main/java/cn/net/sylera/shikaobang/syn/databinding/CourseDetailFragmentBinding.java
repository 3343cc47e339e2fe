/*
 * Binds the course detail fragment layout, whose root is a LinearLayoutCompat holding an
 * AppBarLayout, a CoordinatorLayout, a NestedScrollView, a TikuTablayout, three RecyclerViews,
 * three ConstraintLayout Group views, and text, image and plain views. inflate builds the tree and
 * passes it to bind. bind checks twenty-three child IDs in the order of the constructor's
 * parameters and throws a NullPointerException naming the first one not found. A successful bind
 * stores every view in a final field; the root appears twice, as rootView and as
 * activityCourseDetail.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuServiceView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Each instance is tied to one inflated tree; calling bind on another root yields a separate
 * instance whose fields point into that other tree.
 */
public final class CourseDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child; changes made through either field affect one view.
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
  public final CoordinatorLayout coordinatorCourseDetai;

  @NonNull
  public final TikuConstraintLayout courseDetailBottom;

  /**
   * A ConstraintLayout Group applies visibility and elevation set on it to every view it
   * references, so setting one of these groups to GONE hides all its referenced views together.
   */
  @NonNull
  public final Group groupCoupon;

  @NonNull
  public final Group groupSpecs;

  @NonNull
  public final Group groupTeacher;

  @NonNull
  public final TikuImageView ivCourseSpecsMore;

  @NonNull
  public final TikuView lineBottom;

  @NonNull
  public final TikuView lineTeacher;

  @NonNull
  public final NestedScrollView nestScroll;

  /**
   * The binding gives none of rvCourseShopList, rvTeacherList or tvCourseCoupon an adapter or
   * layout manager; each needs both from outside this class before it shows rows.
   */
  @NonNull
  public final RecyclerView rvCourseShopList;

  @NonNull
  public final RecyclerView rvTeacherList;

  @NonNull
  public final TikuTablayout tabCourseDetail;

  /**
   * Typed as a RecyclerView despite its prefix, so code using it must treat it as a list, not set
   * text on it.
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
  public final TikuTextView tvTeacherTitle;

  public CourseDetailFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityCourseDetail, @NonNull AppBarLayout aplCourseDetail,
      @NonNull TikuTextView btnCourseBuy, @NonNull TikuServiceView btnService,
      @NonNull CoordinatorLayout coordinatorCourseDetai,
      @NonNull TikuConstraintLayout courseDetailBottom, @NonNull Group groupCoupon, @NonNull Group groupSpecs,
      @NonNull Group groupTeacher, @NonNull TikuImageView ivCourseSpecsMore, @NonNull TikuView lineBottom,
      @NonNull TikuView lineTeacher, @NonNull NestedScrollView nestScroll,
      @NonNull RecyclerView rvCourseShopList, @NonNull RecyclerView rvTeacherList,
      @NonNull TikuTablayout tabCourseDetail, @NonNull RecyclerView tvCourseCoupon,
      @NonNull TikuTextView tvCourseCouponTitle, @NonNull TikuTextView tvCourseName,
      @NonNull TikuTextView tvCoursePrice, @NonNull TikuTextView tvCoursePriceTitle,
      @NonNull TikuTextView tvCourseSpecs, @NonNull TikuTextView tvCourseSpecsTitle,
      @NonNull TikuTextView tvTeacherTitle) {
    this.rootView = rootView;
    this.activityCourseDetail = activityCourseDetail;
    this.aplCourseDetail = aplCourseDetail;
    this.btnCourseBuy = btnCourseBuy;
    this.btnService = btnService;
    this.coordinatorCourseDetai = coordinatorCourseDetai;
    this.courseDetailBottom = courseDetailBottom;
    this.groupCoupon = groupCoupon;
    this.groupSpecs = groupSpecs;
    this.groupTeacher = groupTeacher;
    this.ivCourseSpecsMore = ivCourseSpecsMore;
    this.lineBottom = lineBottom;
    this.lineTeacher = lineTeacher;
    this.nestScroll = nestScroll;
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
    this.tvTeacherTitle = tvTeacherTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the LinearLayoutCompat root are not converted into
    // layout params, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only shapes the root's layout params; passing
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_detail_fragment,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    missingId: {
      // The root itself is this view, so no lookup is needed; because the cast runs before any
      // lookup, a root of another type throws ClassCastException before any missing-view check.
      LinearLayoutCompat activityCourseDetail = (LinearLayoutCompat) rootView;

      // Order matters only for the error: with both btnService and nestScroll absent, the block is
      // left at btnService, the earlier lookup, and only that name is reported.
      id = R.id.aplCourseDetail;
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

      // A Group is found like any other view; finding it here does not check that the views it
      // references exist.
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

      id = cn.net.sylera.shikaobang.syn.R.id.ivCourseSpecsMore;
      TikuImageView ivCourseSpecsMore = rootView.findViewById(id);
      if (ivCourseSpecsMore == null) {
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

      // findViewById searches the whole subtree under the root, not just direct children, so these
      // views may sit at any depth, for instance inside the coordinator or the scroll view.
      id = R.id.nestScroll;
      NestedScrollView nestScroll = rootView.findViewById(id);
      if (nestScroll == null) {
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

      id = cn.net.sylera.shikaobang.syn.R.id.tvTeacherTitle;
      TikuTextView tvTeacherTitle = rootView.findViewById(id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and activityCourseDetail, matching the constructor's
      // first two parameters; this cast repeats the one made before the lookups.
      return new CourseDetailFragmentBinding((LinearLayoutCompat) rootView, activityCourseDetail,
          aplCourseDetail, btnCourseBuy, btnService, coordinatorCourseDetai, courseDetailBottom,
          groupCoupon, groupSpecs, groupTeacher, ivCourseSpecsMore, lineBottom, lineTeacher,
          nestScroll, rvCourseShopList, rvTeacherList, tabCourseDetail, tvCourseCoupon,
          tvCourseCouponTitle, tvCourseName, tvCoursePrice, tvCoursePriceTitle, tvCourseSpecs,
          tvCourseSpecsTitle, tvTeacherTitle);
    }
    // getResourceName turns the saved int ID into its full package:type/entry name for the
    // message; an ID unknown to the root's resources would instead throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
