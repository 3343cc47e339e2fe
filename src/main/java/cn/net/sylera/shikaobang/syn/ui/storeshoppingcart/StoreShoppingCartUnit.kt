package cn.net.sylera.shikaobang.syn.ui.storeshoppingcart

import cn.net.dratelix.pdu.Pdu
import android.content.Context
import cn.net.eldatia.dratelix.futures.units.shop_cart.page.ShopCartActivity
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

/**
 * "StoreShoppingCart": the screen is the futures unit "shop_cart" (ShopCartActivity), opened by the futures command runner with
 * this unit's params.
 */
@UnitRoute(key = StoreShoppingCartUnit.KEY, pager = ShopCartActivity::class)
class StoreShoppingCartUnit : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"shop_cart\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        const val KEY = "StoreShoppingCart"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, KEY).execute()
        }
    }
}
