/*
 * Binds the startup_first_fragmen3 layout. It has the same two Guidelines and two ImageViews as
 * the first two startup pages, plus a ProgressWheel and a TextView tvEnter. inflate builds the
 * tree and passes it to bind. bind resolves the six children in a fixed order and fails with the
 * resource name of the first absent one. The first four IDs come from the imported
 * cn.net.sylera.shikaobang.syn.R.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.ProgressWheel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class StartupFirstFragmen3Binding implements ViewBinding {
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
    @NonNull
    public final ProgressWheel progressWheel;
    @NonNull
    public final TextView tvEnter;

    /**
     * Arguments are assigned in order: root, guideline1, guideline2, ivImg, ivText, progressWheel,
     * tvEnter. Reordering the two ImageView or two Guideline arguments silently swaps the fields.
     */
    public StartupFirstFragmen3Binding(@NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ProgressWheel progressWheel, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.guideline1 = guideline;
        this.guideline2 = guideline2;
        this.ivImg = imageView;
        this.ivText = imageView2;
        this.progressWheel = progressWheel;
        this.tvEnter = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StartupFirstFragmen3Binding bind(@NonNull View view) {
        // i is reassigned before every lookup, so it always names the view whose search returned
        // null. For example, if the four views up to ivText are found but the ProgressWheel is
        // not, i holds the progressWheel ID and the message reports it; tvEnter is then never
        // searched.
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
                        // These two IDs come from cn.net.sylera.gpjiaoshi.syn.R, not the imported R.
                        // The value stored in i must match the one passed to findViewById, or the
                        // message names a different resource.
                        i = cn.net.sylera.gpjiaoshi.syn.R.id.progressWheel;
                        ProgressWheel progressWheel = (ProgressWheel) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.progressWheel);
                        if (progressWheel != null) {
                            i = cn.net.sylera.gpjiaoshi.syn.R.id.tvEnter;
                            TextView textView = (TextView) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.tvEnter);
                            if (textView != null) {
                                // Reached only when all six lookups are non-null. The root must
                                // also be a ConstraintLayout, or the cast throws
                                // ClassCastException.
                                return new StartupFirstFragmen3Binding((ConstraintLayout) view, guideline, guideline2, imageView, imageView2, progressWheel, textView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves i against the root view's resources. This turns the numeric ID
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static StartupFirstFragmen3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static StartupFirstFragmen3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated detached and attached through addView only when z is true. A null
        // viewGroup is allowed only with z false.
        View inflate = layoutInflater.inflate(R.layout.startup_first_fragmen3, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
