package cn.net.sylera.shikaobang.syn.ui.question.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.QuestionDetailContentItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionSetExam
import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionSetQv

/** A practice volume row: its name and the user's progress ("done/total"). */
class QuestionSetQvItemView : CommonItemView<QuestionSetQv, QuestionDetailContentItemBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        QuestionDetailContentItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: QuestionDetailContentItemBinding, data: QuestionSetQv) {
        bind.tvName.text = data.name
        bind.tvPosition.text = "${data.progressCount}/${data.questiontotal}"
    }
}

/** A paper row: its name and the user's score once handed in (status 1), else "未作答". */
class QuestionSetExamItemView : CommonItemView<QuestionSetExam, QuestionDetailContentItemBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        QuestionDetailContentItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: QuestionDetailContentItemBinding, data: QuestionSetExam) {
        bind.tvName.text = data.name
        bind.tvPosition.text = if (data.status == 1) "${data.score}分" else "未作答"
    }
}
