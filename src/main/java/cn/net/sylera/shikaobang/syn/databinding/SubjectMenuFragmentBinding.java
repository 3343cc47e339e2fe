package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Holds the one list view of the subject_menu_fragment layout under a ConstraintLayout root.
 */
public final class SubjectMenuFragmentBinding implements c {
    @j0
    public final ConstraintLayout rootView;

    @j0
    public final RecyclerView rvMenuList;

    public SubjectMenuFragmentBinding(@j0 ConstraintLayout rootView,
            @j0 RecyclerView rvMenuList) {
        this.rootView = rootView;
        this.rvMenuList = rvMenuList;
    }

    @Override
    @j0
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @j0
    public static SubjectMenuFragmentBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static SubjectMenuFragmentBinding inflate(@j0 LayoutInflater inflater,
            @k0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subject_menu_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static SubjectMenuFragmentBinding bind(@j0 View rootView) {
        // With a single child no labelled block is needed, so the check and throw sit inline.
        int id = R.id.rvMenuList;
        RecyclerView rvMenuList = rootView.findViewById(id);
        if (rvMenuList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if rootView is not a ConstraintLayout.
        return new SubjectMenuFragmentBinding((ConstraintLayout) rootView, rvMenuList);
    }
}
