/*
 * Shows a part's cover, read from the activity-scoped CorrectingExerViewModel at the "position"
 * argument. The cover's title goes in the bottom bar, and its questions' titles fill a plain list.
 * The start button asks the host, when it implements ExerciseFlowCallback, for the next page;
 * CorrectingMap places the part right after its cover.
 */
package cn.net.sylera.shikaobang.syn.ui.correcting.main.fragment.exer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.sylera.shikaobang.syn.databinding.CorrectGroupTopicFragmentBinding
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ui.correcting.main.vm.CorrectingExerViewModel
import cn.net.sylera.shikaobang.syn.ui.exercise.callback.ExerciseFlowCallback
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionGroupItem

/**
 * The cover of a part of an essay paper: the part's title and the titles of its questions; the
 * button goes on to the part's page.
 */
class CorrectGroupFragment : Fragment() {

    /** The page's binding, made once with its view (its included bottom bar's binding can be made only once). */
    private var binding: CorrectGroupTopicFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CorrectGroupTopicFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This holds because onCreateView always sets the binding before this runs.
        val bind = binding!!
        val viewModel = ViewModelProvider(requireActivity())[CorrectingExerViewModel::class.java]
        // Returns with the page as inflated if the position is out of range or holds a part
        // instead of a cover.
        val group = viewModel.mExerciseList.getOrNull(requireArguments().getInt(POSITION)) as? QuestionGroupItem ?: return
        val questions = group.allCorrectList
        // For a single question CorrectingMap leaves the title empty, so the bar shows none.
        bind.lyCorrectBottomBar.tvCorrectExamPosition.text = group.title
        bind.lyCorrectBottomBar.tvCorrectExamBtn.text = "开始作答"
        bind.lyCorrectBottomBar.tvCorrectExamBtn.onClick { (activity as? ExerciseFlowCallback)?.onNextQuestion() }
        bind.rvCorrectQuestionList.layoutManager = LinearLayoutManager(requireContext())
        // Each row is a bare TextView made in code that holds one question's title; the rows take
        // no clicks.
        bind.rvCorrectQuestionList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = questions[position].title
            }

            override fun getItemCount() = questions.size
        }
        // The early return above skips this, so a page with no cover never reaches its content
        // state.
        bind.correctStartView.showContent()
    }

    companion object {
        private const val POSITION = "position"

        @JvmStatic
        fun newInstance(position: Int) = CorrectGroupFragment().apply {
            arguments = Bundle().apply { putInt(POSITION, position) }
        }
    }
}
