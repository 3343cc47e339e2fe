/*
 * Holds a store item's detail, with its picture list, one nested product and a list of recommended
 * items.
 */
package cn.net.sylera.shikaobang.syn.ui.storedetail.data

class StoreDetailData {
    val id:String ?= null
    val summary:String ?= null
    val img:String ?= null
    val name:String ?= null
    val type:String ?= null
    val no:String ?= null
    val intro:String ?= null
    /**
     * The only var field here, defaulting to 0 rather than null.
     */
    var inventory:Int ?= 0
    val pics = mutableListOf<String>()
    val product = StoreDetailProductData()
    val recommend = mutableListOf<RecommendData>()
    val keywords:String ?= null
    val associated_no:String ?= null
}
