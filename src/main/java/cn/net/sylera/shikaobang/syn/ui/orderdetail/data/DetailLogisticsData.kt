package cn.net.sylera.shikaobang.syn.ui.orderdetail.data

/** An order's logistics (DetailData.express): the consignee and the delivery records. */
class DetailLogisticsData {
    val name: String? = null
    val phone: String? = null
    val address: String? = null
    val delivery: MutableList<DetailLogisticsItemData> = mutableListOf()
}
