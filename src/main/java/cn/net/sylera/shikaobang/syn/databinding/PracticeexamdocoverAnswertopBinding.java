/*
 * Binds the answer-report header layout to typed fields by inflating practiceexamdocover_answertop
 * and then looking up 17 child views by id. Both inflate overloads end in bind, which checks the
 * views one at a time in a fixed order and either returns a fully populated binding or throws
 * naming the first id it could not find. A binding is immutable once built: callers read the
 * public final fields to fill in score, ranking, time and notice text, and use getRoot to reach
 * the top-level container that holds them all.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

/**
 * Each instance pairs one inflated header with direct references to its children, so callers can
 * update them without repeated findViewById calls; one instance belongs to exactly one view tree.
 */
public final class PracticeexamdocoverAnswertopBinding implements ViewBinding {
    /**
     * The top-level container of the layout: the same object bind received, cast to
     * TikuConstraintLayout, and the value getRoot returns.
     */
    @NonNull
    public final TikuConstraintLayout rootView;
    @NonNull
    public final TikuImageView ivExamAnswerReportMarkicon;
    @NonNull
    public final TikuImageView ivExamAnswerReportMenuicon;
    @NonNull
    public final TikuImageView ivexamBombg;
    @NonNull
    public final TikuConstraintLayout llexamCardarea;
    @NonNull
    public final TikuLineLayout llexamMenu;
    @NonNull
    public final TikuLineLayout llexamSubarea;
    /**
     * Despite its tv prefix this field is a plain RelativeLayout, and bind casts to that type, so
     * the layout element with this id must stay a RelativeLayout or bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout tvExamAnswerReportMenurl;
    @NonNull
    public final TikuTextView tvExamAnswerReportMyscore;
    @NonNull
    public final TikuTextView tvExamAnswerReportNotice;
    @NonNull
    public final TikuTextView tvExamAnswerReportRanking;
    @NonNull
    public final TikuTextView tvExamAnswerReportRankinglabel;
    @NonNull
    public final TikuTextView tvExamAnswerReportResultlabel;
    @NonNull
    public final TikuTextView tvExamAnswerReportScore;
    @NonNull
    public final TikuTextView tvExamAnswerReportScorelabel;
    @NonNull
    public final TikuTextView tvExamAnswerReportTime;
    @NonNull
    public final TikuTextView tvExamAnswerReportTimelabel;
    @NonNull
    public final TikuTextView tvexamCardlabel;

    /**
     * Stores the given references without looking anything up or checking them; bind is the only
     * path shown that first proves each child exists, so direct callers must supply non-null views
     * from the same tree.
     */
    public PracticeexamdocoverAnswertopBinding(@NonNull TikuConstraintLayout rootView,
            @NonNull TikuImageView ivExamAnswerReportMarkicon, @NonNull TikuImageView ivExamAnswerReportMenuicon,
            @NonNull TikuImageView ivexamBombg, @NonNull TikuConstraintLayout llexamCardarea, @NonNull TikuLineLayout llexamMenu,
            @NonNull TikuLineLayout llexamSubarea, @NonNull RelativeLayout tvExamAnswerReportMenurl,
            @NonNull TikuTextView tvExamAnswerReportMyscore, @NonNull TikuTextView tvExamAnswerReportNotice,
            @NonNull TikuTextView tvExamAnswerReportRanking, @NonNull TikuTextView tvExamAnswerReportRankinglabel,
            @NonNull TikuTextView tvExamAnswerReportResultlabel, @NonNull TikuTextView tvExamAnswerReportScore,
            @NonNull TikuTextView tvExamAnswerReportScorelabel, @NonNull TikuTextView tvExamAnswerReportTime,
            @NonNull TikuTextView tvExamAnswerReportTimelabel, @NonNull TikuTextView tvexamCardlabel) {
        this.rootView = rootView;
        this.ivExamAnswerReportMarkicon = ivExamAnswerReportMarkicon;
        this.ivExamAnswerReportMenuicon = ivExamAnswerReportMenuicon;
        this.ivexamBombg = ivexamBombg;
        this.llexamCardarea = llexamCardarea;
        this.llexamMenu = llexamMenu;
        this.llexamSubarea = llexamSubarea;
        this.tvExamAnswerReportMenurl = tvExamAnswerReportMenurl;
        this.tvExamAnswerReportMyscore = tvExamAnswerReportMyscore;
        this.tvExamAnswerReportNotice = tvExamAnswerReportNotice;
        this.tvExamAnswerReportRanking = tvExamAnswerReportRanking;
        this.tvExamAnswerReportRankinglabel = tvExamAnswerReportRankinglabel;
        this.tvExamAnswerReportResultlabel = tvExamAnswerReportResultlabel;
        this.tvExamAnswerReportScore = tvExamAnswerReportScore;
        this.tvExamAnswerReportScorelabel = tvExamAnswerReportScorelabel;
        this.tvExamAnswerReportTime = tvExamAnswerReportTime;
        this.tvExamAnswerReportTimelabel = tvExamAnswerReportTimelabel;
        this.tvexamCardlabel = tvexamCardlabel;
    }

