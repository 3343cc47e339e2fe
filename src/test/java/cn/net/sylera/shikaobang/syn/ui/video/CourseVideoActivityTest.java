package cn.net.sylera.shikaobang.syn.ui.video;

import static cn.net.sylera.shikaobang.syn.SynTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
 * chapters; the player reports where it plays from, the page reports that position on leaving, and
 * the server keeps it for the user and hands it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseVideoActivityTest {

    private final SynTestServer server = new SynTestServer();

    @After
    public void tearDown() {
        server.stop();
    }

    private static Map<?, ?> video(String id) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("course_no", "cr001");
        return (Map<?, ?>) Api.request("trainingapp/course/vod-detail", params, Map.class).blockingFirst().get("data");
    }

    private static ActivityController<CourseVideoActivity> open(Application app, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<CourseVideoActivity> controller = Robolectric.buildActivity(CourseVideoActivity.class, started).setup();
        waitFor(() -> name.contentEquals(((TextView) controller.get().findViewById(R.id.tvVideoName)).getText()));
        return controller;
    }

    @Test
    public void anotherChapterPlaysFromTheUsersPositionWhichIsKeptOnLeavingAndResumed() throws Exception {
        Application app = server.start();
        server.signIn();
        // The page's configuration as the server hands it out.
        cn.net.dratelix.pdu.Pdu.dp.set("syn.u.coursevod.main", "{\"uploadInterval\":\"30\",\"download\":\"下载\","
                + "\"haveDownloaded\":\"已下载\",\"downloadIcon\":\"\",\"haveDownloadIcon\":\"\"}");
        Cmd.setUnitBinder(new UnitBindManager());

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CourseVideoUnit.start(from, "cr001", "cr001_v1", null);
        CourseVideoActivity first = open(app, "教育学原理 第一章 教育与教育学").get();
        assertEquals("时长 25:00", ((TextView) first.findViewById(R.id.tvVideoTime)).getText().toString());
        RecyclerView chapters = first.findViewById(R.id.rvVodList);
        waitFor(() -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 3);

        // Another chapter: the demo user stopped its file at 300 s; the player starts there and says so.
        chapters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        chapters.layout(0, 0, 1080, 2000);
        chapters.getLayoutManager().findViewByPosition(1).performClick();
        ActivityController<CourseVideoActivity> second = open(app, "教育学原理 第二章 教育的功能");
        assertEquals(300, second.get().getMProgress());

        // Leaving reports that position, which the server keeps; the page opened again resumes there.
        second.pause().stop().destroy();
        waitFor(() -> Integer.valueOf(300).equals(((Number) video("cr001_v2").get("progress")).intValue()));
        CourseVideoUnit.start(from, "cr001", "cr001_v2", null);
        assertEquals(300, open(app, "教育学原理 第二章 教育的功能").get().getMProgress());
    }
}
