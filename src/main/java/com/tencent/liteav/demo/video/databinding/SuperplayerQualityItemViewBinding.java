/*
 * Holds a quality list item layout: a RelativeLayout root with one required text view. Either
 * inflate path ends in bind. bind finds the text view, throws with its resource name if it is
 * absent, and otherwise returns a binding whose two fields never change.
 */
package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.video.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 清晰度列表项
 */
public final class SuperplayerQualityItemViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView superplayerTvQuality;

    public SuperplayerQualityItemViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView superplayerTvQuality) {
        this.rootView = rootView;
        this.superplayerTvQuality = superplayerTvQuality;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperplayerQualityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperplayerQualityItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is forced to false, so the inflater returns the item's root and not parent.
        // Adding it to parent is left to the attachToParent branch.
        View root = inflater.inflate(R.layout.superplayer_quality_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerQualityItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup searches the root and all its descendants, so the text view may sit at
            // any depth in the layout.
            id = R.id.superplayer_tv_quality;
            TextView superplayerTvQuality = rootView.findViewById(id);
            if (superplayerTvQuality == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout. Any other root type throws
            // ClassCastException instead of producing a binding.
            return new SuperplayerQualityItemViewBinding((RelativeLayout) rootView, superplayerTvQuality);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
