/*
 * Holds typed references to every view in the course_series_shopping_fragment layout and offers
 * two ways to create them. The inflate methods build the layout from
 * cn.net.sylera.shikaobang.syn.R and pass its root to bind. bind can also be called directly on a
 * view tree that already exists. bind looks up each id in a fixed order, stops at the first lookup
 * that yields null and throws, so it only ever returns a binding whose fields were all found. The
 * root must be a LinearLayoutCompat, and every field is final and set once by the constructor.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Each public field points straight at a view inside the root's tree, so callers read or change
 * views through these fields without lookups of their own. The object holds no other state besides
 * these references.
 */
public final class CourseSeriesShoppingFragmentBinding implements ViewBinding {
    /**
     * This is the same object as courseseriesShopping, because bind passes the root view to the
     * constructor once for each of the two fields.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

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
    public final ViewPager2 courseVodPage;

    /**
     * This field is not found by id: bind sets it from the root view cast to LinearLayoutCompat.
     * It and rootView are therefore one object, and a change made through either is seen through
     * both.
     */
    @NonNull
    public final LinearLayoutCompat courseseriesShopping;

    @NonNull
    public final Group groupCoupon;

    @NonNull
    public final Group groupSpecs;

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

    @NonNull
    public final TikuView viewWhiteTabLine;

    public CourseSeriesShoppingFragmentBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout aplCourseDetail,
            @NonNull TikuTextView btnCourseBuy, @NonNull TikuServiceView btnService, @NonNull ConstraintLayout clToolbar,
            @NonNull ConstraintLayout clTopLayout, @NonNull ConstraintLayout clVod,
            @NonNull CoordinatorLayout coordinatorCourseDetai, @NonNull TikuConstraintLayout courseDetailBottom,
            @NonNull ViewPager2 courseVodPage, @NonNull LinearLayoutCompat courseseriesShopping, @NonNull Group groupCoupon,
            @NonNull Group groupSpecs, @NonNull Group groupTeacher, @NonNull CourseBannerScrollableHost hostVodPage,
            @NonNull TikuImageView ivBack, @NonNull TikuImageView ivBlackBack, @NonNull TikuImageView ivBlackShare,
            @NonNull TikuImageView ivCourseSpecsMore, @NonNull TikuImageView ivShare, @NonNull TikuView lineBottom,
            @NonNull TikuView lineTeacher, @NonNull NestedScrollView nestScroll, @NonNull View placeView,
            @NonNull RecyclerView rvCourseShopList, @NonNull RecyclerView rvTeacherList,
            @NonNull TikuTablayout tabCourseDetail, @NonNull RecyclerView tvCourseCoupon,
            @NonNull TikuTextView tvCourseCouponTitle, @NonNull TikuTextView tvCourseName, @NonNull TikuTextView tvCoursePrice,
            @NonNull TikuTextView tvCoursePriceTitle, @NonNull TikuTextView tvCourseSpecs,
            @NonNull TikuTextView tvCourseSpecsTitle, @NonNull TikuTextView tvPageCount,
            @NonNull TikuTextView tvTeacherTitle, @NonNull TikuTextView tvToolbarTitle,
            @NonNull FrameLayout videoContainer, @NonNull TikuView viewTabLine, @NonNull TikuView viewWhiteTabLine) {
        this.rootView = rootView;
        this.aplCourseDetail = aplCourseDetail;
        this.btnCourseBuy = btnCourseBuy;
        this.btnService = btnService;
        this.clToolbar = clToolbar;
        this.clTopLayout = clTopLayout;
        this.clVod = clVod;
        this.coordinatorCourseDetai = coordinatorCourseDetai;
        this.courseDetailBottom = courseDetailBottom;
        this.courseVodPage = courseVodPage;
        this.courseseriesShopping = courseseriesShopping;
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
        this.viewWhiteTabLine = viewWhiteTabLine;
    }

    /**
     * Finds each required view under rootView by id, in the order written below, and returns a
     * binding only when all of them are present. The first lookup that returns null jumps out of
     * the labelled block, the shared id variable then names that view in the thrown exception, and
     * later views are never looked up. findViewById is generic, so a view with the right id but
     * the wrong class fails its assignment with ClassCastException instead.
     */
    @NonNull
    public static CourseSeriesShoppingFragmentBinding bind(@NonNull View rootView) {
        // This is assigned just before each lookup, so that when a break leaves the block it still
        // holds the id of the lookup that failed. Every break comes after at least one assignment,
        // so the compiler accepts its use after the block.
        int id;
        // The labelled block gives failure a single exit. Success leaves through the return inside
        // the block, while break missingId skips the remaining lookups and that return and lands
        // on the error code after the block.
        missingId: {
            // Ids written as plain R come from the imported cn.net.sylera.gpjiaoshi.syn.R. The fully
            // qualified ones come from cn.net.sylera.shikaobang.syn.R. Moving a lookup from one
            // class to the other changes which id value is searched for.
            id = R.id.aplCourseDetail;
            AppBarLayout aplCourseDetail = rootView.findViewById(R.id.aplCourseDetail);
            if (aplCourseDetail == null) {
                break missingId;
            }

            id = R.id.btnCourseBuy;
            TikuTextView btnCourseBuy = rootView.findViewById(R.id.btnCourseBuy);
            if (btnCourseBuy == null) {
                break missingId;
            }

            id = R.id.btnService;
            TikuServiceView btnService = rootView.findViewById(R.id.btnService);
            if (btnService == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.clToolbar;
            ConstraintLayout clToolbar = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.clToolbar);
            if (clToolbar == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.clTopLayout;
            ConstraintLayout clTopLayout = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.clTopLayout);
            if (clTopLayout == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.clVod;
            ConstraintLayout clVod = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.clVod);
            if (clVod == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.coordinatorCourseDetai;
            CoordinatorLayout coordinatorCourseDetai = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.coordinatorCourseDetai);
            if (coordinatorCourseDetai == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.courseDetailBottom;
            TikuConstraintLayout courseDetailBottom = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.courseDetailBottom);
            if (courseDetailBottom == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.courseVodPage;
            ViewPager2 courseVodPage = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.courseVodPage);
            if (courseVodPage == null) {
                break missingId;
            }

            // The root itself is taken for this field with a cast, not a lookup, and id is left
            // unchanged here. If rootView is not a LinearLayoutCompat, the cast throws
            // ClassCastException at this point, before groupCoupon and the rest are looked up.
            LinearLayoutCompat courseseriesShopping = (LinearLayoutCompat) rootView;

            id = R.id.groupCoupon;
            Group groupCoupon = rootView.findViewById(R.id.groupCoupon);
            if (groupCoupon == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.groupSpecs;
            Group groupSpecs = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.groupSpecs);
            if (groupSpecs == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.groupTeacher;
            Group groupTeacher = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.groupTeacher);
            if (groupTeacher == null) {
                break missingId;
            }

            id = R.id.hostVodPage;
            CourseBannerScrollableHost hostVodPage = rootView.findViewById(R.id.hostVodPage);
            if (hostVodPage == null) {
                break missingId;
            }

            id = R.id.ivBack;
            TikuImageView ivBack = rootView.findViewById(R.id.ivBack);
            if (ivBack == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.ivBlackBack;
            TikuImageView ivBlackBack = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.ivBlackBack);
            if (ivBlackBack == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.ivBlackShare;
            TikuImageView ivBlackShare = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.ivBlackShare);
            if (ivBlackShare == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.ivCourseSpecsMore;
            TikuImageView ivCourseSpecsMore = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.ivCourseSpecsMore);
            if (ivCourseSpecsMore == null) {
                break missingId;
            }

            id = R.id.ivShare;
            TikuImageView ivShare = rootView.findViewById(R.id.ivShare);
            if (ivShare == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.lineBottom;
            TikuView lineBottom = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.lineBottom);
            if (lineBottom == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.lineTeacher;
            TikuView lineTeacher = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.lineTeacher);
            if (lineTeacher == null) {
                break missingId;
            }

            id = R.id.nestScroll;
            NestedScrollView nestScroll = rootView.findViewById(R.id.nestScroll);
            if (nestScroll == null) {
                break missingId;
            }

            id = R.id.placeView;
            View placeView = rootView.findViewById(R.id.placeView);
            if (placeView == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.rvCourseShopList;
            RecyclerView rvCourseShopList = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.rvCourseShopList);
            if (rvCourseShopList == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.rvTeacherList;
            RecyclerView rvTeacherList = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.rvTeacherList);
            if (rvTeacherList == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tabCourseDetail;
            TikuTablayout tabCourseDetail = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tabCourseDetail);
            if (tabCourseDetail == null) {
                break missingId;
            }

            id = R.id.tvCourseCoupon;
            // This field is a RecyclerView despite its tv prefix, so the layout entry for this id
            // must be a RecyclerView for the assignment to succeed.
            RecyclerView tvCourseCoupon = rootView.findViewById(R.id.tvCourseCoupon);
            if (tvCourseCoupon == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tvCourseCouponTitle;
            TikuTextView tvCourseCouponTitle = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvCourseCouponTitle);
            if (tvCourseCouponTitle == null) {
                break missingId;
            }

            id = R.id.tvCourseName;
            TikuTextView tvCourseName = rootView.findViewById(R.id.tvCourseName);
            if (tvCourseName == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tvCoursePrice;
            TikuTextView tvCoursePrice = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvCoursePrice);
            if (tvCoursePrice == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tvCoursePriceTitle;
            TikuTextView tvCoursePriceTitle = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvCoursePriceTitle);
            if (tvCoursePriceTitle == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tvCourseSpecs;
            TikuTextView tvCourseSpecs = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvCourseSpecs);
            if (tvCourseSpecs == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tvCourseSpecsTitle;
            TikuTextView tvCourseSpecsTitle = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvCourseSpecsTitle);
            if (tvCourseSpecsTitle == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tvPageCount;
            TikuTextView tvPageCount = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvPageCount);
            if (tvPageCount == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tvTeacherTitle;
            TikuTextView tvTeacherTitle = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvTeacherTitle);
            if (tvTeacherTitle == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tvToolbarTitle;
            TikuTextView tvToolbarTitle = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvToolbarTitle);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // The id name here is video_container, with an underscore, while the field is
            // videoContainer; this is the only lookup whose id name differs from its field name.
            id = cn.net.sylera.shikaobang.syn.R.id.video_container;
            FrameLayout videoContainer = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.video_container);
            if (videoContainer == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.viewTabLine;
            TikuView viewTabLine = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.viewTabLine);
            if (viewTabLine == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.viewWhiteTabLine;
            TikuView viewWhiteTabLine = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.viewWhiteTabLine);
            if (viewWhiteTabLine == null) {
                break missingId;
            }

            // This is reached only when every lookup succeeded. The root goes in twice: once
            // freshly cast for rootView and once as the already cast courseseriesShopping. The
            // argument order must match the constructor's parameter order, since neighbouring
            // parameters share types and a swap would still compile.
            return new CourseSeriesShoppingFragmentBinding((LinearLayoutCompat) rootView, aplCourseDetail, btnCourseBuy, btnService, clToolbar, clTopLayout, clVod, coordinatorCourseDetai, courseDetailBottom, courseVodPage, courseseriesShopping, groupCoupon, groupSpecs, groupTeacher, hostVodPage, ivBack, ivBlackBack, ivBlackShare, ivCourseSpecsMore, ivShare, lineBottom, lineTeacher, nestScroll, placeView, rvCourseShopList, rvTeacherList, tabCourseDetail, tvCourseCoupon, tvCourseCouponTitle, tvCourseName, tvCoursePrice, tvCoursePriceTitle, tvCourseSpecs, tvCourseSpecsTitle, tvPageCount, tvTeacherTitle, tvToolbarTitle, videoContainer, viewTabLine, viewWhiteTabLine);
        }
        // Turns the failing id into its full resource name, in the package:type/entry form that
        // Resources returns, so the message names the view rather than a bare number.
        // getResourceName throws Resources.NotFoundException if the id is not in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as NullPointerException, so a caller that wants to handle an
        // incomplete layout has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching. The inflater then builds no layout params for
     * the root, so layout_ attributes on the layout's root element are not applied.
     */
    @NonNull
    public static CourseSeriesShoppingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it supplies the layout params for the inflated root even if
     * attachToParent is false. Passing attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static CourseSeriesShoppingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the return value as the new root. With true,
        // LayoutInflater.inflate returns parent instead, and bind would then search and cast the
        // wrong view.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_series_shopping_fragment, parent, false);
        if (attachToParent) {
            // Attaching happens here instead, before bind runs. findViewById searches only root
            // and its descendants, so the parent's other children can never match a lookup.
            parent.addView(root);
        }
        // If any lookup in bind fails, the exception propagates from here, and when attachToParent
        // was true the root has already been added to parent and stays there.
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayoutCompat so callers get the root without a
     * cast. The object returned is the same one held in courseseriesShopping.
     */
    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
