/*
 * Wraps one contact list row, whose ConstraintLayout root holds a title text, a phone text, a
 * contact button and a bottom divider view. The inflate overloads build the row from its layout
 * resource and pass the root to bind. bind resolves the four children in a fixed order and throws
 * on the first one missing, so a returned binding never has an absent view. Callers reach the row
 * through getRoot and the public fields.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ContactItemBinding implements ViewBinding {
    @NonNull
    public final TikuView bottomLine;
    @NonNull
    public final TikuTextView btnContact;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TikuTextView tvContactPhone;
    @NonNull
    public final TikuTextView tvContactTitle;

    public ContactItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuView bottomLine, @NonNull TikuTextView btnContact, @NonNull TikuTextView tvContactPhone, @NonNull TikuTextView tvContactTitle) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.btnContact = btnContact;
        this.tvContactPhone = tvContactPhone;
        this.tvContactTitle = tvContactTitle;
    }

    @NonNull
    public static ContactItemBinding bind(@NonNull View view) {
        String missingId;
        // Lookups run bottomLine, btnContact, tvContactPhone, tvContactTitle. Each sets id first
        // so that a null result leaves the failing id in place for the error message.
        int id = R.id.bottomLine;
        TikuView bottomLine = (TikuView) view.findViewById(id);
        if (bottomLine != null) {
            id = R.id.btnContact;
            TikuTextView btnContact = (TikuTextView) view.findViewById(id);
            if (btnContact != null) {
                id = R.id.tvContactPhone;
                TikuTextView tvContactPhone = (TikuTextView) view.findViewById(id);
                if (tvContactPhone != null) {
                    id = R.id.tvContactTitle;
                    TikuTextView tvContactTitle = (TikuTextView) view.findViewById(id);
                    if (tvContactTitle != null) {
                        // Only reached when all four lookups succeeded. The root itself is cast to
                        // ConstraintLayout, not found by id.
                        return new ContactItemBinding((ConstraintLayout) view, bottomLine, btnContact, tvContactPhone, tvContactTitle);
                    }
                }
            }
        }
        // If, say, btnContact is missing, the nested checks stop there, later views are never
        // searched, and the message names btnContact.
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params; attachToParent true with a null viewGroup
        // would fail at addView.
        View inflatedView = layoutInflater.inflate(R.layout.contact_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
