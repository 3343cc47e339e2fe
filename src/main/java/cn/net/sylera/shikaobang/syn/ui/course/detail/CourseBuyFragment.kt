package cn.net.sylera.shikaobang.syn.ui.course.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.CourseDetailFragmentBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseCommonItem
import cn.net.sylera.shikaobang.syn.ui.course.detail.adapter.CourseDetailCommonItemView
import cn.net.sylera.shikaobang.syn.ui.course.detail.vm.CourseDetailViewModel

/**
 * The page of a course sold on its own (argument "no"): its name and price, then the groups of
 * the detail list, the courses of its series and the first page of its evaluations. It shares
 * the course screen's view model, which has loaded the course.
 */
open class CourseBuyFragment : Fragment() {

    private var binding: CourseDetailFragmentBinding? = null

    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[CourseDetailViewModel::class.java]
    }

    private val groupAdapter by lazy {
        CommonAdapter().register(CourseDetailCommonItemView(arguments?.getString("no")))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CourseDetailFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bind = binding ?: return
        bind.rvCourseShopList.layoutManager = LinearLayoutManager(requireContext())
        bind.rvCourseShopList.adapter = groupAdapter
        viewModel.getCourseDetailData().observe(viewLifecycleOwner) { course ->
            course ?: return@observe
            bind.tvCourseName.text = course.name
            bind.tvCoursePrice.text = getString(R.string.course_price_format, course.price)
            (activity as? CourseDetailCallback)?.onChangeTitle(course.name ?: "")
            viewModel.getEvaluationList(course.central_no, 1)
        }
        viewModel.getCourseSeriesData().observe(viewLifecycleOwner) { showGroups() }
        viewModel.getEvaluationListData().observe(viewLifecycleOwner) { showGroups() }
        arguments?.getString("no")?.let { viewModel.loadCourseSeries(it) }
    }

    /** The series group (position 0) and the evaluation group (position 3), each once it is loaded. */
    private fun showGroups() {
        val groups = mutableListOf<Any>()
        viewModel.getCourseSeriesData().value?.let {
            groups.add(CourseCommonItem(getString(R.string.course_group_series), 0, it.course_list))
        }
        viewModel.getEvaluationListData().value?.let {
            val centralNo = viewModel.getCourseDetailData().value?.central_no
            groups.add(CourseCommonItem(getString(R.string.course_group_evaluation), 3, it.list, it.total, centralNo))
        }
        groupAdapter.setItems(groups)
        groupAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
