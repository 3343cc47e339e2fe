/*
 * Wraps the question_purchased_list_fragment layout, which has a ConstraintLayout root and a
 * single required child, rvPurchasedList, of type EmptyFragment. The inflate overloads inflate the
 * layout and pass the root to bind, which looks up that one child and throws a
 * NullPointerException naming its id if it is absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

/**
 * 已购题库列表
 */
public final class QuestionPurchasedListFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found with findViewById, so EmptyFragment must be a View subclass for this lookup to
     * compile.
     */
    @NonNull
    public final EmptyFragment rvPurchasedList;

    /**
     * Stores both views unchecked; bind is what makes sure rvPurchasedList is present.
     */
    public QuestionPurchasedListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyFragment rvPurchasedList) {
        this.rootView = rootView;
        this.rvPurchasedList = rvPurchasedList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionPurchasedListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent; parent is also passed to the inflater so
     * the root gets matching layout params.
     */
    @NonNull
    public static QuestionPurchasedListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.question_purchased_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionPurchasedListFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the error path can name it.
        int id;
        missingId:
        {
            id = R.id.rvPurchasedList;
            EmptyFragment rvPurchasedList = rootView.findViewById(id);
            if (rvPurchasedList == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a ConstraintLayout.
            return new QuestionPurchasedListFragmentBinding((ConstraintLayout) rootView, rvPurchasedList);
        }
        // Reached only when rvPurchasedList is missing; the message then ends in
        // ":id/rvPurchasedList".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
