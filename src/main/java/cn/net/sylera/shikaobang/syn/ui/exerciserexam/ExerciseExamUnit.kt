package cn.net.sylera.shikaobang.syn.ui.exerciserexam

import android.content.Context
import androidx.collection.arrayMapOf
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = ExerciseExamUnit.UNIT, pager = ExerciserExamActivity::class)
class ExerciseExamUnit : BaseUnit() {
    companion object {
        const val UNIT = "ExerciseExam"
        const val NO = "no"
        const val QUESTION_NO = "question_no"
        fun open(context: Context,questionNo: String? = null,no: String? = null){
            // Nothing is opened when no is null. questionNo may stay null: the screen then asks
            // for no particular question, as ExerciserExamActivity.launch allows.
            if (no != null)
                Cmd.open(context, UNIT)
                    .setParams(
                        arrayMapOf(
                            NO to no ,
                            QUESTION_NO to questionNo
                        )
                    )
                    .execute()
        }
    }
}
