// Stand-in for Tencent IM SDK v5 (com.tencent.imsdk, native and a service): the kinds of conversation the app opens.
package com.tencent.imsdk;

public enum TIMConversationType {
    Group
}
