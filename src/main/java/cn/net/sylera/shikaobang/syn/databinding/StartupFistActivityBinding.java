/*
 * Binds the startup_fist_activity layout: a ConstraintLayout root holding a
 * FirstCaterpillarIndicator, a NormalToolbar and a ViewPager2 named vpStartupFirst. inflate builds
 * the tree and hands it to bind. bind finds the three children using IDs from the imported
 * cn.net.sylera.gpjiaoshi.syn.R and throws, naming the first one missing.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.FirstCaterpillarIndicator;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class StartupFistActivityBinding implements ViewBinding {
    @NonNull
    public final FirstCaterpillarIndicator caterpillarIndicator;
    @NonNull
    public final NormalToolbar normalToolbar;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ViewPager2 vpStartupFirst;

    /**
     * The constructor takes the views in the order root, indicator, toolbar, pager. The fields are
     * declared in a different order, so their declaration order says nothing about argument order.
     */
    public StartupFistActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FirstCaterpillarIndicator firstCaterpillarIndicator, @NonNull NormalToolbar normalToolbar, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.caterpillarIndicator = firstCaterpillarIndicator;
        this.normalToolbar = normalToolbar;
        this.vpStartupFirst = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StartupFistActivityBinding bind(@NonNull View view) {
        // Lookups run caterpillarIndicator, then normalToolbar, then vpStartupFirst, with i
        // updated before each. For example, if the indicator is found but the toolbar is not, the
        // message names normalToolbar and the pager is not searched.
        int i = R.id.caterpillarIndicator;
        FirstCaterpillarIndicator firstCaterpillarIndicator = (FirstCaterpillarIndicator) view.findViewById(R.id.caterpillarIndicator);
        if (firstCaterpillarIndicator != null) {
            i = R.id.normalToolbar;
            NormalToolbar normalToolbar = (NormalToolbar) view.findViewById(R.id.normalToolbar);
            if (normalToolbar != null) {
                i = R.id.vpStartupFirst;
                ViewPager2 viewPager2 = (ViewPager2) view.findViewById(R.id.vpStartupFirst);
                if (viewPager2 != null) {
                    // The root is cast to ConstraintLayout; another root type throws
                    // ClassCastException here.
                    return new StartupFistActivityBinding((ConstraintLayout) view, firstCaterpillarIndicator, normalToolbar, viewPager2);
                }
            }
        }
        // getResourceName turns the numeric ID in i into its full resource name using the root
        // view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static StartupFistActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static StartupFistActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is referenced through cn.net.sylera.shikaobang.syn.R because the imported R is
        // cn.net.sylera.gpjiaoshi.syn.R. The view is attached only when z is true, and then
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.startup_fist_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
