/*
 * Binds the views of the correcting_answer_pager_fragment layout into one object of final fields,
 * so callers reach each child without doing their own lookups. A caller either inflates the layout
 * through one of the inflate methods, which then calls bind, or passes an already inflated root
 * straight to bind. bind finds every child it needs by id and wraps the included audio section in
 * its own CorrectingAnswerDialogAudioBinding. It builds the object only once every lookup has
 * succeeded, and otherwise throws with the name of the first absent id. The fields are set once in
 * the constructor and never reassigned.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.DraweeTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import com.clam314.lame.MediaRecorderButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CorrectingAnswerPagerFragmentBinding implements ViewBinding {
    /**
     * The inflated layout root itself, which getRoot returns; bind fills it by casting the view it
     * was given to TikuConstraintLayout.
     */
    @NonNull
    public final TikuConstraintLayout rootView;

    @NonNull
    public final MediaRecorderButton btRecorder;

    @NonNull
    public final TikuEditText editCorrctAnswer;

    /**
     * Not a view but the binding of an included section, built by passing the view found under the
     * inCorrctAnswerAudio id to CorrectingAnswerDialogAudioBinding.bind; that section's children
     * are reached through its own fields.
     */
    @NonNull
    public final CorrectingAnswerDialogAudioBinding inCorrctAnswerAudio;

    @NonNull
    public final TikuImageView ivCorrctAnswerPicture;

    @NonNull
    public final TikuImageView ivCorrctAnswerbtn;

    @NonNull
    public final TikuLineLayout lineCorrctAnswerPicture;

    @NonNull
    public final TikuLineLayout lineCorrctAnswerPictureBom;

    @NonNull
    public final TikuView lineCorrctAnswerbom;

    @NonNull
    public final TikuLineLayout llCorrctAnswerMenu;

    @NonNull
    public final TikuLineLayout llCorrctAnswerTitle;

    @NonNull
    public final TikuLineLayout llCorrctAnswerbtn;

    @NonNull
    public final TikuLineLayout llCorrctAnswerbtnClick;

    @NonNull
    public final NormalToolbar normalToolbar;

    @NonNull
    public final RecyclerView rvCorrctAnswerPicture;

    @NonNull
    public final NestedScrollView svCorrctAnswer;

    @NonNull
    public final TikuTextView tvCorrctAnswerCount;

    @NonNull
    public final TikuTextView tvCorrctAnswerCountMark;

    @NonNull
    public final DraweeTextView tvCorrctAnswerTitle;

    @NonNull
    public final TikuTextView tvCorrctAnswerbtn;

    public CorrectingAnswerPagerFragmentBinding(@NonNull TikuConstraintLayout rootView,
            @NonNull MediaRecorderButton btRecorder, @NonNull TikuEditText editCorrctAnswer,
            @NonNull CorrectingAnswerDialogAudioBinding inCorrctAnswerAudio,
            @NonNull TikuImageView ivCorrctAnswerPicture, @NonNull TikuImageView ivCorrctAnswerbtn,
            @NonNull TikuLineLayout lineCorrctAnswerPicture,
            @NonNull TikuLineLayout lineCorrctAnswerPictureBom, @NonNull TikuView lineCorrctAnswerbom,
            @NonNull TikuLineLayout llCorrctAnswerMenu, @NonNull TikuLineLayout llCorrctAnswerTitle,
            @NonNull TikuLineLayout llCorrctAnswerbtn, @NonNull TikuLineLayout llCorrctAnswerbtnClick,
            @NonNull NormalToolbar normalToolbar, @NonNull RecyclerView rvCorrctAnswerPicture,
            @NonNull NestedScrollView svCorrctAnswer, @NonNull TikuTextView tvCorrctAnswerCount,
            @NonNull TikuTextView tvCorrctAnswerCountMark, @NonNull DraweeTextView tvCorrctAnswerTitle,
            @NonNull TikuTextView tvCorrctAnswerbtn) {
        this.rootView = rootView;
        this.btRecorder = btRecorder;
        this.editCorrctAnswer = editCorrctAnswer;
        this.inCorrctAnswerAudio = inCorrctAnswerAudio;
        this.ivCorrctAnswerPicture = ivCorrctAnswerPicture;
        this.ivCorrctAnswerbtn = ivCorrctAnswerbtn;
        this.lineCorrctAnswerPicture = lineCorrctAnswerPicture;
        this.lineCorrctAnswerPictureBom = lineCorrctAnswerPictureBom;
        this.lineCorrctAnswerbom = lineCorrctAnswerbom;
        this.llCorrctAnswerMenu = llCorrctAnswerMenu;
        this.llCorrctAnswerTitle = llCorrctAnswerTitle;
        this.llCorrctAnswerbtn = llCorrctAnswerbtn;
        this.llCorrctAnswerbtnClick = llCorrctAnswerbtnClick;
        this.normalToolbar = normalToolbar;
        this.rvCorrctAnswerPicture = rvCorrctAnswerPicture;
        this.svCorrctAnswer = svCorrctAnswer;
        this.tvCorrctAnswerCount = tvCorrctAnswerCount;
        this.tvCorrctAnswerCountMark = tvCorrctAnswerCountMark;
        this.tvCorrctAnswerTitle = tvCorrctAnswerTitle;
        this.tvCorrctAnswerbtn = tvCorrctAnswerbtn;
    }

    /**
     * Returns the same root that bind received, typed as TikuConstraintLayout rather than plain
     * View.
     */
    @Override
    @NonNull
    public TikuConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CorrectingAnswerPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CorrectingAnswerPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent build the root's
        // layout params while the root itself is still returned; with attach true the inflater
        // would return the parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.correcting_answer_pager_fragment, parent, false);
        if (attachToParent) {
            // Adding happens after inflation and before binding; parent is dereferenced here, so
            // it must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout and does one findViewById per field. The
     * generic result is cast to each local's type, so a view with the right id but a different
     * class fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static CorrectingAnswerPagerFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step writes its id into id before the lookup, so a null result breaks out with that
        // id still set. When several views are absent, only the earliest one in this order is
        // reported; the block ends only by return or break.
        missingId: {
            id = R.id.btRecorder;
            MediaRecorderButton btRecorder = rootView.findViewById(id);
            if (btRecorder == null) {
                break missingId;
            }

            id = R.id.editCorrctAnswer;
            TikuEditText editCorrctAnswer = rootView.findViewById(id);
            if (editCorrctAnswer == null) {
                break missingId;
            }

            id = R.id.inCorrctAnswerAudio;
            View inCorrctAnswerAudio = rootView.findViewById(id);
            if (inCorrctAnswerAudio == null) {
                break missingId;
            }
            // The nested bind runs as soon as the include root is found and before the remaining
            // lookups, so whatever it does with a broken include happens before any later view
            // here is checked.
            CorrectingAnswerDialogAudioBinding binding_inCorrctAnswerAudio = CorrectingAnswerDialogAudioBinding.bind(inCorrctAnswerAudio);

            id = R.id.ivCorrctAnswerPicture;
            TikuImageView ivCorrctAnswerPicture = rootView.findViewById(id);
            if (ivCorrctAnswerPicture == null) {
                break missingId;
            }

            id = R.id.ivCorrctAnswerbtn;
            TikuImageView ivCorrctAnswerbtn = rootView.findViewById(id);
            if (ivCorrctAnswerbtn == null) {
                break missingId;
            }

            id = R.id.lineCorrctAnswerPicture;
            TikuLineLayout lineCorrctAnswerPicture = rootView.findViewById(id);
            if (lineCorrctAnswerPicture == null) {
                break missingId;
            }

            id = R.id.lineCorrctAnswerPictureBom;
            TikuLineLayout lineCorrctAnswerPictureBom = rootView.findViewById(id);
            if (lineCorrctAnswerPictureBom == null) {
                break missingId;
            }

            id = R.id.lineCorrctAnswerbom;
            TikuView lineCorrctAnswerbom = rootView.findViewById(id);
            if (lineCorrctAnswerbom == null) {
                break missingId;
            }

            id = R.id.llCorrctAnswerMenu;
            TikuLineLayout llCorrctAnswerMenu = rootView.findViewById(id);
            if (llCorrctAnswerMenu == null) {
                break missingId;
            }

            id = R.id.llCorrctAnswerTitle;
            TikuLineLayout llCorrctAnswerTitle = rootView.findViewById(id);
            if (llCorrctAnswerTitle == null) {
                break missingId;
            }

            id = R.id.llCorrctAnswerbtn;
            TikuLineLayout llCorrctAnswerbtn = rootView.findViewById(id);
            if (llCorrctAnswerbtn == null) {
                break missingId;
            }

            id = R.id.llCorrctAnswerbtnClick;
            TikuLineLayout llCorrctAnswerbtnClick = rootView.findViewById(id);
            if (llCorrctAnswerbtnClick == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
            NormalToolbar normalToolbar = rootView.findViewById(id);
            if (normalToolbar == null) {
                break missingId;
            }

            id = R.id.rvCorrctAnswerPicture;
            RecyclerView rvCorrctAnswerPicture = rootView.findViewById(id);
            if (rvCorrctAnswerPicture == null) {
                break missingId;
            }

            id = R.id.svCorrctAnswer;
            NestedScrollView svCorrctAnswer = rootView.findViewById(id);
            if (svCorrctAnswer == null) {
                break missingId;
            }

            id = R.id.tvCorrctAnswerCount;
            TikuTextView tvCorrctAnswerCount = rootView.findViewById(id);
            if (tvCorrctAnswerCount == null) {
                break missingId;
            }

            id = R.id.tvCorrctAnswerCountMark;
            TikuTextView tvCorrctAnswerCountMark = rootView.findViewById(id);
            if (tvCorrctAnswerCountMark == null) {
                break missingId;
            }

            id = R.id.tvCorrctAnswerTitle;
            DraweeTextView tvCorrctAnswerTitle = rootView.findViewById(id);
            if (tvCorrctAnswerTitle == null) {
                break missingId;
            }

            id = R.id.tvCorrctAnswerbtn;
            TikuTextView tvCorrctAnswerbtn = rootView.findViewById(id);
            if (tvCorrctAnswerbtn == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; the cast requires the root passed in
            // to be a TikuConstraintLayout and throws ClassCastException otherwise.
            return new CorrectingAnswerPagerFragmentBinding((TikuConstraintLayout) rootView, btRecorder, editCorrctAnswer, binding_inCorrctAnswerAudio, ivCorrctAnswerPicture, ivCorrctAnswerbtn, lineCorrctAnswerPicture, lineCorrctAnswerPictureBom, lineCorrctAnswerbom, llCorrctAnswerMenu, llCorrctAnswerTitle, llCorrctAnswerbtn, llCorrctAnswerbtnClick, normalToolbar, rvCorrctAnswerPicture, svCorrctAnswer, tvCorrctAnswerCount, tvCorrctAnswerCountMark, tvCorrctAnswerTitle, tvCorrctAnswerbtn);
        }
        // Turns the stored numeric id into its full resource name for the message, so the error
        // names the layout entry rather than a number. For example, a missing count label yields a
        // name of the form package:id/tvCorrctAnswerCount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
