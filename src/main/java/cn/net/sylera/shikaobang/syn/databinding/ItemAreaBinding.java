/*
 * Gives typed access to the item_area layout: a RelativeLayout root holding a check-mark ImageView
 * and a TextView. inflate builds the tree and hands it to bind. bind finds both children by id, in
 * order, and throws naming the first absent one rather than returning a partial holder.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;

public final class ItemAreaBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewCheckMark;

    @NonNull
    public final TextView textView;

    /**
     * Stores the three views as given, with no checks; bind is the path that guarantees they come
     * from one tree.
     */
    public ItemAreaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewCheckMark,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageViewCheckMark = imageViewCheckMark;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflated View is the RelativeLayout root itself, ready for
        // bind's cast.
        View root = inflater.inflate(R.layout.item_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAreaBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // The image is checked before the text view, so a row missing both reports
        // imageViewCheckMark.
        missingId: {
            id = R.id.imageViewCheckMark;
            ImageView imageViewCheckMark = rootView.findViewById(id);
            if (imageViewCheckMark == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the layout root is a RelativeLayout.
            return new ItemAreaBinding((RelativeLayout) rootView, imageViewCheckMark, textView);
        }
        // Resolves the saved id to its resource name so the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
