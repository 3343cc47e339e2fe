/*
 * Binds the subject_fragment layout, whose ConstraintLayout root holds four required children: a
 * TikuLineLayout, a TikuImageView, a TikuTextView and a CommonRecyclerView. inflate builds the
 * layout and passes its root to bind. bind finds each child by id in a fixed order and either
 * returns a holder with all four or throws, naming the first one that is missing.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Once the holder is built, all four child fields are non-null, because bind checks each lookup
 * before calling the constructor.
 */
public final class SubjectFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuLineLayout llSubjectDialog;

    @NonNull
    public final TikuImageView llSubjectIcon;

    @NonNull
    public final TikuTextView llSubjectText;

    @NonNull
    public final CommonRecyclerView rvSubjectList;

    /**
     * Assigns the references without checks, so direct callers must pass views taken from
     * rootView's own tree.
     */
    public SubjectFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TikuLineLayout llSubjectDialog, @NonNull TikuImageView llSubjectIcon,
            @NonNull TikuTextView llSubjectText, @NonNull CommonRecyclerView rvSubjectList) {
        this.rootView = rootView;
        this.llSubjectDialog = llSubjectDialog;
        this.llSubjectIcon = llSubjectIcon;
        this.llSubjectText = llSubjectText;
        this.rvSubjectList = rvSubjectList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id comes from the fully qualified shikaobang R class, while the view ids in
        // bind come from the R class imported at the top; both must resolve to the same layout's
        // ids for bind to succeed.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.subject_fragment, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // On the first null lookup, the break exits with id still set to that lookup, and the code
        // below reports it. Example: if llSubjectDialog and llSubjectIcon are found but
        // llSubjectText is not, the message names llSubjectText's resource.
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
            // The cast requires a ConstraintLayout root; a different root type raises
            // ClassCastException here.
            return new SubjectFragmentBinding((ConstraintLayout) rootView, llSubjectDialog,
                    llSubjectIcon, llSubjectText, rvSubjectList);
        }
        // getResourceName throws Resources.NotFoundException if id matches no resource, which
        // replaces the intended missing-view message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
