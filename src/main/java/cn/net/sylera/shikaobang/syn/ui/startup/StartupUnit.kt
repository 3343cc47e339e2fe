package cn.net.sylera.shikaobang.syn.ui.startup

import android.content.Context
import cn.net.dratelix.pdu.Pdu
import cn.net.eldatia.dratelix.futures.units.startup.page.SynStartupActivity
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

/**
 * "Startup": the start screen is the futures unit "startup" (SynStartupActivity in this build),
 * opened by the futures command runner.
 */
@UnitRoute(key = StartupUnit.KEY, pager = SynStartupActivity::class)
class StartupUnit : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"startup\"}")
    }

    companion object {
        const val KEY = "Startup"
    }
}
