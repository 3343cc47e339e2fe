/*
 * Binds the subject_menu_fragment layout, a ConstraintLayout root with one required RecyclerView
 * child. inflate builds the view tree and passes it to bind. bind returns a holder only if the
 * RecyclerView is found, and otherwise throws, naming its id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SubjectMenuFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvMenuList;

    public SubjectMenuFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvMenuList) {
        this.rootView = rootView;
        this.rvMenuList = rvMenuList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params here; attaching is left to the check
        // below, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.subject_menu_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectMenuFragmentBinding bind(@NonNull View rootView) {
        // With a single child there is nothing to fall through to, so no labeled block is used;
        // the lookup is checked inline and the error is thrown at once.
        int id = R.id.rvMenuList;
        RecyclerView rvMenuList = rootView.findViewById(id);
        if (rvMenuList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new SubjectMenuFragmentBinding((ConstraintLayout) rootView, rvMenuList);
    }
}
