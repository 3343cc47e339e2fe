package cn.net.sylera.shikaobang.syn.event

/** Posted when the user's right to the question set [no] changed ([granted]): the lists re-read it. */
class AuthRefreshEvent(val no: String?, val granted: Boolean) {
    fun post() = RxBus.getInstance().post(this)
}

/** Posted when a question-set page closed after its qualification changed. */
class QualificationChangedEvent {
    fun post() = RxBus.getInstance().post(this)
}

/** Posted after a payment: the pages of the bought item reload. */
class ReloadEvent {
    fun post() = RxBus.getInstance().post(this)
}
