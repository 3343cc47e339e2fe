package cn.net.eldatia.dratelix.futures;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Not a test: the program's runner (`mvn -o test -Prun`, see README). It starts the stand-in server on
 * a free loopback port, points the app's server setting at it, starts the manifest's launcher activity
 * under Robolectric and prints what the screen shows: the texts of the top activity and of any dialog.
 * Each activity that the program starts is started in turn. -Dtap=a,b,... taps the views showing those
 * texts, one after another, printing the screen after each tap; as a user, it taps only a view that is
 * shown, sized above zero and inside the screen, and says so and stops where the view is not.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    private final List<Activity> started = new ArrayList<>();
    /** The screens, printed together at the end, after the program's own log output. */
    private final StringBuilder out = new StringBuilder();

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("common", Context.MODE_PRIVATE).edit()
                    .putString("server_url", "http://127.0.0.1:" + server.port() + "/").commit();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            start(launch);
            settle();
            print("start");
            String taps = System.getProperty("tap", "");
            for (String text : taps.split(",")) {
                if (text.trim().isEmpty()) continue;
                View v = find(text.trim());
                if (v == null) {
                    out.append("== no view shows \"").append(text.trim()).append("\"\n");
                    break;
                }
                while (!v.hasOnClickListeners() && v.getParent() instanceof View
                        && !(v.getParent() instanceof AdapterView) && !(v.getParent() instanceof RecyclerView)) {
                    v = (View) v.getParent();
                }
                if (!AppUser.reachable(v)) {
                    Rect r = new Rect();
                    v.getGlobalVisibleRect(r);
                    out.append("== \"").append(text.trim()).append("\" is not reachable: ").append(v)
                            .append(v.isShown() ? " shown" : " not shown").append(" at ").append(r).append('\n');
                    break;
                }
                if (!v.hasOnClickListeners() && v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                } else {
                    v.performClick();
                }
                settle();
                print("after tapping \"" + text.trim() + "\"");
            }
        } finally {
            server.stop();
            System.out.println("\n" + out);
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        started.add(Robolectric.buildActivity(c, intent).setup().get());
    }

    /** Runs the main looper until the program is quiet (server replies come from other threads). */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int quiet = 0;
        for (int i = 0; i < 200 && quiet < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                quiet = 0;
            } else {
                quiet++;
            }
        }
    }

    private Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing()) return started.get(i);
        }
        return null;
    }

    /** The top activity's window and the windows that belong to no activity (dialogs, pop-ups). */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity top = top();
        if (top != null) roots.add(top.getWindow().getDecorView());
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            boolean activityWindow = false;
            for (Activity a : started) {
                if (a.getWindow().getDecorView() == root) activityWindow = true;
            }
            if (!activityWindow && root.isShown()) roots.add(root);
        }
        return roots;
    }

    private void print(String when) {
        Activity top = top();
        out.append("== screen ").append(when).append(": ")
                .append(top == null ? "(no activity)" : top.getClass().getName()).append('\n');
        for (View root : windows()) {
            out.append("-- window ").append(root.getClass().getSimpleName()).append('\n');
            print(root, 1);
        }
    }

    private void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String text = null;
        if (v instanceof EditText) {
            text = "[" + ((EditText) v).getText() + "] hint: " + ((EditText) v).getHint();
        } else if (v instanceof TextView && !TextUtils.isEmpty(((TextView) v).getText())) {
            text = ((TextView) v).getText().toString();
        } else if (v instanceof ImageView && v.getContentDescription() != null) {
            text = "(image) " + v.getContentDescription();
        }
        if (text != null) {
            out.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(": ")
                    .append(text.replace("\n", "\n" + "  ".repeat(depth + 1))).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }

    /** The view showing text (newest window first), a reachable one if there is one. */
    private View find(String text) {
        List<View> roots = windows();
        for (boolean reachable : new boolean[] {true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = find(roots.get(i), text, reachable);
                if (v != null) return v;
            }
        }
        return null;
    }

    private View find(View v, String text, boolean reachable) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())
                && (!reachable || AppUser.reachable(v) && listens(v))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text, reachable);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Whether v or one of its ancestors takes a tap. */
    private static boolean listens(View v) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners() || v.getParent() instanceof AdapterView || v.getParent() instanceof RecyclerView) return true;
        }
        return false;
    }
}
