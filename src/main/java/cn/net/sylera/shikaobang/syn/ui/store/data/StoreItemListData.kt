/*
 * Holds one store list entry as parsed from JSON, and every text field may stay null.
 */
package cn.net.sylera.shikaobang.syn.ui.store.data

import cn.net.sylera.shikaobang.syn.ui.storedetail.data.StoreDetailProductData

class StoreItemListData {

    val `id`: String? = null
    val `no`: String? = null
    val `img`: String? = null
    val `summary`: String? = null
    val `associated_no`: String? = null
    val `participants`: String? = null
    val `admin_participants`: String? = null
    val `type`: String? = null
    val `name`: String? = null
    /**
     * Product starts as an empty StoreDetailProductData rather than null.
     */
    val `product`: StoreDetailProductData = StoreDetailProductData()
}
