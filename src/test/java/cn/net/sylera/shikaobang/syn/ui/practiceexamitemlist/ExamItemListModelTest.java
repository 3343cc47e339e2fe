/*
 * Checks that ExamItemListModel.requestList, for a user signed in on the test server, publishes an
 * ExamListResponse with two sets. The first set must have exam key hn_zx and a positive paper
 * count. The server is started and the user signed in within the test itself, and tearDown stops
 * the server.
 */
package cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.data.ExamListData;
import cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.data.ExamListResponse;
import cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.vm.ExamItemListModel;

/** The mock-exam list (PracticeExamItemList) loads the sets of the logged-in user's exam from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExamItemListModelTest {

    private final SynTestServer server = new SynTestServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheSetsOfTheUsersExam() throws Exception {
        Application app = server.start();
        server.signIn();

        ExamItemListModel model = new ExamItemListModel(app);
        // The empty observer keeps the LiveData active. A LiveData that computes its value only
        // while observed, such as a MediatorLiveData or a transformation, would otherwise never
        // produce one.
        model.getListLiveData().observeForever(it -> { });
        model.requestList();
        // Polls at most 100 rounds of 50 ms, about 5 s, idling the main looper each round until a
        // value is set.
        for (int i = 0; i < 100 && model.getListLiveData().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ExamListResponse list = model.getListLiveData().getValue();
        assertNotNull(list);
        assertEquals(2, list.getData().size());
        ExamListData set = list.getData().get(0);
        assertEquals("hn_zx", set.getExam_key());
        // Only a positive paper count is required, so any seeded number of papers passes.
        assertTrue(set.getPaper_num() > 0);
    }
}
