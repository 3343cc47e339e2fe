// Stand-in for Tencent XG push (TPNS, not served, native and a service): push operations report that the push service is not available.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class XGPushManager {

    public static void deleteTag(Context context, String tagName) {
    }

    public static void unregisterPush(Context context, final XGIOperateCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(null, -1, "push service is not available");
            }
        });
    }
}
