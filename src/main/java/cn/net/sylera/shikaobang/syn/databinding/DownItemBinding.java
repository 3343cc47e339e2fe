/*
 * Binds the down_item layout. Its root is a SwipeItemLayout holding a ConstraintLayout, an
 * ImageView, a LinearLayout and three TikuTextView children, all exposed as final fields. Callers
 * inflate a row through the inflate overloads, which pass the new root to bind, or call bind on an
 * existing root. bind fills all six child fields or throws, so a returned binding never has a null
 * field. The layout and all ids but clRoot are named through cn.net.sylera.shikaobang.syn.R, while
 * clRoot uses the imported R class.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.address.widget.SwipeItemLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DownItemBinding implements ViewBinding {
    @NonNull
    public final SwipeItemLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivArrow;

    /**
     * A child separate from clRoot; tvDelete is found by searching the whole tree from the root,
     * not by searching inside this layout.
     */
    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final TikuTextView tvContent;

    @NonNull
    public final TikuTextView tvDelete;

    @NonNull
    public final TikuTextView tvName;

    /**
     * Stores the seven views without checks; bind supplies the non-null guarantee.
     */
    public DownItemBinding(@NonNull SwipeItemLayout rootView, @NonNull ConstraintLayout clRoot,
            @NonNull ImageView ivArrow, @NonNull LinearLayout llDelete, @NonNull TikuTextView tvContent,
            @NonNull TikuTextView tvDelete, @NonNull TikuTextView tvName) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivArrow = ivArrow;
        this.llDelete = llDelete;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
    }

    /**
     * Checks six ids in this order: clRoot, ivArrow, llDelete, tvContent, tvDelete, tvName. i2 is
     * set before each lookup, so if tvDelete is missing, for example, i2 holds R.id.tvDelete when
     * control falls through to the throw. Lookups after the first failure are skipped.
     */
    @NonNull
    public static DownItemBinding bind(@NonNull View rootView) {
        int i2 = R.id.clRoot;
        ConstraintLayout clRoot = rootView.findViewById(i2);
        if (clRoot != null) {
            i2 = cn.net.sylera.shikaobang.syn.R.id.ivArrow;
            ImageView ivArrow = rootView.findViewById(i2);
            if (ivArrow != null) {
                i2 = cn.net.sylera.shikaobang.syn.R.id.llDelete;
                LinearLayout llDelete = rootView.findViewById(i2);
                if (llDelete != null) {
                    i2 = cn.net.sylera.shikaobang.syn.R.id.tvContent;
                    TikuTextView tvContent = rootView.findViewById(i2);
                    if (tvContent != null) {
                        i2 = cn.net.sylera.shikaobang.syn.R.id.tvDelete;
                        TikuTextView tvDelete = rootView.findViewById(i2);
                        if (tvDelete != null) {
                            i2 = cn.net.sylera.shikaobang.syn.R.id.tvName;
                            TikuTextView tvName = rootView.findViewById(i2);
                            if (tvName != null) {
                                // The root must be a SwipeItemLayout for this cast to succeed; any
                                // other root type throws ClassCastException after all six lookups
                                // pass.
                                return new DownItemBinding((SwipeItemLayout) rootView, clRoot, ivArrow, llDelete, tvContent, tvDelete, tvName);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the readable name of the
        // id left in i2.
        String missingId = rootView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root to parent only when attachToParent is true, so bind
     * receives the SwipeItemLayout itself. parent must be non-null in that case.
     */
    @NonNull
    public static DownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.down_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root typed as SwipeItemLayout, so callers can use its own methods without a
     * cast.
     */
    @Override
    @NonNull
    public SwipeItemLayout getRoot() {
        return rootView;
    }
}
