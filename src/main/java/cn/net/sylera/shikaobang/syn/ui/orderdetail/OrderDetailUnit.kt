/*
 * Registers the order detail route under KEY so that it opens OrderDetailActivity, and start opens
 * that route for one order number.
 */
package cn.net.sylera.shikaobang.syn.ui.orderdetail

import android.content.Context
import androidx.collection.arrayMapOf
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

@UnitRoute(key = OrderDetailUnit.KEY, pager = OrderDetailActivity::class)
class OrderDetailUnit : BaseUnit() {
    companion object {
        const val KEY = "OrderDetail"

        @JvmStatic
        fun start(context: Context, orderNo: String?) {
            // The number is passed under OrderDetailActivity.ORDER_NO_KEY, the key the activity
            // must read back; a null number is put in as is.
            Cmd.open(context, KEY).setParams(arrayMapOf(OrderDetailActivity.ORDER_NO_KEY to orderNo)).execute()
        }
    }
}
