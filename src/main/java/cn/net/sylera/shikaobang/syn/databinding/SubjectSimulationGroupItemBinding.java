/*
 * Binds the subject_simulation_group_item layout to a holder with its root ConstraintLayout, a
 * RecyclerView, an image view and two text views. inflate builds the view tree from the resource
 * and passes the root to bind. bind looks each child up by id and constructs the holder only when
 * all four exist. Otherwise it throws a NullPointerException naming the first absent child. A
 * caller holding an already inflated view can call bind without inflating.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The fields are final, and their non-null guarantee comes from bind's checks, not from the
 * constructor.
 */
public final class SubjectSimulationGroupItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvSimulationList;
    @NonNull
    public final TikuImageView tvMoreArrow;
    @NonNull
    public final TikuTextView tvMoreText;
    @NonNull
    public final TikuTextView tvSimulationTitle;
    
    public SubjectSimulationGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSimulationList,
            @NonNull TikuImageView tvMoreArrow, @NonNull TikuTextView tvMoreText, @NonNull TikuTextView tvSimulationTitle) {
        this.rootView = rootView;
        this.rvSimulationList = rvSimulationList;
        this.tvMoreArrow = tvMoreArrow;
        this.tvMoreText = tvMoreText;
        this.tvSimulationTitle = tvSimulationTitle;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SubjectSimulationGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload returns a detached root with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static SubjectSimulationGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root, while parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.subject_simulation_group_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since it is used directly here.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static SubjectSimulationGroupItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of lookups decides which id is reported when more than one view is
            // missing.
            id = R.id.rvSimulationList;
            RecyclerView rvSimulationList = (RecyclerView) rootView.findViewById(id);
            if (rvSimulationList == null) {
                break missingId;
            }
    
            id = cn.net.sylera.gpjiaoshi.syn.R.id.tvMoreArrow;
            TikuImageView tvMoreArrow = (TikuImageView) rootView.findViewById(id);
            if (tvMoreArrow == null) {
                break missingId;
            }
    
            id = R.id.tvMoreText;
            TikuTextView tvMoreText = (TikuTextView) rootView.findViewById(id);
            if (tvMoreText == null) {
                break missingId;
            }
    
            id = R.id.tvSimulationTitle;
            TikuTextView tvSimulationTitle = (TikuTextView) rootView.findViewById(id);
            if (tvSimulationTitle == null) {
                break missingId;
            }
    
            // Every child reference passed here is non-null. The cast needs the root to be a
            // ConstraintLayout.
            return new SubjectSimulationGroupItemBinding((ConstraintLayout) rootView, rvSimulationList, tvMoreArrow,
                    tvMoreText, tvSimulationTitle);
        }
        // This line is reached only through a break. The id still holds the failed lookup and is
        // turned into a resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
