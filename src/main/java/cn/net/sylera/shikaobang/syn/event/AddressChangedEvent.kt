package cn.net.sylera.shikaobang.syn.event

/** Posted on the [RxBus] when an address was created or edited: the address lists reload. */
class AddressChangedEvent {
    fun post() = RxBus.getInstance().post(this)
}
