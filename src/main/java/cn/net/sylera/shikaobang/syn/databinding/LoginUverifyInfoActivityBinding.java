/*
 * Binds the login_uverify_info_activity layout: a ConstraintLayout root plus seven children with
 * the same ids and types as the user-info binding. Either inflate overload inflates the layout and
 * passes the root to bind, which can also be used on an existing view. Lookups run in a fixed
 * order, and the first id not found aborts with a NullPointerException naming it. A successful
 * bind yields an instance whose final fields never change.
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

public final class LoginUverifyInfoActivityBinding implements ViewBinding {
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
     * Copies each argument into its field; nothing here checks for null, so direct callers must
     * pass views already found in the same layout.
     */
    public LoginUverifyInfoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView btnRegister,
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
    public static LoginUverifyInfoActivityBinding bind(@NonNull View rootView) {
        // i tracks the id currently being searched, so a failure reports that exact view; e.g. if
        // normalToolbar is absent, i holds R.id.normalToolbar when the nesting is left.
        int i = R.id.btnRegister;
        // The cast runs before the null check, so a view of the wrong class under this id throws
        // ClassCastException.
        TikuTextView btnRegister = (TikuTextView) rootView.findViewById(R.id.btnRegister);
        if (btnRegister != null) {
            i = R.id.etLoginPassword;
            TikuPasswordEditText etLoginPassword = (TikuPasswordEditText) rootView.findViewById(R.id.etLoginPassword);
            if (etLoginPassword != null) {
                i = R.id.etUserName;
                CleanableEditText etUserName = (CleanableEditText) rootView.findViewById(R.id.etUserName);
                if (etUserName != null) {
                    // This id and the other line and title ids are read from the fully qualified
                    // cn.net.sylera.shikaobang.syn.R, while the rest use the imported R; both the
                    // assignment and the lookup use the same class.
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
                                    // Built only when all seven children are found; the root must
                                    // be a ConstraintLayout or the cast throws.
                                    return new LoginUverifyInfoActivityBinding((ConstraintLayout) rootView, btnRegister,
                                            etLoginPassword, etUserName, lineAccount, linePassword, normalToolbar,
                                            tvUserInfoTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // All failed lookups end here, and getResourceName turns the id left in i into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LoginUverifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LoginUverifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the layout root as the return value; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.login_uverify_info_activity, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent fails here, before any binding.
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing child throws while the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root stored by bind.
        return rootView;
    }
}
