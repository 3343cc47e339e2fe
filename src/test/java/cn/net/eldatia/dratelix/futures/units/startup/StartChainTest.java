package cn.net.eldatia.dratelix.futures.units.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.NotificationMessage;
import com.tencent.TIMManager;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.units.portal.page.SynPortalActivity;
import cn.net.eldatia.dratelix.futures.units.startup_first.page.SynStartupFirstActivity;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.page.UserAreaKeysListActivity;
import cn.net.sylera.shikaobang.syn.push.PushReceiver;
import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseActivity;

/**
 * The start chain against the stand-in server: after the launcher's agreement, a first run goes
 * through startup (SynStartupActivity) to startup_first, then to the portal, whose tourist entry
 * registers a tourist and opens user_areasubject: exam, area, exam type and subject chosen, the app
 * lands on MainPage with the tabs of c.container.main, each tab showing its own data from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Test
    public void aFirstRunGoesThroughStartupFirstThePortalAndTheSubjectChoiceToMainPage() throws Exception {
        AppUser user = AppUser.launch();
        try {
            user.tap("同意");
            assertEquals(SynStartupFirstActivity.class, user.top().getClass());
            assertTrue(Pdu.dp.get("syn.c.dpstatus.updated").length() > 0);

            user.tap("立即体验");
            assertEquals(SynPortalActivity.class, user.top().getClass());

            user.tap("先体验一下");
            assertEquals(UserAreaKeysListActivity.class, user.top().getClass());
            assertTrue(!"0".equals(Pdu.dp.get("syn.p.user.ucid")) && Pdu.dp.get("syn.p.user.ucid").length() > 0);
            assertTrue(Pdu.dp.getJsonArray("syn.p.applist").size() > 0);

            for (String t : new String[] {"湖南", "长沙", "确定", "中学教师", "教育综合知识", "确定"}) user.tap(t);
            assertEquals(MainPage.class, user.top().getClass());
            String shown = user.texts();
            for (Object tab : Pdu.dp.getJsonArray("c.container.main")) {
                String label = ((JSONObject) ((JSONObject) tab).values().iterator().next()).getString("label");
                assertTrue(label + " in " + shown, user.shows(label));
            }
            // The home tab shows the menu of p.menu and, further down its list, the chapters of the subject in
            // the chosen area.
            String subject = Pdu.dp.get("p.user.setting.subject");
            assertTrue(shown, user.shows(Pdu.dp.getJsonArray("p.menu").getJSONObject(0).getString("label")));
            String chapter = Pdu.dp.getJsonArray("p.point." + subject).getJSONObject(0).getString("name");
            RecyclerView home = user.top().findViewById(R.id.homelist_recyc);
            for (int i = 0; i < 20 && !user.shows(chapter); i++) {
                home.scrollBy(0, 100);   // the user's swipe up the home list
                user.settle();
            }
            assertTrue(shown, user.shows(chapter));
            // Each other tab shows its own data: the subject's course, the news list, the job-search
            // home with the server's count of new exams, the user center's buttons and nickname.
            String course = Pdu.dp.getJsonArray("p.course_order_grouped.root").getString(0);
            assertTrue(Pdu.dp.get("p.course." + course + ".subject_key").contains(subject));
            String[][] tabs = {{"课程", Pdu.dp.get("p.course." + course + ".name")}, {"资讯", "考试公告 第1期"},
                    {"招考", "今日新增1场"},
                    {"我的", Pdu.dp.get("u.user_center.data.pages.main.btnlist.0.0.label")},
                    {"我的", Pdu.dp.get("p.user.profile.nickname")}};
            for (String[] tab : tabs) {
                user.tap(tab[0]);
                assertEquals(tab[0], MainPage.class, user.top().getClass());
                String page = user.texts();
                assertTrue(tab[1] + " in " + page, tab[1].length() > 0 && page.contains(tab[1]));
            }
            // the main screen logged the tourist into IM as the account the server names, without a failure toast
            assertEquals(Pdu.dp.get("p.user.profile.ucid"), TIMManager.getInstance().getLoginUser());
            assertFalse(ShadowToast.showedToast("登录失败，请稍后重试"));
            // a push for the user's own app (the area chosen) opens the page it names
            NotificationMessage push = new NotificationMessage();
            JSONObject extras = new JSONObject();
            extras.put("appkey", Pdu.app.getAppkey());
            extras.put("cmd_click", "{\"cmdType\":\"openUnit\",\"option\":{\"unitKey\":\"CourseDetail\",\"param\":{\"no\":\"cr001\"}}}");
            push.notificationExtras = extras.toJSONString();
            new PushReceiver().onNotifyMessageOpened(user.top().getApplication(), push);
            user.settle();
            assertEquals(CourseActivity.class, user.top().getClass());
        } finally {
            user.stop();
        }
    }

    @Test
    public void pushesOfTheOwnAppOpenTheirPageAfterLoginsThatPickNoArea() throws Exception {
        AppUser user = AppUser.demo(); // from the portal: the account's app is kept, no area is chosen
        try {
            push(user, "gpjiaoshi.hn", "CourseDetail", "cr001");
            assertEquals(CourseActivity.class, user.top().getClass());
            user.back();
            user.tap("我的");
            user.tap("设置");
            user.tap("退出登录");
            user.tap("登录");
            user.type("请输入手机号", "13800000003"); // registered in 广东
            user.type("请输入密码", "demo9012");
            user.tap(R.id.login_check);
            user.tap("登录");
            user.until(MainPage.class);
            push(user, "gpjiaoshi.hn", "CourseDetail", "cr001"); // the previous user's app: dropped
            assertEquals(MainPage.class, user.top().getClass());
            push(user, "gpjiaoshi.gd", "CourseDetail", "gd_c1"); // a course of 广东
            assertEquals(CourseActivity.class, user.top().getClass());
            for (int i = 0; i < 20 && !user.shows("教育理论 系统精讲班"); i++) user.settle();
            assertTrue(user.texts(), user.shows("教育理论 系统精讲班") && user.shows("¥199.00"));
        } finally {
            user.stop();
        }
    }

    /** The user opens a push of the app appkey that names the page of unit with its number. */
    private static void push(AppUser user, String appkey, String unit, String no) throws Exception {
        NotificationMessage push = new NotificationMessage();
        JSONObject extras = new JSONObject();
        extras.put("appkey", appkey);
        extras.put("cmd_click", "{\"cmdType\":\"openUnit\",\"option\":{\"unitKey\":\"" + unit + "\",\"param\":{\"no\":\"" + no + "\"}}}");
        push.notificationExtras = extras.toJSONString();
        new PushReceiver().onNotifyMessageOpened(user.top().getApplication(), push);
        user.settle();
    }
}
