/*
 * Holds one coupon's parsed data: identifiers, texts, a validity period given as numbers and as
 * date strings, usage flags, and an optional range of types and items; @Keep marks it and its
 * nested classes to be kept by code shrinking.
 */
package cn.net.sylera.shikaobang.syn.ui.coupon.data

import androidx.annotation.Keep

@Keep
class UsableCouponData {
    val c_no: String? = null
    val desc: String? = null
    val id: String? = null
    var introshow = false
    val intro: String? = null
    val name: String? = null
    var not_use = false
    var pd_from: Long = 0
    var pd_from_date: String? = null
    var pd_to: Long = 0
    var pd_to_date: String? = null
    val superposition: String? = null
    val preq: String? = null
    var topshow = false
    val used: Int? = 0
    val type: String? = null
    val type_name: String? = null
    val value: String? = null


    val range: RangeData? = null

    @Keep
    class RangeData {
        /**
         * Both lists start empty rather than null, unless parsing replaces them.
         */
        val type: MutableList<String> = ArrayList<String>()
        val item: MutableList<ItemData> = ArrayList<ItemData>()

        @Keep
        class ItemData {
            val no: String? = null
            val type: String? = null
        }
    }

}
