package cn.net.eldatia.dratelix.futures.units.estimate_item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.estimate_doexam.page.activity.EstExamAnswerCardActivity;
import cn.net.eldatia.dratelix.futures.units.estimate_doexam.page.activity.EstExamCoverActivity;
import cn.net.eldatia.dratelix.futures.units.estimate_doexam.page.activity.EstExamParseActivity;
import cn.net.eldatia.dratelix.futures.units.estimate_item.page.EstimateItemActivity;

/**
 * Home › 估分 lists the app's estimates with who took part; one is entered, two questions answered
 * (one right: 5 of 15), handed in and graded: the estimated score and the place among the four
 * earlier hand-ins of the seed (15, 10, 5, 0: third of five); then the analysis, and the list shows
 * the estimate's score and place.
 */
@RunWith(RobolectricTestRunner.class)
public class EstimateJobTest {

    @Test
    public void anEstimateIsTakenHandedInRankedAndAnalysed() throws Exception {
        AppUser user = AppUser.tourist();
        try {
            user.tap("估分");
            assertEquals(user.texts(), EstimateItemActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("2024湖南教师招聘笔试估分") && user.shows("4人已参与估分"));
            user.tap("参与估分");
            assertEquals(EstExamCoverActivity.class, user.top().getClass());
            user.tap("开始估分");
            user.tap("开始练习");
            user.tap("《大教学论》");
            user.tap("直观性原则");
            user.tap(R.id.fl_menu);
            assertEquals(EstExamAnswerCardActivity.class, user.top().getClass());
            user.tap("交卷并查看成绩");
            user.tap("确定交卷");
            assertEquals("5", ((TextView) user.top().findViewById(R.id.tv_my_score)).getText().toString());
            assertTrue(user.texts(), user.shows("全站排名：3/5"));
            user.tap("查看解析");
            assertEquals(EstExamParseActivity.class, user.top().getClass());
            user.tap("查看结果");
            assertTrue(user.texts(), user.shows("《大教学论》") && user.texts().contains("|你的答案|B"));
            user.tap(R.id.fl_back);
            assertEquals(EstimateItemActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("我的估分：5分") && user.shows("全站排名：3"));
        } finally {
            user.stop();
        }
    }
}
