/*
 * Holds the views of the widget_switch_exam_fragment layout: three images, a RecyclerView and four
 * text views under a ConstraintLayout root. The inflate overloads inflate that layout and pass the
 * root to bind, which looks up the eight children by id in declaration order. The first lookup
 * returning null stops the search and raises a NullPointerException naming that id. Only when all
 * eight are found does bind cast the root and call the constructor.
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

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class WidgetSwitchExamFragmentBinding implements ViewBinding {
    
        @NonNull
        public final ConstraintLayout rootView;
    
    

        @NonNull
        public final TikuImageView ivArrow ;

        @NonNull
        public final TikuImageView ivClose ;

        @NonNull
        public final TikuImageView ivExamIcon ;

        /**
         * Typed as TikuTextView. bind assigns the generic findViewById result to this type, so a
         * view of another class carrying this id fails with ClassCastException.
         */
        @NonNull
        public final TikuTextView ivExamType ;

        @NonNull
        public final RecyclerView rvExamList ;

        @NonNull
        public final TikuTextView tvProvince ;

        @NonNull
        public final TikuTextView tvProvinceTitle ;

        @NonNull
        public final TikuTextView tvTitle ;

        /**
         * Stores the eight views as given, without checks.
         */
        public WidgetSwitchExamFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TikuImageView ivArrow, @NonNull TikuImageView ivClose, @NonNull TikuImageView ivExamIcon, @NonNull TikuTextView ivExamType, @NonNull RecyclerView rvExamList, @NonNull TikuTextView tvProvince, @NonNull TikuTextView tvProvinceTitle, @NonNull TikuTextView tvTitle) {
                this.rootView = rootView;

                this.ivArrow = ivArrow;
                this.ivClose = ivClose;
                this.ivExamIcon = ivExamIcon;
                this.ivExamType = ivExamType;
                this.rvExamList = rvExamList;
                this.tvProvince = tvProvince;
                this.tvProvinceTitle = tvProvinceTitle;
                this.tvTitle = tvTitle;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
                return this.rootView;
        }

            /**
             * @return A new instance of WidgetSwitchExamFragmentBinding for the given layout.
             *
             */
            @NonNull
            public static WidgetSwitchExamFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
                // Delegates with no parent, so the root stays detached.
                return WidgetSwitchExamFragmentBinding.inflate(layoutInflater, null, false);
            }

            /**
             * @return A new instance of WidgetSwitchExamFragmentBinding for the given layout.
             *     and optionally add it to the parent.
             */
            @NonNull
            public static WidgetSwitchExamFragmentBinding inflate(
                    @NonNull LayoutInflater layoutInflater,
                    @Nullable ViewGroup parent,
                    boolean attachToParent) {

                // attachToRoot false returns the new root, and parent, when given, only supplies
                // LayoutParams.
                View view = layoutInflater.inflate(R.layout.widget_switch_exam_fragment, parent, false);

                // A null parent with attachToParent true fails at addView.
                if (attachToParent) {
                    parent.addView(view);
                }
                return WidgetSwitchExamFragmentBinding.bind(view);
            }

            /**
             * @return A new instance of WidgetSwitchExamFragmentBinding for the given view.
             *
             */
            @NonNull
            public static WidgetSwitchExamFragmentBinding bind(@NonNull View rootView) {
                

                // Keeps the id of the current lookup for the error message.
                int id;
                // Lookups follow field order, and the first null breaks out. For example, if
                // ivExamType is missing, the three images were found, id is R.id.ivExamType, and
                // rvExamList onward are not searched.
                missingId: {
                    id = R.id.ivArrow;

                    TikuImageView ivArrow = rootView.findViewById(id);

                    if(ivArrow == null){
                            break missingId;
                    }

                    // ivClose, rvExamList and tvProvince are read from the fully qualified
                    // gpjiaoshi R class, while the other ids use the imported R class; a view
                    // matches only if it carries that exact integer id.
                    id = cn.net.sylera.gpjiaoshi.syn.R.id.ivClose;

                    TikuImageView ivClose = rootView.findViewById(id);

                    if(ivClose == null){
                            break missingId;
                    }

                    id = R.id.ivExamIcon;

                    TikuImageView ivExamIcon = rootView.findViewById(id);

                    if(ivExamIcon == null){
                            break missingId;
                    }

                    id = R.id.ivExamType;

                    TikuTextView ivExamType = rootView.findViewById(id);

                    if(ivExamType == null){
                            break missingId;
                    }

                    id = cn.net.sylera.gpjiaoshi.syn.R.id.rvExamList;

                    RecyclerView rvExamList = rootView.findViewById(id);

                    if(rvExamList == null){
                            break missingId;
                    }

                    id = cn.net.sylera.gpjiaoshi.syn.R.id.tvProvince;

                    TikuTextView tvProvince = rootView.findViewById(id);

                    if(tvProvince == null){
                            break missingId;
                    }

                    id = R.id.tvProvinceTitle;

                    TikuTextView tvProvinceTitle = rootView.findViewById(id);

                    if(tvProvinceTitle == null){
                            break missingId;
                    }

                    id = R.id.tvTitle;

                    TikuTextView tvTitle = rootView.findViewById(id);

                    if(tvTitle == null){
                            break missingId;
                    }

              // Reached only when all eight views exist; the root cast throws ClassCastException
              // if the root is not a ConstraintLayout.
              return new WidgetSwitchExamFragmentBinding((ConstraintLayout) rootView ,ivArrow, ivClose, ivExamIcon, ivExamType, rvExamList, tvProvince, tvProvinceTitle, tvTitle
            );
                }
                        // Missing Id
                        String format = "Missing required view with ID: %s";
                        // Gives the failing id's package:type/entry name for the exception text.
                        String id_name = rootView.getResources().getResourceName(id);
                        format = String.format(format, id_name);
                        throw new NullPointerException(format);
    }
}
