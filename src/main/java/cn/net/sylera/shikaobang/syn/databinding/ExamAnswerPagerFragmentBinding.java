/*
 * Binds the answer-sheet pager fragment layout, a TikuConstraintLayout root holding a submit
 * button, a paper-info container, a close icon, a RecyclerView for the card list, and the title
 * and time texts. inflate builds the tree and passes it to bind. bind resolves the six children
 * one after another and constructs the binding only when every one is present. Callers fill the
 * list and texts through the public fields and take the root from getRoot.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExamAnswerPagerFragmentBinding implements ViewBinding {
    @NonNull
    public final TikuTextView btnSubmit;
    @NonNull
    public final ConstraintLayout clPaperInfo;
    @NonNull
    public final TikuImageView ivClose;
    @NonNull
    public final RecyclerView rvCardList;
    @NonNull
    public final TikuConstraintLayout rootView;
    @NonNull
    public final TikuTextView tvAnswerCardTitle;
    @NonNull
    public final TikuTextView tvAnswerTime;

    /**
     * The root is the first parameter, but the children follow in alphabetical field order, not
     * view order, so positional callers must match that sequence.
     */
    public ExamAnswerPagerFragmentBinding(@NonNull TikuConstraintLayout tikuConstraintLayout, @NonNull TikuTextView tikuTextView, @NonNull ConstraintLayout constraintLayout, @NonNull TikuImageView tikuImageView, @NonNull RecyclerView recyclerView, @NonNull TikuTextView tikuTextView2, @NonNull TikuTextView tikuTextView3) {
        this.rootView = tikuConstraintLayout;
        this.btnSubmit = tikuTextView;
        this.clPaperInfo = constraintLayout;
        this.ivClose = tikuImageView;
        this.rvCardList = recyclerView;
        this.tvAnswerCardTitle = tikuTextView2;
        this.tvAnswerTime = tikuTextView3;
    }

    @NonNull
    public static ExamAnswerPagerFragmentBinding bind(@NonNull View view) {
        // Each nested step writes id before its lookup, so when a child is null the chain of ifs
        // falls through to the single throw with id naming that child. For example, a layout
        // without rvCardList passes btnSubmit, clPaperInfo and ivClose, leaves id at rvCardList
        // and reports it.
        int id = R.id.btnSubmit;
        TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.btnSubmit);
        if (tikuTextView != null) {
            id = R.id.clPaperInfo;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.clPaperInfo);
            if (constraintLayout != null) {
                // ivClose, tvAnswerCardTitle and tvAnswerTime are resolved through the
                // cn.net.sylera.gpjiaoshi.syn R class. The other ids are resolved through this
                // package's R.
                id = cn.net.sylera.gpjiaoshi.syn.R.id.ivClose;
                TikuImageView tikuImageView = (TikuImageView) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.ivClose);
                if (tikuImageView != null) {
                    id = R.id.rvCardList;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvCardList);
                    if (recyclerView != null) {
                        id = cn.net.sylera.gpjiaoshi.syn.R.id.tvAnswerCardTitle;
                        TikuTextView tikuTextView2 = (TikuTextView) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.tvAnswerCardTitle);
                        if (tikuTextView2 != null) {
                            id = cn.net.sylera.gpjiaoshi.syn.R.id.tvAnswerTime;
                            TikuTextView tikuTextView3 = (TikuTextView) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.tvAnswerTime);
                            if (tikuTextView3 != null) {
                                // The root is cast to TikuConstraintLayout only here, so a wrong
                                // root type shows up as a ClassCastException after all children
                                // are found.
                                return new ExamAnswerPagerFragmentBinding((TikuConstraintLayout) view, tikuTextView, constraintLayout, tikuImageView, recyclerView, tikuTextView2, tikuTextView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExamAnswerPagerFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExamAnswerPagerFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // A given parent only supplies layout params, because attachToRoot is false. Attaching
        // happens below when z is true and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.exam_answer_pager_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @NonNull
    public TikuConstraintLayout getRoot() {
        return this.rootView;
    }
}
