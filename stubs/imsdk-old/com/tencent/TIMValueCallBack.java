// Stand-in for the old Tencent IM SDK API (com.tencent.TIM*, not served, native and a service): the answer to a request that returns a value.
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
