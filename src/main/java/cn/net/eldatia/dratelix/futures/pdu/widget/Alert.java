/*
 * Shows short toasts through the application context, so no Activity is needed; open passes its
 * text as the title, and opens displays only that title.
 */
package cn.net.eldatia.dratelix.futures.pdu.widget;

import android.widget.Toast;

import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.utils.toast.ToastCompat;

public class Alert {
    public static void open(String msg) {
        opens(msg, "");
    }

    public static void opens(String title, String msg) {
        ToastMessage(title);
    }

    private static void ToastMessage(String msg) {
        ToastCompat.makeText(SkbApp.getmContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
