/*
 * Keeps one string, the customer-service user id, in a private preferences file named by FILE,
 * reached through the app context.
 */
package cn.net.eldatia.dratelix.futures.utils.qiyu;

import android.content.Context;

import cn.net.eldatia.dratelix.futures.SkbApp;

/** Remembers the customer-service user id (null forgets it, on logout). */
public class QiyuPreferences {

    private static final String FILE = "qiyu";

    public static void saveYsfUserId(String userId) {
        // apply writes in the background; storing null removes the key, so a later read returns
        // null.
        SkbApp.getmContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString("ysf_user_id", userId).apply();
    }

    public static String getYsfUserId() {
        return SkbApp.getmContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).getString("ysf_user_id", null);
    }
}
