package cn.net.sylera.shikaobang.syn.event

/** The downloads changed (a task added or removed); the download choice page reloads its list. */
class DownloadChangeEvent {
    fun post() = RxBus.getInstance().post(this)
}
