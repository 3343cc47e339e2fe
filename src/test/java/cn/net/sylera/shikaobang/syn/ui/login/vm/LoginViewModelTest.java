/*
 * Runs LoginViewModel's password login twice against the test server, first with the correct
 * password and then with a wrong one. The reply comes back asynchronously, so the test polls while
 * idling the main looper. It uses the await helper for the result and an inline loop for the
 * toast. A new server runs for each test and is stopped afterwards.
 */
package cn.net.sylera.shikaobang.syn.ui.login.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.data.LoginResponse;

/** Password login against the stand-in server: the session token lands in the dp and the next command comes back; a wrong password shows the server's message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginViewModelTest {
    private final SynTestServer server = new SynTestServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first non-null value, or null after 200 rounds of 25 ms (about 5 s). Each round
     * idles the main looper so that posted LiveData updates are delivered.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void passwordLogin() throws Exception {
        LoginViewModel vm = new LoginViewModel(app);
        vm.login("password", "13800000001", "demo1234");
        LoginResponse response = await(vm.loginResult());
        assertNotNull(response);
        assertNotNull(response.getCmd_next());
        // The token in the response must equal the value stored under syn.p.user.token, so both
        // the reply and the saved session are checked at once.
        assertEquals(response.getToken(), cn.net.dratelix.pdu.Pdu.dp.get("syn.p.user.token"));

        // A fresh view model is used, so a null loginResult can only mean this failed login
        // published nothing.
        LoginViewModel wrong = new LoginViewModel(app);
        wrong.login("password", "13800000001", "wrong-password");
        // The toast is polled instead of loginResult, because a failed login leaves loginResult
        // null and await would spin for the full 5 s.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(wrong.loginResult().getValue());
    }
}
