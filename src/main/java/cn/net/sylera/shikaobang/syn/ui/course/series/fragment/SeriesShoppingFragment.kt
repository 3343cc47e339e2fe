/*
 * Runs the buy page of a series. The course list comes from the activity-scoped
 * CourseDetailViewModel, shown as one group through CourseSeriesDetailItemView. CoursePriceEvents
 * from RxBus add or subtract a course's price in total, and the price label is redrawn after each
 * change. The buy button turns the courses marked isclick into order lines for TransactionUnit.
 * The event subscription and the binding live from onViewCreated to onDestroyView.
 */
package cn.net.sylera.shikaobang.syn.ui.course.series.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.CourseSeriesShoppingFragmentBinding
import cn.net.sylera.shikaobang.syn.event.CoursePriceEvent
import cn.net.sylera.shikaobang.syn.event.RxBus
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseCommonItem
import cn.net.sylera.shikaobang.syn.ui.course.detail.vm.CourseDetailViewModel
import cn.net.sylera.shikaobang.syn.ui.course.series.adapter.CourseSeriesDetailItemView
import cn.net.sylera.shikaobang.syn.ui.transaction.TransactionUnit
import cn.net.sylera.shikaobang.syn.ui.transaction.data.PrepareParamsData
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The buy page of a series (arguments "no", "isbuy"): its name and its courses; choosing courses
 * adds their prices to the total, and the buy bar buys the chosen ones. A series the user has shows no buy bar.
 */
class SeriesShoppingFragment : Fragment() {

    /**
     * Null outside the view's lifetime, so every use checks it first.
     */
    private var binding: CourseSeriesShoppingFragmentBinding? = null
    /**
     * Disposed in onDestroyView so events stop once the view is gone.
     */
    private var priceEvents: Disposable? = null

    /** The prices of the chosen courses, summed. */
    var total = 0.0
        /**
         * Only this fragment changes the total, and only through price events.
         */
        private set

    /**
     * Uses the activity's instance, so this page reads the series the activity loaded.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[CourseDetailViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CourseSeriesShoppingFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bind = binding ?: return
        val adapter = CommonAdapter().register(CourseSeriesDetailItemView(arguments?.getString("no"), this))
        bind.rvCourseShopList.layoutManager = LinearLayoutManager(requireContext())
        bind.rvCourseShopList.adapter = adapter
        // A missing "isbuy" reads as false, which leaves the buy bar shown.
        if (arguments?.getBoolean("isbuy") == true) bind.courseDetailBottom.gone()
        // Shows the starting total before any course is chosen.
        showTotal()
        bind.btnCourseBuy.text = getString(R.string.shop_buy)
        bind.btnCourseBuy.setOnClickListener {
            // With nothing chosen the click does nothing. Each chosen course becomes one line with
            // its number and count 1.
            val picked = viewModel.getCourseSeriesData().value?.course_list.orEmpty().filter { it.isclick }
            if (picked.isNotEmpty()) TransactionUnit.start(requireContext(), picked.map { PrepareParamsData().apply { product_no = it.no; count = 1 } })
        }
        viewModel.getCourseSeriesData().observe(viewLifecycleOwner) { series ->
            bind.tvCourseName.text = series.name
            bind.tvToolbarTitle.text = series.name
            // Each reply replaces the list with a single untitled group at position 0.
            adapter.setItems(listOf(CourseCommonItem(null, 0, series.course_list)))
            adapter.notifyDataSetChanged()
        }
        priceEvents = RxBus.getInstance().toObservable(CoursePriceEvent::class.java).subscribe {
            // Events that arrive while the page is not resumed are dropped and do not change the
            // total.
            if (!isResumed) return@subscribe
            // Choosing adds the price and unchoosing subtracts it. For example, choosing 99.0 and
            // 49.0 gives 148.0, and unchoosing 49.0 brings it back to 99.0.
            total += if (it.isClick) it.price else -it.price
            showTotal()
        }
    }

    private fun showTotal() {
        // The safe-call makes this do nothing once the binding is cleared.
        binding?.tvCoursePrice?.text = getString(R.string.course_price_format, total)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed before the binding is cleared, so no event can reach a destroyed view.
        priceEvents?.dispose()
        binding = null
    }
}
