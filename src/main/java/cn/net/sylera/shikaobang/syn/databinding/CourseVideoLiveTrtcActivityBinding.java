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

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Typed references to the views of the course_video_live_trtc_activity layout, whose root is a
 * ConstraintLayout. Each field is set once and never changes. bind throws if any looked-up view is
 * missing.
 */
public final class CourseVideoLiveTrtcActivityBinding implements c {
    @j0
    public final ConstraintLayout rootView;

    @j0
    public final FrameLayout fragmentContainer;

    @j0
    public final LinearLayout llTester;

    @j0
    public final SuperPlayerView playView;

    @j0
    public final Button testApplyMic;

    @j0
    public final Button testApproveMic;

    @j0
    public final Button testCancelMic;

    @j0
    public final CheckBox testCheck;

    @j0
    public final Button testKilMic;

    @j0
    public final CheckBox testTrtcCheck;

    @j0
    public final ConstraintLayout videoPlayScroll;

    public CourseVideoLiveTrtcActivityBinding(@j0 ConstraintLayout rootView, @j0 FrameLayout fragmentContainer, @j0 LinearLayout llTester, @j0 SuperPlayerView playView, @j0 Button testApplyMic, @j0 Button testApproveMic, @j0 Button testCancelMic, @j0 CheckBox testCheck, @j0 Button testKilMic, @j0 CheckBox testTrtcCheck, @j0 ConstraintLayout videoPlayScroll) {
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

    @j0
    public static CourseVideoLiveTrtcActivityBinding bind(@j0 View view) {
        // i tracks the ID of the current lookup, so the exception names the first view that was
        // not found. Order follows the fields.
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
                                            // The root fills both rootView and videoPlayScroll, so
                                            // the two fields are the same object. Changing one is
                                            // visible through the other.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @j0
    public static CourseVideoLiveTrtcActivityBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @j0
    public static CourseVideoLiveTrtcActivityBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean attachToParent) {
        // Inflation is detached so bind receives the layout root, which it casts to
        // ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.course_video_live_trtc_activity, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true with a null viewGroup, this throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @j0
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
