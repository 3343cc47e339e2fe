package cn.net.sylera.shikaobang.syn.ui.correcting.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.CorrectAnswerCardItemBinding
import cn.net.sylera.shikaobang.syn.databinding.CorrectAnswerPagercardFragmentBinding
import cn.net.sylera.shikaobang.syn.databinding.CorrectAnswercardGroupItemBinding
import cn.net.sylera.shikaobang.syn.ext.hide
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer.CorrectExerGroupListData
import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer.CorrectExerQuestionsListData
import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer.UpAnswerData
import cn.net.sylera.shikaobang.syn.ui.correcting.main.vm.CorrectingExerViewModel

/**
 * The answer card of an essay paper: each part with its questions (answered ones marked); a question
 * opens its part's page. While the essay is being written its button hands it in for marking: the
 * answers are saved, then the essay is submitted (the answer page then asks for payment when due).
 * [groupIndex] is the part the card opens at.
 */
class CorrectCardDialog : DialogFragment() {

    private val viewModel by lazy { ViewModelProvider(requireActivity())[CorrectingExerViewModel::class.java] }

    /** The page's binding, made once with its view (its included bottom bar's binding can be made only once). */
    private var binding: CorrectAnswerPagercardFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CorrectAnswerPagercardFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bind = binding!!
        val groups = viewModel.mExerciseList.filterIsInstance<CorrectExerGroupListData>()
        bind.ivClose.onClick { dismiss() }
        bind.rvCardList.layoutManager = LinearLayoutManager(requireContext())
        bind.rvCardList.adapter = GroupAdapter(groups)
        bind.rvCardList.scrollToPosition(requireArguments().getInt(GROUP_INDEX))
        val bottom = bind.lyCorrectBottomBar
        if (viewModel.status > 1) {
            bottom.tvCorrectExamBtn.hide()
            return
        }
        bottom.tvCorrectExamBtn.text = "提交批改"
        bottom.tvCorrectExamBtn.onClick {
            // each click takes its own save's result once: the result kept from an earlier save and
            // this dialog's earlier observer are dropped first
            viewModel.correctingSave.removeObservers(viewLifecycleOwner)
            viewModel.correctingSave.value = null
            viewModel.correctingSave.observe(viewLifecycleOwner) { saved ->
                if (saved != null && saved.error == null) {
                    viewModel.getCorrectingAnswerSubmitApi(viewModel.correctId)
                    dismiss()
                }
            }
            val answers = answers(groups)
            if (viewModel.mType == 1) {
                viewModel.submitSingleAnswer(answers.firstOrNull() ?: UpAnswerData())
            } else {
                viewModel.submitSuitAnswer(answers)
            }
        }
    }

    /** The answers written so far, one for each question with text, pictures or a recording. */
    private fun answers(groups: List<CorrectExerGroupListData>): MutableList<UpAnswerData> {
        val list = mutableListOf<UpAnswerData>()
        groups.forEach { group ->
            group.question.forEach { question ->
                val answer = question.answer
                if (answer != null && (!answer.text.isNullOrEmpty() || answer.img.isNotEmpty() || !answer.audio.isNullOrEmpty())) {
                    list.add(UpAnswerData().apply {
                        group_id = group.id
                        question_id = question.id
                        text = answer.text
                        imgs = answer.img
                        audio = answer.audio
                    })
                }
            }
        }
        return list
    }

    /** Shows the page of the part the question is in. */
    private fun open(group: CorrectExerGroupListData) {
        activity?.findViewById<ViewPager2>(R.id.viewPageExercise)?.setCurrentItem(viewModel.mExerciseList.indexOf(group), false)
        dismiss()
    }

    private inner class GroupAdapter(val groups: List<CorrectExerGroupListData>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            CorrectAnswercardGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bind = CorrectAnswercardGroupItemBinding.bind(holder.itemView)
            val group = groups[position]
            bind.tvResultGroupTitle.text = group.title
            bind.rvResultItemList.layoutManager = GridLayoutManager(holder.itemView.context, 5)
            bind.rvResultItemList.adapter = QuestionAdapter(group)
        }

        override fun getItemCount() = groups.size
    }

    private inner class QuestionAdapter(val group: CorrectExerGroupListData) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            CorrectAnswerCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val question: CorrectExerQuestionsListData = group.question[position]
            val cell = CorrectAnswerCardItemBinding.bind(holder.itemView).tvQuestion
            cell.text = question.index.toString()
            cell.isSelected = question.answer?.let { !it.text.isNullOrEmpty() || it.img.isNotEmpty() || !it.audio.isNullOrEmpty() } == true
            holder.itemView.onClick { open(group) }
        }

        override fun getItemCount() = group.question.size
    }

    companion object {
        private const val GROUP_INDEX = "group_index"
        private const val INDEX = "index"

        @JvmStatic
        fun newInstance(groupIndex: Int, index: Int) = CorrectCardDialog().apply {
            arguments = Bundle().apply {
                putInt(GROUP_INDEX, groupIndex)
                putInt(INDEX, index)
            }
        }
    }
}
