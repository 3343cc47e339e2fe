package cn.net.sylera.shikaobang.syn.ui.jobsearchremindersetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorQueryBean;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.ui.login.vm.LoginViewModel;

/** The reminder setting is saved on the server (status, area, exam tags, one period) and shown again on the next visit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SkbApp.class)
public class JobSearchReminderSettingActivityTest {
    private final SynTestServer server = new SynTestServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = server.start();
        // the page's config (its option lists), as the start chain's update_dp brings it
        boolean[] done = {false};
        new cn.net.dratelix.pdu.api.Api("update_dp", "", "{}", new cn.net.dratelix.pdu.api.ApiCallBack() {
            @Override
            public void onResponse(String body, boolean isSuccess) {
                done[0] = true;
            }

            @Override
            public void onError(String msg) {
                done[0] = true;
            }
        }).request();
        waitFor(() -> done[0]);
        LoginViewModel login = new LoginViewModel(app);
        login.login("password", "13800000001", "demo1234");
        waitFor(() -> login.loginResult().getValue() != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private JobSearchReminderSettingActivity open() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JobSearchReminderSettingActivity.start(from);
        Intent started = shadowOf(app).getNextStartedActivity();
        JobSearchReminderSettingActivity page = Robolectric.buildActivity(JobSearchReminderSettingActivity.class, started).setup().get();
        waitFor(() -> !page.getAreabean().isEmpty());
        return page;
    }

    /** The row at [index] of a tag list, laid out so it can be tapped. */
    private static View row(Activity page, int list, int index) {
        RecyclerView rv = page.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getChildAt(index);
    }

    @Test
    public void savesTheSettingAndShowsItAgain() throws Exception {
        JobSearchReminderSettingActivity page = open();
        ((CheckBox) page.findViewById(R.id.cbSettingCheck)).setChecked(true);
        page.findViewById(R.id.llSettingArea).performClick();
        PopupWindow picker = shadowOf(app).getLatestPopupWindow();
        assertNotNull(picker);
        picker.getContentView().findViewById(R.id.itemjscvpicker_sure).performClick();
        String area = ((TextView) page.findViewById(R.id.jsmajor_record)).getText().toString();
        assertEquals(page.getAreabean().get(0).name, area);
        row(page, R.id.rvSettingArea, 1).performClick();
        row(page, R.id.rvSettingTime, 0).performClick();
        page.findViewById(R.id.llTopBarRight).performClick();
        waitFor(page::isFinishing);
        assertTrue(page.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        JobSearchReminderSettingActivity again = open();
        waitFor(() -> ((CheckBox) again.findViewById(R.id.cbSettingCheck)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cbSettingCheck)).isChecked());
        assertEquals(area, ((TextView) again.findViewById(R.id.jsmajor_record)).getText().toString());
        RecyclerView tags = again.findViewById(R.id.rvSettingArea);
        MajorQueryBean first = (MajorQueryBean) ((cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter) tags.getAdapter()).getItems().get(0);
        MajorQueryBean second = (MajorQueryBean) ((cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter) tags.getAdapter()).getItems().get(1);
        assertFalse(first.isclick);
        assertTrue(second.isclick);
    }

    @Test
    public void withoutAPeriodNothingIsSent() throws Exception {
        JobSearchReminderSettingActivity page = open();
        page.findViewById(R.id.llSettingArea).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.itemjscvpicker_sure).performClick();
        row(page, R.id.rvSettingArea, 0).performClick();
        page.findViewById(R.id.llTopBarRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择消息推送时间段", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }
}
