/*
 * Registers the "Recharge" route to RechargeActivity. start opens it through the command router
 * with no parameters.
 */
package cn.net.sylera.shikaobang.syn.ui.recharge

import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

@UnitRoute(key = RechargeUnit.KEY, pager = RechargeActivity::class)
class RechargeUnit : BaseUnit() {
    companion object {
        const val KEY = "Recharge"

        @JvmStatic
        fun start(context: Context) {
            // The route key alone selects the page.
            Cmd.open(context, KEY).execute()
        }
    }
}
