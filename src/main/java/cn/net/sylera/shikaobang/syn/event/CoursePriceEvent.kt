package cn.net.sylera.shikaobang.syn.event

/** A course of a series was chosen ([isClick]) or let go: its [price] joins or leaves the total. */
class CoursePriceEvent(val price: Double, val isClick: Boolean) {
    fun post() = RxBus.getInstance().post(this)
}
