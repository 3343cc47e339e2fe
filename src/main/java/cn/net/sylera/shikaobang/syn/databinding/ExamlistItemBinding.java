/*
 * Binds one row of the exam list, a TikuLineLayout root with two TikuView lines, four
 * TikuTextViews (label, pnum, status, time), a top icon, a top label and two inner TikuLineLayout
 * containers. inflate builds the row, and bind resolves each child in a fixed order, throwing a
 * NullPointerException that names the first one missing. The llitemjsexamBg field is not looked
 * up: bind passes the root itself for it, so it and rootView are the same object.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExamlistItemBinding implements ViewBinding {
    @NonNull
    public final TikuView itemexamlistHline;
    @NonNull
    public final TikuView itemexamlistLine;
    @NonNull
    public final TikuTextView itemjsexamLabel;
    @NonNull
    public final TikuLineLayout itemjsexamLlbg;
    @NonNull
    public final TikuTextView itemjsexamPnum;
    @NonNull
    public final TikuTextView itemjsexamStatus;
    @NonNull
    public final TikuTextView itemjsexamTime;
    @NonNull
    public final TikuImageView itemjsexamTopicon;
    @NonNull
    public final TikuTextView itemjsexamToplabel;
    /**
     * Holds the root view, the same instance as rootView, because bind passes the cast root for
     * this parameter.
     */
    @NonNull
    public final TikuLineLayout llitemjsexamBg;
    @NonNull
    public final TikuLineLayout llitemjsexamTopline;
    @NonNull
    public final TikuLineLayout rootView;

    /**
     * Parameters after the root follow alphabetical field order. The last two are llitemjsexamBg
     * and llitemjsexamTopline, both TikuLineLayout, so swapping them still compiles.
     */
    public ExamlistItemBinding(@NonNull TikuLineLayout tikuLineLayout, @NonNull TikuView tikuView, @NonNull TikuView tikuView2, @NonNull TikuTextView tikuTextView, @NonNull TikuLineLayout tikuLineLayout2, @NonNull TikuTextView tikuTextView2, @NonNull TikuTextView tikuTextView3, @NonNull TikuTextView tikuTextView4, @NonNull TikuImageView tikuImageView, @NonNull TikuTextView tikuTextView5, @NonNull TikuLineLayout tikuLineLayout3, @NonNull TikuLineLayout tikuLineLayout4) {
        this.rootView = tikuLineLayout;
        this.itemexamlistHline = tikuView;
        this.itemexamlistLine = tikuView2;
        this.itemjsexamLabel = tikuTextView;
        this.itemjsexamLlbg = tikuLineLayout2;
        this.itemjsexamPnum = tikuTextView2;
        this.itemjsexamStatus = tikuTextView3;
        this.itemjsexamTime = tikuTextView4;
        this.itemjsexamTopicon = tikuImageView;
        this.itemjsexamToplabel = tikuTextView5;
        this.llitemjsexamBg = tikuLineLayout3;
        this.llitemjsexamTopline = tikuLineLayout4;
    }

    @NonNull
    public static ExamlistItemBinding bind(@NonNull View view) {
        // Every lookup from hline through toplabel first stores its id, so when one returns null
        // the nested ifs unwind to the final throw with id naming it. For example, a row missing
        // itemjsexam_status passes hline, line, label, llbg and pnum, then reports
        // itemjsexam_status.
        int id = R.id.itemexamlist_hline;
        TikuView tikuView = (TikuView) view.findViewById(R.id.itemexamlist_hline);
        if (tikuView != null) {
            id = R.id.itemexamlist_line;
            TikuView tikuView2 = (TikuView) view.findViewById(R.id.itemexamlist_line);
            if (tikuView2 != null) {
                id = R.id.itemjsexam_label;
                TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.itemjsexam_label);
                if (tikuTextView != null) {
                    id = R.id.itemjsexam_llbg;
                    TikuLineLayout tikuLineLayout = (TikuLineLayout) view.findViewById(R.id.itemjsexam_llbg);
                    if (tikuLineLayout != null) {
                        id = R.id.itemjsexam_pnum;
                        TikuTextView tikuTextView2 = (TikuTextView) view.findViewById(R.id.itemjsexam_pnum);
                        if (tikuTextView2 != null) {
                            id = R.id.itemjsexam_status;
                            TikuTextView tikuTextView3 = (TikuTextView) view.findViewById(R.id.itemjsexam_status);
                            if (tikuTextView3 != null) {
                                id = R.id.itemjsexam_time;
                                TikuTextView tikuTextView4 = (TikuTextView) view.findViewById(R.id.itemjsexam_time);
                                if (tikuTextView4 != null) {
                                    id = R.id.itemjsexam_topicon;
                                    TikuImageView tikuImageView = (TikuImageView) view.findViewById(R.id.itemjsexam_topicon);
                                    if (tikuImageView != null) {
                                        id = R.id.itemjsexam_toplabel;
                                        TikuTextView tikuTextView5 = (TikuTextView) view.findViewById(R.id.itemjsexam_toplabel);
                                        if (tikuTextView5 != null) {
                                            // The root is cast here, before the topline lookup, so
                                            // a row whose root is not a TikuLineLayout fails with
                                            // a ClassCastException even if the topline child is
                                            // missing.
                                            TikuLineLayout tikuLineLayout2 = (TikuLineLayout) view;
                                            // The topline id is kept in its own variable and
                                            // reported by the separate throw below, so a missing
                                            // llitemjsexam_topline gets the same message format as
                                            // the other children.
                                            int toplineId = R.id.llitemjsexam_topline;
                                            TikuLineLayout tikuLineLayout3 = (TikuLineLayout) view.findViewById(R.id.llitemjsexam_topline);
                                            if (tikuLineLayout3 != null) {
                                                return new ExamlistItemBinding(tikuLineLayout2, tikuView, tikuView2, tikuTextView, tikuLineLayout, tikuTextView2, tikuTextView3, tikuTextView4, tikuImageView, tikuTextView5, tikuLineLayout2, tikuLineLayout3);
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(toplineId)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExamlistItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExamlistItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only contributes layout params, because attachToRoot is false. The row is
        // added below only when z is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.examlist_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @NonNull
    public TikuLineLayout getRoot() {
        return this.rootView;
    }
}
