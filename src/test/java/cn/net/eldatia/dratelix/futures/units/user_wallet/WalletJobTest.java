/*
 * Drives the demo user through the wallet with AppUser taps: the balance, the record tabs, then
 * the recharge form. It ends by reopening the wallet to check the balance after a recharge that
 * was never paid.
 */
package cn.net.eldatia.dratelix.futures.units.user_wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.net.eldatia.dratelix.futures.AppUser;

/** 我的 → 我的钱包: the balance the paid recharges and spendings give, their records by tab; a recharge needs an amount and stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    @Test
    public void theBalanceAndRecordsShowAndARechargeStaysUnpaid() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("我的");
            user.tap("我的钱包");
            assertTrue(user.texts(), user.shows("余额") && user.shows("80.00"));
            user.tap("明细");
            assertTrue(user.texts(), user.shows("+50.00") && user.shows("2023-12-05 19:12") && user.shows("-20.00"));
            // each tab lists its own rows; 全部, built again after 支出, lists them all again
            user.tap("收入");
            assertTrue(user.texts(), user.shows("+50.00") && !user.shows("-20.00"));
            user.tap("支出");
            // The 支出 rows can arrive later, so settle is repeated up to 20 times until -20.00
            // shows, and only then is the page checked.
            for (int i = 0; i < 20 && !user.shows("-20.00"); i++) user.settle();
            assertTrue(user.texts(), user.shows("购买图书") && !user.shows("+50.00"));
            user.tap("全部");
            for (int i = 0; i < 20 && !user.shows("+50.00"); i++) user.settle();
            assertTrue(user.texts(), user.shows("+50.00") && user.shows("-20.00"));
            user.back();
            user.tap("充值");
            assertTrue(user.texts(), user.shows("充值") && user.shows("当前余额") && user.shows("80.00") && user.shows("128"));
            user.tap("支付宝");
            user.tap("立即充值");
            // Pressing 立即充值 before any amount is chosen must give this toast instead of going on
            // to payment.
            assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
            user.tap("30");
            user.tap("立即充值");
            assertTrue(user.texts(), user.shows("未支付") && user.shows("¥30"));
            user.back();
            user.back();
            user.tap("我的钱包");
            // The balance is still 80.00 because the 30 recharge above was left unpaid.
            assertTrue(user.texts(), user.shows("80.00"));
        } finally {
            user.stop();
        }
    }
}
