// Stand-in for Tencent XG push (TPNS, not served, native and a service): the answer to a push operation.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
