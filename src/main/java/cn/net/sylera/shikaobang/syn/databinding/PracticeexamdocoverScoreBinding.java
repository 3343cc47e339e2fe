/*
 * Binds the exam-cover score card by inflating practiceexamdocover_score and resolving 19 child
 * views by id into public final fields. The two inflate methods create the view and hand it to
 * bind, which walks the ids in a fixed sequence and builds the binding only after every one is
 * found; otherwise it throws with the resource name of the first missing id. The fields then give
 * callers direct access to the circular progress view, icon, container rows and the text views for
 * score, correctness, progress, ranking, time, type and when. The root is a TikuLineLayout,
 * returned by getRoot.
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
import cn.net.sylera.shikaobang.syn.ui.widget.CircleProgressView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

/**
 * An instance is tied to one inflated card and never changes its references, so it can be kept
 * alongside that view, for example by a list item holder, and reused for each update.
 */
public final class PracticeexamdocoverScoreBinding implements ViewBinding {
    /**
     * The outer TikuLineLayout of the card; bind casts the view it was given to this type rather
     * than searching for it.
     */
    @NonNull
    public final TikuLineLayout rootView;
    /**
     * The only child typed as CircleProgressView, so bind requires the element with this id to be
     * that class or a subclass.
     */
    @NonNull
    public final CircleProgressView cpItemExamCoverCirpro;
    @NonNull
    public final TikuImageView ivItemExamCoverIcon;
    @NonNull
    public final TikuLineLayout llItemExamCoverArea;
    /**
     * Declared as a RelativeLayout even though its name begins with ll; bind casts to
     * RelativeLayout, so the layout element must keep that type.
     */
    @NonNull
    public final RelativeLayout llItemExamCoverProgress;
    @NonNull
    public final TikuLineLayout llItemExamCoverScore;
    @NonNull
    public final TikuTextView tvItemExamCoverCorrectlabel;
    @NonNull
    public final TikuTextView tvItemExamCoverCorrecttext;
    /**
     * A second view distinct from tvItemExamCoverCorrecttext; both ids are required and looked up
     * separately, so removing either from the layout makes bind fail.
     */
    @NonNull
    public final TikuTextView tvItemExamCoverCorrecttext2;
    @NonNull
    public final TikuTextView tvItemExamCoverMyscore;
    @NonNull
    public final TikuTextView tvItemExamCoverParsing;
    @NonNull
    public final TikuTextView tvItemExamCoverProgresslabel;
    @NonNull
    public final TikuTextView tvItemExamCoverProgresstext;
    @NonNull
    public final TikuTextView tvItemExamCoverRankinglabel;
    @NonNull
    public final TikuTextView tvItemExamCoverRankingtext;
    @NonNull
    public final TikuTextView tvItemExamCoverScorenum;
    @NonNull
    public final TikuTextView tvItemExamCoverTimetext;
    @NonNull
    public final TikuTextView tvItemExamCoverTypelabel;
    @NonNull
    public final TikuTextView tvItemExamCoverWhenlabel;
    @NonNull
    public final TikuTextView tvItemExamCoverWhentext;

    /**
     * Assigns each argument to its field with no lookup or null check; the guarantee that every
     * field is non-null comes from bind, which calls this only after all 19 lookups succeed.
     */
    public PracticeexamdocoverScoreBinding(@NonNull TikuLineLayout rootView, @NonNull CircleProgressView cpItemExamCoverCirpro,
            @NonNull TikuImageView ivItemExamCoverIcon, @NonNull TikuLineLayout llItemExamCoverArea,
            @NonNull RelativeLayout llItemExamCoverProgress, @NonNull TikuLineLayout llItemExamCoverScore,
            @NonNull TikuTextView tvItemExamCoverCorrectlabel, @NonNull TikuTextView tvItemExamCoverCorrecttext,
            @NonNull TikuTextView tvItemExamCoverCorrecttext2, @NonNull TikuTextView tvItemExamCoverMyscore,
            @NonNull TikuTextView tvItemExamCoverParsing, @NonNull TikuTextView tvItemExamCoverProgresslabel,
            @NonNull TikuTextView tvItemExamCoverProgresstext, @NonNull TikuTextView tvItemExamCoverRankinglabel,
            @NonNull TikuTextView tvItemExamCoverRankingtext, @NonNull TikuTextView tvItemExamCoverScorenum,
            @NonNull TikuTextView tvItemExamCoverTimetext, @NonNull TikuTextView tvItemExamCoverTypelabel,
            @NonNull TikuTextView tvItemExamCoverWhenlabel, @NonNull TikuTextView tvItemExamCoverWhentext) {
        this.rootView = rootView;
        this.cpItemExamCoverCirpro = cpItemExamCoverCirpro;
        this.ivItemExamCoverIcon = ivItemExamCoverIcon;
        this.llItemExamCoverArea = llItemExamCoverArea;
        this.llItemExamCoverProgress = llItemExamCoverProgress;
        this.llItemExamCoverScore = llItemExamCoverScore;
        this.tvItemExamCoverCorrectlabel = tvItemExamCoverCorrectlabel;
        this.tvItemExamCoverCorrecttext = tvItemExamCoverCorrecttext;
        this.tvItemExamCoverCorrecttext2 = tvItemExamCoverCorrecttext2;
        this.tvItemExamCoverMyscore = tvItemExamCoverMyscore;
        this.tvItemExamCoverParsing = tvItemExamCoverParsing;
        this.tvItemExamCoverProgresslabel = tvItemExamCoverProgresslabel;
        this.tvItemExamCoverProgresstext = tvItemExamCoverProgresstext;
        this.tvItemExamCoverRankinglabel = tvItemExamCoverRankinglabel;
        this.tvItemExamCoverRankingtext = tvItemExamCoverRankingtext;
        this.tvItemExamCoverScorenum = tvItemExamCoverScorenum;
        this.tvItemExamCoverTimetext = tvItemExamCoverTimetext;
        this.tvItemExamCoverTypelabel = tvItemExamCoverTypelabel;
        this.tvItemExamCoverWhenlabel = tvItemExamCoverWhenlabel;
        this.tvItemExamCoverWhentext = tvItemExamCoverWhentext;
    }

