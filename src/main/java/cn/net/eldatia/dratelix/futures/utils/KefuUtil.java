/*
 * Reads the user's id, nickname and city from the Pdu data store, and opens a web page by running
 * an openUnit command.
 */
package cn.net.eldatia.dratelix.futures.utils;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import cn.net.dratelix.pdu.Pdu;

/** The user's details for the customer-service page, and opening that page. */
public class KefuUtil {

    public static String GetUcid() {
        return Pdu.dp.get("p.user.profile.userid");
    }

    public static String GetNickName() {
        return Pdu.dp.get("p.user.profile.nickname");
    }

    public static String GetCity() {
        return Pdu.dp.get("p.user.profile.city");
    }

    /** Opens url in the user_webview unit. */
    public static void PduCmdRun(Activity activity, String url) {
        // The options nest as {constructParam:{wv:{url, model:"url"}}} and go to
        // CommonUtil.genClickEventJson together with the unit name user_webview.
        JSONObject wv = new JSONObject();
        wv.put("url", url);
        wv.put("model", "url");
        JSONObject constructParam = new JSONObject();
        constructParam.put("wv", wv);
        JSONObject options = new JSONObject();
        options.put("constructParam", constructParam);
        Pdu.cmd.run(activity, "openUnit", CommonUtil.genClickEventJson("user_webview", options, ""));
    }
}
