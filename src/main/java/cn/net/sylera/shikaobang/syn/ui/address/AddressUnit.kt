/*
 * Registers the address editor under the route key KEY, bound to CreateAddressActivity; start
 * opens it through an open command whose params carry the given address id under EXTRA_ID, null
 * included.
 */
package cn.net.sylera.shikaobang.syn.ui.address

import android.content.Context
import androidx.collection.arrayMapOf
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

@UnitRoute(key = AddressUnit.KEY, pager = CreateAddressActivity::class)
class AddressUnit : BaseUnit() {
    companion object {
        const val KEY = "Address"

        @JvmStatic
        fun start(context: Context, id: String?) {
            Cmd.open(context, KEY).setParams(arrayMapOf(CreateAddressActivity.EXTRA_ID to id)).execute()
        }
    }
}
