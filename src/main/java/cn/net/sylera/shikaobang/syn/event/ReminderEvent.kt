package cn.net.sylera.shikaobang.syn.event

/** Posted when the job-search reminder setting was saved. */
class ReminderEvent {
    fun post() = RxBus.instance.post(this)
}
