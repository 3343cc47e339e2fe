// Stand-in for the old Tencent IM SDK API (com.tencent.TIM*, not served, native and a service): a group conversation. The
// service takes a message sent to it, tells the app's server as the IM service's after-send callback does (a POST of
// Group.CallbackAfterSendMsg with the group, the sender and the texts; the app's server setting stands for the callback
// address the IM app is configured with), and answers success to the sender, which shows it itself.
package com.tencent;

import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;

public class TIMConversation {
    private final String peer;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        new Thread(() -> {
            try {
                JSONArray body = new JSONArray();
                for (TIMElem e : msg.elements) {
                    if (e instanceof TIMTextElem) {
                        body.put(new JSONObject().put("MsgType", "TIMTextElem")
                                .put("MsgContent", new JSONObject().put("Text", ((TIMTextElem) e).getText())));
                    }
                }
                String sent = new JSONObject().put("CallbackCommand", "Group.CallbackAfterSendMsg").put("GroupId", peer)
                        .put("From_Account", TIMManager.getInstance().getLoginUser()).put("MsgBody", body).toString();
                HttpURLConnection c = (HttpURLConnection) new URL(Api.serverUrl(Pdu.getContext()) + "im/callback").openConnection();
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                c.getOutputStream().write(sent.getBytes(StandardCharsets.UTF_8));
                c.getResponseCode();
                c.disconnect();
            } catch (Exception e) {
                // the callback's answer does not decide the send
            }
            new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(msg));
        }).start();
    }
}
