package cn.net.sylera.shikaobang.syn.ui.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import cn.net.evtavik.pdu.Pdu;
import cn.net.evtavik.pdu.http.Api;
import cn.net.sylera.shikaobang.syn.R;
import stubserver.StubServer;

/** Closing the account: the page's texts come from its configuration; the button closes the account on the server and forgets it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserClearActivityTest {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void closesTheAccount() throws Exception {
        server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        Pdu.init(app);
        cn.net.dratelix.pdu.Pdu.init(app, "");
        app.getSharedPreferences("common", Context.MODE_PRIVATE).edit()
                .putString("server_url", "http://127.0.0.1:" + server.port() + "/").commit();
        ArrayMap<String, Object> login = new ArrayMap<>();
        login.put("phone", "13800000001");
        login.put("password", "demo1234");
        Map<?, ?> reply = Api.request("trainingapp/account/login", login, Map.class).blockingFirst();
        cn.net.dratelix.pdu.Pdu.dp.set("syn.p.user.token", ((Map<?, ?>) reply.get("data")).get("token"));
        // The page's configuration as the server hands it out.
        cn.net.dratelix.pdu.Pdu.dp.set("syn.u.userprofile.unsubscribe", "{\"btnText\":\"注销账号\",\"title\":\"注销须知\",\"title1\":\"1\","
                + "\"title2\":\"2\",\"content1\":\"c1\",\"content2\":\"c2\",\"appTitle\":\"应用\",\"appList\":[{\"icon\":\"\",\"name\":\"考试宝典\"}]}");

        UserClearActivity activity = Robolectric.buildActivity(UserClearActivity.class).setup().get();
        TextView button = activity.findViewById(R.id.btnClear);
        for (int i = 0; i < 100 && button.length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("注销账号", button.getText().toString());
        button.performClick();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        String token = cn.net.dratelix.pdu.Pdu.dp.get("syn.p.user.token");
        assertTrue(token == null || token.isEmpty());
        Map<?, ?> again = Api.request("trainingapp/account/login", login, Map.class).blockingFirst();
        assertEquals(404.0, ((Map<?, ?>) again.get("error")).get("code"));
    }
}
