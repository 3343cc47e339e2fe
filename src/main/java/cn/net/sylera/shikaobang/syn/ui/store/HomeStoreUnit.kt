/*
 * Registers the store tab as a fragment unit hosted inside the main container unit, with one
 * static entry that opens it by route key.
 */
package cn.net.sylera.shikaobang.syn.ui.store

import android.content.Context
import cn.net.eldatia.dratelix.futures.units.shop_productlist.page.ShopProductFragment
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseFragmentUnit
import cn.net.sylera.shikaobang.syn.ui.main.MainUnit

/**
 * "Store_Menu": a tab of the main screen (ShopProductFragment), opened through the container unit "main".
 */
@UnitRoute(key = HomeStoreUnit.KEY, pager = ShopProductFragment::class, containerUnit = MainUnit::class)
class HomeStoreUnit : BaseFragmentUnit() {
    companion object {
        const val KEY = "Store_Menu"

        @JvmStatic
        fun start(context: Context) {
            // Builds an open command for KEY and runs it at once; the route annotation maps that
            // key to this unit and its fragment.
            Cmd.open(context, KEY).execute()
        }
    }
}
