package cn.net.sylera.shikaobang.syn.ui.storedetail

import cn.net.dratelix.pdu.Pdu
import cn.net.eldatia.dratelix.futures.units.shop_product.page.ShopProductActivity
import android.content.Context
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

/**
 * STOREDETAIL_KEY names this route and is also passed to Cmd.open in start, so both point to the
 * same page.
 */
@UnitRoute(key = StoreDetailUnit.STOREDETAIL_KEY, pager = ShopProductActivity::class)
class StoreDetailUnit : BaseUnit() {

    /** The screen is the futures unit "shop_product" (ShopProductActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"shop_product\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object{
        const val STOREDETAIL_KEY = "StoreDetail"

        const val STORENO = "no"

        // Opens the store detail page for the given item number
        @JvmStatic
        fun start(context: Context, params:String?, path:String?) {
            val m = ArrayMap<String, Any?>()
            // The item number may be null and is stored under STORENO.
            m[STORENO] = params
            Cmd.open(context, STOREDETAIL_KEY).setParams(m).execute()
        }
    }
}
