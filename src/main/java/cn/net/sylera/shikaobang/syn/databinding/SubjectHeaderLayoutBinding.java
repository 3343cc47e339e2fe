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

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Holds the views of the subject_header_layout layout: a banner, two indicators, a scroll host and
 * a pager. The root must be a ConstraintLayout.
 */
public final class SubjectHeaderLayoutBinding implements c {
    @j0
    public final ConstraintLayout rootView;

    @j0
    public final Banner bannerView;

    @j0
    public final BaseIndicator baseIndicatorBanner;

    @j0
    public final BaseIndicator baseIndicatorMenu;

    @j0
    public final NestedScrollableHost neverScrollMenu;

    @j0
    public final ViewPager2 viewPagerMenu;

    /**
     * Every argument is expected non-null. bind ensures that before calling.
     */
    public SubjectHeaderLayoutBinding(@j0 ConstraintLayout rootView, @j0 Banner bannerView,
            @j0 BaseIndicator baseIndicatorBanner, @j0 BaseIndicator baseIndicatorMenu,
            @j0 NestedScrollableHost neverScrollMenu, @j0 ViewPager2 viewPagerMenu) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.baseIndicatorBanner = baseIndicatorBanner;
        this.baseIndicatorMenu = baseIndicatorMenu;
        this.neverScrollMenu = neverScrollMenu;
        this.viewPagerMenu = viewPagerMenu;
    }

    @Override
    @j0
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @j0
    public static SubjectHeaderLayoutBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static SubjectHeaderLayoutBinding inflate(@j0 LayoutInflater inflater,
            @k0 ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only. addView below attaches the root at most once, and
        // only when attachToParent is true, which in turn needs a non-null parent.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.subject_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static SubjectHeaderLayoutBinding bind(@j0 View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Each lookup searches rootView and its descendants. On the first null the block is left
        // with id still naming that view.
        missingId: {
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
            return new SubjectHeaderLayoutBinding((ConstraintLayout) rootView, bannerView,
                    baseIndicatorBanner, baseIndicatorMenu, neverScrollMenu, viewPagerMenu);
        }
        // The message carries the entry name, such as "package:id/viewPagerMenu", not the bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
