package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for content_main, which exposes only its root. No child IDs are looked up.
 */
public final class ContentMainBinding implements c {
    @j0
    public final ConstraintLayout rootView;

    public ContentMainBinding(@j0 ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @j0
    public static ContentMainBinding bind(@j0 View view) {
        // A null view throws with the message "rootView". A view that is not a ConstraintLayout
        // throws ClassCastException on the cast.
        if (view != null) {
            return new ContentMainBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @j0
    public static ContentMainBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @j0
    public static ContentMainBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean attachToParent) {
        View inflatedView = layoutInflater.inflate(R.layout.content_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @j0
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
