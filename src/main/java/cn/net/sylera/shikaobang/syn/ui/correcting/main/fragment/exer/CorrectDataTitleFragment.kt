/*
 * Builds a part of an essay paper from the activity-scoped CorrectingExerViewModel, reading the
 * part from mExerciseList at the "position" argument and adding its views in code. Each question
 * adds two children to llQuestion, its title and then its box, and scrollToQuestion depends on
 * that order. Typing writes straight into the shared question objects and reports the question to
 * the view model, so the answer card sees the text without asking this page.
 */
package cn.net.sylera.shikaobang.syn.ui.correcting.main.fragment.exer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.net.sylera.shikaobang.syn.databinding.CorrectDataGroupFragmentBinding
import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer.CorrectExerGroupListData
import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer.CorrectExerQuestionsListData
import cn.net.sylera.shikaobang.syn.ui.correcting.main.vm.CorrectingExerViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.TikuEditText

/**
 * A part of an essay paper: its material, then each question with the box the essay is written in
 * (the text is kept on the question's answer, which the answer page saves). Once the essay is handed
 * in (state 2 and on) the boxes only show it.
 */
class CorrectDataTitleFragment : Fragment() {

    /**
     * Set only between onViewCreated and onDestroyView so scrollToQuestion can reach the views; it
     * is null outside that span.
     */
    private var bind: CorrectDataGroupFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CorrectDataGroupFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bind = CorrectDataGroupFragmentBinding.bind(view).also { bind = it }
        val viewModel = ViewModelProvider(requireActivity())[CorrectingExerViewModel::class.java]
        // Leaves the page empty when the position is past the list or holds a cover instead of a
        // part.
        val group = viewModel.mExerciseList.getOrNull(requireArguments().getInt(POSITION)) as? CorrectExerGroupListData ?: return
        bind.llQuestion.orientation = LinearLayout.VERTICAL
        bind.llContent.addView(TextView(requireContext()).apply { text = group.material })
        group.question.forEach { question ->
            bind.llQuestion.addView(TextView(requireContext()).apply { text = question.title })
            bind.llQuestion.addView(TikuEditText(requireContext()).apply {
                setText(question.answer?.text)
                isEnabled = viewModel.status <= 1
                // The saved text is set before the watcher is added, so filling it in is not taken
                // as an edit.
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // A question with no answer gets one made and attached on the first
                        // keystroke. Clearing the box leaves empty text, which the card still
                        // counts as unanswered.
                        val answer = question.answer ?: CorrectExerQuestionsListData.Answer().also { question.answer = it }
                        answer.text = s?.toString()
                        viewModel.setQuestionItem(question)
                    }
                })
            })
        }
    }

    /** Brings the question (its number in the part, from 1) into view, its box focused. */
    fun scrollToQuestion(index: Int) {
        // Children alternate title and box, so question n's box is child 2n-1: question 1 is child
        // 1 and question 3 is child 5. Any index out of range, including 0, finds no child and
        // does nothing.
        bind?.llQuestion?.getChildAt(index * 2 - 1)?.requestFocus()
    }

    override fun onDestroyView() {
        // Cleared before the view goes, so a later scrollToQuestion call does nothing.
        bind = null
        super.onDestroyView()
    }

    companion object {
        private const val POSITION = "position"

        @JvmStatic
        fun newInstance(position: Int) = CorrectDataTitleFragment().apply {
            arguments = Bundle().apply { putInt(POSITION, position) }
        }
    }
}
