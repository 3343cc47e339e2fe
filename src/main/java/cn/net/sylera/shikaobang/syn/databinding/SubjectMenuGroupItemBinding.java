package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.BaseIndicator;
import cn.net.sylera.shikaobang.syn.ui.widget.NestedScrollableHost;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Holds the indicator, scroll host and pager of the subject_menu_group_item layout. The root must
 * be a LinearLayout.
 */
public final class SubjectMenuGroupItemBinding implements c {
    @j0
    public final LinearLayout rootView;

    @j0
    public final BaseIndicator baseIndicatorMenu;

    @j0
    public final NestedScrollableHost neverScrollMenu;

    @j0
    public final ViewPager2 viewPagerMenu;

    public SubjectMenuGroupItemBinding(@j0 LinearLayout rootView,
            @j0 BaseIndicator baseIndicatorMenu, @j0 NestedScrollableHost neverScrollMenu,
            @j0 ViewPager2 viewPagerMenu) {
        this.rootView = rootView;
        this.baseIndicatorMenu = baseIndicatorMenu;
        this.neverScrollMenu = neverScrollMenu;
        this.viewPagerMenu = viewPagerMenu;
    }

    @Override
    @j0
    public LinearLayout getRoot() {
        return rootView;
    }

    @j0
    public static SubjectMenuGroupItemBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static SubjectMenuGroupItemBinding inflate(@j0 LayoutInflater inflater,
            @k0 ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The root is attached below, once, and only
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.subject_menu_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static SubjectMenuGroupItemBinding bind(@j0 View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Views are checked in field order, and the first absent one ends the block, so only it is
        // named in the exception.
        missingId: {
            id = R.id.baseIndicatorMenu;
            BaseIndicator baseIndicatorMenu = rootView.findViewById(id);
            if (baseIndicatorMenu == null) {
                break missingId;
            }
            id = R.id.neverScrollMenu;
            NestedScrollableHost neverScrollMenu = rootView.findViewById(id);
            if (neverScrollMenu == null) {
                break missingId;
            }
            id = R.id.viewPagerMenu;
            ViewPager2 viewPagerMenu = rootView.findViewById(id);
            if (viewPagerMenu == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with ClassCastException.
            return new SubjectMenuGroupItemBinding((LinearLayout) rootView, baseIndicatorMenu,
                    neverScrollMenu, viewPagerMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
