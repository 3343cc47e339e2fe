/*
 * Walks the demo user through the shop: two products go into the cart, one product's quantity is
 * raised, and that product's row is then deleted. After each step the test checks the cart's total
 * and the item count on its checkout button.
 */
package cn.net.eldatia.dratelix.futures.units.shop_cart;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;

/** The shop from the home menu: two products into the cart, a quantity up, one removed; the totals follow. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    @Test
    public void theCartTotalsFollowTheProducts() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("商城");
            assertTrue(user.texts(), user.shows("商城") && user.shows("教育知识与能力教材"));
            assertTrue(user.texts(), user.texts().contains("|¥45|¥58|1人购买|"));
            user.tap("教师资格考试教材（综合素质）");
            assertTrue(user.texts(), user.shows("¥45"));
            user.tap("加入购物车");
            user.back();
            user.tap("教育知识与能力教材");
            user.tap("加入购物车");
            user.tap(R.id.ll_topbar_right);
            // One of each product, at ¥45 and ¥42: 45 + 42 = 87, with two items.
            assertTrue(user.texts(), user.shows("¥87.00") && user.shows("结算(2)"));
            user.tap(R.id.fl_add);
            // 132 = 2 × 45 + 42, so the added unit is one more of the ¥45 product.
            assertTrue(user.texts(), user.shows("¥132.00") && user.shows("结算(3)"));
            user.tap(R.id.ll_delete);
            // Removing the ¥45 row with its two units leaves 132 − 90 = 42, with one item.
            assertTrue(user.texts(), user.shows("¥42.00") && user.shows("结算(1)"));
        } finally {
            user.stop();
        }
    }
}
