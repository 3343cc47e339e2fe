package cn.net.sylera.shikaobang.syn.ui.jobsearchjoblist

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

import android.content.Context

import cn.net.evtavik.pdu.cmd.Cmd

import cn.net.evtavik.pdu.unit.base.BaseUnit

/** 前往职位搜索 */
@UnitRoute(key = JobSearchJobListUnit.JOBSEARCHJOBLIST, pager = JobSearchJobListActivity::class)
class JobSearchJobListUnit : BaseUnit() {

    companion object {
        /**
         * Same key as the class annotation, so start() opens the page registered there.
         */
        const val JOBSEARCHJOBLIST = "JobSearchJobList"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, JOBSEARCHJOBLIST).execute()
        }
    }
}
