/*
 * Maps the "QuestionSet" unit key to the question-set list screen. start() opens that key through
 * Cmd. The overridden startActivity does not launch the class it is given. It passes the params on
 * to the futures command runner.
 */
package cn.net.sylera.shikaobang.syn.ui.question

import cn.net.dratelix.pdu.Pdu
import cn.net.eldatia.dratelix.futures.units.user_question_set_list.page.UserQuestionSetListActivity
import android.content.Context
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = QuestionSetUnit.UNIT, pager = UserQuestionSetListActivity::class)
class QuestionSetUnit : BaseUnit() {

    /** The screen is the futures unit "user_question_set_list" (UserQuestionSetListActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // params is placed as raw text into the JSON string as constructParam, so it must already
        // be a JSON object. An empty string becomes {} so the JSON stays valid.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"user_question_set_list\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        const val UNIT = "QuestionSet"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, UNIT).execute()
        }
    }
}
