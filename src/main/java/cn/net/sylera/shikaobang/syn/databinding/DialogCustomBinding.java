/*
 * Binds a dialog layout made of a TikuLineLayout root, a center divider view and four text views
 * for the title, content, cancel and confirm. It follows the same look-up, fail-on-first-missing
 * and inflate flow as the other bindings. The root appears in two fields, rootView_ and rootView,
 * which bind fills with the same object.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogCustomBinding implements ViewBinding {

    /**
     * The root as getRoot returns it; after bind it is the same object as rootView.
     */
    @NonNull
    public final TikuLineLayout rootView_;

    @NonNull
    public final View lineCenter;

    /**
     * Not a looked-up child: bind fills it with the same cast root that goes into rootView_.
     */
    @NonNull
    public final TikuLineLayout rootView;

    @NonNull
    public final TikuTextView tvCancel;

    @NonNull
    public final TikuTextView tvConfirm;

    @NonNull
    public final TikuTextView tvDialogContent;

    @NonNull
    public final TikuTextView tvDialogTitle;

    public DialogCustomBinding(@NonNull TikuLineLayout rootView_, @NonNull View lineCenter, @NonNull TikuLineLayout rootView, @NonNull TikuTextView tvCancel, @NonNull TikuTextView tvConfirm, @NonNull TikuTextView tvDialogContent, @NonNull TikuTextView tvDialogTitle) {
        this.rootView_ = rootView_;
        this.lineCenter = lineCenter;
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public TikuLineLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogCustomBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.lineCenter;
            View lineCenter = rootView.findViewById(id);
            if (lineCenter != null) {
                // The root is cast here, after lineCenter is found but before the other lookups,
                // so a root of the wrong class throws ClassCastException only when lineCenter
                // exists.
                TikuLineLayout rootLayout = (TikuLineLayout) rootView;
                id = R.id.tv_cancel;
                TikuTextView tvCancel = rootView.findViewById(id);
                if (tvCancel != null) {
                    id = R.id.tv_confirm;
                    TikuTextView tvConfirm = rootView.findViewById(id);
                    if (tvConfirm != null) {
                        id = R.id.tv_dialog_content;
                        TikuTextView tvDialogContent = rootView.findViewById(id);
                        if (tvDialogContent != null) {
                            id = R.id.tv_dialog_title;
                            TikuTextView tvDialogTitle = rootView.findViewById(id);
                            if (tvDialogTitle != null) {
                                // The root is passed twice, once cast inline and once as
                                // rootLayout, so both root fields refer to one object.
                                return new DialogCustomBinding((TikuLineLayout) rootView, lineCenter, rootLayout, tvCancel, tvConfirm, tvDialogContent, tvDialogTitle);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the first view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's LayoutParams; attaching happens separately through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.dialog_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
