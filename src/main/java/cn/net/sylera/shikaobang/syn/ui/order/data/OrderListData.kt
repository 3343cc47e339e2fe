/*
 * Holds one order's fields, all nullable strings, plus its products list, which starts empty
 * instead of null.
 */
package cn.net.sylera.shikaobang.syn.ui.order.data

class OrderListData {
    val amount: String? = null
    val created: String? = null
    val e_status: String? = null
    val id: String? = null
    val no: String? = null
    val products: MutableList<OrderProductsData> = mutableListOf()
    val reason: String? = null
    val status: String? = null
    val status_text: String? = null
    val time: String? = null
    val ueid: String? = null
    val userid: String? = null
}
