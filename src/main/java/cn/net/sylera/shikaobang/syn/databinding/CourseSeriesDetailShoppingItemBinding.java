/*
 * Builds a holder of typed references to the views of one inflated list-item layout: a root
 * TikuLineLayout and eleven child views found by id. The inflate overloads create the view tree
 * from the layout resource, optionally add it to a parent, and pass it to bind. bind looks up each
 * child in turn and either returns a new instance with every field filled or throws naming the
 * first id it could not find. Callers then read the public final fields directly, or use getRoot
 * to place the row in a hierarchy.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the row's root view through getRoot. All fields
 * are final and set once, in the constructor.
 */
public final class CourseSeriesDetailShoppingItemBinding implements ViewBinding {
    @NonNull
    public final TikuView btnAudition;
    @NonNull
    public final TikuConstraintLayout clSeriesItem;
    @NonNull
    public final Group groupAudition;
    @NonNull
    public final TikuImageView ivAudition;
    @NonNull
    public final TikuImageView ivSelect;
    /**
     * Unlike the other fields, this is not found by id; it is the view handed to bind, cast to
     * TikuLineLayout.
     */
    @NonNull
    public final TikuLineLayout rootView;
    @NonNull
    public final TikuLineLayout llSeriesTopTitle;
    @NonNull
    public final TikuTextView tvAudition;
    @NonNull
    public final TikuTextView tvContent;
    @NonNull
    public final TikuTextView tvName;
    @NonNull
    public final TikuTextView tvTopTitle;
    @NonNull
    public final TikuView viewSeriesItemLine;

    /**
     * Only stores its arguments and does no null checks itself. bind is the path that guarantees
     * each argument was actually found.
     */
    public CourseSeriesDetailShoppingItemBinding(@NonNull TikuLineLayout rootView, @NonNull TikuView btnAudition,
            @NonNull TikuConstraintLayout clSeriesItem, @NonNull Group groupAudition, @NonNull TikuImageView ivAudition,
            @NonNull TikuImageView ivSelect, @NonNull TikuLineLayout llSeriesTopTitle, @NonNull TikuTextView tvAudition,
            @NonNull TikuTextView tvContent, @NonNull TikuTextView tvName, @NonNull TikuTextView tvTopTitle,
            @NonNull TikuView viewSeriesItemLine) {
        this.rootView = rootView;
        this.btnAudition = btnAudition;
        this.clSeriesItem = clSeriesItem;
        this.groupAudition = groupAudition;
        this.ivAudition = ivAudition;
        this.ivSelect = ivSelect;
        this.llSeriesTopTitle = llSeriesTopTitle;
        this.tvAudition = tvAudition;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTopTitle = tvTopTitle;
        this.viewSeriesItemLine = viewSeriesItemLine;
    }

    /**
     * Each child is looked up only after the previous one was found, so the first missing view
     * ends the chain. For example, if btnAudition and clSeriesItem exist but groupAudition is
     * absent, missingId was last set to R.id.groupAudition and the exception names that id. A
     * child of the wrong type fails at its cast with ClassCastException rather than reaching the
     * final throw.
     */
    @NonNull
    public static CourseSeriesDetailShoppingItemBinding bind(@NonNull View view) {
        // Tracks the id of the view being looked up, for the error message if it is missing
        int missingId = R.id.btnAudition;
        TikuView tikuView = (TikuView) view.findViewById(R.id.btnAudition);
        if (tikuView != null) {
            missingId = R.id.clSeriesItem;
            TikuConstraintLayout tikuConstraintLayout = (TikuConstraintLayout) view
                    .findViewById(R.id.clSeriesItem);
            if (tikuConstraintLayout != null) {
                missingId = R.id.groupAudition;
                Group group = (Group) view.findViewById(R.id.groupAudition);
                if (group != null) {
                    missingId = R.id.ivAudition;
                    TikuImageView tikuImageView = (TikuImageView) view.findViewById(R.id.ivAudition);
                    if (tikuImageView != null) {
                        missingId = R.id.ivSelect;
                        TikuImageView tikuImageView2 = (TikuImageView) view.findViewById(R.id.ivSelect);
                        if (tikuImageView2 != null) {
                            missingId = R.id.llSeriesTopTitle;
                            TikuLineLayout tikuLineLayout = (TikuLineLayout) view.findViewById(R.id.llSeriesTopTitle);
                            if (tikuLineLayout != null) {
                                missingId = R.id.tvAudition;
                                TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.tvAudition);
                                if (tikuTextView != null) {
                                    missingId = R.id.tvContent;
                                    TikuTextView tikuTextView2 = (TikuTextView) view.findViewById(R.id.tvContent);
                                    if (tikuTextView2 != null) {
                                        missingId = R.id.tvName;
                                        TikuTextView tikuTextView3 = (TikuTextView) view.findViewById(R.id.tvName);
                                        if (tikuTextView3 != null) {
                                            missingId = R.id.tvTopTitle;
                                            TikuTextView tikuTextView4 = (TikuTextView) view.findViewById(R.id.tvTopTitle);
                                            if (tikuTextView4 != null) {
                                                missingId = R.id.viewSeriesItemLine;
                                                TikuView tikuView2 = (TikuView) view.findViewById(R.id.viewSeriesItemLine);
                                                if (tikuView2 != null) {
                                                    // The root is cast without a check, so bind only
                                                    // works on a tree whose top view is a
                                                    // TikuLineLayout.
                                                    return new CourseSeriesDetailShoppingItemBinding((TikuLineLayout) view,
                                                            tikuView, tikuConstraintLayout, group, tikuImageView,
                                                            tikuImageView2, tikuLineLayout, tikuTextView, tikuTextView2,
                                                            tikuTextView3, tikuTextView4, tikuView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container.
     */
    @NonNull
    public static CourseSeriesDetailShoppingItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CourseSeriesDetailShoppingItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand afterwards. This way
        // the returned view is the item's own root, not the parent that LayoutInflater returns
        // when it attaches. If attachToParent is true while viewGroup is null, the addView call
        // below throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.course_series_detail_shopping_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The view is already in the parent, if requested, before bind runs, so a failed bind
        // still leaves it attached.
        return bind(inflate);
    }

    @Override
    @NonNull
    public TikuLineLayout getRoot() {
        // Returns the same view that was passed to bind, not a lookup by id.
        return this.rootView;
    }
}
