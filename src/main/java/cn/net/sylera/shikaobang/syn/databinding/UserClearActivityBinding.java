/*
 * Binds the user_clear_activity layout to the final fields of one holder. Its LinearLayout root
 * contains a NormalToolbar, a RecyclerView and seven TikuTextView children. The holder comes
 * either from inflate or from bind. inflate inflates the layout without attaching it, adds it to a
 * parent if asked, and hands the root to bind; bind can also be called directly on a root inflated
 * elsewhere. bind looks up the nine children one by one in field order and fails fast on the first
 * one missing. A caller therefore gets either a complete binding or an exception, never a partly
 * filled one.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserClearActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The field type has to match the class of the view with this id in the layout. The result of
     * findViewById is cast to it in bind, so a mismatch fails there with ClassCastException.
     */
    @NonNull
    public final TikuTextView btnClear;

    @NonNull
    public final NormalToolbar normalToolbar;

    @NonNull
    public final RecyclerView tvUnsubscribeApList;

    @NonNull
    public final TikuTextView tvUnsubscribeAppTitle;

    @NonNull
    public final TikuTextView tvUnsubscribeContent1;

    @NonNull
    public final TikuTextView tvUnsubscribeContent2;

    @NonNull
    public final TikuTextView tvUnsubscribeTitle;

    @NonNull
    public final TikuTextView tvUnsubscribeTitle1;

    @NonNull
    public final TikuTextView tvUnsubscribeTitle2;

    public UserClearActivityBinding(@NonNull LinearLayout rootView, @NonNull TikuTextView btnClear,
            @NonNull NormalToolbar normalToolbar, @NonNull RecyclerView tvUnsubscribeApList,
            @NonNull TikuTextView tvUnsubscribeAppTitle, @NonNull TikuTextView tvUnsubscribeContent1,
            @NonNull TikuTextView tvUnsubscribeContent2, @NonNull TikuTextView tvUnsubscribeTitle,
            @NonNull TikuTextView tvUnsubscribeTitle1, @NonNull TikuTextView tvUnsubscribeTitle2) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.normalToolbar = normalToolbar;
        this.tvUnsubscribeApList = tvUnsubscribeApList;
        this.tvUnsubscribeAppTitle = tvUnsubscribeAppTitle;
        this.tvUnsubscribeContent1 = tvUnsubscribeContent1;
        this.tvUnsubscribeContent2 = tvUnsubscribeContent2;
        this.tvUnsubscribeTitle = tvUnsubscribeTitle;
        this.tvUnsubscribeTitle1 = tvUnsubscribeTitle1;
        this.tvUnsubscribeTitle2 = tvUnsubscribeTitle2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserClearActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false. The returned root has no parent until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserClearActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is held back from the inflater so root is the LinearLayout itself and not
        // the parent. This keeps the cast in bind valid. A true attachToParent with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.user_clear_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserClearActivityBinding bind(@NonNull View rootView) {
        int id;
        // There are nine lookups in field order, and id is reassigned before each one, so a break
        // leaves id pointing at the first absent view. For example, if tvUnsubscribeContent2 and
        // btnClear are both missing, btnClear is checked first, so its name is the one reported.
        missingId: {
            id = R.id.btnClear;
            TikuTextView btnClear = rootView.findViewById(id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.normalToolbar;
            // The local's type drives the implicit cast of findViewById's result. A view with this
            // id that is not a NormalToolbar therefore throws ClassCastException here instead of
            // being reported as missing.
            NormalToolbar normalToolbar = rootView.findViewById(id);
            if (normalToolbar == null) {
                break missingId;
            }

            id = R.id.tvUnsubscribeApList;
            RecyclerView tvUnsubscribeApList = rootView.findViewById(id);
            if (tvUnsubscribeApList == null) {
                break missingId;
            }

            id = R.id.tvUnsubscribeAppTitle;
            TikuTextView tvUnsubscribeAppTitle = rootView.findViewById(id);
            if (tvUnsubscribeAppTitle == null) {
                break missingId;
            }

            id = R.id.tvUnsubscribeContent1;
            TikuTextView tvUnsubscribeContent1 = rootView.findViewById(id);
            if (tvUnsubscribeContent1 == null) {
                break missingId;
            }

            id = R.id.tvUnsubscribeContent2;
            TikuTextView tvUnsubscribeContent2 = rootView.findViewById(id);
            if (tvUnsubscribeContent2 == null) {
                break missingId;
            }

            id = R.id.tvUnsubscribeTitle;
            TikuTextView tvUnsubscribeTitle = rootView.findViewById(id);
            if (tvUnsubscribeTitle == null) {
                break missingId;
            }

            id = R.id.tvUnsubscribeTitle1;
            TikuTextView tvUnsubscribeTitle1 = rootView.findViewById(id);
            if (tvUnsubscribeTitle1 == null) {
                break missingId;
            }

            id = R.id.tvUnsubscribeTitle2;
            TikuTextView tvUnsubscribeTitle2 = rootView.findViewById(id);
            if (tvUnsubscribeTitle2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new UserClearActivityBinding((LinearLayout) rootView, btnClear, normalToolbar,
                    tvUnsubscribeApList, tvUnsubscribeAppTitle, tvUnsubscribeContent1,
                    tvUnsubscribeContent2, tvUnsubscribeTitle, tvUnsubscribeTitle1,
                    tvUnsubscribeTitle2);
        }
        // This point is reached only by a break from the block above. The resource name of the
        // absent view's id is built into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
