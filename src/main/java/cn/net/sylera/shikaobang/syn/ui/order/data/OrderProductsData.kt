/*
 * Holds one product line of an order; count defaults to 0 and only type_name can be reassigned.
 */
package cn.net.sylera.shikaobang.syn.ui.order.data

class OrderProductsData {
    val amount: String? = null
    val case_id: String? = null
    val count: Int? = 0
    val express: String? = null
    val item_no: String? = null
    val name: String? = null
    val type: String? = null
    var type_name: String? = null
}
