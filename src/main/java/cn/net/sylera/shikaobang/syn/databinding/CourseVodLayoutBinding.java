/*
 * Wraps the course_vod_layout layout, whose root is itself a SuperPlayerView and needs no child
 * lookups. bind casts the root and stores it twice, as rootView and as itemSuperPlayer, so both
 * fields always refer to the same object.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;

import com.tencent.liteav.demo.play.SuperPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseVodLayoutBinding implements ViewBinding {
    @NonNull
    public final SuperPlayerView itemSuperPlayer;

    @NonNull
    public final SuperPlayerView rootView;

    public CourseVodLayoutBinding(@NonNull SuperPlayerView rootView, @NonNull SuperPlayerView itemSuperPlayer) {
        this.rootView = rootView;
        this.itemSuperPlayer = itemSuperPlayer;
    }

    @Override
    @NonNull
    public SuperPlayerView getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseVodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseVodLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // As in the other overloads, the view is attached by hand, and only when attachToParent is
        // true; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.course_vod_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseVodLayoutBinding bind(@NonNull View rootView) {
        // An explicit null check raises a named exception before the cast. A non-null root of
        // another type fails at the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is nothing to search for: the player field is the root view itself.
        SuperPlayerView superPlayerView = (SuperPlayerView) rootView;
        return new CourseVodLayoutBinding((SuperPlayerView) rootView, superPlayerView);
    }
}
