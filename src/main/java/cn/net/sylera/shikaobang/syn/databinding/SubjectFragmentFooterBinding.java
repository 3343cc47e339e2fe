/*
 * Binds the subject_fragment_footer layout: a LinearLayout root holding a RecyclerView, two
 * TikuTextView titles and a ViewPager2. inflate builds the view tree and passes it to bind. bind
 * resolves the four children in order and returns a holder only if all of them exist; otherwise it
 * throws with the name of the first missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * All four child fields are non-null after bind, and final, so the holder stays tied to one
 * inflated footer.
 */
public final class SubjectFragmentFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSimulationList;

    @NonNull
    public final TikuTextView tvSimulationTitle;

    @NonNull
    public final TikuTextView tvTitle;

    @NonNull
    public final ViewPager2 viewPagerProblem;

    /**
     * Does no validation; only bind guarantees that the views belong to rootView's tree.
     */
    public SubjectFragmentFooterBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvSimulationList, @NonNull TikuTextView tvSimulationTitle,
            @NonNull TikuTextView tvTitle, @NonNull ViewPager2 viewPagerProblem) {
        this.rootView = rootView;
        this.rvSimulationList = rvSimulationList;
        this.tvSimulationTitle = tvSimulationTitle;
        this.tvTitle = tvTitle;
        this.viewPagerProblem = viewPagerProblem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectFragmentFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectFragmentFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent but
        // leaves adding it to the step below.
        View root = inflater.inflate(R.layout.subject_fragment_footer, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectFragmentFooterBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Each failed lookup breaks here with id naming that view. If rvSimulationList and
        // tvSimulationTitle exist but tvTitle does not, id is R.id.tvTitle when control reaches
        // the throw.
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
            // The ViewPager2 is looked up like any other child; findViewById matches on id, and
            // the result is assigned to the ViewPager2 declared type.
            ViewPager2 viewPagerProblem = rootView.findViewById(id);
            if (viewPagerProblem == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new SubjectFragmentFooterBinding((LinearLayout) rootView, rvSimulationList,
                    tvSimulationTitle, tvTitle, viewPagerProblem);
        }
        // The resource name is produced from id, and the throw reports only the first missing
        // view, not every missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
