/*
 * Renders a kept search record as a list row. Every row shows the same icon, which is given once
 * when the binder is made, next to the record's searched text.
 */
package cn.net.sylera.shikaobang.syn.ui.common.search.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.JobsearchHistorylistItemBinding
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.jobsearchsearch.data.SearchListData

/** A kept search record: the configured [icon] and the searched text. */
class SearchRecordBinder(private val icon: String?) : CommonItemView<SearchListData, JobsearchHistorylistItemBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        JobsearchHistorylistItemBinding.inflate(inflater, root, false)

    /**
     * The icon is loaded again on each bind, so a recycled row gets the binder's icon back. The
     * label always comes from the record's stext.
     */
    override fun onBindViewHolder(vh: CommonViewHolder, bind: JobsearchHistorylistItemBinding, data: SearchListData) {
        bind.itemshistoryIcon.loadImage(icon)
        bind.itemshistoryLabel.text = data.stext
    }
}
