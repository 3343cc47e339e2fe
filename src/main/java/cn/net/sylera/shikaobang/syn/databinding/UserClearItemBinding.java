/*
 * Wraps the user_clear_item layout, a LinearLayout root with an ImageView and a TikuTextView, in a
 * holder of final references. inflate and bind work as a chain: the layout is inflated detached
 * and optionally attached to a parent. bind then checks that both children exist before it
 * constructs the holder.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserClearItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TikuTextView tvName;

    public UserClearItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TikuTextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserClearItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This is a detached inflate; nothing is added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserClearItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets parent supply layout params, while root remains the
        // LinearLayout that bind casts below.
        View root = inflater.inflate(R.layout.user_clear_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserClearItemBinding bind(@NonNull View rootView) {
        int id;
        // There are only two lookups, ivIcon then tvName. If both are absent the exception names
        // ivIcon, since the break happens before id is reassigned.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TikuTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a LinearLayout.
            return new UserClearItemBinding((LinearLayout) rootView, ivIcon, tvName);
        }
        // The message ends with the full resource name of the missing id, such as one ending in
        // ":id/tvName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
