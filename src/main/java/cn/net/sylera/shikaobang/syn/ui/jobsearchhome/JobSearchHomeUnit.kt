/*
 * Registers "JobSearchHome" as a fragment route shown inside MainUnit's container, with
 * JsHomeFragment as its page. start opens it by running an open command with that key.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchhome

import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseFragmentUnit
import cn.net.sylera.shikaobang.syn.ui.main.MainUnit
import cn.net.eldatia.dratelix.futures.units.js_home.page.JsHomeFragment
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(
    key = JobSearchHomeUnit.JOBSEARCH,
    containerUnit = MainUnit::class,
    pager = JsHomeFragment::class
)
class JobSearchHomeUnit : BaseFragmentUnit() {

    companion object {

        /**
         * Distinct from JobSearchUnit's "JobSearchHome_Full", which routes to the same fragment as
         * a standalone unit.
         */
        const val JOBSEARCH = "JobSearchHome"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, JOBSEARCH)
                .execute()
        }
    }

}
