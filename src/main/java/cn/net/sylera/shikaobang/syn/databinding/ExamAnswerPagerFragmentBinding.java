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

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for exam_answer_pager_fragment. The root is a TikuConstraintLayout, so getRoot returns
 * that type rather than a plain ConstraintLayout.
 */
public final class ExamAnswerPagerFragmentBinding implements c {
    @j0
    public final TikuTextView btnSubmit;
    @j0
    public final ConstraintLayout clPaperInfo;
    @j0
    public final TikuImageView ivClose;
    @j0
    public final RecyclerView rvCardList;
    @j0
    public final TikuConstraintLayout rootView;
    @j0
    public final TikuTextView tvAnswerCardTitle;
    @j0
    public final TikuTextView tvAnswerTime;

    public ExamAnswerPagerFragmentBinding(@j0 TikuConstraintLayout tikuConstraintLayout, @j0 TikuTextView tikuTextView, @j0 ConstraintLayout constraintLayout, @j0 TikuImageView tikuImageView, @j0 RecyclerView recyclerView, @j0 TikuTextView tikuTextView2, @j0 TikuTextView tikuTextView3) {
        this.rootView = tikuConstraintLayout;
        this.btnSubmit = tikuTextView;
        this.clPaperInfo = constraintLayout;
        this.ivClose = tikuImageView;
        this.rvCardList = recyclerView;
        this.tvAnswerCardTitle = tikuTextView2;
        this.tvAnswerTime = tikuTextView3;
    }

    @j0
    public static ExamAnswerPagerFragmentBinding bind(@j0 View view) {
        // Lookups run in a fixed order, and id is updated before each one. The exception names the
        // first missing view, and no later view is checked after a miss.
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
                                // The root is cast only after all six children are found. If the
                                // root is not a TikuConstraintLayout, this cast throws
                                // ClassCastException.
                                return new ExamAnswerPagerFragmentBinding((TikuConstraintLayout) view, tikuTextView, constraintLayout, tikuImageView, recyclerView, tikuTextView2, tikuTextView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @j0
    public static ExamAnswerPagerFragmentBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @j0
    public static ExamAnswerPagerFragmentBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params. Attaching depends on z, which needs a non-null
        // viewGroup when true.
        View inflate = layoutInflater.inflate(R.layout.exam_answer_pager_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @j0
    public TikuConstraintLayout getRoot() {
        return this.rootView;
    }
}
