/*
 * Sends one unit request to the server and feeds the reply back into the shared data store. The
 * constructor fixes the request. request() builds the JSON body on the calling thread, taking the
 * pending submissions and the token from Pdu.dp and the keys from Pdu.app, then posts it on a pool
 * thread. There apply writes the reply's "dp" entries into Pdu.dp and clears the names listed in
 * "done", and only then is the callback posted to the main thread, so onResponse sees the updated
 * store. Any failure, including a non-200 status or an empty reply, reaches onError instead.
 */
package cn.net.dratelix.pdu.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.collection.ArrayMap;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.evtavik.pdu.db.Db;

/**
 * A request of a unit to the server: POST {server_url}pdu/api with the unit key, the action and its
 * post JSON, plus the pending submissions of Pdu.dp (s.*). The reply's dp entries are written into
 * Pdu.dp and the submissions the server took are dropped before the callback runs.
 */
public class Api {
    /**
     * A cached pool: each request() runs on a new or reused thread, so several requests can run at
     * once and their replies may be applied in any order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Both the success and the error callback run on the main thread through this handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Sent as the body's "api" field; the URL path "pdu/api" does not change with it.
     */
    protected String api = "pdu";
    private final String serverkey;
    private final String unitKey;
    private final String action;
    private final String postJson;
    private final ApiCallBack callBack;
    private final Context context;

    public Api(String unitKey, String action, String postJson, ApiCallBack callBack) {
        this("", unitKey, action, postJson, callBack, null);
    }

    public Api(String unitKey, String action, String postJson, ApiCallBack callBack, Context context) {
        this("", unitKey, action, postJson, callBack, context);
    }

    /**
     * Null serverkey, action and postJson become "", and a null context falls back to
     * Pdu.getContext(), which request() uses for the server URL.
     */
    public Api(String serverkey, String unitKey, String action, String postJson, ApiCallBack callBack, Context context) {
        this.serverkey = serverkey == null ? "" : serverkey;
        this.unitKey = unitKey;
        this.action = action == null ? "" : action;
        this.postJson = postJson == null ? "" : postJson;
        this.callBack = callBack;
        this.context = context != null ? context : Pdu.getContext();
    }

    /** The server setting: "server_url" of the "common" preferences, else R.string.server_url. */
    public static String serverUrl(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("common", Context.MODE_PRIVATE);
        String url = sp.getString("server_url", "");
        // request() appends "pdu/api" with no separator, so the setting needs its trailing "/"; an
        // empty or missing entry uses the string resource.
        return TextUtils.isEmpty(url) ? ctx.getString(R.string.server_url) : url;
    }

    public void request() {
        // The submissions are taken when request() is called; the reply's "done" list decides
        // which of them are cleared.
        final JSONArray submit = Pdu.dp.submitEntries();
        // true keeps insertion order, so the fields are serialized in the order put here.
        JSONObject body = new JSONObject(true);
        body.put("api", api);
        body.put("serverkey", serverkey);
        body.put("unitKey", unitKey);
        body.put("action", action);
        body.put("post", postJson);
        body.put("appkey", Pdu.app.getAppkey());
        body.put("realappkey", Pdu.app.getRealAppkey());
        body.put("clientcode", Pdu.getClientcode());
        body.put("token", Pdu.dp.get("syn.p.user.token"));
        body.put("submit", submit);
        final String text = body.toJSONString();
        final String url = serverUrl(context) + "pdu/api";
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String reply = post(url, text);
                    JSONObject rj = JSON.parseObject(reply);
                    // parseObject gives null for an empty reply, which is turned into an error so
                    // the callback gets onError.
                    if (rj == null) {
                        throw new IllegalStateException("empty reply");
                    }
                    // Applied on the worker thread before posting, so Pdu.dp already holds the
                    // reply when onResponse runs.
                    apply(rj);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onResponse(reply, true);
                            }
                        }
                    });
                } catch (final Exception e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                // Exceptions without a message, such as NullPointerException, are
                                // reported by their toString.
                                callBack.onError(e.getMessage() == null ? e.toString() : e.getMessage());
                            }
                        }
                    });
                }
            }
        });
    }

    /** Writes the reply's dp entries and drops the submissions named in done. */
    private static void apply(JSONObject reply) {
        JSONObject dp = reply.getJSONObject("dp");
        if (dp != null) {
            for (Map.Entry<String, Object> e : dp.entrySet()) {
                Pdu.dp.set(e.getKey(), e.getValue());
            }
            if (dp.containsKey("c.app")) { // the app the session runs on is the province pushes of its app pass on (none: no row)
                ArrayMap<String, Object> province = new ArrayMap<>();
                province.put("value", Pdu.app.getAppkey());
                // An empty appkey stores null instead of the map with "value".
                Db.set("p", "setting", "province", TextUtils.isEmpty(Pdu.app.getAppkey()) ? null : province);
            }
        }
        JSONArray done = reply.getJSONArray("done");
        if (done != null) {
            for (int i = 0; i < done.size(); i++) {
                // Each name in "done" is set to null in Pdu.dp, e.g. "s.x" clears that pending
                // submission.
                Pdu.dp.set(done.getString(i), null);
            }
        }
    }

    private static String post(String url, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connecting waits up to 15 s and each read up to 30 s; a timeout throws and reaches
            // onError.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();
            int code = conn.getResponseCode();
            // Any status but 200, other 2xx codes included, is an error, and its body is not read.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + code);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            // Reads until end of stream; the bytes are decoded as UTF-8 only when complete, so a
            // character split across reads stays whole.
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            in.close();
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // In finally, so the connection is closed on success and failure alike.
            conn.disconnect();
        }
    }
}
