package cn.net.eldatia.dratelix.futures.units.user_course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import com.alibaba.fastjson.JSONObject;
import com.dl7.player.media.IjkPlayerView;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.units.chatroom.page.ChatroomActivity;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownLoadingBean;
import cn.net.eldatia.dratelix.futures.units.download_downloading.page.DownLoaddingActivity;
import cn.net.eldatia.dratelix.futures.units.download_my.page.DownLoadActivity;
import cn.net.eldatia.dratelix.futures.units.download_my.page.MyDownLoadActivity;
import cn.net.eldatia.dratelix.futures.units.download_my.util.DownVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_prepare_coursevideo.page.VodCacheActivity;
import cn.net.eldatia.dratelix.futures.units.user_course_center.page.MyCourseActivity;
import cn.net.eldatia.dratelix.futures.units.user_course_live.page.UserCourseTXLiveActivity;
import cn.net.eldatia.dratelix.futures.units.user_course.page.CourseDetailActivity;
import cn.net.eldatia.dratelix.futures.units.user_course.page.CourseShoppingActivity;
import cn.net.eldatia.dratelix.futures.units.user_course.page.UserCourseIntroduceActivity;
import cn.net.eldatia.dratelix.futures.units.user_course_vod.page.UserCourseVodActivity;
import cn.net.eldatia.dratelix.futures.utils.DownService;
import cn.net.eldatia.dratelix.futures.utils.file.FileUtil;
import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseActivity;
import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseEvaluationListActivity;
import cn.net.sylera.shikaobang.syn.ui.course.series.CourseSeriesActivity;
import cn.net.sylera.shikaobang.syn.ui.search.SearchActivity;

