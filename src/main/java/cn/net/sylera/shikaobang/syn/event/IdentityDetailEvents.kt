package cn.net.sylera.shikaobang.syn.event

/** Posted when the user's identities changed (one bought or renewed): the identity page reloads. */
class IdentityUpdateEvent {
    fun post() = RxBus.getInstance().post(this)
}

/** Posted by a page that reloaded after a payment. */
class PaymentReloadEvent {
    fun post() = RxBus.getInstance().post(this)
}

/** Posted when a page's data was reloaded: the lists showing it refresh. */
class RefreshEvent {
    fun post() = RxBus.getInstance().post(this)
}
