/*
 * Holds order amounts; each cost field defaults to the one above it, so all of them start at
 * amount's 0.0.
 */
package cn.net.sylera.shikaobang.syn.ui.transaction.data

class PrepareAmountData {
    val amount: Double? = 0.0
    var has_coupons: Int? = 0
    val cost_coupon :Double? = amount
    val cost_balance :Double? = cost_coupon
    val cost_coupons :Double? = cost_balance
    val cost_payment: Double? = cost_coupons
}
