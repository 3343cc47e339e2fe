package cn.net.sylera.shikaobang.syn.ui.home

import android.content.Context
import cn.net.eldatia.dratelix.futures.units.home.page.HomeFragment
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseFragmentUnit
import cn.net.sylera.shikaobang.syn.ui.main.MainUnit

/**
 * "Home": a tab of the main screen (HomeFragment), opened through the container unit "main".
 */
@UnitRoute(key = HomeUnit.KEY, pager = HomeFragment::class, containerUnit = MainUnit::class)
class HomeUnit : BaseFragmentUnit() {
    companion object {
        const val KEY = "Home"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, KEY).execute()
        }
    }
}
