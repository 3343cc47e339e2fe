/*
 * Binds the exercise_question_soure_layout resource, a LinearLayout root with two named text
 * children, to typed fields. inflate produces the root unattached, optionally adds it to the
 * parent, and passes it to bind. bind casts the root, looks up tvSourceContent and then
 * tvSourceTitle, and either returns a binding or throws naming the first id that was missing.
 * llSource and rootView refer to the same view.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.DraweeTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseQuestionSoureLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView; bind assigns the cast root to it instead of looking up a child.
     */
    @NonNull
    public final LinearLayout llSource;

    @NonNull
    public final DraweeTextView tvSourceContent;

    @NonNull
    public final TikuTextView tvSourceTitle;

    public ExerciseQuestionSoureLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llSource, @NonNull DraweeTextView tvSourceContent,
            @NonNull TikuTextView tvSourceTitle) {
        this.rootView = rootView;
        this.llSource = llSource;
        this.tvSourceContent = tvSourceContent;
        this.tvSourceTitle = tvSourceTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExerciseQuestionSoureLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            // The cast runs before either lookup, so a non-LinearLayout root fails with a
            // ClassCastException first.
            LinearLayout llSource = (LinearLayout) rootView;

            // If this lookup fails, the block exits with id still set to tvSourceContent, and
            // tvSourceTitle is never searched.
            id = R.id.tvSourceContent;
            DraweeTextView tvSourceContent = rootView.findViewById(id);
            if (tvSourceContent == null) {
                break missingId;
            }

            id = R.id.tvSourceTitle;
            TikuTextView tvSourceTitle = rootView.findViewById(id);
            if (tvSourceTitle == null) {
                break missingId;
            }

            return new ExerciseQuestionSoureLayoutBinding((LinearLayout) rootView, llSource,
                    tvSourceContent, tvSourceTitle);
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseQuestionSoureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseQuestionSoureLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the layout root that bind
        // expects. Passing true for attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.exercise_question_soure_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
