/*
 * Binds the route key UserQuestionSet to UserQuestionListActivity; start opens that same key
 * through Cmd with the given context.
 */
package cn.net.sylera.shikaobang.syn.ui.question.me

import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key="UserQuestionSet",pager = UserQuestionListActivity::class)
class UserQuestionUnit: BaseUnit() {
    companion object {

        const val UNIT_KEY = "UserQuestionSet"

        @JvmStatic
        public fun start(context: Context) {
            Cmd.open(context, "UserQuestionSet").execute()
        }
    }
}
