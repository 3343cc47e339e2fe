package cn.net.sylera.shikaobang.syn.ui.jobsearchremindersetting

import android.content.Context

import androidx.collection.ArrayMap

import cn.net.evtavik.pdu.cmd.Cmd

import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = JobSearchReminderSettingUnit.JOBSEARCHREMINDERSETTING, pager = JobSearchReminderSettingListActivity::class)
class JobSearchReminderSettingUnit:BaseUnit() {
    companion object{
        const val JOBSEARCHREMINDERSETTING="JobSearchReminderSetting"
        const val ISREMIND="isremind"
        const val APPKEY="appkey"

        // Opens the reminder setting page with the given parameters
        @JvmStatic
        fun start(context: Context,isremind:String,appkey:String){
            // Params go under ISREMIND and APPKEY. Both values are passed as strings.
            val map:MutableMap<String,String> = ArrayMap()
            map[ISREMIND] = isremind
            map[APPKEY] = appkey
            Cmd.open( context, JOBSEARCHREMINDERSETTING)
                .setParams(map)
                .execute()
        }

    }
}
