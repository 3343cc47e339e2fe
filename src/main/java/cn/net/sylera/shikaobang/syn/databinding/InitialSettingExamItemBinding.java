/*
 * Holds the typed view of the initial_setting_exam_item layout, a ConstraintLayout root with a
 * single TikuTextView, tvExam. inflate builds the tree and passes it to bind. bind checks that
 * tvExam exists and throws, naming its id, if it is absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class InitialSettingExamItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvExam;

    public InitialSettingExamItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView tvExam) {
        this.rootView = rootView;
        this.tvExam = tvExam;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InitialSettingExamItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InitialSettingExamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Refusing to attach here keeps root as the item's own layout root; when attachToParent is
        // true, the explicit addView below attaches it instead.
        View root = inflater.inflate(R.layout.initial_setting_exam_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InitialSettingExamItemBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Only one view is required, so whenever the block breaks, id holds R.id.tvExam.
        missingId: {
            id = R.id.tvExam;
            TikuTextView tvExam = rootView.findViewById(id);
            if (tvExam == null) {
                break missingId;
            }
            // The layout root must be a ConstraintLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new InitialSettingExamItemBinding((ConstraintLayout) rootView, tvExam);
        }
        // The name lookup runs only on failure, so a successful bind never touches resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
