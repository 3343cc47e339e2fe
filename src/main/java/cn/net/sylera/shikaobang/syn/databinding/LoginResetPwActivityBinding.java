/*
 * Holds typed references to the views of the login_reset_pw_activity layout. Either inflate
 * overload inflates that layout and passes the root to bind. Callers that already have an inflated
 * view call bind directly. bind looks up ten child views by id and builds an immutable instance
 * only if every one is found. Otherwise it throws a NullPointerException naming the first id it
 * could not find. getRoot hands back the ConstraintLayout that bind received.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.CleanableEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.CodeTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuPasswordEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LoginResetPwActivityBinding implements ViewBinding {
    /**
     * Every field is final and set once by the constructor, and bind checks each lookup for null
     * first, so code reading these fields needs no null checks.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TikuTextView btnRestPassword;
    @NonNull
    public final CleanableEditText etLoginAccount;
    @NonNull
    public final TikuPasswordEditText etRestPassword;
    @NonNull
    public final CleanableEditText etRestPwCode;
    @NonNull
    public final TikuTextView lineAccount;
    @NonNull
    public final TikuTextView lineCode;
    @NonNull
    public final TikuTextView lineSmsCode;
    @NonNull
    public final NormalToolbar normalToolbar;
    @NonNull
    public final CodeTextView tvRestPwCode;
    @NonNull
    public final TikuTextView tvRestPwTitle;

    /**
     * Stores the references exactly as given, with no lookup or check; bind is the path that
     * verifies them, so direct callers must pass views taken from the same inflated layout.
     */
    public LoginResetPwActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView btnRestPassword,
            @NonNull CleanableEditText etLoginAccount, @NonNull TikuPasswordEditText etRestPassword,
            @NonNull CleanableEditText etRestPwCode, @NonNull TikuTextView lineAccount, @NonNull TikuTextView lineCode,
            @NonNull TikuTextView lineSmsCode, @NonNull NormalToolbar normalToolbar, @NonNull CodeTextView tvRestPwCode,
            @NonNull TikuTextView tvRestPwTitle) {
        this.rootView = rootView;
        this.btnRestPassword = btnRestPassword;
        this.etLoginAccount = etLoginAccount;
        this.etRestPassword = etRestPassword;
        this.etRestPwCode = etRestPwCode;
        this.lineAccount = lineAccount;
        this.lineCode = lineCode;
        this.lineSmsCode = lineSmsCode;
        this.normalToolbar = normalToolbar;
        this.tvRestPwCode = tvRestPwCode;
        this.tvRestPwTitle = tvRestPwTitle;
    }

    @NonNull
    public static LoginResetPwActivityBinding bind(@NonNull View rootView) {
        // i always holds the id of the lookup in progress, so the throw at the end can name the
        // view that failed; e.g. if btnRestPassword and etLoginAccount are found but
        // etRestPassword is not, i equals R.id.etRestPassword when control falls out of the
        // nesting.
        int i = R.id.btnRestPassword;
        // findViewById searches rootView and its descendants; a view found under this id but of a
        // different class makes the cast throw ClassCastException instead of reaching the null
        // check.
        TikuTextView btnRestPassword = (TikuTextView) rootView.findViewById(R.id.btnRestPassword);
        if (btnRestPassword != null) {
            i = R.id.etLoginAccount;
            CleanableEditText etLoginAccount = (CleanableEditText) rootView.findViewById(R.id.etLoginAccount);
            if (etLoginAccount != null) {
                i = R.id.etRestPassword;
                TikuPasswordEditText etRestPassword = (TikuPasswordEditText) rootView.findViewById(R.id.etRestPassword);
                if (etRestPassword != null) {
                    i = R.id.etRestPwCode;
                    CleanableEditText etRestPwCode = (CleanableEditText) rootView.findViewById(R.id.etRestPwCode);
                    if (etRestPwCode != null) {
                        // From here on some ids come from the fully qualified
                        // cn.net.sylera.shikaobang.syn.R rather than the imported R; each step
                        // uses the same class for i and for the lookup, so the message names the
                        // id that was actually searched.
                        i = cn.net.sylera.shikaobang.syn.R.id.lineAccount;
                        TikuTextView lineAccount = (TikuTextView) rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.lineAccount);
                        if (lineAccount != null) {
                            i = cn.net.sylera.shikaobang.syn.R.id.lineCode;
                            TikuTextView lineCode = (TikuTextView) rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.lineCode);
                            if (lineCode != null) {
                                i = cn.net.sylera.shikaobang.syn.R.id.lineSmsCode;
                                TikuTextView lineSmsCode = (TikuTextView) rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.lineSmsCode);
                                if (lineSmsCode != null) {
                                    i = R.id.normalToolbar;
                                    NormalToolbar normalToolbar = (NormalToolbar) rootView.findViewById(R.id.normalToolbar);
                                    if (normalToolbar != null) {
                                        i = R.id.tvRestPwCode;
                                        CodeTextView tvRestPwCode = (CodeTextView) rootView.findViewById(R.id.tvRestPwCode);
                                        if (tvRestPwCode != null) {
                                            i = cn.net.sylera.shikaobang.syn.R.id.tvRestPwTitle;
                                            TikuTextView tvRestPwTitle = (TikuTextView) rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvRestPwTitle);
                                            if (tvRestPwTitle != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // root itself is cast to ConstraintLayout, so
                                                // binding a view whose root is another type throws
                                                // ClassCastException.
                                                return new LoginResetPwActivityBinding((ConstraintLayout) rootView, btnRestPassword,
                                                        etLoginAccount, etRestPassword, etRestPwCode, lineAccount, lineCode,
                                                        lineSmsCode, normalToolbar, tvRestPwCode, tvRestPwTitle);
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
        // Every failed lookup falls through to here; getResourceName turns the id left in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LoginResetPwActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LoginResetPwActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed as false so inflate returns the layout's own root and not the
        // parent; a non-null parent still supplies layout params, and attaching is done separately
        // below.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.login_reset_pw_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown while root
        // is already a child of parent.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received; no lookup is done here.
        return rootView;
    }
}
