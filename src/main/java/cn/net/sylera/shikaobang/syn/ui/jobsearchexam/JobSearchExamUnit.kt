package cn.net.sylera.shikaobang.syn.ui.jobsearchexam

import android.content.Context

import cn.net.evtavik.pdu.cmd.Cmd

import cn.net.evtavik.pdu.unit.base.BaseUnit

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = "JobSearchExam", pager = JobSearchExamActivity::class)
class JobSearchExamUnit : BaseUnit() {
    companion object {
        /**
         * 考试中心
         */
        const val JOBSEARCHEXAM = "JobSearchExam"

        @JvmStatic
        fun start(context: Context) {
            // Opens the page by this key, which must stay equal to the UnitRoute key above.
            Cmd.open(context, JOBSEARCHEXAM).execute()
        }
    }
}
