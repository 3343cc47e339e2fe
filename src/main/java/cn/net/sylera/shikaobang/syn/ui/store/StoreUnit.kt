package cn.net.sylera.shikaobang.syn.ui.store

import android.content.Context

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = StoreUnit.STORE_KEY, pager = StoreActivity::class)
class StoreUnit : BaseUnit() {
    companion object {
        const val STORE_KEY = "Store"

        @JvmStatic
        fun start(context: Context) {
            // Opens by the same key the route annotation registers, so both read STORE_KEY.
            Cmd.open(context, STORE_KEY)
                    .execute()
        }
    }

}
