/*
 * Four row types for the order detail list, each inflating its own view binding and filling it
 * from one data class: the status row, the products row, the consignee row and a prompt row. Each
 * inflates with attachToRoot false, which leaves attaching the row to the list. Binding only
 * writes text into the views, so the same row instance can be rebound to other data.
 */
package cn.net.sylera.shikaobang.syn.ui.orderdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.OrderdetailLogisticsItemBinding
import cn.net.sylera.shikaobang.syn.databinding.OrderdetailProductInfoItemBinding
import cn.net.sylera.shikaobang.syn.databinding.OrderdetailPromptItemBinding
import cn.net.sylera.shikaobang.syn.databinding.OrderdetailStatusItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.orderdetail.data.DetailLogisticsData
import cn.net.sylera.shikaobang.syn.ui.orderdetail.data.DetailPromptData
import cn.net.sylera.shikaobang.syn.ui.orderdetail.data.DetailTypeProductData
import cn.net.sylera.shikaobang.syn.ui.orderdetail.data.DetailTypeStatusData

/** The rows of the order detail list. */
class StatusItemType : CommonItemView<DetailTypeStatusData, OrderdetailStatusItemBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        OrderdetailStatusItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: OrderdetailStatusItemBinding, data: DetailTypeStatusData) {
        // TextView treats null as empty text, so a missing field shows as a blank view rather than
        // "null".
        bind.tvOrderDetailStatus.text = data.status_text
        bind.tvOrderDetailAmount.text = data.amount
        bind.tvOrderDetailNo.text = data.no
        bind.tvOrderDetailTime.text = data.time
    }
}

class ProductItemType : CommonItemView<DetailTypeProductData, OrderdetailProductInfoItemBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        OrderdetailProductInfoItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: OrderdetailProductInfoItemBinding, data: DetailTypeProductData) {
        // Puts one product name on each line and shows a null name as an empty line, so the lines
        // stay paired with the same products' lines in the info text.
        bind.tvProductItemTitle.text = data.list.joinToString("\n") { it.name ?: "" }
        // Each line is built as type name, "x", count, two spaces, then amount. For example,
        // type_name "A", count 2 and amount "10" give "A x2  10". A null count shows as x0, and an
        // empty product list leaves both texts empty.
        bind.tvProductItemInfo.text = data.list.joinToString("\n") { "${it.type_name ?: ""} x${it.count ?: 0}  ${it.amount ?: ""}" }
    }
}

class LogisticsItemType : CommonItemView<DetailLogisticsData, OrderdetailLogisticsItemBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        OrderdetailLogisticsItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: OrderdetailLogisticsItemBinding, data: DetailLogisticsData) {
        // Only the consignee is bound; the delivery records of DetailLogisticsData are not shown
        // in this row.
        bind.tvLogisticsName.text = data.name
        bind.tvLogisticsPhone.text = data.phone
        bind.tvLogisticsAddress.text = data.address
    }
}

class PromptItemType : CommonItemView<DetailPromptData, OrderdetailPromptItemBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        OrderdetailPromptItemBinding.inflate(inflater, root, false)

    /**
     * Binds nothing, so the row shows only what its layout holds, whatever the data.
     */
    override fun onBindViewHolder(vh: CommonViewHolder, bind: OrderdetailPromptItemBinding, data: DetailPromptData) {}
}
