/*
 * Registers the logistics route under KEY, which opens OrderLogisticsActivity, and start opens it
 * with an express url.
 */
package cn.net.sylera.shikaobang.syn.ui.orderlogistics

import android.content.Context
import androidx.collection.arrayMapOf
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

@UnitRoute(key = OrderLogisticsUnit.KEY, pager = OrderLogisticsActivity::class)
class OrderLogisticsUnit : BaseUnit() {
    companion object {
        const val KEY = "OrderLogistics"

        @JvmStatic
        fun start(context: Context, expressUrl: String?) {
            // The url goes under OrderLogisticsActivity.expressUrlKey, which the activity must
            // read back; a null url goes in as is.
            Cmd.open(context, KEY).setParams(arrayMapOf(OrderLogisticsActivity.expressUrlKey to expressUrl)).execute()
        }
    }
}
