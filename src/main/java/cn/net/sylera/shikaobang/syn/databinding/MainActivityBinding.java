/*
 * Holds typed references to the main_activity layout: a ConstraintLayout root with a fragment
 * container, a navigation RecyclerView, a ViewPager2, a divider text view and a constraint Group.
 * Either inflate overload inflates the layout and passes it to bind. bind looks up all five
 * children in order and throws a NullPointerException naming the first id it cannot find. All ids
 * here come from the single imported R class.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MainActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TikuTextView lineNavigation;
    @NonNull
    public final Group navigationGroup;
    @NonNull
    public final RecyclerView rvNavigation;
    @NonNull
    public final ViewPager2 vpHome;

    /**
     * Stores the given views as they are; bind is the method that guarantees they exist.
     */
    public MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentContainer,
            @NonNull TikuTextView lineNavigation, @NonNull Group navigationGroup, @NonNull RecyclerView rvNavigation,
            @NonNull ViewPager2 vpHome) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.lineNavigation = lineNavigation;
        this.navigationGroup = navigationGroup;
        this.rvNavigation = rvNavigation;
        this.vpHome = vpHome;
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // i is updated before every lookup, so the exception names the view that failed; e.g. if
        // rvNavigation is not found, i is R.id.rvNavigation when the nesting is left.
        int i = R.id.fragment_container;
        FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(R.id.fragment_container);
        if (fragmentContainer != null) {
            i = R.id.lineNavigation;
            TikuTextView lineNavigation = (TikuTextView) rootView.findViewById(R.id.lineNavigation);
            if (lineNavigation != null) {
                i = R.id.navigationGroup;
                // Group is looked up like any other child, so it must carry this id in the layout
                // even though it only groups other views.
                Group navigationGroup = (Group) rootView.findViewById(R.id.navigationGroup);
                if (navigationGroup != null) {
                    i = R.id.rvNavigation;
                    RecyclerView rvNavigation = (RecyclerView) rootView.findViewById(R.id.rvNavigation);
                    if (rvNavigation != null) {
                        i = R.id.vpHome;
                        // A view with this id that is not a ViewPager2 throws ClassCastException
                        // here and never reaches the null check.
                        ViewPager2 vpHome = (ViewPager2) rootView.findViewById(R.id.vpHome);
                        if (vpHome != null) {
                            // Reached only after all five lookups succeed; the root cast requires
                            // main_activity to have a ConstraintLayout root.
                            return new MainActivityBinding((ConstraintLayout) rootView, fragmentContainer, lineNavigation,
                                    navigationGroup, rvNavigation, vpHome);
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here, and the id in i is turned into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed as false so the layout root is returned and bound; when the
        // flag is true the root is added by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root captured by bind.
        return rootView;
    }
}
