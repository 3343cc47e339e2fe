// Stand-in for Qiyu customer service (com.qiyukf.unicorn, not served, native and a service): opening the service screen only says the service is not available; there are never unread messages.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Unicorn {
    private static final List<UnreadCountChangeListener> listeners = new CopyOnWriteArrayList<>();

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Toast.makeText(context, "Customer service is not available", Toast.LENGTH_SHORT).show();
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        return false;
    }

    public static void logout() {
    }

    public static void clearCache() {
    }

    public static int getUnreadCount() {
        return 0;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add) {
            listeners.add(listener);
        } else {
            listeners.remove(listener);
        }
    }
}
