/*
 * Routes the question-set tag screen: open() puts the tag into a string map and issues an open
 * command for UNIT. startActivity does not launch the annotated activity class; it places the
 * params JSON in an openUnit command as the construct parameter.
 */
package cn.net.sylera.shikaobang.syn.ui.question.collection

import cn.net.dratelix.pdu.Pdu
import cn.net.eldatia.dratelix.futures.units.user_question_set_list.page.UserQuestionSetListActivity
import android.content.Context
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = QuestionCollectionUnit.UNIT, pager = UserQuestionSetListActivity::class)
class QuestionCollectionUnit : BaseUnit() {

    /** The screen is the futures unit "user_question_set_list" (UserQuestionSetListActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // An empty params string becomes {} so the embedded JSON stays well-formed; params is
        // inserted as is, so it must already be JSON object text.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"user_question_set_list\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }

    companion object {
        /**
         * 当前单元页面名称
         */
        const val UNIT = "QuestionSetTag"

        /**
         * 页面跳转路由参数
         */
        const val TAG = "tag"

        /**
         * 页面跳转
         *
         */
        fun open(context: Context, tag: String) {
            Cmd.open(context, UNIT).setParams(ArrayMap<String, String>().apply {
                put(TAG, tag)
            }).execute()
        }
    }
}
