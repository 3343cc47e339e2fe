/*
 * Routes the key "InitialSetting" to InitialSettingActivity through the unit router. start opens
 * that screen from any Context by the same key.
 */
package cn.net.sylera.shikaobang.syn.ui.initial

import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

@UnitRoute(key = InitialSettingUnit.KEY, pager = InitialSettingActivity::class)
class InitialSettingUnit : BaseUnit() {
    companion object {
        const val KEY = "InitialSetting"

        @JvmStatic
        fun start(context: Context) {
            // Opens by route key, so this call and the UnitRoute annotation must share KEY.
            Cmd.open(context, KEY).execute()
        }
    }
}
