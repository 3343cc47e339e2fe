/*
 * Binds one JobListData into a joblist_item row. Every optional part (top count, end line, status,
 * stars) is set visible or gone on each bind, because a recycled row would otherwise keep the
 * previous row's state. Colours come from theme keys.
 */
package cn.net.sylera.shikaobang.syn.ui.joblist.item

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.JoblistItemBinding
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.jobsearchjoblist.data.JobListData

/**
 * A job row: name, unit, place and wanted count, its sign-up status and its recommendation stars;
 * the first row shows the list's count on top, the first ended job a line above it.
 */
class JobListItem : CommonItemView<JobListData, JoblistItemBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int): JoblistItemBinding =
        JoblistItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: JoblistItemBinding, data: JobListData) {
        bind.itemjsjobLabel.text = data.job_name
        bind.itemjsjobCompanyname.text = data.work_unit
        bind.itemjsjobCommeninfo.text = data.exam_area_show
        // A null needed_num shows "-" in place of the number.
        bind.itemjsjobNum.text = "招${data.needed_num ?: "-"}人"
        // The count header appears only at adapter position 0 and only when topcount is non-empty.
        // A first row without a count hides it too.
        if (vh.bindingAdapterPosition == 0 && !data.topcount.isNullOrEmpty()) {
            bind.itemjsjobTopll.visible()
            bind.itemjsjobToplabel.text = "共${data.topcount}个职位"
        } else {
            bind.itemjsjobTopll.gone()
        }
        // endshow alone decides the end line. Whoever builds the list sets it.
        if (data.endshow) bind.itemjsjobFootlabel.visible() else bind.itemjsjobFootlabel.gone()
        // "0" means sign-up is open (orange1), "1" sign-up is coming (green1), "-1" sign-up has
        // ended (gray3). Any other value, null included, hides the status.
        when (data.apply_status) {
            "0" -> status(bind, "正在报名", "orange1")
            "1" -> status(bind, "即将报名", "green1")
            "-1" -> status(bind, "结束报名", "gray3")
            else -> bind.itemjsjobStatus.gone()
        }
        // Parses the star text as a float, so "3.5" shows 3.5 stars. Null or non-numeric text
        // hides both the stars and their label.
        val stars = data.recommend_star?.toFloatOrNull()
        if (stars != null) {
            bind.itemjsjobDegree.visible()
            bind.itemjsjobDegreelabel.visible()
            bind.itemjsjobDegree.rating = stars
        } else {
            bind.itemjsjobDegree.gone()
            bind.itemjsjobDegreelabel.gone()
        }
    }

    /**
     * Shows the status label with the given text and theme colour.
     */
    private fun status(bind: JoblistItemBinding, text: String, color: String) {
        bind.itemjsjobStatus.visible()
        bind.itemjsjobStatus.text = text
        bind.itemjsjobStatus.setTextColor(themeColor(color))
    }
}
