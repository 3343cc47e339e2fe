/*
 * Binds the subject_open_class_group_item layout to a holder with typed references to its root
 * ConstraintLayout and four named child views. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up each child by id and calls the
 * constructor only when all are found, so every field of an instance it returns is non-null. A
 * caller that already has the inflated view can skip inflation and call bind directly.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.BaseIndicator;
import cn.net.sylera.shikaobang.syn.ui.widget.NestedScrollableHost;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once. The constructor does no checks of its own, so the non-null
 * guarantee holds only for instances made through bind.
 */
public final class SubjectOpenClassGroupItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BaseIndicator baseIndicatorOpenClass;
    @NonNull
    public final NestedScrollableHost neverScrollOpenClass;
    @NonNull
    public final TikuTextView tvTitle;
    @NonNull
    public final ViewPager2 viewPagerOpenClass;
    
    public SubjectOpenClassGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull BaseIndicator baseIndicatorOpenClass, @NonNull NestedScrollableHost neverScrollOpenClass, @NonNull TikuTextView tvTitle, @NonNull ViewPager2 viewPagerOpenClass) {
        this.rootView = rootView;
        this.baseIndicatorOpenClass = baseIndicatorOpenClass;
        this.neverScrollOpenClass = neverScrollOpenClass;
        this.tvTitle = tvTitle;
        this.viewPagerOpenClass = viewPagerOpenClass;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SubjectOpenClassGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static SubjectOpenClassGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent but still return the layout's own root, which bind needs. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.subject_open_class_group_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static SubjectOpenClassGroupItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The lookups run in a fixed order and id always holds the one just tried. If several
            // views are absent, the error names the first of them.
            id = R.id.baseIndicatorOpenClass;
            BaseIndicator baseIndicatorOpenClass = (BaseIndicator) rootView.findViewById(id);
            if (baseIndicatorOpenClass == null) {
                break missingId;
            }
    
            id = R.id.neverScrollOpenClass;
            NestedScrollableHost neverScrollOpenClass = (NestedScrollableHost) rootView.findViewById(id);
            if (neverScrollOpenClass == null) {
                break missingId;
            }
    
            id = R.id.tvTitle;
            TikuTextView tvTitle = (TikuTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
    
            id = R.id.viewPagerOpenClass;
            ViewPager2 viewPagerOpenClass = (ViewPager2) rootView.findViewById(id);
            if (viewPagerOpenClass == null) {
                break missingId;
            }
    
            // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails
            // here with a ClassCastException.
            return new SubjectOpenClassGroupItemBinding((ConstraintLayout) rootView, baseIndicatorOpenClass,
                    neverScrollOpenClass, tvTitle, viewPagerOpenClass);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
