/*
 * Binds the dialog_jscvtimepicker layout to one object with a typed final field for each view. The
 * root is a RelativeLayout holding three WheelView children named for year, month and day, two
 * TikuTextView buttons and two TikuView children. Callers either inflate the layout through an
 * inflate overload, which passes the new root to bind, or call bind on a root that already exists.
 * bind looks up each child by resource id and either returns a binding with every field filled or
 * throws, so a caller never gets a binding with a null field.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.jobsearchmajor.utils.wheelview.WheelView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and set only in the constructor, so one binding stays tied to the view tree
 * it was built from for its whole life.
 */
public final class DialogJscvtimepickerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TikuView itemjscvpickerBline;

    @NonNull
    public final TikuTextView itemjscvpickerCancle;

    @NonNull
    public final WheelView itemjscvpickerDay;

    @NonNull
    public final TikuView itemjscvpickerLine;

    /**
     * bind passes the root layout itself for this field, so it refers to the same RelativeLayout
     * object as rootView, not to a separate child.
     */
    @NonNull
    public final RelativeLayout itemjscvpickerLl;

    @NonNull
    public final WheelView itemjscvpickerMonth;

    @NonNull
    public final TikuTextView itemjscvpickerSure;

    @NonNull
    public final WheelView itemjscvpickerYear;

    /**
     * Stores the given views as they are, with no checks; bind is the path that guarantees each
     * one is non-null before calling this.
     */
    public DialogJscvtimepickerBinding(@NonNull RelativeLayout rootView, @NonNull TikuView itemjscvpickerBline,
            @NonNull TikuTextView itemjscvpickerCancle, @NonNull WheelView itemjscvpickerDay,
            @NonNull TikuView itemjscvpickerLine, @NonNull RelativeLayout itemjscvpickerLl,
            @NonNull WheelView itemjscvpickerMonth, @NonNull TikuTextView itemjscvpickerSure,
            @NonNull WheelView itemjscvpickerYear) {
        this.rootView = rootView;
        this.itemjscvpickerBline = itemjscvpickerBline;
        this.itemjscvpickerCancle = itemjscvpickerCancle;
        this.itemjscvpickerDay = itemjscvpickerDay;
        this.itemjscvpickerLine = itemjscvpickerLine;
        this.itemjscvpickerLl = itemjscvpickerLl;
        this.itemjscvpickerMonth = itemjscvpickerMonth;
        this.itemjscvpickerSure = itemjscvpickerSure;
        this.itemjscvpickerYear = itemjscvpickerYear;
    }

    /**
     * Looks up the children one at a time in this order: bline, cancle, day, line, month, sure,
     * year. Before each lookup, i2 is set to the id being tried. The first lookup that returns
     * null skips all the nested ifs and leaves i2 holding that id for the error message below. For
     * example, if the month wheel is absent, i2 still holds R.id.itemjscvpicker_month and the
     * exception names that id.
     */
    @NonNull
    public static DialogJscvtimepickerBinding bind(@NonNull View rootView) {
        int i2 = R.id.itemjscvpicker_bline;
        TikuView itemjscvpickerBline = rootView.findViewById(i2);
        if (itemjscvpickerBline != null) {
            i2 = R.id.itemjscvpicker_cancle;
            TikuTextView itemjscvpickerCancle = rootView.findViewById(i2);
            if (itemjscvpickerCancle != null) {
                i2 = R.id.itemjscvpicker_day;
                WheelView itemjscvpickerDay = rootView.findViewById(i2);
                if (itemjscvpickerDay != null) {
                    i2 = R.id.itemjscvpicker_line;
                    TikuView itemjscvpickerLine = rootView.findViewById(i2);
                    if (itemjscvpickerLine != null) {
                        // The cast happens after the first four lookups succeed; a root that is
                        // not a RelativeLayout throws ClassCastException here, before the month,
                        // sure and year lookups run.
                        RelativeLayout rootView2 = (RelativeLayout) rootView;
                        i2 = R.id.itemjscvpicker_month;
                        WheelView itemjscvpickerMonth = rootView.findViewById(i2);
                        if (itemjscvpickerMonth != null) {
                            i2 = R.id.itemjscvpicker_sure;
                            TikuTextView itemjscvpickerSure = rootView.findViewById(i2);
                            if (itemjscvpickerSure != null) {
                                i2 = R.id.itemjscvpicker_year;
                                WheelView itemjscvpickerYear = rootView.findViewById(i2);
                                if (itemjscvpickerYear != null) {
                                    // rootView2 is passed twice, once as the root and once as
                                    // itemjscvpickerLl.
                                    return new DialogJscvtimepickerBinding(rootView2, itemjscvpickerBline, itemjscvpickerCancle, itemjscvpickerDay, itemjscvpickerLine, rootView2, itemjscvpickerMonth, itemjscvpickerSure, itemjscvpickerYear);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id in i2 into its
        // readable package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the root's layout_ attributes from the XML are not resolved against any
     * container.
     */
    @NonNull
    public static DialogJscvtimepickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToParent false, and the root is added by hand only when
     * asked. This way bind always receives the inflated root itself, never the parent. The parent,
     * when given, still lets the inflater build layout params for the root. When attachToParent is
     * true, parent must not be null.
     */
    @NonNull
    public static DialogJscvtimepickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_jscvtimepicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the View return type of ViewBinding to the concrete RelativeLayout, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
