/*
 * Maps the "JobSearchExam" route key to JsExamActivity, but its startActivity override never
 * launches that class itself. Instead it asks the Pdu command runner to open the "js_exam" unit.
 * start() opens the route by key through Cmd.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchexam

import android.content.Context

import cn.net.evtavik.pdu.cmd.Cmd

import cn.net.evtavik.pdu.unit.base.BaseUnit

import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.eldatia.dratelix.futures.units.js_exam.page.JsExamActivity
import cn.net.dratelix.pdu.Pdu

@UnitRoute(key = "JobSearchExam", pager = JsExamActivity::class)
class JobSearchExamUnit : BaseUnit() {
    /** The screen is the futures unit "js_exam" (JsExamActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // Empty params become "{}", and any other value is spliced in raw and unescaped, so it
        // must already be a JSON value.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"js_exam\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        /**
         * 考试中心
         */
        const val JOBSEARCHEXAM = "JobSearchExam"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, JOBSEARCHEXAM).execute()
        }
    }
}
