/*
 * Routes the job-search list key to a screen that is not launched from the annotated class:
 * startActivity ignores that class and asks Pdu's command runner to open the js_joblist unit,
 * while start opens the route by key through Cmd.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjoblist

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

import android.content.Context

import cn.net.evtavik.pdu.cmd.Cmd

import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.eldatia.dratelix.futures.units.js_joblist.page.JsJoblistActivity
import cn.net.dratelix.pdu.Pdu

/** 前往职位搜索 */
@UnitRoute(key = JobSearchJobListUnit.JOBSEARCHJOBLIST, pager = JsJoblistActivity::class)
class JobSearchJobListUnit : BaseUnit() {
    /** The screen is the futures unit "js_joblist" (JsJoblistActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // params goes in as raw JSON for constructParam; an empty string becomes {}, giving
        // {"unitKey":"js_joblist","options":{"constructParam":{}}}.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"js_joblist\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }


    companion object {
        const val JOBSEARCHJOBLIST = "JobSearchJobList"

        @JvmStatic
        fun start(context: Context) {
            // No params are set on this command.
            Cmd.open(context, JOBSEARCHJOBLIST).execute()
        }
    }
}
