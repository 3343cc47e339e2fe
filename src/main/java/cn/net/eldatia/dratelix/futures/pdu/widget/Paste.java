/*
 * Copies text to the system clipboard through the Activity's clipboard service, then confirms with
 * a short toast via Alert.
 */
package cn.net.eldatia.dratelix.futures.pdu.widget;

import android.app.Activity;
import android.text.ClipboardManager;

public class Paste {
    private Activity activity;

    public Paste(Activity activity) {
        this.activity = activity;
    }

    public void open(String msg) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
        clipboard.setText(msg);
        Alert.open("复制成功!");
    }
}
