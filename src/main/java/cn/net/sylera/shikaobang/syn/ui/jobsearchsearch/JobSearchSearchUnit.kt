package cn.net.sylera.shikaobang.syn.ui.jobsearchsearch

import android.content.Context

import cn.net.evtavik.pdu.cmd.Cmd

import cn.net.evtavik.pdu.unit.base.BaseUnit

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

/**
 * @Description: 职位搜索
 */
@UnitRoute(key = JobSearchSearchUnit.JOBSEARCHSEARCH, pager = JobSearchSearchActivity::class)
class JobSearchSearchUnit : BaseUnit() {
    companion object {
        const val JOBSEARCHSEARCH = "JobSearchSearch"

        @JvmStatic
        fun start(context: Context) {
            // This uses the same key as the @Route annotation above, so the command resolves to
            // JobSearchSearchActivity.
            Cmd.open(context, JOBSEARCHSEARCH)
                .execute()
        }
    }

}
