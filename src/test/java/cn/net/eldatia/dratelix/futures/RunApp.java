package cn.net.eldatia.dratelix.futures;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the program's runner (`mvn -o test -Prun`, see README). It starts the stand-in server on
 * a free loopback port, points the app's server setting at it, starts the manifest's launcher activity
 * under Robolectric and prints what the screen shows: the texts of the top activity and of any dialog.
 * Each activity that the program starts is started in turn. -Dtap=a,b,... taps the views showing those
 * texts, one after another, printing the screen after each tap; it starts, follows and taps as the job
 * tests do (AppUser): only a view that is shown, sized above zero and inside the screen, and it says so
 * and stops where the view is not; a disabled button takes no tap (it shows "(disabled)"), and a page that
 * finishes is paused, stopped and destroyed, as the system does.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    /** The screens, printed together at the end, after the program's own log output. */
    private final StringBuilder out = new StringBuilder();

    @Test
    public void run() throws Exception {
        AppUser user = AppUser.launch();
        try {
            print(user, "start");
            String taps = System.getProperty("tap", "");
            for (String text : taps.split(",")) {
                if (text.trim().isEmpty()) continue;
                try {
                    user.tap(text.trim());
                } catch (AssertionError e) {
                    out.append("== ").append(e.getMessage()).append('\n');
                    break;
                }
                print(user, "after tapping \"" + text.trim() + "\"");
            }
        } finally {
            user.stop();
            System.out.println("\n" + out);
        }
    }

    private void print(AppUser user, String when) {
        Activity top = user.top();
        out.append("== screen ").append(when).append(": ")
                .append(top == null ? "(no activity)" : top.getClass().getName()).append('\n');
        for (View root : user.windows()) {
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
        // a disabled button takes no tap (AppUser): it is marked
        if (text != null && !v.isEnabled() && v.isClickable()) text += " (disabled)";
        if (text != null) {
            out.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(": ")
                    .append(text.replace("\n", "\n" + "  ".repeat(depth + 1))).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }
}
