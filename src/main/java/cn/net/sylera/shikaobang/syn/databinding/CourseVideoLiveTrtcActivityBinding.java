/*
 * Gives typed access to the children of the course_video_live_trtc_activity layout, a
 * ConstraintLayout holding a fragment container, a SuperPlayerView and a set of test buttons and
 * check boxes. Both inflate overloads end in bind, which looks up nine children in order and
 * throws on the first one missing. The root is stored twice, as rootView and as videoPlayScroll,
 * so both fields point at the same view.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;

import com.tencent.liteav.demo.video.SuperPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseVideoLiveTrtcActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout llTester;

    /**
     * bind casts the found view to SuperPlayerView from the LiteAV player library, so the layout
     * must use that class or a subclass for this ID.
     */
    @NonNull
    public final SuperPlayerView playView;

    @NonNull
    public final Button testApplyMic;

    @NonNull
    public final Button testApproveMic;

    @NonNull
    public final Button testCancelMic;

    @NonNull
    public final CheckBox testCheck;

    @NonNull
    public final Button testKilMic;

    @NonNull
    public final CheckBox testTrtcCheck;

    /**
     * Not looked up as a child: bind passes the root here as well, so this field and rootView are
     * one object and changes made through either show in both.
     */
    @NonNull
    public final ConstraintLayout videoPlayScroll;

    public CourseVideoLiveTrtcActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llTester, @NonNull SuperPlayerView playView, @NonNull Button testApplyMic, @NonNull Button testApproveMic, @NonNull Button testCancelMic, @NonNull CheckBox testCheck, @NonNull Button testKilMic, @NonNull CheckBox testTrtcCheck, @NonNull ConstraintLayout videoPlayScroll) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.llTester = llTester;
        this.playView = playView;
        this.testApplyMic = testApplyMic;
        this.testApproveMic = testApproveMic;
        this.testCancelMic = testCancelMic;
        this.testCheck = testCheck;
        this.testKilMic = testKilMic;
        this.testTrtcCheck = testTrtcCheck;
        this.videoPlayScroll = videoPlayScroll;
    }

    @NonNull
    public static CourseVideoLiveTrtcActivityBinding bind(@NonNull View view) {
        // i tracks the ID being looked up so the exception can name the first missing view. For
        // example, if every view through testKilMic is found but testTrtcCheck is not, the message
        // names testTrtcCheck.
        int i = R.id.fragment_container;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fragment_container);
        if (frameLayout != null) {
            i = R.id.llTester;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llTester);
            if (linearLayout != null) {
                i = R.id.playView;
                SuperPlayerView superPlayerView = (SuperPlayerView) view.findViewById(R.id.playView);
                if (superPlayerView != null) {
                    i = R.id.testApplyMic;
                    Button button = (Button) view.findViewById(R.id.testApplyMic);
                    if (button != null) {
                        i = R.id.testApproveMic;
                        Button button2 = (Button) view.findViewById(R.id.testApproveMic);
                        if (button2 != null) {
                            i = R.id.testCancelMic;
                            Button button3 = (Button) view.findViewById(R.id.testCancelMic);
                            if (button3 != null) {
                                i = R.id.testCheck;
                                CheckBox checkBox = (CheckBox) view.findViewById(R.id.testCheck);
                                if (checkBox != null) {
                                    i = R.id.testKilMic;
                                    Button button4 = (Button) view.findViewById(R.id.testKilMic);
                                    if (button4 != null) {
                                        i = R.id.testTrtcCheck;
                                        CheckBox checkBox2 = (CheckBox) view.findViewById(R.id.testTrtcCheck);
                                        if (checkBox2 != null) {
                                            // The root is cast once and reused for both rootView
                                            // and videoPlayScroll; a root that is not a
                                            // ConstraintLayout fails here with ClassCastException.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                            return new CourseVideoLiveTrtcActivityBinding(constraintLayout, frameLayout, linearLayout, superPlayerView, button, button2, button3, checkBox, button4, checkBox2, constraintLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName gives the full resource name of ID
        // i for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CourseVideoLiveTrtcActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no LayoutParams from its layout attributes.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CourseVideoLiveTrtcActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates unattached; the parent only supplies LayoutParams, and any requested
        // attachment happens below.
        View inflate = layoutInflater.inflate(R.layout.course_video_live_trtc_activity, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
