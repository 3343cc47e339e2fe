package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for exam_result_group_item. It holds the inner result list and the group title. The root
 * is a TikuConstraintLayout.
 */
public final class ExamResultGroupItemBinding implements c {
    @j0
    public final RecyclerView rvResultItemList;
    @j0
    public final TikuConstraintLayout rootView;
    @j0
    public final TikuTextView tvResultGroupTitle;

    public ExamResultGroupItemBinding(@j0 TikuConstraintLayout tikuConstraintLayout, @j0 RecyclerView recyclerView, @j0 TikuTextView tikuTextView) {
        this.rootView = tikuConstraintLayout;
        this.rvResultItemList = recyclerView;
        this.tvResultGroupTitle = tikuTextView;
    }

    @j0
    public static ExamResultGroupItemBinding bind(@j0 View view) {
        // id is assigned only on paths that reach the throw. It is rvResultItemList when the list
        // is missing, otherwise tvResultGroupTitle.
        int id;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvResultItemList);
        if (recyclerView != null) {
            id = R.id.tvResultGroupTitle;
            TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.tvResultGroupTitle);
            if (tikuTextView != null) {
                // The root cast happens only after both children are found.
                return new ExamResultGroupItemBinding((TikuConstraintLayout) view, recyclerView, tikuTextView);
            }
        } else {
            id = R.id.rvResultItemList;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @j0
    public static ExamResultGroupItemBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @j0
    public static ExamResultGroupItemBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params. When z is true, viewGroup must be non-null for
        // addView.
        View inflate = layoutInflater.inflate(R.layout.exam_result_group_item, viewGroup, false);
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
