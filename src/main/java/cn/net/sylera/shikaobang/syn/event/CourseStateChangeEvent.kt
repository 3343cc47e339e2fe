package cn.net.sylera.shikaobang.syn.event

/** Posted on the [RxBus] when the user's purchases changed: course lists read them again. */
class CourseStateChangeEvent
