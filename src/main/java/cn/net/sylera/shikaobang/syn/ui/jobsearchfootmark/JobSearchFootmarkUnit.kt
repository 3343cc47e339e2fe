package cn.net.sylera.shikaobang.syn.ui.jobsearchfootmark

import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import common.core.module.unit.page.base.BasePageUnit
import routing.unit.meta.UnitRoute

@UnitRoute(key = JobSearchFootmarkUnit.JOBSEARCHFOOTMARK, pager = JobSearchFootmarkActivity::class)
class JobSearchFootmarkUnit : BasePageUnit() {
    companion object {

        /**
         * Route key; it must match the key passed to Cmd.open in start, or the page will not open.
         */
        const val JOBSEARCHFOOTMARK = "JobSearchFootmark"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(
                context,
                JOBSEARCHFOOTMARK
            ).execute()
        }
    }
}
