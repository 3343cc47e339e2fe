/*
 * Holds typed references to the views of the identity_shop_fragment layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id, checks that it is present, and passes all the
 * found views to the constructor in a single call. The root is a LinearLayoutCompat and is stored
 * twice, as rootView and as activityCourseDetail. A missing child makes bind throw instead of
 * returning a partly filled object, so every field of a built instance refers to a view from the
 * same inflated tree.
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
 * Every field is final and set once by the constructor and never looked up again, so if a child
 * view is swapped out at runtime, the matching field still points at the old view.
 */
public final class IdentityShopFragmentBinding implements ViewBinding {
    /**
     * This is the same object as activityCourseDetail, because bind passes the cast root for both
     * parameters; getRoot returns this field.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat activityCourseDetail;

    @NonNull
    public final AppBarLayout aplCourseDetail;

    @NonNull
    public final TikuTextView btnBuy;

    @NonNull
    public final TikuServiceView btnService;

    @NonNull
    public final CoordinatorLayout coordinatorDetail;

    /**
     * This is a ConstraintLayout Group: changing its visibility applies to the views it references
     * in the layout, which lets one call show or hide the coupon row as a unit.
     */
    @NonNull
    public final Group groupCoupon;

    /**
     * This works the same way as groupCoupon, for the views that make up the specs row.
     */
    @NonNull
    public final Group groupSpecs;

    @NonNull
    public final TikuConstraintLayout identityDetailBottom;

    @NonNull
    public final TikuImageView ivCourseSpecsMore;

    @NonNull
    public final TikuView lineBottom;

    @NonNull
    public final NestedScrollView nestScroll;

    @NonNull
    public final RecyclerView rvCourseShopList;

    @NonNull
    public final TikuTablayout tabCourseDetail;

    /**
     * Despite its tv prefix, this field is a RecyclerView, so treat it as a list host with an
     * adapter, not as a text view.
     */
    @NonNull
    public final RecyclerView tvCourseCoupon;

    @NonNull
    public final TikuTextView tvCourseCouponTitle;

    @NonNull
    public final TikuTextView tvCoursePrice;

    @NonNull
    public final TikuTextView tvCoursePriceTitle;

    @NonNull
    public final TikuTextView tvCourseSpecs;

    @NonNull
    public final TikuTextView tvCourseSpecsTitle;

    @NonNull
    public final TikuTextView tvName;

