package cn.net.eldatia.dratelix.futures.units.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.tencent.liteav.demo.play.HomeSuperPlayerView;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;

/** The home tab's video block, from the launcher as the demo account (subjects 教育综合知识 and 中学数学) and as a tourist who adds 中学数学. */
@RunWith(RobolectricTestRunner.class)
public class HomeVideoJobTest {

    @Test
    public void eachSubjectsHomeVideoShowsItsCoverAndPlaysOnATap() throws Exception {
        AppUser u = AppUser.demo();
        try {
            assertEquals("static/vod/f_cr001_1.m3u8@60", played(u, "教育学核心考点精讲"));
            u.tap("中学数学");
            assertEquals("static/vod/f_cr001_2.m3u8@60", played(u, "中学数学解题方法"));
        } finally {
            u.stop();
        }
    }

    @Test
    public void aSubjectATouristAddsShowsItsHomeVideo() throws Exception {
        AppUser u = AppUser.tourist();
        try {
            u.tap(R.id.home_tabicon); // the exam settings: 修改科目 adds 中学数学, and the home's pager is built again
            u.tap("修改科目");
            u.tap("中学数学");
            u.tap("确定");
            u.back();
            u.tap("中学数学"); // one tab tap selects the new page once: its video block shows
            assertEquals("static/vod/f_cr001_2.m3u8@60", played(u, "中学数学解题方法"));
        } finally {
            u.stop();
        }
    }

    /** A subject's tab left before its video was scrolled to shows its video on return, in either order. */
    @Test
    public void eachSubjectsHomeVideoShowsAfterATabSwitch() throws Exception {
        AppUser u = AppUser.tourist();
        try {
            u.tap(R.id.home_tabicon);
            u.tap("修改科目");
            u.tap("中学数学");
            u.tap("确定");
            u.back();
            u.tap("中学数学");
            u.tap("教育综合");
            assertEquals("static/vod/f_cr001_1.m3u8@60", played(u, "教育学核心考点精讲"));
            u.tap("中学数学");
            assertEquals("static/vod/f_cr001_2.m3u8@60", played(u, "中学数学解题方法"));
        } finally {
            u.stop();
        }
    }

    /** The video of the shown home page that shows name: its cover shows; tapped, it plays: what, and where after a minute (s). */
    private static String played(AppUser u, String name) throws Exception {
        View row = null;
        for (int i = 0; i < 20 && (row == null || !AppUser.reachable(((View) row.getParent()).findViewById(R.id.blocks_superplayer))); i++) {
            find(u.top().getWindow().getDecorView(), null).scrollBy(0, 100); // the user's swipe up the home list
            u.settle();
            row = find(u.top().getWindow().getDecorView(), name);
        }
        assertNotNull(u.texts(), row);
        HomeSuperPlayerView player = ((View) row.getParent()).findViewById(R.id.blocks_superplayer);
        assertTrue(player.mVodControllerSmall.iv_bg.isShown() && player.mVodControllerSmall.iv_bg.getDrawable() != null);
        AppUser.press(player);
        u.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(player.liveplayerstatus());
        // the stand-in player's model and position
        Field model = SuperPlayerView.class.getDeclaredField("model");
        model.setAccessible(true);
        Method position = SuperPlayerView.class.getDeclaredMethod("position");
        position.setAccessible(true);
        String url = ((SuperPlayerModel) model.get(player)).url;
        return url.substring(url.indexOf("static/")) + "@" + (int) position.invoke(player) / 1000;
    }

    /** The shown view that shows text; for null, the home list on the screen. */
    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (text == null ? v.getId() == R.id.homelist_recyc && AppUser.reachable(v)
                : v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
