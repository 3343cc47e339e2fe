package cn.net.eldatia.dratelix.futures.units.exer_doexercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.exer_chapter.page.ExerChapterActivity;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.ExerDoexerciseActivity;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.ExerParseActivity;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.ExerSummaryActivity;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.WriteNoteActivity;
import cn.net.eldatia.dratelix.futures.units.home.widght.CircleProgressView;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.page.UserAreasubjectActivity;
import cn.net.eldatia.dratelix.futures.units.user_favorite.page.UserFavoriteActivity;
import cn.net.eldatia.dratelix.futures.units.user_wrongs.page.UserWrongsActivity;

/**
 * The demo user, from the home tab: 章节练习, chapter 3 (two questions) started by its row's icon; favourites
 * both, answers the first right and the second wrong (the key shows only then), writes a note on it (an empty
 * one is not sent), sees the parse and the report; the chapter's count follows (chapter list and home tab), the
 * wrong one counts in 错题本 and opens from its 待巩固, both are in 收藏.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterExerciseJobTest {
    private static final int LEFT = cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left;

    @Test
    public void chapterExerciseFromTheHomeTab() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("章节练习");
            user.tap("教育法律法规");
            assertTrue(user.texts(), user.shows("已练：0/2"));
            assertTrue(user.texts(), user.shows("当前科目"));
            user.tap("当前科目");
            assertTrue(user.texts(), user.top() instanceof UserAreasubjectActivity && user.shows("修改科目"));
            user.back();
            tapRowIcon(user, "第三章 教育法律法规");
            assertEquals(ExerDoexerciseActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("《中华人民共和国义务教育法》规定，义务教育实行的制度是："));
            // the top bar's pen (草稿纸) and settings buttons
            assertTrue(AppUser.reachable(user.top().findViewById(R.id.iv_topbar_paperframe)) && AppUser.reachable(user.top().findViewById(R.id.ll_topbar_rightframe)));

            user.tap(R.id.fl_favorite);
            // the key and the parse stay hidden until the question is answered
            assertFalse(user.texts(), user.shows("正确答案"));
            user.tap("九年制");
            user.tap(R.id.fl_favorite);
            user.tap("乡级");
            assertTrue(user.texts(), user.shows("中小学教师资格由县级以上地方人民政府教育行政部门认定。") && user.shows("正确答案"));
            user.tap(R.id.iv_write_note);
            user.tap("保存");
            assertEquals("an empty note is not sent", WriteNoteActivity.class, user.top().getClass());
            user.type("", "县级以上");
            user.tap("保存");
            assertEquals(ExerDoexerciseActivity.class, user.top().getClass());
            // the page turns back to the question the note was written on
            assertTrue(user.texts(), user.shows("中小学教师资格由县级以上地方人民政府教育行政部门认定。"));
            user.tap("查看第1组小结");
            user.tap("查看练习报告");
            assertEquals(ExerSummaryActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("道/2道") && user.shows("1") && user.shows("第三章 教育法律法规  1/2") && user.shows("查看错题解析"));

            user.tap("返回上一页");
            assertEquals(ExerChapterActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("已练：2/2") && user.shows("巩固：0/1"));
            user.tap(LEFT);

            // the demo user's two wrong questions not yet consolidated, and this one
            user.tap("错题本");
            assertTrue(user.texts(), user.shows("3") && user.shows("道"));
            // the subject switch opens the subject choice
            user.tap("当前科目");
            assertEquals(UserAreasubjectActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("修改科目"));
            user.back();
            user.tap("待巩固");
            assertEquals(ExerDoexerciseActivity.class, user.top().getClass());
            user.tap(LEFT);
            user.tap("保存并退出");
            assertEquals(UserWrongsActivity.class, user.top().getClass());
            user.tap(LEFT);

            user.tap("收藏");
            assertEquals(UserFavoriteActivity.class, user.top().getClass());
            user.tap("当前科目");
            assertEquals(UserAreasubjectActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("修改科目"));
            user.back();
            assertTrue(user.texts(), user.shows("2"));
            user.tap("教育法律法规");
            // the two favourites of the chapter
            assertTrue(user.texts(), user.shows("《中华人民共和国义务教育法》规定，义务教育实行的制度是：") && user.shows("/2"));
            user.back();
            user.tap("保存并退出");
            user.back();
            // the home tab's own chapter rows, below the fold: the chapter opened shows the answers
            user.tap("教育法律法规");
            assertTrue(user.texts(), user.texts().contains("|第三章 教育法律法规|2/2|"));
            user.tap(R.id.home_image2);
            // 练习进度: the demo user's note and the one written above, found under the chapter's notes
            user.tap("2条笔记");
            user.tap("教育法律法规");
            assertTrue(user.texts(), user.texts().contains("|县级以上|教师的资格由哪一级以上人民政府教育行政部门认定？|"));
        } finally {
            user.stop();
        }
    }

    /** 练习进度 › 1条笔记 › a chapter: the demo user's note comes on one page (no cursor back), so no further page is asked. */
    @Test
    public void theNotesOfAChapterAreOnePage() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap(R.id.home_image2);
            user.tap("1条笔记");
            user.tap("教育学与心理学");
            assertTrue(user.texts(), user.texts().contains("|赫尔巴特：《普通教育学》，现代教育学之父；夸美纽斯：《大教学论》，近代教育学之父。|被称为“现代教育学之父”的是：|"));
            long asked = AppUser.requests().getTaskCount();
            user.settle();
            assertEquals("the list asks for its page again and again", asked, AppUser.requests().getTaskCount());
        } finally {
            user.stop();
        }
    }

    /**
     * 第二章: two questions, then a material with two more on one page. All answered, the report's card cell 4 opens
     * the parse on the material's page, at its second question.
     */
    @Test
    public void theReportsCardOpensTheParseAtTheTappedQuestion() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("章节练习");
            user.tap("教育学与心理学");
            tapRowIcon(user, "第二章 教育心理学");
            user.tap("具体运算阶段");
            user.tap("外部动机");
            user.tap("无意注意");
            user.tap("直观性原则");
            user.tap("选择完成");
            user.tap("查看第1组小结");
            user.tap("查看练习报告");
            assertEquals(ExerSummaryActivity.class, user.top().getClass());
            user.tap("4");
            assertEquals(ExerParseActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("这一做法体现的教学原则有：") && !user.shows("皮亚杰认为，儿童开始具有守恒概念的阶段是："));
        } finally {
            user.stop();
        }
    }

    /**
     * 练习进度's ring in a wide view with left and top padding: the ring is centred in the content box and the
     * dot sits on the arc; a second timed progress replaces the first one still running.
     */
    @Test
    public void theProgressRingKeepsItsPaddingAndItsLastProgress() throws Exception {
        CircleProgressView ring = new CircleProgressView(RuntimeEnvironment.getApplication());
        ring.setPadding(100, 20, 0, 0);
        ring.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(260, View.MeasureSpec.EXACTLY));
        ring.layout(0, 0, 300, 260);
        ring.setFirstProgress(25);
        List<String> drawn = new ArrayList<>();
        ring.draw(new Canvas() {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                drawn.add(Math.round(oval.centerX()) + "," + Math.round(oval.centerY()));
            }

            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                drawn.add(Math.round(cx) + "," + Math.round(cy));
            }
        });
        // content box 200 x 240 from (100, 20): centre (200, 140), ring radius 100 - 10 / 2; at 90 degrees the dot is 95 right
        assertEquals("[200,140, 200,140, 200,140, 295,140]", drawn.toString());
        ring.setFirstProgress(80, 400);
        ring.setFirstProgress(20, 100);
        for (long end = System.currentTimeMillis() + 800; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(20, ring.getFirstProgress());
    }

    /** Taps the exercise icon of the chapter row that shows title. */
    private static void tapRowIcon(AppUser user, String title) throws Exception {
        View row = find(user.top().getWindow().getDecorView(), title);
        while (!(row.getParent() instanceof ExpandableListView)) row = (View) row.getParent();
        AppUser.press(row.findViewById(R.id.fl_exercise));
        user.settle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
