/*
 * Builds the answer card as a plain list dialog from the questions of the exam screen's
 * ExerciserExamViewModel, which is shared through the activity scope. Tapping a row passes that
 * QuestionItem to the activity as an ExerciseListCallback. The positive button asks
 * ExerciserExamActivity to show its submit dialog.
 */
package cn.net.sylera.shikaobang.syn.ui.exam.question

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import cn.net.sylera.shikaobang.syn.ui.exercise.callback.ExerciseListCallback
import cn.net.sylera.shikaobang.syn.ui.exerciserexam.ExerciserExamActivity
import cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm.ExerciserExamViewModel

/** The exam's answer card: each question with whether it is answered; a tap goes to it, 交卷 hands in. */
class AnswerCardDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val questions = ViewModelProvider(requireActivity())[ExerciserExamViewModel::class.java].questions()
        // A question counts as answered when any of its options is checked, so question 3 with
        // nothing checked reads "3. 未答". The rows are built once when the dialog is created and do
        // not refresh while it is open.
        val rows = questions.map { q -> "${q.index}. " + if (q.options.any { it.isCheck }) "已答" else "未答" }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle("答题卡")
            .setItems(rows) { _, which -> (activity as? ExerciseListCallback)?.onLookQuestion(questions[which]) }
            .setPositiveButton("交卷") { _, _ -> (activity as? ExerciserExamActivity)?.showSubmitDialog() }
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance() = AnswerCardDialog()
    }
}
