/*
 * Binds the order-logistics screen layout to typed references for a toolbar, a progress bar, four
 * text views and an EmptyFragment view under the tvlogistics_list id. inflate loads the layout and
 * hands its top view to bind, which looks up the seven children by id in declaration order. The
 * first one not found ends the search with an exception naming it; otherwise all seven and the
 * root go to the constructor. Fields are final, so a binding stays tied to the tree it was built
 * from.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OrderlogisticsActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NormalToolbar normalToolbar;

    @NonNull
    public final ProgressBar pbProgressbar;

    @NonNull
    public final TikuTextView tvlogisticsCopy;

    @NonNull
    public final TikuTextView tvlogisticsLine;

    @NonNull
    public final EmptyFragment tvlogisticsList;

    @NonNull
    public final TikuTextView tvlogisticsNo;

    @NonNull
    public final TikuTextView tvlogisticsWay;

    /**
     * Keeps the references exactly as passed; nothing here checks that they belong to rootView's
     * tree.
     */
    public OrderlogisticsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull NormalToolbar normalToolbar, @NonNull ProgressBar pbProgressbar, @NonNull TikuTextView tvlogisticsCopy, @NonNull TikuTextView tvlogisticsLine, @NonNull EmptyFragment tvlogisticsList, @NonNull TikuTextView tvlogisticsNo, @NonNull TikuTextView tvlogisticsWay) {
        this.rootView = rootView;
        this.normalToolbar = normalToolbar;
        this.pbProgressbar = pbProgressbar;
        this.tvlogisticsCopy = tvlogisticsCopy;
        this.tvlogisticsLine = tvlogisticsLine;
        this.tvlogisticsList = tvlogisticsList;
        this.tvlogisticsNo = tvlogisticsNo;
        this.tvlogisticsWay = tvlogisticsWay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderlogisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderlogisticsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's top view
        // rather than parent, and bind can cast that view.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.orderlogistics_activity, parent, false);
        // Callers passing true must supply a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderlogisticsActivityBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id;
        // A break skips the return and lands on the error path. For example, if normalToolbar and
        // pbProgressbar are found but tvlogistics_copy is not, the third lookup breaks with id set
        // to that resource, and the remaining four lookups never run.
        missingId:
        {
            id = R.id.normalToolbar;
            NormalToolbar normalToolbar = rootView.findViewById(id);
            if (normalToolbar == null) {
                break missingId;
            }
            id = R.id.pbProgressbar;
            ProgressBar pbProgressbar = rootView.findViewById(id);
            if (pbProgressbar == null) {
                break missingId;
            }
            id = R.id.tvlogistics_copy;
            TikuTextView tvlogisticsCopy = rootView.findViewById(id);
            if (tvlogisticsCopy == null) {
                break missingId;
            }
            id = cn.net.sylera.shikaobang.syn.R.id.tvlogistics_line;
            TikuTextView tvlogisticsLine = rootView.findViewById(id);
            if (tvlogisticsLine == null) {
                break missingId;
            }
            id = R.id.tvlogistics_list;
            // findViewById takes its type from this local, so a view of another class under
            // tvlogistics_list throws ClassCastException here instead of taking the missing-view
            // path.
            EmptyFragment tvlogisticsList = rootView.findViewById(id);
            if (tvlogisticsList == null) {
                break missingId;
            }
            id = R.id.tvlogistics_no;
            TikuTextView tvlogisticsNo = rootView.findViewById(id);
            if (tvlogisticsNo == null) {
                break missingId;
            }
            id = R.id.tvlogistics_way;
            TikuTextView tvlogisticsWay = rootView.findViewById(id);
            if (tvlogisticsWay == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout. The arguments follow the
            // constructor's parameter order, not the order of the lookups above.
            return new OrderlogisticsActivityBinding((ConstraintLayout) rootView, normalToolbar,
                    pbProgressbar, tvlogisticsCopy, tvlogisticsLine, tvlogisticsList, tvlogisticsNo,
                    tvlogisticsWay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
