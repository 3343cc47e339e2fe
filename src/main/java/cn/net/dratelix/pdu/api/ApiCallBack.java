package cn.net.dratelix.pdu.api;

/**
 * Reply of an Api request, called on the main thread. onResponse gets the whole reply text after its
 * dp entries are in Pdu.dp; the flag is true for a reply of the server.
 */
public interface ApiCallBack {
    void onResponse(String body, boolean isSuccess);

    void onError(String msg);
}
