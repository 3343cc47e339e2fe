/*
 * Binds a layout whose only bound view is its root, an EmptyFragment widget. bind makes no id
 * lookups, so it cannot fail on a missing child. It only rejects a null root and casts it, and
 * inflate delegates to it.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class StoreListFragmentBinding implements ViewBinding {
    @NonNull
    public final EmptyFragment rootView;
    @NonNull
    public final EmptyFragment storeFragmentList;

    public StoreListFragmentBinding(@NonNull EmptyFragment rootView, @NonNull EmptyFragment storeFragmentList) {
        this.rootView = rootView;
        this.storeFragmentList = storeFragmentList;
    }

    @NonNull
    public static StoreListFragmentBinding bind(@NonNull View rootView) {
        // No findViewById call runs here that would fail on null, so a null root is rejected
        // explicitly, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root and storeFragmentList are the same object. A root of another type throws
        // ClassCastException.
        EmptyFragment storeFragmentList = (EmptyFragment) rootView;
        return new StoreListFragmentBinding((EmptyFragment) rootView, storeFragmentList);
    }

    @NonNull
    public static StoreListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.store_list_fragment, parent, false);
        // As in the other bindings, attachment happens by hand after a non-attaching inflate, so
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // ViewBinding
    @NonNull
    public EmptyFragment getRoot() {
        return rootView;
    }
}
