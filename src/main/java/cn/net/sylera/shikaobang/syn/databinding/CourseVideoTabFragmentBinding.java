/*
 * Binds the course_video_tab_fragment layout, a LinearLayout root holding an image view, a tab
 * layout and a ViewPager2. The inflate overloads create the tree and pass it to bind. bind looks
 * the three children up in field order and wraps them, so a caller gets either a fully populated
 * binding or a NullPointerException naming the first absent view.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseVideoTabFragmentBinding implements ViewBinding {
    @NonNull
    public final TikuImageView ivTeacherWeChat;

    @NonNull
    public final TikuTablayout tabCourseVod;

    @NonNull
    public final ViewPager2 viewPageLive;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Assigns references only and does no checking; bind verifies each view before calling this.
     */
    public CourseVideoTabFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull TikuImageView ivTeacherWeChat, @NonNull TikuTablayout tabCourseVod,
            @NonNull ViewPager2 viewPageLive) {
        this.rootView = rootView;
        this.ivTeacherWeChat = ivTeacherWeChat;
        this.tabCourseVod = tabCourseVod;
        this.viewPageLive = viewPageLive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseVideoTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseVideoTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the parent only supplies layout params. A true
        // attachToParent then adds the root by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.course_video_tab_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseVideoTabFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Suppose tabCourseVod is missing. ivTeacherWeChat is found, id becomes R.id.tabCourseVod,
        // and that lookup returns null. The break then jumps to the throw with that id, and
        // viewPageLive is never looked up.
        missingId: {
            id = R.id.ivTeacherWeChat;
            TikuImageView ivTeacherWeChat = rootView.findViewById(R.id.ivTeacherWeChat);
            if (ivTeacherWeChat == null) {
                break missingId;
            }
            id = R.id.tabCourseVod;
            TikuTablayout tabCourseVod = rootView.findViewById(R.id.tabCourseVod);
            if (tabCourseVod == null) {
                break missingId;
            }
            // The pager's id is taken from the cn.net.sylera.gpjiaoshi.syn R class, while the
            // other two come from this package's R.
            id = cn.net.sylera.gpjiaoshi.syn.R.id.viewPageLive;
            ViewPager2 viewPageLive = rootView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.viewPageLive);
            if (viewPageLive == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a LinearLayout.
            return new CourseVideoTabFragmentBinding((LinearLayout) rootView, ivTeacherWeChat,
                    tabCourseVod, viewPageLive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
