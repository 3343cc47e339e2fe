/*
 * Shows one course collection: the collection number comes from the bound field or, failing that,
 * the "no" entry of mPramsMap, and it is passed to the view model. The view model's course list
 * fills the RecyclerView and its collection data fills the header. Bus events for course purchase
 * and course state edit the loaded CourseData items in place and redraw the list. App bar
 * scrolling decides whether the toolbar shows the collection name.
 */
package cn.net.sylera.shikaobang.syn.ui.course.collection

import android.os.Bundle

import androidx.collection.ArrayMap
import androidx.lifecycle.Observer

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.databinding.CourseCollectionActivityBinding
import cn.net.sylera.shikaobang.syn.event.CourseBuyEvent
import cn.net.sylera.shikaobang.syn.event.CourseStateChangeEvent
import cn.net.sylera.shikaobang.syn.event.RxBus
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewBindingDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.OnItemClickListener
import cn.net.sylera.shikaobang.syn.ui.common.course.CourseItemBinder
import cn.net.eldatia.dratelix.futures.widgets.SpaceItemDecoration
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseData
import cn.net.sylera.shikaobang.syn.ui.course.vm.CourseListViewModel
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

class CourseCollectionActivity : LeftClickCallback(), AppBarLayout.OnOffsetChangedListener {
    @BindKey("collection_no")
    var collectionNo: String? = null
    /**
     * The config text's "{1}" becomes "%d" for String.format, and it falls back to a bare "%d"
     * when the config has no text; for example "{1} courses" with course_num 12 gives "12
     * courses".
     */
    private val courseCountText by lazy {
        PageConfig.getText("coursecollection.main", "coursecount_text")
                ?.replace("{1}", "%d") ?: "%d"
    }
    private val viewModel: CourseListViewModel by lazy {
        createViewModel(CourseListViewModel::class.java)
    }
    override fun initData() {
        // Copies the event's buy flag onto each CourseData whose no equals event.courseNo, and
        // redraws once per match; the error handler does nothing.
        bindToLifecycle(RxBus.getInstance().toObservable(CourseBuyEvent::class.java)).subscribe({ event ->
            collectionAdapter.items.filter { it is CourseData }.filter { (it as CourseData).no == event.courseNo }
                    .forEach {
                        (it as CourseData).buy = event.buy
                        collectionAdapter.notifyDataSetChanged()
                    }
        }, { })
        bindToLifecycle(RxBus.getInstance().toObservable(CourseStateChangeEvent::class.java)).subscribe({
            // Collects only the CourseData items into a mutable list, lets CourseStateUpdater
            // apply to that list, then redraws every row.
            val data = collectionAdapter.items.filter { it is CourseData }
                    .map { it as CourseData }.toMutableList()
            CourseListViewModel.CourseStateUpdater().apply(data)
            collectionAdapter.notifyDataSetChanged()
        }, { })
        // The bound field takes priority; when both it and the map entry are missing, nothing is
        // loaded.
        if (collectionNo.isNullOrEmpty()) {
            collectionNo = mPramsMap["no"]?.toString()
        }
        collectionNo?.let {
            viewModel.loadCollection(it)
        }
    }

    private val collectionAdapter = CommonAdapter()

    private val binding by ActivityViewBindingDelegate(CourseCollectionActivityBinding::class.java, this)
    override fun initView(savedInstanceState: Bundle?) {
        collectionAdapter.register(CourseItemBinder::class.java)
        binding.rvCollectionList.adapter = collectionAdapter
        binding.rvCollectionList.addItemDecoration(SpaceItemDecoration(0))
        // A tapped course opens "CourseDetail" with that course's no under the key "no".
        collectionAdapter.setOnItemClickListener(object : OnItemClickListener<CourseData> {
            override fun onClick(data: CourseData, position: Int) {
                val pram = ArrayMap<String, Any>().apply {

                    put("no", data.no)
                }
                Cmd.open(this@CourseCollectionActivity, "CourseDetail")
                        .setParams(pram)
                        .execute()
            }

        })
        // Each emission replaces the whole item list.
        viewModel.courseList.observe(this, Observer {
            collectionAdapter.setItems(it)
            collectionAdapter.notifyDataSetChanged()
        })
        viewModel.collectData.observe(this, Observer {
            it?.let {
                binding.tvCollectionName.text = it.name
                binding.tvCollectionCount.text = String.format(courseCountText, it.course_num)
            }
        })
        binding.appLayout.addOnOffsetChangedListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.course_collection_activity
    }

    /**
     * verticalOffset is zero when the bar is fully expanded and grows negative as it collapses;
     * with the name's top at 120 and an offset of -150, 150 > 120, so the toolbar takes the name.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val offset = abs(verticalOffset)
        if (offset > binding.tvCollectionName.top) {
            binding.normalToolbar.setTitle(binding.tvCollectionName.text)
        } else {
            binding.normalToolbar.setTitle("")
        }
    }

    companion object {
        //合集编号
        const val NO_KEY = "no"
    }
}
