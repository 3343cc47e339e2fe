/*
 * Exposes the views of the question_detail_fragment layout as typed final fields, with a
 * ConstraintLayout root. The set matches the activity layout's binding, except that it has
 * btnService instead of a toolbar, a TikuConstraintLayout bottom bar, and a RecyclerView under the
 * tvCourseCoupon id. inflate produces the layout and optionally attaches it, then defers to bind.
 * bind finds all twenty required views, then passes them to the constructor, or throws on the
 * first id with no view, so no partly filled instance is returned.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuServiceView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Fields are final and set once in the constructor, so each reference points to the view found at
 * bind time for the binding's whole life.
 */
public final class QuestionDetailFragmentBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; bind obtains it by casting its argument to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout aplQuestionDetail;

    @NonNull
    public final TikuTextView btnBuy;

    /**
     * Required like the others: a layout without a btnService view makes bind throw.
     */
    @NonNull
    public final TikuServiceView btnService;

    @NonNull
    public final CoordinatorLayout coordinatorCourseDetai;

    @NonNull
    public final Group groupCoupon;

    @NonNull
    public final Group groupSpecs;

    @NonNull
    public final TikuImageView ivCourseSpecsMore;

    @NonNull
    public final TikuView lineBottom;

    @NonNull
    public final TikuConstraintLayout lyQuestionDetailBottom;

    @NonNull
    public final NestedScrollView nestScroll;

    @NonNull
    public final RecyclerView rvQuestionShopList;

    @NonNull
    public final TikuTablayout tabQuestionDetail;

    /**
     * Declared as a RecyclerView, so the lookup's cast fails with ClassCastException if the layout
     * puts a text view under this id.
     */
    @NonNull
    public final RecyclerView tvCourseCoupon;

    @NonNull
    public final TikuTextView tvCourseCouponTitle;

    @NonNull
    public final TikuTextView tvCourseSpecsTitle;

    @NonNull
    public final TikuTextView tvQuestionCount;

    @NonNull
    public final TikuTextView tvQuestionName;

    @NonNull
    public final TikuTextView tvQuestionPrice;

    @NonNull
    public final TikuTextView tvQuestionPriceTitle;

    @NonNull
    public final TikuTextView tvQuestionSpecs;

    /**
     * Assigns the arguments without checks. Only bind guarantees they came from a real layout and
     * are non-null.
     */
    public QuestionDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout aplQuestionDetail,
            @NonNull TikuTextView btnBuy, @NonNull TikuServiceView btnService, @NonNull CoordinatorLayout coordinatorCourseDetai,
            @NonNull Group groupCoupon, @NonNull Group groupSpecs, @NonNull TikuImageView ivCourseSpecsMore,
            @NonNull TikuView lineBottom, @NonNull TikuConstraintLayout lyQuestionDetailBottom,
            @NonNull NestedScrollView nestScroll, @NonNull RecyclerView rvQuestionShopList,
            @NonNull TikuTablayout tabQuestionDetail, @NonNull RecyclerView tvCourseCoupon,
            @NonNull TikuTextView tvCourseCouponTitle, @NonNull TikuTextView tvCourseSpecsTitle,
            @NonNull TikuTextView tvQuestionCount, @NonNull TikuTextView tvQuestionName, @NonNull TikuTextView tvQuestionPrice,
            @NonNull TikuTextView tvQuestionPriceTitle, @NonNull TikuTextView tvQuestionSpecs) {
        this.rootView = rootView;
        this.aplQuestionDetail = aplQuestionDetail;
        this.btnBuy = btnBuy;
        this.btnService = btnService;
        this.coordinatorCourseDetai = coordinatorCourseDetai;
        this.groupCoupon = groupCoupon;
        this.groupSpecs = groupSpecs;
        this.ivCourseSpecsMore = ivCourseSpecsMore;
        this.lineBottom = lineBottom;
        this.lyQuestionDetailBottom = lyQuestionDetailBottom;
        this.nestScroll = nestScroll;
        this.rvQuestionShopList = rvQuestionShopList;
        this.tabQuestionDetail = tabQuestionDetail;
        this.tvCourseCoupon = tvCourseCoupon;
        this.tvCourseCouponTitle = tvCourseCouponTitle;
        this.tvCourseSpecsTitle = tvCourseSpecsTitle;
        this.tvQuestionCount = tvQuestionCount;
        this.tvQuestionName = tvQuestionName;
        this.tvQuestionPrice = tvQuestionPrice;
        this.tvQuestionPriceTitle = tvQuestionPriceTitle;
        this.tvQuestionSpecs = tvQuestionSpecs;
    }

    /**
     * Returns the same root object every time, as ViewBinding requires.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; the returned root has no parent-derived
     * layout params.
     */
    @NonNull
    public static QuestionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent makes addView throw NullPointerException, so callers
     * that attach must pass a parent.
     */
    @NonNull
    public static QuestionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false keeps the inflated root as the return value while still letting a
        // non-null parent supply layout params; the attach is done explicitly next.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.question_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The attach has already happened when bind runs, so a failed lookup leaves the root
        // inside the parent.
        return bind(root);
    }

    /**
     * Checks each required view in a fixed order. id is assigned just before each findViewById so
     * that, on a null result, the break leaves id holding that view's id.
     */
    @NonNull
    public static QuestionDetailFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Reaching the code after this labeled block means a break fired; a full set of views
        // returns from inside it.
        missingId: {
            id = R.id.aplQuestionDetail;
            AppBarLayout aplQuestionDetail = rootView.findViewById(R.id.aplQuestionDetail);
            if (aplQuestionDetail == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.btnBuy;
            TikuTextView btnBuy = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.btnBuy);
            if (btnBuy == null) {
                break missingId;
            }

            // btnService's id is read from the imported R class, while neighbouring ids use the
            // fully qualified one. Each step uses one constant for both the id and the lookup, so
            // the error still names the right view.
            id = R.id.btnService;
            TikuServiceView btnService = rootView.findViewById(R.id.btnService);
            if (btnService == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.coordinatorCourseDetai;
            CoordinatorLayout coordinatorCourseDetai = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.coordinatorCourseDetai);
            if (coordinatorCourseDetai == null) {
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

            id = cn.net.sylera.shikaobang.syn.R.id.lyQuestionDetailBottom;
            TikuConstraintLayout lyQuestionDetailBottom = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.lyQuestionDetailBottom);
            if (lyQuestionDetailBottom == null) {
                break missingId;
            }

            id = R.id.nestScroll;
            NestedScrollView nestScroll = rootView.findViewById(R.id.nestScroll);
            // Stops at the first miss. For example, a layout lacking nestScroll fails here, before
            // rvQuestionShopList or any later id is searched.
            if (nestScroll == null) {
                break missingId;
            }

            id = R.id.rvQuestionShopList;
            RecyclerView rvQuestionShopList = rootView.findViewById(R.id.rvQuestionShopList);
            if (rvQuestionShopList == null) {
                break missingId;
            }

            id = R.id.tabQuestionDetail;
            TikuTablayout tabQuestionDetail = rootView.findViewById(R.id.tabQuestionDetail);
            if (tabQuestionDetail == null) {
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

            id = cn.net.sylera.shikaobang.syn.R.id.tvCourseSpecsTitle;
            TikuTextView tvCourseSpecsTitle = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvCourseSpecsTitle);
            if (tvCourseSpecsTitle == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tvQuestionCount;
            TikuTextView tvQuestionCount = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvQuestionCount);
            if (tvQuestionCount == null) {
                break missingId;
            }

            id = R.id.tvQuestionName;
            TikuTextView tvQuestionName = rootView.findViewById(R.id.tvQuestionName);
            if (tvQuestionName == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tvQuestionPrice;
            TikuTextView tvQuestionPrice = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvQuestionPrice);
            if (tvQuestionPrice == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tvQuestionPriceTitle;
            TikuTextView tvQuestionPriceTitle = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvQuestionPriceTitle);
            if (tvQuestionPriceTitle == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tvQuestionSpecs;
            TikuTextView tvQuestionSpecs = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvQuestionSpecs);
            if (tvQuestionSpecs == null) {
                break missingId;
            }

            // Even with all children found, the root cast throws ClassCastException when the view
            // passed to bind is not a ConstraintLayout.
            return new QuestionDetailFragmentBinding((ConstraintLayout) rootView, aplQuestionDetail, btnBuy,
                    btnService, coordinatorCourseDetai, groupCoupon, groupSpecs, ivCourseSpecsMore, lineBottom,
                    lyQuestionDetailBottom, nestScroll, rvQuestionShopList, tabQuestionDetail, tvCourseCoupon,
                    tvCourseCouponTitle, tvCourseSpecsTitle, tvQuestionCount, tvQuestionName, tvQuestionPrice,
                    tvQuestionPriceTitle, tvQuestionSpecs);
        }
        // Converts the failing id to its full resource name, in the package:id/entry form, for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout missing a required view. Only the first missing id is named, because
        // the lookups stop there.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
