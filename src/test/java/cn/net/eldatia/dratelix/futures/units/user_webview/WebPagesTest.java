/*
 * Exercises the web pages through AppUser: news rows, links inside clickable text spans, an exam's
 * entrance and a server command. Each test then checks the URL or markup that the top activity's
 * shadow WebView last received. The helpers find that WebView by a depth-first search of the view
 * tree. They also fetch its page so the title can be fed back through the chrome client, and call
 * the page's script bridge on a thread of its own.
 */
package cn.net.eldatia.dratelix.futures.units.user_webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.js_webview.page.JsWebviewActivity;
import cn.net.eldatia.dratelix.futures.units.user_webview.page.SynUserWebviewActivity;

/** The web pages: news items, the agreement from the portal and the login page, an exam's entrance page. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /** The URL the top page's web view loaded. */
    static String loaded(AppUser user) {
        WebView w = web(user.top().getWindow().getDecorView());
        // Null when no WebView is found among the top activity's views.
        return w == null ? null : shadowOf(w).getLastLoadedUrl();
    }

    /** The page the top page's web view loaded, fetched; its title handed to the page as a device's web view does. */
    static String read(AppUser user) throws Exception {
        String html;
        // The loaded URL is opened with plain java.net.URL, so the page must be reachable from the
        // test JVM; the whole body is decoded as UTF-8.
        try (java.io.InputStream in = new java.net.URL(loaded(user)).openStream()) {
            html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        WebView w = web(user.top().getWindow().getDecorView());
        // The (?s) flag lets . cross line breaks, so the pattern spans the whole document and
        // keeps only the text between <title> and </title>. If there is no title tag, nothing
        // matches and the whole html is passed on as the title. settle then lets the title reach
        // the views.
        shadowOf(w).getWebChromeClient().onReceivedTitle(w, html.replaceAll("(?s).*<title>(.*)</title>.*", "$1"));
        user.settle();
        return html;
    }

    /**
     * Children are searched in index order and the first WebView found wins. A leaf ends the loop
     * at once, because the instanceof test is part of the loop condition.
     */
    private static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = web(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** Taps the link that reads link, a span of a shown text. */
    private static boolean tapLink(AppUser user, View v, String link) throws Exception {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText() instanceof Spanned) {
            Spanned s = (Spanned) ((TextView) v).getText();
            for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
                // A span matches only when the exact text it covers equals link.
                if (link.contentEquals(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)))) {
                    // Before the span is clicked, the view must also pass AppUser's reachability
                    // test.
                    assertTrue(AppUser.reachable(v));
                    span.onClick(v);
                    user.settle();
                    return true;
                }
            }
        }
        // Children are tried in order, and the search stops at the first one that tapped a link,
        // so at most one span is clicked; false means no match anywhere in the subtree.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (tapLink(user, ((ViewGroup) v).getChildAt(i), link)) return true;
        }
        return false;
    }

    @Test
    public void newsOfTwoCategories() throws Exception {
        AppUser user = AppUser.tourist();
        try {
            user.tap("资讯");
            user.tap("考试公告");
            user.tap("考试公告 第1期");
            assertEquals(SynUserWebviewActivity.class, user.top().getClass());
            // Only the path ending is compared, which leaves the host and port out of the check.
            assertTrue(loaded(user), loaded(user).endsWith("/static/news/1.html"));
            user.back();
            user.tap("备考指导");
            user.tap("备考指导 第2期");
            assertTrue(loaded(user), loaded(user).endsWith("/static/news/2.html"));
            user.tap(R.id.iv_topbar_left);
            assertTrue(user.texts(), user.shows("备考指导 第2期"));
        } finally {
            user.stop();
        }
    }

    /** Hands markup to the news page's script bridge on a thread of its own, as a device's web view does; what that thread threw, or null. */
    private static Throwable handOver(AppUser user, String html) throws Exception {
        // Looks up the object registered as "local_obj" and calls its showSource by reflection;
        // setAccessible lets the call go through even when the bridge class is not public.
        Object bridge = shadowOf(web(user.top().getWindow().getDecorView())).getJavascriptInterface("local_obj");
        java.lang.reflect.Method showSource = bridge.getClass().getMethod("showSource", String.class);
        showSource.setAccessible(true);
        Throwable[] thrown = new Throwable[1];
        // Running showSource on a new thread and joining it reproduces the way a device calls the
        // bridge off the main thread. Whatever it throws is stored in thrown, unwrapped from
        // InvocationTargetException, instead of being lost on that thread.
        Thread bridgeThread = new Thread(() -> {
            try {
                showSource.invoke(bridge, html);
            } catch (java.lang.reflect.InvocationTargetException e) {
                thrown[0] = e.getCause();
            } catch (Exception e) {
                thrown[0] = e;
            }
        });
        bridgeThread.start();
        bridgeThread.join();
        // Runs what showSource posted to the main looper before the caller looks at the page.
        user.settle();
        return thrown[0];
    }

    @Test
    public void newsPageShareTitle() throws Exception {
        AppUser user = AppUser.tourist();
        try {
            user.tap("资讯");
            user.tap("考试公告");
            user.tap("考试公告 第1期");
            assertEquals(null, handOver(user, "<head><meta name=\"tiku_share_title\" content=\"第1期速览\"></head>"));
            assertTrue(user.texts(), user.shows("第1期速览"));
            // a page whose script names a share key without its meta tag
            assertEquals(null, handOver(user, "<head><script>var key = 'tiku_share_url';</script></head>"));
            assertEquals(SynUserWebviewActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("第1期速览"));
        } finally {
            user.stop();
        }
    }

    @Test
    public void agreementFromPortalAndLogin() throws Exception {
        AppUser user = AppUser.launch();
        try {
            user.tap("同意");
            user.tap("立即体验");
            android.app.Activity portal = user.top();
            // The agreements are clickable spans inside a text, so they are found span by span
            // instead of by tapping a view.
            assertTrue(tapLink(user, portal.getWindow().getDecorView(), "《用户协议》"));
            assertTrue(loaded(user), loaded(user).endsWith("/static/terms/user_agreement.html"));
            user.back();
            // Back must return to the same portal activity instance.
            assertEquals(portal, user.top());
            user.tap("登录");
            android.app.Activity login = user.top();
            assertTrue(tapLink(user, login.getWindow().getDecorView(), "《隐私政策》"));
            assertTrue(loaded(user), loaded(user).endsWith("/static/terms/privacy_agreement.html"));
            assertTrue(read(user).contains("不会向第三方出售你的个人信息"));
            assertTrue(user.texts(), user.shows("隐私政策"));
            user.tap(R.id.iv_topbar_left);
            assertEquals(login, user.top());
        } finally {
            user.stop();
        }
    }

    @Test
    public void examEntrance() throws Exception {
        AppUser user = AppUser.tourist();
        try {
            user.tap("招考");
            // the entrance of an exam whose sign-up has not begun
            user.scrollTo("2027年第2批教师招聘考试公告");
            user.tap("2027年第2批教师招聘考试公告");
            user.scrollTo("报名入口");
            user.tap("报名入口");
            assertEquals(JsWebviewActivity.class, user.top().getClass());
            assertTrue(loaded(user), loaded(user).endsWith("/static/jobsearch/entrance_e2.html"));
            user.back();
            assertTrue(user.texts(), user.shows("考试详情"));
        } finally {
            user.stop();
        }
    }

    /** A server's command opens a page of markup whose attributes are quoted: the page shows that markup. */
    @Test
    public void htmlPageWithQuotedAttributes() throws Exception {
        AppUser user = AppUser.tourist();
        try {
            String html = "<p class=\"tip\">报名须知</p>";
            cn.net.dratelix.pdu.Pdu.cmd.run(user.top(), "openUnit", "{\"unitKey\":\"user_webview\",\"options\":{\"constructParam\":"
                    + "{\"wv\":{\"model\":\"html\",\"title\":\"须知\",\"html\":" + com.alibaba.fastjson.JSON.toJSONString(html) + "}}}}");
            user.settle();
            assertEquals(SynUserWebviewActivity.class, user.top().getClass());
            WebView w = web(user.top().getWindow().getDecorView());
            assertEquals(html, shadowOf(w).getLastLoadDataWithBaseURL().data);
        } finally {
            user.stop();
        }
    }
}
