/*
 * Binds the search_question_detail_activity layout, whose ConstraintLayout root holds a toolbar, a
 * MultipleStatusView and a ViewPager2. The inflate methods inflate the layout and pass it to bind,
 * which casts the root, checks the three children in order and throws with the first missing ID.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;

public final class SearchQuestionDetailActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind passes the cast root for both arguments.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final NormalToolbar normalToolbar;

    @NonNull
    public final MultipleStatusView startView;

    @NonNull
    public final ViewPager2 viewPageExercise;

    public SearchQuestionDetailActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull NormalToolbar normalToolbar,
            @NonNull MultipleStatusView startView, @NonNull ViewPager2 viewPageExercise) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.normalToolbar = normalToolbar;
        this.startView = startView;
        this.viewPageExercise = viewPageExercise;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchQuestionDetailActivityBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when every child is present.
        ConstraintLayout clRoot = (ConstraintLayout)rootView;
        int id = R.id.normalToolbar;
        NormalToolbar normalToolbar = (NormalToolbar)rootView.findViewById(id);
        if (normalToolbar != null) {
            id = R.id.startView;
            MultipleStatusView startView = (MultipleStatusView)rootView.findViewById(id);
            if (startView != null) {
                id = R.id.viewPageExercise;
                ViewPager2 viewPageExercise = (ViewPager2)rootView.findViewById(id);
                if (viewPageExercise != null) {
                    // clRoot is passed twice, making rootView and clRoot refer to one view.
                    return new SearchQuestionDetailActivityBinding(clRoot, clRoot, normalToolbar, startView, viewPageExercise);
                }
            }
        }
        // id holds whichever lookup returned null first, for example the startView ID when the
        // toolbar exists but startView does not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SearchQuestionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true, because addView is called on it
     * after inflating unattached.
     */
    @NonNull
    public static SearchQuestionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.search_question_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
