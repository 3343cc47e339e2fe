package cn.net.eldatia.dratelix.futures.units.js_home;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;

/** The job-search tab (招考): search, jobs, exams, majors, footmarks, the CV and reminders, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class JobSearchTest {

    @Test
    public void explore() throws Exception {
        AppUser user = AppUser.tourist();
        try {
            user.tap("招考");
            System.out.println("HOME " + user.top() + user.texts());
        } finally {
            user.stop();
        }
    }
}
