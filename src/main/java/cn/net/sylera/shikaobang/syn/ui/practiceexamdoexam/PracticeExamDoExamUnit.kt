/*
 * Opens the practice-exam screen by route key. `start` packs the exam and paper ids into a string
 * map and runs `Cmd.open` on `PRACTICEEXAMDOEXAM`, which the `UnitRoute` annotation ties to this
 * unit. `startActivity` then hands the params string to the `openUnit` command.
 */
package cn.net.sylera.shikaobang.syn.ui.practiceexamdoexam

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.PracticeDoexamActivity
import cn.net.dratelix.pdu.Pdu

@UnitRoute(key = PracticeExamDoExamUnit.PRACTICEEXAMDOEXAM, pager = PracticeDoexamActivity::class)
class PracticeExamDoExamUnit : BaseUnit() {
    /** The screen is the futures unit "practiceexam_doexam" (PracticeDoexamActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // `params` is pasted unescaped into the JSON text, so it must itself be a JSON object; an
        // empty string becomes `{}`, giving `"constructParam":{}`.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"practiceexam_doexam\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }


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
                .setParams(androidx.collection.ArrayMap<String, String?>().apply {
                    // Null ids are stored as null values under their keys, not left out.
                    put(EXAM_ID, examId)
                    put(PAPER_ID, paperId)
                })
                .execute()
        }
    }

}
