/*
 * Holds typed references to the twelve child views of the subject_exercise_item layout, whose root
 * is a LinearLayout. The inflate overloads create the layout from its resource and pass the root
 * to bind. bind looks up each required child by id and either builds the holder or throws, naming
 * the first child it could not find. bind can also be called on a view tree inflated elsewhere.
 * Every field is final and set once in the constructor, so a holder refers to one fixed view tree
 * for its whole life.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * When built through bind, every view field is non-null, because bind throws before reaching the
 * constructor if any lookup fails.
 */
public final class SubjectExerciseItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View btnExercise;

    @NonNull
    public final TikuImageView ivExerciseEdit;

    @NonNull
    public final TikuImageView ivExerciseIcon;

    @NonNull
    public final TikuTextView lineExerciser;

    @NonNull
    public final TikuLineLayout llExerciseLine;

    @NonNull
    public final RatingBar rbRating;

    @NonNull
    public final RecyclerView rvExerciseList;

    @NonNull
    public final TikuTextView tvExerciseName;

    @NonNull
    public final TikuTextView tvExerciseTotal;

    @NonNull
    public final TikuView viewBomLine;

    @NonNull
    public final View viewClick;

    @NonNull
    public final TikuView viewTopLine;

    /**
     * Stores the views exactly as given and does no checking; a caller that skips bind must pass
     * views that actually sit inside rootView's tree.
     */
    public SubjectExerciseItemBinding(@NonNull LinearLayout rootView, @NonNull View btnExercise,
            @NonNull TikuImageView ivExerciseEdit, @NonNull TikuImageView ivExerciseIcon,
            @NonNull TikuTextView lineExerciser, @NonNull TikuLineLayout llExerciseLine, @NonNull RatingBar rbRating,
            @NonNull RecyclerView rvExerciseList, @NonNull TikuTextView tvExerciseName,
            @NonNull TikuTextView tvExerciseTotal, @NonNull TikuView viewBomLine, @NonNull View viewClick,
            @NonNull TikuView viewTopLine) {
        this.rootView = rootView;
        this.btnExercise = btnExercise;
        this.ivExerciseEdit = ivExerciseEdit;
        this.ivExerciseIcon = ivExerciseIcon;
        this.lineExerciser = lineExerciser;
        this.llExerciseLine = llExerciseLine;
        this.rbRating = rbRating;
        this.rvExerciseList = rvExerciseList;
        this.tvExerciseName = tvExerciseName;
        this.tvExerciseTotal = tvExerciseTotal;
        this.viewBomLine = viewBomLine;
        this.viewClick = viewClick;
        this.viewTopLine = viewTopLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The returned root is the view a caller attaches to a window, fragment or list; all the
        // child fields live inside it.
        return rootView;
    }

    @NonNull
    public static SubjectExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params derived from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent but false for attaching lets it build layout params
        // suited to parent while leaving the root detached; the attaching, if requested, is done
        // separately just below.
        View root = inflater.inflate(R.layout.subject_exercise_item, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it; with
        // false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the children in a fixed order and stops at the first one that is not found, so at
     * most one missing id is ever reported.
     */
    @NonNull
    public static SubjectExerciseItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // A break leaves this block with id still holding the lookup that failed and falls through
        // to the throw; only full success returns from inside. For example, if btnExercise is
        // found but ivExerciseEdit is not, id equals R.id.ivExerciseEdit on exit and the message
        // names that resource.
        missingId: {
            id = R.id.btnExercise;
            // findViewById searches rootView itself as well as its descendants, so a matching id
            // on the root would also satisfy the lookup.
            View btnExercise = rootView.findViewById(id);
            if (btnExercise == null) {
                break missingId;
            }
            id = R.id.ivExerciseEdit;
            TikuImageView ivExerciseEdit = rootView.findViewById(id);
            if (ivExerciseEdit == null) {
                break missingId;
            }
            id = R.id.ivExerciseIcon;
            TikuImageView ivExerciseIcon = rootView.findViewById(id);
            if (ivExerciseIcon == null) {
                break missingId;
            }
            id = R.id.lineExerciser;
            TikuTextView lineExerciser = rootView.findViewById(id);
            if (lineExerciser == null) {
                break missingId;
            }
            id = R.id.llExerciseLine;
            TikuLineLayout llExerciseLine = rootView.findViewById(id);
            if (llExerciseLine == null) {
                break missingId;
            }
            id = R.id.rbRating;
            RatingBar rbRating = rootView.findViewById(id);
            if (rbRating == null) {
                break missingId;
            }
            id = R.id.rvExerciseList;
            RecyclerView rvExerciseList = rootView.findViewById(id);
            if (rvExerciseList == null) {
                break missingId;
            }
            id = R.id.tvExerciseName;
            TikuTextView tvExerciseName = rootView.findViewById(id);
            if (tvExerciseName == null) {
                break missingId;
            }
            id = R.id.tvExerciseTotal;
            TikuTextView tvExerciseTotal = rootView.findViewById(id);
            if (tvExerciseTotal == null) {
                break missingId;
            }
            id = R.id.viewBomLine;
            TikuView viewBomLine = rootView.findViewById(id);
            if (viewBomLine == null) {
                break missingId;
            }
            id = R.id.viewClick;
            View viewClick = rootView.findViewById(id);
            if (viewClick == null) {
                break missingId;
            }
            id = R.id.viewTopLine;
            TikuView viewTopLine = rootView.findViewById(id);
            if (viewTopLine == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with ClassCastException rather than the missing-view error.
            return new SubjectExerciseItemBinding((LinearLayout) rootView, btnExercise,
                    ivExerciseEdit, ivExerciseIcon, lineExerciser, llExerciseLine, rbRating,
                    rvExerciseList, tvExerciseName, tvExerciseTotal, viewBomLine, viewClick,
                    viewTopLine);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and throws Resources.NotFoundException if no resource has that id.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that drops or renames a required id therefore fails at bind time with the
        // resource named, instead of later at the first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
