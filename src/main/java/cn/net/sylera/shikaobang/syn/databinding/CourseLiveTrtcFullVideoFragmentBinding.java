/*
 * Maps the full-screen video fragment layout onto typed fields. Under a ConstraintLayout root are
 * a TikuTextView close button, camera and voice TikuImageViews, a LinearLayout inside a
 * NestedScrollView, and a bottom TikuView. The two inflate overloads produce the view tree and
 * pass it to bind. bind resolves each child by ID in a fixed order and either returns a binding
 * with every field set or throws, naming the first missing view.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class CourseLiveTrtcFullVideoFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final TikuTextView btnCloseTrct;
    
    @NonNull
    public final TikuImageView ivLiteCamera;
    
    @NonNull
    public final TikuImageView ivLiteVoice;
    
    @NonNull
    public final LinearLayout llLiteVideo;
    
    @NonNull
    public final NestedScrollView scrollLiteVideo;
    
    @NonNull
    public final TikuView viewBottom;

    /**
     * Assigns each parameter to its field unchanged; bind is the only path shown that confirms the
     * views exist.
     */
    public CourseLiveTrtcFullVideoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView btnCloseTrct, @NonNull TikuImageView ivLiteCamera, @NonNull TikuImageView ivLiteVoice, @NonNull LinearLayout llLiteVideo, @NonNull NestedScrollView scrollLiteVideo, @NonNull TikuView viewBottom) {
        this.rootView = rootView;
        this.btnCloseTrct = btnCloseTrct;
        this.ivLiteCamera = ivLiteCamera;
        this.ivLiteVoice = ivLiteVoice;
        this.llLiteVideo = llLiteVideo;
        this.scrollLiteVideo = scrollLiteVideo;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseLiveTrtcFullVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseLiveTrtcFullVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params; attaching happens next and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.course_live_trtc_full_video_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseLiveTrtcFullVideoFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so that, after a break, it names the view that was not
        // found; e.g. if btnCloseTrct resolves but ivLiteCamera does not, the message names
        // ivLiteCamera.
        missingId: {
            id = R.id.btnCloseTrct;
            TikuTextView btnCloseTrct = rootView.findViewById(R.id.btnCloseTrct);
            if (btnCloseTrct == null) {
                break missingId;
            }

            id = R.id.ivLiteCamera;
            TikuImageView ivLiteCamera = rootView.findViewById(R.id.ivLiteCamera);
            if (ivLiteCamera == null) {
                break missingId;
            }

            id = R.id.ivLiteVoice;
            TikuImageView ivLiteVoice = rootView.findViewById(R.id.ivLiteVoice);
            if (ivLiteVoice == null) {
                break missingId;
            }

            // llLiteVideo and scrollLiteVideo are looked up separately from the root, so both IDs
            // must be present somewhere in the tree; findViewById searches all descendants, not
            // only direct children.
            id = R.id.llLiteVideo;
            LinearLayout llLiteVideo = rootView.findViewById(R.id.llLiteVideo);
            if (llLiteVideo == null) {
                break missingId;
            }

            id = R.id.scrollLiteVideo;
            NestedScrollView scrollLiteVideo = rootView.findViewById(R.id.scrollLiteVideo);
            if (scrollLiteVideo == null) {
                break missingId;
            }

            // viewBottom is the last required view, so reaching the constructor means all six
            // lookups succeeded.
            id = R.id.viewBottom;
            TikuView viewBottom = rootView.findViewById(R.id.viewBottom);
            if (viewBottom == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new CourseLiveTrtcFullVideoFragmentBinding((ConstraintLayout) rootView, btnCloseTrct, ivLiteCamera, ivLiteVoice, llLiteVideo, scrollLiteVideo, viewBottom);
        }
        // Reached only via a break; getResourceName converts the failing ID into package:id/name
        // text for the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
