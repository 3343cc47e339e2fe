/*
 * Binds a quality selection popup made of a RelativeLayout root, a list view and a title text
 * view. The inflate methods produce the root and pass it to bind. bind resolves the list and then
 * the title, and builds the binding only when both exist. A missing one raises an exception naming
 * it.
 */
package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.video.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * PopupWindow 清晰度视图
 */
public final class SuperplayerQualityPopupViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The list view is only looked up here. Its adapter and contents are supplied elsewhere
     * through this field.
     */
    @NonNull
    public final ListView superplayerLvQuality;

    @NonNull
    public final TextView superplayerTvTitle;

    public SuperplayerQualityPopupViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView superplayerLvQuality,
            @NonNull TextView superplayerTvTitle) {
        this.rootView = rootView;
        this.superplayerLvQuality = superplayerLvQuality;
        this.superplayerTvTitle = superplayerTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperplayerQualityPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperplayerQualityPopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.superplayer_quality_popup_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerQualityPopupViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The list view is checked before the title. If both are missing, the message names
            // superplayer_lv_quality, and the title lookup never runs.
            id = R.id.superplayer_lv_quality;
            ListView superplayerLvQuality = rootView.findViewById(id);
            if (superplayerLvQuality == null) {
                break missingId;
            }

            id = R.id.superplayer_tv_title;
            TextView superplayerTvTitle = rootView.findViewById(id);
            if (superplayerTvTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout. A layout with another root type fails here even
            // after both children were found.
            return new SuperplayerQualityPopupViewBinding((RelativeLayout) rootView, superplayerLvQuality,
                    superplayerTvTitle);
        }
        // id still holds the ID whose lookup returned null, and its resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
