package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for examlist_item. It holds twelve final view references, all set only in the
 * constructor. llitemjsexamBg and rootView refer to the same root TikuLineLayout.
 */
public final class ExamlistItemBinding implements c {
    @j0
    public final TikuView itemexamlistHline;
    @j0
    public final TikuView itemexamlistLine;
    @j0
    public final TikuTextView itemjsexamLabel;
    @j0
    public final TikuLineLayout itemjsexamLlbg;
    @j0
    public final TikuTextView itemjsexamPnum;
    @j0
    public final TikuTextView itemjsexamStatus;
    @j0
    public final TikuTextView itemjsexamTime;
    @j0
    public final TikuImageView itemjsexamTopicon;
    @j0
    public final TikuTextView itemjsexamToplabel;
    @j0
    public final TikuLineLayout llitemjsexamBg;
    @j0
    public final TikuLineLayout llitemjsexamTopline;
    @j0
    public final TikuLineLayout rootView;

    public ExamlistItemBinding(@j0 TikuLineLayout tikuLineLayout, @j0 TikuView tikuView, @j0 TikuView tikuView2, @j0 TikuTextView tikuTextView, @j0 TikuLineLayout tikuLineLayout2, @j0 TikuTextView tikuTextView2, @j0 TikuTextView tikuTextView3, @j0 TikuTextView tikuTextView4, @j0 TikuImageView tikuImageView, @j0 TikuTextView tikuTextView5, @j0 TikuLineLayout tikuLineLayout3, @j0 TikuLineLayout tikuLineLayout4) {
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

    @j0
    public static ExamlistItemBinding bind(@j0 View view) {
        // Nine children are looked up in order, and id is updated before each. The exception names
        // the first missing one, and the search stops there.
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
                                            // The root is cast only after all nine earlier lookups
                                            // succeed. A root that is not a TikuLineLayout then
                                            // throws ClassCastException.
                                            TikuLineLayout tikuLineLayout2 = (TikuLineLayout) view;
                                            // The topline lookup keeps its own id variable and its
                                            // own throw, so its failure message never depends on
                                            // id.
                                            int toplineId = R.id.llitemjsexam_topline;
                                            TikuLineLayout tikuLineLayout3 = (TikuLineLayout) view.findViewById(R.id.llitemjsexam_topline);
                                            if (tikuLineLayout3 != null) {
                                                // The root is passed twice, once as rootView and
                                                // once as llitemjsexamBg.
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

    @j0
    public static ExamlistItemBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @j0
    public static ExamlistItemBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean z) {
        // Passing the parent with attach false lets it supply layout params without attaching the
        // view.
        View inflate = layoutInflater.inflate(R.layout.examlist_item, viewGroup, false);
        // z true requires a non-null viewGroup, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @j0
    public TikuLineLayout getRoot() {
        return this.rootView;
    }
}
