/*
 * Checks how LaunchActivity handles first-run consent by starting it under Robolectric and
 * watching what it leaves behind. The "authorization" boolean in the "common" preferences decides
 * the path: without it a ConfirmDialog waits for the user, and with it the startup page opens at
 * once. The helpers read the same application-wide state the activity writes: the preferences
 * file, the latest dialog and the queue of started intents. Each test relies on starting with no
 * saved flag and no dialog shown.
 */
package cn.net.eldatia.dratelix.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.net.eldatia.dratelix.futures.units.startup.page.SynStartupActivity;
import cn.net.eldatia.dratelix.futures.widgets.dialog.ConfirmDialog;

/** The launcher: its agreement dialog, agree, refuse, the saved agreement, and gpjiaoshi:// links. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * Tests seed and read the flag through this file. getBoolean falls back to false until
     * something writes the key.
     */
    private SharedPreferences common() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("common", Context.MODE_PRIVATE);
    }

    /**
     * setup() runs create, start and resume, so by the time it returns any dialog is showing and
     * any startActivity call has been recorded.
     */
    private LaunchActivity launch(Intent intent) {
        return Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
    }

    private Intent main() {
        return new Intent(Intent.ACTION_MAIN);
    }

    /**
     * getNextStartedActivity removes the intent from the application's queue, so each call sees a
     * different intent or null. The class name is compared because the intent carries only a
     * ComponentName.
     */
    private void assertStartupOpened() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SynStartupActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstStartShowsTheAgreementDialog() {
        LaunchActivity activity = launch(main());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog);
        assertTrue(dialog.isShowing());
        // Each lookup searches the dialog's own view tree, so these ids must belong to the
        // dialog's layout.
        assertEquals("服务协议和隐私政策", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.submit)).getText().toString());
        assertEquals("暂不使用", ((TextView) dialog.findViewById(R.id.cancel)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void agreeSavesTheFlagAndRunsStartup() {
        LaunchActivity activity = launch(main());
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppUser.press(dialog.findViewById(R.id.submit));
        // Drains work posted to the main looper, so anything the click queued has run before the
        // flag, dialog and started page are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(common().getBoolean("authorization", false));
        assertFalse(dialog.isShowing());
        // startup(): the startup unit's page is opened and the launcher finishes
        assertStartupOpened();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refuseFinishesWithoutSavingTheFlag() {
        LaunchActivity activity = launch(main());
        AppUser.press(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertTrue(activity.isFinishing());
        assertFalse(common().getBoolean("authorization", false));
        // Null means no page at all was started, not only that the startup page was not.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withTheFlagSavedTheDialogIsSkipped() {
        // commit() writes synchronously, so the flag is on disk before the activity is created and
        // reads it.
        common().edit().putBoolean("authorization", true).commit();
        LaunchActivity activity = launch(main());
        // Null means no dialog was created at any point in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertStartupOpened();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkHandsItsTargetOn() {
        // Open_intent_uri is a static shared by every test in the JVM, so it is reset here so that
        // a value left by another run cannot satisfy the check.
        Config.Open_intent_uri = "";
        // The expected "home" is the text after "target=" in this link.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("gpjiaoshi://open/target=home")));
        assertEquals("home", Config.Open_intent_uri);
    }
}
