package cn.net.sylera.shikaobang.syn.ui.jobsearchexamlistspecial

import android.content.Context
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.eldatia.dratelix.futures.units.js_examlistspecial.page.JsExamlistSpecialActivity
import cn.net.dratelix.pdu.Pdu

/**
 * Special exam list: the screen is the futures unit "js_examlistspecial" (JsExamlistSpecialActivity), opened by the futures command runner with
 * this unit's params as its constructParam.
 */
@UnitRoute(key = JobSearchExamListSpecialUnit.KEY, pager = JsExamlistSpecialActivity::class)
class JobSearchExamListSpecialUnit : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"js_examlistspecial\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        const val KEY = "JobSearchExamListSpecial"
    }
}
