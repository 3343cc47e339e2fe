/*
 * Binds a course dialog layout whose root is a TikuLineLayout holding an app bar, a tab layout, a
 * scroll container, three RecyclerViews, two ConstraintLayout Groups and a set of text, image and
 * divider views. A caller either inflates the layout through one of the inflate methods or passes
 * an already inflated root to bind. Either way, bind looks up each child by id, stops at the first
 * one it cannot find and reports that id in an exception. If every lookup succeeds, it stores all
 * the views in public final fields. After construction the binding holds no state except these
 * references, so every access after bind returns the same view objects.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the views of one inflated layout instance; a new instance is needed for each
 * inflation, because the fields point into one particular view tree.
 */
public final class DialogCourseBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to TikuLineLayout; getRoot returns it, and it is the only
     * field not found through findViewById.
     */
    @NonNull
    public final TikuLineLayout rootView;

    @NonNull
    public final AppBarLayout aplCourseDetail;

    @NonNull
    public final ConstraintLayout clTopLayout;

    @NonNull
    public final CoordinatorLayout coordinatorCourseDetai;

    /**
     * A ConstraintLayout Group applies visibility changes to all the views it references, so
     * toggling this one shows or hides the coupon views as a unit.
     */
    @NonNull
    public final Group groupCoupon;

    /**
     * Same role as groupCoupon, but for the teacher section views.
     */
    @NonNull
    public final Group groupTeacher;

    @NonNull
    public final TikuImageView ivCourseSpecsMore;

    @NonNull
    public final TikuImageView ivSeriesClose;

    @NonNull
    public final TikuView lineTeacher;

    @NonNull
    public final TikuLineLayout llSeriesClose;

    @NonNull
    public final NestedScrollView nestScroll;

    @NonNull
    public final RecyclerView rvCourseShopList;

    @NonNull
    public final RecyclerView rvTeacherList;

    @NonNull
    public final TikuTablayout tabCourseDetail;

    /**
     * Typed as RecyclerView, so its content comes from an adapter, not from text setters.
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

    @NonNull
    public final TikuView viewCourseTop;

    @NonNull
    public final TikuView viewTabLine;

    /**
     * Stores the given views as they are and checks nothing itself; bind is the path that ensures
     * each argument came from a successful lookup.
     */
    public DialogCourseBinding(@NonNull TikuLineLayout rootView, @NonNull AppBarLayout aplCourseDetail, @NonNull ConstraintLayout clTopLayout, @NonNull CoordinatorLayout coordinatorCourseDetai, @NonNull Group groupCoupon, @NonNull Group groupTeacher, @NonNull TikuImageView ivCourseSpecsMore, @NonNull TikuImageView ivSeriesClose, @NonNull TikuView lineTeacher, @NonNull TikuLineLayout llSeriesClose, @NonNull NestedScrollView nestScroll, @NonNull RecyclerView rvCourseShopList, @NonNull RecyclerView rvTeacherList, @NonNull TikuTablayout tabCourseDetail, @NonNull RecyclerView tvCourseCoupon, @NonNull TikuTextView tvCourseCouponTitle, @NonNull TikuTextView tvCourseName, @NonNull TikuTextView tvCoursePrice, @NonNull TikuTextView tvCoursePriceTitle, @NonNull TikuTextView tvCourseSpecs, @NonNull TikuTextView tvCourseSpecsTitle, @NonNull TikuTextView tvTeacherTitle, @NonNull TikuView viewCourseTop, @NonNull TikuView viewTabLine) {
        this.rootView = rootView;
        this.aplCourseDetail = aplCourseDetail;
        this.clTopLayout = clTopLayout;
        this.coordinatorCourseDetai = coordinatorCourseDetai;
        this.groupCoupon = groupCoupon;
        this.groupTeacher = groupTeacher;
        this.ivCourseSpecsMore = ivCourseSpecsMore;
        this.ivSeriesClose = ivSeriesClose;
        this.lineTeacher = lineTeacher;
        this.llSeriesClose = llSeriesClose;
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
        this.viewCourseTop = viewCourseTop;
        this.viewTabLine = viewTabLine;
    }

    /**
     * Narrows ViewBinding's View return type to TikuLineLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public TikuLineLayout getRoot() {
        return rootView;
    }

    /**
     * Runs 23 lookups in a fixed order, each nested inside the previous success, so the first
     * missing view ends the search and any later views are never looked up.
     */
    @NonNull
    public static DialogCourseBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress; when a check fails, it still names the
        // view that was not found.
        int id;
        // The block is never exited by break: it either returns a binding or falls through to the
        // error code below when any lookup yields null.
        missingId:
        {
            // Ids are read from two R classes: the imported one and the fully qualified
            // cn.net.sylera.shikaobang.syn.R. Each lookup sees only the constant of the class it
            // names, so moving an id reference to the other class changes the value that is
            // searched for.
            id = R.id.aplCourseDetail;
            // findViewById searches the root and its descendants, and its generic result is
            // assigned here; a view with this id but a different class throws ClassCastException
            // instead of giving null.
            AppBarLayout aplCourseDetail = rootView.findViewById(id);
            if (aplCourseDetail != null) {
                id = cn.net.sylera.shikaobang.syn.R.id.clTopLayout;
                ConstraintLayout clTopLayout = rootView.findViewById(id);
                if (clTopLayout != null) {
                    id = cn.net.sylera.shikaobang.syn.R.id.coordinatorCourseDetai;
                    CoordinatorLayout coordinatorCourseDetai = rootView.findViewById(id);
                    if (coordinatorCourseDetai != null) {
                        id = R.id.groupCoupon;
                        Group groupCoupon = rootView.findViewById(id);
                        if (groupCoupon != null) {
                            id = cn.net.sylera.shikaobang.syn.R.id.groupTeacher;
                            Group groupTeacher = rootView.findViewById(id);
                            if (groupTeacher != null) {
                                id = cn.net.sylera.shikaobang.syn.R.id.ivCourseSpecsMore;
                                TikuImageView ivCourseSpecsMore = rootView.findViewById(id);
                                if (ivCourseSpecsMore != null) {
                                    id = cn.net.sylera.shikaobang.syn.R.id.ivSeriesClose;
                                    TikuImageView ivSeriesClose = rootView.findViewById(id);
                                    if (ivSeriesClose != null) {
                                        id = cn.net.sylera.shikaobang.syn.R.id.lineTeacher;
                                        TikuView lineTeacher = rootView.findViewById(id);
                                        if (lineTeacher != null) {
                                            id = cn.net.sylera.shikaobang.syn.R.id.llSeriesClose;
                                            TikuLineLayout llSeriesClose = rootView.findViewById(id);
                                            if (llSeriesClose != null) {
                                                id = R.id.nestScroll;
                                                NestedScrollView nestScroll = rootView.findViewById(id);
                                                if (nestScroll != null) {
                                                    id = cn.net.sylera.shikaobang.syn.R.id.rvCourseShopList;
                                                    RecyclerView rvCourseShopList = rootView.findViewById(id);
                                                    if (rvCourseShopList != null) {
                                                        id = cn.net.sylera.shikaobang.syn.R.id.rvTeacherList;
                                                        RecyclerView rvTeacherList = rootView.findViewById(id);
                                                        if (rvTeacherList != null) {
                                                            id = cn.net.sylera.shikaobang.syn.R.id.tabCourseDetail;
                                                            TikuTablayout tabCourseDetail = rootView.findViewById(id);
                                                            if (tabCourseDetail != null) {
                                                                id = R.id.tvCourseCoupon;
                                                                RecyclerView tvCourseCoupon = rootView.findViewById(id);
                                                                if (tvCourseCoupon != null) {
                                                                    id = cn.net.sylera.shikaobang.syn.R.id.tvCourseCouponTitle;
                                                                    TikuTextView tvCourseCouponTitle = rootView.findViewById(id);
                                                                    if (tvCourseCouponTitle != null) {
                                                                        id = R.id.tvCourseName;
                                                                        TikuTextView tvCourseName = rootView.findViewById(id);
                                                                        if (tvCourseName != null) {
                                                                            id = cn.net.sylera.shikaobang.syn.R.id.tvCoursePrice;
                                                                            TikuTextView tvCoursePrice = rootView.findViewById(id);
                                                                            if (tvCoursePrice != null) {
                                                                                id = cn.net.sylera.shikaobang.syn.R.id.tvCoursePriceTitle;
                                                                                TikuTextView tvCoursePriceTitle = rootView.findViewById(id);
                                                                                if (tvCoursePriceTitle != null) {
                                                                                    id = cn.net.sylera.shikaobang.syn.R.id.tvCourseSpecs;
                                                                                    TikuTextView tvCourseSpecs = rootView.findViewById(id);
                                                                                    if (tvCourseSpecs != null) {
                                                                                        id = cn.net.sylera.shikaobang.syn.R.id.tvCourseSpecsTitle;
                                                                                        TikuTextView tvCourseSpecsTitle = rootView.findViewById(id);
                                                                                        if (tvCourseSpecsTitle != null) {
                                                                                            id = cn.net.sylera.shikaobang.syn.R.id.tvTeacherTitle;
                                                                                            TikuTextView tvTeacherTitle = rootView.findViewById(id);
                                                                                            if (tvTeacherTitle != null) {
                                                                                                id = cn.net.sylera.shikaobang.syn.R.id.viewCourseTop;
                                                                                                TikuView viewCourseTop = rootView.findViewById(id);
                                                                                                if (viewCourseTop != null) {
                                                                                                    id = cn.net.sylera.shikaobang.syn.R.id.viewTabLine;
                                                                                                    TikuView viewTabLine = rootView.findViewById(id);
                                                                                                    if (viewTabLine != null) {
                                                                                                        // The root is cast only after all 23 children were
                                                                                                        // found, so a root that is not a TikuLineLayout
                                                                                                        // throws ClassCastException rather than the
                                                                                                        // missing-view error.
                                                                                                        return new DialogCourseBinding((TikuLineLayout) rootView, aplCourseDetail, clTopLayout, coordinatorCourseDetai, groupCoupon, groupTeacher, ivCourseSpecsMore, ivSeriesClose, lineTeacher, llSeriesClose, nestScroll, rvCourseShopList, rvTeacherList, tabCourseDetail, tvCourseCoupon, tvCourseCouponTitle, tvCourseName, tvCoursePrice, tvCoursePriceTitle, tvCourseSpecs, tvCourseSpecsTitle, tvTeacherTitle, viewCourseTop, viewTabLine);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full resource name in the form package:type/entry; for
        // example, if groupCoupon is absent, the message ends with id/groupCoupon. An id unknown
        // to the resources makes this call throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an exception, so bind never returns a partial binding or
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, LayoutInflater cannot turn the root's layout_ attributes into LayoutParams,
     * so whoever shows the view decides its size.
     */
    @NonNull
    public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout_ attributes become LayoutParams for that
        // parent; attaching is left to the explicit addView below.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.dialog_course, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding starts from the inflated root, not the parent, so lookups cover only this
        // layout's subtree, even after it has been attached.
        return bind(root);
    }

}
