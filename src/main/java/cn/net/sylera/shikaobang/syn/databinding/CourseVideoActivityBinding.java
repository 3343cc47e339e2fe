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

import com.tencent.liteav.demo.video.SuperPlayerView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for the course_video_activity layout: the player, the download controls, the title and
 * time labels, the intro web view and a fragment container. All references are fixed at
 * construction.
 */
public final class CourseVideoActivityBinding implements c {
    @j0
    public final ConstraintLayout rootView;

    @j0
    public final View btnDownload;

    @j0
    public final FrameLayout fragmentContainer;

    @j0
    public final Group groupDownload;

    @j0
    public final TikuImageView ivDownload;

    @j0
    public final SuperPlayerView playView;

    @j0
    public final TikuTextView tvVideoDownloadStatus;

    @j0
    public final TikuTextView tvVideoName;

    @j0
    public final TikuTextView tvVideoTime;

    @j0
    public final LinearLayout videoPlayScroll;

    @j0
    public final TiKuWebView webVideoIntro;

    public CourseVideoActivityBinding(@j0 ConstraintLayout rootView, @j0 View btnDownload, @j0 FrameLayout fragmentContainer, @j0 Group groupDownload, @j0 TikuImageView ivDownload, @j0 SuperPlayerView playView, @j0 TikuTextView tvVideoDownloadStatus, @j0 TikuTextView tvVideoName, @j0 TikuTextView tvVideoTime, @j0 LinearLayout videoPlayScroll, @j0 TiKuWebView webVideoIntro) {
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
     * Resolves ten child views in declaration order and throws on the first one that is absent.
     * The root must be a ConstraintLayout or the final cast fails.
     */
    @j0
    public static CourseVideoActivityBinding bind(@j0 View view) {
        // Kept as a plain View with no cast, so any view type carrying this id is accepted.
        View btnDownload = view.findViewById(R.id.btnDownload);
        // Preset to the fragment_container id because that check is the only one with no else
        // branch. A null container reaches the throw with this value.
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
                                                return new CourseVideoActivityBinding((ConstraintLayout) view, btnDownload, fragmentContainer, groupDownload, ivDownload, playView, tvVideoDownloadStatus, tvVideoName, tvVideoTime, videoPlayScroll, webVideoIntro);
                                            }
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
            missingId = R.id.btnDownload;
        }
        // Reached only on a failed lookup. Later views are not checked once one is missing, so
        // only the first gap is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @j0
    public static CourseVideoActivityBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The layout is inflated against the parent without attaching, so the returned view is the
     * layout root. When z is true the parent must be non-null for addView.
     */
    @j0
    public static CourseVideoActivityBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_video_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @j0
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
