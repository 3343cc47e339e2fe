/*
 * Binds the views of the practiceexamdocover_activity layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated tree to bind directly.
 * bind looks up every child id in a fixed order and fails on the first one it cannot find. Only
 * after every lookup succeeds does it hand all references to the constructor. The resulting object
 * holds nothing but these references, and getRoot returns the top ConstraintLayout to use as the
 * content view.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

/**
 * Each instance belongs to one inflated tree: every field is final and set once in the
 * constructor, so re-inflating the layout means creating a new binding.
 */
public final class PracticeexamdocoverActivityBinding implements ViewBinding {
    /**
     * Top of the tree; bind casts the view it is given to this type only after all child lookups
     * succeed, so a layout whose root is some other class fails there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * When the binding is built by bind, each child field from here down has already passed a null
     * check, so code reading the binding does not need to test them again.
     */
    @NonNull
    public final TikuImageView cbExamCoverAlarmcheck;
    @NonNull
    public final TikuImageView ivExamCoverAlarmicon;
    @NonNull
    public final TikuImageView ivExamCoverRankingicon;
    @NonNull
    public final TikuLineLayout llExamCoverAlarmclock;
    @NonNull
    public final TikuLineLayout llExamCoverBomarea;
    @NonNull
    public final TikuLineLayout llExamCoverBommenu;
    @NonNull
    public final NormalToolbar normalToolbar;
    @NonNull
    public final TikuLineLayout rlExamCoverRanking;
    @NonNull
    public final TikuImageView rvExamCoverMark;
    /**
     * RecyclerView is the only plain AndroidX class among the children; the rest are the app's own
     * widget classes. Changing a view's tag in the layout XML therefore means changing this field
     * type and the matching cast in bind together.
     */
    @NonNull
    public final RecyclerView rvExamCoverRecycler;
    @NonNull
    public final TikuTextView tvExamCoverAlarmdesc;
    @NonNull
    public final TikuTextView tvExamCoverAlarmlabel;
    @NonNull
    public final TikuTextView tvExamCoverDetail;
    @NonNull
    public final TikuTextView tvExamCoverEndlabel;
    @NonNull
    public final TikuTextView tvExamCoverEndtime;
    @NonNull
    public final TikuTextView tvExamCoverJoinnum;
    @NonNull
    public final TikuTextView tvExamCoverRankinglabel;
    @NonNull
    public final TikuTextView tvExamCoverRightbtn;
    @NonNull
    public final TikuTextView tvExamCoverScorelabel;
    @NonNull
    public final TikuTextView tvExamCoverScoretext;
    @NonNull
    public final TikuTextView tvExamCoverStarttime;
    @NonNull
    public final TikuTextView tvExamCoverStatus;
    @NonNull
    public final TikuTextView tvExamCoverTestlabel;
    @NonNull
    public final TikuTextView tvExamCoverTesttext;
    @NonNull
    public final TikuTextView tvExamCoverTimelabel;
    @NonNull
    public final TikuTextView tvExamCoverTimelength;
    @NonNull
    public final TikuTextView tvExamCoverTitle;
    @NonNull
    public final TikuView viewExamCoverBomline;
    @NonNull
    public final TikuView viewExamCoverLine;

