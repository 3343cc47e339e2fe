/*
 * Walks the account jobs from a fresh launch: the first-run agreement, phone and password login,
 * registration with a texted code, the tourist sign-in and a password reset. Each test builds its
 * own AppUser and stops it in finally. The first test depends on the agreement answer being kept
 * from one launch to the next. Codes are read with user.server().code(phone) only after 获取验证码 has
 * asked the server to send one.
 */
package cn.net.eldatia.dratelix.futures.units.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.container.MainPage;

/** The account jobs from the launcher: the agreement, log in, register, tourist, find the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void refusingTheAgreementLeavesAndItIsAskedAgainUntilAgreed() throws Exception {
        AppUser user = AppUser.launch();
        try {
            user.tap("暂不使用");
            // Refusing the agreement leaves the app with no activity on top.
            assertNull(user.top());
        } finally {
            user.stop();
        }
        // A refusal is not kept, so the next launch asks again.
        user = AppUser.launch();
        try {
            user.tap("同意");
            // Agreeing leads on to the 立即体验 screen.
            assertTrue(user.texts(), user.shows("立即体验"));
        } finally {
            user.stop();
        }
        user = AppUser.launch();
        try {
            // Once agreed, later launches skip the prompt.
            assertFalse(user.texts(), user.shows("暂不使用"));
        } finally {
            user.stop();
        }
    }

    @Test
    public void aWrongPasswordIsRefusedThenTheRightOneSignsIn() throws Exception {
        AppUser user = AppUser.launch();
        try {
            user.tap("同意");
            user.tap("立即体验");
            user.tap("登录");
            // a clear button shows only beside a field with text, and clears it
            assertFalse(user.texts(), user.shows("清除"));
            user.type("请输入手机号", "13800000001");
            user.tap(R.id.phone_clear);
            // After the tap both the number and the clear button are gone.
            assertFalse(user.texts(), user.shows("13800000001") || user.shows("清除"));
            user.type("请输入手机号", "13800000001");
            user.type("请输入密码", "demo12345");
            user.tap(R.id.login_check);
            user.tap("登录");
            // demo12345 is refused for the demo number.
            assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
            // The password field is found by the text it now holds and set to demo1234, which
            // signs in.
            user.type("demo12345", "demo1234");
            user.tap("登录");
            // Waits until the main page is on top.
            user.until(MainPage.class);
        } finally {
            user.stop();
        }
    }

    @Test
    public void aNewPhoneRegistersWithTheCodeItWasSent() throws Exception {
        AppUser user = AppUser.launch();
        try {
            user.tap("同意");
            user.tap("立即体验");
            user.tap("注册");
            assertFalse(user.texts(), user.shows("清除"));
            user.type("请输入昵称", "新同学");
            user.type("请输入手机号", "13900000002");
            user.tap("获取验证码");
            // Types the code the server sent to this number.
            user.type("请输入验证码", user.server().code("13900000002"));
            user.type("请设置密码（至少6位）", "newpass1");
            user.tap(R.id.regis_noticecheck);
            user.tap(R.id.loging);
            // a new account goes on to choose its exam, then reaches the tabs
            for (String t : new String[] {"湖南", "长沙", "确定", "中学教师", "教育综合知识", "确定"}) {
                user.tap(t);
            }
            assertEquals(user.texts(), MainPage.class, user.top().getClass());
            // The registration stores the nickname and mobile in the profile kept under Pdu.dp.
            assertEquals("新同学", Pdu.dp.get("p.user.profile.nickname"));
            assertEquals("13900000002", Pdu.dp.get("p.user.profile.mobile"));
        } finally {
            user.stop();
        }
    }

    @Test
    public void aTouristGetsAnAccountOfTheirOwn() throws Exception {
        AppUser user = AppUser.tourist();
        try {
            // A tourist is marked with profile flag "1" and still gets a non-empty ucid.
            assertEquals("1", Pdu.dp.get("p.user.profile.tourist"));
            assertFalse(Pdu.dp.get("p.user.profile.ucid").isEmpty());
        } finally {
            user.stop();
        }
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCode() throws Exception {
        AppUser user = AppUser.launch();
        try {
            user.tap("同意");
            user.tap("立即体验");
            user.tap("登录");
            user.tap("忘记密码？");
            assertFalse(user.texts(), user.shows("清除"));
            user.type("请输入手机号", "13800000001");
            user.tap("获取验证码");
            // 000000 stands for a wrong code and is refused with a toast.
            user.type("请输入验证码", "000000");
            user.type("请输入新密码（至少6位）", "reset123");
            user.tap("确定");
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
            // The wrong code is replaced by the one the server sent, and 确定 then signs in.
            user.type("000000", user.server().code("13800000001"));
            user.tap("确定");
            user.until(MainPage.class);
        } finally {
            user.stop();
        }
    }
}
