package cn.net.eldatia.dratelix.futures.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.WindowManager;

/** Screen size, and the two display settings kept in the "config" preferences. */
public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** Stores "isDark" and dims the activity's window while it is on. */
    public static void setDarkMode(Activity activity, boolean isDark) {
        activity.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("isDark", isDark).apply();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = isDark ? 0.1f : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(lp);
    }

    /** Stores "isPlayer": whether live video keeps playing in the background. */
    public static void setPlayer(Context context, boolean isPlayer) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("isPlayer", isPlayer).apply();
    }
}
