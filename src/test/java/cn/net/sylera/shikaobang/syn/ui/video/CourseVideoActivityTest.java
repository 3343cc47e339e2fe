package cn.net.sylera.shikaobang.syn.ui.video;

import static cn.net.sylera.shikaobang.syn.SynTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.evtavik.pdu.http.Api;
import cn.net.evtavik.pdu.unit.binder.UnitBindManager;
import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;

/**
 * The course video page (unit CourseVod) shows the server's video of the course and the course's
 * chapters, and reports the play position, which the server keeps for the user and hands back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseVideoActivityTest {

    private final SynTestServer server = new SynTestServer();

    @After
    public void tearDown() {
        server.stop();
    }

    private static Map<?, ?> video() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", "cr001_v1");
        params.put("course_no", "cr001");
        return (Map<?, ?>) Api.request("trainingapp/course/vod-detail", params, Map.class).blockingFirst().get("data");
    }

    @Test
    public void showsTheVideoAndItsChaptersAndReportsThePosition() throws Exception {
        Application app = server.start();
        server.signIn();
        // The page's configuration as the server hands it out.
        cn.net.dratelix.pdu.Pdu.dp.set("syn.u.coursevod.main", "{\"uploadInterval\":\"30\",\"download\":\"下载\","
                + "\"haveDownloaded\":\"已下载\",\"downloadIcon\":\"\",\"haveDownloadIcon\":\"\"}");
        Cmd.setUnitBinder(new UnitBindManager());

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CourseVideoUnit.start(from, "cr001", "cr001_v1", null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<CourseVideoActivity> controller = Robolectric.buildActivity(CourseVideoActivity.class, started).setup();
        CourseVideoActivity page = controller.get();

        waitFor(() -> "教育学原理 第一章 教育与教育学".contentEquals(((TextView) page.findViewById(R.id.tvVideoName)).getText()));
        assertEquals("时长 25:00", ((TextView) page.findViewById(R.id.tvVideoTime)).getText().toString());
        waitFor(() -> {
            RecyclerView chapters = page.findViewById(R.id.rvVodList);
            return chapters != null && chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 3;
        });

        // The player tells the page its position (ms); leaving the page reports it in seconds.
        page.onPlayProgress(61500, 1500000);
        controller.pause();
        waitFor(() -> Integer.valueOf(61).equals(((Number) video().get("progress")).intValue()));
    }
}
