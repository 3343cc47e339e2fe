package cn.net.sylera.shikaobang.syn.ui.jobsearchmajor

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

import android.content.Context

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit

@UnitRoute(
    key = JobSearchMajorUnit.JOBSEARCHMAJOR,
    pager = JobSearchMajorActivity::class
)
class JobSearchMajorUnit : BaseUnit() {
    companion object {
        /**
         * Shared by the registration annotation and start(), so both stay on the same key.
         */
        const val JOBSEARCHMAJOR = "JobSearchMajor"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, JOBSEARCHMAJOR).execute()
        }
    }
}
