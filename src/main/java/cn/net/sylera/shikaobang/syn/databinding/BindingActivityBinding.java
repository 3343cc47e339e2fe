/*
 * Holds typed references to the views of the binding_activity layout: a toolbar, a logo, a title,
 * account and password fields, a phone-code view, three line views, an agreement checkbox with its
 * text and button, and a login button. A caller gets an instance from inflate, which inflates the
 * layout and passes its root to bind, or calls bind directly on a root that is already inflated.
 * bind looks up each view by ID in a fixed order. It builds the object only when every lookup
 * succeeds, so each field is non-null once construction finishes. All fields are final and are set
 * once, in the constructor.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.CleanableEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.CodeTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class BindingActivityBinding implements ViewBinding {

    /**
     * The layout's own root, handed back by getRoot; bind casts the given view to
     * ConstraintLayout, so the layout's top element has to be of that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView btnAgreement;
    @NonNull
    public final TikuTextView btnLogin;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final CleanableEditText etLoginAccount;
    @NonNull
    public final CleanableEditText etLoginPassword;
    @NonNull
    public final TikuImageView ivbindingLogo;
    @NonNull
    public final TikuTextView lineAccount;
    @NonNull
    public final TikuTextView linePassword;
    @NonNull
    public final TikuTextView lineSmsCode;
    @NonNull
    public final NormalToolbar normalToolbar;
    @NonNull
    public final TikuTextView tvAgreement;
    @NonNull
    public final TikuTextView tvBindingTitle;
    @NonNull
    public final CodeTextView tvPhoneCode;

    /**
     * Stores the references as given and does no lookup or checking of its own, so a caller other
     * than bind must pass views that belong to the same inflated hierarchy.
     */
    public BindingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView btnAgreement,
                                  @NonNull TikuTextView btnLogin, @NonNull CheckBox cbAgreement, @NonNull CleanableEditText etLoginAccount,
                                  @NonNull CleanableEditText etLoginPassword, @NonNull TikuImageView ivbindingLogo,
                                  @NonNull TikuTextView lineAccount, @NonNull TikuTextView linePassword,
                                  @NonNull TikuTextView lineSmsCode, @NonNull NormalToolbar normalToolbar,
                                  @NonNull TikuTextView tvAgreement, @NonNull TikuTextView tvBindingTitle,
                                  @NonNull CodeTextView tvPhoneCode) {
        this.rootView = rootView;
        this.btnAgreement = btnAgreement;
        this.btnLogin = btnLogin;
        this.cbAgreement = cbAgreement;
        this.etLoginAccount = etLoginAccount;
        this.etLoginPassword = etLoginPassword;
        this.ivbindingLogo = ivbindingLogo;
        this.lineAccount = lineAccount;
        this.linePassword = linePassword;
        this.lineSmsCode = lineSmsCode;
        this.normalToolbar = normalToolbar;
        this.tvAgreement = tvAgreement;
        this.tvBindingTitle = tvBindingTitle;
        this.tvPhoneCode = tvPhoneCode;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BindingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against any container, and
        // nothing is attached; the caller adds getRoot() to a hierarchy or sets it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the returned view is
        // the layout's root and not the parent, which is what bind needs for its cast; the parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.binding_activity, parent, false);
        if (attachToParent) {
            // parent is used here without a check, so passing attachToParent as true needs a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BindingActivityBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when one returns null and control
        // falls out of the nested ifs, id still names the view that was not found.
        int id;
        // A failed lookup leaves this labeled block through the break below and reaches the shared
        // error path; a full chain of hits returns from inside and never gets there.
        missingId:
        {
            id = R.id.btnAgreement;
            TikuTextView btnAgreement = rootView.findViewById(id);
            if (btnAgreement != null) {
                id = cn.net.sylera.gpjiaoshi.syn.R.id.btnLogin;
                TikuTextView btnLogin = rootView.findViewById(id);
                if (btnLogin != null) {
                    id = cn.net.sylera.gpjiaoshi.syn.R.id.cbAgreement;
                    CheckBox cbAgreement = rootView.findViewById(id);
                    if (cbAgreement != null) {
                        id = cn.net.sylera.gpjiaoshi.syn.R.id.etLoginAccount;
                        CleanableEditText etLoginAccount = rootView.findViewById(id);
                        if (etLoginAccount != null) {
                            id = cn.net.sylera.gpjiaoshi.syn.R.id.etLoginPassword;
                            CleanableEditText etLoginPassword = rootView.findViewById(id);
                            if (etLoginPassword != null) {
                                id = R.id.ivbinding_logo;
                                TikuImageView ivbindingLogo = rootView.findViewById(id);
                                if (ivbindingLogo != null) {
                                    id = R.id.lineAccount;
                                    TikuTextView lineAccount = rootView.findViewById(id);
                                    if (lineAccount != null) {
                                        id = R.id.linePassword;
                                        TikuTextView linePassword = rootView.findViewById(id);
                                        if (linePassword != null) {
                                            id = R.id.lineSmsCode;
                                            TikuTextView lineSmsCode = rootView.findViewById(id);
                                            if (lineSmsCode != null) {
                                                id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
                                                NormalToolbar normalToolbar = rootView.findViewById(id);
                                                if (normalToolbar != null) {
                                                    id = cn.net.sylera.gpjiaoshi.syn.R.id.tvAgreement;
                                                    TikuTextView tvAgreement = rootView.findViewById(id);
                                                    if (tvAgreement != null) {
                                                        id = R.id.tvBindingTitle;
                                                        TikuTextView tvBindingTitle = rootView.findViewById(id);
                                                        if (tvBindingTitle != null) {
                                                            id = cn.net.sylera.gpjiaoshi.syn.R.id.tvPhoneCode;
                                                            CodeTextView tvPhoneCode = rootView.findViewById(id);
                                                            if (tvPhoneCode != null) {
                                                                // Reached only after all thirteen lookups came back
                                                                // non-null; the cast throws ClassCastException if
                                                                // the layout root is not a ConstraintLayout.
                                                                return new BindingActivityBinding((ConstraintLayout) rootView, btnAgreement, btnLogin, cbAgreement, etLoginAccount, etLoginPassword, ivbindingLogo, lineAccount, linePassword, lineSmsCode, normalToolbar, tvAgreement, tvBindingTitle, tvPhoneCode);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the numeric ID of the failed lookup into its resource name for the message. For
        // example, if lineSmsCode is absent, the chain stops with id equal to R.id.lineSmsCode,
        // the lookups after it are skipped, and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view makes bind fail at once, so no field can be left null for later code to
        // trip over.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
