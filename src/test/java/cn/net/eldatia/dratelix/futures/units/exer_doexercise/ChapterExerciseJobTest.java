package cn.net.eldatia.dratelix.futures.units.exer_doexercise;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;

@RunWith(RobolectricTestRunner.class)
public class ChapterExerciseJobTest {
    // TEMP lenient taps until the layouts pass lands
    static View find(View v, String text, int id) {
        if (!v.isShown()) return null;
        android.graphics.Rect r = new android.graphics.Rect();
        boolean sized = true;
        for (View a = v; a != null; a = a.getParent() instanceof View ? (View) a.getParent() : null) {
            sized &= a.getWidth() > 0 && a.getHeight() > 0;
        }
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        boolean ok = !sized || (at[0] >= 0 && at[0] < v.getResources().getDisplayMetrics().widthPixels);
        if (ok && text != null && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (ok && text == null && v.getId() == id) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text, id);
            if (f != null) return f;
        }
        return null;
    }
    static void click(AppUser u, String text, int id) throws Exception {
        View root = u.top().getWindow().getDecorView();
        View v = null;
        for (String name : android.view.WindowManagerGlobal.getInstance().getViewRootNames()) {
            View r = android.view.WindowManagerGlobal.getInstance().getRootView(name);
            if (r != root && r.isShown()) { v = find(r, text, id); if (v != null) break; }
        }
        if (v == null) v = find(root, text, id);
        if (v == null) throw new AssertionError("nothing " + text + "/" + id + " on " + u.top() + u.texts());
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)
                && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        if (!v.hasOnClickListeners() && v.getParent() instanceof AdapterView) {
            AdapterView<?> l = (AdapterView<?>) v.getParent();
            int p = l.getPositionForView(v);
            l.performItemClick(v, p, l.getItemIdAtPosition(p));
        } else v.performClick();
        u.settle();
        System.out.println("AFTER " + text + "/" + id + ": " + u.top().getClass().getSimpleName() + " " + u.texts());
    }

    static android.widget.EditText field(View v, String hint) {
        if (v instanceof android.widget.EditText && (hint == null || ((android.widget.EditText) v).getHint() != null && hint.contentEquals(((android.widget.EditText) v).getHint()))) return (android.widget.EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.EditText f = field(((ViewGroup) v).getChildAt(i), hint);
            if (f != null) return f;
        }
        return null;
    }
    static void type(AppUser u, String hint, String text) throws Exception {
        field(u.top().getWindow().getDecorView(), hint).setText(text);
        u.settle();
    }

    static void call(String unitKey, String action, String post) throws Exception {
        final boolean[] done = {false};
        new cn.net.dratelix.pdu.api.Api(unitKey, action, post, new cn.net.dratelix.pdu.api.ApiCallBack() {
            public void onResponse(String s, boolean b) { done[0] = true; }
            public void onError(String s) { done[0] = true; }
        }).request();
        for (int i = 0; i < 300 && !done[0]; i++) {
            Thread.sleep(10);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    static void open(AppUser u, String key) throws Exception {
        cn.net.dratelix.pdu.Pdu.cmd.run(u.top(), "openUnit", "{\"unitKey\":\"" + key + "\",\"options\":{},\"action\":\"\"}");
        u.settle();
        System.out.println("OPENED " + key + ": " + u.top().getClass().getSimpleName() + " " + u.texts());
    }

    static void all(View v, StringBuilder b, String ind) {
        b.append(ind).append(v.getClass().getSimpleName()).append(" ").append(v.getWidth()).append("x").append(v.getHeight())
                .append(v.getVisibility() == 0 ? "" : " vis=" + v.getVisibility());
        if (v.getId() > 0) try { b.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception e) { }
        if (v instanceof TextView) b.append(" '").append(((TextView) v).getText()).append("'");
        b.append("\n");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), b, ind + " ");
    }
    static void dump(AppUser u) {
        StringBuilder b = new StringBuilder();
        all(u.top().getWindow().getDecorView(), b, "");
        System.out.println("DUMP " + b);
    }

    @Test
    public void explore() throws Exception {
        AppUser user = AppUser.launch();
        try {
            click(user, "同意", 0);
            click(user, "立即体验", 0);
            call("user_login", "submit", "{\"mobile\":\"13800000001\",\"password\":\"demo1234\"}");
            call("startup", "", "");
            cn.net.dratelix.pdu.Pdu.cmd.run(user.top(), "openUnit", "{\"unitKey\":\"home\",\"options\":{},\"action\":\"\"}");
            user.settle();
            System.out.println("HOME " + user.top() + user.texts());
            click(user, null, R.id.iv_doexercise);
            click(user, null, R.id.fl_favorite);
            click(user, null, R.id.iv_write_note);
            click(user, "保存", 0);
            field(user.top().getWindow().getDecorView(), null).setText("九年义务教育");
            click(user, "保存", 0);
            click(user, "九年制", 0);
            click(user, null, R.id.fl_favorite);
            click(user, "乡级", 0);
            click(user, null, R.id.btn_next);
            click(user, null, R.id.btn_next);
            System.out.println("PROCESS " + cn.net.dratelix.pdu.Pdu.dp.get("p.user.process.exercise"));
            click(user, null, R.id.ll_back_container);
            System.out.println("PROCESS " + cn.net.dratelix.pdu.Pdu.dp.get("p.user.process.exercise"));
            open(user, "user_wrongs");
            dump(user);
            click(user, null, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
            open(user, "user_favorite");
            dump(user);
            click(user, "教育法律法规", 0);
            click(user, null, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
            click(user, "保存并退出", 0);
            click(user, null, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
            click(user, null, R.id.home_image2);
            click(user, "条笔记", 0);
            click(user, "教育法律法规", 0);
        } finally {
            user.stop();
        }
    }
}
