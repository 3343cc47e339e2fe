/*
 * Describes one product line of an order; unlike PrepareAmountData, amount here is kept as a
 * string.
 */
package cn.net.sylera.shikaobang.syn.ui.transaction.data

class PrepareProductsData {
    val count:Int? = 0
    val id:String? = null
    val name:String? = null
    val type:String? = null
    var type_name:String? = null
    val amount:String? = null
    val item_no:String? = null
    val case_id:String? = null
}
