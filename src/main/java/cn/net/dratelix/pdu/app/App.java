package cn.net.dratelix.pdu.app;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.BuildConfig;

/**
 * App keys: the current sub-app chosen by the server (c.app.appkey) and the build's own key.
 */
public class App {
    public String getAppkey() {
        return Pdu.dp.get("c.app.appkey");
    }

    public String getRealAppkey() {
        return BuildConfig.MYAPP_KEY;
    }
}
