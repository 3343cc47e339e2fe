// Stand-in for Tencent Bugly (crash reports and upgrades, native and a service): crash reports go nowhere; the user id is only kept.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String userId;

    public static void setUserId(Context context, String id) {
        userId = id;
    }
}
