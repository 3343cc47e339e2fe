package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binds the empty-state image and the web view of course_video_live_web_fragment. Both are
 * required.
 */
public final class CourseVideoLiveWebFragmentBinding implements c {
    @j0
    public final ImageView ivEmpty;

    @j0
    public final TiKuWebView webVideoIntro;

    @j0
    public final RelativeLayout rootView;

    public CourseVideoLiveWebFragmentBinding(@j0 RelativeLayout rootView, @j0 ImageView ivEmpty,
            @j0 TiKuWebView webVideoIntro) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.webVideoIntro = webVideoIntro;
    }

    @Override
    @j0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @j0
    public static CourseVideoLiveWebFragmentBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static CourseVideoLiveWebFragmentBinding inflate(@j0 LayoutInflater inflater,
            @k0 ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Adding is done separately so bind always gets
        // the inflated root, not the parent.
        View root = inflater.inflate(R.layout.course_video_live_web_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static CourseVideoLiveWebFragmentBinding bind(@j0 View rootView) {
        int id;
        // Lookups run in field order. The first null breaks out with id still naming that view,
        // and the exception reports it by resource name.
        missingId: {
            id = R.id.ivEmpty;
            ImageView ivEmpty = rootView.findViewById(R.id.ivEmpty);
            if (ivEmpty == null) {
                break missingId;
            }
            id = cn.net.sylera.gpjiaoshi.syn.R.id.webVideoIntro;
            TiKuWebView webVideoIntro = rootView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.webVideoIntro);
            if (webVideoIntro == null) {
                break missingId;
            }
            // The root must be a RelativeLayout or the cast throws.
            return new CourseVideoLiveWebFragmentBinding((RelativeLayout) rootView, ivEmpty,
                    webVideoIntro);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
