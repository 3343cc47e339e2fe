/*
 * Gives typed access to the views of the exercise_question_note_layout resource through final
 * fields, so callers do not repeat id lookups. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent if asked, and pass the root to bind. bind casts the root,
 * looks up each child by id in a fixed order, and builds the binding only after every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id that was not found. The
 * root is stored twice, as rootView and as clNote, so both fields hold the same LinearLayout.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseQuestionNoteLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind casts the root itself instead of searching
     * for a child.
     */
    @NonNull
    public final LinearLayout clNote;

    @NonNull
    public final TikuImageView ivArrow;

    @NonNull
    public final TikuImageView ivEditNote;

    @NonNull
    public final TikuLineLayout llEditNote;

    @NonNull
    public final LinearLayout llEmptyNote;

    @NonNull
    public final LinearLayout llMoreNote;

    @NonNull
    public final EmptyFragment rvNoteList;

    @NonNull
    public final TikuTextView tvEditNote;

    @NonNull
    public final TikuTextView tvEmptyNote;

    @NonNull
    public final TikuTextView tvNoteMore;

    @NonNull
    public final TikuTextView tvNoteTitle;

    /**
     * Stores each reference as given, with no null checks of its own; the non-null guarantee comes
     * from bind, which only calls this after every lookup has returned a view.
     */
    public ExerciseQuestionNoteLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clNote, @NonNull TikuImageView ivArrow, @NonNull TikuImageView ivEditNote, @NonNull TikuLineLayout llEditNote, @NonNull LinearLayout llEmptyNote, @NonNull LinearLayout llMoreNote, @NonNull EmptyFragment rvNoteList, @NonNull TikuTextView tvEditNote, @NonNull TikuTextView tvEmptyNote, @NonNull TikuTextView tvNoteMore, @NonNull TikuTextView tvNoteTitle) {
        this.rootView = rootView;
        this.clNote = clNote;
        this.ivArrow = ivArrow;
        this.ivEditNote = ivEditNote;
        this.llEditNote = llEditNote;
        this.llEmptyNote = llEmptyNote;
        this.llMoreNote = llMoreNote;
        this.rvNoteList = rvNoteList;
        this.tvEditNote = tvEditNote;
        this.tvEmptyNote = tvEmptyNote;
        this.tvNoteMore = tvNoteMore;
        this.tvNoteTitle = tvNoteTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the object that clNote also holds.
        return this.rootView;
    }

    @NonNull
    public static ExerciseQuestionNoteLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            // The root is cast before any lookup runs, so a root that is not a LinearLayout fails
            // here with a ClassCastException rather than with a missing-id message.
            LinearLayout clNote = (LinearLayout) rootView;

            // id is reassigned before every lookup so that, after a break, it still holds the
            // failing id. For example, if ivArrow is found but ivEditNote is not, the block exits
            // with id equal to R.id.ivEditNote, and later views are never searched.
            id = R.id.ivArrow;
            TikuImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivEditNote;
            TikuImageView ivEditNote = rootView.findViewById(id);
            if (ivEditNote == null) {
                break missingId;
            }

            id = R.id.llEditNote;
            TikuLineLayout llEditNote = rootView.findViewById(id);
            if (llEditNote == null) {
                break missingId;
            }

            id = R.id.llEmptyNote;
            LinearLayout llEmptyNote = rootView.findViewById(id);
            if (llEmptyNote == null) {
                break missingId;
            }

            id = R.id.llMoreNote;
            LinearLayout llMoreNote = rootView.findViewById(id);
            if (llMoreNote == null) {
                break missingId;
            }

            // This id is read from the cn.net.sylera.gpjiaoshi.syn R class rather than the imported
            // one. The lookup succeeds only if the inflated layout carries that exact id.
            id = cn.net.sylera.gpjiaoshi.syn.R.id.rvNoteList;
            EmptyFragment rvNoteList = rootView.findViewById(id);
            if (rvNoteList == null) {
                break missingId;
            }

            id = R.id.tvEditNote;
            TikuTextView tvEditNote = rootView.findViewById(id);
            if (tvEditNote == null) {
                break missingId;
            }

            id = R.id.tvEmptyNote;
            TikuTextView tvEmptyNote = rootView.findViewById(id);
            if (tvEmptyNote == null) {
                break missingId;
            }

            id = R.id.tvNoteMore;
            TikuTextView tvNoteMore = rootView.findViewById(id);
            if (tvNoteMore == null) {
                break missingId;
            }

            id = R.id.tvNoteTitle;
            TikuTextView tvNoteTitle = rootView.findViewById(id);
            if (tvNoteTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new ExerciseQuestionNoteLayoutBinding((LinearLayout) rootView, clNote, ivArrow, ivEditNote, llEditNote, llEmptyNote, llMoreNote, rvNoteList, tvEditNote, tvEmptyNote, tvNoteMore, tvNoteTitle);
        }
        // Converts the numeric id into its full resource name, so the exception message identifies
        // the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseQuestionNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent. The root's layout parameters from the XML are therefore not
        // resolved against any container until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseQuestionNoteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. With attaching enabled it would return the
        // parent instead of the inflated root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.exercise_question_note_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
