/*
 * Wraps the initial_setting_subject_fragment layout, whose only bound view is its ConstraintLayout
 * root. No child is looked up, so bind checks no ids and only validates and casts the root it is
 * given.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;

public final class InitialSettingSubjectFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public InitialSettingSubjectFragmentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InitialSettingSubjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InitialSettingSubjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.initial_setting_subject_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InitialSettingSubjectFragmentBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast and be stored, and getRoot would
        // then return null despite its non-null contract.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-null root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new InitialSettingSubjectFragmentBinding((ConstraintLayout) rootView);
    }
}
