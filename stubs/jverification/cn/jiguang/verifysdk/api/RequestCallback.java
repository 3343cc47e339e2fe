// Stand-in for JVerification (cn.jiguang.verifysdk, not served, native and a service): the answer to a request.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T data);
}
