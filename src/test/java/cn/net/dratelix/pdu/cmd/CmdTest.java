/*
 * Runs command strings through Pdu.cmd.run against Robolectric pages and checks what each command
 * leaves behind: the intent started for a result, the result code and intent a finishing page
 * sets, the clipboard, or a call into the page. Each test builds its calling pages with page(),
 * because every command is run from a page whose "unit" extra carries a unitKey. setUp initialises
 * Pdu with the test application before every test, ahead of any command or dp write.
 */
package cn.net.dratelix.pdu.cmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.units.user_login.User_login;
import cn.net.eldatia.dratelix.futures.units.user_login.page.SynUserLoginActivity;

@RunWith(RobolectricTestRunner.class)
public class CmdTest {

    @Before
    public void setUp() {
        // Each test's commands and dp writes go through the Pdu set up here with this test's
        // Robolectric application.
        Pdu.init(RuntimeEnvironment.getApplication(), "test");
    }

    /**
     * Only unitKey is set on the unit; setup() takes the page through create, start and resume, so
     * commands run from a live page.
     */
    private TestUnitActivity page(String unitKey) {
        User_login unit = new User_login();
        unit.unitKey = unitKey;
        Intent it = new Intent(RuntimeEnvironment.getApplication(), TestUnitActivity.class);
        it.putExtra("unit", unit);
        return Robolectric.buildActivity(TestUnitActivity.class, it).setup().get();
    }

    @Test
    public void openUnitStartsTheDescriptorsPageWithTheUnitFilledFromOptions() {
        Activity from = page("portal");
        // The slot suffix in "user_login__slot1" is expected to be gone from the started unit's
        // key, constructParam to come back as JSON text, and the unitData array to land in
        // unitDataUpdatdPack.
        Pdu.cmd.run(from, "openUnit", "{\"unitKey\":\"user_login__slot1\",\"options\":{\"construct\":\"Local\","
                + "\"constructParam\":{\"type\":\"a\"},\"unitData\":[{\"k\":\"data.x\",\"v\":1}]},\"action\":\"\"}");
        // Each call takes the next queued start, so the second call further down sees the
        // container page, not this one.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(SynUserLoginActivity.class.getName(), started.intent.getComponent().getClassName());
        BaseUnit unit = started.intent.getParcelableExtra("unit");
        assertEquals("user_login", unit.unitKey);
        assertEquals("Local", unit.construct);
        assertEquals("{\"type\":\"a\"}", unit.constructParam);
        assertEquals(1, JSON.parseArray(unit.unitDataUpdatdPack).getJSONObject(0).getIntValue("v"));
        // An ordinary unit leaves its opener open.
        assertTrue(!from.isFinishing());

        // A unit of the main container starts its container page with the container's config and,
        // being the root of the stack, closes the pages before it.
        Pdu.dp.set("c.container.main", "[{\"user_center\":{\"label\":\"Me\",\"display\":true}}]");
        // Once c.container.main lists user_center, opening that key targets MainPage and passes
        // the stored config string unchanged.
        Pdu.cmd.run(from, "openUnit", "{\"unitKey\":\"user_center\"}");
        started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(MainPage.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(Pdu.dp.get("c.container.main"), started.intent.getStringExtra("container_config"));
        assertTrue(from.isFinishing());
    }

    @Test
    public void backAndCloseUnitHandTheActionBackToTheOpener() {
        TestUnitActivity opener = page("home");
        TestUnitActivity child = page("user_login");
        // The opener registers a request with code 1 so that receiveResult below can hand it a
        // result.
        Intent request = new Intent(opener, TestUnitActivity.class);
        opener.startActivityForResult(request, 1);

        // back with action reload is expected to end the child with result code 3 and a result
        // intent whose options the opener's reload receives as JSON text.
        Pdu.cmd.run(child, "back", "{\"action\":\"reload\",\"options\":{\"k\":1}}");
        assertTrue(child.isFinishing());
        assertEquals(3, shadowOf(child).getResultCode());
        shadowOf(opener).receiveResult(request, 3, shadowOf(child).getResultIntent());
        assertEquals("{\"k\":1}", opener.reloaded);

        TestUnitActivity other = page("user_reg");
        // The request is started again before the second hand-back.
        opener.startActivityForResult(request, 1);
        // closeUnit, run from a page the opener never started, ends it with result code 4.
        Pdu.cmd.run(other, "closeUnit", "{\"action\":\"reload\"}");
        assertTrue(other.isFinishing());
        assertEquals(4, shadowOf(other).getResultCode());
        shadowOf(opener).receiveResult(request, 4, shadowOf(other).getResultIntent());
        // With no options in the command, reload gets the empty string, not null.
        assertEquals("", opener.reloaded);
        assertTrue(!opener.isFinishing());
    }

    @Test
    public void openWidgetAndDoFunctionReachThePage() {
        TestUnitActivity page = page("user_center");
        // The paste widget copies options.url to the clipboard as its first item.
        Pdu.cmd.run(page, "openWidget", "{\"widget\":\"paste\",\"options\":{\"url\":\"http://x/\"}}");
        ClipboardManager cm = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://x/", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // doFunction calls the page method named by constructParam.function with the page itself
        // as its argument, which ping records.
        Pdu.cmd.run(page, "doFunction", "{\"options\":{\"constructParam\":{\"function\":\"ping\"}}}");
        assertSame(page, page.functionArg);
    }

    @Test
    public void aKeyThatNoFuturesUnitHasOpensTheSynUnit() {
        Activity from = page("user_center");
        Pdu.cmd.run(from, "openUnit", "{\"unitKey\":\"About\",\"options\":{}}");
        // This start is read from the application's shadow rather than from the calling page.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The expected page class comes from the other Cmd's unit lookup for the same key.
        assertEquals(cn.net.evtavik.pdu.cmd.Cmd.unit("About", false).getPager().getName(),
                started.getComponent().getClassName());
    }
}
