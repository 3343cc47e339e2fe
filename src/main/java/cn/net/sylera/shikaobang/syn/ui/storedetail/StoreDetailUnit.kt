package cn.net.sylera.shikaobang.syn.ui.storedetail

import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

/**
 * STOREDETAIL_KEY names this route and is also passed to Cmd.open in start, so both point to the
 * same page.
 */
@UnitRoute(key = StoreDetailUnit.STOREDETAIL_KEY, pager = StoreDetailActivity::class)
class StoreDetailUnit:BaseUnit() {
    companion object{
        const val STOREDETAIL_KEY = "StoreDetail"

        const val STORENO = "no"

        // Opens the store detail page for the given item number
        @JvmStatic
        fun start(context: Context, params:String?, path:String?) {
            val m = e.h.a<String, Any?>()
            // The item number may be null and is stored under STORENO.
            m[STORENO] = params
            Cmd.open(context, STOREDETAIL_KEY).setParams(m).execute()
        }
    }
}
