/*
 * Gives typed access to the children of the course_video_live_tab_v2_fragment layout, whose root
 * is a LinearLayout, so callers reach each view through a final field instead of doing their own
 * lookups. Both inflate overloads build the view tree and hand it to bind, and a caller holding an
 * already inflated root can call bind directly. bind looks up fourteen children in a fixed order
 * and builds the object only when every one is found. The first missing child ends the lookup with
 * an exception naming its ID. The fields are set once in the constructor, and getRoot returns the
 * root that bind received.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseVideoLiveTabV2FragmentBinding implements ViewBinding {
    /**
     * The root of the bound tree, the same object bind was given; bind casts it to LinearLayout
     * before storing it here.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed only as View, so bind does no cast for it and accepts any widget class with this ID;
     * callers need their own cast for anything beyond View methods.
     */
    @NonNull
    public final View btnLiveDownload;

    @NonNull
    public final ConstraintLayout clLiveStatus;

    @NonNull
    public final ConstraintLayout clReplayLive;

    /**
     * A ConstraintLayout Group applies its own visibility to the views it references, so the views
     * listed in it by the layout can be shown or hidden together through this one field.
     */
    @NonNull
    public final Group groupDownload;

    @NonNull
    public final TikuImageView ivDownload;

    @NonNull
    public final TikuImageView ivLiveIcon;

    @NonNull
    public final TikuTextView ivLiveText;

    @NonNull
    public final TikuImageView ivTeacherWeChat;

    @NonNull
    public final RecyclerView rvGroupList;

    @NonNull
    public final TikuTablayout tabCourseLive;

    @NonNull
    public final TikuTextView tvGroupTitle;

    @NonNull
    public final TikuTextView tvLiveTime;

    @NonNull
    public final TikuTextView tvVideoDownloadStatus;

    @NonNull
    public final ViewPager2 viewPageLive;

    public CourseVideoLiveTabV2FragmentBinding(@NonNull LinearLayout rootView, @NonNull View btnLiveDownload,
            @NonNull ConstraintLayout clLiveStatus, @NonNull ConstraintLayout clReplayLive,
            @NonNull Group groupDownload, @NonNull TikuImageView ivDownload, @NonNull TikuImageView ivLiveIcon,
            @NonNull TikuTextView ivLiveText, @NonNull TikuImageView ivTeacherWeChat,
            @NonNull RecyclerView rvGroupList, @NonNull TikuTablayout tabCourseLive,
            @NonNull TikuTextView tvGroupTitle, @NonNull TikuTextView tvLiveTime,
            @NonNull TikuTextView tvVideoDownloadStatus, @NonNull ViewPager2 viewPageLive) {
        this.rootView = rootView;
        this.btnLiveDownload = btnLiveDownload;
        this.clLiveStatus = clLiveStatus;
        this.clReplayLive = clReplayLive;
        this.groupDownload = groupDownload;
        this.ivDownload = ivDownload;
        this.ivLiveIcon = ivLiveIcon;
        this.ivLiveText = ivLiveText;
        this.ivTeacherWeChat = ivTeacherWeChat;
        this.rvGroupList = rvGroupList;
        this.tabCourseLive = tabCourseLive;
        this.tvGroupTitle = tvGroupTitle;
        this.tvLiveTime = tvLiveTime;
        this.tvVideoDownloadStatus = tvVideoDownloadStatus;
        this.viewPageLive = viewPageLive;
    }

    /**
     * Looks up each child under view with findViewById, which also matches view itself, and hands
     * all fifteen references to the constructor. A found view whose class differs from the cast
     * target fails with ClassCastException rather than the NullPointerException below.
     */
    @NonNull
    public static CourseVideoLiveTabV2FragmentBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so a failed check still knows which
        // view to report. For example, if btnLiveDownload is found but clLiveStatus is not, i
        // stays at the clLiveStatus ID and the message names it.
        int i = R.id.btnLiveDownload;
        View findViewById = view.findViewById(R.id.btnLiveDownload);
        // Each nested check must pass before the next lookup runs, so when several views are
        // absent, the lookup order decides which one is reported.
        if (findViewById != null) {
            // This ID and the other cn.net.sylera.shikaobang.syn.R IDs come from a different R class
            // than the imported one. The view is found only if the layout's id has the same value
            // as that constant.
            i = cn.net.sylera.shikaobang.syn.R.id.clLiveStatus;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(cn.net.sylera.shikaobang.syn.R.id.clLiveStatus);
            if (constraintLayout != null) {
                i = cn.net.sylera.shikaobang.syn.R.id.clReplayLive;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(cn.net.sylera.shikaobang.syn.R.id.clReplayLive);
                if (constraintLayout2 != null) {
                    i = R.id.groupDownload;
                    Group group = (Group) view.findViewById(R.id.groupDownload);
                    if (group != null) {
                        i = R.id.ivDownload;
                        TikuImageView tikuImageView = (TikuImageView) view.findViewById(R.id.ivDownload);
                        if (tikuImageView != null) {
                            i = R.id.ivLiveIcon;
                            TikuImageView tikuImageView2 = (TikuImageView) view.findViewById(R.id.ivLiveIcon);
                            if (tikuImageView2 != null) {
                                i = R.id.ivLiveText;
                                TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.ivLiveText);
                                if (tikuTextView != null) {
                                    i = cn.net.sylera.shikaobang.syn.R.id.ivTeacherWeChat;
                                    TikuImageView tikuImageView3 = (TikuImageView) view.findViewById(cn.net.sylera.shikaobang.syn.R.id.ivTeacherWeChat);
                                    if (tikuImageView3 != null) {
                                        i = R.id.rvGroupList;
                                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvGroupList);
                                        if (recyclerView != null) {
                                            i = R.id.tabCourseLive;
                                            TikuTablayout tikuTablayout = (TikuTablayout) view.findViewById(R.id.tabCourseLive);
                                            if (tikuTablayout != null) {
                                                i = R.id.tvGroupTitle;
                                                TikuTextView tikuTextView2 = (TikuTextView) view.findViewById(R.id.tvGroupTitle);
                                                if (tikuTextView2 != null) {
                                                    i = R.id.tvLiveTime;
                                                    TikuTextView tikuTextView3 = (TikuTextView) view.findViewById(R.id.tvLiveTime);
                                                    if (tikuTextView3 != null) {
                                                        i = R.id.tvVideoDownloadStatus;
                                                        TikuTextView tikuTextView4 = (TikuTextView) view.findViewById(R.id.tvVideoDownloadStatus);
                                                        if (tikuTextView4 != null) {
                                                            i = R.id.viewPageLive;
                                                            ViewPager2 viewPager2 = (ViewPager2) view.findViewById(R.id.viewPageLive);
                                                            if (viewPager2 != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null; the root is cast to LinearLayout here,
                                                                // so a root of another class throws
                                                                // ClassCastException.
                                                                return new CourseVideoLiveTabV2FragmentBinding((LinearLayout) view, findViewById, constraintLayout, constraintLayout2, group, tikuImageView, tikuImageView2, tikuTextView, tikuImageView3, recyclerView, tikuTablayout, tikuTextView2, tikuTextView3, tikuTextView4, viewPager2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CourseVideoLiveTabV2FragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no LayoutParams built from its layout
        // attributes and is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CourseVideoLiveTabV2FragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When a parent is given, it only supplies LayoutParams for the root here; attachment is
        // done by hand below, so the inflated view is always the layout root.
        View inflate = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_video_live_tab_v2_fragment, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup combined with attachToParent true throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        // bind runs after attaching, so a layout missing a child throws only after the root has
        // already been added to viewGroup.
        return bind(inflate);
    }

    @Override // e.o0.c
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
