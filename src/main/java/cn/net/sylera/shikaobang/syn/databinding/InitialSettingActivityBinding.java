/*
 * Wraps the view tree of the initial_setting_activity layout so callers get typed, non-null
 * references to its indicator, toolbar, two tip text views and ViewPager2. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and either builds the holder or
 * throws on the first id it cannot find. The fields are final and set once in the constructor, so
 * after bind returns the holder stays tied to the tree it was built from.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.BaseIndicator;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class InitialSettingActivityBinding implements ViewBinding {
    /**
     * The layout's root view; getRoot hands back this same LinearLayout, and it is what a caller
     * installs as content or adds to a parent.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BaseIndicator baseIndicatorExam;

    @NonNull
    public final NormalToolbar normalToolbar;

    @NonNull
    public final TikuTextView tvTipSubhead;

    @NonNull
    public final TikuTextView tvTipTitle;

    @NonNull
    public final ViewPager2 viewPageInitial;

    /**
     * Only stores the views and does no lookup or check itself, so a caller who skips bind must
     * supply views from one tree.
     */
    public InitialSettingActivityBinding(@NonNull LinearLayout rootView, @NonNull BaseIndicator baseIndicatorExam,
            @NonNull NormalToolbar normalToolbar, @NonNull TikuTextView tvTipSubhead, @NonNull TikuTextView tvTipTitle,
            @NonNull ViewPager2 viewPageInitial) {
        this.rootView = rootView;
        this.baseIndicatorExam = baseIndicatorExam;
        this.normalToolbar = normalToolbar;
        this.tvTipSubhead = tvTipSubhead;
        this.tvTipTitle = tvTipTitle;
        this.viewPageInitial = viewPageInitial;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InitialSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InitialSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it. Attaching is
        // refused here so the returned View is the layout's own root rather than the parent, and
        // the add is done by hand below when asked.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.initial_setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InitialSettingActivityBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first absent view.
        // For example, if baseIndicatorExam is found but normalToolbar is not, id equals
        // R.id.normalToolbar and the later views are never searched.
        missingId: {
            id = R.id.baseIndicatorExam;
            BaseIndicator baseIndicatorExam = rootView.findViewById(id);
            if (baseIndicatorExam == null) {
                break missingId;
            }
            id = R.id.normalToolbar;
            NormalToolbar normalToolbar = rootView.findViewById(id);
            if (normalToolbar == null) {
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
            id = R.id.viewPageInitial;
            ViewPager2 viewPageInitial = rootView.findViewById(id);
            if (viewPageInitial == null) {
                break missingId;
            }
            // Reached only when all five lookups returned non-null; the cast throws
            // ClassCastException unless the root is a LinearLayout.
            return new InitialSettingActivityBinding((LinearLayout) rootView, baseIndicatorExam, normalToolbar,
                    tvTipSubhead, tvTipTitle, viewPageInitial);
        }
        // Turns the numeric id into its resource name, so the exception message names the absent
        // view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
