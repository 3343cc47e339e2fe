package cn.net.sylera.shikaobang.syn.ui.download;

import static cn.net.sylera.shikaobang.syn.SynTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.Map;

import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.evtavik.pdu.db.Db;
import cn.net.evtavik.pdu.unit.binder.UnitBindManager;
import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRecyclerView;
import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.sylera.shikaobang.syn.ui.download.data.SelectDownloadData;
import cn.net.sylera.shikaobang.syn.ui.download.vm.SelectDownloadViewModel;
import cn.net.sylera.shikaobang.syn.utils.download.DownloadHelper;
import kotlin.Unit;

/**
 * The download choice page (unit DownloadAble) lists the course's downloadable videos from the
 * server; choosing all and downloading records each file's task in the download table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectDownloadActivityTest {

    private final SynTestServer server = new SynTestServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheCourseVideosAndRecordsTheChosenDownloads() throws Exception {
        Application app = server.start();
        cn.net.eldatia.dratelix.futures.AppUser.bindServices(app);
        server.signIn();
        // The page's configuration as the server hands it out.
        cn.net.dratelix.pdu.Pdu.dp.set("syn.u.downloadable.main", "{\"title\":\"选择下载\",\"download\":\"下载\","
                + "\"rightToolbar\":{\"text\":\"我的下载\",\"cmd\":\"\"},\"seleckAll\":\"全选\",\"selectFormat\":\"已选%d个，共%s\","
                + "\"icon\":{\"check\":\"\",\"unCheck\":\"\",\"unEnable\":\"\"}}");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Cmd.setUnitBinder(new UnitBindManager());

        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DownloadAbleUnit.start(from, "cr001", "", 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        SelectDownloadActivity page = Robolectric.buildActivity(SelectDownloadActivity.class, started).setup().get();

        CommonRecyclerView list = page.findViewById(R.id.rvDownloadList);
        waitFor(() -> list.getRecyclerView().getAdapter().getItemCount() == 1);
        // the top bar's right text lies in its click target, which a user can reach
        View right = page.findViewById(R.id.llTopBarRight);
        assertTrue(AppUser.reachable(right) && page.findViewById(R.id.tvRightTitle).getParent() == right);
        AppUser.press(page.findViewById(R.id.btnChoice));
        View download = page.findViewById(R.id.btnDownload);
        assertTrue(download.isEnabled());
        // The button takes one tap in half a second: the clock moves on past the first half second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppUser.press(download);
        waitFor(() -> Db.queryOne("download_cache", "download_vod", "f_cr001_3") != null);
        Map<String, Object> task = Db.queryOne("download_cache", "download_vod", "f_cr001_1");
        assertEquals("教育学原理 第一章 教育与教育学", task.get("name"));
        assertEquals(5242880L, ((Number) task.get("totalSize")).longValue());
        // The FileDownloader service fetches the playlist's segments from the stand-in server.
        // (the downloader tells its progress through messages delayed on the main looper: the clock moves on)
        // (all three: none keeps downloading into the next test)
        for (int i = 0; i < 1000 && !(Integer.valueOf(3).equals(Db.queryOne("download_cache", "download_vod", "f_cr001_3").get("status"))
                && Integer.valueOf(3).equals(Db.queryOne("download_cache", "download_vod", "f_cr001_2").get("status"))
                && Integer.valueOf(3).equals(Db.queryOne("download_cache", "download_vod", "f_cr001_1").get("status"))); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(3, ((Number) Db.queryOne("download_cache", "download_vod", "f_cr001_1").get("status")).intValue());
        long bytes = 0;
        for (java.io.File f : new java.io.File(DownloadHelper.INSTANCE.getUrlFile("f_cr001_1"), "ts_local").listFiles()) {
            bytes += f.length();
        }
        assertEquals(5242880L, bytes);
        // the top bar's back leaves the page
        AppUser.press(page.findViewById(R.id.llBarLeft));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aChosenVideoWithoutAFileIsLeftOutAndTheRequestStillAnswers() throws Exception {
        server.start();
        server.signIn();
        SelectDownloadData none = new SelectDownloadData();
        none.setName("无文件的视频");
        none.setNo("cr001");
        AtomicBoolean answered = new AtomicBoolean();
        new SelectDownloadViewModel(RuntimeEnvironment.getApplication()).addDownloadTask("cr001", Arrays.asList(none), () -> {
            answered.set(true);
            return Unit.INSTANCE;
        });
        // the download request is answered (the page then opens the downloads), and no half relation is kept
        waitFor(answered::get);
        assertTrue(Db.queryList("download_cache", "download_vod_relation", " no='cr001' ").isEmpty());
    }
}
