/*
 * Holds typed references to the views of the question_purchased_activity layout, so callers can
 * reach them without their own lookups. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and pass the root to bind, or calls bind directly on a tree
 * that is already inflated. bind looks up eleven child views in a fixed order inside a labeled
 * block. The first lookup that returns null jumps out of the block, and the id still held in the
 * local variable becomes the resource name in the exception message. The root must be a
 * LinearLayout, because bind casts it, and every field is final and set once by the constructor.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import com.google.android.material.appbar.AppBarLayout;

public final class QuestionPurchasedActivityBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot; bind stores the view it was given here after
     * casting it to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppBarLayout aplDetail;

    @NonNull
    public final CoordinatorLayout coordinatorCourseDetail;

    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the Group
     * references, not just to the Group itself.
     */
    @NonNull
    public final Group groupDownload;

    @NonNull
    public final TikuImageView ivDownload;

    @NonNull
    public final NormalToolbar normalToolbar;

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
    public final ViewPager2 viewPagePurchase;

    /**
     * Stores the given views without checking them; bind is the path that guarantees they are all
     * non-null, so a direct caller must pass views that really come from this layout.
     */
    public QuestionPurchasedActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout aplDetail,
            @NonNull CoordinatorLayout coordinatorCourseDetail, @NonNull Group groupDownload,
            @NonNull TikuImageView ivDownload, @NonNull NormalToolbar normalToolbar,
            @NonNull TikuTablayout tabPurchase, @NonNull TikuTextView tvDownload,
            @NonNull TikuTextView tvQuestionCount, @NonNull TikuTextView tvQuestionDeadline,
            @NonNull TikuTextView tvQuestionName, @NonNull ViewPager2 viewPagePurchase) {
        this.rootView = rootView;
        this.aplDetail = aplDetail;
        this.coordinatorCourseDetail = coordinatorCourseDetail;
        this.groupDownload = groupDownload;
        this.ivDownload = ivDownload;
        this.normalToolbar = normalToolbar;
        this.tabPurchase = tabPurchase;
        this.tvDownload = tvDownload;
        this.tvQuestionCount = tvQuestionCount;
        this.tvQuestionDeadline = tvQuestionDeadline;
        this.tvQuestionName = tvQuestionName;
        this.viewPagePurchase = viewPagePurchase;
    }

    /**
     * The narrowed return type lets callers use the root as a LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static QuestionPurchasedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Throws a NullPointerException from bind if the inflated layout lacks any required view.
     */
    @NonNull
    public static QuestionPurchasedActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching is false lets the inflater build layout params for the
        // root from the parent, without adding the root; the add happens separately below, and
        // only when requested.
        View root = inflater.inflate(R.layout.question_purchased_activity, parent, false);
        // attachToParent set to true needs a non-null parent, otherwise the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the whole tree before building anything: a binding is returned only when all eleven
     * views are found, otherwise the exception names the first missing one.
     */
    @NonNull
    public static QuestionPurchasedActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path,
        // with id still holding the lookup that failed.
        missingId:
        {
            id = R.id.aplDetail;
            AppBarLayout aplDetail = rootView.findViewById(id);
            if (aplDetail == null) {
                break missingId;
            }

            // The lookup order decides which id is reported when several views are missing: with
            // both coordinatorCourseDetail and tvDownload absent, the message names
            // coordinatorCourseDetail, because its check comes first.
            id = R.id.coordinatorCourseDetail;
            CoordinatorLayout coordinatorCourseDetail = rootView.findViewById(id);
            if (coordinatorCourseDetail == null) {
                break missingId;
            }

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

            id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
            NormalToolbar normalToolbar = rootView.findViewById(id);
            if (normalToolbar == null) {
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

            id = cn.net.sylera.gpjiaoshi.syn.R.id.viewPagePurchase;
            ViewPager2 viewPagePurchase = rootView.findViewById(id);
            if (viewPagePurchase == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the given root is not a LinearLayout, even
            // after every child lookup has succeeded.
            return new QuestionPurchasedActivityBinding((LinearLayout) rootView, aplDetail,
                    coordinatorCourseDetail, groupDownload, ivDownload, normalToolbar, tabPurchase,
                    tvDownload, tvQuestionCount, tvQuestionDeadline, tvQuestionName, viewPagePurchase);
        }
        // getResourceName gives the package:type/entry form, so a missing tvDownload yields a
        // message ending in ":id/tvDownload".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
