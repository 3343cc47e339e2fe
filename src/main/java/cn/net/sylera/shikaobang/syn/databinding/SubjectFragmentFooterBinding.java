package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Holds the views of the subject_fragment_footer layout. The root is cast to LinearLayout in bind.
 */
public final class SubjectFragmentFooterBinding implements c {
    @j0
    public final LinearLayout rootView;

    @j0
    public final RecyclerView rvSimulationList;

    @j0
    public final TikuTextView tvSimulationTitle;

    @j0
    public final TikuTextView tvTitle;

    @j0
    public final ViewPager2 viewPagerProblem;

    public SubjectFragmentFooterBinding(@j0 LinearLayout rootView,
            @j0 RecyclerView rvSimulationList, @j0 TikuTextView tvSimulationTitle,
            @j0 TikuTextView tvTitle, @j0 ViewPager2 viewPagerProblem) {
        this.rootView = rootView;
        this.rvSimulationList = rvSimulationList;
        this.tvSimulationTitle = tvSimulationTitle;
        this.tvTitle = tvTitle;
        this.viewPagerProblem = viewPagerProblem;
    }

    @Override
    @j0
    public LinearLayout getRoot() {
        return rootView;
    }

    @j0
    public static SubjectFragmentFooterBinding inflate(@j0 LayoutInflater inflater) {
        // No parent means the root comes back detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @j0
    public static SubjectFragmentFooterBinding inflate(@j0 LayoutInflater inflater,
            @k0 ViewGroup parent, boolean attachToParent) {
        // Giving the parent but passing false keeps its layout params for the root and leaves
        // attaching to the check below.
        View root = inflater.inflate(R.layout.subject_fragment_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static SubjectFragmentFooterBinding bind(@j0 View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // The first absent id among the four, in field order, is the one named in the exception.
        // Views after it are not checked.
        missingId: {
            id = R.id.rvSimulationList;
            RecyclerView rvSimulationList = rootView.findViewById(id);
            if (rvSimulationList == null) {
                break missingId;
            }
            id = R.id.tvSimulationTitle;
            TikuTextView tvSimulationTitle = rootView.findViewById(id);
            if (tvSimulationTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TikuTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.viewPagerProblem;
            ViewPager2 viewPagerProblem = rootView.findViewById(id);
            if (viewPagerProblem == null) {
                break missingId;
            }
            return new SubjectFragmentFooterBinding((LinearLayout) rootView, rvSimulationList,
                    tvSimulationTitle, tvTitle, viewPagerProblem);
        }
        // Only reached through a break, so id always holds the view that was null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
