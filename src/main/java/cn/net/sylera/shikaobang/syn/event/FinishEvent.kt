package cn.net.sylera.shikaobang.syn.event

/** Posted on the [RxBus] to close the screens that wait for it (the login screens). */
class FinishEvent
