/*
 * Checks QuestionListViewModel.loadQuestionList for subject zx_sx with argument 1. The province
 * gpjiaoshi.hn is selected through ProvinceManager and the seed user is signed in on the test
 * server. An empty observer keeps the list LiveData active while a loop idles the main looper. The
 * result must be a single set, hn_q2, with getBuy true.
 */
package cn.net.sylera.shikaobang.syn.ui.question.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionSetData;
import cn.net.sylera.shikaobang.syn.ui.province.manager.ProvinceManager;
import cn.net.sylera.shikaobang.syn.table.ProvinceTable;

/** The question sets of a subject in the current province come from the server, those the user holds marked bought. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuestionListViewModelTest {
    private final SynTestServer server = new SynTestServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheSetsOfTheSubject() throws Exception {
        Application app = server.start();
        server.signIn();
        ProvinceTable hunan = new ProvinceTable();
        hunan.setKey("gpjiaoshi.hn");
        // Selected before loading, so the request sees gpjiaoshi.hn as the current province.
        ProvinceManager.getInstance().getSelectedProvince().setValue(hunan);

        QuestionListViewModel model = new QuestionListViewModel(app);
        model.getQuestionList().observeForever(it -> { });
        model.loadQuestionList("zx_sx", 1);
        // At most 200 rounds of 25 ms, about 5 s, until the list has a value.
        for (int i = 0; i < 200 && model.getQuestionList().getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<QuestionSetData> sets = model.getQuestionList().getValue();
        assertNotNull(sets);
        assertEquals(1, sets.size());
        assertEquals("hn_q2", sets.get(0).getNo());
        // assertEquals(true, …) compares boxed values, so a missing getBuy makes the assertion
        // fail rather than pass.
        assertEquals(true, sets.get(0).getBuy());
    }
}
