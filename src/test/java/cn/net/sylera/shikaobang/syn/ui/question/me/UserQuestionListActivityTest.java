package cn.net.sylera.shikaobang.syn.ui.question.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.collection.ArrayMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.net.evtavik.pdu.db.Db;
import cn.net.evtavik.pdu.db.DbConfig;
import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionSetData;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

/** My question sets: the sets the user holds in the province the app runs on, from the server; a holding that ends soon shows its days left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserQuestionListActivityTest {
    private final SynTestServer server = new SynTestServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheHeldSetsOfTheProvince() throws Exception {
        Application app = server.start();
        server.signIn();
        cn.net.dratelix.pdu.Pdu.dp.set("c.app.appkey", "gpjiaoshi.hn");
        // The user's holding of hn_q2 ends in two days and an hour: within the reminder time, so it shows its days left.
        Db.getDatabase(DbConfig.DATABASE_NAME).getSQLiteDataBase()
                .execSQL("create table if not exists course_auth(key TEXT PRIMARY KEY, no TEXT, type TEXT, term INTEGER, created INTEGER, province TEXT)");
        ArrayMap<String, Object> auth = new ArrayMap<>();
        auth.put("no", "hn_q2");
        auth.put("type", "questionset");
        auth.put("term", System.currentTimeMillis() / 1000 + 2 * 86400 + 3600);
        auth.put("created", System.currentTimeMillis() / 1000 - 86400);
        auth.put("province", "gpjiaoshi.hn");
        Db.set(DbConfig.DATABASE_NAME, "course_auth", "qs_hn_q2", auth);

        UserQuestionListActivity activity = Robolectric.buildActivity(UserQuestionListActivity.class).setup().get();
        CommonRefreshRecyclerView list = activity.findViewById(R.id.rvCollectionList);
        for (int i = 0; i < 200 && list.getList().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> nos = new ArrayList<>();
        List<String> days = new ArrayList<>();
        for (Object set : list.getList()) {
            nos.add(((QuestionSetData) set).getNo());
            days.add(((QuestionSetData) set).getTermDay());
        }
        // The user holds hn_q2, hn_q4, gd_q1 and hn_q7; gd_q1 is of another province.
        assertEquals(List.of("hn_q2", "hn_q4", "hn_q7"), nos);
        assertEquals(Arrays.asList("剩余3天", null, null), days);
    }
}
