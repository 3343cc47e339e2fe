package cn.net.sylera.shikaobang.syn.ui.course.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.dratelix.pdu.Pdu
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.CourseDetailFragmentBinding
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseCommonItem
import cn.net.sylera.shikaobang.syn.ui.course.detail.adapter.CourseDetailCommonItemView
import cn.net.sylera.shikaobang.syn.ui.course.detail.vm.CourseDetailViewModel
import cn.net.sylera.shikaobang.syn.ui.transaction.TransactionUnit
import cn.net.sylera.shikaobang.syn.ui.transaction.data.PrepareParamsData

/**
 * The page of a course sold on its own (argument "no"): its name and price, then the groups of
 * the detail list, the courses of its series and the first page of its evaluations. It shares
 * the course screen's view model, which has loaded the course. A course the user does not hold
 * (no auth) shows the buy bar: bought as an order, or claimed when free; once claimed it is loaded again.
 */
open class CourseBuyFragment : Fragment() {

    private var binding: CourseDetailFragmentBinding? = null
    private var claimed = false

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
        bind.tvCoursePriceTitle.text = getString(R.string.cbuy_price_title)
        viewModel.getCourseDetailData().observe(viewLifecycleOwner) { course ->
            course ?: return@observe
            bind.tvCourseName.text = course.name
            bind.tvCoursePrice.text = getString(R.string.course_price_format, course.price)
            if (course.auth != null) bind.courseDetailBottom.gone() else bind.courseDetailBottom.visible()
            bind.btnCourseBuy.text = getString(if (course.price > 0) R.string.shop_buy else R.string.cbuy_claim)
            bind.btnCourseBuy.setOnClickListener {
                if (course.price > 0) {
                    TransactionUnit.start(requireContext(), listOf(PrepareParamsData().apply { product_no = course.no; count = 1 }))
                } else {
                    // as the futures course page claims a free course: its page opened again with action can_use
                    claimed = true
                    Pdu.cmd.run(requireContext(), "openUnit", "{\"unitKey\":\"user_course\",\"options\":{\"construct\":\"Server\"," +
                            "\"constructParam\":{\"no\":\"${course.no}\",\"action\":\"can_use\"}}}")
                }
            }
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

    override fun onResume() {
        super.onResume()
        if (claimed) arguments?.getString("no")?.let { claimed = false; viewModel.refreshCourseDetail(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
