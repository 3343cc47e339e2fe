/*
 * Binds the down_video_choice_item layout to an object with final fields for its views. The root
 * is a ConstraintLayout holding an ImageView called ivChoice and two TikuTextView labels. The
 * inflate overloads create the row and pass its root to bind, or bind can be called on an existing
 * root. bind throws as soon as any of the three ids cannot be found.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DownVideoChoiceItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivChoice;

    @NonNull
    public final TikuTextView tvContent;

    @NonNull
    public final TikuTextView tvName;

    /**
     * Assigns the views as given; bind is the path that checks them for null first.
     */
    public DownVideoChoiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChoice,
            @NonNull TikuTextView tvContent, @NonNull TikuTextView tvName) {
        this.rootView = rootView;
        this.ivChoice = ivChoice;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    /**
     * Resolves ivChoice, tvContent and tvName in that order, keeping the id being tried in i2. A
     * failed lookup stops the chain, and the exception message names that id. For example, a
     * missing ivChoice reports R.id.ivChoice and the other two are never looked up.
     */
    @NonNull
    public static DownVideoChoiceItemBinding bind(@NonNull View rootView) {
        int i2 = R.id.ivChoice;
        ImageView ivChoice = rootView.findViewById(i2);
        if (ivChoice != null) {
            i2 = R.id.tvContent;
            TikuTextView tvContent = rootView.findViewById(i2);
            if (tvContent != null) {
                i2 = R.id.tvName;
                TikuTextView tvName = rootView.findViewById(i2);
                if (tvName != null) {
                    // The root is cast to ConstraintLayout here, so another root type fails with
                    // ClassCastException even when every child is present.
                    return new DownVideoChoiceItemBinding((ConstraintLayout) rootView, ivChoice, tvContent, tvName);
                }
            }
        }
        // Only reached after a null lookup; i2 still holds the failed id.
        String missingId = rootView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DownVideoChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the root by hand when attachToParent is true, which requires a
     * non-null parent.
     */
    @NonNull
    public static DownVideoChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.down_video_choice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the ConstraintLayout root without a cast on the caller's side.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
