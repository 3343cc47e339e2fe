/*
 * Gives typed access to the three text views of the wallet_list_item layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate wallet_list_item and pass the result to bind,
 * and bind can also be called on a row view inflated elsewhere. bind looks up tvItemAccount,
 * tvItemDate and tvItemTitle in that order and stops at the first one missing, throwing a
 * NullPointerException that names it. Otherwise it builds the binding with the root cast to
 * ConstraintLayout.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class WalletListItemBinding implements ViewBinding {
    
        @NonNull
        public final ConstraintLayout rootView;
    
    

        @NonNull
        public final TikuTextView tvItemAccount ;

        @NonNull
        public final TikuTextView tvItemDate ;

        @NonNull
        public final TikuTextView tvItemTitle ;

        /**
         * Only assigns the fields; the lookups and null checks happen in bind.
         */
        public WalletListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView tvItemAccount, @NonNull TikuTextView tvItemDate, @NonNull TikuTextView tvItemTitle) {
                this.rootView = rootView;

                this.tvItemAccount = tvItemAccount;
                this.tvItemDate = tvItemDate;
                this.tvItemTitle = tvItemTitle;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
                return this.rootView;
        }

            /**
             * @return A new instance of WalletListItemBinding for the given layout.
             *
             */
            @NonNull
            public static WalletListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
                // With no parent, the root's layout attributes have no container to resolve
                // against, and the row is returned detached.
                return WalletListItemBinding.inflate(layoutInflater, null, false);
            }

            /**
             * @return A new instance of WalletListItemBinding for the given layout.
             *     and optionally add it to the parent.
             */
            @NonNull
            public static WalletListItemBinding inflate(
                    @NonNull LayoutInflater layoutInflater,
                    @Nullable ViewGroup parent,
                    boolean attachToParent) {

                // attachToRoot is false, so the returned view is the row root, not the parent;
                // when attachToParent is true, parent must be non-null for the addView below.
                View view = layoutInflater.inflate(R.layout.wallet_list_item, parent, false);

                if (attachToParent) {
                    parent.addView(view);
                }
                return WalletListItemBinding.bind(view);
            }

            /**
             * @return A new instance of WalletListItemBinding for the given view.
             *
             */
            @NonNull
            public static WalletListItemBinding bind(@NonNull View rootView) {
                

                // Holds the id of the lookup in progress, so the error path can report which view
                // was absent.
                int id;
                // A break jumps past the return to the message code. For example, if tvItemDate is
                // missing, id equals R.id.tvItemDate and tvItemTitle is never searched.
                missingId: {
                    id = R.id.tvItemAccount;

                    TikuTextView tvItemAccount = rootView.findViewById(id);

                    if(tvItemAccount == null){
                            break missingId;
                    }

                    id = R.id.tvItemDate;

                    TikuTextView tvItemDate = rootView.findViewById(id);

                    if(tvItemDate == null){
                            break missingId;
                    }

                    id = R.id.tvItemTitle;

                    TikuTextView tvItemTitle = rootView.findViewById(id);

                    if(tvItemTitle == null){
                            break missingId;
                    }

              // The root is cast only after all three lookups succeed; a root that is not a
              // ConstraintLayout throws ClassCastException here.
              return new WalletListItemBinding((ConstraintLayout) rootView ,tvItemAccount, tvItemDate, tvItemTitle
            );
                }
                        // Missing Id
                        String format = "Missing required view with ID: %s";
                        // Converts the failing id to its full resource name for the exception
                        // text.
                        String id_name = rootView.getResources().getResourceName(id);
                        format = String.format(format, id_name);
                        throw new NullPointerException(format);
    }
}
