package cn.net.eldatia.dratelix.futures.units.exer_doexercise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;

@RunWith(RobolectricTestRunner.class)
public class ChapterExerciseJobTest {
    static void p(AppUser u, String what) {
        System.out.println("AT " + what + ": " + u.top().getClass().getSimpleName() + " " + u.texts());
    }

    static void all(android.view.View v, StringBuilder b, String ind) {
        int[] at = new int[2]; v.getLocationOnScreen(at);
        b.append(ind).append(v.getClass().getSimpleName()).append(" ").append(v.getWidth()).append("x").append(v.getHeight()).append("@").append(at[0]).append(",").append(at[1])
                .append(v.getVisibility() == 0 ? "" : " vis=" + v.getVisibility());
        if (v.getId() > 0) try { b.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception e) { }
        if (v instanceof android.widget.TextView) b.append(" '").append(((android.widget.TextView) v).getText()).append("'");
        b.append("\n");
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) all(((android.view.ViewGroup) v).getChildAt(i), b, ind + " ");
    }

    @Test
    public void explore() throws Exception {
        AppUser user = AppUser.demo();
        try {
            p(user, "home");
            user.tap("章节练习");
            p(user, "chapters");
            user.tap("教育法律法规");
            p(user, "expanded");
            user.tap("第三章 教育法律法规");
            p(user, "popup");
            user.tap("开始做题");
            p(user, "doexercise");
            StringBuilder b = new StringBuilder(); all(user.top().getWindow().getDecorView(), b, ""); System.out.println("DUMP " + b);
            user.tap(R.id.fl_favorite);
            user.tap(R.id.iv_write_note);
            p(user, "note");
            user.tap("保存");
            p(user, "empty save");
            user.type("", "九年义务教育");
            user.tap("保存");
            p(user, "saved");
            user.tap("九年制");
            user.tap(R.id.fl_favorite);
            user.tap("乡级");
            p(user, "wrong");
            user.tap("查看第1组小结");
            user.tap("查看练习报告");
            p(user, "summary");
            user.tap(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
            p(user, "chapters again");
            user.tap(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
            p(user, "home again");
            user.tap("错题本");
            p(user, "wrongs");
            user.tap(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
            user.tap("收藏");
            p(user, "favourites");
            user.tap("教育法律法规");
            p(user, "fav exercise");
            user.tap(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
            user.tap("保存并退出");
            user.tap(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
            user.tap(R.id.home_image2);
            p(user, "progress");
            user.tap("条笔记");
            p(user, "notes");
            user.tap("教育法律法规");
            p(user, "note list");
        } finally {
            user.stop();
        }
    }
}
