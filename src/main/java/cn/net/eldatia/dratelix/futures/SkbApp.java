package cn.net.eldatia.dratelix.futures;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The application: keeps the application context, the main-thread handler and the values that the
 * screens share.
 */
public class SkbApp extends Application {

    private static SkbApp instance;
    private static Context mContext;

    public static Handler mainHandler;
    /** Reset by LaunchActivity at each start. */
    public static int count;
    public static int tagcount;
    /** Position of the area chosen last in the area list; -1 when none is. */
    public static int area3_lastPosition = -1;
    /** Folder for downloaded images. */
    public static String imageDownPath;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static Context getmContext() {
        return mContext;
    }

    public static SkbApp getInstance() {
        return instance;
    }
}
