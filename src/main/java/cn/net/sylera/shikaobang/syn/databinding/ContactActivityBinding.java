/*
 * Binds the contact_activity layout to a toolbar and a RecyclerView for the contact list under a
 * LinearLayout root. inflate inflates the layout and passes its root to bind. bind resolves the
 * toolbar and then the list. It returns a binding only when both are present and otherwise throws,
 * naming the first ID that was not found.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;

public final class ContactActivityBinding implements ViewBinding {

    /**
     * Returned by getRoot; its type must match the LinearLayout cast in bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NormalToolbar normalToolbar;

    @NonNull
    public final RecyclerView rvContactList;

    public ContactActivityBinding(@NonNull LinearLayout rootView, @NonNull NormalToolbar normalToolbar,
                                  @NonNull RecyclerView rvContactList) {
        this.rootView = rootView;
        this.normalToolbar = normalToolbar;
        this.rvContactList = rvContactList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return value is the layout root itself; the parent, if any,
        // only shapes layout params.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.contact_activity, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since parent is used
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactActivityBinding bind(@NonNull View rootView) {
        // Holds the ID being resolved; a missing toolbar leaves it at R.id.normalToolbar and skips
        // the list lookup.
        int id;
        missingId:
        {
            id = R.id.normalToolbar;
            NormalToolbar normalToolbar = rootView.findViewById(id);
            if (normalToolbar != null) {
                id = R.id.rvContactList;
                RecyclerView rvContactList = rootView.findViewById(id);
                if (rvContactList != null) {
                    // Both views were found; a root of another type makes the cast throw
                    // ClassCastException.
                    return new ContactActivityBinding((LinearLayout) rootView, normalToolbar, rvContactList);
                }
            }
            break missingId;
        }
        // Turns the failed ID into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
