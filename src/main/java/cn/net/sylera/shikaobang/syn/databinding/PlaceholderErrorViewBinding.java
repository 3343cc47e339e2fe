/*
 * Binds the error-state placeholder layout to two text views and a status image under a
 * LinearLayout root. inflate turns the layout resource into views and passes the top view to bind.
 * bind resolves error_view_tv, ivStatus and text in that order, then either returns the binding or
 * throws an exception naming the first id with no match.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PlaceholderErrorViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView errorViewTv;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView text;

    public PlaceholderErrorViewBinding(@NonNull LinearLayout rootView, @NonNull TextView errorViewTv, @NonNull ImageView ivStatus, @NonNull TextView text) {
        this.rootView = rootView;
        this.errorViewTv = errorViewTv;
        this.ivStatus = ivStatus;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceholderErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceholderErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout's own top view comes back. attachToParent true then adds
        // it to parent, which must not be null.
        View root = inflater.inflate(R.layout.placeholder_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaceholderErrorViewBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id;
        // For example, if only the text view is missing, the first two lookups succeed and the
        // block breaks on the third, with id equal to R.id.text.
        missingId:
        {
            id = R.id.error_view_tv;
            TextView errorViewTv = rootView.findViewById(id);
            if (errorViewTv == null) {
                break missingId;
            }
            id = R.id.ivStatus;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            return new PlaceholderErrorViewBinding((LinearLayout) rootView, errorViewTv, ivStatus,
                    text);
        }
        // Converts the numeric id to its package-qualified resource name, so the exception message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
