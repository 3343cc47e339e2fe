/*
 * Wraps the user_center_line layout, whose root is a plain View with no children to look up, so
 * bind only checks the root for null and stores it. The inflate overloads inflate detached, attach
 * the view by hand if asked, and delegate to bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserCenterLineBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public UserCenterLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCenterLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCenterLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_center_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCenterLineBinding bind(@NonNull View rootView) {
        // None of the other bindings check the root itself for null, but this one has no
        // findViewById call that would fail on a null root. The message carries only the parameter
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new UserCenterLineBinding(rootView);
    }
}
