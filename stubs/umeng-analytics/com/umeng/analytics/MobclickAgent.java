// Stand-in for Umeng analytics (com.umeng.umsdk common, reports to a service): page sessions are recorded nowhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