    /**
     * Resolves the children in the same order as the fields, each inside the previous one's
     * success branch, so the first null short-circuits the remaining lookups and control drops to
     * the error path after the nesting.
     */
    @NonNull
    public static PracticeexamdocoverScoreBinding bind(@NonNull View view) {
        // Holds the id currently being searched and is reassigned just before each lookup, so its
        // value at the error path is exactly the id whose lookup returned null.
        int missingId = R.id.cp_item_exam_cover_cirpro;
        // findViewById returns null for an absent id and also matches the view itself, so a child
        // sharing an id with the root would resolve to the root here.
        CircleProgressView cpItemExamCoverCirpro = (CircleProgressView) view.findViewById(R.id.cp_item_exam_cover_cirpro);
        if (cpItemExamCoverCirpro != null) {
            missingId = R.id.iv_item_exam_cover_icon;
            TikuImageView ivItemExamCoverIcon = (TikuImageView) view.findViewById(R.id.iv_item_exam_cover_icon);
            if (ivItemExamCoverIcon != null) {
                missingId = R.id.ll_item_exam_cover_area;
                TikuLineLayout llItemExamCoverArea = (TikuLineLayout) view.findViewById(R.id.ll_item_exam_cover_area);
                if (llItemExamCoverArea != null) {
                    missingId = R.id.ll_item_exam_cover_progress;
                    RelativeLayout llItemExamCoverProgress = (RelativeLayout) view.findViewById(R.id.ll_item_exam_cover_progress);
                    if (llItemExamCoverProgress != null) {
                        missingId = R.id.ll_item_exam_cover_score;
                        TikuLineLayout llItemExamCoverScore = (TikuLineLayout) view.findViewById(R.id.ll_item_exam_cover_score);
                        if (llItemExamCoverScore != null) {
                            missingId = R.id.tv_item_exam_cover_correctlabel;
                            TikuTextView tvItemExamCoverCorrectlabel = (TikuTextView) view.findViewById(R.id.tv_item_exam_cover_correctlabel);
                            if (tvItemExamCoverCorrectlabel != null) {
                                missingId = R.id.tv_item_exam_cover_correcttext;
                                TikuTextView tvItemExamCoverCorrecttext = (TikuTextView) view.findViewById(R.id.tv_item_exam_cover_correcttext);
                                if (tvItemExamCoverCorrecttext != null) {
                                    missingId = R.id.tv_item_exam_cover_correcttext2;
                                    TikuTextView tvItemExamCoverCorrecttext2 = (TikuTextView) view.findViewById(R.id.tv_item_exam_cover_correcttext2);
                                    if (tvItemExamCoverCorrecttext2 != null) {
                                        missingId = R.id.tv_item_exam_cover_myscore;
                                        TikuTextView tvItemExamCoverMyscore = (TikuTextView) view.findViewById(R.id.tv_item_exam_cover_myscore);
                                        if (tvItemExamCoverMyscore != null) {
                                            missingId = R.id.tv_item_exam_cover_parsing;
                                            TikuTextView tvItemExamCoverParsing = (TikuTextView) view.findViewById(R.id.tv_item_exam_cover_parsing);
                                            // Example of where a chain stops: if the card has
                                            // everything up to tv_item_exam_cover_myscore but
                                            // lacks tv_item_exam_cover_parsing, missingId holds
                                            // that id, the nine views already found are discarded,
                                            // and the remaining ten ids are never searched.
                                            if (tvItemExamCoverParsing != null) {
                                                missingId = R.id.tv_item_exam_cover_progresslabel;
                                                TikuTextView tvItemExamCoverProgresslabel = (TikuTextView) view.findViewById(R.id.tv_item_exam_cover_progresslabel);
                                                if (tvItemExamCoverProgresslabel != null) {
                                                    missingId = R.id.tv_item_exam_cover_progresstext;
                                                    TikuTextView tvItemExamCoverProgresstext = (TikuTextView) view.findViewById(R.id.tv_item_exam_cover_progresstext);
                                                    if (tvItemExamCoverProgresstext != null) {
                                                        missingId = R.id.tv_item_exam_cover_rankinglabel;
                                                        TikuTextView tvItemExamCoverRankinglabel = (TikuTextView) view.findViewById(R.id.tv_item_exam_cover_rankinglabel);
                                                        if (tvItemExamCoverRankinglabel != null) {
                                                            missingId = R.id.tv_item_exam_cover_rankingtext;
                                                            TikuTextView tvItemExamCoverRankingtext = (TikuTextView) view.findViewById(R.id.tv_item_exam_cover_rankingtext);
                                                            if (tvItemExamCoverRankingtext != null) {
                                                                missingId = R.id.tv_item_exam_cover_scorenum;
                                                                TikuTextView tvItemExamCoverScorenum = (TikuTextView) view.findViewById(R.id.tv_item_exam_cover_scorenum);
                                                                if (tvItemExamCoverScorenum != null) {
                                                                    missingId = R.id.tv_item_exam_cover_timetext;
                                                                    TikuTextView tvItemExamCoverTimetext = (TikuTextView) view.findViewById(R.id.tv_item_exam_cover_timetext);
                                                                    if (tvItemExamCoverTimetext != null) {
                                                                        missingId = R.id.tv_item_exam_cover_typelabel;
                                                                        TikuTextView tvItemExamCoverTypelabel = (TikuTextView) view.findViewById(R.id.tv_item_exam_cover_typelabel);
                                                                        if (tvItemExamCoverTypelabel != null) {
                                                                            missingId = R.id.tv_item_exam_cover_whenlabel;
                                                                            TikuTextView tvItemExamCoverWhenlabel = (TikuTextView) view.findViewById(R.id.tv_item_exam_cover_whenlabel);
                                                                            if (tvItemExamCoverWhenlabel != null) {
                                                                                missingId = R.id.tv_item_exam_cover_whentext;
                                                                                TikuTextView tvItemExamCoverWhentext = (TikuTextView) view.findViewById(R.id.tv_item_exam_cover_whentext);
                                                                                if (tvItemExamCoverWhentext != null) {
                                                                                    // Construction happens only at the innermost level,
                                                                                    // after the 19th lookup succeeds; the root view is
                                                                                    // cast to TikuLineLayout here, so binding a view of
                                                                                    // another type throws ClassCastException even when
                                                                                    // all children exist.
                                                                                    return new PracticeexamdocoverScoreBinding((TikuLineLayout) view,
                                                                                            cpItemExamCoverCirpro, ivItemExamCoverIcon, llItemExamCoverArea, llItemExamCoverProgress, llItemExamCoverScore,
                                                                                            tvItemExamCoverCorrectlabel, tvItemExamCoverCorrecttext, tvItemExamCoverCorrecttext2, tvItemExamCoverMyscore, tvItemExamCoverParsing,
                                                                                            tvItemExamCoverProgresslabel, tvItemExamCoverProgresstext, tvItemExamCoverRankinglabel, tvItemExamCoverRankingtext, tvItemExamCoverScorenum,
                                                                                            tvItemExamCoverTimetext, tvItemExamCoverTypelabel, tvItemExamCoverWhenlabel, tvItemExamCoverWhentext);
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
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // the exception type is NullPointerException because a required reference would otherwise
        // be null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent, so the root's own layout params are not resolved against any
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static PracticeexamdocoverScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation happens before binding, so a layout missing any required id still inflates
     * successfully and only fails inside bind.
     */
    @NonNull
    public static PracticeexamdocoverScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Supplying parent while passing false lets the inflater compute layout params for that
        // container without attaching, so the returned view is the card root, which bind expects.
        View view = inflater.inflate(R.layout.practiceexamdocover_score, parent, false);
        // When attachToParent is true the caller must pass a non-null parent, since addView is
        // invoked on it unconditionally; the view is attached before bind runs, so a bind failure
        // leaves it in the parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same object stored by the constructor, typed as TikuLineLayout for callers that
     * need its own methods.
     */
    @Override
    @NonNull
    public TikuLineLayout getRoot() {
        return rootView;
    }
}
