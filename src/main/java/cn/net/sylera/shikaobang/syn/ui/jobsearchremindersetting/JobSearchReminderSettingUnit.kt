/*
 * Routes the reminder setting key to a futures unit. start packs isremind and appkey into a
 * parameter map and opens the key through Cmd. startActivity turns the parameter string into a
 * JSON openUnit command instead of launching classz directly.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchremindersetting

import android.content.Context

import androidx.collection.ArrayMap

import cn.net.evtavik.pdu.cmd.Cmd

import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.eldatia.dratelix.futures.units.js_remindersetting.page.JsReminderExamlistActivity
import cn.net.dratelix.pdu.Pdu

@UnitRoute(key = JobSearchReminderSettingUnit.JOBSEARCHREMINDERSETTING, pager = JsReminderExamlistActivity::class)
class JobSearchReminderSettingUnit:BaseUnit() {
    /** The screen is the futures unit "js_remindersetting" (JsReminderExamlistActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // params is inserted raw as constructParam, so it must already be JSON text; an empty
        // string becomes {} so the command stays valid JSON.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"js_remindersetting\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object{
        /**
         * Both the route annotation and start use this key, so the two must match.
         */
        const val JOBSEARCHREMINDERSETTING="JobSearchReminderSetting"
        const val ISREMIND="isremind"
        const val APPKEY="appkey"

        // Opens the reminder setting page with the given parameters
        @JvmStatic
        fun start(context: Context,isremind:String,appkey:String){
            val map:MutableMap<String,String> = ArrayMap()
            map[ISREMIND] = isremind
            map[APPKEY] = appkey
            Cmd.open( context, JOBSEARCHREMINDERSETTING)
                .setParams(map)
                .execute()
        }

    }
}
