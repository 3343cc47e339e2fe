/*
 * Gives typed access to the item_jobsearch_hot layout: a TikuLineLayout root holding three
 * TikuTextView labels and a nested TikuLineLayout. inflate creates the tree and calls bind. bind
 * resolves the four children by id in field order and builds the holder only when all exist;
 * otherwise it throws, naming the first missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class ItemJobsearchHotBinding implements ViewBinding {
    @NonNull
    public final TikuLineLayout rootView;

    @NonNull
    public final TikuTextView itemjsexamLabel;

    /**
     * Has the same type as the root but is a separate child found by its own id.
     */
    @NonNull
    public final TikuLineLayout itemjsexamLlbg;

    @NonNull
    public final TikuTextView itemjsexamStatus;

    @NonNull
    public final TikuTextView itemjsexamTime;

    /**
     * Three parameters share the TikuTextView type, so argument order must match the field order;
     * a swap would compile without error.
     */
    public ItemJobsearchHotBinding(@NonNull TikuLineLayout rootView, @NonNull TikuTextView itemjsexamLabel,
            @NonNull TikuLineLayout itemjsexamLlbg, @NonNull TikuTextView itemjsexamStatus,
            @NonNull TikuTextView itemjsexamTime) {
        this.rootView = rootView;
        this.itemjsexamLabel = itemjsexamLabel;
        this.itemjsexamLlbg = itemjsexamLlbg;
        this.itemjsexamStatus = itemjsexamStatus;
        this.itemjsexamTime = itemjsexamTime;
    }

    @Override
    @NonNull
    public TikuLineLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJobsearchHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJobsearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done below by addView, so root here is always the item's own
        // TikuLineLayout.
        View root = inflater.inflate(R.layout.item_jobsearch_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJobsearchHotBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Lookups run in the order label, llbg, status, time. For example, if status and time are
        // both absent, id holds R.id.itemjsexam_status at the break.
        missingId: {
            id = R.id.itemjsexam_label;
            TikuTextView itemjsexamLabel = rootView.findViewById(id);
            if (itemjsexamLabel == null) {
                break missingId;
            }
            id = R.id.itemjsexam_llbg;
            TikuLineLayout itemjsexamLlbg = rootView.findViewById(id);
            if (itemjsexamLlbg == null) {
                break missingId;
            }
            id = R.id.itemjsexam_status;
            TikuTextView itemjsexamStatus = rootView.findViewById(id);
            if (itemjsexamStatus == null) {
                break missingId;
            }
            id = R.id.itemjsexam_time;
            TikuTextView itemjsexamTime = rootView.findViewById(id);
            if (itemjsexamTime == null) {
                break missingId;
            }
            // Reached only when all four views are non-null; the cast requires a TikuLineLayout
            // root.
            return new ItemJobsearchHotBinding((TikuLineLayout) rootView, itemjsexamLabel, itemjsexamLlbg,
                    itemjsexamStatus, itemjsexamTime);
        }
        // Converts the id to its resource name so the exception names the absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
