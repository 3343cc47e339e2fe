/*
 * Holds typed references to the views of the question_purchased_fragment layout, whose root is a
 * CoordinatorLayout. The inflate overloads inflate the layout and pass the root to bind, which can
 * also be called on a tree that is already inflated. bind looks up ten child views in a fixed
 * order inside a labeled block, and the first null result jumps to a NullPointerException naming
 * that id. coordinatorCourseDetail is not looked up at all: it is the root cast to
 * CoordinatorLayout, so it and rootView are the same object.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import com.google.android.material.appbar.AppBarLayout;

public final class QuestionPurchasedFragmentBinding implements ViewBinding {

    /**
     * Root of the inflated tree; bind sets both this field and coordinatorCourseDetail from the
     * same view.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout aplDetail;

    /**
     * Refers to the same view as rootView, so changes made through either field affect one object.
     */
    @NonNull
    public final CoordinatorLayout coordinatorCourseDetail;

    @NonNull
    public final Group groupDownload;

    @NonNull
    public final TikuImageView ivDownload;

    @NonNull
    public final TikuTablayout tabPurchase;

    @NonNull
    public final TikuTextView tvDownload;

    @NonNull
    public final TikuTextView tvQuestionCount;

    @NonNull
    public final TikuTextView tvQuestionDeadline;

    @NonNull
    public final TikuTextView tvQuestionName;

    @NonNull
    public final TikuTextView tvQuestionRenewal;

    @NonNull
    public final ViewPager2 viewPagePurchase;

    /**
     * Stores the given views unchecked; only bind makes sure they are non-null and come from this
     * layout.
     */
    public QuestionPurchasedFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout aplDetail, @NonNull CoordinatorLayout coordinatorCourseDetail,
            @NonNull Group groupDownload, @NonNull TikuImageView ivDownload,
            @NonNull TikuTablayout tabPurchase, @NonNull TikuTextView tvDownload,
            @NonNull TikuTextView tvQuestionCount, @NonNull TikuTextView tvQuestionDeadline,
            @NonNull TikuTextView tvQuestionName, @NonNull TikuTextView tvQuestionRenewal,
            @NonNull ViewPager2 viewPagePurchase) {
        this.rootView = rootView;
        this.aplDetail = aplDetail;
        this.coordinatorCourseDetail = coordinatorCourseDetail;
        this.groupDownload = groupDownload;
        this.ivDownload = ivDownload;
        this.tabPurchase = tabPurchase;
        this.tvDownload = tvDownload;
        this.tvQuestionCount = tvQuestionCount;
        this.tvQuestionDeadline = tvQuestionDeadline;
        this.tvQuestionName = tvQuestionName;
        this.tvQuestionRenewal = tvQuestionRenewal;
        this.viewPagePurchase = viewPagePurchase;
    }

    /**
     * The narrowed return type lets callers use the root as a CoordinatorLayout without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is neither attached nor given layout params from a container.
     */
    @NonNull
    public static QuestionPurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionPurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent while attaching is false lets the inflater create the root's layout
        // params from the parent; the root is added below only when attachToParent is true.
        View root = inflater.inflate(R.layout.question_purchased_fragment, parent, false);
        // With attachToParent true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when all ten looked-up views are present; otherwise it throws and
     * names the first one missing in lookup order.
     */
    @NonNull
    public static QuestionPurchasedFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break from this block bypasses the return and reaches the error path, with id holding
        // the failed lookup.
        missingId:
        {
            id = R.id.aplDetail;
            AppBarLayout aplDetail = rootView.findViewById(id);
            if (aplDetail == null) {
                break missingId;
            }

            // There is no lookup or null check here: the root itself is the view, and the cast
            // throws a ClassCastException if the root is not a CoordinatorLayout.
            CoordinatorLayout coordinatorCourseDetail = (CoordinatorLayout) rootView;

            id = cn.net.sylera.gpjiaoshi.syn.R.id.groupDownload;
            Group groupDownload = rootView.findViewById(id);
            if (groupDownload == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.ivDownload;
            TikuImageView ivDownload = rootView.findViewById(id);
            if (ivDownload == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.tabPurchase;
            TikuTablayout tabPurchase = rootView.findViewById(id);
            if (tabPurchase == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            TikuTextView tvDownload = rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvQuestionCount;
            TikuTextView tvQuestionCount = rootView.findViewById(id);
            if (tvQuestionCount == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.tvQuestionDeadline;
            TikuTextView tvQuestionDeadline = rootView.findViewById(id);
            if (tvQuestionDeadline == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.tvQuestionName;
            TikuTextView tvQuestionName = rootView.findViewById(id);
            if (tvQuestionName == null) {
                break missingId;
            }

            // tvQuestionRenewal is required here, so a layout without it fails at this point even
            // if the later viewPagePurchase is present.
            id = R.id.tvQuestionRenewal;
            TikuTextView tvQuestionRenewal = rootView.findViewById(id);
            if (tvQuestionRenewal == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.viewPagePurchase;
            ViewPager2 viewPagePurchase = rootView.findViewById(id);
            if (viewPagePurchase == null) {
                break missingId;
            }

            return new QuestionPurchasedFragmentBinding((CoordinatorLayout) rootView, aplDetail,
                    coordinatorCourseDetail, groupDownload, ivDownload, tabPurchase, tvDownload,
                    tvQuestionCount, tvQuestionDeadline, tvQuestionName, tvQuestionRenewal,
                    viewPagePurchase);
        }
        // A missing tvQuestionRenewal, for example, gives a message ending in
        // ":id/tvQuestionRenewal", the package:type/entry form from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