    public PracticeexamdocoverActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TikuImageView cbExamCoverAlarmcheck,
            @NonNull TikuImageView ivExamCoverAlarmicon,
            @NonNull TikuImageView ivExamCoverRankingicon,
            @NonNull TikuLineLayout llExamCoverAlarmclock,
            @NonNull TikuLineLayout llExamCoverBomarea,
            @NonNull TikuLineLayout llExamCoverBommenu,
            @NonNull NormalToolbar normalToolbar,
            @NonNull TikuLineLayout rlExamCoverRanking,
            @NonNull TikuImageView rvExamCoverMark,
            @NonNull RecyclerView rvExamCoverRecycler,
            @NonNull TikuTextView tvExamCoverAlarmdesc,
            @NonNull TikuTextView tvExamCoverAlarmlabel,
            @NonNull TikuTextView tvExamCoverDetail,
            @NonNull TikuTextView tvExamCoverEndlabel,
            @NonNull TikuTextView tvExamCoverEndtime,
            @NonNull TikuTextView tvExamCoverJoinnum,
            @NonNull TikuTextView tvExamCoverRankinglabel,
            @NonNull TikuTextView tvExamCoverRightbtn,
            @NonNull TikuTextView tvExamCoverScorelabel,
            @NonNull TikuTextView tvExamCoverScoretext,
            @NonNull TikuTextView tvExamCoverStarttime,
            @NonNull TikuTextView tvExamCoverStatus,
            @NonNull TikuTextView tvExamCoverTestlabel,
            @NonNull TikuTextView tvExamCoverTesttext,
            @NonNull TikuTextView tvExamCoverTimelabel,
            @NonNull TikuTextView tvExamCoverTimelength,
            @NonNull TikuTextView tvExamCoverTitle,
            @NonNull TikuView viewExamCoverBomline,
            @NonNull TikuView viewExamCoverLine) {
        this.rootView = rootView;
        this.cbExamCoverAlarmcheck = cbExamCoverAlarmcheck;
        this.ivExamCoverAlarmicon = ivExamCoverAlarmicon;
        this.ivExamCoverRankingicon = ivExamCoverRankingicon;
        this.llExamCoverAlarmclock = llExamCoverAlarmclock;
        this.llExamCoverBomarea = llExamCoverBomarea;
        this.llExamCoverBommenu = llExamCoverBommenu;
        this.normalToolbar = normalToolbar;
        this.rlExamCoverRanking = rlExamCoverRanking;
        this.rvExamCoverMark = rvExamCoverMark;
        this.rvExamCoverRecycler = rvExamCoverRecycler;
        this.tvExamCoverAlarmdesc = tvExamCoverAlarmdesc;
        this.tvExamCoverAlarmlabel = tvExamCoverAlarmlabel;
        this.tvExamCoverDetail = tvExamCoverDetail;
        this.tvExamCoverEndlabel = tvExamCoverEndlabel;
        this.tvExamCoverEndtime = tvExamCoverEndtime;
        this.tvExamCoverJoinnum = tvExamCoverJoinnum;
        this.tvExamCoverRankinglabel = tvExamCoverRankinglabel;
        this.tvExamCoverRightbtn = tvExamCoverRightbtn;
        this.tvExamCoverScorelabel = tvExamCoverScorelabel;
        this.tvExamCoverScoretext = tvExamCoverScoretext;
        this.tvExamCoverStarttime = tvExamCoverStarttime;
        this.tvExamCoverStatus = tvExamCoverStatus;
        this.tvExamCoverTestlabel = tvExamCoverTestlabel;
        this.tvExamCoverTesttext = tvExamCoverTesttext;
        this.tvExamCoverTimelabel = tvExamCoverTimelabel;
        this.tvExamCoverTimelength = tvExamCoverTimelength;
        this.tvExamCoverTitle = tvExamCoverTitle;
        this.viewExamCoverBomline = viewExamCoverBomline;
        this.viewExamCoverLine = viewExamCoverLine;
    }

    /**
     * Returns the same ConstraintLayout on every call, typed narrower than the View in the
     * ViewBinding contract so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so layout parameters declared on the root in XML
     * are not resolved against any parent here; the caller attaches the returned root itself, for
     * example with setContentView.
     */
    @NonNull
    public static PracticeexamdocoverActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout params are generated for it.
     * Attachment is always left false there and done by addView afterwards, so bind receives the
     * layout's own root rather than the parent, which the inflater returns when it attaches.
     */
    @NonNull
    public static PracticeexamdocoverActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.practiceexamdocover_activity, parent, false);
        // When attachToParent is true a non-null parent is a precondition; addView appends the
        // root as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all the listed ids, whether it was inflated here or
     * elsewhere. findViewById searches rootView and its descendants and returns the first match,
     * so if an id appears twice, the view found first is the one bound.
     */
    @NonNull
    public static PracticeexamdocoverActivityBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // The labeled block is the single exit for every failure: each null check breaks out with
        // id still holding the id that failed. The only way through the block is the return at its
        // end, so the code after it runs only when a view is missing.
        missingId: {
            // Lookups run in field order and stop at the first missing id, so if two ids are
            // absent only the earlier one is reported. If the id exists but its view has another
            // class, the cast throws ClassCastException instead.
            id = R.id.cb_exam_cover_alarmcheck;
            TikuImageView cbExamCoverAlarmcheck = (TikuImageView) rootView.findViewById(id);
            if (cbExamCoverAlarmcheck == null) {
                break missingId;
            }

            // Ids written fully qualified, like this one, come from the
            // cn.net.sylera.shikaobang.syn R class, while unqualified ones come from the imported
            // R class. Either way each id must match a view in the inflated tree, or the lookup
            // returns null.
            id = cn.net.sylera.shikaobang.syn.R.id.iv_exam_cover_alarmicon;
            TikuImageView ivExamCoverAlarmicon = (TikuImageView) rootView.findViewById(id);
            if (ivExamCoverAlarmicon == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.iv_exam_cover_rankingicon;
            TikuImageView ivExamCoverRankingicon = (TikuImageView) rootView.findViewById(id);
            if (ivExamCoverRankingicon == null) {
                break missingId;
            }

            id = R.id.ll_exam_cover_alarmclock;
            TikuLineLayout llExamCoverAlarmclock = (TikuLineLayout) rootView.findViewById(id);
            if (llExamCoverAlarmclock == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.ll_exam_cover_bomarea;
            TikuLineLayout llExamCoverBomarea = (TikuLineLayout) rootView.findViewById(id);
            if (llExamCoverBomarea == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.ll_exam_cover_bommenu;
            TikuLineLayout llExamCoverBommenu = (TikuLineLayout) rootView.findViewById(id);
            if (llExamCoverBommenu == null) {
                break missingId;
            }

            id = R.id.normalToolbar;
            NormalToolbar normalToolbar = (NormalToolbar) rootView.findViewById(id);
            if (normalToolbar == null) {
                break missingId;
            }

            id = R.id.rl_exam_cover_ranking;
            TikuLineLayout rlExamCoverRanking = (TikuLineLayout) rootView.findViewById(id);
            if (rlExamCoverRanking == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.rv_exam_cover_mark;
            TikuImageView rvExamCoverMark = (TikuImageView) rootView.findViewById(id);
            if (rvExamCoverMark == null) {
                break missingId;
            }

            // Only the view reference is taken here; no adapter or layout manager is set, so
            // whoever uses the binding has to supply both before the list shows any rows.
            id = R.id.rv_exam_cover_recycler;
            RecyclerView rvExamCoverRecycler = (RecyclerView) rootView.findViewById(id);
            if (rvExamCoverRecycler == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tv_exam_cover_alarmdesc;
            TikuTextView tvExamCoverAlarmdesc = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverAlarmdesc == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tv_exam_cover_alarmlabel;
            TikuTextView tvExamCoverAlarmlabel = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverAlarmlabel == null) {
                break missingId;
            }

            id = R.id.tv_exam_cover_detail;
            TikuTextView tvExamCoverDetail = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverDetail == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tv_exam_cover_endlabel;
            TikuTextView tvExamCoverEndlabel = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverEndlabel == null) {
                break missingId;
            }

            id = R.id.tv_exam_cover_endtime;
            TikuTextView tvExamCoverEndtime = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverEndtime == null) {
                break missingId;
            }

            id = R.id.tv_exam_cover_joinnum;
            TikuTextView tvExamCoverJoinnum = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverJoinnum == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tv_exam_cover_rankinglabel;
            TikuTextView tvExamCoverRankinglabel = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverRankinglabel == null) {
                break missingId;
            }

            id = R.id.tv_exam_cover_rightbtn;
            TikuTextView tvExamCoverRightbtn = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverRightbtn == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tv_exam_cover_scorelabel;
            TikuTextView tvExamCoverScorelabel = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverScorelabel == null) {
                break missingId;
            }

            id = R.id.tv_exam_cover_scoretext;
            TikuTextView tvExamCoverScoretext = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverScoretext == null) {
                break missingId;
            }

            id = R.id.tv_exam_cover_starttime;
            TikuTextView tvExamCoverStarttime = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverStarttime == null) {
                break missingId;
            }

            id = R.id.tv_exam_cover_status;
            TikuTextView tvExamCoverStatus = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverStatus == null) {
                break missingId;
            }

            id = R.id.tv_exam_cover_testlabel;
            TikuTextView tvExamCoverTestlabel = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverTestlabel == null) {
                break missingId;
            }

            id = R.id.tv_exam_cover_testtext;
            TikuTextView tvExamCoverTesttext = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverTesttext == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.tv_exam_cover_timelabel;
            TikuTextView tvExamCoverTimelabel = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverTimelabel == null) {
                break missingId;
            }

            id = R.id.tv_exam_cover_timelength;
            TikuTextView tvExamCoverTimelength = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverTimelength == null) {
                break missingId;
            }

            id = R.id.tv_exam_cover_title;
            TikuTextView tvExamCoverTitle = (TikuTextView) rootView.findViewById(id);
            if (tvExamCoverTitle == null) {
                break missingId;
            }

            id = cn.net.sylera.shikaobang.syn.R.id.view_exam_cover_bomline;
            TikuView viewExamCoverBomline = (TikuView) rootView.findViewById(id);
            if (viewExamCoverBomline == null) {
                break missingId;
            }

            id = R.id.view_exam_cover_line;
            TikuView viewExamCoverLine = (TikuView) rootView.findViewById(id);
            if (viewExamCoverLine == null) {
                break missingId;
            }

            // Reached only after all 29 child lookups succeed. The root cast happens here, after
            // the children are found, and every reference is passed in the constructor's parameter
            // order.
            return new PracticeexamdocoverActivityBinding((ConstraintLayout) rootView,
                    cbExamCoverAlarmcheck, ivExamCoverAlarmicon, ivExamCoverRankingicon, llExamCoverAlarmclock,
                    llExamCoverBomarea, llExamCoverBommenu, normalToolbar, rlExamCoverRanking, rvExamCoverMark,
                    rvExamCoverRecycler, tvExamCoverAlarmdesc, tvExamCoverAlarmlabel, tvExamCoverDetail,
                    tvExamCoverEndlabel, tvExamCoverEndtime, tvExamCoverJoinnum, tvExamCoverRankinglabel,
                    tvExamCoverRightbtn, tvExamCoverScorelabel, tvExamCoverScoretext, tvExamCoverStarttime,
                    tvExamCoverStatus, tvExamCoverTestlabel, tvExamCoverTesttext, tvExamCoverTimelabel,
                    tvExamCoverTimelength, tvExamCoverTitle, viewExamCoverBomline, viewExamCoverLine);
        }
        // getResourceName gives the full package:type/entry name. A missing toolbar, for example,
        // reads as "Missing required view with ID: <package>:id/normalToolbar". If the resources
        // do not know the id at all, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time, so a layout missing one of these ids fails here rather than at a
        // later use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
