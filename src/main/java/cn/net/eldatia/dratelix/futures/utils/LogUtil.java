package cn.net.eldatia.dratelix.futures.utils;

import android.util.Log;

/**
 * 日志工具类: every message goes to logcat under the tag "skb".
 */
public class LogUtil {

    private static final String TAG = "skb";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
