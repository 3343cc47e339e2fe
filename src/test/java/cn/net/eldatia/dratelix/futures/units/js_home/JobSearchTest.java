package cn.net.eldatia.dratelix.futures.units.js_home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;

/** The job-search tab (招考): search, jobs, exams, majors, footmarks, the CV and reminders, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class JobSearchTest {

    static View find(View v, String t) {
        if (v instanceof TextView && t.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View f = find(((ViewGroup) v).getChildAt(i), t); if (f != null) return f; }
        return null;
    }

    static android.webkit.WebView find(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { android.webkit.WebView f = find(((ViewGroup) v).getChildAt(i)); if (f != null) return f; }
        return null;
    }

    static void force(AppUser u, String t) throws Exception {
        try { u.tap(t); return; } catch (Throwable e) { System.out.println("FORCE " + t + " " + e.getMessage()); }
        View v = find(u.top().getWindow().getDecorView(), t);
        if (v == null) { System.out.println("NOT FOUND " + t); return; }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        if (!v.hasOnClickListeners() && v.getParent() instanceof AdapterView) {
            AdapterView<?> l = (AdapterView<?>) v.getParent(); int p = l.getPositionForView(v); l.performItemClick(v, p, p);
        } else v.performClick();
        u.settle();
    }

    static void dump(AppUser u, String label) {
        System.out.println("PAGE " + label + " " + u.top().getClass().getSimpleName() + " " + u.texts());
    }

    @Test
    public void explore() throws Exception {
        AppUser user = AppUser.launch();
        try {
            for (String t : new String[] {"同意", "立即体验", "先体验一下", "湖南", "长沙", "确定", "中学教师", "教育综合知识", "确定"}) force(user, t);
            dump(user, "main");
            force(user, "资讯"); dump(user, "news");
            force(user, "考试公告 第1期"); dump(user, "news1");
            android.webkit.WebView wv = find(user.top().getWindow().getDecorView());
            System.out.println("WV " + (wv == null ? null : org.robolectric.Shadows.shadowOf(wv).getLastLoadedUrl()));
            user.back(); dump(user, "news back");
            force(user, "招考");
            dump(user, "home");
            String[][] pages = {{"js_search", "{}"}, {"js_examlist", "{}"}, {"js_joblist", "{}"}, {"js_noticelist", "{}"},
                    {"js_examlistspecial", "{\"tag\":\"teacher\"}"}, {"js_exam", "{\"id\":\"e1\"}"}, {"js_job", "{\"id\":\"j1\"}"},
                    {"js_notice", "{\"notice_id\":\"n1\"}"}, {"js_follow", "{}"}, {"js_footmark", "{}"}, {"js_major", "{}"},
                    {"js_cvsetting", "{}"}, {"js_remindersetting", "{\"is_set_remind\":\"0\"}"}, {"js_webview", "{\"exam_entrance\":\"http://x/\"}"}};
            for (String[] p : pages) {
                android.app.Activity before = user.top();
                cn.net.dratelix.pdu.Pdu.cmd.run(before, "openUnit", "{\"unitKey\":\"" + p[0] + "\",\"options\":{\"constructParam\":" + p[1] + "},\"action\":\"\"}");
                user.settle();
                dump(user, p[0]);
                if (p[0].equals("js_search")) { force(user, "长沙"); dump(user, "search长沙"); }
                if (p[0].equals("js_exam")) { force(user, "职位"); dump(user, "exam jobs"); force(user, "公告"); dump(user, "exam notices"); }
                if (p[0].equals("js_job")) { force(user, "加入对比"); dump(user, "cmp"); force(user, "关注"); dump(user, "follow"); }
                if (p[0].equals("js_major")) { force(user, "查询"); dump(user, "query"); }
                if (p[0].equals("js_exam")) { force(user, "考试详情"); force(user, "报名入口"); dump(user, "entrance"); android.webkit.WebView w = find(user.top().getWindow().getDecorView());
                    if (w != null) { System.out.println("WV2 " + org.robolectric.Shadows.shadowOf(w).getLastLoadedUrl()); org.robolectric.Shadows.shadowOf(w).pushEntryToHistory(org.robolectric.Shadows.shadowOf(w).getLastLoadedUrl()); } }
                if (p[0].equals("js_webview")) { android.webkit.WebView w = find(user.top().getWindow().getDecorView()); org.robolectric.Shadows.shadowOf(w).pushEntryToHistory("http://x/"); }
                int n = 0;
                while (user.top() != before && n++ < 4) { user.back(); }
                System.out.println("LEFT " + p[0] + " " + (user.top() == before));
            }
        } finally {
            user.stop();
        }
    }
}
