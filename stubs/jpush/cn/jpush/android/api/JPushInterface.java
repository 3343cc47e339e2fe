// Stand-in for JPush (cn.jpush.android, not served, native and a service): the device is never registered with the push service.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static String getRegistrationID(Context context) {
        return "";
    }
}
