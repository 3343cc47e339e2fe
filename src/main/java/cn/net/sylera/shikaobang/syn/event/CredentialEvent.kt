package cn.net.sylera.shikaobang.syn.event

/** Posted when the credential screen closes: how many credentials the CV holds and the first one's name. */
class CredentialEvent(val count: Int, val name: String?) {
    fun post() = RxBus.instance.post(this)
}
