package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.ExerciseNestedScrollableHost;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Typed handles to the views of correct_data_group_fragment, looked up once in bind so callers
 * avoid repeated findViewById. Each field is assigned once, in the constructor, and never changes.
 */
public final class CorrectDataGroupFragmentBinding implements c {
    @j0
    public final ConstraintLayout rootView;

    @j0
    public final ConstraintLayout clCorrectGroup;

    @j0
    public final ExerciseNestedScrollableHost hostPageData;

    @j0
    public final ImageView ivTouch;

    @j0
    public final LinearLayoutCompat llContent;

    @j0
    public final LinearLayoutCompat llContentReport;

    @j0
    public final ImageView llContentReportTouch;

    @j0
    public final TikuLineLayout llQuestion;

    @j0
    public final ExerciseNestedScrollableHost neverScrollMenu;

    @j0
    public final ViewPager2 pagerCorrectReport;

    @j0
    public final TikuTablayout tabGroupData;

    @j0
    public final View view1;

    @j0
    public final ViewPager2 viewPageData;

    @j0
    public final ViewPager2 viewPageExam;

    public CorrectDataGroupFragmentBinding(@j0 ConstraintLayout rootView, @j0 ConstraintLayout clCorrectGroup,
                                            @j0 ExerciseNestedScrollableHost hostPageData, @j0 ImageView ivTouch, @j0 LinearLayoutCompat llContent,
                                            @j0 LinearLayoutCompat llContentReport, @j0 ImageView llContentReportTouch,
                                            @j0 TikuLineLayout llQuestion, @j0 ExerciseNestedScrollableHost neverScrollMenu,
                                            @j0 ViewPager2 pagerCorrectReport, @j0 TikuTablayout tabGroupData, @j0 View view1,
                                            @j0 ViewPager2 viewPageData, @j0 ViewPager2 viewPageExam) {
        this.rootView = rootView;
        this.clCorrectGroup = clCorrectGroup;
        this.hostPageData = hostPageData;
        this.ivTouch = ivTouch;
        this.llContent = llContent;
        this.llContentReport = llContentReport;
        this.llContentReportTouch = llContentReportTouch;
        this.llQuestion = llQuestion;
        this.neverScrollMenu = neverScrollMenu;
        this.pagerCorrectReport = pagerCorrectReport;
        this.tabGroupData = tabGroupData;
        this.view1 = view1;
        this.viewPageData = viewPageData;
        this.viewPageExam = viewPageExam;
    }

    @Override
    @j0
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @j0
    public static CorrectDataGroupFragmentBinding inflate(@j0 LayoutInflater inflater) {
        // With no parent the layout is inflated without a container's layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @j0
    public static CorrectDataGroupFragmentBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout root, not the
        // parent. bind needs that root. Attaching is a separate step below.
        View root = inflater.inflate(R.layout.correct_data_group_fragment, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static CorrectDataGroupFragmentBinding bind(@j0 View rootView) {
        // Looks up every required view; on the first one missing, breaks out with its ID.
        int id;
        // Success returns from inside this block. Any break leaves id set to the view that was not
        // found, and the code after the block turns that into the exception.
        missingId: {
            // The root is itself the clCorrectGroup view, so it is cast, not looked up. If the
            // root is not a ConstraintLayout, this throws ClassCastException before any lookup.
            ConstraintLayout clCorrectGroup = (ConstraintLayout) rootView;

            // id is set before each lookup so that a break reports the view that just failed.
            id = R.id.hostPageData;
            ExerciseNestedScrollableHost hostPageData = rootView.findViewById(R.id.hostPageData);
            if (hostPageData == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.ivTouch;
            ImageView ivTouch = rootView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.ivTouch);
            if (ivTouch == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.llContent;
            LinearLayoutCompat llContent = rootView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.llContent);
            if (llContent == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.llContentReport;
            LinearLayoutCompat llContentReport = rootView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.llContentReport);
            if (llContentReport == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.llContentReportTouch;
            ImageView llContentReportTouch = rootView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.llContentReportTouch);
            if (llContentReportTouch == null) {
                break missingId;
            }

            id = R.id.llQuestion;
            TikuLineLayout llQuestion = rootView.findViewById(R.id.llQuestion);
            if (llQuestion == null) {
                break missingId;
            }

            id = R.id.neverScrollMenu;
            ExerciseNestedScrollableHost neverScrollMenu = rootView.findViewById(R.id.neverScrollMenu);
            if (neverScrollMenu == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.pagerCorrectReport;
            ViewPager2 pagerCorrectReport = rootView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.pagerCorrectReport);
            if (pagerCorrectReport == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.tabGroupData;
            TikuTablayout tabGroupData = rootView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.tabGroupData);
            if (tabGroupData == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.view1;
            View view1 = rootView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.view1);
            if (view1 == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.viewPageData;
            ViewPager2 viewPageData = rootView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.viewPageData);
            if (viewPageData == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.viewPageExam;
            ViewPager2 viewPageExam = rootView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.viewPageExam);
            if (viewPageExam == null) {
                break missingId;
            }

            // The same root object is passed twice, as rootView and as clCorrectGroup.
            return new CorrectDataGroupFragmentBinding((ConstraintLayout) rootView, clCorrectGroup, hostPageData,
                    ivTouch, llContent, llContentReport, llContentReportTouch, llQuestion, neverScrollMenu,
                    pagerCorrectReport, tabGroupData, view1, viewPageData, viewPageExam);
        }
        // getResourceName gives the full "package:type/name" form, so the message names the view
        // exactly.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported by name here, at bind time, rather than surfacing later as
        // a null field in use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
