package cn.net.sylera.shikaobang.syn.ui.startup.first

import android.content.Context
import cn.net.dratelix.pdu.Pdu
import cn.net.eldatia.dratelix.futures.units.startup_first.page.SynStartupFirstActivity
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

/**
 * "startup_first": the first-run screen is the futures unit "startup_first", opened by the futures
 * command runner.
 */
@UnitRoute(key = StartupFirstUnit.KEY, pager = SynStartupFirstActivity::class)
class StartupFirstUnit : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"startup_first\"}")
    }

    companion object {
        const val KEY = "startup_first"
    }
}
