/*
 * Routes the key "Order" to OrderActivity and gives Java and Kotlin callers one start call.
 */
package cn.net.sylera.shikaobang.syn.ui.order

import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

@UnitRoute(key = OrderUnit.KEY, pager = OrderActivity::class)
class OrderUnit : BaseUnit() {
    companion object {
        const val KEY = "Order"

        @JvmStatic
        fun start(context: Context) {
            // Opens the unit by its key with no parameters.
            Cmd.open(context, KEY).execute()
        }
    }
}
