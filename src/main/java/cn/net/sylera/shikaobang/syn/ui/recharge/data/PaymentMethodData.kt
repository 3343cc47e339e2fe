package cn.net.sylera.shikaobang.syn.ui.recharge.data

/**
 * A choice of the recharge page: a payment method ([name], [type] such as "weixin" or "alipay",
 * [icon]) or a preset amount ([account]); [ischeck] marks the chosen one.
 */
class PaymentMethodData {
    var name: String? = null
    var type: String? = null
    var icon: String? = null
    var account: String? = null
    var ischeck: Boolean = false
}
