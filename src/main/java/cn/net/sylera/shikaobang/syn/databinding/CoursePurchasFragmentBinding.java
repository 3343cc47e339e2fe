package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for course_purchas_fragment. Its only required child is the EmptyFragment
 * rvPurchasedList under a ConstraintLayout root.
 */
public final class CoursePurchasFragmentBinding implements c {
    @j0
    public final ConstraintLayout rootView;
    @j0
    public final EmptyFragment rvPurchasedList;

    public CoursePurchasFragmentBinding(@j0 ConstraintLayout rootView, @j0 EmptyFragment rvPurchasedList) {
        this.rootView = rootView;
        this.rvPurchasedList = rvPurchasedList;
    }

    @Override
    @j0
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @j0
    public static CoursePurchasFragmentBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static CoursePurchasFragmentBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent, boolean attachToParent) {
        // The layout comes from the shikaobang resource class
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_purchas_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static CoursePurchasFragmentBinding bind(@j0 View rootView) {
        // This id is read from the gpjiaoshi resource class while the layout comes from
        // shikaobang. The lookup succeeds only when the inflated layout carries this same id
        // value.
        EmptyFragment rvPurchasedList = (EmptyFragment) rootView.findViewById(R.id.rvPurchasedList);
        if (rvPurchasedList != null) {
            return new CoursePurchasFragmentBinding((ConstraintLayout) rootView, rvPurchasedList);
        }
        // getResourceName resolves the id against the root's resources and throws
        // Resources.NotFoundException if the id is not there.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rvPurchasedList)));
    }
}
