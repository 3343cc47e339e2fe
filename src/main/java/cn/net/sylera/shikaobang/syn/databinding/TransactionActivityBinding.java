/*
 * Gives typed access to the views of the transaction_activity layout: a toolbar, a RecyclerView,
 * and a payment row with its text, all inside a root ConstraintLayout. The inflate overloads build
 * the view tree from the layout and pass its root to bind. bind looks up each required child by id
 * and either builds the binding or throws an exception naming the first id it could not find.
 * Every field is final and set once in the constructor, so a binding always refers to the one tree
 * it was built from.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TransactionActivityBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final LinearLayout llTransactionPayment;
    
    @NonNull
    public final NormalToolbar normalToolbar;
    
    @NonNull
    public final RecyclerView rvTransaction;
    
    @NonNull
    public final TikuTextView tvTransactionPayment;
    
    public TransactionActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTransactionPayment,
                                       @NonNull NormalToolbar normalToolbar, @NonNull RecyclerView rvTransaction,
                                       @NonNull TikuTextView tvTransactionPayment) {
        this.rootView = rootView;
        this.llTransactionPayment = llTransactionPayment;
        this.normalToolbar = normalToolbar;
        this.rvTransaction = rvTransaction;
        this.tvTransactionPayment = tvTransactionPayment;
    }
    
    /**
     * Returns the ConstraintLayout that bind received, which is the view to give to setContentView
     * or to add to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static TransactionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TransactionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // adding the view, and the next lines do the attaching by hand. When attachToParent is
        // true, parent must not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.transaction_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static TransactionActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labelled block and skips the constructor call, so
        // id still holds the id that failed. If several views are missing, only the first in
        // lookup order is reported.
        missingId:
        {
            id = R.id.llTransactionPayment;
            LinearLayout llTransactionPayment = rootView.findViewById(id);
            if (llTransactionPayment == null) {
                break missingId;
            }
            
            id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
            NormalToolbar normalToolbar = rootView.findViewById(id);
            if (normalToolbar == null) {
                break missingId;
            }
            
            id = cn.net.sylera.gpjiaoshi.syn.R.id.rvTransaction;
            RecyclerView rvTransaction = rootView.findViewById(id);
            if (rvTransaction == null) {
                break missingId;
            }
            
            id = cn.net.sylera.gpjiaoshi.syn.R.id.tvTransactionPayment;
            TikuTextView tvTransactionPayment = rootView.findViewById(id);
            if (tvTransactionPayment == null) {
                break missingId;
            }
            
            // Runs only after all four children are found, and throws ClassCastException if the
            // given root is not a ConstraintLayout.
            return new TransactionActivityBinding((ConstraintLayout) rootView, llTransactionPayment, normalToolbar,
                                                  rvTransaction, tvTransactionPayment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
