package cn.net.sylera.shikaobang.syn.event

/** A text picked on another screen (the CV's major) for the screen that opened it. */
class TextEvent(val str: String?) {
    fun post() = RxBus.instance.post(this)
}
