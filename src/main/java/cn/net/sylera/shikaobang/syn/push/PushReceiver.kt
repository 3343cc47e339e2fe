/*
 * Reacts to JPush events. When a notification is opened, its extras JSON is checked against the
 * province stored in the settings table. A match opens an in-app URI built from the extras. A
 * mismatch or a failure falls back to LaunchActivity, but only when the main page cannot already
 * run. Alias and tag results are logged, and a successful alias operation updates PushHelper.
 */
package cn.net.sylera.shikaobang.syn.push

import android.content.Context
import android.content.Intent
import android.net.Uri

import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import cn.net.eldatia.dratelix.futures.container.MainPage
import cn.net.eldatia.dratelix.futures.LaunchActivity
import cn.net.evtavik.pdu.db.Db

import com.google.gson.JsonObject

import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.L.d

class PushReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        try {
           // Parses the notification extras as a Gson JsonObject. A malformed string throws into
           // the catch block below.
           val obj = JsonUtil.fromJson(message.notificationExtras, JsonObject::class.java)
           val appKey = obj["appkey"]?.asString
           val province = Db.queryOne("p"
                   ,"setting","province")?.get("value")?.toString()
            d("PushReceiver", "onNotifyMessageOpened: appk$appKey province $province ")
            // With no stored province, the prefix "push" is used. For example, if province is
            // "gd", an appkey of "gd_x" matches and "hb_x" does not. A missing appkey never
            // matches.
            if (appKey != null && appKey.startsWith(province?:"push")) {
              // If "cmd_click" is absent, the lookup returns null and asString throws. The catch
              // block then handles the fallback.
              val cmdClick = obj["cmd_click"].asString
                val push = "gpjs://openUnit/?params=$cmdClick"
                   d("PushReceiver", "onNotifyMessageOpened: $push")
                   context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(push)).apply {
                       // NEW_TASK is needed because the start comes from a receiver Context and
                       // not an Activity.
                       flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                   })

            } else {
                // If the main page can already run, nothing is started and the tap just brings the
                // app up as usual.
                if (!MainPage.canRun()) {
                    context.startActivity(Intent(context, LaunchActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    })
                }
                // 打开app主页


            }
        } catch (e: Exception) {
            android.util.Log.e("PushReceiver", "onNotifyMessageOpened: failed to handle extras", e)
            if (!MainPage.canRun()) {
                context.startActivity(Intent(context, LaunchActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
            }
        }

    }

    override fun onAliasOperatorResult(p0: Context, p1: JPushMessage) {
        super.onAliasOperatorResult(p0, p1)
        // Only errorCode 0 (success) resets the alias state. Failures are only logged.
        if (p1.errorCode == 0)
            PushHelper.setAliasState(0)
        d("PushReceiver", "onAliasOperatorResult: ${p1.alias}")
        d("PushReceiver", "onAliasOperatorResult: ${p1.errorCode}")
    }

    override fun onTagOperatorResult(p0: Context?, p1: JPushMessage) {
        super.onTagOperatorResult(p0, p1)
        d("PushReceiver", "onTagOperatorResult: ${p1.alias}")
        d("PushReceiver", "onTagOperatorResult: ${p1.errorCode}")
        d("PushReceiver", "onTagOperatorResult: $p1")
    }
}
