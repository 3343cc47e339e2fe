/*
 * Exposes the views of the question_detail_activity layout as typed final fields, so callers reach
 * them without repeating lookups. A caller either uses inflate, which builds the layout and can
 * add it to a parent, or calls bind on a view that is already inflated. Both paths end in bind,
 * which looks up twenty required child views by id and passes them to the constructor with the
 * root cast to LinearLayoutCompat. If any id has no match, bind throws and no instance is made, so
 * an object built through bind has all fields filled.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * All fields are final, so each reference stays fixed to the view found when the binding was
 * built.
 */
public final class QuestionDetailActivityBinding implements ViewBinding {
    /**
     * Top-level view of the layout, which getRoot returns; bind fills it by casting the view it
     * receives.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppBarLayout aplQuestionDetail;

    @NonNull
    public final TikuTextView btnBuy;

    @NonNull
    public final CoordinatorLayout coordinatorCourseDetai;

    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references rather
     * than to one widget; groupSpecs works the same way.
     */
    @NonNull
    public final Group groupCoupon;

    @NonNull
    public final Group groupSpecs;

    @NonNull
    public final TikuImageView ivCourseSpecsMore;

    @NonNull
    public final TikuView lineBottom;

    @NonNull
    public final TikuLineLayout lyQuestionDetailBottom;

    @NonNull
    public final NestedScrollView nestScroll;

    @NonNull
    public final NormalToolbar normalToolbar;

    @NonNull
    public final RecyclerView rvQuestionShopList;

    @NonNull
    public final TikuTablayout tabQuestionDetail;

    @NonNull
    public final TikuTextView tvCourseCoupon;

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
     * Stores each argument as given, with no null checks; bind is the path that ensures each view
     * was found, so a direct caller must supply real views itself.
     */
    public QuestionDetailActivityBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout aplQuestionDetail,
            @NonNull TikuTextView btnBuy, @NonNull CoordinatorLayout coordinatorCourseDetai, @NonNull Group groupCoupon,
            @NonNull Group groupSpecs, @NonNull TikuImageView ivCourseSpecsMore, @NonNull TikuView lineBottom,
            @NonNull TikuLineLayout lyQuestionDetailBottom, @NonNull NestedScrollView nestScroll,
            @NonNull NormalToolbar normalToolbar, @NonNull RecyclerView rvQuestionShopList, @NonNull TikuTablayout tabQuestionDetail,
            @NonNull TikuTextView tvCourseCoupon, @NonNull TikuTextView tvCourseCouponTitle,
            @NonNull TikuTextView tvCourseSpecsTitle, @NonNull TikuTextView tvQuestionCount, @NonNull TikuTextView tvQuestionName,
            @NonNull TikuTextView tvQuestionPrice, @NonNull TikuTextView tvQuestionPriceTitle,
            @NonNull TikuTextView tvQuestionSpecs) {
        this.rootView = rootView;
        this.aplQuestionDetail = aplQuestionDetail;
        this.btnBuy = btnBuy;
        this.coordinatorCourseDetai = coordinatorCourseDetai;
        this.groupCoupon = groupCoupon;
        this.groupSpecs = groupSpecs;
        this.ivCourseSpecsMore = ivCourseSpecsMore;
        this.lineBottom = lineBottom;
        this.lyQuestionDetailBottom = lyQuestionDetailBottom;
        this.nestScroll = nestScroll;
        this.normalToolbar = normalToolbar;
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
     * Meets the ViewBinding contract by returning the same top-level view on every call.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root gets no layout params from a parent until
     * someone adds it to one.
     */
    @NonNull
    public static QuestionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call below throws
     * NullPointerException.
     */
    @NonNull
    public static QuestionDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false, LayoutInflater returns the inflated root instead of the parent, while a
        // non-null parent still supplies its layout params; attaching is then done by hand.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.question_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so a missing view throws with the root already
        // added to the parent.
        return bind(root);
    }

    /**
     * Looks up the required views one at a time. Before each lookup, id is set to that view's id,
     * so a null result can break out with id naming the absent view.
     */
    @NonNull
    public static QuestionDetailActivityBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block is the only way to reach the throw below; on success
        // the method returns from inside it.
        missingId: {
            // Ids come from either the imported R class or the fully qualified one. Each step sets
            // and looks up the same constant, so the reported name always matches the lookup that
            // failed.
            id = R.id.aplQuestionDetail;
            // findViewById searches rootView and its descendants; assigning the result to the
            // declared type casts it, so a view of another class under this id throws
            // ClassCastException.
            AppBarLayout aplQuestionDetail = rootView.findViewById(R.id.aplQuestionDetail);
            if (aplQuestionDetail == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.btnBuy;
            TikuTextView btnBuy = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.btnBuy);
            // Lookups stop at the first null. For example, if btnBuy is absent, no later id is
            // searched and the error names btnBuy.
            if (btnBuy == null) {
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
            TikuLineLayout lyQuestionDetailBottom = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.lyQuestionDetailBottom);
            if (lyQuestionDetailBottom == null) {
                break missingId;
            }

            id = R.id.nestScroll;
            NestedScrollView nestScroll = rootView.findViewById(R.id.nestScroll);
            if (nestScroll == null) {
                break missingId;
            }

            id = R.id.normalToolbar;
            NormalToolbar normalToolbar = rootView.findViewById(R.id.normalToolbar);
            if (normalToolbar == null) {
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
            TikuTextView tvCourseCoupon = rootView.findViewById(R.id.tvCourseCoupon);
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

            // Every child was found, but this cast still throws ClassCastException if the view
            // handed to bind is not a LinearLayoutCompat.
            return new QuestionDetailActivityBinding((LinearLayoutCompat) rootView, aplQuestionDetail, btnBuy,
                    coordinatorCourseDetai, groupCoupon, groupSpecs, ivCourseSpecsMore, lineBottom,
                    lyQuestionDetailBottom, nestScroll, normalToolbar, rvQuestionShopList, tabQuestionDetail,
                    tvCourseCoupon, tvCourseCouponTitle, tvCourseSpecsTitle, tvQuestionCount, tvQuestionName,
                    tvQuestionPrice, tvQuestionPriceTitle, tvQuestionSpecs);
        }
        // Turns the numeric id into its full resource name, in the package:id/entry form, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view, since the lookups stopped there.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
