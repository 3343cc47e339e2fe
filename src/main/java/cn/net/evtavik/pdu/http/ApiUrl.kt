package cn.net.evtavik.pdu.http

import cn.net.dratelix.pdu.Pdu as FuturesPdu
import android.content.Context
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.Pdu
import cn.net.evtavik.pdu.http.`fun`.RequestConfig
import cn.net.evtavik.pdu.http.result.RequestUrlData
import cn.net.sylera.gpjiaoshi.syn.R

/**
 * The server setting: base URL = SharedPreferences "common" / "server_url" when set, else the
 * string resource server_url. Each action (a path such as "trainingapp/account/setsubject") is
 * posted to base URL + action, with the user's token as header.
 */
object ApiUrl : RequestConfig {

    @JvmStatic
    fun baseUrl(): String =
        Pdu.cxt.getSharedPreferences("common", Context.MODE_PRIVATE).getString("server_url", null)
            ?: Pdu.cxt.getString(R.string.server_url)

    override fun getRequestUrl(action: String): RequestUrlData =
        RequestUrlData(action, baseUrl() + action, "POST", "")

    override fun getRequestHeads(action: String): ArrayMap<String, String> =
        ArrayMap<String, String>().apply { put("token", token()) }

    /** The logged-in user's token, "" when nobody is logged in. */
    @JvmStatic
    fun token(): String = FuturesPdu.dp.get("syn.p.user.token") ?: ""
}
