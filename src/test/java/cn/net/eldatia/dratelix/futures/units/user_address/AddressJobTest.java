/*
 * Drives the address book under 我的 as the demo account in Robolectric, through AppUser's taps and
 * typing. First, a save with only a name filled in is refused. Then two full addresses are added,
 * and one of them is edited and made the default. The helper row finds a list row by its title in
 * the top activity's view tree, and isDefault reads the mark on that row, so both need the address
 * list to be on screen.
 */
package cn.net.eldatia.dratelix.futures.units.user_address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;

/** 我的 → 收货地址: two addresses added (once with a field left empty), one edited and made the default. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {

    /**
     * Starts from the address list and ends back on it after 保存. The region picker is confirmed
     * unchanged, which later shows as 北京市北京市东城区 in front of the street.
     */
    private static void add(AppUser user, String name, String phone, String street) throws Exception {
        user.tap("+  新建收货地址");
        user.type("", name);
        user.type("", phone);
        user.tap(R.id.et_region);
        user.tap("确定");
        user.type("", street);
        user.tap("保存");
    }

    /** The row that shows title. */
    private static ViewGroup row(View v, String title) {
        // Searches depth first, children before the group itself, so the innermost group that
        // holds the title wins. It returns null when no row shows the title.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewGroup f = row(((ViewGroup) v).getChildAt(i), title);
                if (f != null) return f;
            }
            View t = v.findViewById(R.id.futu_row_title);
            // A group counts as the row only when the title view sits exactly two levels below it
            // and its text equals title in full; the title view itself is never returned.
            if (v.getId() != R.id.futu_row_title && t != null && t.getParent().getParent() == v
                    && title.contentEquals(((android.widget.TextView) t).getText())) {
                return (ViewGroup) v;
            }
        }
        return null;
    }

    /** Whether the list shows the row of title with the default mark. */
    private static boolean isDefault(AppUser user, String title) {
        // The row must exist: row returns null for an unknown title and findViewById is then
        // called on it.
        View mark = row(user.top().getWindow().getDecorView(), title).findViewById(R.id.futu_row_right);
        return AppUser.reachable(mark) && "默认".contentEquals(((android.widget.TextView) mark).getText());
    }

    @Test
    public void addressesAreAddedEditedAndOneMadeTheDefault() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("我的");
            user.tap("收货地址");
            user.tap("+  新建收货地址");
            user.type("", "李四");
            user.tap("保存");
            // The toast names the four fields a save requires.
            assertEquals("收货人 / 手机号 / 所在地区 / 详细地址", ShadowToast.getTextOfLatestToast());
            // Leaves the refused form so that add starts from the list.
            user.back();
            add(user, "李四", "13900000002", "人民路2号");
            add(user, "王五", "13900000003", "解放路3号");
            assertTrue(user.texts(), user.shows("李四  13900000002") && user.shows("王五  13900000003")
                    && user.shows("示例用户  13800000001"));
            // Before any edit, the demo account's own address is the default.
            assertTrue(isDefault(user, "示例用户  13800000001"));
            ViewGroup li = row(user.top().getWindow().getDecorView(), "李四  13900000002");
            // The last child of the row is pressed to open that address for editing.
            AppUser.press(li.getChildAt(li.getChildCount() - 1));
            user.settle();
            // The street field is found by the text it holds, 人民路2号, and replaced.
            user.type("人民路2号", "人民路8号");
            user.tap("设为默认");
            user.tap("保存");
            assertTrue(user.texts(), user.shows("北京市北京市东城区人民路8号"));
            assertTrue(isDefault(user, "李四  13900000002"));
            // Only one address keeps the default mark at a time.
            assertFalse(isDefault(user, "示例用户  13800000001"));
        } finally {
            user.stop();
        }
    }
}
