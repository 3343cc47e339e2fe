/*
 * Binds one count row of the progress list, showing the icon, title and count for each
 * ExerciseProgressCountItem. The binding is inflated without attaching to the parent. Each bind
 * overwrites all three views, so a recycled row keeps nothing from its previous item.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciseprogress.item

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.ExerciseProgressTotalItemBinding
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.data.ExerciseProgressCountItem

/** A count row of a progress list: icon, title and count. */
class ExerciseProgressCountItemView : CommonItemView<ExerciseProgressCountItem, ExerciseProgressTotalItemBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        ExerciseProgressTotalItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: ExerciseProgressTotalItemBinding, data: ExerciseProgressCountItem) {
        bind.ivProgressIcon.loadImage(data.icon)
        bind.tvTitle.text = data.title
        // Converting the Int to a String matters: passing a bare Int to setText would be read as a
        // string resource id.
        bind.tvCount.text = data.count.toString()
    }
}
