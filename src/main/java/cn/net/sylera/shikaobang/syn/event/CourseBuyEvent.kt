package cn.net.sylera.shikaobang.syn.event

/** Posted on the [RxBus] when the course [courseNo] was bought ([buy] 1) or its purchase ended. */
class CourseBuyEvent(val courseNo: String?, val buy: Int)
