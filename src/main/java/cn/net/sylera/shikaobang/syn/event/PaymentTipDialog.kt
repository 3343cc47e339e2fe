package cn.net.sylera.shikaobang.syn.event

/** The notice shown after a payment: [show] posts it on the [RxBus] for the screen that shows it. */
class PaymentTipDialog {
    fun show() = RxBus.getInstance().post(this)
}
