/*
 * Holds product price fields; o_price is numeric, defaulting to 0.0.
 */
package cn.net.sylera.shikaobang.syn.ui.storedetail.data

class StoreDetailProductData {
    val case_id:String ?= null
    val no:String ?= null
    val price:String ?= null
    val o_price:Double ?= 0.0

}
