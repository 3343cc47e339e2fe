/*
 * Builds a question page by stacking the content, option list, answer and analysis layouts in one
 * vertical column inside exerciseScroll. It fills them from the QuestionItem that the question
 * getter finds in the shared exercise model. OptionAdapter passes taps to onOptionClick, which
 * changes isCheck on the model's own option objects and then either redraws or calls answer.
 * showState redraws everything from the item's fields, so those fields are the only state.
 * revealsAnswers decides whether right and wrong are shown, so one flow serves both exercise and
 * exam. ExerciseManager times each question by id between start and stop.
 */
package cn.net.sylera.shikaobang.syn.ui.exercise.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.sylera.shikaobang.syn.databinding.ExerciseFragmentBinding
import cn.net.sylera.shikaobang.syn.databinding.ExerciseOptionItemBinding
import cn.net.sylera.shikaobang.syn.databinding.ExerciseQuestionAnalysisLayoutBinding
import cn.net.sylera.shikaobang.syn.databinding.ExerciseQuestionAnswerLayoutBinding
import cn.net.sylera.shikaobang.syn.databinding.ExerciseQuestionContentLayoutBinding
import cn.net.sylera.shikaobang.syn.databinding.ExerciseQuestionOptionListLayoutBinding
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.sylera.shikaobang.syn.ui.exercise.ExerciseActivity
import cn.net.sylera.shikaobang.syn.ui.exercise.callback.ExerciseFlowCallback
import cn.net.sylera.shikaobang.syn.ui.exercise.callback.ExerciseListCallback
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionDataGroupItem
import cn.net.sylera.shikaobang.syn.ui.exercise.listener.QuestionViewer
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionItem
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionOptionItem
import cn.net.sylera.shikaobang.syn.ui.exercise.manager.ExerciseManager

/**
 * One question of the exercise (the pager's item [ExerciseActivity.POSITION_KEY], or question
 * [CHILD_KEY] of the material there): its text and options. A single choice is answered by the
 * tap; a multiple choice by the bottom button once options are checked. Then the options show
 * right and wrong, with the right answer and the analysis, and the answer is kept for the submit.
 * In an exam the options checked are only kept, until the paper is handed in.
 */
class QuestionFragment : Fragment() {

    /**
     * This is lazy because requireActivity only works once the fragment is attached. The model is
     * activity-scoped, so every page works on the same items.
     */
    private val viewModel by lazy { exerciseModel() }
    private var binding: ExerciseFragmentBinding? = null
    private var answerBinding: ExerciseQuestionAnswerLayoutBinding? = null
    private var analysisBinding: ExerciseQuestionAnalysisLayoutBinding? = null
    private var contentBinding: ExerciseQuestionContentLayoutBinding? = null
    /**
     * One adapter lasts for the fragment's whole life; showState sets the current question on it
     * and redraws all rows.
     */
    private val adapter = OptionAdapter()

