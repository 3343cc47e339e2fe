package cn.net.eldatia.dratelix.futures.units.js_remindersetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.widgets.progress.SportProgressView;

/** The exam reminder of the 招考 tab, from the launcher: the CV it asks for first (its completeness), then two choices saved and shown again. */
@RunWith(RobolectricTestRunner.class)
public class JsReminderTest {

    /** The shown view of the class or with the text under v. */
    private static View find(View v, Object what) {
        if (!v.isShown()) return null;
        if (what.equals(v.getClass()) || (v instanceof TextView && what.equals(((TextView) v).getText().toString()))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), what);
            if (f != null) return f;
        }
        return null;
    }

    /** Whether the chip that shows text is drawn chosen (white on the theme colour). */
    private static boolean chosen(AppUser user, String text) {
        return ((TextView) find(user.top().getWindow().getDecorView(), text)).getCurrentTextColor() == Style.white1;
    }

    /** A certificate's type chosen again clears its name: 添加 then asks for one and adds nothing. */
    @Test
    public void certificateTypeChosenAgain() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("招考");
            user.tap("我的提醒");
            user.tap("立即开启");
            user.tap("去完善");
            user.tap("证书");
            user.tap("证书类型");
            user.tap("确定");
            user.tap("证书名称");
            user.tap("确定");
            assertTrue(user.texts(), user.shows("小学教师资格证"));
            user.tap("证书类型");
            user.tap("确定");
            user.tap("添加证书");
            assertTrue(user.texts(), !"添加成功".equals(ShadowToast.getTextOfLatestToast()) && !user.shows("小学教师资格证"));
        } finally {
            user.stop();
        }
    }

    @Test
    public void cvThenReminder() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("招考");
            user.tap("我的提醒");
            // an empty CV: the reminder sends the user to it first
            user.tap("立即开启");
            user.tap("去完善");
            user.tap("性别");
            user.tap("确定");
            user.tap("最高学历");
            user.tap("确定");
            user.tap("保存");
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            assertTrue(user.texts(), user.texts().contains("|我的简历|保存|简历完整度|") && user.texts().contains("|性别|男|"));
            // the ring fills to the share of the CV's 13 fields the server keeps filled
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Field shown = SportProgressView.class.getDeclaredField("shown");
            shown.setAccessible(true);
            assertEquals(15f, (float) shown.get(find(user.top().getWindow().getDecorView(), user.top().findViewById(R.id.sportview).getClass())), 0.01f);
            // the pages' left buttons lead back to the tab, whose 完善简历 is gone once the CV is under way
            user.tap(R.id.jscvsetting_topbar_Left);
            user.tap(R.id.jsllfirst_topbar_Left);
            assertFalse(user.texts(), user.shows("完善简历"));

            user.tap("我的提醒");
            user.tap("立即开启");
            // the reminder is off until the user switches it on
            user.tap(R.id.jsreminderset_titlecheck);
            user.tap("幼儿教师");
            user.tap("保存");
            assertEquals("请选择消息推送时间段", ShadowToast.getTextOfLatestToast());
            user.tap("上午");
            user.tap("保存");
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            user.tap("我的提醒");
            // 株洲's exam of 幼儿教师
            assertTrue(user.texts(), user.texts().contains("|考试提醒|设置|") && user.shows("2027年第2批教师招聘考试公告"));
            user.tap("设置");
            assertTrue(user.texts(), user.texts().contains("|提醒设置|保存|") && user.shows("株洲"));
            assertTrue(((CheckBox) user.top().findViewById(R.id.jsreminderset_titlecheck)).isChecked()
                    && chosen(user, "幼儿教师") && chosen(user, "上午") && !chosen(user, "中小学教师") && !chosen(user, "下午"));
            // the left button closes the reminder's pages
            user.tap(R.id.jsll_topbar_Left);
            assertEquals(MainPage.class, user.top().getClass());
        } finally {
            user.stop();
        }
    }
}
