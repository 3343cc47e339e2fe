// Stand-in for the old Tencent IM SDK API (com.tencent.TIM*, not served, native and a service): the kind of conversation the app opens.
package com.tencent;

public enum TIMConversationType {
    Group
}
