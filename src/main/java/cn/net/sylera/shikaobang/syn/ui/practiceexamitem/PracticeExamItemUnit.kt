package cn.net.sylera.shikaobang.syn.ui.practiceexamitem

import android.content.Context

import androidx.collection.ArrayMap

import cn.net.common.base.unit.core.BaseUnit
import cn.net.evtavik.pdu.cmd.Cmd

import pager.router.annotation.Route

@Route(key = PracticeExamItemUnit.PRACTICEEXAMITEM, pager = PracticeExamItemActivity::class)
class PracticeExamItemUnit : BaseUnit() {
    companion object {
        const val PRACTICEEXAMITEM = "PracticeExamItem"
        const val EXAM_ID = "id"

        @JvmStatic
        fun start(context: Context, id: String?) {
            ArrayMap<String, String?>().apply {
                // A null id is still stored under the key.
                put(EXAM_ID, id)
            }.let {
                Cmd.open(context, PRACTICEEXAMITEM).setParams(it).execute()
            }
        }
    }
}
