package cn.net.sylera.shikaobang.syn.ui.jobsearchhome

import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import common.core.module.unit.page.base.BasePageUnit
import routing.unit.meta.UnitRoute

@UnitRoute(key = JobSearchUnit.JOBSEARCH, pager = JobSearchActivity::class)
class JobSearchUnit : BasePageUnit() {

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
