package cn.net.sylera.shikaobang.syn.ui.questionset.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.arrayMapOf
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.databinding.QuestionMeItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.question.data.QuestionSetData

/**
 * A question set row: its name and summary; with [showTerm], the days left of a holding that ends
 * soon stand in place of the summary. A tap opens the set's detail.
 */
class QuestionSetItemBinder(private val showTerm: Boolean) : CommonItemView<QuestionSetData, QuestionMeItemBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        QuestionMeItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: QuestionMeItemBinding, data: QuestionSetData) {
        bind.tvName.text = data.name
        bind.tvSummaryName.text = data.termDay?.takeIf { showTerm && it.isNotEmpty() } ?: data.summary
        bind.root.setOnClickListener {
            Cmd.open(vh.context, "QuestionSetDetail").setParams(arrayMapOf<String, Any?>("no" to data.no)).execute()
        }
    }
}
