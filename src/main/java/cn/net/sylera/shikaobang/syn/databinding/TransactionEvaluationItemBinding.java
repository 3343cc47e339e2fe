/*
 * Gives typed access to the transaction_evaluation_item layout, whose root TikuLineLayout holds a
 * name text and an intro text. inflate builds the tree from the layout and passes its root to
 * bind. bind exposes the root twice, as rootView and as clEvaluation, and looks up the two texts
 * by id. If either text is missing, bind throws a NullPointerException naming its id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TransactionEvaluationItemBinding implements ViewBinding {
    
    @NonNull
    public final TikuLineLayout rootView;
    
    @NonNull
    public final TikuLineLayout clEvaluation;
    
    @NonNull
    public final TikuTextView tvEvIntro;
    
    @NonNull
    public final TikuTextView tvEvName;
    
    /**
     * When built through bind, rootView and clEvaluation are the same object, so a change made
     * through either field is visible through the other.
     */
    public TransactionEvaluationItemBinding(@NonNull TikuLineLayout rootView, @NonNull TikuLineLayout clEvaluation,
                                             @NonNull TikuTextView tvEvIntro, @NonNull TikuTextView tvEvName) {
        this.rootView = rootView;
        this.clEvaluation = clEvaluation;
        this.tvEvIntro = tvEvIntro;
        this.tvEvName = tvEvName;
    }
    
    @Override
    @NonNull
    public TikuLineLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static TransactionEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TransactionEvaluationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.transaction_evaluation_item, parent, false);
        // When attachToParent is true, parent must be non-null, because the root is added here by
        // hand after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static TransactionEvaluationItemBinding bind(@NonNull View rootView) {
        // The root view itself is the clEvaluation layout.
        TikuLineLayout clEvaluation = (TikuLineLayout) rootView;
        int id;
        // The root was already cast above, so a root of the wrong type fails with
        // ClassCastException before any child is looked up. A missing tvEvIntro is reported ahead
        // of a missing tvEvName.
        missingId:
        {
            id = R.id.tvEvIntro;
            TikuTextView tvEvIntro = rootView.findViewById(id);
            if (tvEvIntro == null) {
                break missingId;
            }
            
            id = R.id.tvEvName;
            TikuTextView tvEvName = rootView.findViewById(id);
            if (tvEvName == null) {
                break missingId;
            }
            
            return new TransactionEvaluationItemBinding((TikuLineLayout) rootView, clEvaluation, tvEvIntro, tvEvName);
        }
        // Reached only through a break, with id set to the text view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
