// Stand-in for the old Tencent IM SDK API (com.tencent.TIM*, not served, native and a service): profile changes, which report that the IM service is not available.
package com.tencent;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void setFaceUrl(String faceUrl, TIMCallBack callBack) {
        TIMManager.fail(callBack);
    }

    public void setNickName(String nickName, TIMCallBack callBack) {
        TIMManager.fail(callBack);
    }
}
