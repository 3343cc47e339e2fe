/*
 * Binds one tracking entry to a timeline row, choosing the row's look only by whether
 * deliverystatus is non-null.
 */
package cn.net.sylera.shikaobang.syn.ui.logistics.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.OrderlogisticsItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.orderlogistics.data.LogisticsListData

/** A tracking entry of the logistics screen: the newest one (with a delivery status) gets the first icon. */
class LogisticsItemView : CommonItemView<LogisticsListData, OrderlogisticsItemBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        OrderlogisticsItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: OrderlogisticsItemBinding, data: LogisticsListData) {
        // An entry counts as first whenever deliverystatus is non-null, whatever its value. The
        // row then shows the first icon and hides the normal one. It hides the top line with
        // INVISIBLE, so the row keeps the line's space and stays aligned with the others.
        val first = data.deliverystatus != null
        bind.tvlogisticsTitle.text = data.status
        bind.tvlogisticsTime.text = data.time
        bind.ivlogisticsFirsticon.visibility = if (first) View.VISIBLE else View.GONE
        bind.ivlogisticsIcon.visibility = if (first) View.GONE else View.VISIBLE
        bind.tvlogisticsTopline.visibility = if (first) View.INVISIBLE else View.VISIBLE
    }
}
