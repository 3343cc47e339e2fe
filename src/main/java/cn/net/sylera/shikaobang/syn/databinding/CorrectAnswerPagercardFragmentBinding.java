/*
 * Wraps the answer-card page layout, whose TikuLineLayout root holds a card container, a close
 * icon, a card RecyclerView and an included bottom bar. The bottom bar is exposed as its own
 * nested binding rather than as a view. bind resolves the container, icon and bar, binds the bar's
 * own children, then resolves the list. Any missing view, including one inside the bar, stops
 * binding with an exception.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CorrectAnswerPagercardFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clCorrectCard;
    @NonNull
    public final TikuImageView ivClose;
    @NonNull
    public final CorrectExerciseExamBottomLayoutBinding lyCorrectBottomBar;
    @NonNull
    public final RecyclerView rvCardList;
    @NonNull
    public final TikuLineLayout rootView;

    public CorrectAnswerPagercardFragmentBinding(@NonNull TikuLineLayout rootView, @NonNull ConstraintLayout clCorrectCard, @NonNull TikuImageView ivClose, @NonNull CorrectExerciseExamBottomLayoutBinding lyCorrectBottomBar, @NonNull RecyclerView rvCardList) {
        this.rootView = rootView;
        this.clCorrectCard = clCorrectCard;
        this.ivClose = ivClose;
        this.lyCorrectBottomBar = lyCorrectBottomBar;
        this.rvCardList = rvCardList;
    }

    @NonNull
    public static CorrectAnswerPagercardFragmentBinding bind(@NonNull View view) {
        String missingId;
        int id = R.id.clCorrectCard;
        ConstraintLayout clCorrectCard = (ConstraintLayout) view.findViewById(id);
        if (clCorrectCard != null) {
            id = R.id.ivClose;
            TikuImageView ivClose = (TikuImageView) view.findViewById(id);
            if (ivClose != null) {
                id = R.id.lyCorrectBottomBar;
                // The bottom bar is an included layout, so it is found as a plain View and then
                // wrapped below.
                View bottomBarView = view.findViewById(id);
                if (bottomBarView != null) {
                    // The nested bind runs before rvCardList is looked up. A missing child inside
                    // the bar therefore throws from that binding's own bind, ahead of this
                    // method's check.
                    CorrectExerciseExamBottomLayoutBinding bottomBarBinding = CorrectExerciseExamBottomLayoutBinding.bind(bottomBarView);
                    // The card list id is read through the fully qualified R class and held in its
                    // own variable. id is left unchanged until the lookup is known to have failed.
                    int cardListId = cn.net.sylera.shikaobang.syn.R.id.rvCardList;
                    RecyclerView rvCardList = (RecyclerView) view.findViewById(cardListId);
                    if (rvCardList != null) {
                        // All views were found; the root is cast to TikuLineLayout, which throws
                        // ClassCastException for any other root type.
                        return new CorrectAnswerPagercardFragmentBinding((TikuLineLayout) view, clCorrectCard, ivClose, bottomBarBinding, rvCardList);
                    }
                    // Copies the list id into id only on failure, so the message below names
                    // rvCardList rather than lyCorrectBottomBar.
                    id = cardListId;
                }
            }
        }
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CorrectAnswerPagercardFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CorrectAnswerPagercardFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout resource also comes from the fully qualified R class. It is inflated
        // unattached, so viewGroup must be non-null when attachToParent is true.
        View inflatedView = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.correct_answer_pagercard_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @NonNull
    public TikuLineLayout getRoot() {
        return this.rootView;
    }
}
