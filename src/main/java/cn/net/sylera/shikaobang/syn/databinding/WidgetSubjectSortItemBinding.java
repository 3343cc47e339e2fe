/*
 * Binds one row of the widget_subject_sort_item layout: a sort icon, a subject name and a plain
 * View, under a ConstraintLayout root. Both inflate overloads inflate the row and call bind, which
 * looks up ivtSort, tvSubjectName and viewTouchHelper in that order. The first id not found is
 * reported in a NullPointerException; otherwise the root is cast and all three views are stored.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class WidgetSubjectSortItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuImageView ivtSort ;

    @NonNull
    public final TikuTextView tvSubjectName ;

    /**
     * Typed only as View, so a view of any class with this id passes the lookup.
     */
    @NonNull
    public final View viewTouchHelper ;

    /**
     * Assigns the fields only; the null checks live in bind.
     */
    public WidgetSubjectSortItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuImageView ivtSort, @NonNull TikuTextView tvSubjectName, @NonNull View viewTouchHelper) {  
        this.rootView = rootView;

        this.ivtSort = ivtSort;
        this.tvSubjectName = tvSubjectName;
        this.viewTouchHelper = viewTouchHelper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * @return A new instance of WidgetSubjectSortItemBinding for the given layout.
     *    
     */
    @NonNull
    public static WidgetSubjectSortItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Returns a detached row with no LayoutParams from a parent.
        return WidgetSubjectSortItemBinding.inflate(layoutInflater, null, false);
    }

    /**
     * @return A new instance of WidgetSubjectSortItemBinding for the given layout.
    *     and optionally add it to the parent.
    */
    @NonNull
    public static WidgetSubjectSortItemBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // attachToRoot false makes inflate return the row root, and a parent, if given, only
        // supplies LayoutParams.
        View view = layoutInflater.inflate(R.layout.widget_subject_sort_item, parent, false);

        // An attachToParent of true requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return WidgetSubjectSortItemBinding.bind(view);
    }

    /**
     * @return A new instance of WidgetSubjectSortItemBinding for the given view.
     *  
     */
    @NonNull
    public static WidgetSubjectSortItemBinding bind(@NonNull View rootView) {
            // Holds the id being looked up, so a failed lookup can be named.
            int id;
            // Any null lookup breaks out and skips the return. For example, with tvSubjectName
            // missing, id is R.id.tvSubjectName and viewTouchHelper is not searched.
            missingId: {
                        id = R.id.ivtSort;
                        
                        TikuImageView ivtSort = rootView.findViewById(id);
                        
                        if(ivtSort == null){
                                break missingId;
                        }
                    
                    
                        id = R.id.tvSubjectName;
                        
                        TikuTextView tvSubjectName = rootView.findViewById(id);
                        
                        if(tvSubjectName == null){
                                break missingId;
                        }
                    
                    
                        id = R.id.viewTouchHelper;
                        
                        View viewTouchHelper = rootView.findViewById(id);
                        
                        if(viewTouchHelper == null){
                                break missingId;
                        }

            // The root cast throws ClassCastException if the root is not a ConstraintLayout.
            return new WidgetSubjectSortItemBinding((ConstraintLayout) rootView, ivtSort, tvSubjectName, viewTouchHelper);
        }
                // Missing Id
                String format = "Missing required view with ID: %s";
                // Resolves the failing id to its resource name for the exception.
                String id_name = rootView.getResources().getResourceName(id);
                format = String.format(format, id_name);
                throw new NullPointerException(format);
    }

}
