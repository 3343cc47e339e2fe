// Stand-in for Qiyu customer service (com.qiyukf.unicorn, not served, native and a service): told when the unread message count changes.
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
