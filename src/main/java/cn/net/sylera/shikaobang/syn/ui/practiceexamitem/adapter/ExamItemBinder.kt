/*
 * Fills one paper row of a mock-exam set: its name, its start and end times, the question count
 * with the minutes, a status and button text taken from the server's countdowns, and a download
 * link shown only when a url exists. Taps on the link are passed to the owning activity's
 * downClick.
 */
package cn.net.sylera.shikaobang.syn.ui.practiceexamitem.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.PracticeexamitemExamBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.practiceexamitem.PracticeExamItemActivity
import cn.net.sylera.shikaobang.syn.ui.practiceexamitem.data.ExamItemListData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A paper of the mock-exam set: its name, its time span, whether it has not opened yet, is open or
 * has closed (from the server's countdowns), and a download link when the paper has one.
 */
class ExamItemBinder(private val activity: PracticeExamItemActivity) :
    CommonItemView<ExamItemListData, PracticeexamitemExamBinding>() {

    /**
     * One formatter is shared by all rows; it formats month-day hour:minute in the device's
     * default time zone.
     */
    private val format = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        PracticeexamitemExamBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: PracticeexamitemExamBinding, data: ExamItemListData) {
        bind.tvItemExamName.text = data.name
        bind.tvItemExamTime.text =
            "${format.format(Date(data.start_time * 1000))} - ${format.format(Date(data.end_time * 1000))}"
        // test_time is in seconds and is integer-divided into minutes: 5400 shows 90分钟 and 90
        // shows 1分钟.
        bind.tvItemExamData.text = "${data.question_num}题 / ${data.test_time / 60}分钟"
        // The order of the cases matters. A positive start countdown shows "not started" first.
        // The open state needs both time left and is_apply 1. Every other case, including an open
        // paper with is_apply not 1, shows as ended.
        val (status, button) = when {
            data.start_countdown > 0 -> "未开始" to "未开始"
            data.end_countdown > 0 && data.is_apply == 1 -> "进行中" to "进入考试"
            else -> "已结束" to "已结束"
        }
        bind.tvItemExamStatus.text = status
        bind.tvItemExamBtn.text = button
        bind.tvItemExamDown.visibility = if (data.download_url.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener is set even when the link is hidden, and it hands downClick this row's
        // data.
        bind.tvItemExamDown.setOnClickListener { activity.downClick(data) }
    }
}
