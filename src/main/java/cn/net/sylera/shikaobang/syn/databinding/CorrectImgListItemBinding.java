package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for one item of correct_img_list_item: a single image view under a LinearLayout root.
 */
public final class CorrectImgListItemBinding implements c {
    @j0
    public final LinearLayout rootView;

    @j0
    public final TikuImageView ivImgView;

    public CorrectImgListItemBinding(@j0 LinearLayout rootView, @j0 TikuImageView ivImgView) {
        this.rootView = rootView;
        this.ivImgView = ivImgView;
    }

    @Override
    @j0
    public LinearLayout getRoot() {
        return rootView;
    }

    @j0
    public static CorrectImgListItemBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static CorrectImgListItemBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated unattached so bind gets the item root. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.correct_img_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static CorrectImgListItemBinding bind(@j0 View rootView) {
        // Looks up the required view; if it is missing, breaks out with its ID.
        int id;
        missingId: {
            id = R.id.ivImgView;
            TikuImageView ivImgView = rootView.findViewById(R.id.ivImgView);
            if (ivImgView == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds. A root that is not a LinearLayout
            // throws ClassCastException, not the missing-view error.
            return new CorrectImgListItemBinding((LinearLayout) rootView, ivImgView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