    /**
     * The constructor stores the given views without any checks. Only bind guarantees that they
     * are non-null and come from one tree, so calling the constructor directly skips those
     * guarantees.
     */
    public IdentityShopFragmentBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat activityCourseDetail, @NonNull AppBarLayout aplCourseDetail,
            @NonNull TikuTextView btnBuy, @NonNull TikuServiceView btnService,
            @NonNull CoordinatorLayout coordinatorDetail, @NonNull Group groupCoupon, @NonNull Group groupSpecs,
            @NonNull TikuConstraintLayout identityDetailBottom, @NonNull TikuImageView ivCourseSpecsMore,
            @NonNull TikuView lineBottom, @NonNull NestedScrollView nestScroll,
            @NonNull RecyclerView rvCourseShopList, @NonNull TikuTablayout tabCourseDetail,
            @NonNull RecyclerView tvCourseCoupon, @NonNull TikuTextView tvCourseCouponTitle,
            @NonNull TikuTextView tvCoursePrice, @NonNull TikuTextView tvCoursePriceTitle,
            @NonNull TikuTextView tvCourseSpecs, @NonNull TikuTextView tvCourseSpecsTitle,
            @NonNull TikuTextView tvName) {
        this.rootView = rootView;
        this.activityCourseDetail = activityCourseDetail;
        this.aplCourseDetail = aplCourseDetail;
        this.btnBuy = btnBuy;
        this.btnService = btnService;
        this.coordinatorDetail = coordinatorDetail;
        this.groupCoupon = groupCoupon;
        this.groupSpecs = groupSpecs;
        this.identityDetailBottom = identityDetailBottom;
        this.ivCourseSpecsMore = ivCourseSpecsMore;
        this.lineBottom = lineBottom;
        this.nestScroll = nestScroll;
        this.rvCourseShopList = rvCourseShopList;
        this.tabCourseDetail = tabCourseDetail;
        this.tvCourseCoupon = tvCourseCoupon;
        this.tvCourseCouponTitle = tvCourseCouponTitle;
        this.tvCoursePrice = tvCoursePrice;
        this.tvCoursePriceTitle = tvCoursePriceTitle;
        this.tvCourseSpecs = tvCourseSpecs;
        this.tvCourseSpecsTitle = tvCourseSpecsTitle;
        this.tvName = tvName;
    }

    /**
     * The return type is narrowed from the ViewBinding interface's View to LinearLayoutCompat, so
     * callers get the concrete root type without a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * This overload inflates with no parent. The root therefore gets no parent-derived layout
     * params and stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static IdentityShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static IdentityShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params suited to
        // parent without adding the root. The add is done separately below, so bind runs on the
        // same detached-or-attached root in both cases.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.identity_shop_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdentityShopFragmentBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup. A layout whose root is not a LinearLayoutCompat
        // therefore fails with a ClassCastException even when every child exists.
        LinearLayoutCompat activityCourseDetail = (LinearLayoutCompat) rootView;
        // Stops at the first missing view and reports its id.
        int id;
        // Each step records the id before its lookup, so when a null result breaks out of this
        // block, id names exactly that view. Lookups run in field order: if both btnService and
        // tvName are missing, only btnService is reported.
        missingId: {
            id = R.id.aplCourseDetail;
            // findViewById infers its generic type from the variable. A view that has this id but
            // a different class fails here with a ClassCastException rather than coming back null.
            AppBarLayout aplCourseDetail = rootView.findViewById(R.id.aplCourseDetail);
            if (aplCourseDetail == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.btnBuy;
            TikuTextView btnBuy = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.btnBuy);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btnService;
            TikuServiceView btnService = rootView.findViewById(R.id.btnService);
            if (btnService == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.coordinatorDetail;
            CoordinatorLayout coordinatorDetail = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.coordinatorDetail);
            if (coordinatorDetail == null) {
                break missingId;
            }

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

            id = cn.net.sylera.shikaobang.syn.R.id.identityDetailBottom;
            TikuConstraintLayout identityDetailBottom = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.identityDetailBottom);
            if (identityDetailBottom == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.ivCourseSpecsMore;
            TikuImageView ivCourseSpecsMore = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.ivCourseSpecsMore);
            if (ivCourseSpecsMore == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.lineBottom;
            TikuView lineBottom = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.lineBottom);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.nestScroll;
            NestedScrollView nestScroll = rootView.findViewById(R.id.nestScroll);
            if (nestScroll == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.rvCourseShopList;
            RecyclerView rvCourseShopList = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.rvCourseShopList);
            if (rvCourseShopList == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tabCourseDetail;
            TikuTablayout tabCourseDetail = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tabCourseDetail);
            if (tabCourseDetail == null) {
                break missingId;
            }

            id = R.id.tvCourseCoupon;
            RecyclerView tvCourseCoupon = rootView.findViewById(R.id.tvCourseCoupon);
            if (tvCourseCoupon == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tvCourseCouponTitle;
            TikuTextView tvCourseCouponTitle = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvCourseCouponTitle);
            if (tvCourseCouponTitle == null) {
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

            id = cn.net.sylera.shikaobang.syn.R.id.tvName;
            TikuTextView tvName = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            // Execution reaches this point only when all nineteen lookups succeed. The root goes
            // in twice: first as rootView, then as activityCourseDetail.
            return new IdentityShopFragmentBinding(activityCourseDetail,
                    activityCourseDetail, aplCourseDetail, btnBuy, btnService,
                    coordinatorDetail, groupCoupon, groupSpecs, identityDetailBottom, ivCourseSpecsMore,
                    lineBottom, nestScroll, rvCourseShopList, tabCourseDetail, tvCourseCoupon,
                    tvCourseCouponTitle, tvCoursePrice, tvCoursePriceTitle, tvCourseSpecs,
                    tvCourseSpecsTitle, tvName);
        }
        // This line is reached only through a break, so id holds the failing view's id.
        // getResourceName turns it into the full package:type/entry name for the message, and it
        // throws Resources.NotFoundException itself if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object is returned on this path, so callers never receive an instance with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
