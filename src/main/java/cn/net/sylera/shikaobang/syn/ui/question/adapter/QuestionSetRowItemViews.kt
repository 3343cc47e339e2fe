package cn.net.sylera.shikaobang.syn.ui.question.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.dratelix.pdu.Pdu
import cn.net.sylera.shikaobang.syn.databinding.QuestionDetailContentItemBinding
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionSetExam
import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionSetQv

/** A practice volume row: its name and the user's progress ("done/total"); on a held set it opens the volume's exercise. */
class QuestionSetQvItemView(private val held: Boolean = false) : CommonItemView<QuestionSetQv, QuestionDetailContentItemBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        QuestionDetailContentItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: QuestionDetailContentItemBinding, data: QuestionSetQv) {
        bind.tvName.text = data.name
        bind.tvPosition.text = "${data.progressCount}/${data.questiontotal}"
        if (held) bind.root.onClick { runRowCmd(vh.context, "area_list.area_right.btn_doexercise", "qvid", data.qv_no) }
    }
}

/** A paper row: its name and the user's score once handed in (status 1), else "未作答"; on a held set it opens the paper. */
class QuestionSetExamItemView(private val held: Boolean = false) : CommonItemView<QuestionSetExam, QuestionDetailContentItemBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        QuestionDetailContentItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: QuestionDetailContentItemBinding, data: QuestionSetExam) {
        bind.tvName.text = data.name
        bind.tvPosition.text = if (data.status == 1) "${data.score}分" else "未作答"
        if (held) bind.root.onClick { runRowCmd(vh.context, "area_exam_doexam.area_right.btn_exam", "qv_no", data.qv_no) }
    }
}

/** Runs the command the futures held-set page (u.user_question_set) runs for the same row, its construct param [key] set to [no]. */
private fun runRowCmd(context: Context, button: String, key: String, no: String?) {
    val click = Pdu.dp.getJsonObject("u.user_question_set.data.pages.detail.$button.cmd_click") ?: return
    Pdu.cmd.run(context, click.getString("cmdType"), Pdu.dp.updateNode(click.getString("param"), "options.constructParam.$key", no ?: ""))
}
