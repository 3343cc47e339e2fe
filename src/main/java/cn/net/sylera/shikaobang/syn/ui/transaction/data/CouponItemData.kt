/*
 * Holds one coupon as parsed data. Most fields are values that default to null, while the validity
 * fields, not_use and four UI state flags are mutable. The nested RangeData lists which types and
 * items the coupon applies to.
 */
package cn.net.sylera.shikaobang.syn.ui.transaction.data

class CouponItemData {

    val id: String? = null
    val c_no: String? = null
    val name: String? = null
    val type: String? = null
    val type_name: String? = null
    val desc: String? = null
    val superposition: String? = null
    val range: RangeData? = null
    val value: String? = null
    /**
     * pd_from and pd_to default to 0; the matching date strings are kept in separate fields.
     */
    var pd_from: Long = 0
    var pd_to: Long =0
    val intro: String? = null
    var pd_from_date: String? = null
    var pd_to_date: String? = null
    val preq: String? = null
    val used: Int? = 0
    var not_use: Boolean = false
    //是否展开底部说明
    var introshow: Boolean = false
    //是否复选框选中
    var ischeck: Boolean = false;
    //是否顶部显示
    var topshow: Boolean = false;
    //是否券是否可用
    var iconstatus: Boolean = false;

    class RangeData {
        //适用范围的类型
        val type: List<String> = ArrayList()
        val item: List<ItemData> = ArrayList()

        class ItemData {
            //商品编号
            val no: String? = null
            //商品的类型
            val type: String? = null
        }
    }

}
