package cn.net.sylera.shikaobang.syn.ui.course.series.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.CourseSeriesDetailShoppingItemBinding
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.course.series.data.CourseSeriesData
import cn.net.sylera.shikaobang.syn.ui.course.series.fragment.SeriesShoppingFragment

/**
 * A course of the series on the series' buy page: name, teacher, length and price; the check
 * mark shows whether it is chosen. A course the user has shows no check mark.
 */
class SeriesListItemView(val courseNo: String?, val fragment: SeriesShoppingFragment?) :
    CommonItemView<CourseSeriesData.ListBean, CourseSeriesDetailShoppingItemBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        CourseSeriesDetailShoppingItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: CourseSeriesDetailShoppingItemBinding, data: CourseSeriesData.ListBean) {
        bind.llSeriesTopTitle.gone()
        bind.groupAudition.gone()
        bind.tvName.text = data.name
        bind.tvContent.text = vh.context.getString(R.string.course_series_item_time, data.teacher ?: "", data.times / 60)
        if (data.isbuy) {
            bind.ivSelect.gone()
        } else {
            bind.ivSelect.visible()
            bind.ivSelect.isSelected = data.isclick
        }
    }
}
