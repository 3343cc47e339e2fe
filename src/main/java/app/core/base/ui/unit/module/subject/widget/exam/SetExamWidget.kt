package app.core.base.ui.unit.module.subject.widget.exam

import android.content.Context
import cn.net.dratelix.pdu.Pdu
import cn.net.eldatia.dratelix.futures.units.user_areasubject.page.UserAreaExamListActivity
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.utils.JsonUtil
import com.google.gson.JsonObject

/**
 * "setExam": the choice of the user's exam is the step "user_exam" of the futures unit
 * "user_areasubject" (its page UserAreaExamListActivity), opened by the futures command runner
 * with the params (e.g. "nextaction") as its constructParam.
 */
@UnitRoute(key = SetExamWidget.KEY, pager = UserAreaExamListActivity::class)
class SetExamWidget : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        val construct = JsonUtil.fromJson(params, JsonObject::class.java)
        construct.addProperty("type", "user_exam")
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"user_areasubject\",\"options\":{\"constructParam\":$construct}}")
    }

    companion object {
        const val KEY = "setExam"
    }
}
