// Stand-in for Qiyu customer service (com.qiyukf.unicorn, not served, native and a service): SDK options.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
}
