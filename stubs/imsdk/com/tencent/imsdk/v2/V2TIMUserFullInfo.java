// Stand-in for Tencent IM SDK v5 (com.tencent.imsdk, native and a service): a user's profile, which is never fetched here.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private String nickName;
    private String faceUrl;

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
