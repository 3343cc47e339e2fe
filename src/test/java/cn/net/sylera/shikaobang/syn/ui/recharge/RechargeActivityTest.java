/*
 * Walks the recharge flow through the UI for a signed-in user. A preset amount and a payment
 * method are pressed on RechargeActivity, and the recharge button must start
 * RechargeResultActivity with the amount and the method as extras. That result screen, built from
 * the recorded intent, must show 未支付 once its status text arrives. A second RechargeActivity must
 * then show a balance of 80.00. Every wait goes through the local waitFor, which also lays the
 * window out again each round.
 */
package cn.net.sylera.shikaobang.syn.ui.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.eldatia.dratelix.futures.AppUser;

/** A recharge of a preset amount goes to the payment app and stays unpaid: the result says so and the balance stays what the paid recharges of the seed give. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargeActivityTest {
    private final SynTestServer server = new SynTestServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper and lays the screen out again until [done]. */
    private static void waitFor(Activity screen, BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 rounds of 25 ms (about 5 s). On timeout it returns without error, so
        // the assertion that follows reports the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            // Measuring the root at its current size and laying it out again lets RecyclerView
            // create and attach its rows. Without this, getChildCount can stay 0 even after the
            // adapter has data.
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
        }
    }

    @Test
    public void aRechargeStaysUnpaid() throws Exception {
        Application app = server.start();
        server.signIn();

        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecyclerView amounts = page.findViewById(R.id.rvAccountList);
        // The wait is for attached children, not just an adapter, so getChildAt(1) below returns a
        // real row.
        waitFor(page, () -> amounts.getAdapter() != null && amounts.getChildCount() > 0);
        // The second preset amount (30), paid with Alipay (the second method; WeChat, the first, is not installed).
        AppUser.press(amounts.getChildAt(1));
        // The methods list is the first child of the tfMethodList container, not the container
        // itself.
        RecyclerView methods = (RecyclerView) ((ViewGroup) page.findViewById(R.id.tfMethodList)).getChildAt(0);
        AppUser.press(methods.getChildAt(1));
        AppUser.press(page.findViewById(R.id.tvRechargeBtn));
        Intent result = shadowOf(app).getNextStartedActivity();
        assertNotNull(result);
        assertEquals("30", result.getStringExtra(RechargeResultActivity.EXTRA_AMOUNT));
        assertEquals("alipay", result.getStringExtra(RechargeResultActivity.EXTRA_METHOD));

        RechargeResultActivity done = Robolectric.buildActivity(RechargeResultActivity.class, result).setup().get();
        TextView status = done.findViewById(R.id.ivRecharge_StatusText);
        // length() is the length of the text, so the wait ends at the first non-empty status.
        waitFor(done, () -> status.length() > 0);
        assertEquals("未支付", status.getText().toString());

        // A new screen is built, so the balance is loaded after the unpaid recharge already
        // exists.
        RechargeActivity again = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        TextView balance = again.findViewById(R.id.tvRechargeAccount);
        waitFor(again, () -> balance.length() > 0);
        assertEquals("80.00", balance.getText().toString());
    }
}
