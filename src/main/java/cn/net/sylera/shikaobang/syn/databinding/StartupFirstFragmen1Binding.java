/*
 * Binds the startup_first_fragmen1 layout: a ConstraintLayout root, two Guidelines and two
 * ImageViews, ivImg and ivText. inflate creates the view tree and passes it to bind. bind finds
 * all four children by ID in a fixed order and stops at the first one that is absent.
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

public final class StartupFirstFragmen1Binding implements ViewBinding {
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
     * guideline and guideline2 fill guideline1 and guideline2, and imageView and imageView2 fill
     * ivImg and ivText, in that order.
     */
    public StartupFirstFragmen1Binding(@NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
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
    public static StartupFirstFragmen1Binding bind(@NonNull View view) {
        // i tracks the ID being searched, so the thrown message names the first missing view. For
        // example, if both guidelines are found but ivImg is not, the message names ivImg, and
        // ivText is never searched.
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
                        // All four children are found at this point. The root must be a
                        // ConstraintLayout, or the cast throws ClassCastException.
                        return new StartupFirstFragmen1Binding((ConstraintLayout) view, guideline, guideline2, imageView, imageView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static StartupFirstFragmen1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static StartupFirstFragmen1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches here. The view is added to viewGroup only when z is true, and
        // then viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.startup_first_fragmen1, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
