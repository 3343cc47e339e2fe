/*
 * Sets up the TIMManager singleton for IM use: both start overloads run the shared init step,
 * which calls init with the context and turns off auto reporting, and one overload sets the SDK
 * log level first. LoginBusiness expects this to have run before login.
 */
package cn.net.eldatia.dratelix.futures.utils.business;

import android.content.Context;

import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.tencent.TIMLogLevel;
import com.tencent.TIMManager;

public class InitBusiness {

    private static final String TAG = "InitBusiness";

    private InitBusiness() {

    }

    /**
     * 初始化im
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        initImsdk(context);
    }

    /**
     * 初始化im
     *
     * @param context  上下文
     * @param logLevel 日志级别（TIMLogLevel 的序号）
     */
    public static void start(Context context, int logLevel) {
        // logLevel indexes TIMLogLevel.values(), so a value below 0 or past the last constant
        // throws ArrayIndexOutOfBoundsException before init runs.
        TIMManager.getInstance().setLogLevel(TIMLogLevel.values()[logLevel]);
        initImsdk(context);
    }

    /**
     * 初始化IM
     */
    private static void initImsdk(Context context) {
        TIMManager.getInstance().init(context);

        //关闭自动上报
        TIMManager.getInstance().disableAutoReport();

        LogUtil.d("initIMsdk");
    }
}
