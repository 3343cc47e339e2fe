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

    static void open(AppUser user, String key, String cp) throws Exception {
        cn.net.dratelix.pdu.Pdu.cmd.run(user.top(), "openUnit", "{\"unitKey\":\"" + key + "\",\"options\":{\"constructParam\":" + cp + "},\"action\":\"\"}");
        user.settle();
    }

    static void forceId(AppUser u, int id) throws Exception {
        View v = u.top().getWindow().getDecorView().findViewById(id);
        System.out.println("CLICK " + id + " " + (v == null ? null : v.performClick()));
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
            android.app.Activity home = user.top();
            open(user, "js_job", "{\"id\":\"j1\"}"); forceId(user, cn.net.eldatia.dratelix.futures.R.id.jshomeexam_contrast); forceId(user, cn.net.eldatia.dratelix.futures.R.id.jshomeexam_bfocus); dump(user, "j1");
            user.back();
            open(user, "js_job", "{\"id\":\"j2\"}"); forceId(user, cn.net.eldatia.dratelix.futures.R.id.jshomeexam_contrast); forceId(user, cn.net.eldatia.dratelix.futures.R.id.jshomeexam_bfocus); dump(user, "j2");
            forceId(user, cn.net.eldatia.dratelix.futures.R.id.jshomeexam_bfocus); dump(user, "j2 unfollow");
            forceId(user, cn.net.eldatia.dratelix.futures.R.id.jsjobbmenu_white); dump(user, "dialog");
            force(user, "开始对比"); dump(user, "pk");
            user.back(); user.back(); 
            open(user, "js_follow", "{}"); force(user, "职位"); dump(user, "follow jobs"); user.back();
            open(user, "js_cvsetting", "{}"); dump(user, "cv"); user.back();
            open(user, "js_remindersetting", "{\"is_set_remind\":\"0\"}"); force(user, "立即开启"); dump(user, "remind first");
            System.out.println("TOP " + user.top());
        } finally {
            user.stop();
        }
    }
}
