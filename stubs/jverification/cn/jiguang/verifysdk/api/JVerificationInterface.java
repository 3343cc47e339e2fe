// Stand-in for JVerification (cn.jiguang.verifysdk, not served, native and a service): no one-tap login page is ever open, and the callback is told the service is not available.
package cn.jiguang.verifysdk.api;

public class JVerificationInterface {

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        callback.onResult(-1, "verification service is not available");
    }
}
