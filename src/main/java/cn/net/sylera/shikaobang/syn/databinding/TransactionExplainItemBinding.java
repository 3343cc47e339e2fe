/*
 * Gives typed access to the transaction_explain_item layout, a ConstraintLayout holding a title
 * text and a body text. inflate builds the tree from the layout and passes its root to bind. bind
 * finds both texts by id, title last, and either returns a binding with both set or throws a
 * NullPointerException naming the first missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TransactionExplainItemBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final TikuTextView tvExplainText;
    
    @NonNull
    public final TikuTextView tvExplainTitle;
    
    /**
     * Keeps the references exactly as given. bind is the path that ensures both were found under
     * rootView.
     */
    public TransactionExplainItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView tvExplainText,
                                          @NonNull TikuTextView tvExplainTitle) {
        this.rootView = rootView;
        this.tvExplainText = tvExplainText;
        this.tvExplainTitle = tvExplainTitle;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static TransactionExplainItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root comes back detached, without
        // layout params from a container.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TransactionExplainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater never attaches here. A true attachToParent makes addView do it and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.transaction_explain_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static TransactionExplainItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // tvExplainText is looked up before tvExplainTitle, so if both are absent the message
        // names tvExplainText.
        missingId:
        {
            id = R.id.tvExplainText;
            TikuTextView tvExplainText = rootView.findViewById(id);
            if (tvExplainText == null) {
                break missingId;
            }
            
            id = R.id.tvExplainTitle;
            TikuTextView tvExplainTitle = rootView.findViewById(id);
            if (tvExplainTitle == null) {
                break missingId;
            }
            
            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise,
            // after both lookups have passed.
            return new TransactionExplainItemBinding((ConstraintLayout) rootView, tvExplainText, tvExplainTitle);
        }
        // id is the id whose lookup failed, expanded by getResourceName into its full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
