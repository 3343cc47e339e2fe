/*
 * Binds a result-group item layout, a TikuConstraintLayout root with a group title text and a
 * nested RecyclerView for that group's result items. inflate builds the tree, and bind resolves
 * the RecyclerView first and then the title. The binding is constructed only when both exist.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExamResultGroupItemBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rvResultItemList;
    @NonNull
    public final TikuConstraintLayout rootView;
    @NonNull
    public final TikuTextView tvResultGroupTitle;

    public ExamResultGroupItemBinding(@NonNull TikuConstraintLayout tikuConstraintLayout, @NonNull RecyclerView recyclerView, @NonNull TikuTextView tikuTextView) {
        this.rootView = tikuConstraintLayout;
        this.rvResultItemList = recyclerView;
        this.tvResultGroupTitle = tikuTextView;
    }

    @NonNull
    public static ExamResultGroupItemBinding bind(@NonNull View view) {
        // The else branch records rvResultItemList, and the title id is written before its lookup,
        // so the final throw names whichever child was absent.
        int id;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvResultItemList);
        if (recyclerView != null) {
            id = R.id.tvResultGroupTitle;
            TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.tvResultGroupTitle);
            if (tikuTextView != null) {
                // The root is cast last, so a layout whose root is not a TikuConstraintLayout gets
                // past both lookups and then fails with a ClassCastException.
                return new ExamResultGroupItemBinding((TikuConstraintLayout) view, recyclerView, tikuTextView);
            }
        } else {
            id = R.id.rvResultItemList;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExamResultGroupItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExamResultGroupItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.exam_result_group_item, viewGroup, false);
        // Adding requires a non-null viewGroup when z is true.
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
