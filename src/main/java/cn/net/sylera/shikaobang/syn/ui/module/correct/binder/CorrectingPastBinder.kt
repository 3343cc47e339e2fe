/*
 * Binds one past marked essay into its row. The author's avatar, name and time, the paper title
 * and the score are set every time. The comment block is shown only when there is a comment.
 */
package cn.net.sylera.shikaobang.syn.ui.module.correct.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.CorrectPastListItemBinding
import cn.net.sylera.shikaobang.syn.ext.hide
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ext.show
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.correcting.past.data.CorrectPartListData

/** A marked essay of the past list: who wrote it and when, the paper, the score and the teacher's comment. */
class CorrectingPastBinder : CommonItemView<CorrectPartListData, CorrectPastListItemBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        CorrectPastListItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: CorrectPastListItemBinding, data: CorrectPartListData) {
        // A null user passes null to both the image loader and the name.
        bind.ivPastItemIcon.loadImage(data.user?.icon)
        bind.tvPastItemName.text = data.user?.nickname
        bind.tvPastItemTime.text = data.time
        bind.tvPastItemTitle.text = data.title
        bind.tvPastItemScore.text = data.score
        // A null or empty comment hides the block. The else branch must show it again, because a
        // reused row may have been hidden by an earlier entry.
        if (data.comment.isNullOrEmpty()) {
            bind.clPastItemMark.hide()
        } else {
            bind.clPastItemMark.show()
            bind.tvPastItemMarkText.text = data.comment
        }
    }
}
