package cn.net.sylera.shikaobang.syn.ui.practiceexamdoexam

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit

/**
 * Opening uses this same constant as its key, so the annotation and start() stay tied to
 * PRACTICEEXAMDOEXAM.
 */
@UnitRoute(key = PracticeExamDoExamUnit.PRACTICEEXAMDOEXAM, pager = PracticeExamDoExamActivity::class)
class PracticeExamDoExamUnit : BaseUnit() {

    companion object {

        const val PRACTICEEXAMDOEXAM = "PracticeExamDoExam"
        const val EXAM_ID = "exam_id"
        const val PAPER_ID = "paper_id"

        @JvmStatic
        fun start(
            context: Context,
            examId: String?,
            paperId: String?
        ) {
            Cmd.open(context, PRACTICEEXAMDOEXAM)
                .setParams(e.h.a<String, String?>().apply {
                    // Both ids are put even when null, so the keys are always present.
                    put(EXAM_ID, examId)
                    put(PAPER_ID, paperId)
                })
                .execute()
        }
    }

}
