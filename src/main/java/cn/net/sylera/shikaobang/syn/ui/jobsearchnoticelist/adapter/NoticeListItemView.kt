/*
 * Binds one job-notice row. Each bind resets the section visibilities, shows the top header only
 * on the first row, and fills in the title and release time. When the item carries a total, the
 * count replaces the "-" in a configurable template and is styled larger, bold and theme-colored.
 * index, the number's offset, is set only in onCreateViewBinding, so any span built before that
 * call uses offset 0.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchnoticelist.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.net.sylera.shikaobang.syn.databinding.ExamspeciallistItemBinding
import cn.net.sylera.shikaobang.syn.ui.jobsearchnoticelist.bean.JobNoticeData

import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder

class NoticeListItemView :
    CommonItemView<JobNoticeData, ExamspeciallistItemBinding>() {
    /**
     * Both labels come from PageConfig and fall back to built-in text when the key is missing.
     */
    private val numtext = PageConfig.getText("jobsearchnoticelist.main", "main.total_num_text")?:"共有 - 个通知公示"
    private val timetext = PageConfig.getText("jobsearchnoticelist.main","main.list.release_time_text")?:"发布时间："
    /**
     * Converts sp to pixels with the system scaledDensity and truncates the result; at
     * scaledDensity 2.0, 12 sp gives 24 px.
     */
    private fun textSize(sp: Int): Int = (sp * android.content.res.Resources.getSystem().displayMetrics.scaledDensity).toInt()

    // Start of the number inside numtext, computed from the "-" placeholder
    var index=0
    /**
     * 获取spannableString
     */
    private fun getSpannableString(string: String,num:String): SpannableStringBuilder {
        val s = SpannableStringBuilder()
        try {

            val nums = index + num.length
            s.append(string)
            s.setSpan(AbsoluteSizeSpan(textSize(12)),0,string.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // These spans on the number range sit over the 12 sp base span, so only the number
            // ends up 13 sp, colored and bold.
            s.setSpan(AbsoluteSizeSpan(textSize(13)),index,nums,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            s.setSpan(ForegroundColorSpan(themeColor("theme1")),index,nums,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            s.setSpan(StyleSpan(Typeface.BOLD),index,nums,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            s.append(string)
        }
        return s
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(vh: CommonViewHolder, bind: ExamspeciallistItemBinding, data: JobNoticeData) {

        // Visibilities are reset on every bind because a holder can be reused for another
        // position.
        bind.llitemjsexamTopbg.visible()
        bind.llitemjsexamToparea.gone()
        bind.llitemjsexamLeftline.gone()
        bind.llitemjsexamRightline.gone()
        bind.itemjsexamStatus.gone()
        if(vh.position==0)
            bind.llitemjsexamToparea.visible()

        val topnum = data.topnum
        // With no total, the label text is left untouched.
        if(topnum!=null){
            var s= numtext.replace("-",topnum,false)
            bind.itemjsexamToplabel.text = getSpannableString(s,topnum)
        }

        bind.itemjsexamLabel.text=data?.title
        // A null release time is shown as the text null.
        bind.itemjsexamTime.text=timetext+" " + data?.release_time
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int): ExamspeciallistItemBinding {
        var num=numtext.split("-".toRegex()).toTypedArray()
        // Example: the template "Total - items" splits to "Total ", so index is 6; a topnum of
        // "12" then spans 6 to 8.
        index = num[0].length
        // Without a "-", the first piece is the whole template, so index falls back to 0.
        if(!numtext.contains("-"))index=0
        return ExamspeciallistItemBinding.inflate(inflater, root, false)
    }
}
