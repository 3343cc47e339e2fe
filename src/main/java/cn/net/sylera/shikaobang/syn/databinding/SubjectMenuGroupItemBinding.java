/*
 * Binds the subject_menu_group_item layout: a LinearLayout root holding a BaseIndicator, a
 * NestedScrollableHost and a ViewPager2. inflate creates the view tree and passes it to bind. bind
 * finds the three children in a fixed order and builds the holder only when all are present.
 * Otherwise it throws, naming the first missing child.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.BaseIndicator;
import cn.net.sylera.shikaobang.syn.ui.widget.NestedScrollableHost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The three child fields are final and non-null once built by bind.
 */
public final class SubjectMenuGroupItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BaseIndicator baseIndicatorMenu;

    @NonNull
    public final NestedScrollableHost neverScrollMenu;

    @NonNull
    public final ViewPager2 viewPagerMenu;

    public SubjectMenuGroupItemBinding(@NonNull LinearLayout rootView,
            @NonNull BaseIndicator baseIndicatorMenu, @NonNull NestedScrollableHost neverScrollMenu,
            @NonNull ViewPager2 viewPagerMenu) {
        this.rootView = rootView;
        this.baseIndicatorMenu = baseIndicatorMenu;
        this.neverScrollMenu = neverScrollMenu;
        this.viewPagerMenu = viewPagerMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectMenuGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectMenuGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.subject_menu_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectMenuGroupItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // A failed lookup breaks out with id naming it. If baseIndicatorMenu is found but
        // neverScrollMenu is not, the message reports neverScrollMenu and viewPagerMenu is never
        // looked up.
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
            // The cast requires a LinearLayout root; other types throw ClassCastException.
            return new SubjectMenuGroupItemBinding((LinearLayout) rootView, baseIndicatorMenu,
                    neverScrollMenu, viewPagerMenu);
        }
        // getResourceName builds the reported name from id, and throws Resources.NotFoundException
        // if id matches no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
