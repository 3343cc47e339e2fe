package cn.net.sylera.shikaobang.syn.event

/**
 * The user's exercise progress changed; [source] names the screen that changed it (null: any
 * progress list reloads).
 */
class UpdateProgressEvent(val source: String? = null) {
    fun post() = RxBus.instance.post(this)
}
