/*
 * Shows the cover page of one question group in the exercise pager and passes control back to the
 * hosting activity when the user starts. It reads its pager position from the arguments, looks
 * that item up in the shared exercise list, and fills in the title and part number. The start
 * button then asks the activity to move on.
 */
package cn.net.sylera.shikaobang.syn.ui.exercise.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.net.sylera.shikaobang.syn.databinding.ExerciseGroupFragmentBinding
import cn.net.sylera.shikaobang.syn.ui.exercise.ExerciseActivity
import cn.net.sylera.shikaobang.syn.ui.exercise.callback.ExerciseFlowCallback
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionGroupItem

/** The cover of a group of questions: its title and number; the button starts its first question. */
class QuestionGroupFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ExerciseGroupFragmentBinding.inflate(inflater, container, false)
        val viewModel = exerciseModel()
        // Bundle.getInt falls back to 0 when the key is absent. An out-of-range position, or an
        // item that is not a QuestionGroupItem, gives null; the page then shows an empty title and
        // part 1.
        val group = viewModel.exerciseList.value?.getOrNull(requireArguments().getInt(ExerciseActivity.POSITION_KEY)) as? QuestionGroupItem
        binding.tvGroupTitle.text = group?.title ?: ""
        binding.tvGroupPosition.text = "第${group?.position ?: 1}部分"
        binding.btnStart.text = "开始答题"
        // If the activity does not implement ExerciseFlowCallback, the cast yields null and the
        // tap does nothing.
        binding.btnStart.setOnClickListener { (activity as? ExerciseFlowCallback)?.onNextQuestion() }
        return binding.root
    }
}
