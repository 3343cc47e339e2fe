// Stand-in for Tencent IM SDK v5 (com.tencent.imsdk, native and a service): one element of a message.
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
