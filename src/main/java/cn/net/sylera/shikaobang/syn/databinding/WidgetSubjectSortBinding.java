/*
 * Binds the widget_subject_sort layout: a ConstraintLayout with a close image, a RecyclerView of
 * subjects and two text views. Callers inflate it through either inflate overload, which calls
 * bind, or call bind on an already inflated root. bind searches for ivClose, rvSubjectList, tvTip
 * and tvTitle in turn and throws a NullPointerException naming the first missing id. If none is
 * missing, it casts the root and builds the binding.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class WidgetSubjectSortBinding implements ViewBinding {
    
        @NonNull
        public final ConstraintLayout rootView;
    
    

        @NonNull
        public final TikuImageView ivClose ;

        @NonNull
        public final RecyclerView rvSubjectList ;

        @NonNull
        public final TikuTextView tvTip ;

        @NonNull
        public final TikuTextView tvTitle ;

        /**
         * Only stores references; missing views are caught in bind.
         */
        public WidgetSubjectSortBinding(@NonNull ConstraintLayout rootView, @NonNull TikuImageView ivClose, @NonNull RecyclerView rvSubjectList, @NonNull TikuTextView tvTip, @NonNull TikuTextView tvTitle) {
                this.rootView = rootView;

                this.ivClose = ivClose;
                this.rvSubjectList = rvSubjectList;
                this.tvTip = tvTip;
                this.tvTitle = tvTitle;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
                return this.rootView;
        }

            /**
             * @return A new instance of WidgetSubjectSortBinding for the given layout.
             *
             */
            @NonNull
            public static WidgetSubjectSortBinding inflate(@NonNull LayoutInflater layoutInflater) {
                // No parent and no attaching, so the root is returned detached and without
                // container LayoutParams.
                return WidgetSubjectSortBinding.inflate(layoutInflater, null, false);
            }

            /**
             * @return A new instance of WidgetSubjectSortBinding for the given layout.
             *     and optionally add it to the parent.
             */
            @NonNull
            public static WidgetSubjectSortBinding inflate(
                    @NonNull LayoutInflater layoutInflater,
                    @Nullable ViewGroup parent,
                    boolean attachToParent) {

                // The layout id comes from the fully qualified shikaobang R class, and inflate
                // returns the new root because attachToRoot is false.
                View view = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.widget_subject_sort, parent, false);

                // parent must be non-null here when attachToParent is true.
                if (attachToParent) {
                    parent.addView(view);
                }
                return WidgetSubjectSortBinding.bind(view);
            }

            /**
             * @return A new instance of WidgetSubjectSortBinding for the given view.
             *
             */
            @NonNull
            public static WidgetSubjectSortBinding bind(@NonNull View rootView) {
                

                // After a break, this holds the id whose lookup returned null.
                int id;
                // Each lookup breaks out on null, so later views are skipped. For example, a
                // missing rvSubjectList leaves id as R.id.rvSubjectList, and tvTip is never
                // searched.
                missingId: {
                    id = R.id.ivClose;

                    TikuImageView ivClose = rootView.findViewById(id);

                    if(ivClose == null){
                            break missingId;
                    }

                    id = R.id.rvSubjectList;

                    RecyclerView rvSubjectList = rootView.findViewById(id);

                    if(rvSubjectList == null){
                            break missingId;
                    }

                    // This id and tvTitle's are read from the fully qualified shikaobang R class
                    // instead of the imported one; a view matches only if it carries that exact
                    // integer id.
                    id = cn.net.sylera.shikaobang.syn.R.id.tvTip;

                    TikuTextView tvTip = rootView.findViewById(id);

                    if(tvTip == null){
                            break missingId;
                    }

                    id = cn.net.sylera.shikaobang.syn.R.id.tvTitle;

                    TikuTextView tvTitle = rootView.findViewById(id);

                    if(tvTitle == null){
                            break missingId;
                    }

              // Runs only when all four views exist; the root must be a ConstraintLayout, or the
              // cast throws ClassCastException.
              return new WidgetSubjectSortBinding((ConstraintLayout) rootView ,ivClose, rvSubjectList, tvTip, tvTitle
            );
                }
                        // Missing Id
                        String format = "Missing required view with ID: %s";
                        // Turns the failing id into its full resource name for the message.
                        String id_name = rootView.getResources().getResourceName(id);
                        format = String.format(format, id_name);
                        throw new NullPointerException(format);
    }
}
