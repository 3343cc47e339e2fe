package cn.net.sylera.shikaobang.syn.ui.orderdetail.data

import cn.net.sylera.shikaobang.syn.ui.order.data.OrderProductsData

/** The products row of the order detail. */
class DetailTypeProductData {
    val list: MutableList<OrderProductsData> = mutableListOf()
}
