/*
 * Binds the three child views of the practiceexamdocover_answer layout, whose root is a
 * TikuConstraintLayout, to typed final fields. It follows the same inflate-then-bind path as the
 * exam cover activity binding: both inflate methods end in bind, which looks up normalToolbar,
 * rvAnswerList and tvExamAnswerLook in that order and throws on the first one missing.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class PracticeexamdocoverAnswerBinding implements ViewBinding {
    @NonNull
    public final TikuConstraintLayout rootView;
    @NonNull
    public final NormalToolbar normalToolbar;
    @NonNull
    public final RecyclerView rvAnswerList;
    @NonNull
    public final TikuTextView tvExamAnswerLook;

    public PracticeexamdocoverAnswerBinding(@NonNull TikuConstraintLayout rootView,
            @NonNull NormalToolbar normalToolbar,
            @NonNull RecyclerView rvAnswerList,
            @NonNull TikuTextView tvExamAnswerLook) {
        this.rootView = rootView;
        this.normalToolbar = normalToolbar;
        this.rvAnswerList = rvAnswerList;
        this.tvExamAnswerLook = tvExamAnswerLook;
    }

    @Override
    @NonNull
    public TikuConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PracticeexamdocoverAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PracticeexamdocoverAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, so bind gets the layout root
        // and not the parent; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.practiceexamdocover_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PracticeexamdocoverAnswerBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // A failed lookup breaks out with id set to that view's id. The root is cast to
        // TikuConstraintLayout only at the return, which throws ClassCastException if the layout
        // root is another class.
        missingId: {
            id = R.id.normalToolbar;
            NormalToolbar normalToolbar = (NormalToolbar) rootView.findViewById(id);
            if (normalToolbar == null) {
                break missingId;
            }

            id = R.id.rvAnswerList;
            RecyclerView rvAnswerList = (RecyclerView) rootView.findViewById(id);
            if (rvAnswerList == null) {
                break missingId;
            }

            id = R.id.tvExamAnswerLook;
            TikuTextView tvExamAnswerLook = (TikuTextView) rootView.findViewById(id);
            if (tvExamAnswerLook == null) {
                break missingId;
            }

            return new PracticeexamdocoverAnswerBinding((TikuConstraintLayout) rootView, normalToolbar,
                    rvAnswerList, tvExamAnswerLook);
        }
        // The message names the resource for the failing id, for example
        // "<package>:id/rvAnswerList" when the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
