package cn.net.sylera.shikaobang.syn.ui.jobsearchjoblistspecial

import android.content.Context
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.eldatia.dratelix.futures.units.js_joblistspecial.page.JsJoblistSpecialActivity
import cn.net.dratelix.pdu.Pdu

/**
 * Special job list: the screen is the futures unit "js_joblistspecial" (JsJoblistSpecialActivity), opened by the futures command runner with
 * this unit's params as its constructParam.
 */
@UnitRoute(key = JobSearchJobListSpecialUnit.KEY, pager = JsJoblistSpecialActivity::class)
class JobSearchJobListSpecialUnit : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"js_joblistspecial\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        const val KEY = "JobSearchJobListSpecial"
    }
}
