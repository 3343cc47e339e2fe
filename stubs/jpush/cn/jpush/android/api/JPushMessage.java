// Stand-in for JPush (cn.jpush.android, not served, native and a service): the result of an alias or tag operation.
package cn.jpush.android.api;

public class JPushMessage {
    public int errorCode;
    public String alias;
}
