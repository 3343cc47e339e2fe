package cn.net.eldatia.dratelix.futures.units.js_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.container.MainPage;

/**
 * A tourist of 湖南 长沙, from the launcher: the home video block's name, the job-search tab's (招考) counts and search, a hit and an exam's notice opened.
 */
@RunWith(RobolectricTestRunner.class)
public class JobSearchTest {

    private static AppUser home() throws Exception {
        AppUser user = AppUser.tourist();
        user.tap("招考");
        return user;
    }

    /** Types text into the search field that shows hint (or text) and presses the keyboard's search key. */
    private static void search(AppUser user, String hint, String text) throws Exception {
        user.type(hint, text);
        field(user.top().getWindow().getDecorView()).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        user.settle();
    }

    private static EditText field(View v) {
        if (v instanceof EditText && v.isShown()) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText f = field(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void homeCountsAndSearch() throws Exception {
        AppUser user = AppUser.tourist();
        try {
            // the home video block shows its video's name above the player; the name opens the course centre
            user.tap("教育学核心考点精讲");
            assertTrue(user.texts(), user.shows("我的课程") && user.shows("教育综合知识系统班"));
            user.tap("招考");
            // 湖南's exams (3) and jobs (4), those of the newest release day, 教师招聘's exams
            assertTrue(user.texts(), user.shows("共3场 今日新增1场") && user.shows("共4个 今日新增1个"));
            user.scrollTo("共3场考试");
            assertTrue(user.texts(), user.shows("共3场考试"));
            user.scrollTo("搜索职位、考试");
            user.tap("搜索职位、考试");
            user.tap("长沙");
            // the tabs count the hits: 长沙's exam and its two jobs
            assertTrue(user.texts(), user.texts().contains("|全部 3|考试 1|职位 2|公告|"));
            // a hit of the 职位 tab opens its job; the top bar's back returns to the hits
            user.tap("职位 2");
            user.tap("初中数学教师");
            assertTrue(user.texts(), user.texts().contains("|职位详情|初中数学教师|"));
            user.tap(R.id.jsll_topbar_Left);
            assertTrue(user.texts(), user.shows("职位 2"));
            search(user, "长沙", "物理");
            assertTrue(user.texts(), user.texts().contains("|全部|考试|职位|公告|"));
            user.tap("取消");
            assertEquals(MainPage.class, user.top().getClass());
        } finally {
            user.stop();
        }
    }

    /** New search pages, each searched first by a typed word or by a hot word, show the tabs' counts. */
    @Test
    public void firstSearchOfNewPage() throws Exception {
        AppUser user = home();
        try {
            for (int run = 0; run < 3; run++) {
                user.scrollTo("搜索职位、考试");
                user.tap("搜索职位、考试");
                search(user, "搜索职位、考试", "数学");
                assertTrue(user.texts(), user.texts().contains("|全部 2|考试|职位 2|公告|"));
                user.tap("取消");
                user.tap("搜索职位、考试");
                user.tap("英语");
                assertTrue(user.texts(), user.texts().contains("|全部 1|考试|职位 1|公告|"));
                user.tap("取消");
            }
        } finally {
            user.stop();
        }
    }

    /** The exam's 职位 tab is captioned with its jobs (a tourist has no CV: no match), a search with its hits. */
    @Test
    public void examJobsCaptioned() throws Exception {
        AppUser user = home();
        try {
            user.scrollTo("2027年第1批教师招聘考试公告");
            user.tap("2027年第1批教师招聘考试公告");
            user.tap("职位");
            assertTrue(user.texts(), user.shows("共2个职位") && !user.texts().contains("匹配"));
            user.type("搜索职位名称、单位", "数学");
            user.tap("搜索");
            assertTrue(user.texts(), user.shows("已找到1个相关职位") && user.shows("初中数学教师") && !user.shows("小学语文教师"));
        } finally {
            user.stop();
        }
    }

    /** A search word with a bracket, as typed, colours where it stands in a hit's title. */
    @Test
    public void searchWordWithABracketIsColoured() {
        android.text.SpannableString s = cn.net.eldatia.dratelix.futures.utils.UtilHelpers.matcherSearchText("初中数学教师(2027)", "教师(20");
        Object[] spans = s.getSpans(0, s.length(), android.text.style.ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(4, s.getSpanStart(spans[0]));
        assertEquals(9, s.getSpanEnd(spans[0]));
    }

    @Test
    public void examFollowed() throws Exception {
        AppUser user = home();
        try {
            user.scrollTo("2027年第1批教师招聘考试公告");
            user.tap("2027年第1批教师招聘考试公告");
            user.tap("关注");
            assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
            // the exam's counts of jobs and notices
            assertTrue(user.texts(), user.texts().contains("|职位|2|公告|2|"));
            // the 职位 tab: the exam's jobs end with the page's text; its header (and 报名入口) stays hidden
            user.tap("职位");
            user.swipe("初中数学教师");
            user.swipe("小学语文教师");
            assertTrue(user.texts(), user.texts().contains("| — 没有更多了 — |") && !user.shows("报名入口"));
            // a notice of the exam, left by its top bar's back
            user.tap("公告");
            user.tap("2027年第1批教师招聘笔试通知");
            assertTrue(user.texts(), user.texts().contains("|公告详情|2027年第1批教师招聘笔试通知|"));
            user.tap(R.id.jsll_topbar_Left);
            user.tap("关注");
            assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
            user.tap(R.id.jsll_lefttopbar_Left);
            assertEquals(MainPage.class, user.top().getClass());
        } finally {
            user.stop();
        }
    }
}
