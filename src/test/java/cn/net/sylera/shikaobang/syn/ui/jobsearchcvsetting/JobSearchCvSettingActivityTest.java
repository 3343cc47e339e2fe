/*
 * Exercises the CV setting screens with a logged-in demo account. setUp starts SynTestServer, puts
 * the page configuration with a sex row and a major row into Pdu.dp under the unit's key, logs in
 * through LoginViewModel and waits for the result, then installs the unit binder. One test adds a
 * credential through two picker popups, checks that it is listed, and then opens the CV page to
 * check the first row's value. The other test taps the major row, picks the first major on the
 * major screen and checks that the CV row shows it.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.evtavik.pdu.unit.binder.UnitBindManager;
import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvListBean;
import cn.net.sylera.shikaobang.syn.ui.login.vm.LoginViewModel;

/** The CV setting page's credentials and major picker (saving fields and the completion run from the launcher in JsReminderTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = SkbApp.class)
public class JobSearchCvSettingActivityTest {
    // the page's config as the server hands it out under syn.u.<unit>: its rows and the options of sex
    private static final String CONFIG = "{\"main\":{\"main\":{\"area_list\":[{\"text\":\"基本信息\",\"list\":["
            + "{\"type\":\"sex\",\"text\":\"性别\",\"is_require\":\"0\"},{\"type\":\"major\",\"text\":\"专业\",\"is_require\":\"0\"}]}]},"
            + "\"dialog\":{\"sex\":[{\"id\":\"1\",\"name\":\"男\"},{\"id\":\"2\",\"name\":\"女\"}]}}}";
    private final SynTestServer server = new SynTestServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = server.start();
        // The configuration is parsed into a JSON object and set before any page is opened, so the
        // page finds it when it loads.
        cn.net.dratelix.pdu.Pdu.dp.set("syn.u.jobsearchcvsetting", com.alibaba.fastjson.JSON.parseObject(CONFIG));
        LoginViewModel login = new LoginViewModel(app);
        login.login("password", "13800000001", "demo1234");
        // Login completes asynchronously, so its result is awaited before any page is opened.
        waitFor(() -> login.loginResult().getValue() != null);
        Cmd.setUnitBinder(new UnitBindManager());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 200 times, 25 ms apart, idling the main looper each time; on timeout it returns
     * without error and leaves the following assertion to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first search that returns the first RecyclerView under v, including v itself, visiting
     * children in index order, or null if there is none.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private JobSearchCvSettingActivity open() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The page is opened by its unit key through Cmd and then built from the started intent,
        // because Robolectric records started activities but does not launch them.
        Cmd.open(from, JobSearchCvSettingUnit.KEY).execute();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        JobSearchCvSettingActivity page = Robolectric.buildActivity(JobSearchCvSettingActivity.class, started).setup().get();
        // The first row's text2 stays null until the page has its data, so a non-null value marks
        // the page as loaded.
        waitFor(() -> row(page, 0).text2 != null);
        return page;
    }

    private static JsCvListBean row(JobSearchCvSettingActivity page, int position) {
        return page.getAdapter().getItem(position);
    }

    /** Taps the row at [position] as the page lays it out, scrolled to it as a user does. */
    private static void tap(JobSearchCvSettingActivity page, int position) {
        // getChildAt takes a child index, which matches the adapter position only while the list
        // shows its first rows; the rectangle request scrolls that row fully into view before the
        // press.
        View row = list(page.findViewById(R.id.jscvsetting_cardeasy)).getChildAt(position);
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        AppUser.press(row);
    }

    @Test
    public void addedCredentialIsListedAndCounted() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JobSearchCvSettingCredentialActivity.start(from);
        JobSearchCvSettingCredentialActivity page = Robolectric.buildActivity(JobSearchCvSettingCredentialActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits for getCerbean to fill before the type picker is opened.
        waitFor(() -> !page.getCerbean().isEmpty());
        AppUser.press(page.findViewById(R.id.jscvcertifi_typelinear));
        // Idling lets the popup appear so getLatestPopupWindow returns it; its sure button
        // confirms the picker's current selection.
        shadowOf(Looper.getMainLooper()).idle();
        AppUser.press(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.itemjscvpicker_sure));
        AppUser.press(page.findViewById(R.id.jscvcertifi_namelinear));
        shadowOf(Looper.getMainLooper()).idle();
        AppUser.press(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.itemjscvpicker_sure));
        assertEquals("小学教师资格证", ((TextView) page.findViewById(R.id.jscvcertifi_nameedit)).getText().toString());
        AppUser.press(page.findViewById(R.id.jscvcertifi_add));
        waitFor(() -> !page.getGetlistbean().isEmpty());
        assertEquals(1, ((ListView) page.findViewById(R.id.jscvcertifi_getlist)).getAdapter().getCount());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // the CV counts the credential towards its completion
        JobSearchCvSettingActivity cv = open();
        // The CV page is opened only after the credential list shows the new entry, so its first
        // row is computed with the credential present.
        assertEquals("7", row(cv, 0).text2);
    }

    @Test
    public void majorPickedOnItsScreenFillsTheRow() throws Exception {
        JobSearchCvSettingActivity cv = open();
        assertEquals("major", row(cv, 3).type);
        tap(cv, 3);
        JobSearchCvSettingMajorActivity majors = Robolectric.buildActivity(JobSearchCvSettingMajorActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ExpandableListView list = majors.findViewById(R.id.jsmajor_expand);
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        // the first category opened as a user taps its row, then its first class opened to show its majors
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(AppUser.reachable(list.getChildAt(0)));
        // The group row is clicked as an item of the ExpandableListView, which opens the category;
        // child index 1 is then the first class under it.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View klass = list.getChildAt(1);
        AppUser.press(klass.findViewById(R.id.item_jschildlinear));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Pressing the first label picks that major; the major screen must finish and the
        // still-open CV page's fourth row must show the pick.
        AppUser.press(((LabelsView) klass.findViewById(R.id.itemjscvthird_labels)).getChildAt(0));
        assertTrue(majors.isFinishing());
        assertEquals("汉语言文学", row(cv, 3).text2);
    }
}
