/*
 * Binds the exercise_result_fragment resource to typed fields: a close button, a toolbar container
 * with two back icons and a title, a plain placeholder view, and a result RecyclerView, all under
 * a TikuConstraintLayout root. inflate creates the root unattached, optionally adds it to the
 * parent, and passes it to bind. bind looks up seven children in order and either builds the
 * binding or throws naming the first missing id. Because three of the ids come from a different R
 * class, this binding succeeds only on layouts whose views carry those ids.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseResultFragmentBinding implements ViewBinding {
    @NonNull
    public final TikuConstraintLayout rootView;

    @NonNull
    public final TikuTextView btnClose;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final TikuImageView ivBack;

    @NonNull
    public final TikuImageView ivBlackBack;

    /**
     * Typed as plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View placeView;

    @NonNull
    public final RecyclerView rvResultList;

    @NonNull
    public final TikuTextView tvToolbarTitle;

    public ExerciseResultFragmentBinding(@NonNull TikuConstraintLayout rootView,
            @NonNull TikuTextView btnClose, @NonNull ConstraintLayout clToolbar,
            @NonNull TikuImageView ivBack, @NonNull TikuImageView ivBlackBack, @NonNull View placeView,
            @NonNull RecyclerView rvResultList, @NonNull TikuTextView tvToolbarTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.ivBlackBack = ivBlackBack;
        this.placeView = placeView;
        this.rvResultList = rvResultList;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    @Override
    public TikuConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExerciseResultFragmentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it naming the missing view. For
            // example, if btnClose is found but clToolbar is not, the block exits with id equal to
            // R.id.clToolbar, and the five later views are never searched.
            id = R.id.btnClose;
            TikuTextView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = rootView.findViewById(id);
            if (clToolbar == null) {
                break missingId;
            }

            // ivBack, placeView and rvResultList read their ids from the cn.net.sylera.gpjiaoshi.syn
            // R class instead of the imported one. The inflated layout must carry those exact ids
            // for these lookups to succeed.
            id = cn.net.sylera.gpjiaoshi.syn.R.id.ivBack;
            TikuImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBlackBack;
            TikuImageView ivBlackBack = rootView.findViewById(id);
            if (ivBlackBack == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.placeView;
            View placeView = rootView.findViewById(id);
            if (placeView == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.rvResultList;
            RecyclerView rvResultList = rootView.findViewById(id);
            if (rvResultList == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TikuTextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The root cast happens here, after the
            // lookups, so missing children are reported before a wrong root type.
            return new ExerciseResultFragmentBinding((TikuConstraintLayout) rootView, btnClose,
                    clToolbar, ivBack, ivBlackBack, placeView, rvResultList, tvToolbarTitle);
        }
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the layout root and not the parent. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.exercise_result_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
