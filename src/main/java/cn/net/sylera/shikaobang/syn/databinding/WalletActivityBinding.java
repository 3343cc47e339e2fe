/*
 * Holds typed references to the views of the wallet_activity layout, so callers can reach the
 * toolbar, pager, tab strip and five text views without their own findViewById calls. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated root to bind directly. bind looks up each child by id in a fixed order.
 * On the first one not found, it throws a NullPointerException naming that id. Otherwise it casts
 * the root to ConstraintLayout and hands every view to the constructor, the only place the final
 * fields are set.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class WalletActivityBinding implements ViewBinding {
    
        /**
         * Root of the inflated layout and the value getRoot returns; bind casts the passed view to
         * ConstraintLayout, so a root of any other type fails with ClassCastException once all
         * lookups succeed.
         */
        @NonNull
        public final ConstraintLayout rootView;
    
    

        @NonNull
        public final NormalToolbar normalToolbar ;

        @NonNull
        public final ViewPager2 pagerWallet ;

        @NonNull
        public final TikuTablayout tabWallet ;

        @NonNull
        public final TikuTextView tvWalletAccountTag ;

        @NonNull
        public final TikuTextView tvWalletAccountText ;

        @NonNull
        public final TikuTextView tvWalletCoupons ;

        @NonNull
        public final TikuTextView tvWalletDetailLine ;

        @NonNull
        public final TikuTextView tvWalletRecharge ;

        /**
         * Stores the views exactly as given and does no lookup or null check itself, so the
         * NonNull contract rests on bind or on whoever calls this directly.
         */
        public WalletActivityBinding(@NonNull ConstraintLayout rootView, @NonNull NormalToolbar normalToolbar, @NonNull ViewPager2 pagerWallet, @NonNull TikuTablayout tabWallet, @NonNull TikuTextView tvWalletAccountTag, @NonNull TikuTextView tvWalletAccountText, @NonNull TikuTextView tvWalletCoupons, @NonNull TikuTextView tvWalletDetailLine, @NonNull TikuTextView tvWalletRecharge) {
                this.rootView = rootView;

                this.normalToolbar = normalToolbar;
                this.pagerWallet = pagerWallet;
                this.tabWallet = tabWallet;
                this.tvWalletAccountTag = tvWalletAccountTag;
                this.tvWalletAccountText = tvWalletAccountText;
                this.tvWalletCoupons = tvWalletCoupons;
                this.tvWalletDetailLine = tvWalletDetailLine;
                this.tvWalletRecharge = tvWalletRecharge;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
                return this.rootView;
        }

            /**
             * @return A new instance of WalletActivityBinding for the given layout.
             *
             */
            @NonNull
            public static WalletActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
                // Inflates without a parent, so the root gets no LayoutParams from a container and
                // is returned detached.
                return WalletActivityBinding.inflate(layoutInflater, null, false);
            }

            /**
             * @return A new instance of WalletActivityBinding for the given layout.
             *     and optionally add it to the parent.
             */
            @NonNull
            public static WalletActivityBinding inflate(
                    @NonNull LayoutInflater layoutInflater,
                    @Nullable ViewGroup parent,
                    boolean attachToParent) {

                // Passing parent with attachToRoot false makes inflate return the new root rather
                // than the parent, while the parent still supplies LayoutParams for the root's
                // layout attributes; attaching is left to the explicit addView below.
                View view = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.wallet_activity, parent, false);

                // When attachToParent is true, parent must be non-null, because addView is called
                // on it.
                if (attachToParent) {
                    parent.addView(view);
                }
                return WalletActivityBinding.bind(view);
            }

            /**
             * @return A new instance of WalletActivityBinding for the given view.
             *
             */
            @NonNull
            public static WalletActivityBinding bind(@NonNull View rootView) {
                

                // Set before every lookup, so after a break it holds the id of the view that was
                // missing.
                int id;
                // Each failed lookup breaks out of this labelled block to the error path below,
                // and the return inside the block runs only when all eight views are found. For
                // example, if tabWallet is absent, the toolbar and pager are found, id is
                // R.id.tabWallet at the break, and none of the text views is looked up.
                missingId: {
                    id = R.id.normalToolbar;

                    NormalToolbar normalToolbar = rootView.findViewById(id);

                    if(normalToolbar == null){
                            break missingId;
                    }

                    id = R.id.pagerWallet;

                    ViewPager2 pagerWallet = rootView.findViewById(id);

                    if(pagerWallet == null){
                            break missingId;
                    }

                    id = R.id.tabWallet;

                    TikuTablayout tabWallet = rootView.findViewById(id);

                    if(tabWallet == null){
                            break missingId;
                    }

                    // This id and the last two come from the fully qualified shikaobang R class,
                    // while the others use the imported R class; a view matches only if it carries
                    // that exact integer id.
                    id = cn.net.sylera.shikaobang.syn.R.id.tvWalletAccountTag;

                    TikuTextView tvWalletAccountTag = rootView.findViewById(id);

                    if(tvWalletAccountTag == null){
                            break missingId;
                    }

                    id = R.id.tvWalletAccountText;

                    TikuTextView tvWalletAccountText = rootView.findViewById(id);

                    if(tvWalletAccountText == null){
                            break missingId;
                    }

                    id = R.id.tvWalletCoupons;

                    TikuTextView tvWalletCoupons = rootView.findViewById(id);

                    if(tvWalletCoupons == null){
                            break missingId;
                    }

                    id = cn.net.sylera.shikaobang.syn.R.id.tvWalletDetailLine;

                    TikuTextView tvWalletDetailLine = rootView.findViewById(id);

                    if(tvWalletDetailLine == null){
                            break missingId;
                    }

                    id = cn.net.sylera.shikaobang.syn.R.id.tvWalletRecharge;

                    TikuTextView tvWalletRecharge = rootView.findViewById(id);

                    if(tvWalletRecharge == null){
                            break missingId;
                    }

              return new WalletActivityBinding((ConstraintLayout) rootView ,normalToolbar, pagerWallet, tabWallet, tvWalletAccountTag, tvWalletAccountText, tvWalletCoupons, tvWalletDetailLine, tvWalletRecharge
            );
                }
                        // Missing Id
                        String format = "Missing required view with ID: %s";
                        // getResourceName turns the integer id into its package:type/entry form
                        // for the exception message.
                        String id_name = rootView.getResources().getResourceName(id);
                        format = String.format(format, id_name);
                        throw new NullPointerException(format);
    }
}
