/*
 * Wraps the login_uverify_activity layout, whose root is a LinearLayout with no child views looked
 * up. bind only checks that the view is not null and casts it, and both inflate overloads inflate
 * the layout and delegate to bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LoginUverifyActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LoginUverifyActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LoginUverifyActivityBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check is on rootView itself; a non-LinearLayout
        // root throws ClassCastException on the cast.
        if (rootView != null) {
            return new LoginUverifyActivityBinding((LinearLayout) rootView);
        }
        // A null argument throws a NullPointerException whose message is just the parameter name.
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LoginUverifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LoginUverifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false so the layout root is returned; when attachToParent is true,
        // the root is added to parent below, which must then be non-null.
        View root = inflater.inflate(R.layout.login_uverify_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
