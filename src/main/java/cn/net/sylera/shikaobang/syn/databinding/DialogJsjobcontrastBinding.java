/*
 * Holds typed references to the children of the dialog_jsjobcontrast layout. The root is a
 * LinearLayout containing a TikuImageView, a ListView, three TikuTextView labels and a nested
 * LinearLayout. The inflate overloads build the view tree and hand its root to bind, which finds
 * each child by id. bind throws if any child is missing, so a returned binding has every field
 * set.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once by the constructor; nothing in this class attaches an adapter
 * or listener to the views.
 */
public final class DialogJsjobcontrastBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TikuImageView diajscontrastClose;

    @NonNull
    public final ListView diajscontrastList;

    @NonNull
    public final TikuTextView diajscontrastReelection;

    @NonNull
    public final TikuTextView diajscontrastStart;

    @NonNull
    public final TikuTextView diajscontrastTitle;

    /**
     * Found by its own id, so it is a child distinct from rootView even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout lldialogClose;

    /**
     * Assigns each view without checks; the non-null guarantee comes from bind, not from this
     * constructor.
     */
    public DialogJsjobcontrastBinding(@NonNull LinearLayout rootView,
            @NonNull TikuImageView diajscontrastClose, @NonNull ListView diajscontrastList,
            @NonNull TikuTextView diajscontrastReelection, @NonNull TikuTextView diajscontrastStart,
            @NonNull TikuTextView diajscontrastTitle, @NonNull LinearLayout lldialogClose) {
        this.rootView = rootView;
        this.diajscontrastClose = diajscontrastClose;
        this.diajscontrastList = diajscontrastList;
        this.diajscontrastReelection = diajscontrastReelection;
        this.diajscontrastStart = diajscontrastStart;
        this.diajscontrastTitle = diajscontrastTitle;
        this.lldialogClose = lldialogClose;
    }

    /**
     * Checks six ids in this order: close, list, reelection, start, title, lldialog_close. i2 is
     * updated before each lookup, so a failure leaves the missing id in i2. For instance, a layout
     * without the title text leaves i2 at R.id.diajscontrast_title, and the thrown message names
     * it. The root must be a LinearLayout for the cast in the return to succeed.
     */
    @NonNull
    public static DialogJsjobcontrastBinding bind(@NonNull View rootView) {
        int i2 = R.id.diajscontrast_close;
        TikuImageView diajscontrastClose = rootView.findViewById(i2);
        if (diajscontrastClose != null) {
            i2 = R.id.diajscontrast_list;
            ListView diajscontrastList = rootView.findViewById(i2);
            if (diajscontrastList != null) {
                i2 = R.id.diajscontrast_reelection;
                TikuTextView diajscontrastReelection = rootView.findViewById(i2);
                if (diajscontrastReelection != null) {
                    i2 = R.id.diajscontrast_start;
                    TikuTextView diajscontrastStart = rootView.findViewById(i2);
                    if (diajscontrastStart != null) {
                        i2 = R.id.diajscontrast_title;
                        TikuTextView diajscontrastTitle = rootView.findViewById(i2);
                        if (diajscontrastTitle != null) {
                            i2 = R.id.lldialog_close;
                            LinearLayout lldialogClose = rootView.findViewById(i2);
                            if (lldialogClose != null) {
                                return new DialogJsjobcontrastBinding((LinearLayout) rootView, diajscontrastClose, diajscontrastList, diajscontrastReelection, diajscontrastStart, diajscontrastTitle, lldialogClose);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a lookup returned null; i2 still holds the id of that lookup.
        String missingId = rootView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogJsjobcontrastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the root to parent only if attachToParent is true, so bind
     * always gets the layout root. parent must be non-null in that case.
     */
    @NonNull
    public static DialogJsjobcontrastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_jsjobcontrast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root typed as LinearLayout, narrowing the ViewBinding signature.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
