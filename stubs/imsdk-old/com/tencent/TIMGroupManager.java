// Stand-in for the old Tencent IM SDK API (com.tencent.TIM*, not served, native and a service): group requests, which report that the IM service is not available.
package com.tencent;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        TIMManager.fail(callBack);
    }
}
