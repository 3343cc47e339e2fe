/*
 * Wraps the dialog_loading layout, a LinearLayout holding an inner LinearLayout and a TextView
 * called message, in an object with one final field per view. inflate builds the tree and calls
 * bind. bind finds both children by id and throws a NullPointerException naming the first one that
 * is missing.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout loadingWidthLayout;

    @NonNull
    public final TextView message;

    public DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadingWidthLayout,
            @NonNull TextView message) {
        this.rootView = rootView;
        this.loadingWidthLayout = loadingWidthLayout;
        this.message = message;
    }

    /**
     * Looks up loading_width_layout first, then message. i2 tracks the id of the current lookup,
     * so the error path reports whichever one returned null. The root is cast to LinearLayout.
     */
    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int i2 = R.id.loading_width_layout;
        LinearLayout loadingWidthLayout = rootView.findViewById(i2);
        if (loadingWidthLayout != null) {
            i2 = R.id.message;
            TextView message = rootView.findViewById(i2);
            if (message != null) {
                return new DialogLoadingBinding((LinearLayout) rootView, loadingWidthLayout, message);
            }
        }
        // Reached only when one of the two lookups failed.
        String missingId = rootView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation; the root joins it
     * through addView only when attachToParent is true.
     */
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the LinearLayout root so callers can use it without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
