package cn.net.sylera.shikaobang.syn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.collection.ArrayMap;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.net.evtavik.pdu.Pdu;
import cn.net.evtavik.pdu.http.Api;
import stubserver.StubServer;

/** The syn tests' stand-in server: started, both Pdu's pointed at it, and the demo user signed in. */
public class SynTestServer {

    private StubServer server;

    /** Starts the stand-in server, initialises both Pdu's and points the "common" server_url at it. */
    public Application start() throws Exception {
        server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        Pdu.init(app);
        cn.net.dratelix.pdu.Pdu.init(app, "");
        app.getSharedPreferences("common", Context.MODE_PRIVATE).edit()
                .putString("server_url", "http://127.0.0.1:" + server.port() + "/").commit();
        return app;
    }

    /** Signs in the demo user (13800000001 / demo1234) and keeps the session token in the dp. */
    public void signIn() {
        Map<?, ?> reply = Api.request("trainingapp/account/login", demoLogin(), Map.class).blockingFirst();
        cn.net.dratelix.pdu.Pdu.dp.set("syn.p.user.token", ((Map<?, ?>) reply.get("data")).get("token"));
    }

    /** The demo user's login request. */
    public static ArrayMap<String, Object> demoLogin() {
        ArrayMap<String, Object> login = new ArrayMap<>();
        login.put("phone", "13800000001");
        login.put("password", "demo1234");
        return login;
    }

    public void stop() {
        if (server != null) server.stop();
    }

    /** Runs the main looper until [done] holds (at most about 5 s), then asserts it. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
