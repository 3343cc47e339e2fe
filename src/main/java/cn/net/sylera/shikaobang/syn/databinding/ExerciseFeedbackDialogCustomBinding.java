/*
 * Binds the feedback dialog's custom layout: a TikuLineLayout root holding a RecyclerView list,
 * cancel and confirm TikuTextViews, a TikuEditText and a title TikuTextView. inflate creates the
 * view tree and delegates to bind. bind resolves the five children in a fixed order and fails on
 * the first one it cannot find. getRoot returns the root view.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseFeedbackDialogCustomBinding implements ViewBinding {
    @NonNull
    public final TikuLineLayout rootView;
    @NonNull
    public final RecyclerView rvFeedbackTypeList;
    @NonNull
    public final TikuTextView tvCancel;
    @NonNull
    public final TikuTextView tvConfirm;
    @NonNull
    public final TikuEditText tvDialogContent;
    @NonNull
    public final TikuTextView tvDialogTitle;

    public ExerciseFeedbackDialogCustomBinding(@NonNull TikuLineLayout tikuLineLayout, @NonNull RecyclerView recyclerView, @NonNull TikuTextView tikuTextView, @NonNull TikuTextView tikuTextView2, @NonNull TikuEditText tikuEditText, @NonNull TikuTextView tikuTextView3) {
        this.rootView = tikuLineLayout;
        this.rvFeedbackTypeList = recyclerView;
        this.tvCancel = tikuTextView;
        this.tvConfirm = tikuTextView2;
        this.tvDialogContent = tikuEditText;
        this.tvDialogTitle = tikuTextView3;
    }

    @NonNull
    public static ExerciseFeedbackDialogCustomBinding bind(@NonNull View view) {
        // Each lookup first stores its ID in i, so the NullPointerException message gives the
        // resource name of the first child not found; when the list and cancel views exist but
        // tv_confirm does not, the message names tv_confirm.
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
                            // The passed view is kept as rootView and must be a TikuLineLayout,
                            // otherwise the cast throws ClassCastException after all five children
                            // were found.
                            return new ExerciseFeedbackDialogCustomBinding((TikuLineLayout) view, recyclerView, tikuTextView, tikuTextView2, tikuEditText, tikuTextView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ExerciseFeedbackDialogCustomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, root layout attributes that need a parent's LayoutParams are not applied
        // to the inflated view.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExerciseFeedbackDialogCustomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating against viewGroup without attaching lets the parent build the root's layout
        // params; the view joins viewGroup only when z is true, and in that case viewGroup must
        // not be null.
        View inflate = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_feedback_dialog_custom, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @NonNull
    public TikuLineLayout getRoot() {
        return this.rootView;
    }
}
