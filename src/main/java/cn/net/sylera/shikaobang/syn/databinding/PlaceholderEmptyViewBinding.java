/*
 * Binds the empty-state placeholder layout: a LinearLayout root holding a ConstraintLayout, a
 * status image and an empty-message text view. inflate loads the layout and forwards its top view
 * to bind. bind looks up the three children by id and either builds the binding or throws an
 * exception naming the first one missing.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PlaceholderEmptyViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * A ConstraintLayout inside the root, separate from rootView, whose type here is LinearLayout.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvEmpty;

    public PlaceholderEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivStatus, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivStatus = ivStatus;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceholderEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceholderEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's top view; the optional addView
        // below needs a non-null parent.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.placeholder_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaceholderEmptyViewBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id;
        // A break here means a lookup returned null. For example, with clRoot and ivStatus present
        // but tvEmpty absent, id is R.id.tvEmpty when control reaches the error path.
        missingId:
        {
            id = R.id.clRoot;
            ConstraintLayout clRoot = rootView.findViewById(id);
            if (clRoot == null) {
                break missingId;
            }
            id = cn.net.sylera.shikaobang.syn.R.id.ivStatus;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }
            id = cn.net.sylera.shikaobang.syn.R.id.tvEmpty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is handed a view that is not a
            // LinearLayout.
            return new PlaceholderEmptyViewBinding((LinearLayout) rootView, clRoot, ivStatus, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
