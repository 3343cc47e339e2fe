// Stand-in for JPush (cn.jpush.android, not served, native and a service): a notification the user opened.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
