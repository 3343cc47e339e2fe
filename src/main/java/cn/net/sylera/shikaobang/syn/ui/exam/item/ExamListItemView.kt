/*
 * Binds one mock-exam set row: the picture loaded from img, the name, paper_num shown as "N套试卷"
 * (for example 5 gives 5套试卷), and a status text.
 */
package cn.net.sylera.shikaobang.syn.ui.exam.item

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.PracticeexamitemlistItemBinding
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.data.ExamListData

/**
 * A mock-exam set of the list: picture, name, number of papers and whether one is open now.
 */
class ExamListItemView : CommonItemView<ExamListData, PracticeexamitemlistItemBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        PracticeexamitemlistItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: PracticeexamitemlistItemBinding, data: ExamListData) {
        bind.ivExamIcon.loadImage(data.img)
        bind.tvExamTitle.text = data.name
        bind.tvExamNum.text = "${data.paper_num}套试卷"
        // Any having_exam above zero shows 进行中, and zero or less sets empty text. Setting empty
        // text also clears a recycled row, so it does not keep the status of an earlier set.
        bind.tvExamStatus.text = if (data.having_exam > 0) "进行中" else ""
    }
}
