/*
 * Shows an EstExamSelector, filled with the estimate's station list, as a full-width sheet at the
 * bottom of the screen, and passes the selection and styling settings on to that selector. The
 * station list is read only once, in the constructor, so an open dialog does not see later changes
 * to the stored value. Cancelling the dialog calls the close listener if one has been set.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_doexam.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.estimate_doexam.model.EstStationBean;
import cn.net.eldatia.dratelix.futures.units.user_address.widget.OnAddressSelectedListener;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

/**
 * The sheet at the bottom of the cover that asks for the station of a score estimate
 * (p.estimate.<se_id>.station_list) before its paper opens.
 */
public class EstBottomDialog extends Dialog {
    private final EstExamSelector selector;
    private EstExamSelector.OnDialogCloseListener closeListener;

    public EstBottomDialog(Context context, String se_id) {
        super(context, R.style.AlertDialogStyle);
        // The stored value under p.estimate.<se_id>.station_list is converted into a list of
        // EstStationBean before the selector is built, so the selector gets typed beans.
        selector = new EstExamSelector(context, JsonUtil.toJSONArray(Pdu.dp.get("p.estimate." + se_id + ".station_list"), EstStationBean.class));
        setContentView(selector.getView());
        if (getWindow() != null) {
            // Bottom gravity with full width and wrapped height turns the dialog into a sheet
            // along the bottom edge.
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Only a cancel, such as the back key or cancel(), reaches closeListener; a plain
        // dismiss() does not call it.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (closeListener != null) closeListener.dialogclose();
            }
        });
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }

    /**
     * The listener is kept in the dialog rather than in the selector, because the dialog's own
     * cancel fires it. It can be set after construction because the cancel callback reads the
     * field only at cancel time.
     */
    public void setDialogDismisListener(EstExamSelector.OnDialogCloseListener listener) {
        closeListener = listener;
    }

    public void setTextSize(float sp) {
        selector.setTextSize(sp);
    }

    public void setIndicatorBackgroundColor(int color) {
        selector.setIndicatorBackgroundColor(color);
    }

    public void setTextSelectedColor(int color) {
        selector.setTextSelectedColor(color);
    }

    public void setTextUnSelectedColor(int color) {
        selector.setTextUnSelectedColor(color);
    }
}
