/*
 * Registers the route key "JobSearchFootmark" to JobSearchFootmarkActivity, and start opens that
 * screen by running an open command with the same key.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchfootmark

import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = JobSearchFootmarkUnit.JOBSEARCHFOOTMARK, pager = JobSearchFootmarkActivity::class)
class JobSearchFootmarkUnit : BaseUnit() {
    companion object {

        /**
         * Shared by the annotation and start, so both always use the same key.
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
