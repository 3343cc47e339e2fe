package cn.net.sylera.shikaobang.syn.event

/** A download task changed (progress or state); the video page checks whether its file is now local. */
class DownloadUpdateEvent {
    fun post() = RxBus.getInstance().post(this)
}
