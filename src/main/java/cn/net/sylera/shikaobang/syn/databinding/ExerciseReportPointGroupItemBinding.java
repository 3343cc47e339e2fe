/*
 * Binds the exercise_report_point_group_item resource, a TikuConstraintLayout root holding one
 * RecyclerView. inflate creates the root unattached, optionally adds it to the parent, and hands
 * it to bind. bind performs the single lookup and either builds the binding or throws naming the
 * missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseReportPointGroupItemBinding implements ViewBinding {
    @NonNull
    public final TikuConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvResultItemList;

    public ExerciseReportPointGroupItemBinding(@NonNull TikuConstraintLayout rootView,
            @NonNull RecyclerView rvResultItemList) {
        this.rootView = rootView;
        this.rvResultItemList = rvResultItemList;
    }

    @NonNull
    @Override
    public TikuConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExerciseReportPointGroupItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            // With only one lookup, a break here always reports rvResultItemList.
            id = R.id.rvResultItemList;
            RecyclerView rvResultItemList = rootView.findViewById(id);
            if (rvResultItemList == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a missing list is reported before a wrong root
            // type is detected.
            return new ExerciseReportPointGroupItemBinding((TikuConstraintLayout) rootView, rvResultItemList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseReportPointGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseReportPointGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so bind gets the inflated root. A non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(R.layout.exercise_report_point_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
