package cn.net.eldatia.dratelix.futures;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;
import com.umeng.commonsdk.utils.UMUtils;

import cn.jpush.android.api.JPushInterface;
import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;

/**
 * The application: keeps the application context, the main-thread handler, the styles and the values
 * that the screens share, starts the syn library (cn.net.evtavik.pdu) and hands the client code to the
 * futures framework (initpdu).
 */
public class SkbApp extends Application {

    private static SkbApp instance;
    private static Context mContext;

    /** The app's style (colours, font sizes, icons) and the job-search part's, read from Pdu's data. */
    public static Style style;
    public static JsStyle jsstyle;
    public static Handler mainHandler;
    /** Sequence numbers of the push alias and tag requests; LaunchActivity resets them at each start. */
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
        cn.net.evtavik.pdu.Pdu.init(this);
        style = Style.getInstance();
        jsstyle = JsStyle.getInstance();
        imageDownPath = CommonUtil.setImageDownPath();
        // the download lists (DownVideoUtil) are kept in Hawk; its default encryption needs native code
        Hawk.init(this).setEncryption(new NoEncryption()).build();
    }

    public static Context getmContext() {
        return mContext;
    }

    public static SkbApp getInstance() {
        return instance;
    }

    /** The app's distribution channel, as the startup and login requests send it. */
    public String getChannel() {
        return UMUtils.getChannel(this);
    }

    /** Called by LaunchActivity's startup: hands the device's client code and the context to Pdu. */
    public void initpdu(String clientcode) {
        Pdu.init(this, clientcode);
    }

    /**
     * Binds this device at the push service to the signed-in user (alias: the user's id) and to the
     * chosen exam app (tag: its appkey). Called after startup, login and a change of app.
     */
    public void Jgtagandalias() {
        JPushInterface.setAlias(this, ++count, Pdu.dp.get("syn.p.user.ucid"));
        JPushInterface.setTags(this, ++tagcount, Collections.singleton(Pdu.app.getAppkey()));
    }

    /** Unbinds the alias and the tags at logout. */
    public void JgExittagandalias() {
        JPushInterface.deleteAlias(this, ++count);
        JPushInterface.cleanTags(this, ++tagcount);
    }
}
