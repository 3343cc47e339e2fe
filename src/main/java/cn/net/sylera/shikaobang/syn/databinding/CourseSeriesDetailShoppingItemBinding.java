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

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Holds the views of course_series_detail_shopping_item. Every field is set once in the
 * constructor and is non-null whenever bind returns normally.
 */
public final class CourseSeriesDetailShoppingItemBinding implements c {
    @j0
    public final TikuView btnAudition;
    @j0
    public final TikuConstraintLayout clSeriesItem;
    @j0
    public final Group groupAudition;
    @j0
    public final TikuImageView ivAudition;
    @j0
    public final TikuImageView ivSelect;
    @j0
    public final TikuLineLayout rootView;
    @j0
    public final TikuLineLayout llSeriesTopTitle;
    @j0
    public final TikuTextView tvAudition;
    @j0
    public final TikuTextView tvContent;
    @j0
    public final TikuTextView tvName;
    @j0
    public final TikuTextView tvTopTitle;
    @j0
    public final TikuView viewSeriesItemLine;

    /**
     * Parameter order differs from field order: rootView comes first and llSeriesTopTitle comes
     * right after ivSelect. Callers pass arguments by position, so keep this order in step with
     * bind.
     */
    public CourseSeriesDetailShoppingItemBinding(@j0 TikuLineLayout rootView, @j0 TikuView btnAudition,
            @j0 TikuConstraintLayout clSeriesItem, @j0 Group groupAudition, @j0 TikuImageView ivAudition,
            @j0 TikuImageView ivSelect, @j0 TikuLineLayout llSeriesTopTitle, @j0 TikuTextView tvAudition,
            @j0 TikuTextView tvContent, @j0 TikuTextView tvName, @j0 TikuTextView tvTopTitle,
            @j0 TikuView viewSeriesItemLine) {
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

    @j0
    public static CourseSeriesDetailShoppingItemBinding bind(@j0 View view) {
        // Tracks the id of the view being looked up, for the error message if it is missing
        int missingId = R.id.btnAudition;
        // Each lookup searches view and its whole subtree. Every id must resolve to the widget
        // type named in its cast, or the cast throws ClassCastException.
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
                                                    // The view passed to bind becomes the root itself,
                                                    // so it must be the layout's top-level
                                                    // TikuLineLayout; any other view type fails this
                                                    // cast.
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
        // Reached only when some lookup returned null. missingId then names the first absent view
        // in lookup order, so a layout lacking several ids reports just one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @j0
    public static CourseSeriesDetailShoppingItemBinding inflate(@j0 LayoutInflater layoutInflater) {
        // With no parent, the layout_ attributes on the XML root get no LayoutParams, and the view
        // stays unattached.
        return inflate(layoutInflater, null, false);
    }

    @j0
    public static CourseSeriesDetailShoppingItemBinding inflate(@j0 LayoutInflater layoutInflater,
            @k0 ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view here. A non-null viewGroup still supplies
        // LayoutParams for the root; attaching happens separately below.
        View inflate = layoutInflater.inflate(R.layout.course_series_detail_shopping_item, viewGroup, false);
        // attachToParent true with a null viewGroup throws NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @j0
    public TikuLineLayout getRoot() {
        // Returns the same instance bind received, not a copy.
        return this.rootView;
    }
}
