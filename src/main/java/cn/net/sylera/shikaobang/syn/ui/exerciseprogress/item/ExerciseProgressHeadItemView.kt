/*
 * Binds the head row of a progress list: the ring, percent done, correct rate, done-of-total, and
 * the reset button. The reset action is passed in by the fragment, so the row itself never reaches
 * the view model. Each bind sets every text and the listener again.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciseprogress.item

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.ExerciseProgressHeadLayoutBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.data.ExerciseProgressItem

/** The head of a progress list: the ring, percent done, correct rate, done of total, and reset. */
class ExerciseProgressHeadItemView(private val onReset: () -> Unit) :
    CommonItemView<ExerciseProgressItem, ExerciseProgressHeadLayoutBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        ExerciseProgressHeadLayoutBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: ExerciseProgressHeadLayoutBinding, data: ExerciseProgressItem) {
        // progress is a percent, drawn on the ring and shown as text, for example 45 becomes
        // "45%".
        bind.progressExercise.setFirstProgress(data.progress)
        bind.tvProgress.text = "${data.progress}%"
        bind.tvProgressText.text = "已完成"
        // A null rate is shown as 0, giving "正确率 0%".
        bind.tvProgressRightRate.text = "正确率 ${data.correctRate ?: "0"}%"
        // Done over total, for example 30 and 120 give "30/120".
        bind.tvProgressTotal.text = "${data.finishedNum}/${data.totalNum}"
        bind.tvProgressReset.text = "重置进度"
        bind.tvProgressReset.setOnClickListener { onReset() }
    }
}
