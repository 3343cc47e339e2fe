package cn.net.sylera.shikaobang.syn.ui.question.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.CourseDetailCommonListItemBinding
import cn.net.sylera.shikaobang.syn.databinding.QuestionPurchasedFragmentBinding
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseDetailCallback
import cn.net.sylera.shikaobang.syn.ui.question.adapter.QuestionDetailCommonItemView
import cn.net.sylera.shikaobang.syn.ui.question.detail.vm.QuestionDetailViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The page of a question set the user holds (arguments "no", "isidentitylist"): its name, question
 * count, the end of the user's right to it, and a page for its volumes and one for its papers with
 * the user's progress and records. It shares the screen's view model.
 */
class QuestionSetDetailFragment : Fragment() {

    private var binding: QuestionPurchasedFragmentBinding? = null

    private val viewModel by lazy { ViewModelProvider(requireActivity())[QuestionDetailViewModel::class.java] }

    /** One page per group; ViewPager2 wants each page to fill it. */
    private val pageAdapter by lazy {
        CommonAdapter().register(object : QuestionDetailCommonItemView(arguments?.getString(QuestionDetailUnit.QUESTION_NO), -10, true) {
            override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int): CourseDetailCommonListItemBinding =
                super.onCreateViewBinding(inflater, root, viewType).also {
                    it.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        QuestionPurchasedFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bind = binding ?: return
        bind.groupDownload.gone()
        bind.tvQuestionRenewal.gone()
        bind.viewPagePurchase.adapter = pageAdapter
        viewModel.courseDetailLiveData.observe(viewLifecycleOwner) { detail ->
            detail ?: return@observe
            bind.tvQuestionName.text = detail.name
            bind.tvQuestionCount.text = getString(R.string.qd_question_count, questionCount(detail))
            (activity as? CourseDetailCallback)?.onChangeTitle(detail.name ?: "")
            pageAdapter.setItems(questionSetGroups(detail, getString(R.string.qd_group_practice), getString(R.string.qd_group_paper)))
            pageAdapter.notifyDataSetChanged()
        }
        viewModel.questionProgressLiveData.observe(viewLifecycleOwner) { pageAdapter.notifyDataSetChanged() }
        viewModel.questionSetAuthTableLiveData.observe(viewLifecycleOwner) { auth ->
            bind.tvQuestionDeadline.text = if (auth.term == 0L) getString(R.string.qd_deadline_forever)
            else getString(R.string.qd_deadline_format, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(auth.term * 1000)))
        }
        // Held: the user's progress and records (the detail may have arrived before the qualification).
        viewModel.getQvProgress()
        viewModel.getExamRecordList(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
