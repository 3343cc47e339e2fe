/*
 * Maps the full-screen live fragment layout onto typed fields. Under a ConstraintLayout root sit a
 * teacher voice ImageView, a TikuTablayout, a teacher ConstraintLayout group, a teacher name
 * TikuTextView, a TikuView divider and a ViewPager2. The inflate overloads inflate this layout and
 * hand it to bind. bind checks each of the six children by ID and returns a binding only when all
 * are present; otherwise it throws, naming the first missing one.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class CourseLiveTrtcFullScreenFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView ivTeacherVoice;
    
    @NonNull
    public final TikuTablayout tabTrtcFull;
    
    @NonNull
    public final ConstraintLayout teacherGroup;
    
    @NonNull
    public final TikuTextView tvTeacherName;
    
    @NonNull
    public final TikuView viewDivide;
    
    @NonNull
    public final ViewPager2 vpTrtcFull;

    /**
     * Stores references without any check; a binding built directly, rather than through bind, can
     * hold views from unrelated trees.
     */
    public CourseLiveTrtcFullScreenFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTeacherVoice, @NonNull TikuTablayout tabTrtcFull, @NonNull ConstraintLayout teacherGroup, @NonNull TikuTextView tvTeacherName, @NonNull TikuView viewDivide, @NonNull ViewPager2 vpTrtcFull) {
        this.rootView = rootView;
        this.ivTeacherVoice = ivTeacherVoice;
        this.tabTrtcFull = tabTrtcFull;
        this.teacherGroup = teacherGroup;
        this.tvTeacherName = tvTeacherName;
        this.viewDivide = viewDivide;
        this.vpTrtcFull = vpTrtcFull;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseLiveTrtcFullScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseLiveTrtcFullScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; when attachToParent is true, parent must be non-null
        // or the addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.course_live_trtc_full_screen_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseLiveTrtcFullScreenFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from ivTeacherVoice to vpTrtcFull, and the first null stops the block with
        // id still set to that view's ID; e.g. a layout missing only viewDivide fails with
        // viewDivide's resource name.
        missingId: {
            id = R.id.ivTeacherVoice;
            ImageView ivTeacherVoice = rootView.findViewById(R.id.ivTeacherVoice);
            if (ivTeacherVoice == null) {
                break missingId;
            }

            // The tab layout and the pager below are both required, so a layout variant that drops
            // either one fails to bind rather than leaving that field null.
            id = R.id.tabTrtcFull;
            TikuTablayout tabTrtcFull = rootView.findViewById(R.id.tabTrtcFull);
            if (tabTrtcFull == null) {
                break missingId;
            }

            id = R.id.teacherGroup;
            ConstraintLayout teacherGroup = rootView.findViewById(R.id.teacherGroup);
            if (teacherGroup == null) {
                break missingId;
            }

            id = R.id.tvTeacherName;
            TikuTextView tvTeacherName = rootView.findViewById(R.id.tvTeacherName);
            if (tvTeacherName == null) {
                break missingId;
            }

            id = R.id.viewDivide;
            TikuView viewDivide = rootView.findViewById(R.id.viewDivide);
            if (viewDivide == null) {
                break missingId;
            }

            id = R.id.vpTrtcFull;
            ViewPager2 vpTrtcFull = rootView.findViewById(R.id.vpTrtcFull);
            if (vpTrtcFull == null) {
                break missingId;
            }

            // The root view must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new CourseLiveTrtcFullScreenFragmentBinding((ConstraintLayout) rootView, ivTeacherVoice, tabTrtcFull, teacherGroup, tvTeacherName, viewDivide, vpTrtcFull);
        }
        // Converts the numeric ID kept in id into package:id/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
