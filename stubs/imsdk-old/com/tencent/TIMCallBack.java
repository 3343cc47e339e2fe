// Stand-in for the old Tencent IM SDK API (com.tencent.TIM*, not served, native and a service): the answer to a request.
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
