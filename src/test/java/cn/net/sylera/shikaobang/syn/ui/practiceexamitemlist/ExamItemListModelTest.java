package cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

import java.util.Map;

import cn.net.evtavik.pdu.Pdu;
import cn.net.evtavik.pdu.http.Api;
import cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.data.ExamListData;
import cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.data.ExamListResponse;
import cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.vm.ExamItemListModel;
import stubserver.StubServer;

/** The mock-exam list (PracticeExamItemList) loads the sets of the logged-in user's exam from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExamItemListModelTest {

    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void loadsTheSetsOfTheUsersExam() throws Exception {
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

        ExamItemListModel model = new ExamItemListModel(app);
        model.getListLiveData().observeForever(it -> { });
        model.requestList();
        for (int i = 0; i < 100 && model.getListLiveData().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ExamListResponse list = model.getListLiveData().getValue();
        assertNotNull(list);
        assertEquals(1, list.getData().size());
        ExamListData set = list.getData().get(0);
        assertEquals("hn_zx", set.getExam_key());
        assertTrue(set.getPaper_num() > 0);
    }
}
