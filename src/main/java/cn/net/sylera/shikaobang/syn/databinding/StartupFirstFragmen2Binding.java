/*
 * Binds the startup_first_fragmen2 layout, which has the same set of IDs as
 * StartupFirstFragmen1Binding: two Guidelines and the ImageViews ivImg and ivText under a
 * ConstraintLayout root. inflate builds the views and calls bind. bind resolves each child by ID
 * or throws with the name of the first one missing.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class StartupFirstFragmen2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivText;

    /**
     * The parameters map in order to guideline1, guideline2, ivImg and ivText after the root, so
     * swapping the two ImageView arguments would swap the fields.
     */
    public StartupFirstFragmen2Binding(@NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = constraintLayout;
        this.guideline1 = guideline;
        this.guideline2 = guideline2;
        this.ivImg = imageView;
        this.ivText = imageView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StartupFirstFragmen2Binding bind(@NonNull View view) {
        // Each lookup first stores its ID in i. For example, if only guideline1 is present, i
        // holds R.id.guideline2 when the chain stops, and the message names guideline2.
        int i = R.id.guideline1;
        Guideline guideline = (Guideline) view.findViewById(R.id.guideline1);
        if (guideline != null) {
            i = R.id.guideline2;
            Guideline guideline2 = (Guideline) view.findViewById(R.id.guideline2);
            if (guideline2 != null) {
                i = R.id.ivImg;
                ImageView imageView = (ImageView) view.findViewById(R.id.ivImg);
                if (imageView != null) {
                    i = R.id.ivText;
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.ivText);
                    if (imageView2 != null) {
                        // The root is cast to ConstraintLayout; any other root type throws
                        // ClassCastException instead of returning a binding.
                        return new StartupFirstFragmen2Binding((ConstraintLayout) view, guideline, guideline2, imageView, imageView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static StartupFirstFragmen2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static StartupFirstFragmen2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the method can attach with addView itself. Calling with z true
        // and a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.startup_first_fragmen2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
