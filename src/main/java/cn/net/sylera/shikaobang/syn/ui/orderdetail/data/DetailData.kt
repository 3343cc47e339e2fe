/*
 * Holds one order's detail: the text fields default to empty strings, products to an empty list,
 * and express to null.
 */
package cn.net.sylera.shikaobang.syn.ui.orderdetail.data

import cn.net.sylera.shikaobang.syn.ui.order.data.OrderProductsData

class DetailData {

    val status_text:String?=""
    val amount:String?=""
    val time:String?=""
    val no:String?=""

    val products: MutableList<OrderProductsData> = mutableListOf()
    var express: DetailLogisticsData? = null

}
