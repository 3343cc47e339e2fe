// Stand-in for Qiyu customer service (com.qiyukf.unicorn, not served, native and a service): the user shown to the service agent.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
