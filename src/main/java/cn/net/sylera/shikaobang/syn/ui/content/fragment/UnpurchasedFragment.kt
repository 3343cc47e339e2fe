/*
 * Shows an identity the user can buy and starts its purchase. Like the held page, it reads the
 * detail from the activity-scoped IdentityDetailViewModel and refills name, price, intro, title
 * and course group whenever the detail changes. The buy button passes the identity number from the
 * fragment's "no" argument to TransactionUnit as a single item.
 */
package cn.net.sylera.shikaobang.syn.ui.content.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.IdentityShopFragmentBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseCommonItem
import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseDetailCallback
import cn.net.sylera.shikaobang.syn.ui.identity.detail.IdentityDetailViewModel
import cn.net.sylera.shikaobang.syn.ui.identity.detail.adapter.IdentityCommonItemView
import cn.net.sylera.shikaobang.syn.ui.transaction.TransactionUnit
import cn.net.sylera.shikaobang.syn.ui.transaction.data.PrepareParamsData
import cn.net.sylera.shikaobang.syn.ext.onClick

/**
 * The page of an identity the user does not hold (argument "no"): its name, price, introduction and
 * its courses with their prices. It shares the screen's view model, which has loaded it.
 */
class UnpurchasedFragment : Fragment() {

    private var binding: IdentityShopFragmentBinding? = null

    private val viewModel by lazy { ViewModelProvider(requireActivity())[IdentityDetailViewModel::class.java] }

    private val groupAdapter by lazy { CommonAdapter().register(IdentityCommonItemView("0")) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        IdentityShopFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bind = binding ?: return
        bind.rvCourseShopList.layoutManager = LinearLayoutManager(requireContext())
        bind.rvCourseShopList.adapter = groupAdapter
        viewModel.getIdentityDetail().observe(viewLifecycleOwner) { detail ->
            detail ?: return@observe
            bind.tvName.text = detail.name
            // A price that parses as a number goes through the price format, for example "12.5".
            // Any other text is shown as it came, and a null price shows nothing.
            bind.tvCoursePrice.text = detail.price?.toDoubleOrNull()?.let { getString(R.string.qd_price_format, it) } ?: detail.price
            bind.tvCourseSpecs.text = detail.content
            (activity as? CourseDetailCallback)?.onChangeTitle(detail.name ?: "")
            val courses = detail.course_list.orEmpty()
            // No courses gives no rows; otherwise one group row holds them all.
            groupAdapter.setItems(if (courses.isEmpty()) emptyList<Any>()
            else listOf(CourseCommonItem(getString(R.string.qd_group_course), 0, courses)))
            groupAdapter.notifyDataSetChanged()
        }
        bind.btnBuy.onClick {
            // Without a "no" argument the click does nothing.
            val no = arguments?.getString("no") ?: return@onClick
            // Exactly one item is sent, with count 1 and case_id "0", under the "identity" kind.
            TransactionUnit.start(requireContext(), listOf(PrepareParamsData().apply { product_no = no; case_id = "0"; count = 1 }), "identity")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held by the fragment.
        binding = null
    }
}
