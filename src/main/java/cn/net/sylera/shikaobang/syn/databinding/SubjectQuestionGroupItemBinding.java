/*
 * Binds the subject_question_group_item layout to a holder of typed references to its root
 * ConstraintLayout and six children: an indicator, a scroll host, a ViewPager2, an image view and
 * two text views. inflate creates the tree from the layout resource and passes its root to bind.
 * bind resolves every child by id in declaration order and calls the constructor only after all
 * are found. If any child is missing, bind throws a NullPointerException with that child's
 * resource name, and no holder is produced.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.BaseIndicator;
import cn.net.sylera.shikaobang.syn.ui.widget.NestedScrollableHost;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and set once in the constructor. Non-null fields are guaranteed only when
 * the instance comes from bind.
 */
public final class SubjectQuestionGroupItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BaseIndicator baseIndicator;
    @NonNull
    public final NestedScrollableHost neverScroll;
    @NonNull
    public final ViewPager2 rvQuestList;
    @NonNull
    public final TikuImageView tvMoreArrow;
    @NonNull
    public final TikuTextView tvMoreText;
    @NonNull
    public final TikuTextView tvTitle;
    
    public SubjectQuestionGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull BaseIndicator baseIndicator,
            @NonNull NestedScrollableHost neverScroll, @NonNull ViewPager2 rvQuestList, @NonNull TikuImageView tvMoreArrow,
            @NonNull TikuTextView tvMoreText, @NonNull TikuTextView tvTitle) {
        this.rootView = rootView;
        this.baseIndicator = baseIndicator;
        this.neverScroll = neverScroll;
        this.rvQuestList = rvQuestList;
        this.tvMoreArrow = tvMoreArrow;
        this.tvMoreText = tvMoreText;
        this.tvTitle = tvTitle;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SubjectQuestionGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The overload without a parent inflates a detached root with no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static SubjectQuestionGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only, and attaching is done explicitly below so that
        // the layout root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.subject_question_group_item, parent, false);
        if (attachToParent) {
            // Callers must not pass attachToParent true with a null parent, because addView would
            // then be called on null.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static SubjectQuestionGroupItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step stores its id before the lookup, so a break leaves id pointing at the view
            // that failed.
            id = R.id.baseIndicator;
            BaseIndicator baseIndicator = (BaseIndicator) rootView.findViewById(id);
            if (baseIndicator == null) {
                break missingId;
            }
    
            id = R.id.neverScroll;
            NestedScrollableHost neverScroll = (NestedScrollableHost) rootView.findViewById(id);
            if (neverScroll == null) {
                break missingId;
            }
    
            // This id is looked up and cast as a ViewPager2. A different view type under this id
            // throws ClassCastException rather than the missing-view error.
            id = R.id.rvQuestList;
            ViewPager2 rvQuestList = (ViewPager2) rootView.findViewById(id);
            if (rvQuestList == null) {
                break missingId;
            }
    
            id = cn.net.sylera.gpjiaoshi.syn.R.id.tvMoreArrow;
            TikuImageView tvMoreArrow = (TikuImageView) rootView.findViewById(id);
            if (tvMoreArrow == null) {
                break missingId;
            }
    
            id = R.id.tvMoreText;
            TikuTextView tvMoreText = (TikuTextView) rootView.findViewById(id);
            if (tvMoreText == null) {
                break missingId;
            }
    
            id = R.id.tvTitle;
            TikuTextView tvTitle = (TikuTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
    
            // Construction happens only after all six lookups succeed. The root cast requires a
            // ConstraintLayout.
            return new SubjectQuestionGroupItemBinding((ConstraintLayout) rootView, baseIndicator, neverScroll,
                    rvQuestList, tvMoreArrow, tvMoreText, tvTitle);
        }
        // Only a break reaches this line. getResourceName converts the id to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