/** The course tab's jobs, from the launcher as the demo account (who holds 教育综合知识系统班). */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /** The pager scrolls to the tab's page as the clock moves on and the screen is drawn. */
    private static void scrolled(AppUser u) {
        View root = u.top().getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    @Test
    public void theCourseTabOpensTwoCoursesAndTheirTabs() throws Exception {
        AppUser u = AppUser.demo();
        try {
            u.tap("课程");
            // the holders of each course, counted by the server
            assertTrue(u.texts(), u.texts().contains("|已有1人学习|"));
            u.tap("教育综合知识系统班");
            assertEquals(CourseDetailActivity.class, u.top().getClass());
            assertTrue(u.texts(), u.shows("有效期至：永久有效"));
            // the main screen logged the user into IM without a failure toast; the course's chat room takes a text
            assertFalse(ShadowToast.showedToast("登录失败，请稍后重试"));
            u.tap("课程讨论区");
            assertEquals(ChatroomActivity.class, u.top().getClass());
            assertTrue(u.texts(), u.shows("欢迎来到课程讨论区"));
            // the room's history as the server serves it; each text shows once the room's IM group took it
            for (int i = 0; i < 20 && !u.shows("今晚七点直播串讲教育学考点，大家准时进来。"); i++) u.settle();
            assertTrue(u.texts(), u.shows("今晚七点直播串讲教育学考点，大家准时进来。"));
            for (String text : new String[] {"今晚几点开始？", "讲义已经下载好了"}) {
                u.type("", text);
                u.tap("发送");
                for (int i = 0; i < 20 && !u.shows(text); i++) u.settle();
                assertTrue(u.texts(), u.shows(text));
            }
            u.back();   // the keyboard goes away
            u.back();
            assertEquals(CourseDetailActivity.class, u.top().getClass());
            u.tap("课程讨论区"); // the room's history now holds the texts sent
            for (int i = 0; i < 20 && !u.shows("讲义已经下载好了"); i++) u.settle();
            assertTrue(u.texts(), u.shows("今晚几点开始？") && u.shows("讲义已经下载好了"));
            u.back();
            assertEquals(CourseDetailActivity.class, u.top().getClass());
            u.tap("录播");
            scrolled(u);
            assertTrue(u.texts(), u.shows("教育学原理 第一章 教育与教育学"));
            // each video's state and, under 上次看到, where the user left it: not watched, or how far (300 s of 22:00)
            assertTrue(u.texts(), u.texts().contains("|00:00|未观看|") && u.texts().contains("|05:00|已看22%|"));
            u.tap("直播");
            scrolled(u);
            assertTrue(u.texts(), u.shows("教育学考点直播串讲"));
            u.tap("课程介绍");
            assertEquals(UserCourseIntroduceActivity.class, u.top().getClass());
            assertTrue(webText(u.top().getWindow().getDecorView()), webText(u.top().getWindow().getDecorView()).contains("教育学、心理学、教育法规系统精讲。"));
            u.back();
            assertEquals(CourseDetailActivity.class, u.top().getClass());
            u.tap(R.id.ll_topbar_Left);
            // the category bar: the interview course's column
            u.tap("面试班");
            u.tap("教师资格面试身份课");
            assertEquals(CourseShoppingActivity.class, u.top().getClass());
            assertTrue(u.texts(), u.shows("立即学习"));
            // its lessons from get_list, below its tabs in the page's scroll view, the buy bar kept at the bottom
            assertTrue(u.texts(), u.texts().contains("|结构化面试真题直播|"));
            u.tap("课程大纲");
            assertTrue(u.texts(), u.shows("结构化面试真题直播") && u.shows("立即学习"));
            u.tap("立即学习"); // the free course is claimed and then held
            assertTrue(u.texts(), u.shows("进入学习"));
            u.back();
            u.tap(R.id.course_topbar_leftlinear);
            assertEquals(MainPage.class, u.top().getClass());
            u.tap("我的课程");
            assertTrue(u.texts(), u.shows("教师资格面试身份课"));
        } finally {
            u.stop();
        }
    }

    @Test
    public void theCourseIntroductionOpensForACourseKeptWithoutPromptAndIntroPages() throws Exception {
        AppUser u = AppUser.demo();
        try {
            u.tap("课程");
            u.tap("教育综合知识系统班");
            assertEquals(CourseDetailActivity.class, u.top().getClass());
            // the course as kept without its prompt text and without intro pages
            JSONObject course = Pdu.dp.getJsonObject("p.course.cr001");
            course.remove("prompt");
            course.remove("intro");
            Pdu.dp.set("p.course.cr001", course);
            u.tap("课程介绍");
            assertEquals(UserCourseIntroduceActivity.class, u.top().getClass());
            assertEquals(View.GONE, u.top().findViewById(R.id.introduce_stl_label).getVisibility());
        } finally {
            u.stop();
        }
    }

    @Test
    public void myCoursesAndEveryRowOfTheCourseTabCanBeTapped() throws Exception {
        AppUser u = AppUser.demo();
        try {
            // 我的: a course the user holds is on air today
            u.tap("我的");
            assertTrue(u.texts(), u.texts().contains("|我的课程|今日有课|"));
            u.tap("课程");
            u.tap("我的课程");
            assertEquals(MyCourseActivity.class, u.top().getClass());
            u.tap("教育综合知识系统班");
            assertEquals(CourseDetailActivity.class, u.top().getClass());
            u.back();
            u.tap(R.id.ll_topbar_Left);
            assertEquals(MainPage.class, u.top().getClass());
            // the last row fits on the screen beside the others
            u.tap("教育综合知识系列课");
            u.tap("立即购买"); // an unpaid order of the course at its case's price
            u.tap("去支付");
            u.tap("查看订单");
            assertTrue(u.texts(), u.texts().matches("(?s).*\\|教育综合知识系列课\\|O\\d+ [-\\d: ]+ 待付款\\|¥148.00\\|.*"));
        } finally {
            u.stop();
        }
    }

    @Test
    public void aSearchedCourseNotHeldIsBoughtAndAFreeOneClaimed() throws Exception {
        AppUser u = AppUser.launch();
        try {
            // the second account, who holds no course
            for (String t : new String[] {"同意", "立即体验", "登录"}) u.tap(t);
            u.type("请输入手机号", "13800000002");
            u.type("请输入密码", "demo5678");
            u.tap(R.id.login_check);
            u.tap("登录");
            u.until(MainPage.class);
            u.swipe("商城");
            u.tap("搜课程");
            u.tap("面试");
            u.tap("教师资格面试身份课");
            assertTrue(u.texts(), u.texts().contains("|价格：|¥0.00|"));
            // claimed as the futures course page claims it, which then shows it held
            u.tap("免费领取");
            assertTrue(u.texts(), u.shows("进入学习"));
            u.back();
            // held now: the course page, loaded again, has no bar
            assertEquals(CourseActivity.class, u.top().getClass());
            assertFalse(u.texts(), u.shows("免费领取"));
            u.back();
            u.back();
            u.tap("课程");
            u.tap("我的课程");
            assertTrue(u.texts(), u.shows("教师资格面试身份课"));
            u.back();
            u.tap("首页");
            u.swipe("商城");
            u.tap("搜课程");
            u.tap("教育综合");
            u.tap("教育综合知识系统班");
            assertTrue(u.texts(), u.texts().contains("|价格：|¥199.00|"));
            u.tap("立即购买");
            u.tap("去支付");
            u.tap("查看订单");
            assertTrue(u.texts(), u.texts().matches("(?s).*\\|教育综合知识系统班\\|O\\d+ [-\\d: ]+ 待付款\\|¥199.00\\|.*"));
        } finally {
            u.stop();
        }
    }

    /** What the page's shown web views were given to show. */
    private static String webText(View v) {
        if (v instanceof WebView && v.isShown()) {
            ShadowWebView w = shadowOf((WebView) v);
            return (w.getLastLoadData() == null ? "" : w.getLastLoadData().data)
                    + (w.getLastLoadDataWithBaseURL() == null ? "" : w.getLastLoadDataWithBaseURL().data);
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.append(webText(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void aLiveLessonOpensTheLivePageWithTheChatHistory() throws Exception {
        AppUser u = AppUser.demo();
        try {
            u.tap("课程");
            u.tap("教育综合知识系统班");
            u.tap("直播");
            scrolled(u);
            u.tap("教育学考点直播串讲");
            assertEquals(UserCourseTXLiveActivity.class, u.top().getClass());
            scrolled(u);
            // the lesson on air plays its stream, a live playlist the server serves
            SuperPlayerView player = u.top().findViewById(R.id.player_superVodPlayerView);
            Field model = SuperPlayerView.class.getDeclaredField("model");
            Field playing = SuperPlayerView.class.getDeclaredField("playing");
            model.setAccessible(true);
            playing.setAccessible(true);
            String stream = ((SuperPlayerModel) model.get(player)).url;
            assertTrue(stream, stream.endsWith("static/live/cr001_l1.m3u8") && playing.getBoolean(player));
            String playlist = new String(new URL(stream).openStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(playlist, playlist.contains("static/live/cr001_l1/") && !playlist.contains("#EXT-X-ENDLIST"));
            assertTrue(webText(u.top().getWindow().getDecorView()), webText(u.top().getWindow().getDecorView()).contains("教育学考点直播串讲"));
            u.tap("讨论区");
            scrolled(u);
            String chat = webText(u.top().getWindow().getDecorView());
            assertTrue(chat, chat.contains("今晚七点直播串讲教育学考点"));
            u.back();
            assertEquals(CourseDetailActivity.class, u.top().getClass());
        } finally {
            u.stop();
        }
    }

    /** The demo user starts the download of two videos of the held course: the 正在下载 page shows them. */
    private static void twoDownloading(AppUser u) throws Exception {
        u.tap("课程");
        u.tap("教育综合知识系统班");
        u.tap("下载");
        assertTrue(u.texts(), u.shows("选择下载"));
        u.tap("教育心理学 第一章 学习理论");
        u.tap("教育学原理 第一章 教育与教育学");
        assertTrue(u.texts(), u.shows("已选2条，共11M"));
        // the user grants the storage access the system asks for
        shadowOf(u.top().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        u.tap("开始下载");
        if (u.shows("当前网络不是wifi，是否继续下载")) {
            u.tap("确认");
        }
        assertTrue(u.texts(), u.texts().contains("|教育心理学 第一章 学习理论|0K/6.00M|"));
    }

    /** Both videos of twoDownloading downloaded; 我的下载 shows the course. */
    private static void twoDownloaded(AppUser u) throws Exception {
        twoDownloading(u);
        // (a bounded wait: the segments come from the stand-in while other builds share the machine)
        for (long end = System.currentTimeMillis() + 120_000; System.currentTimeMillis() < end && u.texts().contains("教育心理学 第一章 学习理论"); ) {
            scrolled(u);
            Thread.sleep(100);
        }
        // both played out from the stand-in's playlists
        assertTrue(u.texts(), !u.texts().contains("教育心理学 第一章 学习理论"));
        assertTrue(u.texts(), u.shows("没有正在下载的视频"));
        u.tap(R.id.ll_topbar_Left);
        u.tap("我的下载");
        assertTrue(u.texts(), u.texts().contains("|教育综合知识系统班|已缓存2个|共11M|"));
    }

    /** The download rows keep a video's size in KB: a small one is labelled K, not bytes; formatSize takes MB. */
    @Test
    public void sizesGetTheirUnits() {
        assertEquals("512K|6.00M", FileUtil.StringFileSize(512) + "|" + FileUtil.StringFileSize(6144));
        assertEquals("512M|2.00G", FileUtil.formatSize(512) + "|" + FileUtil.formatSize(2048));
    }

    @Test
    public void twoVideosOfAHeldCourseAreDownloadedFromTheStandIn() throws Exception {
        AppUser u = AppUser.demo();
        try {
            twoDownloaded(u);
            // the course's videos: one played from the device, the other deleted
            u.tap("教育综合知识系统班");
            assertEquals(DownLoadActivity.class, u.top().getClass());
            assertTrue(u.texts(), u.shows("本视频共3个视频，已缓存2个"));
            u.tap("教育心理学 第一章 学习理论");
            assertEquals(UserCourseVodActivity.class, u.top().getClass());
            u.back();
            // the first row's
            u.tap("删除");
            assertTrue(u.texts(), u.texts().contains("已缓存1个") && !u.texts().contains("教育学原理 第一章 教育与教育学")
                    && u.shows("教育心理学 第一章 学习理论"));
            u.tap(R.id.ll_topbar_Left);
            assertEquals(MyDownLoadActivity.class, u.top().getClass());
            assertTrue(u.texts(), u.texts().contains("|教育综合知识系统班|已缓存1个|"));
            u.tap(R.id.ll_topbar_Left);
        } finally {
            u.stop();
        }
    }

    @Test
    public void aCoursesDownloadedVideosAreAllDeletedOnceConfirmed() throws Exception {
        AppUser u = AppUser.demo();
        try {
            twoDownloaded(u);
            u.tap("教育综合知识系统班");
            // the page's foot button asks first; 取消 keeps both
            u.tap("全部删除");
            assertTrue(u.texts(), u.texts().contains("|全部删除|将删除列表中全部已下载的视频，确定删除吗？|取消|确定"));
            u.tap("取消");
            assertTrue(u.texts(), u.shows("本视频共3个视频，已缓存2个") && u.shows("教育心理学 第一章 学习理论") && u.shows("教育学原理 第一章 教育与教育学"));
            u.tap("全部删除");
            u.tap("确定");
            assertTrue(u.texts(), u.shows("本视频共3个视频，已缓存0个") && !u.texts().contains("第一章"));
            u.tap(R.id.ll_topbar_Left);
            assertEquals(MyDownLoadActivity.class, u.top().getClass());
            assertTrue(u.texts(), u.shows("还没有下载的视频") && !u.shows("教育综合知识系统班"));
        } finally {
            u.stop();
        }
    }

    @Test
    public void theVideosDownloadingAreDeletedOnceConfirmed() throws Exception {
        AppUser u = AppUser.demo();
        try {
            twoDownloading(u);
            // at once, before the page starts the first (it waits half a second)
            u.tap(R.id.ll_clear);
            assertTrue(u.texts(), u.texts().contains("|删除|将删除列表中全部正在下载的视频，确定删除吗？|取消|确定"));
            u.tap("确定");
            assertTrue(u.texts(), !u.texts().contains("第一章") && u.shows("没有正在下载的视频"));
            // nothing starts or comes back a moment later
            for (int i = 0; i < 5; i++) {
                scrolled(u);
                Thread.sleep(100);
            }
            u.tap(R.id.ll_topbar_Left);
            u.tap("我的下载");
            assertTrue(u.texts(), u.shows("还没有下载的视频") && !u.shows("教育综合知识系统班"));
        } finally {
            u.stop();
        }
    }

    /** A finger's swipe to the left along a list's row, as the page's window takes it. */
    private static void swipeLeft(AppUser u, View row) throws Exception {
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        float x = at[0] + row.getWidth() * 0.9f, y = at[1] + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        u.top().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            u.top().dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x - i * row.getWidth() * 0.06f, y, 0));
        }
        u.top().dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x - row.getWidth() * 0.6f, y, 0));
        u.settle();
    }

    /** Where the page's player plays from, in seconds. */
    private static int playing(AppUser u) {
        return ((IjkPlayerView) u.top().findViewById(R.id.player_view)).getCurPosition() / 1000;
    }

    @Test
    public void aVideoOfAnotherChapterPlaysFromTheKeptPositionWhichIsSavedAndResumed() throws Exception {
        AppUser u = AppUser.demo();
        try {
            u.tap("课程");
            u.tap("教育综合知识系统班");
            u.tap("录播");
            scrolled(u);
            u.tap("教育学原理 第一章 教育与教育学");
            assertEquals(UserCourseVodActivity.class, u.top().getClass());
            // another chapter: the demo user stopped its file at 300 s
            u.tap("教育学原理 第二章 教育的功能  22:00");
            assertEquals(300, playing(u));
            // a minute watched; the page queues where the player is every 5 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            assertEquals(360, playing(u));
            Thread.sleep(5500);
            u.settle();
            JSONObject kept = null;
            for (Object e : Pdu.dp.submitEntries()) {
                JSONObject datas = ((JSONObject) e).getJSONObject("data").getJSONObject("datas");
                kept = datas != null && datas.containsKey("cr001_v2") ? datas.getJSONObject("cr001_v2") : kept;
            }
            assertEquals(Pdu.dp.submitEntries().toJSONString(), 360, kept == null ? -1 : kept.getIntValue("times"));
            android.app.Activity left = u.top();
            u.back();
            assertEquals(CourseDetailActivity.class, u.top().getClass());
            assertTrue(left.isDestroyed()); // the page left ran its onDestroy: its save timer and player are stopped
            u.tap("教育学原理 第二章 教育的功能");
            assertEquals(UserCourseVodActivity.class, u.top().getClass());
            assertEquals(360, playing(u));
            // the page's download button opens the course's download choice; the video chosen downloads
            u.tap("下载");
            assertEquals(VodCacheActivity.class, u.top().getClass());
            assertTrue(u.texts(), u.shows("选择下载") && u.shows("我的下载") && u.shows("全选"));
            u.tap("教育心理学 第一章 学习理论");
            shadowOf(u.top().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            u.tap("开始下载");
            if (u.shows("当前网络不是wifi，是否继续下载")) u.tap("确认");
            assertEquals(DownLoaddingActivity.class, u.top().getClass());
            // its row, swiped left, shows 删除, which deletes it while it downloads
            View row = ((ViewGroup) u.top().findViewById(R.id.recyclerView)).getChildAt(0);
            assertTrue(u.texts(), u.texts().contains("|教育心理学 第一章 学习理论|") && !AppUser.reachable(row.findViewById(R.id.ll_delete)));
            swipeLeft(u, row);
            AppUser.press(row.findViewById(R.id.ll_delete));
            u.settle();
            assertTrue(u.texts(), !u.texts().contains("教育心理学 第一章 学习理论") && u.shows("没有正在下载的视频"));
            u.tap(R.id.ll_topbar_Left);
            assertEquals(VodCacheActivity.class, u.top().getClass());
            u.tap(R.id.fl_back);
            assertEquals(UserCourseVodActivity.class, u.top().getClass());
        } finally {
            u.stop();
        }
    }

    /** A video kept for the background download: its segments and whether it runs (status 1) or waits (0). */
    private static DownLoadingBean kept(String id, int status, String... segments) {
        DownLoadingBean v = new DownLoadingBean();
        v.id = id;
        v.name = id;
        v.type = "vod";
        v.courseNo = "cr001";
        v.encodexkey = "1";
        v.cachestatus = status;
        v.isstartdown = status == 1;
        v.path = Config.NewVIDEO_URL + "vodcache/" + id;
        v.tspath = v.path + "/ts_local";
        v.tslist = new ArrayList<>(Arrays.asList(segments));
        return v;
    }

    @Test
    public void aBackgroundVideoWhoseSegmentFailsIsPausedAndTheNextOneDownloads() throws Exception {
        AppUser u = AppUser.demo();
        try {
            // on Wi-Fi the service downloads; the running video's second segment is one the server does not have
            ConnectivityManager cm = (ConnectivityManager) u.top().getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            String base = "http://127.0.0.1:" + u.server().port() + "/static/vod/";
            DownVideoUtil store = new DownVideoUtil();
            store.init();
            store.addCacheingVideo(kept("cr001_v1", 1, base + "f_cr001_1/0.ts", base + "f_cr001_1/9.ts"));
            store.addCacheingVideo(kept("cr001_v2", 0, base + "f_cr001_2/0.ts"));
            Robolectric.buildService(DownService.class, new Intent()).create().startCommand(0, 1);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && store.GetDownInfo("cr001_v2", "vod").cachestatus != 2; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertEquals(3, store.GetDownInfo("cr001_v1", "vod").cachestatus);
            assertEquals(2, store.GetDownInfo("cr001_v2", "vod").cachestatus);
        } finally {
            u.stop();
        }
    }

    @Test
    public void theCourseSearchOpensACoursesEvaluationsAndASeriesWhosePicksAddUp() throws Exception {
        AppUser u = AppUser.demo();
        try {
            u.swipe("商城");
            u.tap("搜课程");
            u.tap("教育综合");
            u.tap("教育综合知识系统班");
            assertEquals(CourseActivity.class, u.top().getClass());
            // a course the user holds has no buy bar
            assertFalse(u.texts(), u.shows("立即购买"));
            u.tap("查看全部");
            assertEquals(CourseEvaluationListActivity.class, u.top().getClass());
            assertTrue(u.texts(), u.shows("全部评价"));
            // all six evaluations of the course's centre
            u.swipe("王同学");
            assertTrue(u.texts(), u.shows("值得推荐。"));
            u.tap(R.id.llBarLeft);
            assertEquals(CourseActivity.class, u.top().getClass());
            u.tap(R.id.llBarLeft);
            assertEquals(SearchActivity.class, u.top().getClass());
            u.tap("教育综合知识系列课");
            assertEquals(CourseSeriesActivity.class, u.top().getClass());
            u.tap(R.id.llBarLeft);
            assertEquals(SearchActivity.class, u.top().getClass());
            u.tap("教育综合知识系列课");
            u.tap("教育学专题");
            assertTrue(u.texts(), u.shows("¥89.00"));
            u.tap("心理学专题");
            // the two picks' prices, 89 + 59, bought as an unpaid order
            assertTrue(u.texts(), u.shows("¥148.00"));
            u.tap("立即购买");
            u.tap("去支付");
            u.tap("查看订单");
            assertTrue(u.texts(), u.texts().matches("(?s).*\\|教育学专题\\|O\\d+ [-\\d: ]+ 待付款\\|¥148.00\\|.*"));
        } finally {
            u.stop();
        }
    }
}
