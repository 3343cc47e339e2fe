/*
 * Wraps the wallet_list_fragment layout, whose root is itself a CommonRefreshRecyclerView, so both
 * fields point at the same view. The inflate overloads inflate that layout and then call bind.
 * bind checks the root for null and casts it, with no child lookup at all.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

public final class WalletListFragmentBinding implements ViewBinding {
    @NonNull
    public final CommonRefreshRecyclerView rootView;

    /**
     * The same object as rootView, because bind passes the root for both arguments.
     */
    @NonNull
    public final CommonRefreshRecyclerView walletFragmentList ;

    public WalletListFragmentBinding(@NonNull CommonRefreshRecyclerView rootView, @NonNull CommonRefreshRecyclerView walletFragmentList) {  
        this.rootView = rootView;

        this.walletFragmentList = walletFragmentList;
    }

    @Override
    @NonNull
    public CommonRefreshRecyclerView getRoot() {
        return rootView;
    }

    /**
     * @return A new instance of WalletListFragmentBinding for the given layout.
     *    
     */
    @NonNull
    public static WalletListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return WalletListFragmentBinding.inflate(layoutInflater, null, false);
    }

    /**
     * @return A new instance of WalletListFragmentBinding for the given layout.
    *     and optionally add it to the parent.
    */
    @NonNull
    public static WalletListFragmentBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // The parent only supplies LayoutParams here; attachToRoot false makes inflate return the
        // new root, which addView attaches if requested, and then parent must not be null.
        View view = layoutInflater.inflate(R.layout.wallet_list_fragment, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return WalletListFragmentBinding.bind(view);
    }

    /**
     * @return A new instance of WalletListFragmentBinding for the given view.
     *  
     */
    @NonNull
    public static WalletListFragmentBinding bind(@NonNull View rootView) {
            // The NonNull annotation is not enforced at run time, so a null root is rejected here
            // with a message naming the parameter.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // The cast throws ClassCastException if the root is any other view type.
            CommonRefreshRecyclerView walletFragmentList = (CommonRefreshRecyclerView) rootView;

            return new WalletListFragmentBinding((CommonRefreshRecyclerView) rootView, walletFragmentList);
    }

}
