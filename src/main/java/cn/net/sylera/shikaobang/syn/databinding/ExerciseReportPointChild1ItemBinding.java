/*
 * Binds the exercise_report_point_child1_item resource to typed fields for an icon, three text
 * views, a nested RecyclerView and a plain View. inflate creates the root unattached, adds it to
 * the parent on request, and calls bind. bind runs six id lookups in order and breaks out at the
 * first null, then reports that id. Unlike layouts whose root doubles as a named field, the
 * LinearLayout root here is stored only in rootView.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseReportPointChild1ItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TikuImageView ivExerciseIcon;

    /**
     * Declared as TikuTextView, so the view found under this id must be of that type, or the
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final TikuTextView lineExerciser;

    @NonNull
    public final RecyclerView rvExerciseList;

    @NonNull
    public final TikuTextView tvExerciseName;

    @NonNull
    public final TikuTextView tvExerciseTotal;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View viewClick;

    public ExerciseReportPointChild1ItemBinding(@NonNull LinearLayout rootView,
            @NonNull TikuImageView ivExerciseIcon, @NonNull TikuTextView lineExerciser,
            @NonNull RecyclerView rvExerciseList, @NonNull TikuTextView tvExerciseName,
            @NonNull TikuTextView tvExerciseTotal, @NonNull View viewClick) {
        this.rootView = rootView;
        this.ivExerciseIcon = ivExerciseIcon;
        this.lineExerciser = lineExerciser;
        this.rvExerciseList = rvExerciseList;
        this.tvExerciseName = tvExerciseName;
        this.tvExerciseTotal = tvExerciseTotal;
        this.viewClick = viewClick;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExerciseReportPointChild1ItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            // Each lookup sets id first, so after a break it names the view that was missing. For
            // example, a layout lacking only tvExerciseTotal passes four lookups and then exits
            // with id equal to R.id.tvExerciseTotal.
            id = R.id.ivExerciseIcon;
            TikuImageView ivExerciseIcon = rootView.findViewById(id);
            if (ivExerciseIcon == null) {
                break missingId;
            }

            id = R.id.lineExerciser;
            TikuTextView lineExerciser = rootView.findViewById(id);
            if (lineExerciser == null) {
                break missingId;
            }

            id = R.id.rvExerciseList;
            RecyclerView rvExerciseList = rootView.findViewById(id);
            if (rvExerciseList == null) {
                break missingId;
            }

            id = R.id.tvExerciseName;
            TikuTextView tvExerciseName = rootView.findViewById(id);
            if (tvExerciseName == null) {
                break missingId;
            }

            id = R.id.tvExerciseTotal;
            TikuTextView tvExerciseTotal = rootView.findViewById(id);
            if (tvExerciseTotal == null) {
                break missingId;
            }

            id = R.id.viewClick;
            View viewClick = rootView.findViewById(id);
            if (viewClick == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed. A layout that both misses a
            // child and has the wrong root type therefore reports the missing id rather than a
            // ClassCastException.
            return new ExerciseReportPointChild1ItemBinding((LinearLayout) rootView, ivExerciseIcon,
                    lineExerciser, rvExerciseList, tvExerciseName, tvExerciseTotal, viewClick);
        }
        // Maps the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseReportPointChild1ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseReportPointChild1ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root, not the parent, reaches bind. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.exercise_report_point_child1_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
