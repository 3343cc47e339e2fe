/*
 * Binds the course_evaluation_shopping_list_item layout, a ConstraintLayout root, to typed final
 * fields for a head image, rating bar, expandable description and name and time text views.
 * Inflation and wrapping both go through bind. bind casts the root, finds the remaining children
 * by id in a fixed order, and throws a NullPointerException naming the first id that is absent.
 * The root is exposed both as rootView and as clEvaSItem.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.ExpandLongTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseEvaluationShoppingListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the same ConstraintLayout as rootView, since bind fills it with the root rather than
     * with a looked-up child.
     */
    @NonNull
    public final ConstraintLayout clEvaSItem;
    @NonNull
    public final TikuImageView ivEvaSItemHead;
    @NonNull
    public final RatingBar rbEvaSItemStore;
    @NonNull
    public final ExpandLongTextView tvEvaSItemDesc;
    @NonNull
    public final TikuTextView tvEvaSItemName;
    @NonNull
    public final TikuTextView tvEvaSItemTime;

    public CourseEvaluationShoppingListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEvaSItem, @NonNull TikuImageView ivEvaSItemHead,
            @NonNull RatingBar rbEvaSItemStore, @NonNull ExpandLongTextView tvEvaSItemDesc,
            @NonNull TikuTextView tvEvaSItemName, @NonNull TikuTextView tvEvaSItemTime) {
        this.rootView = rootView;
        this.clEvaSItem = clEvaSItem;
        this.ivEvaSItemHead = ivEvaSItemHead;
        this.rbEvaSItemStore = rbEvaSItemStore;
        this.tvEvaSItemDesc = tvEvaSItemDesc;
        this.tvEvaSItemName = tvEvaSItemName;
        this.tvEvaSItemTime = tvEvaSItemTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseEvaluationShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseEvaluationShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is handled below, so the row is
        // never added twice; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.course_evaluation_shopping_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseEvaluationShoppingListItemBinding bind(@NonNull View rootView) {
        int id;
        // Because id is assigned before each lookup, a break leaves it naming the view that was
        // just missed. For example, a layout lacking the time view reports R.id.tvEvaSItemTime
        // after the four earlier lookups succeed.
        missingId: {
            // The root cast needs no id, so it comes before the first id assignment. A
            // non-ConstraintLayout root throws ClassCastException here rather than the
            // missing-view error.
            ConstraintLayout clEvaSItem = (ConstraintLayout) rootView;

            id = R.id.ivEvaSItemHead;
            TikuImageView ivEvaSItemHead = rootView.findViewById(id);
            if (ivEvaSItemHead == null) {
                break missingId;
            }

            id = R.id.rbEvaSItemStore;
            RatingBar rbEvaSItemStore = rootView.findViewById(id);
            if (rbEvaSItemStore == null) {
                break missingId;
            }

            id = R.id.tvEvaSItemDesc;
            ExpandLongTextView tvEvaSItemDesc = rootView.findViewById(id);
            if (tvEvaSItemDesc == null) {
                break missingId;
            }

            id = R.id.tvEvaSItemName;
            TikuTextView tvEvaSItemName = rootView.findViewById(id);
            if (tvEvaSItemName == null) {
                break missingId;
            }

            id = R.id.tvEvaSItemTime;
            TikuTextView tvEvaSItemTime = rootView.findViewById(id);
            if (tvEvaSItemTime == null) {
                break missingId;
            }

            // Runs only when all four lookups returned views, so every constructor argument is
            // non-null.
            return new CourseEvaluationShoppingListItemBinding((ConstraintLayout) rootView,
                    clEvaSItem, ivEvaSItemHead, rbEvaSItemStore, tvEvaSItemDesc, tvEvaSItemName,
                    tvEvaSItemTime);
        }
        // Resolves the failing id to its resource name so the exception text is readable rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
