package cn.net.eldatia.dratelix.futures.units.user_news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.sylera.shikaobang.syn.ui.search.SearchActivity;
import cn.net.sylera.shikaobang.syn.ui.search.question.SearchQuestionDetailActivity;

/**
 * The three searches of the demo user: the home tab's (questions), the news tab's and the course centre's.
 * In each an empty keyword is ignored, a keyword with no hits finds nothing, one with hits lists them and a
 * hit opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Test
    public void questionAndNewsSearches() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap(R.id.home_image1);
            user.search("搜索题目");
            assertTrue(user.texts(), user.shows("热门搜索"));
            user.type("搜索题目", "没有这道题");
            user.search("搜索题目");
            assertFalse(user.texts(), user.texts().contains("教学相长"));
            user.type("搜索题目", "教学相长");
            user.search("搜索题目");
            String hit = "教育学中，“教学相长”最早出自哪部著作？A.《论语》 B.《学记》 C.《大学》 D.《孟子》";
            assertTrue(user.texts(), user.shows(hit));
            user.tap(hit);
            assertEquals(SearchQuestionDetailActivity.class, user.top().getClass());
            user.tap(R.id.llBarLeft);
            assertEquals(SearchActivity.class, user.top().getClass());
            user.tap("取消");

            user.tap("资讯");
            user.tap(R.id.stlnews_search);
            user.search("搜索资讯");
            user.type("搜索资讯", "招聘");
            user.search("搜索资讯");
            assertTrue(user.texts(), user.texts().contains("|没有找到相关资讯"));
            user.type("搜索资讯", "备考");
            user.search("搜索资讯");
            assertTrue(user.texts(), user.shows("备考指导 第2期") && !user.shows("考试公告 第1期"));
            user.tap("备考指导 第2期");
            assertTrue(user.texts(), user.top().getClass().getSimpleName().contains("Web"));
        } finally {
            user.stop();
        }
    }

    @Test
    public void courseCentreSearch() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("课程");
            user.tap(R.id.cousecenter_searchrl);
            user.search("搜索课程");
            user.type("搜索课程", "直播");
            user.search("搜索课程");
            assertTrue(user.texts(), user.texts().contains("|没有找到相关课程"));
            user.type("搜索课程", "精讲");
            user.search("搜索课程");
            assertTrue(user.texts(), user.shows("教育综合知识 系统精讲班"));
            user.tap("教育综合知识 系统精讲班");
            assertTrue(user.texts(), user.top().getClass().getSimpleName().startsWith("Course"));
        } finally {
            user.stop();
        }
    }

    /** Page data without the history block: the course centre's and the news tab's searches still search and clear. */
    @Test
    public void searchesWithoutTheHistoryBlock() throws Exception {
        AppUser user = AppUser.demo();
        try {
            cn.net.dratelix.pdu.Pdu.dp.set("u.user_course_center.data.pages.search.area_history", null, false);
            cn.net.dratelix.pdu.Pdu.dp.set("u.user_news.data.search.area_history", null, false);
            user.tap("课程");
            user.tap(R.id.cousecenter_searchrl);
            user.type("搜索课程", "精讲");
            user.search("搜索课程");
            assertTrue(user.texts(), user.shows("教育综合知识 系统精讲班"));
            user.tap(R.id.iv_delete);
            user.tap(R.id.iv_clear);
            user.back();
            user.tap("资讯");
            user.tap(R.id.stlnews_search);
            user.tap(R.id.iv_clear);
            user.type("搜索资讯", "备考");
            user.search("搜索资讯");
            assertTrue(user.texts(), user.shows("备考指导 第2期"));
        } finally {
            user.stop();
        }
    }

    /** The home's 搜课程 takes one search after another on one page, a one-course result too. */
    @Test
    public void homeCourseSearchTakesSearchAfterSearch() throws Exception {
        AppUser user = AppUser.tourist();
        try {
            user.swipe("商城");
            user.tap("搜课程");
            for (String keyword : new String[] {"系统班", "面试", "教育综合", "面试"}) {
                user.type("搜索课程", keyword);
                user.search("搜索课程");
            }
            assertTrue(user.texts(), user.shows("教师资格面试身份课"));
        } finally {
            user.stop();
        }
    }
}
