package cn.net.sylera.shikaobang.syn.ui.question.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.collection.ArrayMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import cn.net.evtavik.pdu.Pdu;
import cn.net.evtavik.pdu.http.Api;
import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionSetData;
import cn.net.sylera.shikaobang.syn.ui.province.manager.ProvinceManager;
import cn.net.sylera.shikaobang.syn.table.ProvinceTable;
import stubserver.StubServer;

/** The question sets of a subject in the current province come from the server, those the user holds marked bought. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuestionListViewModelTest {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheSetsOfTheSubject() throws Exception {
        server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        Pdu.init(app);
        cn.net.dratelix.pdu.Pdu.init(app, "");
        app.getSharedPreferences("common", Context.MODE_PRIVATE).edit()
                .putString("server_url", "http://127.0.0.1:" + server.port() + "/").commit();
        ArrayMap<String, Object> login = new ArrayMap<>();
        login.put("phone", "13800000001");
        login.put("password", "demo1234");
        Map<?, ?> reply = Api.request("trainingapp/account/login", login, Map.class).blockingFirst();
        cn.net.dratelix.pdu.Pdu.dp.set("syn.p.user.token", ((Map<?, ?>) reply.get("data")).get("token"));
        ProvinceTable hunan = new ProvinceTable();
        hunan.setKey("gpjiaoshi.hn");
        ProvinceManager.getInstance().getSelectedProvince().setValue(hunan);

        QuestionListViewModel model = new QuestionListViewModel(app);
        model.getQuestionList().observeForever(it -> { });
        model.loadQuestionList("zx_sx", 1);
        for (int i = 0; i < 200 && model.getQuestionList().getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<QuestionSetData> sets = model.getQuestionList().getValue();
        assertNotNull(sets);
        assertEquals(1, sets.size());
        assertEquals("hn_q2", sets.get(0).getNo());
        assertEquals(true, sets.get(0).getBuy());
    }
}
