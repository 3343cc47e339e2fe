/*
 * Binds a purchased-course row, made of three image views and three text views under a
 * TikuConstraintLayout root. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks the six views up in a fixed order and gives up at the first one that is
 * missing, naming it in the exception. On success, callers get fields for every view and never
 * need findViewById on the row.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CoursePurchasItemBinding implements ViewBinding {
    @NonNull
    public final TikuConstraintLayout rootView;
    @NonNull
    public final TikuImageView ivArrow;
    @NonNull
    public final TikuImageView ivDownload;
    @NonNull
    public final TikuTextView tvContent;
    @NonNull
    public final TikuTextView tvName;
    @NonNull
    public final TikuTextView tvPosition;
    @NonNull
    public final TikuImageView tvStatusIcon;

    public CoursePurchasItemBinding(@NonNull TikuConstraintLayout rootView, @NonNull TikuImageView ivArrow, @NonNull TikuImageView ivDownload, @NonNull TikuTextView tvContent, @NonNull TikuTextView tvName, @NonNull TikuTextView tvPosition, @NonNull TikuImageView tvStatusIcon) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivDownload = ivDownload;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
        this.tvStatusIcon = tvStatusIcon;
    }

    @Override
    @NonNull
    public TikuConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CoursePurchasItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoursePurchasItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards when requested, which keeps the parent's layout
        // params; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.course_purchas_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoursePurchasItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so it names whichever view failed. For example,
        // with ivArrow, ivDownload and tvContent present but tvName absent, the throw reports
        // tvName.
        int id = R.id.ivArrow;
        TikuImageView ivArrow = (TikuImageView) rootView.findViewById(R.id.ivArrow);
        if (ivArrow != null) {
            // This id comes from the app's resource class
            id = R.id.ivDownload;
            // A layout that lacks ivDownload fails here, and the message names this id.
            TikuImageView ivDownload = (TikuImageView) rootView.findViewById(R.id.ivDownload);
            if (ivDownload != null) {
                id = R.id.tvContent;
                TikuTextView tvContent = (TikuTextView) rootView.findViewById(R.id.tvContent);
                if (tvContent != null) {
                    id = R.id.tvName;
                    TikuTextView tvName = (TikuTextView) rootView.findViewById(R.id.tvName);
                    if (tvName != null) {
                        id = R.id.tvPosition;
                        TikuTextView tvPosition = (TikuTextView) rootView.findViewById(R.id.tvPosition);
                        if (tvPosition != null) {
                            id = R.id.tvStatusIcon;
                            // tvStatusIcon is looked up as a TikuImageView, so its field type is
                            // an image view.
                            TikuImageView tvStatusIcon = (TikuImageView) rootView.findViewById(R.id.tvStatusIcon);
                            if (tvStatusIcon != null) {
                                // The cast needs the root to be a TikuConstraintLayout; any other
                                // root type throws ClassCastException.
                                return new CoursePurchasItemBinding((TikuConstraintLayout) rootView, ivArrow, ivDownload, tvContent, tvName, tvPosition, tvStatusIcon);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message is built from the last id assigned
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
