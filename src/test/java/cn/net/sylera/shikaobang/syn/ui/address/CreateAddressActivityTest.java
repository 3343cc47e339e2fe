/*
 * Tests the address form under Robolectric against SynTestServer, which setUp starts and signs in
 * before each test and tearDown stops. fill builds the form, types its fields and picks the first
 * entry at each of the three region levels; the tests then press save and poll the main looper
 * until the form finishes or a toast appears. One test reopens the form by id in edit mode and
 * reads the stored address back.
 */
package cn.net.sylera.shikaobang.syn.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.eldatia.dratelix.futures.AppUser;

/** The address form: the region comes from the picker, the server stores the address, the edit form reads it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateAddressActivityTest {
    private final SynTestServer server = new SynTestServer();

    @Before
    public void setUp() throws Exception {
        Application app = server.start();
        server.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Unlike the waitFor in other tests, this one does not assert: callers check the result
     * themselves after up to 200 rounds of 25 ms.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static CreateAddressActivity fill(String phone) {
        CreateAddressActivity activity = Robolectric.buildActivity(CreateAddressActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etAddConsignee)).setText("张三");
        ((EditText) activity.findViewById(R.id.etAddPhone)).setText(phone);
        ((EditText) activity.findViewById(R.id.etAddDetailInfo)).setText("示例路8号");
        // The region: province, city, county picked in the bottom sheet; the last level closes it.
        AppUser.press(activity.findViewById(R.id.etAddCity));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The same picker's list is refilled for each level; clicking position 0 three times
        // chooses province, city and county, and the third click closes the sheet.
        for (int level = 0; level < 3; level++) {
            ListView list = picker.findViewById(R.id.listView);
            list.performItemClick(null, 0, 0);
        }
        assertFalse(picker.isShowing());
        return activity;
    }

    @Test
    public void createsTheAddressAndTheEditFormReadsItBack() throws Exception {
        CreateAddressActivity activity = fill("13900000002");
        assertEquals("北京市北京市东城区", ((EditText) activity.findViewById(R.id.etAddCity)).getText().toString());
        AppUser.press(activity.findViewById(R.id.tvAddSave));
        // Save only finishes the form once the server has accepted the address, so this waits for
        // that reply.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());

        // Id 2 is the id the server is expected to give the address just created.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), CreateAddressActivity.class)
                .putExtra(CreateAddressActivity.EXTRA_ID, "2");
        CreateAddressActivity form = Robolectric.buildActivity(CreateAddressActivity.class, edit).setup().get();
        EditText consignee = form.findViewById(R.id.etAddConsignee);
        // The edit form fills its fields from an asynchronous reply, so this waits for the
        // consignee to arrive.
        waitFor(() -> consignee.length() > 0);
        assertEquals("张三", consignee.getText().toString());
        assertEquals("北京市北京市东城区", ((EditText) form.findViewById(R.id.etAddCity)).getText().toString());
        assertEquals("示例路8号", ((EditText) form.findViewById(R.id.etAddDetailInfo)).getText().toString());
    }

    @Test
    public void aRefusedAddressKeepsTheFormOpenWithTheServersMessage() throws Exception {
        // A three-digit phone makes the server refuse the save; its message is shown as a toast
        // and the form stays open.
        CreateAddressActivity activity = fill("123");
        AppUser.press(activity.findViewById(R.id.tvAddSave));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请填写完整的收货人、手机号和地址", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
