package cn.net.sylera.shikaobang.syn.ui.jobsearchnotice

import android.content.Context
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.eldatia.dratelix.futures.units.js_notice.page.JsNoticeActivity
import cn.net.dratelix.pdu.Pdu

/**
 * Notice detail: the screen is the futures unit "js_notice" (JsNoticeActivity), opened by the futures command runner with
 * this unit's params as its constructParam.
 */
@UnitRoute(key = JobSearchNoticeUnit.KEY, pager = JsNoticeActivity::class)
class JobSearchNoticeUnit : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"js_notice\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        const val KEY = "JobSearchNotice"
    }
}
