/*
 * Binds a job list row with the item's name and content, plus a match-status icon shown only when
 * is_cal_recommend is 1 and the item has a non-empty right_icon_status. The three status icons are
 * read from PageConfig once, when the item view is constructed, and are reused on every bind.
 * onBindViewHolder resets and fills the row each time a holder is reused.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjob.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.net.sylera.shikaobang.syn.databinding.JobJobdetailListitemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.JobHotItemData

import cn.net.sylera.shikaobang.syn.ext.hide
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ext.show
import cn.net.sylera.shikaobang.syn.config.PageConfig

class JobListItemView( val is_cal_recommend: Int) : CommonItemView<JobHotItemData, JobJobdetailListitemBinding>() {

   /**
    * match1, match2 and match3 are used for status "-1", "1" and "0" respectively.
    */
   private val whicon = PageConfig.getIcon("jobsearchjob.main", "main.job_condition.match_icon.match1")
   private val matchicon = PageConfig.getIcon("jobsearchjob.main", "main.job_condition.match_icon.match2")
   private val notmatchicon = PageConfig.getIcon("jobsearchjob.main", "main.job_condition.match_icon.match3")

    override fun onBindViewHolder(vh: CommonViewHolder, bind: JobJobdetailListitemBinding, data: JobHotItemData) {
        bind.itemjsjobtypelistTitle.text = data.name
        bind.itemjsjobtypelistLabel.text = data.content
        // Hidden by default so a recycled row shows the icon only when this item qualifies.
        bind.itemjsjobtypelistIconll.hide()
        if (!TextUtils.isEmpty(data.right_icon_status) && is_cal_recommend == 1) {
            bind.itemjsjobtypelistLine3.visibility = View.VISIBLE
            bind.itemjsjobtypelistIconll.show()
            // A status other than "0", "1" or "-1" shows the container without loading an image,
            // so it keeps whatever image the view last held.
            if (data.right_icon_status.equals("0")){
                bind.itemjsjobtypelistIcon.loadImage(notmatchicon)
            }else if (data.right_icon_status.equals("1")){
                bind.itemjsjobtypelistIcon.loadImage(matchicon)
            }else if (data.right_icon_status.equals("-1")){
                bind.itemjsjobtypelistIcon.loadImage(whicon)
            }

        }
        // All four divider lines end up hidden on every bind, including line3, which the branch
        // above made visible.
        bind.itemjsjobtypelistLine.hide()
        bind.itemjsjobtypelistLine2.hide()
        bind.itemjsjobtypelistLine3.hide()
        bind.itemjsjobtypelistLine4.hide()
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        root: ViewGroup,
        viewType: Int
    ): JobJobdetailListitemBinding {
        return JobJobdetailListitemBinding.inflate(inflater,root,false)
    }
}
