/*
 * Binds one course group row: a title, a formatted lesson count and a nested list of lesson rows
 * that shows only the first PREVIEW_COUNT entries until the group is expanded. The nested adapter
 * is built on the first bind and reused on later binds. Tapping the more button flips the group's
 * isExtend flag and asks the outer adapter to rebind this row, which runs the same path again with
 * the full list.
 */
package cn.net.sylera.shikaobang.syn.ui.identity.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.databinding.CourseDetailCommonListItemBinding
import cn.net.sylera.shikaobang.syn.ext.dp2px
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseCommonItem
import cn.net.sylera.shikaobang.syn.ui.lesson.list.item.LessonItemView
import cn.net.eldatia.dratelix.futures.widgets.SpaceItemDecoration

/** A group of the identity detail (its courses): title, count, the first rows and a "more" button. */
class IdentityCommonItemView(private val identityStatus: String?) :
    CommonItemView<CourseCommonItem<*>, CourseDetailCommonListItemBinding>() {

    companion object {
        /**
         * Number of rows shown while collapsed; a group with 4 or fewer lessons never shows the
         * more button.
         */
        const val PREVIEW_COUNT = 4
    }

    /**
     * The configured text's {1} placeholder becomes %d so format can insert the size; with the
     * fallback, 9 lessons give "9个".
     */
    private val countFormat: String by lazy {
        PageConfig.getText("identitydetail.main", "common.number")
            ?.replace("{1}", "%d") ?: "%d个"
    }
    private val moreText: String by lazy {
        PageConfig.getText("identitydetail.main", "common.seemore.text")
            ?: "展开更多"
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        root: ViewGroup,
        viewType: Int
    ): CourseDetailCommonListItemBinding {
        return CourseDetailCommonListItemBinding.inflate(inflater, root, false)
    }

    override fun onBindViewHolder(vh: CommonViewHolder, bind: CourseDetailCommonListItemBinding, data: CourseCommonItem<*>) {
        bind.tvGroupTitle.text = data.title
        bind.tvGroupCount.text = countFormat.format(data.list.size)
        // The adapter is null only on a fresh holder; a recycled holder keeps its adapter and just
        // receives new items.
        if (bind.rvCommonList.adapter == null) {
            val commonAdapter = CommonAdapter().register(LessonItemView(identityStatus))
            commonAdapter.setItems(data.list.let { if (data.isExtend) it else it.take(PREVIEW_COUNT) })
            val linearLayoutManager = object : LinearLayoutManager(vh.context) {
            }
            // This check keeps the same list from getting a second spacing decoration.
            if (bind.rvCommonList.itemDecorationCount == 0) {
                bind.rvCommonList.addItemDecoration(
                    SpaceItemDecoration(dp2px(-10))
                )
            }
            // Nested scrolling is turned off so scroll gestures are left to the outer list.
            bind.rvCommonList.isNestedScrollingEnabled = false
            bind.rvCommonList.layoutManager = linearLayoutManager
            bind.rvCommonList.adapter = commonAdapter
        } else {
            with(bind.rvCommonList.adapter as CommonAdapter) {
                this.setItems(data.list.let { if (data.isExtend) it else it.take(PREVIEW_COUNT) })
                this.notifyDataSetChanged()
            }
        }
        bind.btnMoreList.text = moreText
        // With 7 lessons collapsed, 4 rows show and the button is visible; after a tap, the rebind
        // shows all 7 and hides it.
        bind.btnMoreList.visibility = if (data.isExtend || data.list.size <= PREVIEW_COUNT) View.GONE else View.VISIBLE
        if (!data.isExtend && data.list.size > PREVIEW_COUNT) {
            bind.btnMoreList.onClick {
                data.isExtend = !data.isExtend
                // Rebinding at this row's current position re-runs onBindViewHolder with the
                // flipped flag.
                vh.bindingAdapter?.notifyItemChanged(vh.bindingAdapterPosition)
            }
        }
    }
}
