// Stand-in for Qiyu customer service (com.qiyukf.unicorn, not served, native and a service): notification settings.
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
}
