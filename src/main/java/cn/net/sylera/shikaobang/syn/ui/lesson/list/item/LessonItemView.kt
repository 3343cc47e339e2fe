package cn.net.sylera.shikaobang.syn.ui.lesson.list.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.IdentityDetailContentItemBinding
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseData
import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseDetailUnit

/**
 * A course of an identity: its name and summary; its price while the identity is not bought
 * ([identityStatus] "1" is bought: an arrow instead). A tap opens the course detail, marked as
 * opened from an identity.
 */
class LessonItemView(private val identityStatus: String?) : CommonItemView<CourseData, IdentityDetailContentItemBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        IdentityDetailContentItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: IdentityDetailContentItemBinding, data: CourseData) {
        bind.tvName.text = data.name
        bind.tvContent.text = data.summary
        val bought = identityStatus == "1"
        bind.tvPosition.text = if (bought) "" else vh.context.getString(R.string.qd_price_format, data.price)
        bind.ivArrow.visibility = if (bought) View.VISIBLE else View.GONE
        bind.root.onClick { data.no?.let { CourseDetailUnit.start(vh.context, it, 1) } }
    }
}
