/*
 * Binds the exercise_report_title_item resource, a ConstraintLayout root with two text views, to
 * typed fields. inflate produces the root unattached, adds it to the parent on request, and passes
 * it to bind. bind looks up tvSummary and then tvTitle, and throws a NullPointerException naming
 * whichever one is missing first.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseReportTitleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvSummary;

    @NonNull
    public final TikuTextView tvTitle;

    public ExerciseReportTitleItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TikuTextView tvSummary, @NonNull TikuTextView tvTitle) {
        this.rootView = rootView;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExerciseReportTitleItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            // If tvSummary is absent, the block exits with id set to it, and tvTitle is not
            // searched. If both are absent, only tvSummary is reported.
            id = R.id.tvSummary;
            TikuTextView tvSummary = rootView.findViewById(id);
            if (tvSummary == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TikuTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast here, after both lookups. A wrong root type therefore surfaces only
            // once both children have been found.
            return new ExerciseReportTitleItemBinding((ConstraintLayout) rootView, tvSummary,
                    tvTitle);
        }
        // Resolves the failing id to its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseReportTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseReportTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps the inflater from attaching so the returned view is the layout root.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.exercise_report_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
