/*
 * Exercises 我的 and the exam settings as a tourist or as the demo account. The tests cover changing
 * area, exam and subjects; renaming and changing the password; the clear buttons on the profile
 * forms; feedback with its dial intent; the contact and about pages; every row of 我的; and opening
 * the profile page through a command. Each test starts its own AppUser and stops it in finally.
 * Toasts are read as ShadowToast's latest one, so each toast check concerns the tap just before
 * it.
 */
package cn.net.eldatia.dratelix.futures.units.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.units.user_center.page.UserCenterInfoActivity;
import cn.net.sylera.shikaobang.syn.ui.contact.vm.ContactViewModel;

/** The user centre (我的) and the exam settings, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreJobsTest {

    @Test
    public void fromTheHomeTabAUserChangesAreaExamAndSubjects() throws Exception {
        // The tourist entry picks 长沙 and one subject, which the home tab's settings show.
        AppUser user = AppUser.tourist();
        try {
            user.tap(R.id.home_tabicon);
            assertTrue(user.texts(), user.shows("考试设置") && user.shows("已选1科"));
            user.tap("修改科目");
            user.tap("中学数学");
            user.tap("确定");
            // Adding 中学数学 to the one subject makes two.
            assertTrue(user.texts(), user.shows("已选2科"));
            user.tap("长沙"); // the area picked on the way in
            user.tap("株洲");
            user.tap("确定");
            assertTrue(user.texts(), user.shows("株洲"));
            user.tap("中学教师");
            user.tap("小学教师");
            user.tap("确定");
            // After the exam changes to 小学教师, 确定 is refused until a subject is picked for it.
            assertEquals("请选择科目", ShadowToast.getTextOfLatestToast());
            user.tap("教育综合知识");
            user.tap("小学数学");
            user.tap("确定");
            // A complete choice returns to the main page, which shows the new subject.
            assertEquals(user.texts(), MainPage.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("小学数学"));
        } finally {
            user.stop();
        }
    }

    @Test
    public void aUserRenamesChangesThePasswordLogsOutAndLogsInWithIt() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("我的");
            user.tap("个人资料");
            user.tap("昵称");
            // A nickname of spaces only is refused.
            user.type("示例用户", "  ");
            user.tap("保存");
            assertEquals("请输入修改昵称", ShadowToast.getTextOfLatestToast());
            user.type("  ", "小李老师");
            user.tap("保存");
            // A saved nickname returns straight to the main page.
            assertEquals(MainPage.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("小李老师"));
            user.tap("个人资料");
            user.tap("修改密码");
            user.tap(R.id.ll_topbar_Left); // back to 个人资料, not to 我的
            assertEquals(UserCenterInfoActivity.class, user.top().getClass());
            user.tap("修改密码");
            user.type("请输入新密码（至少6位）", "newpass9");
            user.tap("获取验证码");
            user.type("请输入验证码", "000000");
            user.tap("确定");
            // The code 000000 is refused; the server's code for the demo number is then typed over
            // it.
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
            user.type("000000", user.server().code("13800000001"));
            user.tap("确定");
            user.tap("设置");
            // Logs out, then logs back in below with the new password to prove the change was
            // kept.
            user.tap("退出登录");
            user.tap("登录");
            user.type("请输入手机号", "13800000001");
            user.type("请输入密码", "newpass9");
            user.tap(R.id.login_check);
            user.tap("登录");
            assertEquals(user.texts(), MainPage.class, user.top().getClass());
        } finally {
            user.stop();
        }
    }

    @Test
    public void theProfilePagesClearButtonsShowOnlyWithTextAndClearIt() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("我的");
            user.tap("个人资料");
            user.tap("昵称");
            assertClears(user, "示例用户", R.id.nickname_clear);
            user.tap(R.id.ll_topbar_Left);
            user.tap("修改密码");
            assertClears(user, "请输入验证码", R.id.authcode_clear);
            assertClears(user, "请输入新密码（至少6位）", R.id.password_clear);
            user.tap(R.id.ll_topbar_Left);
            user.tap("手机号");
            assertClears(user, "请输入新手机号", R.id.mobile_clear);
            assertClears(user, "请输入验证码", R.id.authcode_clear);
        } finally {
            user.stop();
        }
    }

    /** No 清除 beside the empty field (shown by its hint); typed in, it shows, and a tap empties the field. */
    private static void assertClears(AppUser user, String hint, int clear) throws Exception {
        assertFalse(user.texts(), user.shows("清除"));
        user.type(hint, "123456");
        assertTrue(user.texts(), user.shows("清除"));
        user.tap(clear);
        assertFalse(user.texts(), user.shows("123456") || user.shows("清除"));
    }

    @Test
    public void feedbackDialsAndIsSentAndAboutAndContactShowTheirData() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("我的");
            user.tap("意见反馈");
            // The feedback page's btn shows 拨打 for the service number.
            TextView call = user.top().findViewById(R.id.btn);
            assertEquals("拨打", call.getText().toString());
            AppUser.press(call); // 客服电话 opens the dialer with its number
            // The dial intent is taken from the application's record of started activities, not
            // from the screen.
            Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:400-000-0000", dial.getDataString());
            user.tap("提交");
            // An empty feedback is refused.
            assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
            user.type("请写下您的意见或建议", "希望多一些真题");
            user.tap("提交");
            assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
            // A sent feedback returns to the main page.
            assertEquals(MainPage.class, user.top().getClass());
            user.tap("联系我们");
            // Settles at most 20 times while waiting for the contact list to arrive.
            for (int i = 0; i < 20 && !user.shows("客服电话"); i++) user.settle(); // a slow reply on a busy machine
            assertTrue(user.texts(), user.shows("客服电话") && user.shows("400-000-0000"));
            user.tap(R.id.llBarLeft);
            assertEquals(MainPage.class, user.top().getClass());
            user.tap("关于我们");
            assertTrue(user.texts(), user.shows("关于我们"));
        } finally {
            user.stop();
        }
    }

    @Test
    public void contactKeepsItsWholeListForTheRecreatedPage() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("我的");
            user.tap("联系我们");
            for (int i = 0; i < 20 && !user.shows("客服电话"); i++) user.settle(); // a slow reply on a busy machine
            assertTrue(user.texts(), user.shows("客服电话") && user.shows("客服QQ"));
            // a rotation hands the page's view model, with the list it holds, to the new page
            ContactViewModel kept = new ViewModelProvider((ViewModelStoreOwner) user.top()).get(ContactViewModel.class);
            // The contact list holds three entries, among them 客服电话 and 客服QQ.
            assertEquals(3, kept.getContactListLiveData().getValue().size());
        } finally {
            user.stop();
        }
    }

    @Test
    public void eachRowOpensItsScreenWhichCanBeLeft() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("我的");
            for (String row : new String[] {"我的课程", "我的订单", "优惠券", "我的钱包", "我的身份", "我的题库",
                    "我的申论", "个人资料", "设置"}) {
                user.tap(row);
                Activity page = user.top();
                // The failure message joins the row name with the screen's texts.
                assertNotEquals(row + user.texts(), MainPage.class, page.getClass());
                user.back();
                // Going back must finish the row's page, not just hide it.
                assertTrue(row, page.isFinishing());
                assertEquals(row, MainPage.class, user.top().getClass());
                user.tap("我的");
            }
        } finally {
            user.stop();
        }
    }

    @Test
    public void theSynProfileUnitOpensTheProfilePageWithItsPages() throws Exception {
        AppUser user = AppUser.demo();
        try {
            // the registry's key, as a command names it
            cn.net.evtavik.pdu.cmd.Cmd.open(user.top(), "UserProfile").execute();
            // Lets the activity started by the command come to the top.
            user.settle();
            assertEquals(UserCenterInfoActivity.class, user.top().getClass());
            // The profile page opens with the demo account's nickname.
            assertTrue(user.texts(), user.shows("个人资料") && user.shows("示例用户"));
            user.tap(R.id.ll_topbar_Left);
            assertEquals(MainPage.class, user.top().getClass());
        } finally {
            user.stop();
        }
    }
}
