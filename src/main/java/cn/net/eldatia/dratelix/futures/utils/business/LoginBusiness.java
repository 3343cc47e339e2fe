/*
 * Logs a user into and out of the IM service through the TIMManager singleton, building a TIMUser
 * from the class's fixed account type and app ID constants plus the caller's identifier.
 */
package cn.net.eldatia.dratelix.futures.utils.business;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.TIMUser;

public class LoginBusiness {
    private final static String TAG = "LoginBusiness";

    // IM 服务的账号类型与应用 ID（占位值）
    private static final int TENCENT_ACCOUNT_TYPE = 0;
    private static final int SDK_APPID = 0;

    private LoginBusiness() {

    }

    /**
     * IM登录
     * 注意：登录之前需先调用{@link InitBusiness#start(android.content.Context)}
     * @param identifier 用户ID
     * @param userSig 签名
     * @param timCallBack 回调
     */
    public static void loginIm(String identifier, final String userSig, final TIMCallBack timCallBack) {

        // A null identifier or userSig returns silently without calling the callback, so a caller
        // waiting on it gets no result at all.
        if (null == identifier || null == userSig) {
            return;
        }
        TIMUser user = new TIMUser();
        user.setAccountType(String.valueOf(TENCENT_ACCOUNT_TYPE));
        user.setAppIdAt3rd(String.valueOf(SDK_APPID));
        user.setIdentifier(identifier);

        // The same SDK_APPID constant is passed here and stored on the user as a string above.
        TIMManager.getInstance().login(SDK_APPID, user, userSig, timCallBack);
    }

    public static void logout(final TIMCallBack timCallBack) {
        TIMManager.getInstance().logout(timCallBack);
    }

}
