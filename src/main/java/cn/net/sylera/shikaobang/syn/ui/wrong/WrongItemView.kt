/*
 * Binds one chapter of the wrong-question list to a row layout for the shared CommonAdapter: the
 * chapter name and its two counts, each after a fixed Chinese label. WrongSubjectFragment
 * registers it as the only item type of its list.
 */
package cn.net.sylera.shikaobang.syn.ui.wrong

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.WrongItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.wrong.data.WrongListResponse

/** A chapter of the wrong-question book: its name and its consolidated / unconsolidated counts. */
class WrongItemView : CommonItemView<WrongListResponse.WrongData, WrongItemBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        WrongItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: WrongItemBinding, data: WrongListResponse.WrongData) {
        bind.tvExerciseName.text = data.name
        // The counts are Ints defaulting to 0, so each label is always followed by a number; for
        // example, 3 consolidated questions print the label, a space and 3.
        bind.tvConsolidateTotal.text = "已巩固 ${data.consolidate_num}"
        bind.tvUnConsolidateTotal.text = "未巩固 ${data.unconsolidate_num}"
    }
}
