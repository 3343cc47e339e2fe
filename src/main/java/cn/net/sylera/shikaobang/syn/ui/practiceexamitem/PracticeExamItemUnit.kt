/*
 * Registers the route key "PracticeExamItem" for PracticeExamItemActivity. start opens that route
 * through Cmd and passes the exam id under "id", the key the activity reads into examId.
 */
package cn.net.sylera.shikaobang.syn.ui.practiceexamitem

import android.content.Context

import androidx.collection.ArrayMap

import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.cmd.Cmd

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = PracticeExamItemUnit.PRACTICEEXAMITEM, pager = PracticeExamItemActivity::class)
class PracticeExamItemUnit : BaseUnit() {
    companion object {
        const val PRACTICEEXAMITEM = "PracticeExamItem"
        const val EXAM_ID = "id"

        @JvmStatic
        fun start(context: Context, id: String?) {
            ArrayMap<String, String?>().apply {
                put(EXAM_ID, id)
            }.let {
                // A null id is still put into the map under "id".
                Cmd.open(context, PRACTICEEXAMITEM).setParams(it).execute()
            }
        }
    }
}
