package cn.net.sylera.shikaobang.syn.ui.recharge.data

import cn.net.sylera.shikaobang.syn.data.BaseResponse

/**
 * What the recharge page shows: the payment methods, the user's balance, the preset amounts and
 * the explanation lines.
 */
class RechargePrepareResponse : BaseResponse() {
    var data: PrepareData? = null

    class PrepareData {
        var paymentmethod: List<PaymentMethodData> = emptyList()
        var account: Account? = null
        var android_payment_list: List<String> = emptyList()
        var explain: Explain = Explain()
    }

    class Account {
        var balance: String? = null
    }

    class Explain {
        var oap: List<String> = emptyList()
    }
}
