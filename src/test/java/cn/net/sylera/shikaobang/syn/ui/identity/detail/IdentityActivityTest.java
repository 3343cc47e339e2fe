/*
 * Tests the identity detail screen end to end. Each test signs in on SynTestServer, opens an
 * identity number through IdentityDetailUnit and builds the activity from the intent that call
 * started. It then polls until the fragment container holds the expected fragment and its views
 * show server data. An identity the user does not hold must give UnpurchasedFragment with name,
 * price and course groups; a held one must give PurchasedFragment with course name and deadline.
 * The server is stopped after every test.
 */
package cn.net.sylera.shikaobang.syn.ui.identity.detail;

import static cn.net.sylera.shikaobang.syn.SynTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.evtavik.pdu.unit.binder.UnitBindManager;
import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter;
import cn.net.sylera.shikaobang.syn.ui.content.fragment.PurchasedFragment;
import cn.net.sylera.shikaobang.syn.ui.content.fragment.UnpurchasedFragment;
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseCommonItem;

/** The identity detail (unit IdentityDetail) shows the server's identity as bought or for sale by the user's holdings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentityActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and tearDown
     * stops it.
     */
    private final SynTestServer server = new SynTestServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in the seed user (who holds id002) on the stand-in server and opens identity [no] through its unit. */
    private IdentityActivity open(String no) throws Exception {
        Application app = server.start();
        server.signIn();
        Cmd.setUnitBinder(new UnitBindManager());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IdentityDetailUnit.start(from, no, 0);
        // Idling the main looper runs anything the start call posted, so the started intent is
        // recorded before it is read on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // Robolectric records a started intent but does not launch it, so the page is built from
        // that intent to receive the extras the unit put on it.
        return Robolectric.buildActivity(IdentityActivity.class, started).setup().get();
    }

    @Test
    public void identityNotHeldShowsTheShopPageWithItsCourses() throws Exception {
        IdentityActivity page = open("id001");
        // Which fragment is shown depends on the server's answer, which arrives asynchronously, so
        // the container is polled instead of checked once.
        waitFor(() -> page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof UnpurchasedFragment);
        waitFor(() -> "教师资格证·中学".contentEquals(((TextView) page.findViewById(R.id.tvName)).getText()));
        assertEquals("¥399.00", ((TextView) page.findViewById(R.id.tvCoursePrice)).getText().toString());
        RecyclerView groups = page.findViewById(R.id.rvCourseShopList);
        CommonAdapter adapter = (CommonAdapter) groups.getAdapter();
        // One course group is expected, and the assertion below requires that group to hold two
        // courses.
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals(2, ((CourseCommonItem<?>) adapter.getItems().get(0)).getList().size());
    }

    @Test
    public void heldIdentityShowsTheBoughtPage() throws Exception {
        IdentityActivity page = open("id002");
        waitFor(() -> page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PurchasedFragment);
        waitFor(() -> "教师招聘·小学".contentEquals(((TextView) page.findViewById(R.id.tvCourseName)).getText()));
        assertEquals("永久有效", ((TextView) page.findViewById(R.id.tvCourseDeadline)).getText().toString());
    }
}
