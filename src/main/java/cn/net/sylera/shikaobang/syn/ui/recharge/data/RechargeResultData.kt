/*
 * Holds a recharge response: an order number plus a nested block of payment and product fields.
 */
package cn.net.sylera.shikaobang.syn.ui.recharge.data

class RechargeResultData {
    var no: String? = null
    var pay_data: PayData? = null

    /**
     * These vals have no setters, so values other than the defaults have to be written to the
     * fields directly, for example by reflective deserialization.
     */
    class PayData {
        val price: Int? = 0
        val count: String? = null
        val buy: Boolean? = false
        val productName: String? = null
        val productDesc: String? = null
        val appid: String? = null
        val partnerid: String? = null
        val prepayid: String? = null
        /**
         * Backticks are needed because package is a Kotlin keyword.
         */
        val `package`: String? = null
        val noncestr: String? = null
        val timestamp: String? = null
        val sign: String? = null
        val partnerOrder: String? = null
        val order_info: String? = null
        val attach: String? = null
        val notify_url: String? = null
    }
}
