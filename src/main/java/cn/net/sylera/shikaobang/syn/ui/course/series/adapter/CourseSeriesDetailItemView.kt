/*
 * Renders one course-detail group as a titled block holding a nested vertical list of series
 * entries, each drawn by SeriesListItemView with the course number and fragment passed through.
 * Binding reuses the CommonAdapter already attached to the nested RecyclerView and swaps in the
 * item's list; otherwise it builds the adapter, layout manager and spacing once. Every bind
 * attaches a fresh SelectClickListener, which toggles an unbought entry's selection, redraws that
 * row and posts a CoursePriceEvent. MenuItemDecoration puts a 17dp bottom gap under every row but
 * the last.
 */
package cn.net.sylera.shikaobang.syn.ui.course.series.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.sylera.shikaobang.syn.config.TextConfig
import cn.net.sylera.shikaobang.syn.databinding.CourseDetailCommonListItemBinding
import cn.net.sylera.shikaobang.syn.event.CoursePriceEvent
import cn.net.sylera.shikaobang.syn.ext.dp2px
import cn.net.sylera.shikaobang.syn.ext.hide
import cn.net.sylera.shikaobang.syn.ext.show
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.base.adapter.OnItemClickListener
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseCommonItem
import cn.net.sylera.shikaobang.syn.ui.course.series.data.CourseSeriesData
import cn.net.sylera.shikaobang.syn.ui.course.series.fragment.SeriesShoppingFragment

class CourseSeriesDetailItemView(
    var mCourseNo: String?,
    val fragment: SeriesShoppingFragment?
) :
    CommonItemView<CourseCommonItem<*>, CourseDetailCommonListItemBinding>() {

    /**
     * Falls back to the built-in label when TextConfig returns null; read once per item view
     * instance.
     */
    private val strLabel = TextConfig.getText("courseseries.shopping", "btn.text_3") ?: "选择课程"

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

        bind.tvGroupTitle.setText(strLabel)
        bind.tvGroupCount.hide()
        bind.btnMoreList.hide()


        // Only the series list is shown; the generic list in the same layout stays hidden.
        bind.rvCommonList.hide()
        bind.rvSeriesCommonList.show()
        val adapter: CommonAdapter
        // A recycled holder keeps its adapter, so this branch runs only on the first bind of that
        // view.
        if (bind.rvSeriesCommonList.adapter == null) {
            adapter =
                CommonAdapter().register(SeriesListItemView(mCourseNo, fragment)).apply {
                    this.setData(data.list)
                }


            val manager = object : LinearLayoutManager(vh.context) {}

            // The count check keeps the decoration from being added more than once to the same
            // RecyclerView.
            if (bind.rvSeriesCommonList.itemDecorationCount == 0) {
                bind.rvSeriesCommonList.addItemDecoration(MenuItemDecoration())
            }

            bind.rvSeriesCommonList.isNestedScrollingEnabled = false
            bind.rvSeriesCommonList.layoutManager = manager
            bind.rvSeriesCommonList.adapter = adapter
        } else {
            // The cast relies on the attached adapter having been set by the branch above.
            adapter = bind.rvSeriesCommonList.adapter as CommonAdapter
            adapter.setData(data.list)
            adapter.notifyDataSetChanged()
        }

        // Set on every bind so the listener always refers to the adapter now attached.
        adapter.setOnItemClickListener(SelectClickListener(adapter))

    }

    /**
     * 点击选中 加入购物车
     */
    private class SelectClickListener(private val adapter: CommonAdapter) :
        OnItemClickListener<Any> {
        override fun onClick(t: Any, position: Int) {
            when (t) {
                is CourseSeriesData.ListBean -> {
                    // Clicks on bought entries are ignored; a missing product or price is sent as
                    // 0.0.
                    if (!t.isbuy) {
                        t.isclick = !t.isclick
                        adapter.notifyItemChanged(position)

                        CoursePriceEvent(
                            t.product?.price ?: 0.0,
                            t.isclick
                        ).post()

                    }
                }
            }
        }
    }


    /**
     * item 分割线
     */
    class MenuItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // Example: with 3 rows, lastPosition is 2, so rows 0 and 1 get the 17dp gap and row 2
            // gets none.
            val lastPosition = (parent.adapter as CommonAdapter).itemCount - 1

            val layoutParams: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
            //当前view
            if (layoutParams.viewLayoutPosition == lastPosition) {
                //结尾不增加 间隔
                outRect.set(0, 0, 0, 0)
            } else {
                outRect.set(0, 0, 0, dp2px(17))
            }

        }
    }

}
