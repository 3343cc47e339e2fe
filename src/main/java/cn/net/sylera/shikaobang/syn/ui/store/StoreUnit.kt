/*
 * Binds the route key Store to this unit. Rather than launching the annotated activity directly,
 * it hands the open request to the futures command runner as an openUnit command.
 */
package cn.net.sylera.shikaobang.syn.ui.store

import cn.net.dratelix.pdu.Pdu
import cn.net.eldatia.dratelix.futures.units.shop_productlist.page.ShopProductListActivity
import android.content.Context

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = StoreUnit.STORE_KEY, pager = ShopProductListActivity::class)
class StoreUnit : BaseUnit() {

    /** The screen is the futures unit "shop_productlist" (ShopProductListActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // Params is spliced into the command unescaped, so it must already be JSON; an empty
        // string becomes {} to keep the command valid.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"shop_productlist\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        const val STORE_KEY = "Store"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, STORE_KEY)
                    .execute()
        }
    }

}
