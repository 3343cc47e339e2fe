package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.video.R;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * VOD视频列表项
 */
public final class SuperplayerItemNewVodBinding implements c {
    /**
     * Every field is assigned once in the constructor and never replaced, so a binding always
     * refers to the views it was built with.
     */
    @j0
    public final RelativeLayout rootView;

    @j0
    public final ImageView superplayerIv;

    @j0
    public final TextView superplayerTv;

    @j0
    public final TextView superplayerTvDuration;

    public SuperplayerItemNewVodBinding(@j0 RelativeLayout rootView,
            @j0 ImageView superplayerIv,
            @j0 TextView superplayerTv,
            @j0 TextView superplayerTvDuration) {
        this.rootView = rootView;
        this.superplayerIv = superplayerIv;
        this.superplayerTv = superplayerTv;
        this.superplayerTvDuration = superplayerTvDuration;
    }

    @Override
    @j0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @j0
    public static SuperplayerItemNewVodBinding inflate(@j0 LayoutInflater inflater) {
        // With no parent, the layout params on the root element in the XML have no container to
        // resolve against.
        return inflate(inflater, null, false);
    }

    @j0
    public static SuperplayerItemNewVodBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Attaching is left to
        // the check below.
        View root = inflater.inflate(R.layout.superplayer_item_new_vod, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static SuperplayerItemNewVodBinding bind(@j0 View rootView) {
        int id;
        // The id is stored before each lookup, so a break reports the first view that was not
        // found.
        missingId: {
            id = R.id.superplayer_iv;
            ImageView superplayerIv = rootView.findViewById(id);
            if (superplayerIv == null) {
                break missingId;
            }

            id = R.id.superplayer_tv;
            TextView superplayerTv = rootView.findViewById(id);
            if (superplayerTv == null) {
                break missingId;
            }

            id = R.id.superplayer_tv_duration;
            TextView superplayerTvDuration = rootView.findViewById(id);
            if (superplayerTvDuration == null) {
                break missingId;
            }

            // A layout root that is not a RelativeLayout fails here with ClassCastException
            // instead of the missing-view error.
            return new SuperplayerItemNewVodBinding((RelativeLayout) rootView, superplayerIv, superplayerTv,
                    superplayerTvDuration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
