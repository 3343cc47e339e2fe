/*
 * Checks the wallet screens against page data put straight into Pdu's dp under "u.user_wallet". A
 * User_wallet unit with construct "Local" travels in the intent that builds UserWalletActivity,
 * and the balance view must come to read the amount "12.5". Pressing the top-bar right button must
 * start UserWalletDetailActivity. That intent is then built into a second activity, whose
 * ViewPager must hold one page per entry of the detail catalog's switch array.
 */
package cn.net.eldatia.dratelix.futures.units.user_wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.user_wallet.page.UserWalletActivity;
import cn.net.eldatia.dratelix.futures.units.user_wallet.page.UserWalletDetailActivity;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import cn.net.eldatia.dratelix.futures.AppUser;

/**
 * The wallet opens with its unit and shows the balance of its page data; its top-bar button
 * opens the records page, which has one tab per record type of the page data.
 */
@RunWith(RobolectricTestRunner.class)
public class UserWalletPagesTest {

    @Test
    public void showsTheBalanceAndOpensTheRecordsByType() throws InterruptedException {
        Pdu.init(RuntimeEnvironment.getApplication(), "test");
        // The switch array's three entries are what the pager count of 3 and the title 收入 at index
        // 1 are checked against. The amount is a string, and the balance view is compared with it
        // as text.
        Pdu.dp.set("u.user_wallet", JSON.parseObject("{\"data\":{\"pages\":{"
                + "\"main\":{\"topbar\":{\"title\":\"我的钱包\",\"btn_right\":{\"text\":\"明细\"}},"
                + "\"area_balance\":{\"label\":\"余额\",\"currency\":\"¥\",\"amount\":\"12.5\"}},"
                + "\"detail\":{\"topbar\":{\"title\":\"明细\"},\"catalog\":{\"switch\":["
                + "{\"k\":\"all\",\"label\":\"全部\"},{\"k\":\"in\",\"label\":\"收入\"},{\"k\":\"out\",\"label\":\"支出\"}]}}}}}"));
        User_wallet unit = new User_wallet();
        unit.construct = "Local";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserWalletActivity.class);
        intent.putExtra("unit", unit);
        UserWalletActivity wallet = Robolectric.buildActivity(UserWalletActivity.class, intent).setup().get();
        TextView money = wallet.findViewById(R.id.tv_money);
        // The balance may be filled in after setup, so each round sleeps 20 ms and drains the main
        // looper until the text is non-empty. It gives up after 50 rounds, about one second, and
        // the assertEquals then reports whatever is shown.
        for (int i = 0; i < 50 && money.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("12.5", money.getText().toString());

        AppUser.press(wallet.findViewById(R.id.ll_topbar_right));
        // getNextStartedActivity only returns the recorded intent; the records page runs only once
        // it is built from that intent below.
        Intent started = shadowOf(wallet).getNextStartedActivity();
        assertEquals(UserWalletDetailActivity.class.getName(), started.getComponent().getClassName());
        UserWalletDetailActivity records = Robolectric.buildActivity(UserWalletDetailActivity.class, started).setup().get();
        ViewPager pager = records.findViewById(R.id.vp_record);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("收入", pager.getAdapter().getPageTitle(1).toString());
    }
}
