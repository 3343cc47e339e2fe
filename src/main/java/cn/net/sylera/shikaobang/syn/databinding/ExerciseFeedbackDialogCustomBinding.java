package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Holds the title, content field, type list and the two action views of the feedback dialog
 * layout. Every field is final and is set only by the constructor.
 */
public final class ExerciseFeedbackDialogCustomBinding implements c {
    @j0
    public final TikuLineLayout rootView;
    @j0
    public final RecyclerView rvFeedbackTypeList;
    @j0
    public final TikuTextView tvCancel;
    @j0
    public final TikuTextView tvConfirm;
    @j0
    public final TikuEditText tvDialogContent;
    @j0
    public final TikuTextView tvDialogTitle;

    public ExerciseFeedbackDialogCustomBinding(@j0 TikuLineLayout tikuLineLayout, @j0 RecyclerView recyclerView, @j0 TikuTextView tikuTextView, @j0 TikuTextView tikuTextView2, @j0 TikuEditText tikuEditText, @j0 TikuTextView tikuTextView3) {
        this.rootView = tikuLineLayout;
        this.rvFeedbackTypeList = recyclerView;
        this.tvCancel = tikuTextView;
        this.tvConfirm = tikuTextView2;
        this.tvDialogContent = tikuEditText;
        this.tvDialogTitle = tikuTextView3;
    }

    /**
     * Checks the five children in the order listed and fails on the first missing one.
     * tvDialogContent is looked up as a TikuEditText, not a text view. The root is cast to
     * TikuLineLayout.
     */
    @j0
    public static ExerciseFeedbackDialogCustomBinding bind(@j0 View view) {
        int i = R.id.rvFeedbackTypeList;
        RecyclerView recyclerView = view.findViewById(i);
        if (recyclerView != null) {
            i = R.id.tv_cancel;
            TikuTextView tikuTextView = view.findViewById(i);
            if (tikuTextView != null) {
                i = R.id.tv_confirm;
                TikuTextView tikuTextView2 = view.findViewById(i);
                if (tikuTextView2 != null) {
                    i = R.id.tv_dialog_content;
                    TikuEditText tikuEditText = view.findViewById(i);
                    if (tikuEditText != null) {
                        i = R.id.tv_dialog_title;
                        TikuTextView tikuTextView3 = view.findViewById(i);
                        if (tikuTextView3 != null) {
                            return new ExerciseFeedbackDialogCustomBinding((TikuLineLayout) view, recyclerView, tikuTextView, tikuTextView2, tikuEditText, tikuTextView3);
                        }
                    }
                }
            }
        }
        // Because i is reassigned before each lookup, the exception names the exact ID that
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @j0
    public static ExerciseFeedbackDialogCustomBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is deferred to addView so inflation can use the parent for layout params. Passing
     * z true with a null parent throws.
     */
    @j0
    public static ExerciseFeedbackDialogCustomBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_feedback_dialog_custom, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @j0
    public TikuLineLayout getRoot() {
        return this.rootView;
    }
}
