/*
 * Collects the views of the course_video_activity layout under its ConstraintLayout root into
 * eleven final fields, among them a SuperPlayerView, a TiKuWebView, a FrameLayout container, a
 * Group and three TikuTextViews. Both inflate overloads inflate the layout and pass it to bind,
 * which looks up the ten children in a fixed nested order. bind either returns the filled holder
 * or throws a NullPointerException naming the first child it could not find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import com.tencent.liteav.demo.play.SuperPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseVideoActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Kept as a plain View, so whatever view type carries this id passes without a cast.
     */
    @NonNull
    public final View btnDownload;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * A ConstraintLayout Group draws nothing itself; it refers to other views by id so their
     * visibility can be changed together.
     */
    @NonNull
    public final Group groupDownload;

    @NonNull
    public final TikuImageView ivDownload;

    /**
     * This SuperPlayerView comes from the com.tencent.liteav.demo.play package, while
     * CourseVideoLiveActivityBinding imports a class of the same name from the demo.video package.
     */
    @NonNull
    public final SuperPlayerView playView;

    @NonNull
    public final TikuTextView tvVideoDownloadStatus;

    @NonNull
    public final TikuTextView tvVideoName;

    @NonNull
    public final TikuTextView tvVideoTime;

    @NonNull
    public final LinearLayout videoPlayScroll;

    @NonNull
    public final TiKuWebView webVideoIntro;

    public CourseVideoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View btnDownload, @NonNull FrameLayout fragmentContainer, @NonNull Group groupDownload, @NonNull TikuImageView ivDownload, @NonNull SuperPlayerView playView, @NonNull TikuTextView tvVideoDownloadStatus, @NonNull TikuTextView tvVideoName, @NonNull TikuTextView tvVideoTime, @NonNull LinearLayout videoPlayScroll, @NonNull TiKuWebView webVideoIntro) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.fragmentContainer = fragmentContainer;
        this.groupDownload = groupDownload;
        this.ivDownload = ivDownload;
        this.playView = playView;
        this.tvVideoDownloadStatus = tvVideoDownloadStatus;
        this.tvVideoName = tvVideoName;
        this.tvVideoTime = tvVideoTime;
        this.videoPlayScroll = videoPlayScroll;
        this.webVideoIntro = webVideoIntro;
    }

    /**
     * Each lookup runs only after all earlier ones found their view; failing branches record the
     * missing id so the one throw at the end can name it. On success the root is cast to
     * ConstraintLayout, which throws ClassCastException for any other root type.
     */
    @NonNull
    public static CourseVideoActivityBinding bind(@NonNull View view) {
        View btnDownload = view.findViewById(R.id.btnDownload);
        // Pre-set to the fragment container's id because that check has no else branch: when
        // btnDownload is found but fragment_container is missing, control falls through to the
        // throw with this value.
        int missingId = cn.net.sylera.shikaobang.syn.R.id.fragment_container;
        if (btnDownload != null) {
            FrameLayout fragmentContainer = (FrameLayout) view.findViewById(cn.net.sylera.shikaobang.syn.R.id.fragment_container);
            if (fragmentContainer != null) {
                Group groupDownload = (Group) view.findViewById(R.id.groupDownload);
                if (groupDownload != null) {
                    TikuImageView ivDownload = (TikuImageView) view.findViewById(R.id.ivDownload);
                    if (ivDownload != null) {
                        SuperPlayerView playView = (SuperPlayerView) view.findViewById(cn.net.sylera.shikaobang.syn.R.id.playView);
                        if (playView != null) {
                            TikuTextView tvVideoDownloadStatus = (TikuTextView) view.findViewById(R.id.tvVideoDownloadStatus);
                            if (tvVideoDownloadStatus != null) {
                                TikuTextView tvVideoName = (TikuTextView) view.findViewById(R.id.tvVideoName);
                                if (tvVideoName != null) {
                                    TikuTextView tvVideoTime = (TikuTextView) view.findViewById(R.id.tvVideoTime);
                                    if (tvVideoTime != null) {
                                        LinearLayout videoPlayScroll = (LinearLayout) view.findViewById(R.id.videoPlayScroll);
                                        if (videoPlayScroll != null) {
                                            TiKuWebView webVideoIntro = (TiKuWebView) view.findViewById(R.id.webVideoIntro);
                                            if (webVideoIntro != null) {
                                                // findViewById searches the whole subtree, so these
                                                // ten children may be nested at any depth under the
                                                // root.
                                                return new CourseVideoActivityBinding((ConstraintLayout) view, btnDownload, fragmentContainer, groupDownload, ivDownload, playView, tvVideoDownloadStatus, tvVideoName, tvVideoTime, videoPlayScroll, webVideoIntro);
                                            }
                                            // Reached only when webVideoIntro is null, since the
                                            // found case returned above.
                                            missingId = R.id.webVideoIntro;
                                        } else {
                                            missingId = R.id.videoPlayScroll;
                                        }
                                    } else {
                                        missingId = R.id.tvVideoTime;
                                    }
                                } else {
                                    missingId = R.id.tvVideoName;
                                }
                            } else {
                                missingId = R.id.tvVideoDownloadStatus;
                            }
                        } else {
                            missingId = cn.net.sylera.shikaobang.syn.R.id.playView;
                        }
                    } else {
                        missingId = R.id.ivDownload;
                    }
                } else {
                    missingId = R.id.groupDownload;
                }
            }
        } else {
            // A missing btnDownload ends the chain before any other lookup.
            missingId = R.id.btnDownload;
        }
        // Example: a layout lacking tvVideoTime passes the first seven checks, fails at
        // tvVideoTime and leaves missingId at that id. The message then ends with the
        // package:type/name string that getResourceName gives for it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static CourseVideoActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view to viewGroup only when z is true, so z
     * true with a null viewGroup throws NullPointerException at addView. The add happens before
     * bind, so a bind failure still leaves the view attached.
     */
    @NonNull
    public static CourseVideoActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_video_activity, viewGroup, false);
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
