/*
 * Checks that MajorJobListActivity.start, given the major 数学, leads to a list screen whose adapter
 * holds the server's two jobs for it, the first being j2 with that major. The test builds a plain
 * source activity and calls start. It then builds the list screen from the intent Robolectric
 * recorded, and polls the adapter while the main looper runs posted work. The server is started
 * before each test and stopped after it.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchmajor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter;
import cn.net.sylera.shikaobang.syn.ui.jobsearchjoblist.data.JobListData;

/** The jobs open to a major are the server's jobs whose required major matches it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MajorJobListActivityTest {
    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * SynTestServer object.
     */
    private final SynTestServer server = new SynTestServer();

    @Before
    public void setUp() throws Exception {
        Application app = server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheJobsOfTheMajor() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MajorJobListActivity.start(from, "数学");
        // The screen is built from the intent that start produced, so it receives the major only
        // through that intent's extras.
        MajorJobListActivity page = Robolectric.buildActivity(MajorJobListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        CommonAdapter jobs = (CommonAdapter) page.getAdapter();
        // Waits at most 200 rounds of 25 ms, about 5 s, and idles the main looper each round so
        // posted results reach the adapter. It stops as soon as one item is present.
        for (int i = 0; i < 200 && jobs.getItemCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, jobs.getItemCount());
        JobListData job = (JobListData) jobs.getItems().get(0);
        assertEquals("j2", job.getId());
        assertEquals("数学", job.getMajor());
    }
}
