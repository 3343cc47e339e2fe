// Stand-in for Tencent IM SDK v5 (com.tencent.imsdk, native and a service): the answer to a request.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
