/*
 * Holds one recommended item's fields along with its nested product.
 */
package cn.net.sylera.shikaobang.syn.ui.storedetail.data

class RecommendData {
    val id:String ?= null
    val summary:String ?= null
    val img:String ?= null
    val name:String ?= null
    val type:String ?= null
    val no:String ?= null
    /**
     * Starts as an empty product object rather than null.
     */
    val product = StoreDetailProductData()
    val admin_participants:String ?= null
    val participants:String ?= null
    val associated_no:String ?= null
}