    /**
     * The question is looked up again on each read. A CHILD_KEY of -1 means the pager item itself
     * is the question. A material entry read with -1, a child index out of range or a missing item
     * gives null.
     */
    val question: QuestionItem?
        get() {
            val item = viewModel.exerciseList.value?.getOrNull(requireArguments().getInt(ExerciseActivity.POSITION_KEY))
            val child = requireArguments().getInt(CHILD_KEY, -1)
            return if (item is QuestionDataGroupItem) item.questionList.getOrNull(child) else item as? QuestionItem
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ExerciseFragmentBinding.inflate(inflater, container, false)
        binding = b
        val column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        b.exerciseScroll.addView(column)
        contentBinding = ExerciseQuestionContentLayoutBinding.inflate(inflater, column, true)
        ExerciseQuestionOptionListLayoutBinding.inflate(inflater, column, true).rvExerciseAnswerList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@QuestionFragment.adapter
        }
        answerBinding = ExerciseQuestionAnswerLayoutBinding.inflate(inflater, column, true)
        analysisBinding = ExerciseQuestionAnalysisLayoutBinding.inflate(inflater, column, true)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a question the page stays blank and has no click handlers.
        val q = question ?: return
        contentBinding?.tvContent?.text = "${q.index}. ${q.content ?: ""}"
        viewModel.exerciseFontsLiveData.observe(viewLifecycleOwner) { size ->
            size?.let { contentBinding?.tvContent?.textSize = it.toFloat() }
        }
        binding?.lyBottomBar?.tvExamPosition?.text = "${q.index}"
        binding?.lyBottomBar?.btnNext?.setOnClickListener {
            // Example in an exercise: a type 2 question with A and C checked and not yet answered
            // is graded on the first tap, and the next tap moves on. In an exam, or with nothing
            // checked, the button always moves on.
            if (viewModel.revealsAnswers() && !q.isAnswered && q.options.any { it.isCheck }) answer(q) else next()
        }
        showState(q)
    }

    override fun onResume() {
        super.onResume()
        question?.let {
            // The timer restarts on every resume while the question is unanswered. The call falls
            // back to ExerciseListCallback when the activity is not a QuestionViewer.
            if (!it.isAnswered) ExerciseManager.getInstance().start(it.id)
            (activity as? QuestionViewer)?.onViewQuestion(it) ?: (activity as? ExerciseListCallback)?.onLookQuestion(it)
        }
    }

    private fun next() {
        ((parentFragment as? ExerciseFlowCallback) ?: (activity as? ExerciseFlowCallback))?.onNextQuestion()
    }

    private fun onOptionClick(q: QuestionItem, option: QuestionOptionItem) {
        if (q.isAnswered) return
        // In an exam, type 2 toggles the tapped option and any other type keeps only the tapped
        // one checked. The result of stop is added to q.time and timing starts again at once, so
        // the time spent across several changes adds up.
        if (!viewModel.revealsAnswers()) {
            // an exam: the choice is kept (and can change) until the paper is handed in
            if (q.type == 2) option.isCheck = !option.isCheck else q.options.forEach { it.isCheck = it === option }
            q.time = (q.time ?: 0L) + ExerciseManager.getInstance().stop(q.id)
            ExerciseManager.getInstance().start(q.id)
            showState(q)
            return
        }
        // In an exercise, a multiple choice only toggles and waits for the 提交 button. Any other
        // type keeps only the tapped option and is graded immediately.
        if (q.type == 2) {
            option.isCheck = !option.isCheck
            showState(q)
        } else {
            q.options.forEach { it.isCheck = it === option }
            answer(q)
        }
    }

    /** Marks the checked options against the right keys, keeps the answer and shows the result. */
    private fun answer(q: QuestionItem) {
        // checked is the set of keys of the checked options; options without a key are left out.
        val checked = q.options.filter { it.isCheck }.mapNotNull { it.k }.toSet()
        q.isAnswered = true
        // The answer is right only when the checked keys equal the answer keys as sets, so order
        // and spaces in answer do not matter. Example: answer "A, C" with A and C checked is
        // right, while A alone or A, B, C is wrong.
        q.isRight = checked == q.answerKeys().toSet()
        q.time = ExerciseManager.getInstance().stop(q.id)
        // This runs after isAnswered, isRight and time are set, so the item passed already carries
        // the result.
        viewModel.saveAnswerCache(q)
        showState(q)
    }

    private fun showState(q: QuestionItem) {
        adapter.question = q
        adapter.notifyDataSetChanged()
        val bottom = binding?.lyBottomBar ?: return
        // Only an unanswered multiple choice in an exercise shows 提交.
        bottom.btnNext.text = if (viewModel.revealsAnswers() && !q.isAnswered && q.type == 2) "提交" else "下一题"
        val answer = answerBinding ?: return
        val analysis = analysisBinding ?: return
        // Answer and analysis stay hidden until the question is answered, and are hidden again
        // when a recycled state is not answered.
        if (!q.isAnswered) {
            answer.clAnswer.gone()
            analysis.clAnalysis.gone()
            return
        }
        answer.clAnswer.visible()
        answer.tvAnswerTitle.text = "正确答案 ${q.answer ?: ""}"
        // Your answer lists the checked keys in option order, joined by commas, for example "A,C".
        answer.tvAnswerYour.text = "你的答案 ${q.options.filter { it.isCheck }.mapNotNull { it.k }.joinToString(",")}"
        answer.tvAnswerResult.text = if (q.isRight) "回答正确" else "回答错误"
        answer.tvAnswerResult.setTextColor(if (q.isRight) RIGHT else WRONG)
        analysis.clAnalysis.visible()
        analysis.tvAnalysisTitle.text = "解析"
        analysis.tvAnalysisContent.text = q.analysis ?: ""
        // The video and voice parts of the analysis layout are always hidden on this page.
        analysis.clVideo.gone()
        analysis.clVoice.gone()
    }

    inner class OptionAdapter : RecyclerView.Adapter<OptionAdapter.Holder>() {
        var question: QuestionItem? = null

        inner class Holder(val item: ExerciseOptionItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ExerciseOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = question?.options?.size ?: 0

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val q = question ?: return
            val option = q.options[position]
            holder.item.tvOption.text = "${option.k}. ${option.v ?: ""}"
            // Each bind checks the option key against the trimmed keys split from answer.
            val right = option.k in q.answerKeys()
            holder.item.tvOption.setTextColor(
                when {
                    !viewModel.revealsAnswers() && option.isCheck -> CHECKED
                    q.isAnswered && right -> RIGHT
                    q.isAnswered && option.isCheck -> WRONG
                    option.isCheck -> CHECKED
                    else -> Color.DKGRAY
                }
            )
            // The listener captures this bind's question and option, and onOptionClick ignores
            // taps once the question is answered.
            holder.item.root.setOnClickListener { onOptionClick(q, option) }
        }
    }

    companion object {
        const val CHILD_KEY = "child"
        private val RIGHT = Color.rgb(0x2E, 0x9E, 0x4F)
        private val WRONG = Color.rgb(0xE0, 0x3A, 0x3A)
        private val CHECKED = Color.rgb(0x2F, 0x6B, 0xE0)

        @JvmStatic
        @JvmOverloads
        fun newInstance(position: Int, child: Int = -1) = QuestionFragment().apply {
            arguments = bundleOf(ExerciseActivity.POSITION_KEY to position, CHILD_KEY to child)
        }
    }
}
