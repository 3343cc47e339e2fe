/*
 * Binds one collapsible group into a parent list. The header shows the title and the row count,
 * and a nested RecyclerView shows either every row or only the first four. On rebind, the nested
 * adapter is reused and only its items are replaced. Tapping "more" flips the item's isExtend
 * flag, and the parent then rebinds this position with the full list.
 */
package cn.net.sylera.shikaobang.syn.ui.question.adapter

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
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseCommonItem
import cn.net.eldatia.dratelix.futures.widgets.SpaceItemDecoration

/** A group of the question-set detail (its volumes or its papers): title, count, the first rows and a "more" button; [held]: the rows open. */
open class QuestionDetailCommonItemView(
    val mCourseNo: String?,
    val top: Int = -10,
    val held: Boolean = false
) : CommonItemView<CourseCommonItem<*>, CourseDetailCommonListItemBinding>() {

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        root: ViewGroup,
        viewType: Int
    ): CourseDetailCommonListItemBinding {
        return CourseDetailCommonListItemBinding.inflate(inflater, root, false)
    }

    override fun onBindViewHolder(
        vh: CommonViewHolder,
        bind: CourseDetailCommonListItemBinding,
        data: CourseCommonItem<*>
    ) {
        bind.tvGroupTitle.text = data.title
        bind.tvGroupCount.text = countFormat.format(data.list.size)
        // A recycled holder keeps its nested adapter, so the row views, decoration and layout
        // manager are set up only on the first bind.
        if (bind.rvCommonList.adapter == null) {
            val adapter = CommonAdapter().register(QuestionSetQvItemView(held)).register(QuestionSetExamItemView(held))
            adapter.setItems(
                if (data.isExtend) {
                    data.list
                } else {
                    data.list.take(DEFAULT_VISIBLE_COUNT)
                }
            )
            val layoutManager = object : LinearLayoutManager(vh.context) {

            }
            // This check stops a recycled RecyclerView from stacking a second spacing decoration.
            // top is given in dp and defaults to -10.
            if (bind.rvCommonList.itemDecorationCount == 0) {
                val divider = SpaceItemDecoration(dp2px(top))
                bind.rvCommonList.addItemDecoration(divider)
            }
            bind.rvCommonList.isNestedScrollingEnabled = false
            bind.rvCommonList.layoutManager = layoutManager
            bind.rvCommonList.adapter = adapter
        } else {
            val adapter = bind.rvCommonList.adapter as CommonAdapter
            adapter.setItems(
                if (data.isExtend) {
                    data.list
                } else {
                    data.list.take(DEFAULT_VISIBLE_COUNT)
                }
            )
            adapter.notifyDataSetChanged()
        }
        bind.btnMoreList.text = moreText
        // Example: a collapsed group of 6 rows shows 4 rows plus the button. A group of 4 rows, or
        // an expanded group, hides the button.
        bind.btnMoreList.visibility =
            if (data.isExtend || data.list.size <= DEFAULT_VISIBLE_COUNT) View.GONE else View.VISIBLE
        // The listener is set only while the button is visible. isExtend is false at that point,
        // so the toggle expands the group.
        if (!data.isExtend && data.list.size > DEFAULT_VISIBLE_COUNT) {
            bind.btnMoreList.onClick {
                data.isExtend = !data.isExtend
                vh.bindingAdapter?.notifyItemChanged(vh.bindingAdapterPosition)
            }
        }
    }

    /**
     * Config text has its {1} placeholder turned into %d to make a format string. If no config
     * text is found, a built-in %d pattern is used instead.
     */
    private val countFormat by lazy {
        PageConfig.getText("questionsetdetail.shopping", "common.number")
            ?.replace("{1}", "%d")
            ?: "%d个"
    }

    private val moreText by lazy {
        PageConfig.getText("questionsetdetail.shopping", "common.seekmore.text")
            ?: "展开更多"
    }

    companion object {
        const val DEFAULT_VISIBLE_COUNT = 4
    }
}
