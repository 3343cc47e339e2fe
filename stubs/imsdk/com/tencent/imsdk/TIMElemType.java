// Stand-in for Tencent IM SDK v5 (com.tencent.imsdk, native and a service): the kinds of message element the app reads.
package com.tencent.imsdk;

public enum TIMElemType {
    Text, Custom
}
