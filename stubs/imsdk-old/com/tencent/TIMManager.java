// Stand-in for the old Tencent IM SDK API (com.tencent.TIM*, not served, native and a service): the entry point; login reports that the IM service is not available, so no user is ever logged in.
package com.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private TIMLogLevel logLevel = TIMLogLevel.OFF;

    public static TIMManager getInstance() {
        return instance;
    }

    public void init(Context context) {
    }

    public void setLogLevel(TIMLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void disableAutoReport() {
    }

    public String getVersion() {
        return "stand-in";
    }

    public String getLoginUser() {
        return "";
    }

    public void login(int sdkAppId, TIMUser user, String userSig, TIMCallBack callBack) {
        fail(callBack);
    }

    // Nothing is logged in, so logging out always succeeds.
    public void logout(final TIMCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    static void fail(final TIMCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(-1, "IM service is not available");
            }
        });
    }
}
