/*
 * Registers "JobSearchHome_Full" for JsHomeFragment as a standalone unit. Its startActivity does
 * not launch the class it is given, and instead runs Pdu's "openUnit" command for "js_home",
 * passing params along.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchhome

import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.eldatia.dratelix.futures.units.js_home.page.JsHomeFragment
import cn.net.dratelix.pdu.Pdu

@UnitRoute(key = JobSearchUnit.JOBSEARCH, pager = JsHomeFragment::class)
class JobSearchUnit : BaseUnit() {
    /** The screen is the futures unit "js_home" (JsHomeFragment), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // params is inserted raw as the constructParam value, so it must already be JSON; for
        // example {"id":1} gives "constructParam":{"id":1}, and an empty string becomes {}.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"js_home\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }


    companion object {

        const val JOBSEARCH = "JobSearchHome_Full"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, JOBSEARCH)
                .execute()
        }
    }

}
