/*
 * Shows the exam report from the submitData of the activity-scoped ExerciserExamViewModel. The
 * title comes from the arguments that newInstance stores, and falls back to 考试报告 when it is
 * missing or empty. The dialog cannot be cancelled, so the only way out is 完成, which finishes the
 * hosting activity.
 */
package cn.net.sylera.shikaobang.syn.ui.exam.question

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm.ExerciserExamViewModel

/** The exam's report: the server's count of the answers handed in; 完成 closes the exam. */
class ReportDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val data = ViewModelProvider(requireActivity())[ExerciserExamViewModel::class.java].submitData
        // With no submitData the message is empty, and a null correct_rate shows as 0. Example:
        // total 10, right 7, wrong 3 and rate "70" give 共答10题，答对7题，答错3题 with 正确率 70% on the next
        // line.
        val message = if (data == null) "" else
            "共答${data.total}题，答对${data.right}题，答错${data.wrong}题\n正确率 ${data.correct_rate ?: "0"}%"
        return AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(TITLE)?.takeIf { it.isNotEmpty() } ?: "考试报告")
            .setMessage(message)
            .setPositiveButton("完成") { _, _ -> activity?.finish() }
            .create()
    }

    companion object {
        private const val TITLE = "title"
        private const val TYPE = "type"
        private const val SOURCE = "source"

        @JvmStatic
        fun newInstance(title: String, type: Int, source: Int) = ReportDialog().apply {
            arguments = bundleOf(TITLE to title, TYPE to type, SOURCE to source)
        }
    }
}
