package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;

import com.tencent.liteav.demo.video.SuperPlayerView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * The layout root is itself the player, so itemSuperPlayer and rootView always refer to the same
 * object.
 */
public final class CourseVodLayoutBinding implements c {
    @j0
    public final SuperPlayerView itemSuperPlayer;

    @j0
    public final SuperPlayerView rootView;

    public CourseVodLayoutBinding(@j0 SuperPlayerView rootView, @j0 SuperPlayerView itemSuperPlayer) {
        this.rootView = rootView;
        this.itemSuperPlayer = itemSuperPlayer;
    }

    @Override
    @j0
    public SuperPlayerView getRoot() {
        return rootView;
    }

    @j0
    public static CourseVodLayoutBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static CourseVodLayoutBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_vod_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static CourseVodLayoutBinding bind(@j0 View rootView) {
        // There are no child lookups here. A null root is rejected with an explicit message, and a
        // root that is not a SuperPlayerView fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        SuperPlayerView superPlayerView = (SuperPlayerView) rootView;
        return new CourseVodLayoutBinding((SuperPlayerView) rootView, superPlayerView);
    }
}
