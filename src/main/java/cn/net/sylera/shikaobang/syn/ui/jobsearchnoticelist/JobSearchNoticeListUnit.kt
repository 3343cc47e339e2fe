package cn.net.sylera.shikaobang.syn.ui.jobsearchnoticelist

import android.content.Context
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.eldatia.dratelix.futures.units.js_noticelist.page.JsNoticelistActivity
import cn.net.dratelix.pdu.Pdu

/**
 * Notice list: the screen is the futures unit "js_noticelist" (JsNoticelistActivity), opened by the futures command runner with
 * this unit's params as its constructParam.
 */
@UnitRoute(key = JobSearchNoticeListUnit.KEY, pager = JsNoticelistActivity::class)
class JobSearchNoticeListUnit : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"js_noticelist\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        const val KEY = "JobSearchNoticeList"
    }
}
