package cn.net.sylera.shikaobang.syn.ui.jobsearchhome

import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = JobSearchUnit.JOBSEARCH, pager = JobSearchActivity::class)
class JobSearchUnit : BaseUnit() {

    companion object {

        /**
         * Its own key, distinct from JobSearchHomeUnit's, so this route opens JobSearchActivity as
         * a standalone page.
         */
        const val JOBSEARCH = "JobSearchHome_Full"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, JOBSEARCH)
                .execute()
        }
    }

}
