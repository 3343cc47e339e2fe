/*
 * Gives typed access to the transaction_method_item layout: inside a ConstraintLayout, a method
 * icon, a choice indicator image and a method name text. inflate builds the tree from the layout
 * and passes its root to bind. bind resolves the two images and the text by id in a fixed order.
 * If one is missing, bind throws a NullPointerException naming the first missing id, so a returned
 * binding has all three set.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TransactionMethodItemBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final TikuImageView ivMethodChoose;
    
    @NonNull
    public final TikuImageView ivMethodIcon;
    
    @NonNull
    public final TikuTextView tvMethodName;
    
    /**
     * The two image arguments share a type, so swapping ivMethodChoose and ivMethodIcon in a
     * direct call compiles but binds each field to the other view.
     */
    public TransactionMethodItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuImageView ivMethodChoose,
                                         @NonNull TikuImageView ivMethodIcon, @NonNull TikuTextView tvMethodName) {
        this.rootView = rootView;
        this.ivMethodChoose = ivMethodChoose;
        this.ivMethodIcon = ivMethodIcon;
        this.tvMethodName = tvMethodName;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static TransactionMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TransactionMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching happens through
        // addView and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.transaction_method_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static TransactionMethodItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The ids keep their underscore, ivMethod_Choose and ivMethod_Icon, while the fields drop
        // it. Lookups stop at the first id that returns null, so with both images missing only
        // ivMethod_Choose is reported.
        missingId:
        {
            id = R.id.ivMethod_Choose;
            TikuImageView ivMethodChoose = rootView.findViewById(id);
            if (ivMethodChoose == null) {
                break missingId;
            }
            
            id = R.id.ivMethod_Icon;
            TikuImageView ivMethodIcon = rootView.findViewById(id);
            if (ivMethodIcon == null) {
                break missingId;
            }
            
            id = R.id.tvMethodName;
            TikuTextView tvMethodName = rootView.findViewById(id);
            if (tvMethodName == null) {
                break missingId;
            }
            
            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all three lookups have succeeded.
            return new TransactionMethodItemBinding((ConstraintLayout) rootView, ivMethodChoose, ivMethodIcon,
                                                    tvMethodName);
        }
        // Reached only through a break, so id is the failing id, and getResourceName gives its
        // full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
