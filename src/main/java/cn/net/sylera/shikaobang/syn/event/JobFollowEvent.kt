package cn.net.sylera.shikaobang.syn.event

/** Posted when the job detail page closes: [id] is the job the user stopped following there ("" for none). */
class JobFollowEvent(val id: String) {
    fun post() = RxBus.instance.post(this)
}
