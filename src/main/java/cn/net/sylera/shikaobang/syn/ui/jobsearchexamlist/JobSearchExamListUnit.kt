/*
 * Works the same way as the exam center unit, for the "JobSearchExamList" key. start() opens the
 * route through Cmd, and startActivity hands off to the Pdu "openUnit" command for "js_examlist",
 * ignoring the classz argument.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchexamlist

import android.content.Context

import cn.net.evtavik.pdu.cmd.Cmd

import cn.net.evtavik.pdu.unit.base.BaseUnit

import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.eldatia.dratelix.futures.units.js_examlist.page.JsExamlistActivity
import cn.net.dratelix.pdu.Pdu

@UnitRoute(key = "JobSearchExamList", pager = JsExamlistActivity::class)
class JobSearchExamListUnit : BaseUnit() {
    /** The screen is the futures unit "js_examlist" (JsExamlistActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // params must already be a JSON value, and an empty string is replaced by "{}" so the
        // payload still parses.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"js_examlist\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        /***
         * 全部考试
         */
        const val JOBSEARCHEXAMLIST = "JobSearchExamList"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, JOBSEARCHEXAMLIST).execute()
        }
    }
}
