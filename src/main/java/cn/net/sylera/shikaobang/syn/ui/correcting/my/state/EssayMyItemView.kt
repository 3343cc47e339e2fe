/*
 * Fills a list row from one EssayMyData entry and wires a tap that opens the essay's paper in
 * CorrectExerActivity.
 */
package cn.net.sylera.shikaobang.syn.ui.correcting.my.state

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.CorrectingListItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.correcting.main.exer.CorrectExerActivity
import cn.net.sylera.shikaobang.syn.ui.correcting.my.data.EssayMyData

/** One of my essays: the paper's title, its state, how many of its questions are answered and when; a tap reopens it. */
class EssayMyItemView : CommonItemView<EssayMyData, CorrectingListItemBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        CorrectingListItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: CorrectingListItemBinding, data: EssayMyData) {
        bind.tvEsMListItemTitle.text = data.title
        bind.tvEsMListItemStatus.text = data.status_text
        // Answered over total: for example, 3 of 5 questions shows "3/5".
        bind.tvEsMListItemCount.text = "${data.answered}/${data.total}"
        bind.tvEsMListItemNote.text = data.time
        // The listener is set on every bind, so a recycled row opens the essay it now shows. It
        // passes paper_id, not the essay's own id, together with the type.
        vh.setOnItemClickListener { CorrectExerActivity.start(vh.context, data.paper_id, type = data.type) }
    }
}
