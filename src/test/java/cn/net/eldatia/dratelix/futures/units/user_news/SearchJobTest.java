package cn.net.eldatia.dratelix.futures.units.user_news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    /** The question search's 拍照搜题: the camera, then the crop, are handed a content uri of the app's picture file. */
    @Test
    public void photoSearchHandsTheCameraAndTheCropAContentUri() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap(R.id.home_image1);
            user.search("搜索题目");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            user.tap(R.id.ivPhoto); // the camera icon beside 拍照搜题
            // the dialog's first row, 拍照, tapped without settling, so the camera intent stays to be looked at
            AppUser.press(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(0));
            Activity search = user.top();
            Intent camera = shadowOf(search).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals("content", photo.getScheme());
            shadowOf(search).receiveResult(camera, Activity.RESULT_OK, null);
            Intent crop = shadowOf(search).getNextStartedActivity();
            assertEquals(photo, crop.getData());
        } finally {
            user.stop();
        }
    }
}
