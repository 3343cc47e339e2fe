/*
 * Shows an identity the user already holds, taking every value from the activity-scoped
 * IdentityDetailViewModel instead of loading it. The binding lives from onCreateView to
 * onDestroyView. onViewCreated wires the course list and observes the detail, refilling name,
 * deadline, title and course group on each change. The host activity is told the new title only
 * when it implements CourseDetailCallback.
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
import cn.net.sylera.shikaobang.syn.databinding.IdentityPurchasedFragmentBinding
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseCommonItem
import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseDetailCallback
import cn.net.sylera.shikaobang.syn.ui.identity.detail.IdentityDetailViewModel
import cn.net.sylera.shikaobang.syn.ui.identity.detail.adapter.IdentityCommonItemView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The page of an identity the user holds: its name, the end of the user's right to it and its
 * courses (each opens its course detail). It shares the screen's view model, which has loaded it.
 */
class PurchasedFragment : Fragment() {

    private var binding: IdentityPurchasedFragmentBinding? = null

    /**
     * Scoped to the activity, so this page sees the detail the screen loaded, shared with the
     * screen's other pages.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[IdentityDetailViewModel::class.java] }

    private val groupAdapter by lazy { CommonAdapter().register(IdentityCommonItemView("1")) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        IdentityPurchasedFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bind = binding ?: return
        bind.tabCoursePurchase.gone()
        bind.viewPagePurchase.layoutManager = LinearLayoutManager(requireContext())
        bind.viewPagePurchase.adapter = groupAdapter
        viewModel.getIdentityDetail().observe(viewLifecycleOwner) { detail ->
            detail ?: return@observe
            bind.tvCourseName.text = detail.name
            // A term of 0 means the right never ends. Otherwise term counts seconds and is
            // multiplied by 1000 for Date. For example, 86400 becomes 86400000 ms, one day after
            // the epoch, formatted in the device's time zone.
            bind.tvCourseDeadline.text = if (detail.term == 0L) getString(R.string.qd_deadline_forever)
            else getString(R.string.qd_deadline_format, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(detail.term * 1000)))
            (activity as? CourseDetailCallback)?.onChangeTitle(detail.name ?: "")
            val courses = detail.course_list.orEmpty()
            // An empty course list gives no rows at all rather than a group with no courses;
            // otherwise all courses go into one group row.
            groupAdapter.setItems(if (courses.isEmpty()) emptyList<Any>()
            else listOf(CourseCommonItem(getString(R.string.qd_group_course), 0, courses)))
            // The whole list is redrawn after each detail change.
            groupAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be freed while the fragment lives on; the
        // observer ends with viewLifecycleOwner.
        binding = null
    }
}
