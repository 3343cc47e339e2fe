/*
 * Binds one order-logistics list row, whose top view is a LinearLayout, to two image views, a tag
 * LinearLayout and four text views. inflate loads the row layout and passes its top view to bind.
 * bind fetches the seven children by id in a fixed order and throws on the first one that is
 * absent; otherwise it builds the binding from them and the root. Each instance keeps its
 * references final, so one binding serves a single inflated row.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OrderlogisticsItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TikuImageView ivlogisticsFirsticon;

    @NonNull
    public final TikuImageView ivlogisticsIcon;

    @NonNull
    public final LinearLayout lllogisticsTag;

    @NonNull
    public final TikuTextView tvlogisticsBomline;

    @NonNull
    public final TikuTextView tvlogisticsTime;

    @NonNull
    public final TikuTextView tvlogisticsTitle;

    @NonNull
    public final TikuTextView tvlogisticsTopline;

    /**
     * Plain field assignment; only bind checks that each view exists.
     */
    public OrderlogisticsItemBinding(@NonNull LinearLayout rootView, @NonNull TikuImageView ivlogisticsFirsticon, @NonNull TikuImageView ivlogisticsIcon, @NonNull LinearLayout lllogisticsTag, @NonNull TikuTextView tvlogisticsBomline, @NonNull TikuTextView tvlogisticsTime, @NonNull TikuTextView tvlogisticsTitle, @NonNull TikuTextView tvlogisticsTopline) {
        this.rootView = rootView;
        this.ivlogisticsFirsticon = ivlogisticsFirsticon;
        this.ivlogisticsIcon = ivlogisticsIcon;
        this.lllogisticsTag = lllogisticsTag;
        this.tvlogisticsBomline = tvlogisticsBomline;
        this.tvlogisticsTime = tvlogisticsTime;
        this.tvlogisticsTitle = tvlogisticsTitle;
        this.tvlogisticsTopline = tvlogisticsTopline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderlogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the row gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderlogisticsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the root, not parent, is returned. It is then added
        // manually when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.orderlogistics_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderlogisticsItemBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id;
        // Leaving this block by break skips the constructor call and keeps id at the failed
        // lookup. For example, a row layout without tvlogistics_time stops at the fifth step, and
        // tvlogistics_title and tvlogistics_topline are never searched.
        missingId:
        {
            id = R.id.ivlogistics_firsticon;
            TikuImageView ivlogisticsFirsticon = rootView.findViewById(id);
            if (ivlogisticsFirsticon == null) {
                break missingId;
            }
            id = R.id.ivlogistics_icon;
            TikuImageView ivlogisticsIcon = rootView.findViewById(id);
            if (ivlogisticsIcon == null) {
                break missingId;
            }
            id = R.id.lllogistics_tag;
            // findViewById also tests rootView itself, so this lookup succeeds if the root carries
            // the lllogistics_tag id. The declared type makes a match that is not a LinearLayout
            // fail with ClassCastException.
            LinearLayout lllogisticsTag = rootView.findViewById(id);
            if (lllogisticsTag == null) {
                break missingId;
            }
            id = R.id.tvlogistics_bomline;
            TikuTextView tvlogisticsBomline = rootView.findViewById(id);
            if (tvlogisticsBomline == null) {
                break missingId;
            }
            id = R.id.tvlogistics_time;
            TikuTextView tvlogisticsTime = rootView.findViewById(id);
            if (tvlogisticsTime == null) {
                break missingId;
            }
            id = R.id.tvlogistics_title;
            TikuTextView tvlogisticsTitle = rootView.findViewById(id);
            if (tvlogisticsTitle == null) {
                break missingId;
            }
            id = R.id.tvlogistics_topline;
            TikuTextView tvlogisticsTopline = rootView.findViewById(id);
            if (tvlogisticsTopline == null) {
                break missingId;
            }

            // Throws ClassCastException when the given root is not a LinearLayout, after all seven
            // lookups have already passed.
            return new OrderlogisticsItemBinding((LinearLayout) rootView, ivlogisticsFirsticon,
                    ivlogisticsIcon, lllogisticsTag, tvlogisticsBomline, tvlogisticsTime,
                    tvlogisticsTitle, tvlogisticsTopline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
