/*
 * Binds the subject_header_layout view tree, whose ConstraintLayout root holds five required
 * children: a Banner, two BaseIndicator views, a NestedScrollableHost and a ViewPager2. inflate
 * creates the tree and hands its root to bind. bind resolves the five children by id, in order,
 * and builds the holder only when every one is found. A missing child stops the lookups and raises
 * an error naming its resource.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.BaseIndicator;
import cn.net.sylera.shikaobang.syn.ui.widget.NestedScrollableHost;

import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Two separate BaseIndicator fields are kept, one for the banner and one for the menu pager, and
 * each is found by its own id.
 */
public final class SubjectHeaderLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Banner is the carousel view from the com.youth.banner library, found by id like the other
     * children.
     */
    @NonNull
    public final Banner bannerView;

    @NonNull
    public final BaseIndicator baseIndicatorBanner;

    @NonNull
    public final BaseIndicator baseIndicatorMenu;

    @NonNull
    public final NestedScrollableHost neverScrollMenu;

    @NonNull
    public final ViewPager2 viewPagerMenu;

    public SubjectHeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView,
            @NonNull BaseIndicator baseIndicatorBanner, @NonNull BaseIndicator baseIndicatorMenu,
            @NonNull NestedScrollableHost neverScrollMenu, @NonNull ViewPager2 viewPagerMenu) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.baseIndicatorBanner = baseIndicatorBanner;
        this.baseIndicatorMenu = baseIndicatorMenu;
        this.neverScrollMenu = neverScrollMenu;
        this.viewPagerMenu = viewPagerMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is taken from the fully qualified shikaobang R class.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.subject_header_layout, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectHeaderLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // A failed lookup breaks out with id holding that view's id. For example, if the first
        // four children are found and viewPagerMenu is not, id ends as the shikaobang
        // R.id.viewPagerMenu.
        missingId: {
            // The first two ids come from the imported R class.
            id = R.id.bannerView;
            Banner bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }
            id = R.id.baseIndicatorBanner;
            BaseIndicator baseIndicatorBanner = rootView.findViewById(id);
            if (baseIndicatorBanner == null) {
                break missingId;
            }
            // The last three ids are read from the fully qualified shikaobang R class.
            id = cn.net.sylera.shikaobang.syn.R.id.baseIndicatorMenu;
            BaseIndicator baseIndicatorMenu = rootView.findViewById(id);
            if (baseIndicatorMenu == null) {
                break missingId;
            }
            id = cn.net.sylera.shikaobang.syn.R.id.neverScrollMenu;
            NestedScrollableHost neverScrollMenu = rootView.findViewById(id);
            if (neverScrollMenu == null) {
                break missingId;
            }
            id = cn.net.sylera.shikaobang.syn.R.id.viewPagerMenu;
            ViewPager2 viewPagerMenu = rootView.findViewById(id);
            if (viewPagerMenu == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new SubjectHeaderLayoutBinding((ConstraintLayout) rootView, bannerView,
                    baseIndicatorBanner, baseIndicatorMenu, neverScrollMenu, viewPagerMenu);
        }
        // getResourceName resolves id to its full name for the message; an unknown id makes it
        // throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
