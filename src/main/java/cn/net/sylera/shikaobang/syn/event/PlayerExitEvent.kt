package cn.net.sylera.shikaobang.syn.event

/** Posted when the course video page closes (its player is gone). */
class PlayerExitEvent {
    fun post() = RxBus.getInstance().post(this)
}
