/*
 * Binds the course_filtrate_item layout, a ConstraintLayout root with one TikuTextView, to typed
 * final fields. Both inflate overloads pass the inflated root to bind, which finds the text view
 * by id. If the text view is absent, bind throws a NullPointerException naming its resource id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseFiltrateItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvFilterText;

    public CourseFiltrateItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TikuTextView tvFilterText) {
        this.rootView = rootView;
        this.tvFilterText = tvFilterText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseFiltrateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params, since no container is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseFiltrateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only sizes the root here; adding it is done below so it happens at most once,
        // and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.course_filtrate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseFiltrateItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single child, the only id that can reach the error path is R.id.tvFilterText.
        missingId: {
            id = R.id.tvFilterText;
            TikuTextView tvFilterText = rootView.findViewById(id);
            if (tvFilterText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new CourseFiltrateItemBinding((ConstraintLayout) rootView, tvFilterText);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
