/*
 * Holds typed references to the seven child views of the login_user_info_activity layout and to
 * its ConstraintLayout root. Either inflate overload inflates that layout and passes the result to
 * bind, and bind can also be called on a view that is already inflated. bind looks up each child
 * in a fixed order, stops at the first one that is absent, and throws a NullPointerException
 * naming that id. Only a complete set of lookups produces an instance, and its fields never change
 * afterwards.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.CleanableEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuPasswordEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LoginUserInfoActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TikuTextView btnRegister;
    @NonNull
    public final TikuPasswordEditText etLoginPassword;
    @NonNull
    public final CleanableEditText etUserName;
    @NonNull
    public final TikuTextView lineAccount;
    @NonNull
    public final TikuTextView linePassword;
    @NonNull
    public final NormalToolbar normalToolbar;
    @NonNull
    public final TikuTextView tvUserInfoTitle;

    /**
     * Assigns the arguments unchanged; only bind guarantees that they are non-null and come from
     * one layout.
     */
    public LoginUserInfoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView btnRegister,
            @NonNull TikuPasswordEditText etLoginPassword, @NonNull CleanableEditText etUserName, @NonNull TikuTextView lineAccount,
            @NonNull TikuTextView linePassword, @NonNull NormalToolbar normalToolbar, @NonNull TikuTextView tvUserInfoTitle) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.etLoginPassword = etLoginPassword;
        this.etUserName = etUserName;
        this.lineAccount = lineAccount;
        this.linePassword = linePassword;
        this.normalToolbar = normalToolbar;
        this.tvUserInfoTitle = tvUserInfoTitle;
    }

    @NonNull
    public static LoginUserInfoActivityBinding bind(@NonNull View rootView) {
        // i is overwritten before each lookup, so after a failure it still holds the failing id;
        // e.g. if only linePassword is missing, i is the linePassword id when the nesting is left.
        int i = R.id.btnRegister;
        // Each cast assumes the layout declares the view with that class; a mismatch throws
        // ClassCastException rather than the missing-view exception.
        TikuTextView btnRegister = (TikuTextView) rootView.findViewById(R.id.btnRegister);
        if (btnRegister != null) {
            i = R.id.etLoginPassword;
            TikuPasswordEditText etLoginPassword = (TikuPasswordEditText) rootView.findViewById(R.id.etLoginPassword);
            if (etLoginPassword != null) {
                i = R.id.etUserName;
                CleanableEditText etUserName = (CleanableEditText) rootView.findViewById(R.id.etUserName);
                if (etUserName != null) {
                    // lineAccount, linePassword and tvUserInfoTitle use ids from the fully
                    // qualified cn.net.sylera.shikaobang.syn.R, while the others use the imported
                    // R; i and the lookup always read the same class.
                    i = cn.net.sylera.shikaobang.syn.R.id.lineAccount;
                    TikuTextView lineAccount = (TikuTextView) rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.lineAccount);
                    if (lineAccount != null) {
                        i = cn.net.sylera.shikaobang.syn.R.id.linePassword;
                        TikuTextView linePassword = (TikuTextView) rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.linePassword);
                        if (linePassword != null) {
                            i = R.id.normalToolbar;
                            NormalToolbar normalToolbar = (NormalToolbar) rootView.findViewById(R.id.normalToolbar);
                            if (normalToolbar != null) {
                                i = cn.net.sylera.shikaobang.syn.R.id.tvUserInfoTitle;
                                TikuTextView tvUserInfoTitle = (TikuTextView) rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvUserInfoTitle);
                                if (tvUserInfoTitle != null) {
                                    // Reached only after all seven lookups pass; casting the root
                                    // to ConstraintLayout fails for a layout with any other root
                                    // type.
                                    return new LoginUserInfoActivityBinding((ConstraintLayout) rootView, btnRegister,
                                            etLoginPassword, etUserName, lineAccount, linePassword, normalToolbar,
                                            tvUserInfoTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null branch ends here, and the message carries the resource name of the id held in
        // i.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LoginUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without container layout params and unattached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LoginUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed as false so the returned view is the layout root and not the
        // parent; attaching happens by hand below.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.login_user_info_activity, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        // A missing child makes bind throw after the root may already have been added to parent.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root captured in bind.
        return rootView;
    }
}
