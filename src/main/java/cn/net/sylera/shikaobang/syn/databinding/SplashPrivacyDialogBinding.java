/*
 * Binds the four TextViews of the splash_privacy_dialog layout, for title, content, confirm and
 * cancel, under a ConstraintLayout root. The IDs come from the imported
 * cn.net.sylera.gpjiaoshi.syn.R. The layout is named through cn.net.sylera.shikaobang.syn.R.
 * inflate builds the tree and calls bind, which checks each ID in turn.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SplashPrivacyDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDialogContent;
    @NonNull
    public final TextView tvDialogTitle;

    /**
     * The four TextViews are taken in the order cancel, confirm, content, title, which differs
     * from the field order. A caller passing them positionally must follow this order.
     */
    public SplashPrivacyDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.tvCancel = textView;
        this.tvConfirm = textView2;
        this.tvDialogContent = textView3;
        this.tvDialogTitle = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SplashPrivacyDialogBinding bind(@NonNull View view) {
        // Lookups run in the order tv_cancel, tv_confirm, tv_dialog_content, tv_dialog_title. i is
        // updated before each one, so the exception names the first missing view. For example,
        // with cancel and confirm present but tv_dialog_content absent, the message names
        // tv_dialog_content, and tv_dialog_title is never looked up.
        int i = R.id.tv_cancel;
        TextView textView = (TextView) view.findViewById(R.id.tv_cancel);
        if (textView != null) {
            i = R.id.tv_confirm;
            TextView textView2 = (TextView) view.findViewById(R.id.tv_confirm);
            if (textView2 != null) {
                i = R.id.tv_dialog_content;
                TextView textView3 = (TextView) view.findViewById(R.id.tv_dialog_content);
                if (textView3 != null) {
                    i = R.id.tv_dialog_title;
                    TextView textView4 = (TextView) view.findViewById(R.id.tv_dialog_title);
                    if (textView4 != null) {
                        // The root is cast to ConstraintLayout; a root of another type throws
                        // ClassCastException.
                        return new SplashPrivacyDialogBinding((ConstraintLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SplashPrivacyDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SplashPrivacyDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is fully qualified because the imported R is cn.net.sylera.gpjiaoshi.syn.R.
        // The view is attached only when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.splash_privacy_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
