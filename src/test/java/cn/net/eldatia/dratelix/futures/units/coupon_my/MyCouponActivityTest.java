/*
 * Seeds Pdu's data store with the coupon page's settings under "u.coupon_my" and four user coupons
 * under "p.user.coupon". It then opens MyCouponActivity with a Coupon_my unit as its "unit" extra
 * and checks the title it fills in and the size of its usable list.
 */
package cn.net.eldatia.dratelix.futures.units.coupon_my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.coupon_my.page.MyCouponActivity;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The coupon page opens with its unit, shows the page data's title and lists the user's
 * coupons that are neither used nor expired.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    @Test
    public void showsTheUsableCouponsOfTheUser() throws InterruptedException {
        // Pdu is initialised before anything is written to Pdu.dp below.
        Pdu.init(RuntimeEnvironment.getApplication(), "test");
        // Times are in seconds: now plus or minus 86400, one day either way.
        long future = System.currentTimeMillis() / 1000 + 86400;
        long past = System.currentTimeMillis() / 1000 - 86400;
        Pdu.dp.set("u.coupon_my", JSON.parseObject("{\"data\":{\"pages\":{\"main\":{\"topbar\":{\"title\":\"我的优惠券\","
                + "\"btn_right\":{\"text\":\"兑换\"}},\"noitem\":{\"text\":\"暂无\"}}}}}"));
        // Coupons 1 and 2 are valid until tomorrow, coupon 3 is marked used:1 and coupon 4 expired
        // yesterday.
        Pdu.dp.set("p.user.coupon", JSON.parseArray("["
                + "{\"id\":\"1\",\"name\":\"满减券\",\"type\":\"cash\",\"value\":\"10\",\"pd_to\":" + future + "},"
                + "{\"id\":\"2\",\"name\":\"折扣券\",\"type\":\"discount\",\"value\":\"9\",\"pd_to\":" + future + "},"
                + "{\"id\":\"3\",\"name\":\"已用券\",\"type\":\"cash\",\"value\":\"5\",\"used\":1,\"pd_to\":" + future + "},"
                + "{\"id\":\"4\",\"name\":\"过期券\",\"type\":\"cash\",\"value\":\"5\",\"pd_to\":" + past + "}]"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class);
        intent.putExtra("unit", new Coupon_my());
        MyCouponActivity page = Robolectric.buildActivity(MyCouponActivity.class, intent).setup().get();

        // The title id comes from the library's R class, not the app's.
        TextView title = page.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title);
        // The title arrives asynchronously, so this polls up to 50 times, sleeping 20 ms and
        // draining the main looper each time, about one second in all. The assert below reports a
        // failure if the title never arrives.
        for (int i = 0; i < 50 && !"我的优惠券".contentEquals(title.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("我的优惠券", title.getText().toString());
        RecyclerView usable = page.findViewById(R.id.rv_usable);
        // Two items: coupons 1 and 2, with the used coupon 3 and the expired coupon 4 left out.
        assertEquals(2, usable.getAdapter().getItemCount());
    }
}
