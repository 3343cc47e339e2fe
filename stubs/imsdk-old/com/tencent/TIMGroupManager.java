// Stand-in for the old Tencent IM SDK API (com.tencent.TIM*, not served, native and a service): group requests: a logged-in user joins any group it applies to; without a login the request fails.
package com.tencent;

import android.os.Handler;
import android.os.Looper;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public void applyJoinGroup(String groupId, String reason, final TIMCallBack callBack) {
        if (TIMManager.getInstance().getLoginUser().isEmpty() || groupId == null || groupId.isEmpty()) {
            TIMManager.fail(callBack);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }
}