    /**
     * Looks the children up in declaration order, nesting each lookup inside the success of the
     * previous one, so construction is reached only when all 17 are present. Any absent view ends
     * the chain and falls through to the exception after the nested blocks.
     */
    @NonNull
    public static PracticeexamdocoverAnswertopBinding bind(@NonNull View view) {
        // Set before every lookup to the id about to be searched, so when a lookup returns null
        // this variable already holds the culprit; only the first missing id is reported even if
        // several are absent.
        int missingId = R.id.iv_exam_answer_report_markicon;
        // findViewById checks the given view and its descendants and returns null, not an
        // exception, when the id is absent, which is why every result is tested before moving on.
        TikuImageView ivExamAnswerReportMarkicon = (TikuImageView) view.findViewById(R.id.iv_exam_answer_report_markicon);
        if (ivExamAnswerReportMarkicon != null) {
            missingId = R.id.iv_exam_answer_report_menuicon;
            TikuImageView ivExamAnswerReportMenuicon = (TikuImageView) view.findViewById(R.id.iv_exam_answer_report_menuicon);
            if (ivExamAnswerReportMenuicon != null) {
                missingId = R.id.ivexam_bombg;
                TikuImageView ivexamBombg = (TikuImageView) view.findViewById(R.id.ivexam_bombg);
                if (ivexamBombg != null) {
                    missingId = R.id.llexam_cardarea;
                    TikuConstraintLayout llexamCardarea = (TikuConstraintLayout) view.findViewById(R.id.llexam_cardarea);
                    if (llexamCardarea != null) {
                        missingId = R.id.llexam_menu;
                        TikuLineLayout llexamMenu = (TikuLineLayout) view.findViewById(R.id.llexam_menu);
                        if (llexamMenu != null) {
                            missingId = R.id.llexam_subarea;
                            TikuLineLayout llexamSubarea = (TikuLineLayout) view.findViewById(R.id.llexam_subarea);
                            if (llexamSubarea != null) {
                                missingId = R.id.tv_exam_answer_report_menurl;
                                RelativeLayout tvExamAnswerReportMenurl = (RelativeLayout) view.findViewById(R.id.tv_exam_answer_report_menurl);
                                if (tvExamAnswerReportMenurl != null) {
                                    missingId = R.id.tv_exam_answer_report_myscore;
                                    TikuTextView tvExamAnswerReportMyscore = (TikuTextView) view.findViewById(R.id.tv_exam_answer_report_myscore);
                                    if (tvExamAnswerReportMyscore != null) {
                                        missingId = R.id.tv_exam_answer_report_notice;
                                        TikuTextView tvExamAnswerReportNotice = (TikuTextView) view.findViewById(R.id.tv_exam_answer_report_notice);
                                        if (tvExamAnswerReportNotice != null) {
                                            missingId = R.id.tv_exam_answer_report_ranking;
                                            TikuTextView tvExamAnswerReportRanking = (TikuTextView) view.findViewById(R.id.tv_exam_answer_report_ranking);
                                            if (tvExamAnswerReportRanking != null) {
                                                missingId = R.id.tv_exam_answer_report_rankinglabel;
                                                TikuTextView tvExamAnswerReportRankinglabel = (TikuTextView) view.findViewById(R.id.tv_exam_answer_report_rankinglabel);
                                                if (tvExamAnswerReportRankinglabel != null) {
                                                    missingId = R.id.tv_exam_answer_report_resultlabel;
                                                    TikuTextView tvExamAnswerReportResultlabel = (TikuTextView) view.findViewById(R.id.tv_exam_answer_report_resultlabel);
                                                    if (tvExamAnswerReportResultlabel != null) {
                                                        missingId = R.id.tv_exam_answer_report_score;
                                                        TikuTextView tvExamAnswerReportScore = (TikuTextView) view.findViewById(R.id.tv_exam_answer_report_score);
                                                        if (tvExamAnswerReportScore != null) {
                                                            missingId = R.id.tv_exam_answer_report_scorelabel;
                                                            TikuTextView tvExamAnswerReportScorelabel = (TikuTextView) view.findViewById(R.id.tv_exam_answer_report_scorelabel);
                                                            if (tvExamAnswerReportScorelabel != null) {
                                                                missingId = R.id.tv_exam_answer_report_time;
                                                                TikuTextView tvExamAnswerReportTime = (TikuTextView) view.findViewById(R.id.tv_exam_answer_report_time);
                                                                if (tvExamAnswerReportTime != null) {
                                                                    missingId = R.id.tv_exam_answer_report_timelabel;
                                                                    TikuTextView tvExamAnswerReportTimelabel = (TikuTextView) view.findViewById(R.id.tv_exam_answer_report_timelabel);
                                                                    if (tvExamAnswerReportTimelabel != null) {
                                                                        missingId = R.id.tvexam_cardlabel;
                                                                        TikuTextView tvexamCardlabel = (TikuTextView) view.findViewById(R.id.tvexam_cardlabel);
                                                                        if (tvexamCardlabel != null) {
                                                                            // The root itself is cast rather than looked up, so
                                                                            // bind must receive the layout's outer view; passing
                                                                            // some other view type throws ClassCastException
                                                                            // here, after all child lookups have succeeded.
                                                                            return new PracticeexamdocoverAnswertopBinding((TikuConstraintLayout) view,
                                                                                    ivExamAnswerReportMarkicon, ivExamAnswerReportMenuicon, ivexamBombg, llexamCardarea, llexamMenu,
                                                                                    llexamSubarea, tvExamAnswerReportMenurl, tvExamAnswerReportMyscore, tvExamAnswerReportNotice, tvExamAnswerReportRanking,
                                                                                    tvExamAnswerReportRankinglabel, tvExamAnswerReportResultlabel, tvExamAnswerReportScore, tvExamAnswerReportScorelabel, tvExamAnswerReportTime,
                                                                                    tvExamAnswerReportTimelabel, tvexamCardlabel);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if both icons are found but
        // ivexam_bombg is not, missingId equals R.id.ivexam_bombg and the message ends with that
        // id's full resource name in the form package:id/ivexam_bombg.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Convenience form with no parent and no attachment; the resulting root has no parent-derived
     * layout params, and the caller must add it to a container or set it as content.
     */
    @NonNull
    public static PracticeexamdocoverAnswertopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds; if bind throws, the view has already been added
     * to parent when attachToParent was true.
     */
    @NonNull
    public static PracticeexamdocoverAnswertopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed so LayoutInflater can build layout params matching that container, but
        // attachment is always false here and done separately below, keeping the returned view the
        // layout root rather than the parent.
        View view = inflater.inflate(R.layout.practiceexamdocover_answertop, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Fulfils the ViewBinding contract with the narrower TikuConstraintLayout type, so callers get
     * the root without a cast.
     */
    @Override
    @NonNull
    public TikuConstraintLayout getRoot() {
        return rootView;
    }
}
