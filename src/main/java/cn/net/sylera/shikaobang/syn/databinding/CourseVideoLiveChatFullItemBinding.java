/*
 * Wraps the course_video_live_chat_full_item layout, a ConstraintLayout root with one TikuTextView
 * child, in a two-field holder; both inflate overloads end in bind, and getRoot returns the root.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseVideoLiveChatFullItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvMessage;

    public CourseVideoLiveChatFullItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    /**
     * With a single child there is no chain and no missingId variable: a null tvMessage throws at
     * once with its resource name, otherwise the root is cast to ConstraintLayout, which throws
     * ClassCastException for any other root type.
     */
    @NonNull
    public static CourseVideoLiveChatFullItemBinding bind(@NonNull View view) {
        TikuTextView tvMessage = (TikuTextView) view.findViewById(R.id.tvMessage);
        if (tvMessage != null) {
            return new CourseVideoLiveChatFullItemBinding((ConstraintLayout) view, tvMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvMessage)));
    }

    @NonNull
    public static CourseVideoLiveChatFullItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attachToRoot false and calls addView only when z is true, so z true with a
     * null viewGroup throws NullPointerException.
     */
    @NonNull
    public static CourseVideoLiveChatFullItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.course_video_live_chat_full_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
