/*
 * Routes the JobSearchMajor key to JsMajorActivity. The static start opens that key through Cmd.
 * The overridden startActivity does not start the given class itself; it passes an openUnit
 * command to the Pdu command runner instead.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchmajor

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

import android.content.Context

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.eldatia.dratelix.futures.units.js_major.page.JsMajorActivity
import cn.net.dratelix.pdu.Pdu

@UnitRoute(
    key = JobSearchMajorUnit.JOBSEARCHMAJOR,
    pager = JsMajorActivity::class
)
class JobSearchMajorUnit : BaseUnit() {
    /** The screen is the futures unit "js_major" (JsMajorActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // An empty params becomes {} so constructParam stays valid JSON. Any other params text is
        // inserted as is, so it must already be a JSON value.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"js_major\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        const val JOBSEARCHMAJOR = "JobSearchMajor"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, JOBSEARCHMAJOR).execute()
        }
    }
}
