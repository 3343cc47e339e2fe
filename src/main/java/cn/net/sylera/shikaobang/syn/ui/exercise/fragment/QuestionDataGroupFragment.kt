/*
 * Builds the page for one material entry of the exercise list, found by the pager position
 * argument in the shared exercise model. The material text goes into llContent as a plain
 * TextView, and a nested ViewPager2 holds one QuestionFragment per question of the material. Each
 * selected page is reported to the activity as the question being looked at. As an
 * ExerciseFlowCallback, this fragment is what QuestionFragment asks first, as its parent fragment,
 * to move on.
 */
package cn.net.sylera.shikaobang.syn.ui.exercise.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.net.sylera.shikaobang.syn.databinding.ExerciseDataGroupFragmentBinding
import cn.net.sylera.shikaobang.syn.ui.exercise.ExerciseActivity
import cn.net.sylera.shikaobang.syn.ui.exercise.callback.ExerciseFlowCallback
import cn.net.sylera.shikaobang.syn.ui.exercise.callback.ExerciseListCallback
import cn.net.sylera.shikaobang.syn.ui.exercise.data.QuestionDataGroupItem

/**
 * A material with its questions: the material above, its questions paged below. Going on from its
 * last question goes on to the exercise's next page.
 */
class QuestionDataGroupFragment : Fragment(), ExerciseFlowCallback {

    /**
     * This is kept so onNextQuestion can reach the inner pager; before the view is created it is
     * null, and onNextQuestion then does nothing.
     */
    private var binding: ExerciseDataGroupFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ExerciseDataGroupFragmentBinding.inflate(inflater, container, false)
        binding = b
        val position = requireArguments().getInt(ExerciseActivity.POSITION_KEY)
        val viewModel = exerciseModel()
        // A position out of range, or an entry that is not a material, leaves group null. The text
        // is then empty and the pager has no pages.
        val group = viewModel.exerciseList.value?.getOrNull(position) as? QuestionDataGroupItem
        b.llContent.addView(TextView(requireContext()).apply { text = group?.content ?: "" })
        b.viewPageExam.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = group?.questionList?.size ?: 0
            // Each question page gets the outer position plus its index in the material, which is
            // how QuestionFragment finds its item.
            override fun createFragment(index: Int): Fragment = QuestionFragment.newInstance(position, index)
        }
        b.viewPageExam.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(index: Int) {
                group?.questionList?.getOrNull(index)?.let { (activity as? ExerciseListCallback)?.onLookQuestion(it) }
            }
        })
        return b.root
    }

    override fun onNextQuestion() {
        val pager = binding?.viewPageExam ?: return
        // Example: with 3 questions, items 0 and 1 move the inner pager forward. At item 2 the
        // call goes up to the activity's ExerciseFlowCallback, and with no questions it goes up at
        // once.
        if (pager.currentItem < (pager.adapter?.itemCount ?: 0) - 1) {
            pager.currentItem = pager.currentItem + 1
        } else {
            (activity as? ExerciseFlowCallback)?.onNextQuestion()
        }
    }
}
