/*
 * Binds the loading placeholder layout, a ConstraintLayout root with a ProgressWheel and a text
 * view. inflate loads the layout and gives its top view to bind. bind finds the two children by id
 * and builds the binding, or throws an exception naming whichever id is absent first.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.ProgressWheel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PlaceholderLoadingViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as ProgressWheel, so a view of another class under loading_view_image makes bind throw
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final ProgressWheel loadingViewImage;

    @NonNull
    public final TextView mzwLoadingText;

    public PlaceholderLoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressWheel loadingViewImage, @NonNull TextView mzwLoadingText) {
        this.rootView = rootView;
        this.loadingViewImage = loadingViewImage;
        this.mzwLoadingText = mzwLoadingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceholderLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceholderLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind casts;
        // attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.placeholder_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaceholderLoadingViewBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id;
        // If loading_view_image is absent, the block breaks at once and mzw_loading_text is never
        // looked up, so only the first missing id is ever reported.
        missingId:
        {
            id = R.id.loading_view_image;
            ProgressWheel loadingViewImage = rootView.findViewById(id);
            if (loadingViewImage == null) {
                break missingId;
            }
            id = R.id.mzw_loading_text;
            TextView mzwLoadingText = rootView.findViewById(id);
            if (mzwLoadingText == null) {
                break missingId;
            }

            return new PlaceholderLoadingViewBinding((ConstraintLayout) rootView, loadingViewImage,
                    mzwLoadingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
