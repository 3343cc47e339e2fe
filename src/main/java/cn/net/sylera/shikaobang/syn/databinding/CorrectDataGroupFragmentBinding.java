/*
 * Holds typed references to the views of the correct_data_group_fragment layout so callers can
 * reach them without repeated lookups. A caller gets an instance either by inflating the layout
 * through an inflate overload or by passing an already inflated view to bind. Both paths end in
 * bind, which resolves each child by ID and passes them all to the constructor. The root view also
 * serves as clCorrectGroup, so those two fields refer to the same ConstraintLayout. Every field is
 * final and set once, so the binding reflects the view tree as it was found at bind time.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CorrectDataGroupFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's
     * top element must be one or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the root for both parameters.
     */
    @NonNull
    public final ConstraintLayout clCorrectGroup;

    @NonNull
    public final ExerciseNestedScrollableHost hostPageData;

    @NonNull
    public final ImageView ivTouch;

    @NonNull
    public final LinearLayoutCompat llContent;

    @NonNull
    public final LinearLayoutCompat llContentReport;

    @NonNull
    public final ImageView llContentReportTouch;

    @NonNull
    public final TikuLineLayout llQuestion;

    @NonNull
    public final ExerciseNestedScrollableHost neverScrollMenu;

    @NonNull
    public final ViewPager2 pagerCorrectReport;

    @NonNull
    public final TikuTablayout tabGroupData;

    @NonNull
    public final View view1;

    @NonNull
    public final ViewPager2 viewPageData;

    @NonNull
    public final ViewPager2 viewPageExam;

    public CorrectDataGroupFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCorrectGroup,
                                            @NonNull ExerciseNestedScrollableHost hostPageData, @NonNull ImageView ivTouch, @NonNull LinearLayoutCompat llContent,
                                            @NonNull LinearLayoutCompat llContentReport, @NonNull ImageView llContentReportTouch,
                                            @NonNull TikuLineLayout llQuestion, @NonNull ExerciseNestedScrollableHost neverScrollMenu,
                                            @NonNull ViewPager2 pagerCorrectReport, @NonNull TikuTablayout tabGroupData, @NonNull View view1,
                                            @NonNull ViewPager2 viewPageData, @NonNull ViewPager2 viewPageExam) {
        // The constructor stores each argument as given and checks nothing; the @NonNull
        // annotations only inform tools and lint.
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CorrectDataGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CorrectDataGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Always inflates with attachToRoot false so that the inflated root, not the parent, is
        // returned and can be passed to bind; attaching is done by hand below. Passing parent
        // still lets the inflater build the root's layout params from it.
        View root = inflater.inflate(R.layout.correct_data_group_fragment, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so the returned binding wraps the same view that now
        // sits in parent.
        return bind(root);
    }

    @NonNull
    public static CorrectDataGroupFragmentBinding bind(@NonNull View rootView) {
        // Looks up every required view; on the first one missing, breaks out with its ID.
        int id;
        // id is assigned before each findViewById so that the code after the block reports the
        // view that failed. Moving an assignment below its lookup would name the wrong ID in the
        // exception. Reaching the return means every lookup succeeded.
        missingId: {
            // The root is cast, not looked up, so it has no missing-ID case. A root of another
            // type fails here with ClassCastException before any lookup runs.
            ConstraintLayout clCorrectGroup = (ConstraintLayout) rootView;

            id = R.id.hostPageData;
            // findViewById searches the root and its descendants and returns the first view with a
            // matching ID. The generic result is cast to the declared type, so a view of the wrong
            // class fails with ClassCastException instead of the missing-view error.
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

            return new CorrectDataGroupFragmentBinding((ConstraintLayout) rootView, clCorrectGroup, hostPageData,
                    ivTouch, llContent, llContentReport, llContentReportTouch, llQuestion, neverScrollMenu,
                    pagerCorrectReport, tabGroupData, view1, viewPageData, viewPageExam);
        }
        // getResourceName returns the full package:type/entry name. For example, if viewPageExam
        // is absent, the message ends in "<package>:id/viewPageExam".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an exception and never a partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
