/*
 * Binds the purchased-courses screen, whose root is a ConstraintLayout that holds a single
 * EmptyFragment list. inflate builds the layout and then calls bind, which finds rvPurchasedList
 * by id and stores it with the root. If the list is not found, bind throws a NullPointerException
 * naming its id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CoursePurchasFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EmptyFragment rvPurchasedList;

    public CoursePurchasFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyFragment rvPurchasedList) {
        this.rootView = rootView;
        this.rvPurchasedList = rvPurchasedList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CoursePurchasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoursePurchasFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from the shikaobang resource class
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_purchas_fragment, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation, so attachToParent true with a null parent
            // throws in addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoursePurchasFragmentBinding bind(@NonNull View rootView) {
        // This id is read from the shikaobang resource class, the same one the layout comes
        // from. The lookup succeeds only when the inflated layout carries this same id
        // value.
        EmptyFragment rvPurchasedList = (EmptyFragment) rootView.findViewById(R.id.rvPurchasedList);
        if (rvPurchasedList != null) {
            // The root must be a ConstraintLayout for this cast to succeed; any other root throws
            // ClassCastException.
            return new CoursePurchasFragmentBinding((ConstraintLayout) rootView, rvPurchasedList);
        }
        // getResourceName turns the id into its package, type and entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rvPurchasedList)));
    }
}
