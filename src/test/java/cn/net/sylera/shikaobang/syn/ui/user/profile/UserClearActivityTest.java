/*
 * Signs a user in on the test server, stores the unsubscribe page's configuration JSON and opens
 * UserClearActivity. The test waits for the button text that the configuration gives, presses the
 * button, then waits for the activity to finish. Last, it checks that the stored token is empty or
 * gone and that the server answers a new demo login with error code 404.
 */
package cn.net.sylera.shikaobang.syn.ui.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import cn.net.evtavik.pdu.http.Api;
import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.eldatia.dratelix.futures.AppUser;

/** Closing the account: the page's texts come from its configuration; the button closes the account on the server and forgets it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserClearActivityTest {
    private final SynTestServer server = new SynTestServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void closesTheAccount() throws Exception {
        Application app = server.start();
        server.signIn();
        // The page's configuration as the server hands it out.
        cn.net.dratelix.pdu.Pdu.dp.set("syn.u.userprofile.unsubscribe", "{\"btnText\":\"注销账号\",\"title\":\"注销须知\",\"title1\":\"1\","
                + "\"title2\":\"2\",\"content1\":\"c1\",\"content2\":\"c2\",\"appTitle\":\"应用\",\"appList\":[{\"icon\":\"\",\"name\":\"考试宝典\"}]}");

        UserClearActivity activity = Robolectric.buildActivity(UserClearActivity.class).setup().get();
        TextView button = activity.findViewById(R.id.btnClear);
        // Up to 100 rounds of 25 ms (2.5 s) while the button is still empty: the sleep lets
        // background work finish, and idling the main looper runs what that work posted back.
        for (int i = 0; i < 100 && button.length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("注销账号", button.getText().toString());
        AppUser.press(button);
        // Up to 200 rounds of 25 ms (5 s) for the server call and the finish it leads to.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        String token = cn.net.dratelix.pdu.Pdu.dp.get("syn.p.user.token");
        assertTrue(token == null || token.isEmpty());
        Map<?, ?> again = Api.request("trainingapp/account/login", SynTestServer.demoLogin(), Map.class).blockingFirst();
        // The parsed map holds the code as a double, so it is compared with 404.0 rather than 404.
        assertEquals(404.0, ((Map<?, ?>) again.get("error")).get("code"));
    }
}
