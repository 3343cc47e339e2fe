/*
 * Fills one list row from a JobHotItemData: the row's binding is inflated once, then each bind
 * hides the status label, shows the mark, loads the icon and sets the name, summary and status
 * text. Clicking the row opens a detail screen chosen by the item's type, passing the item's no as
 * the identifier.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjob.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.net.sylera.shikaobang.syn.databinding.JobJobdetailPrepareItemBinding
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseDetailUnit
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.JobHotItemData
import cn.net.sylera.shikaobang.syn.ui.storedetail.StoreDetailUnit

import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder

class JobPrepareListItemView : CommonItemView<JobHotItemData, JobJobdetailPrepareItemBinding>() {

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        root: ViewGroup,
        viewType: Int
    ): JobJobdetailPrepareItemBinding {
        // Passing false returns the row unattached rather than adding it to root.
        return JobJobdetailPrepareItemBinding.inflate(inflater,root, false)
    }

    override fun onBindViewHolder(vh: CommonViewHolder, bind: JobJobdetailPrepareItemBinding, data: JobHotItemData) {
        // The status text below is still assigned even though the label stays hidden.
        bind.itemexambomStatus.gone()
        bind.ivitemexambomMark.visible()
        bind.itemexambomIcon.loadImage(data.icon)
        bind.itemexambomLabel2.text = data.name
        bind.itemexambomText.text = data.summary
        bind.itemexambomStatus.text = data.text

        // Opens the detail page that matches the item's type
        vh.setOnItemClickListener(View.OnClickListener {
            // Unmatched types, or a null no in any branch, make the click do nothing.
            when (data.type) {
                // Opened by QuestionDetailUnit's key with the params its open() sets.
                "question_set" -> data.no?.let {
                    Cmd.open(vh.context, "QuestionSetDetail").setParams(mapOf("no" to it, "isidentitylist" to 0)).execute()
                }
                "course" ->
                    data.no?.let {
                        CourseDetailUnit.start(vh.context, it)
                    }
                "package" -> data.no?.let { StoreDetailUnit.start(vh.context, it, "package") }
                "physicalgoods" -> data.no?.let { StoreDetailUnit.start(vh.context, it, "physicalgoods") }
            }
        })
    }

}
