package cn.net.sylera.shikaobang.syn.ui.question

import android.content.Context
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

/**
 * The route key UNIT ties this unit to QuestionSetActivity, so start() opens that page through
 * Cmd.
 */
@UnitRoute(key = QuestionSetUnit.UNIT, pager = QuestionSetActivity::class)
class QuestionSetUnit : BaseUnit() {
    companion object {
        const val UNIT = "QuestionSet"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, UNIT).execute()
        }
    }
}
