/*
 * Binds the course_video_live_web_fragment layout, a RelativeLayout root holding an image view and
 * a web view, both required. inflate builds the view tree and delegates to bind. bind checks the
 * image view first, then the web view, and returns a binding holding both plus the root. Otherwise
 * it throws an exception naming the first id it could not find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseVideoLiveWebFragmentBinding implements ViewBinding {
    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TiKuWebView webVideoIntro;

    @NonNull
    public final RelativeLayout rootView;

    public CourseVideoLiveWebFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull TiKuWebView webVideoIntro) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.webVideoIntro = webVideoIntro;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseVideoLiveWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseVideoLiveWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.course_video_live_web_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseVideoLiveWebFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break carries the id of the view that failed. If
        // ivEmpty is missing, the web view is never searched.
        missingId: {
            id = R.id.ivEmpty;
            ImageView ivEmpty = rootView.findViewById(R.id.ivEmpty);
            if (ivEmpty == null) {
                break missingId;
            }
            // This id comes from the cn.net.sylera.gpjiaoshi.syn R class, not the one used for
            // ivEmpty. The layout must contain a view with exactly this id, or bind throws.
            id = cn.net.sylera.gpjiaoshi.syn.R.id.webVideoIntro;
            TiKuWebView webVideoIntro = rootView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.webVideoIntro);
            if (webVideoIntro == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout, so the layout's top element must be of that
            // type.
            return new CourseVideoLiveWebFragmentBinding((RelativeLayout) rootView, ivEmpty,
                    webVideoIntro);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
