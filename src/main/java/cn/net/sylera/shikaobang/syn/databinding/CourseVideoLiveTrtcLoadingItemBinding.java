package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Typed references to the five child views of course_video_live_trtc_loading_item. Each field is
 * set once. bind throws if any of them is missing.
 */
public final class CourseVideoLiveTrtcLoadingItemBinding implements c {
    @j0
    public final ConstraintLayout rootView;

    @j0
    public final TikuImageView ivMicStatus;

    @j0
    public final TikuImageView ivUserPortrait;

    @j0
    public final TikuView ivUserPortraitBg;

    @j0
    public final TikuTextView tvMicStatus;

    @j0
    public final TikuTextView tvUserName;

    public CourseVideoLiveTrtcLoadingItemBinding(@j0 ConstraintLayout rootView, @j0 TikuImageView ivMicStatus, @j0 TikuImageView ivUserPortrait, @j0 TikuView ivUserPortraitBg, @j0 TikuTextView tvMicStatus, @j0 TikuTextView tvUserName) {
        this.rootView = rootView;
        this.ivMicStatus = ivMicStatus;
        this.ivUserPortrait = ivUserPortrait;
        this.ivUserPortraitBg = ivUserPortraitBg;
        this.tvMicStatus = tvMicStatus;
        this.tvUserName = tvUserName;
    }

    @j0
    public static CourseVideoLiveTrtcLoadingItemBinding bind(@j0 View view) {
        // i is set before each lookup, so a null result reports that view's resource name and no
        // later one.
        int i = R.id.ivMicStatus;
        TikuImageView tikuImageView = (TikuImageView) view.findViewById(R.id.ivMicStatus);
        if (tikuImageView != null) {
            // This ID constant comes from cn.net.sylera.gpjiaoshi.syn.R, not the imported R. It must
            // match the id value used in the layout.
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
                            // The root is cast to ConstraintLayout. Any other root type throws
                            // ClassCastException.
                            return new CourseVideoLiveTrtcLoadingItemBinding((ConstraintLayout) view, tikuImageView, tikuImageView2, tikuView, tikuTextView, tikuTextView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @j0
    public static CourseVideoLiveTrtcLoadingItemBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @j0
    public static CourseVideoLiveTrtcLoadingItemBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean attachToParent) {
        // Inflation is detached so the returned view is the layout root that bind casts.
        View inflate = layoutInflater.inflate(R.layout.course_video_live_trtc_loading_item, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true with a null viewGroup, this throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @j0
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
