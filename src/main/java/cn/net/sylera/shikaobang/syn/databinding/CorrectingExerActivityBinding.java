/*
 * Binds the correcting_exer_activity layout: a toolbar, a status view and a ViewPager2 under a
 * ConstraintLayout root. Unlike the other bindings, one field, clCorrectRoot, is not looked up at
 * all but is the root view itself, so rootView and clCorrectRoot always refer to the same object.
 * bind casts the root, then finds the three children in order, and throws with the resource name
 * of the first one missing. The layout resource is taken from one R class while the ids come from
 * the imported one.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CorrectingExerActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind fills both from the root it was given.
     */
    @NonNull
    public final ConstraintLayout clCorrectRoot;

    @NonNull
    public final NormalToolbar normalToolbar;

    @NonNull
    public final MultipleStatusView startView;

    @NonNull
    public final ViewPager2 viewPageExercise;

    public CorrectingExerActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCorrectRoot, @NonNull NormalToolbar normalToolbar,
            @NonNull MultipleStatusView startView, @NonNull ViewPager2 viewPageExercise) {
        this.rootView = rootView;
        this.clCorrectRoot = clCorrectRoot;
        this.normalToolbar = normalToolbar;
        this.startView = startView;
        this.viewPageExercise = viewPageExercise;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CorrectingExerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CorrectingExerActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view the ConstraintLayout root
        // that bind casts, while parent still supplies layout params; attaching is done manually
        // below.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.correcting_exer_activity, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which then needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CorrectingExerActivityBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of another type throws ClassCastException
        // before the missing-view check can run; this is why clCorrectRoot needs no null check.
        ConstraintLayout clCorrectRoot = (ConstraintLayout) rootView;

        // Leaves the block with the id of the first missing view.
        int id;
        // Checks run in the order toolbar, status view, pager; the first null result breaks out
        // with its id still in id, so later missing views go unreported.
        missingId: {
            id = R.id.normalToolbar;
            NormalToolbar normalToolbar = rootView.findViewById(id);
            if (normalToolbar == null) {
                break missingId;
            }

            id = R.id.startView;
            MultipleStatusView startView = rootView.findViewById(id);
            if (startView == null) {
                break missingId;
            }

            id = R.id.viewPageExercise;
            // findViewById returns the pager cast to ViewPager2, so a view with this id of another
            // class fails with ClassCastException rather than a null result.
            ViewPager2 viewPageExercise = rootView.findViewById(id);
            if (viewPageExercise == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as clCorrectRoot, because the
            // layout's root view is also the view that field names.
            return new CorrectingExerActivityBinding((ConstraintLayout) rootView, clCorrectRoot, normalToolbar, startView, viewPageExercise);
        }
        // Converts the stored id into its full resource name for the message; for example, a
        // missing pager gives a name ending in id/viewPageExercise.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
