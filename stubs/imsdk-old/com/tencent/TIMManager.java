// Stand-in for the old Tencent IM SDK API (com.tencent.TIM*, not served, native and a service): the entry point; login succeeds for
// the account and signature the app's server names (an empty one fails, as the service refuses it), and the account stays logged in
// until logout. A group's conversation takes the messages sent to it (TIMConversation).
package com.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private TIMLogLevel logLevel = TIMLogLevel.OFF;
    private String loginUser = "";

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
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(peer);
    }

    public void login(int sdkAppId, final TIMUser user, String userSig, final TIMCallBack callBack) {
        if (user.getIdentifier() == null || user.getIdentifier().isEmpty() || userSig == null || userSig.isEmpty()) {
            fail(callBack);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loginUser = user.getIdentifier();
                callBack.onSuccess();
            }
        });
    }

    public void logout(final TIMCallBack callBack) {
        loginUser = "";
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
