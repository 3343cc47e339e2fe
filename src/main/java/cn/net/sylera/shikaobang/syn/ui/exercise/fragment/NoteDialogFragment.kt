/*
 * Finds the question whose id matches the question_id argument in the shared exercise model and
 * opens an AlertDialog reading 加载中. It then observes the LiveData from getNoteList and, once that
 * reports true, rewrites the message from q.noteList. The notes are shown in the order noteList
 * holds them.
 */
package cn.net.sylera.shikaobang.syn.ui.exercise.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionDataGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionItem

/** The notes of a question (the user's own first), loaded from the server when the dialog opens. */
class NoteDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewModel = exerciseModel()
        val id = requireArguments().getString(QUESTION_ID)
        // The list is flattened so that questions inside materials are searched too. Ids are
        // compared as strings because the argument is a String and id is an Int. If nothing
        // matches, no load starts and the dialog stays at 加载中.
        val question = viewModel.exerciseList.value.orEmpty().flatMap {
            when (it) {
                is QuestionDataGroupItem -> it.questionList
                is QuestionItem -> listOf(it)
                else -> emptyList()
            }
        }.firstOrNull { it.id.toString() == id }
        val dialog = AlertDialog.Builder(requireContext()).setTitle("笔记")
            .setPositiveButton("关闭", null).setMessage("加载中").create()
        question?.let { q ->
            viewModel.getNoteList(q).observe(this) { loaded ->
                if (loaded != true) return@observe
                // The user's own note reads "我：text", and any other note reads "nickname：text". A
                // null nickname or content becomes empty text.
                val notes = q.noteList.orEmpty().map { (if (it.me) "我" else it.nickname ?: "") + "：" + (it.content ?: "") }
                dialog.setMessage(if (notes.isEmpty()) "暂无笔记" else notes.joinToString("\n"))
            }
        }
        return dialog
    }

    companion object {
        private const val QUESTION_ID = "question_id"

        @JvmStatic
        fun newInstance(questionId: String) = NoteDialogFragment().apply { arguments = bundleOf(QUESTION_ID to questionId) }
    }
}
