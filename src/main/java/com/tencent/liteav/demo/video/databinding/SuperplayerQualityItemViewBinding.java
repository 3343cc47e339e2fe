package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.video.R;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * 清晰度列表项
 */
public final class SuperplayerQualityItemViewBinding implements c {
    @j0
    public final RelativeLayout rootView;

    @j0
    public final TextView superplayerTvQuality;

    public SuperplayerQualityItemViewBinding(@j0 RelativeLayout rootView,
            @j0 TextView superplayerTvQuality) {
        this.rootView = rootView;
        this.superplayerTvQuality = superplayerTvQuality;
    }

    @Override
    @j0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @j0
    public static SuperplayerQualityItemViewBinding inflate(@j0 LayoutInflater inflater) {
        // No parent means the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @j0
    public static SuperplayerQualityItemViewBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. The root is attached separately below.
        View root = inflater.inflate(R.layout.superplayer_quality_item_view, parent, false);
        // A null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static SuperplayerQualityItemViewBinding bind(@j0 View rootView) {
        int id;
        // The id is set before the lookup, so the failure message names the absent view.
        missingId: {
            id = R.id.superplayer_tv_quality;
            TextView superplayerTvQuality = rootView.findViewById(id);
            if (superplayerTvQuality == null) {
                break missingId;
            }

            // If the layout root is not a RelativeLayout, this cast throws.
            return new SuperplayerQualityItemViewBinding((RelativeLayout) rootView, superplayerTvQuality);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
