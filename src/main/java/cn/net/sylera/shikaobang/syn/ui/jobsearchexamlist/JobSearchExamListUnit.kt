package cn.net.sylera.shikaobang.syn.ui.jobsearchexamlist

import android.content.Context

import cn.net.evtavik.pdu.cmd.Cmd

import cn.net.evtavik.pdu.unit.base.BaseUnit

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = "JobSearchExamList", pager = JobSearchExamListActivity::class)
class JobSearchExamListUnit : BaseUnit() {
    companion object {
        /***
         * 全部考试
         */
        const val JOBSEARCHEXAMLIST = "JobSearchExamList"

        @JvmStatic
        fun start(context: Context) {
            // Opens the page by this constant; keep it equal to the UnitRoute key so both name one
            // page.
            Cmd.open(context, JOBSEARCHEXAMLIST).execute()
        }
    }
}
