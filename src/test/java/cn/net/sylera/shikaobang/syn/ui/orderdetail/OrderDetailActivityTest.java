/*
 * Two Robolectric tests on the order screens. Each runs against a fresh test server on which setUp
 * has logged in the seed user with the correct password. The first builds OrderDetailActivity for
 * one order number, waits for its adapter to fill, then checks the item count and the first row's
 * amount and status text. The second points OrderLogisticsActivity at a local port with nothing
 * listening, and expects its progress bar to end up gone and a toast to be shown.
 */
package cn.net.sylera.shikaobang.syn.ui.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.ui.login.vm.LoginViewModel;
import cn.net.sylera.shikaobang.syn.ui.orderdetail.data.DetailTypeStatusData;
import cn.net.sylera.shikaobang.syn.ui.orderlogistics.OrderLogisticsActivity;

/** The order detail page shows the logged-in user's order from the server: status row with the computed amount, products, logistics, prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderDetailActivityTest {
    private final SynTestServer server = new SynTestServer();

    @Before
    public void setUp() throws Exception {
        Application app = server.start();
        // Logging in here means the order request of each test runs as the seed user. Waits at
        // most 200 rounds of 25 ms, about 5 s, for the login result.
        LoginViewModel login = new LoginViewModel(app);
        login.login("password", "13800000001", "demo1234");
        for (int i = 0; i < 200 && login.loginResult().getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra(OrderDetailActivity.ORDER_NO_KEY, "O202312010001");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Polls up to about 5 s, idling the main looper each round, until the adapter holds any
        // item. The exact count is checked afterwards.
        for (int i = 0; i < 200 && activity.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, activity.getAdapter().getItemCount());
        // The first adapter item must be the status row, so its cast to DetailTypeStatusData fails
        // the test if the order of rows changes.
        DetailTypeStatusData status = (DetailTypeStatusData) activity.getAdapter().getItems().get(0);
        assertEquals("128.50", status.getAmount());
        assertEquals("已发货", status.getStatus_text());
    }

    @Test
    public void logisticsThatCannotBeReachedStopsLoadingAndSaysSo() throws Exception {
        int port;
        // Binding port 0 asks the system for a free port. Try-with-resources closes the socket
        // again before it is used, so a connection to that port is normally refused at once
        // instead of timing out.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderLogisticsActivity.class)
                .putExtra(OrderLogisticsActivity.expressUrlKey, "http://127.0.0.1:" + port + "/express");
        OrderLogisticsActivity activity = Robolectric.buildActivity(OrderLogisticsActivity.class, intent).setup().get();
        View spinner = activity.findViewById(R.id.pbProgressbar);
        // Loops only while the spinner is VISIBLE, but the assertion then requires GONE, so a
        // spinner left INVISIBLE still fails.
        for (int i = 0; i < 200 && spinner.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, spinner.getVisibility());
        // Only the presence of a toast is checked, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
