/*
 * Gives typed handles to the toolbar, progress bar and web view of the webview_activity layout,
 * which is rooted at a ConstraintLayout. The inflate overloads create that layout and call bind,
 * and bind looks up normalToolbar, progressBar and wvUrl by id in that order. The first lookup
 * that returns null ends the search and becomes a NullPointerException naming that id. When all
 * three exist, they go to the constructor together with the root.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView;

public final class WebviewActivityBinding implements ViewBinding {
    
        @NonNull
        public final ConstraintLayout rootView;
    
    

        @NonNull
        public final NormalToolbar normalToolbar ;

        @NonNull
        public final ProgressBar progressBar ;

        @NonNull
        public final TiKuWebView wvUrl ;

        /**
         * Assigns the given views unchanged; no checks are made here.
         */
        public WebviewActivityBinding(@NonNull ConstraintLayout rootView, @NonNull NormalToolbar normalToolbar, @NonNull ProgressBar progressBar, @NonNull TiKuWebView wvUrl) {
                this.rootView = rootView;

                this.normalToolbar = normalToolbar;
                this.progressBar = progressBar;
                this.wvUrl = wvUrl;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
                return this.rootView;
        }

            /**
             * @return A new instance of WebviewActivityBinding for the given layout.
             *
             */
            @NonNull
            public static WebviewActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
                // Delegates with no parent and no attaching, so the caller gets a detached root.
                return WebviewActivityBinding.inflate(layoutInflater, null, false);
            }

            /**
             * @return A new instance of WebviewActivityBinding for the given layout.
             *     and optionally add it to the parent.
             */
            @NonNull
            public static WebviewActivityBinding inflate(
                    @NonNull LayoutInflater layoutInflater,
                    @Nullable ViewGroup parent,
                    boolean attachToParent) {

                // With attachToRoot false, inflate returns the new root, and parent, if given,
                // only supplies LayoutParams.
                View view = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.webview_activity, parent, false);

                // A true attachToParent needs a non-null parent, because addView is called on it.
                if (attachToParent) {
                    parent.addView(view);
                }
                return WebviewActivityBinding.bind(view);
            }

            /**
             * @return A new instance of WebviewActivityBinding for the given view.
             *
             */
            @NonNull
            public static WebviewActivityBinding bind(@NonNull View rootView) {
                

                // Tracks the id being looked up so the error message can name it.
                int id;
                // A break leaves this block for the error path. For example, a missing progressBar
                // leaves id as R.id.progressBar and skips the wvUrl lookup.
                missingId: {
                    id = R.id.normalToolbar;

                    NormalToolbar normalToolbar = rootView.findViewById(id);

                    if(normalToolbar == null){
                            break missingId;
                    }

                    id = R.id.progressBar;

                    ProgressBar progressBar = rootView.findViewById(id);

                    if(progressBar == null){
                            break missingId;
                    }

                    id = R.id.wvUrl;

                    TiKuWebView wvUrl = rootView.findViewById(id);

                    if(wvUrl == null){
                            break missingId;
                    }

              // Reached only when all three views are found; casting the root to ConstraintLayout
              // throws ClassCastException for any other root type.
              return new WebviewActivityBinding((ConstraintLayout) rootView ,normalToolbar, progressBar, wvUrl
            );
                }
                        // Missing Id
                        String format = "Missing required view with ID: %s";
                        // getResourceName gives the id's package:type/entry name for the exception
                        // text.
                        String id_name = rootView.getResources().getResourceName(id);
                        format = String.format(format, id_name);
                        throw new NullPointerException(format);
    }
}
