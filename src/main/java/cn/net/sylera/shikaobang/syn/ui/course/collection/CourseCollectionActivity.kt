package cn.net.sylera.shikaobang.syn.ui.course.collection

import android.os.Bundle

import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.TextConfig
import cn.net.sylera.shikaobang.syn.event.CourseBuyEvent
import cn.net.sylera.shikaobang.syn.event.CourseStateChangeEvent
import cn.net.sylera.shikaobang.syn.event.RxBus2
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.ItemClickListener
import cn.net.sylera.shikaobang.syn.ui.common.binder.CourseItemBinder
import cn.net.sylera.shikaobang.syn.ui.common.decoration.ListItemDecoration
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseData
import cn.net.sylera.shikaobang.syn.ui.course.vm.CourseListViewModel
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import com.google.android.material.appbar.AppBarLayout

import kotlinx.android.synthetic.main.course_collection_activity.*

import kotlin.math.abs

class CourseCollectionActivity : LeftClickCallback(), AppBarLayout.OnOffsetChangedListener {
    @BindKey("collection_no")
    var collectionNo: String? = null
    private val courseCountText by lazy {
        // The "{1}" placeholder becomes "%d" so String.format can insert the course count. If the
        // text is missing, the bare "%d" shows just the number.
        TextConfig.getText("coursecollection.main", "coursecount_text")
                ?.replace("{1}", "%d") ?: "%d"
    }
    private val viewModel: CourseListViewModel by lazy {
        createViewModel(CourseListViewModel::class.java)
    }
    override fun initData() {
        g.y.b.f.g.c.a.g(RxBus2.getInstance().toObservable(CourseBuyEvent::class.java), this, Lifecycle.Event.ON_DESTROY).subscribe({ event ->
            collectionAdapter.items.filter { it is CourseData }.filter { (it as CourseData).no == event.courseNo }
                    .forEach {
                        (it as CourseData).buy = event.buy
                        collectionAdapter.notifyDataSetChanged()
                    }
        }, { })
        g.y.b.f.g.c.a.g(RxBus2.getInstance().toObservable(CourseStateChangeEvent::class.java), this, Lifecycle.Event.ON_DESTROY).subscribe({
            // Only CourseData items are passed to the updater. The whole list is then redrawn
            // because any of them may have changed.
            val data = collectionAdapter.items.filter { it is CourseData }
                    .map { it as CourseData }.toMutableList()
            CourseListViewModel.CourseStateUpdater().apply(data)
            collectionAdapter.notifyDataSetChanged()
        }, { })
        if (collectionNo.isNullOrEmpty()) {
            // Used only when no value was bound to collection_no, so the bound value takes
            // priority over the "no" parameter.
            collectionNo = mPramsMap["no"].toString()
        }
        // The collection is loaded only when a number is present. Otherwise the list stays empty.
        collectionNo?.let {
            viewModel.loadCollection(it)
        }
    }

    private val collectionAdapter = CommonAdapter<Any>()
    override fun initView(savedInstanceState: Bundle?) {
        collectionAdapter.register(CourseItemBinder::class.java)
        rvCollectionList.adapter = collectionAdapter
        rvCollectionList.addItemDecoration(ListItemDecoration(0))
        collectionAdapter.setOnItemClickListener(object : ItemClickListener<CourseData> {
            override fun onClick(data: CourseData, position: Int) {
                val pram = ArrayMap<String, Any>().apply {

                    put("no", data.no)
                }
                Cmd.open(this@CourseCollectionActivity, "CourseDetail")
                        .setParams(pram)
                        .execute()
            }

        })
        viewModel.courseList.observe(this, Observer {
            collectionAdapter.setItems(it)
            collectionAdapter.notifyDataSetChanged()
        })
        viewModel.collectData.observe(this, Observer {
            it?.let {
                tvCollectionName.text = it.name
                tvCollectionCount.text = String.format(courseCountText, it.course_num)
            }
        })
        appLayout.addOnOffsetChangedListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.course_collection_activity
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset is zero when the bar is fully expanded and goes negative as it collapses, so
        // its absolute value is the distance scrolled.
        val offset = abs(verticalOffset)
        // The toolbar shows the title once the name has scrolled past its own top. For example,
        // with an offset of -120 and a top of 80, the title is shown.
        if (offset > tvCollectionName.top) {
            normalToolbar.setTitle(tvCollectionName.text)
        } else {
            normalToolbar.setTitle("")
        }
    }

    companion object {
        //合集编号
        const val NO_KEY = "no"
    }
}
