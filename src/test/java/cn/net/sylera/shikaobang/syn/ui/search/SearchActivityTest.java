package cn.net.sylera.shikaobang.syn.ui.search;

import static cn.net.sylera.shikaobang.syn.SynTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.evtavik.pdu.unit.binder.UnitBindManager;
import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter;
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseData;
import cn.net.sylera.shikaobang.syn.ui.jobsearchsearch.data.SearchListData;
import cn.net.sylera.shikaobang.syn.ui.search.data.SearchQuestionData;
import cn.net.sylera.shikaobang.syn.ui.search.record.SearchRecordManager;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

/** The search (unit Search): a keyword typed lists the server's matching courses, and the keyword is kept as a record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchActivityTest {

    private final SynTestServer server = new SynTestServer();

    @After
    public void tearDown() {
        server.stop();
        SearchRecordManager.release();
    }

    /** The stand-in server, the setting pointing at it, and the unit Search registered; opens the search of that type. */
    private SearchActivity openSearch(int type) throws Exception {
        SearchRecordManager.release(); // the records another test's app kept
        Application app = server.start();
        Cmd.setUnitBinder(new UnitBindManager());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SearchUnit.start(from, "course", type, "search");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, started).setup().get();
    }

    private static CommonAdapter searchFor(SearchActivity search, String keyword) throws Exception {
        EditText input = search.findViewById(R.id.etSearch);
        input.setText(keyword);
        search.onEditorAction(input, EditorInfo.IME_ACTION_SEARCH, null);
        CommonRefreshRecyclerView list = search.findViewById(R.id.rvSearchList);
        CommonAdapter adapter = (CommonAdapter) list.getRecyclerView().getAdapter();
        waitFor(() -> adapter.getDataSize() > 0);
        return adapter;
    }

    @Test
    public void typedKeywordListsTheMatchingCoursesAndIsKept() throws Exception {
        SearchActivity search = openSearch(2);
        CommonAdapter adapter = searchFor(search, "教育");
        // Of the seed's five courses three have the keyword in their names (no one signed in: every app's), marked in the style's colour.
        assertEquals(3, adapter.getDataSize());
        CourseData course = (CourseData) adapter.getItems().get(0);
        assertEquals("cr001", course.getNo());
        assertTrue(course.getName().contains(">教育</font>综合知识系统班"));

        List<SearchListData> records = SearchRecordManager.getInstance().getRecordList(2).getValue();
        assertEquals(1, records.size());
        assertEquals("教育", records.get(0).getStext());
    }

    /** A question search's first page starts with the number found; each question's hits are in the style's colour. */
    @Test
    public void questionSearchStartsWithTheTotalAndMarksTheHits() throws Exception {
        SearchActivity search = openSearch(5);
        CommonAdapter adapter = searchFor(search, "教育");
        assertEquals(4, adapter.getDataSize());
        assertEquals(3, adapter.getItems().get(0));
        SearchQuestionData first = (SearchQuestionData) adapter.getItems().get(1);
        assertEquals(3101L, first.getId());
        assertTrue(first.getContent().contains("'>教育</font>学中"));
        assertEquals("教育", SearchRecordManager.getInstance().getRecordList(5).getValue().get(0).getStext());
    }
}
