/*
 * Gives typed access to the views of the initial_setting_exam_fragment layout: a RecyclerView for
 * the exam list and three TikuTextView labels under a LinearLayout root. inflate creates the tree
 * and hands it to bind. bind resolves the four children by id in declaration order and builds the
 * holder only when every one exists; otherwise it throws, naming the first absent id.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class InitialSettingExamFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSettingExamList;

    @NonNull
    public final TikuTextView tvChoiceExamTitle;

    @NonNull
    public final TikuTextView tvTipSubhead;

    @NonNull
    public final TikuTextView tvTipTitle;

    /**
     * Assigns the views as given. Three of the four children share the TikuTextView type, so the
     * compiler would not catch arguments passed in the wrong order.
     */
    public InitialSettingExamFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSettingExamList,
            @NonNull TikuTextView tvChoiceExamTitle, @NonNull TikuTextView tvTipSubhead, @NonNull TikuTextView tvTipTitle) {
        this.rootView = rootView;
        this.rvSettingExamList = rvSettingExamList;
        this.tvChoiceExamTitle = tvChoiceExamTitle;
        this.tvTipSubhead = tvTipSubhead;
        this.tvTipTitle = tvTipTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InitialSettingExamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and false, so the returned root has
        // no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InitialSettingExamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself and not the parent,
        // which is what bind needs for its cast.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.initial_setting_exam_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InitialSettingExamFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // findViewById returns null for an absent id, and each null breaks out with id still
        // naming that view. The list is checked first, so if it is missing the label views are
        // never looked up.
        missingId: {
            id = R.id.rvSettingExamList;
            RecyclerView rvSettingExamList = rootView.findViewById(id);
            if (rvSettingExamList == null) {
                break missingId;
            }
            id = cn.net.sylera.shikaobang.syn.R.id.tvChoiceExamTitle;
            TikuTextView tvChoiceExamTitle = rootView.findViewById(id);
            if (tvChoiceExamTitle == null) {
                break missingId;
            }
            id = cn.net.sylera.shikaobang.syn.R.id.tvTipSubhead;
            TikuTextView tvTipSubhead = rootView.findViewById(id);
            if (tvTipSubhead == null) {
                break missingId;
            }
            id = cn.net.sylera.shikaobang.syn.R.id.tvTipTitle;
            TikuTextView tvTipTitle = rootView.findViewById(id);
            if (tvTipTitle == null) {
                break missingId;
            }
            // Reached only with all four views non-null; throws ClassCastException if the root is
            // not a LinearLayout.
            return new InitialSettingExamFragmentBinding((LinearLayout) rootView, rvSettingExamList, tvChoiceExamTitle, tvTipSubhead, tvTipTitle);
        }
        // Converts the saved id to its package:type/entry resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
