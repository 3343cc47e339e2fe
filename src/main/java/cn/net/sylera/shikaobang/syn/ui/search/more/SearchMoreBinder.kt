/*
 * Binds the footer row of a search list. Whatever MoreData it receives, the row shows the same
 * fixed string resource.
 */
package cn.net.sylera.shikaobang.syn.ui.search.more

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.data.MoreData
import cn.net.sylera.shikaobang.syn.databinding.LayoutMoreItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder

/** The row closing a short search result ("立即问答"). */
class SearchMoreBinder : CommonItemView<MoreData, LayoutMoreItemBinding>() {

    /**
     * Inflated without attaching, so the list can add the view itself.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        LayoutMoreItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: LayoutMoreItemBinding, data: MoreData) {
        // The data is not read, so every bound row shows the same text.
        bind.tvMoreData.setText(R.string.search_more_ask)
    }
}
