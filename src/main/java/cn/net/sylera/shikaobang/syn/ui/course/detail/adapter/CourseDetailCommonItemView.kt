/*
 * Binds one group row of a course detail list: a title, a formatted count, a nested vertical list
 * and a button below it. Count and button texts come from PageConfig with built-in fallbacks, and
 * "{1}" is swapped for "%d" so String.format can fill in the number. The nested RecyclerView is
 * set up once, on its first bind, and later binds reuse its adapter. The button either expands the
 * group in place or, for the position-3 group, opens a separate evaluation list screen.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.databinding.CourseDetailCommonListItemBinding
import cn.net.sylera.shikaobang.syn.ext.dp2px
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.eldatia.dratelix.futures.widgets.SpaceItemDecoration
import cn.net.sylera.shikaobang.syn.ui.common.item.view.CourseListItemView
import cn.net.sylera.shikaobang.syn.ui.common.item.view.EvaluationListItemView
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseCommonItem
import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseEvaluationListActivity

class CourseDetailCommonItemView(courseNo: String?) :
    CommonItemView<CourseCommonItem<*>, CourseDetailCommonListItemBinding>() {
    var mCourseNo: String? = courseNo
    private val countFormat: String by lazy {
        PageConfig.getText("coursedetail.shopping", "common.number")
            ?.replace(
                "{1}",
                "%d"
            ) ?: "%d个"
    }
    private val moreText: String by lazy {
        PageConfig.getText(
            "coursedetail.shopping",
            "common.seemore.text"
        ) ?: "展开更多"
    }
    private val evaCountFormat: String by lazy {
        PageConfig.getText("coursedetail.shopping", "common.article")
            ?.replace("{1}", "%d")
            ?: "%d条"
    }
    /**
     * Unlike the lazy texts above, this one is read from PageConfig when the item view is
     * constructed.
     */
    private val btnText: String =
        PageConfig.getText("coursedetail.shopping", "common.evamore")
            ?: "查看全部"

    override fun onBindViewHolder(
        vh: CommonViewHolder,
        bind: CourseDetailCommonListItemBinding,
        data: CourseCommonItem<*>
    ) {
        vh.itemView.tag = data
        bind.tvGroupTitle.text = data.title
        // position 3 is the evaluation group
        if (data.position == 3) {
            // This group counts data.evaCount rather than the loaded list. With the fallback
            // format, an evaCount of 12 shows "12条" even if the list holds only 4 entries.
            bind.tvGroupCount.text = String.format(evaCountFormat, data.evaCount)
            bind.btnMoreList.text = btnText
        } else {
            bind.tvGroupCount.text = String.format(countFormat, data.list.size)
            bind.btnMoreList.text = moreText
        }
        bind.rvCommonList.also {
            if (it.adapter == null) {
                val adapter = CommonAdapter()
                    .register(CourseListItemView(mCourseNo))
                    .register(EvaluationListItemView())
                // A collapsed group shows at most the first PREVIEW_COUNT items, so a list of 10
                // shows 4.
                adapter.setItems(if (data.isExtend) data.list else data.list.take(PREVIEW_COUNT))
                val commonGridLayoutManager = object :
                    LinearLayoutManager(vh.context) {
                }
                // The count check keeps a second decoration from being added to the same
                // RecyclerView.
                if (bind.rvCommonList.itemDecorationCount == 0) {
                    bind.rvCommonList.addItemDecoration(SpaceItemDecoration(dp2px(-4)))
                }
                // Nested scrolling is turned off so the inner list does not scroll separately from
                // the outer list.
                bind.rvCommonList.isNestedScrollingEnabled = false
                bind.rvCommonList.layoutManager = commonGridLayoutManager
                bind.rvCommonList.adapter = adapter
            } else {
                val adapter: CommonAdapter = it.adapter as CommonAdapter
                // On a recycled row only the items change, and the adapter, layout manager and
                // decoration stay as they were.
                adapter.setItems(if (data.isExtend) data.list else data.list.take(PREVIEW_COUNT))
                adapter.notifyDataSetChanged()
            }
        }
        // The button shows only while the group is collapsed and has more than PREVIEW_COUNT
        // items. A list of exactly 4 hides it.
        bind.btnMoreList.visibility =
            if (data.isExtend || data.list.size <= PREVIEW_COUNT) View.GONE else View.VISIBLE
        if (!data.isExtend && data.list.size > PREVIEW_COUNT) {
            bind.btnMoreList.onClick {
                if (data.position == 3) {
                    CourseEvaluationListActivity.start(
                        vh.context,
                        data.cNo
                    )
                } else {
                    data.isExtend = !data.isExtend
                    // Rebinding this row runs onBindViewHolder again, which hands the full list to
                    // the existing inner adapter and hides the button.
                    vh.bindingAdapter?.notifyItemChanged(vh.bindingAdapterPosition)
                }
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        root: ViewGroup,
        viewType: Int
    ): CourseDetailCommonListItemBinding {
        val inflate =
            CourseDetailCommonListItemBinding.inflate(inflater, root, false)
        return inflate
    }

    companion object {
        const val PREVIEW_COUNT = 4;
    }

}
