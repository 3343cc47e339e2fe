/*
 * Registers the job search screen under a route key and opens it through the futures command
 * runner as the "js_search" unit. The start helper opens the route by key without parameters, and
 * the overridden startActivity wraps the given params as the unit's constructParam.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchsearch

import android.content.Context

import cn.net.evtavik.pdu.cmd.Cmd

import cn.net.evtavik.pdu.unit.base.BaseUnit

import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.eldatia.dratelix.futures.units.js_search.page.JsSearchActivity
import cn.net.dratelix.pdu.Pdu

/**
 * @Description: 职位搜索
 */
@UnitRoute(key = JobSearchSearchUnit.JOBSEARCHSEARCH, pager = JsSearchActivity::class)
class JobSearchSearchUnit : BaseUnit() {
    /** The screen is the futures unit "js_search" (JsSearchActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // The params text is inserted raw, so it must already be a JSON object. An empty string
        // becomes "{}", so start(...) with no params yields constructParam:{}.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"js_search\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        const val JOBSEARCHSEARCH = "JobSearchSearch"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, JOBSEARCHSEARCH)
                .execute()
        }
    }

}
