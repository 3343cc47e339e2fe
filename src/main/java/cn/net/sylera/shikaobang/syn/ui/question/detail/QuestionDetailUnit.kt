/*
 * Declares the route for the question-set detail screen. open() passes the set number and identity
 * flag as params. startActivity finishes every QuestionActivity in groupActivityList before the
 * base class launches the new one, so an older detail screen in that list does not stay under it.
 */
package cn.net.sylera.shikaobang.syn.ui.question.detail

import android.content.Context
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = QuestionDetailUnit.UNIT_KEY, pager = QuestionActivity::class)
class QuestionDetailUnit : BaseUnit() {
    companion object {
        const val TAG = "QuestionDetailUnit"
        const val UNIT_KEY = "QuestionSetDetail"
        const val QUESTION_NO = "no"
        const val ISIDENTITYLIST = "isidentitylist"

        /**
         * 打开题集详情
         */
        fun open(context: Context, questionNo: String?, identityList: Int? = 0) {
            Cmd.open(context, UNIT_KEY).setParams(ArrayMap<String, Any?>().apply {
                put(QUESTION_NO, questionNo)
                put(ISIDENTITYLIST, identityList)
            }).execute()
        }
    }

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // 如果已存在题集详情页面，那么关闭以前的页面
        for (groupActivity in groupActivityList) {
            if (groupActivity is QuestionActivity) {
                groupActivity.finish()
            }
        }
        super.startActivity(cxt, classz, params)
    }
}
