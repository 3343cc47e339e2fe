package cn.net.eldatia.dratelix.futures.pdu.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog that Loading shows while requests run.
 */
public class MYProgressDialog extends ProgressDialog {
    public MYProgressDialog(Context context) {
        super(context);
    }
}
