package cn.net.dratelix.pdu;

import android.content.Context;

import cn.net.dratelix.pdu.app.App;
import cn.net.dratelix.pdu.cmd.Cmd;
import cn.net.dratelix.pdu.dp.Dp;
import cn.net.eldatia.dratelix.futures.SkbApp;

/**
 * Entry of the futures framework: commands (cmd), the dotted-path data store (dp) and the app keys
 * (app). SkbApp.initpdu hands in the application context and the client code.
 */
public class Pdu {
    public static Cmd cmd = new Cmd();
    public static Dp dp = new Dp();
    public static App app = new App();

    private static Context context;
    private static String clientcode = "";

    /** A new application context (a new process, or a test's application) gets a fresh store. */
    public static void init(Context ctx, String code) {
        Context app = ctx.getApplicationContext();
        if (app != context) {
            context = app;
            dp = new Dp();
        }
        clientcode = code == null ? "" : code;
    }

    public static Context getContext() {
        return context != null ? context : SkbApp.getmContext();
    }

    public static String getClientcode() {
        return clientcode;
    }
}
