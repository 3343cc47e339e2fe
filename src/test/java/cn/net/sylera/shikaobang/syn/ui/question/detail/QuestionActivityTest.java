/*
 * Three Robolectric tests reach QuestionActivity through its unit, as the open helper does. The
 * helper starts the server, signs in, selects province gpjiaoshi.hn and makes sure course_auth
 * exists. It then binds units with UnitBindManager and calls QuestionDetailUnit.open from a blank
 * activity. Each test waits with SynTestServer.waitFor for the server's reply to reach the views,
 * then checks which fragment fills fragment_container and the texts, lists or toast that follow.
 * The server is stopped after each test.
 */
package cn.net.sylera.shikaobang.syn.ui.question.detail;

import static cn.net.sylera.shikaobang.syn.SynTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.evtavik.pdu.db.Db;
import cn.net.evtavik.pdu.db.DbConfig;
import cn.net.evtavik.pdu.unit.binder.UnitBindManager;
import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.table.ProvinceTable;
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter;
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseCommonItem;
import cn.net.sylera.shikaobang.syn.ui.province.manager.ProvinceManager;

/**
 * The question-set detail (unit QuestionSetDetail) shows the server's set with its volumes and papers: as the
 * shop page while the user holds no live right to it, as the held page (with the right's end) once the local
 * purchases table has one for the province.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuestionActivityTest {

    /**
     * A new instance per test method gives each test its own server object, started inside open.
     */
    private final SynTestServer server = new SynTestServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in the seed user on the stand-in server in province gpjiaoshi.hn, and opens the set [no] through its unit. */
    private QuestionActivity open(String no) throws Exception {
        Application app = server.start();
        server.signIn();
        ProvinceTable province = new ProvinceTable();
        province.setKey("gpjiaoshi.hn");
        // The province is selected before the page opens, so anything the page reads as the
        // current province is already gpjiaoshi.hn.
        ProvinceManager.getInstance().getSelectedProvince().setValue(province);
        // if not exists makes this harmless when course_auth is already present, and lets open run
        // once per test without failing.
        Db.getDatabase(DbConfig.DATABASE_NAME).getSQLiteDataBase()
                .execSQL("create table if not exists course_auth(key TEXT PRIMARY KEY, no TEXT, type TEXT, term INTEGER, created INTEGER, province TEXT)");
        Cmd.setUnitBinder(new UnitBindManager());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QuestionDetailUnit.Companion.open(from, no, 0);
        // Idling runs any work open posted to the main looper, so the start is recorded before it
        // is read on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(QuestionActivity.class, started).setup().get();
    }

    @Test
    public void notHeldSetShowsItsPriceVolumesAndPapers() throws Exception {
        QuestionActivity page = open("hn_q1");
        waitFor(() -> {
            TextView name = page.findViewById(R.id.tvQuestionName);
            return name != null && "教育综合知识 章节练习".contentEquals(name.getText());
        });
        // fragment_container holds QuestionCheckFragment for a set not held and
        // QuestionSetDetailFragment for a held one, so the fragment's class tells the two states
        // apart.
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof QuestionCheckFragment);
        assertEquals("¥29.90", ((TextView) page.findViewById(R.id.tvQuestionPrice)).getText().toString());
        assertEquals("共14题", ((TextView) page.findViewById(R.id.tvQuestionCount)).getText().toString());
        RecyclerView groups = page.findViewById(R.id.rvQuestionShopList);
        // The list fills separately from the header texts, so it gets its own wait. There must be
        // two groups, with the second titled 试卷 and holding two items.
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
        CommonAdapter adapter = (CommonAdapter) groups.getAdapter();
        assertEquals(2, ((CourseCommonItem<?>) adapter.getItems().get(0)).getList().size());
        assertEquals("试卷", ((CourseCommonItem<?>) adapter.getItems().get(1)).getTitle());
        assertEquals(2, ((CourseCommonItem<?>) adapter.getItems().get(1)).getList().size());
        // the top bar's back leaves the page
        AppUser.press(page.findViewById(R.id.llBarLeft));
        // isFinishing turns true as soon as finish is called, so no looper run is needed after the
        // press.
        assertTrue(page.isFinishing());
    }

    @Test
    public void heldSetShowsTheHeldPageWithItsTerm() throws Exception {
        // the user holds hn_q2 on the server (no end): the set's reply carries the holding, kept as the local right
        QuestionActivity page = open("hn_q2");
        // Each condition has its own wait, so the fragment, the deadline and the name may arrive
        // in any order.
        waitFor(() -> page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof QuestionSetDetailFragment);
        waitFor(() -> "永久有效".contentEquals(((TextView) page.findViewById(R.id.tvQuestionDeadline)).getText()));
        waitFor(() -> "中学数学 章节练习".contentEquals(((TextView) page.findViewById(R.id.tvQuestionName)).getText()));
        // its volume and its paper, a page each
        androidx.viewpager2.widget.ViewPager2 pages = page.findViewById(R.id.viewPagePurchase);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2);
    }

    @Test
    public void anUnknownSetLeavesLoadingWithTheServersMessage() throws Exception {
        QuestionActivity page = open("hn_none");
        waitFor(() -> "题集不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The page's visible texts are searched rather than a single view, so the empty-state text
        // counts only if it is on a view that is actually shown.
        assertTrue(texts(page.getWindow().getDecorView()).contains("暂无题集"));
    }

    /**
     * Joins the text of every shown TextView under v in depth-first order, each preceded by a bar.
     * A view that is not shown adds nothing, together with its whole subtree, so hidden layouts
     * are ignored. For a shown layout holding a shown TextView a and a hidden one b, the result is
     * "|a".
     */
    private static String texts(android.view.View v) {
        if (!v.isShown()) return "";
        StringBuilder b = new StringBuilder(v instanceof TextView ? "|" + ((TextView) v).getText() : "");
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
