package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRecyclerView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Holds the views of the subject_fragment layout. The root must be a ConstraintLayout.
 */
public final class SubjectFragmentBinding implements c {
    @j0
    public final ConstraintLayout rootView;

    @j0
    public final TikuLineLayout llSubjectDialog;

    @j0
    public final TikuImageView llSubjectIcon;

    @j0
    public final TikuTextView llSubjectText;

    @j0
    public final CommonRecyclerView rvSubjectList;

    public SubjectFragmentBinding(@j0 ConstraintLayout rootView,
            @j0 TikuLineLayout llSubjectDialog, @j0 TikuImageView llSubjectIcon,
            @j0 TikuTextView llSubjectText, @j0 CommonRecyclerView rvSubjectList) {
        this.rootView = rootView;
        this.llSubjectDialog = llSubjectDialog;
        this.llSubjectIcon = llSubjectIcon;
        this.llSubjectText = llSubjectText;
        this.rvSubjectList = rvSubjectList;
    }

    @Override
    @j0
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @j0
    public static SubjectFragmentBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static SubjectFragmentBinding inflate(@j0 LayoutInflater inflater,
            @k0 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done below, so it happens just
        // once and only on request.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.subject_fragment, parent, false);
        // A null parent with attachToParent true ends in addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks all four children in order and throws on the first absent one, naming it by its
     * resource entry. A layout edit that drops an id fails here at bind time, not later at first
     * use.
     */
    @j0
    public static SubjectFragmentBinding bind(@j0 View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.llSubjectDialog;
            TikuLineLayout llSubjectDialog = rootView.findViewById(id);
            if (llSubjectDialog == null) {
                break missingId;
            }
            id = R.id.llSubjectIcon;
            TikuImageView llSubjectIcon = rootView.findViewById(id);
            if (llSubjectIcon == null) {
                break missingId;
            }
            id = R.id.llSubjectText;
            TikuTextView llSubjectText = rootView.findViewById(id);
            if (llSubjectText == null) {
                break missingId;
            }
            id = R.id.rvSubjectList;
            CommonRecyclerView rvSubjectList = rootView.findViewById(id);
            if (rvSubjectList == null) {
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new SubjectFragmentBinding((ConstraintLayout) rootView, llSubjectDialog,
                    llSubjectIcon, llSubjectText, rvSubjectList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
