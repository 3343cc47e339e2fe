/*
 * Binds the search_question_fragment layout, whose root is itself a MultipleStatusView wrapping a
 * RecyclerView. bind requires only rvQuestionList; the root view is reused as startView, so
 * rootView and startView are one object. The inflate methods inflate the layout and pass it to
 * bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView;

public final class SearchQuestionFragmentBinding implements ViewBinding {
    @NonNull
    public final MultipleStatusView rootView;

    @NonNull
    public final RecyclerView rvQuestionList;

    @NonNull
    public final MultipleStatusView startView;

    public SearchQuestionFragmentBinding(@NonNull MultipleStatusView rootView,
            @NonNull RecyclerView rvQuestionList, @NonNull MultipleStatusView startView) {
        this.rootView = rootView;
        this.rvQuestionList = rvQuestionList;
        this.startView = startView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public MultipleStatusView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchQuestionFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The assignment inside the call stores the ID before the lookup, so the throw below
            // can report it when the list is missing.
            RecyclerView rvQuestionList = rootView.findViewById(id = R.id.rvQuestionList);
            if (rvQuestionList != null) {
              // The cast comes after the list check, so a missing list yields the missing-view
              // exception even if the root's type is also wrong.
              MultipleStatusView startView = (MultipleStatusView) rootView;
              return new SearchQuestionFragmentBinding(startView, rvQuestionList, startView);
            }
            break missingId;
        }

        // Only rvQuestionList is looked up, so this message names its ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SearchQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static SearchQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.search_question_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
