/*
 * Gives typed access to the five children of the course_video_live_trtc_lite_loading_item layout,
 * whose root is a ConstraintLayout: two TikuImageViews, a TikuView and two TikuTextViews. Both
 * inflate overloads end in bind, which checks the children in order and throws on the first
 * missing one, naming its ID. The built object keeps only these references, and getRoot returns
 * the root.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseVideoLiveTrtcLiteLoadingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuImageView ivMicStatus;

    @NonNull
    public final TikuImageView ivUserPortrait;

    /**
     * Typed as TikuView, unlike the two TikuImageView fields; bind's cast needs the layout's view
     * to be a TikuView or a subclass.
     */
    @NonNull
    public final TikuView ivUserPortraitBg;

    @NonNull
    public final TikuTextView tvMicStatus;

    @NonNull
    public final TikuTextView tvUserName;

    /**
     * Stores the references unchecked; only bind ensures that none is null.
     */
    public CourseVideoLiveTrtcLiteLoadingItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuImageView ivMicStatus, @NonNull TikuImageView ivUserPortrait, @NonNull TikuView ivUserPortraitBg, @NonNull TikuTextView tvMicStatus, @NonNull TikuTextView tvUserName) {
        this.rootView = rootView;
        this.ivMicStatus = ivMicStatus;
        this.ivUserPortrait = ivUserPortrait;
        this.ivUserPortraitBg = ivUserPortraitBg;
        this.tvMicStatus = tvMicStatus;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static CourseVideoLiveTrtcLiteLoadingItemBinding bind(@NonNull View view) {
        // i names the view whose lookup is under way. If ivMicStatus is found but ivUserPortrait
        // is not, the exception reports the ivUserPortrait ID taken from the other R class.
        int i = R.id.ivMicStatus;
        TikuImageView tikuImageView = (TikuImageView) view.findViewById(R.id.ivMicStatus);
        if (tikuImageView != null) {
            // This ID constant comes from cn.net.sylera.gpjiaoshi.syn.R, not the imported R. The
            // view is found only if the layout's id resolves to the same value.
            i = cn.net.sylera.gpjiaoshi.syn.R.id.ivUserPortrait;
            TikuImageView tikuImageView2 = (TikuImageView) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.ivUserPortrait);
            if (tikuImageView2 != null) {
                i = R.id.ivUserPortraitBg;
                TikuView tikuView = (TikuView) view.findViewById(R.id.ivUserPortraitBg);
                if (tikuView != null) {
                    i = R.id.tvMicStatus;
                    TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.tvMicStatus);
                    if (tikuTextView != null) {
                        i = R.id.tvUserName;
                        TikuTextView tikuTextView2 = (TikuTextView) view.findViewById(R.id.tvUserName);
                        if (tikuTextView2 != null) {
                            // Reached only when all five lookups succeed; the root is cast to
                            // ConstraintLayout, so a root of another class throws
                            // ClassCastException.
                            return new CourseVideoLiveTrtcLiteLoadingItemBinding((ConstraintLayout) view, tikuImageView, tikuImageView2, tikuView, tikuTextView, tikuTextView2);
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of ID i, built by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CourseVideoLiveTrtcLiteLoadingItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CourseVideoLiveTrtcLiteLoadingItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached; a given parent only supplies LayoutParams for the root.
        View inflate = layoutInflater.inflate(R.layout.course_video_live_trtc_lite_loading_item, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
