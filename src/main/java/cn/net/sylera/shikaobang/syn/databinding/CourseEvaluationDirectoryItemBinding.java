/*
 * Binds the course_evaluation_directory_item layout, a LinearLayout root holding two TikuTextView
 * children, to typed final fields. Both inflate overloads end in bind, and bind can also wrap a
 * view inflated elsewhere. It finds each child by id and throws a NullPointerException naming the
 * first id it could not find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseEvaluationDirectoryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TikuTextView tvEvaListItemLabel;
    @NonNull
    public final TikuTextView tvEvaListItemPoint;

    public CourseEvaluationDirectoryItemBinding(@NonNull LinearLayout rootView,
            @NonNull TikuTextView tvEvaListItemLabel, @NonNull TikuTextView tvEvaListItemPoint) {
        this.rootView = rootView;
        this.tvEvaListItemLabel = tvEvaListItemLabel;
        this.tvEvaListItemPoint = tvEvaListItemPoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseEvaluationDirectoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseEvaluationDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that fit it. Attaching
        // is done separately below, so the view is added at most once; attachToParent set to true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.course_evaluation_directory_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseEvaluationDirectoryItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any missing child jump straight to the error path while id still
        // holds the id that failed. For example, if the label is found but the point view is not,
        // id equals R.id.tvEvaListItemPoint when the message is built.
        missingId: {
            id = R.id.tvEvaListItemLabel;
            TikuTextView tvEvaListItemLabel = rootView.findViewById(id);
            if (tvEvaListItemLabel == null) {
                break missingId;
            }

            id = R.id.tvEvaListItemPoint;
            TikuTextView tvEvaListItemPoint = rootView.findViewById(id);
            if (tvEvaListItemPoint == null) {
                break missingId;
            }

            return new CourseEvaluationDirectoryItemBinding((LinearLayout) rootView,
                    tvEvaListItemLabel, tvEvaListItemPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
