/*
 * Shows a question set the user does not hold, filled from the activity-scoped
 * QuestionDetailViewModel. Each time courseDetailLiveData emits a non-null detail, the header
 * texts, the activity's title and the group list are all rebuilt from it. The price and the
 * specification name are read from courseSpecsLiveData's current value at that moment and are not
 * observed, so a change of specification alone does not refresh them. The binding exists only
 * between onCreateView and onDestroyView.
 */
package cn.net.sylera.shikaobang.syn.ui.question.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.QuestionDetailFragmentBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseDetailData
import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseDetailCallback
import cn.net.sylera.shikaobang.syn.ui.question.adapter.QuestionDetailCommonItemView
import cn.net.sylera.shikaobang.syn.ui.question.detail.vm.QuestionDetailViewModel

/**
 * The page of a question set the user does not hold (argument "no"): its name, price (the default
 * specification's, else the set's), question count, and the groups of its volumes and papers.
 * It shares the screen's view model, which has loaded the set.
 */
class QuestionCheckFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var binding: QuestionDetailFragmentBinding? = null

    /**
     * Scoped to the activity, so this is the same instance the activity and its other fragments
     * use.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[QuestionDetailViewModel::class.java] }

    private val groupAdapter by lazy {
        // The item view gets the set's number from the "no" argument, which is null if the
        // argument is missing.
        CommonAdapter().register(QuestionDetailCommonItemView(arguments?.getString(QuestionDetailUnit.QUESTION_NO)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        QuestionDetailFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bind = binding ?: return
        bind.rvQuestionShopList.layoutManager = LinearLayoutManager(requireContext())
        bind.rvQuestionShopList.adapter = groupAdapter
        // Observed with the view's lifecycle owner, so the observer goes away with the view, in
        // step with the binding.
        viewModel.courseDetailLiveData.observe(viewLifecycleOwner) { detail ->
            detail ?: return@observe
            bind.tvQuestionName.text = detail.name
            bind.tvQuestionCount.text = getString(R.string.qd_question_count, questionCount(detail))
            // Falls back to the detail's own price when no specification value is present yet.
            val price = viewModel.courseSpecsLiveData.value?.price ?: detail.price
            bind.tvQuestionPrice.text = getString(R.string.qd_price_format, price)
            bind.tvQuestionSpecs.text = viewModel.courseSpecsLiveData.value?.name
            (activity as? CourseDetailCallback)?.onChangeTitle(detail.name ?: "")
            // This gives at most two rows: volumes first, then papers, each only when non-empty.
            // The whole list is then redrawn.
            groupAdapter.setItems(questionSetGroups(detail, getString(R.string.qd_group_practice), getString(R.string.qd_group_paper)))
            groupAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
