/*
 * Wraps the login_third_layout layout, whose root is a TikuLineLayout. bind looks up the single
 * child llWechatLogin and throws a NullPointerException naming that id if it is absent. Both
 * inflate overloads inflate the layout and then delegate to bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LoginThirdLayoutBinding implements ViewBinding {
    @NonNull
    public final TikuLineLayout rootView;
    @NonNull
    public final TikuLineLayout llWechatLogin;

    public LoginThirdLayoutBinding(@NonNull TikuLineLayout rootView, @NonNull TikuLineLayout llWechatLogin) {
        this.rootView = rootView;
        this.llWechatLogin = llWechatLogin;
    }

    @NonNull
    public static LoginThirdLayoutBinding bind(@NonNull View rootView) {
        // Only one lookup is needed, so a single null check replaces the tracked id used by larger
        // bindings.
        TikuLineLayout llWechatLogin = (TikuLineLayout) rootView.findViewById(R.id.llWechatLogin);
        if (llWechatLogin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.llWechatLogin)));
        }
        // The root is cast to TikuLineLayout, so a view of another root type throws
        // ClassCastException even when the child lookup succeeds.
        return new LoginThirdLayoutBinding((TikuLineLayout) rootView, llWechatLogin);
    }

    @NonNull
    public static LoginThirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LoginThirdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false, inflate returns the layout root itself; parent, if given,
        // only supplies layout params, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.login_third_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public TikuLineLayout getRoot() {
        return rootView;
    }
}
