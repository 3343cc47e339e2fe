package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;

import e.b.j0;
import e.b.k0;
import e.o0.c;

public final class DialogImageBinding implements c {

    @j0
    public final LinearLayout rootView;

    @j0
    public final ImageView ivClose;

    @j0
    public final LinearLayout llImage;

    public DialogImageBinding(@j0 LinearLayout rootView, @j0 ImageView ivClose, @j0 LinearLayout llImage) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llImage = llImage;
    }

    @Override
    @j0
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Needs both iv_close and ll_image under rootView. The first missing one, in that order, is
     * named in the NullPointerException. The root is cast to LinearLayout only after both are
     * found.
     */
    @j0
    public static DialogImageBinding bind(@j0 View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose != null) {
                id = R.id.ll_image;
                LinearLayout llImage = rootView.findViewById(id);
                if (llImage != null) {
                    return new DialogImageBinding((LinearLayout) rootView, ivClose, llImage);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @j0
    public static DialogImageBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The view is added by addView, and bind
     * runs only after that.
     */
    @j0
    public static DialogImageBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
