package cn.net.sylera.shikaobang.syn.ui.common.course

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.CourseItemBinding
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseData

/** A course row of a course list: name, summary and price, or "bought" when the user has it. */
class CourseItemBinder : CommonItemView<CourseData, CourseItemBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        CourseItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: CourseItemBinding, data: CourseData) {
        // a search hit's name carries the keyword in <font> markup, as the other hit lists render it
        bind.tvCourseName.text = Html.fromHtml(data.name ?: "", Html.FROM_HTML_MODE_LEGACY)
        bind.tvSummaryName.text = data.summary
        bind.tvCourseFee.text = if (data.buy == 1) vh.context.getString(R.string.course_bought)
        else vh.context.getString(R.string.course_price_format, data.price)
        bind.rlTeacherList.gone()
    }
}
