package cn.net.sylera.shikaobang.syn.event

/** Posted on the [RxBus] when a payment went through: the screens of the bought item reload. */
class PaymentEvent
