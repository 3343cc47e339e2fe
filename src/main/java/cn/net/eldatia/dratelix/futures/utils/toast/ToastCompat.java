/*
 * Builds toasts through one static method that passes its arguments straight to Toast.makeText;
 * the caller must still call show().
 */
package cn.net.eldatia.dratelix.futures.utils.toast;

import android.content.Context;
import android.widget.Toast;

/** Makes the app's toasts. */
public class ToastCompat {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
