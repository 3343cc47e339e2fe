/*
 * Robolectric tests of the HTTP client of cn.net.dratelix.pdu against a local server, checking
 * what a request posts and what the client does with the reply before its callback runs. An
 * HttpServer on a free loopback port records each request body and answers with the test's reply
 * text. Its address is stored in the preferences as server_url before each test. Requests run on
 * another thread and callbacks on the main looper, so await sleeps and drains that looper until a
 * result shows up.
 */
package cn.net.dratelix.pdu.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import cn.net.dratelix.pdu.Pdu;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    /**
     * Created fresh for each test on port 0, so the system picks a free port.
     */
    private HttpServer server;
    /**
     * Written on the server's thread and read on the test thread; it holds only the last request
     * body.
     */
    private final AtomicReference<String> received = new AtomicReference<>();
    /**
     * Volatile because the handler thread reads what the test sets; it must be set before a
     * request, or getBytes throws on null.
     */
    private volatile String reply;

    @Before
    public void setUp() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // c1 is the client code that the first test expects back as clientcode in the posted JSON.
        Pdu.init(ctx, "c1");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pdu/api", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // Reads the whole body in 4096-byte chunks, stopping when read returns -1 at the end
            // of the stream.
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            received.set(buf.toString("UTF-8"));
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            // The declared length equals the bytes written next, and closing the stream ends the
            // exchange.
            exchange.sendResponseHeaders(200, out.length);
            OutputStream os = exchange.getResponseBody();
            os.write(out);
            os.close();
        });
        server.start();
        // commit rather than apply, so the URL is stored before any request runs.
        ctx.getSharedPreferences("common", Context.MODE_PRIVATE).edit()
                .putString("server_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Lets the request's thread finish and runs its callback on the main looper. */
    private static void await(String[] seen, int tries) throws Exception {
        // Stops early once seen[0] is set; 500 tries sleep about 5 s in total and 1500 about 15 s,
        // plus the looper work.
        for (int i = 0; i < tries && seen[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void replyDpIsMergedAndTakenSubmissionsDroppedBeforeTheCallback() throws Exception {
        // The token stored here must come back as token in the posted JSON.
        Pdu.dp.set("syn.p.user.token", "t9");
        // A queued submission and a plain s.all entry make up the two submissions the request must
        // carry.
        String queue = Pdu.dp.newSubmitQueue("k.startup");
        Pdu.dp.set(queue, "{\"action\":\"submit_location\",\"city\":\"x\"}");
        Pdu.dp.set("s.all.q1", "{\"action\":\"submit_look_time\"}");
        // The reply's dp sets u.home and maps p.gone to null, and its done list names the queued
        // entry, which must be removed before the callback.
        reply = "{\"rt\":{\"s\":true,\"d\":{}},\"dp\":{\"u.home\":{\"data\":{\"title\":\"Home\"}},\"p.gone\":null},"
                + "\"done\":[\"" + queue + "\"]}";
        // Set before the request, so a blank p.gone afterwards shows that the null in dp cleared
        // it.
        Pdu.dp.set("p.gone", "x");
        final String[] seen = new String[2];
        new Api("home", "", "{\"a\":1}", new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean isSuccess) {
                seen[0] = body;
                // Read inside the callback, which shows that the dp merge happened before
                // onResponse ran.
                seen[1] = Pdu.dp.get("u.home.data.title");
            }

            @Override
            public void onError(String msg) {
                seen[0] = "error " + msg;
            }
        }, RuntimeEnvironment.getApplication()).request();
        await(seen, 500);
        // The callback receives the raw reply body unchanged.
        assertEquals(reply, seen[0]);
        assertEquals("Home", seen[1]);
        assertEquals("", Pdu.dp.get("p.gone"));
        assertEquals("", Pdu.dp.get(queue));
        // The submission not named in done stays stored.
        assertEquals("submit_look_time", Pdu.dp.get("s.all.q1.action"));

        JSONObject sent = JSON.parseObject(received.get());
        assertEquals("pdu", sent.getString("api"));
        assertEquals("home", sent.getString("unitKey"));
        assertEquals("{\"a\":1}", sent.getString("post"));
        assertEquals("t9", sent.getString("token"));
        assertEquals("c1", sent.getString("clientcode"));
        // Both stored submissions are posted: the queued one and the s.all one.
        assertEquals(2, sent.getJSONArray("submit").size());
    }

    @Test
    public void synApiSaysSoAndAFailedRequestReachesOnError() throws Exception {
        // A minimal successful reply, enough for onResponse to be called.
        reply = "{\"rt\":{\"s\":true}}";
        final String[] seen = new String[1];
        ApiCallBack cb = new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean isSuccess) {
                seen[0] = "ok";
            }

            @Override
            public void onError(String msg) {
                seen[0] = "error";
            }
        };
        // Syn_Api is built without a context argument and must post api as syn rather than pdu.
        new Syn_Api("syn_startup", "", "", cb).request();
        await(seen, 500);
        assertEquals("ok", seen[0]);
        assertEquals("syn", JSON.parseObject(received.get()).getString("api"));

        // With the server stopped, the next request cannot connect and must end in onError; the
        // longer wait leaves time for the failed connection.
        server.stop(0);
        seen[0] = null;
        new Api("home", "", "", cb).request();
        await(seen, 1500);
        assertEquals("error", seen[0]);
    }
}
