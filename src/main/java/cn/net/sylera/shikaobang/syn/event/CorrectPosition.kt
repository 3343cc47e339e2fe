package cn.net.sylera.shikaobang.syn.event

/**
 * A place in an essay paper: the part (group) and the question in it. Posted on the [RxBus] when a
 * question's title is tapped, and set on the answer page's view model to jump there.
 */
data class CorrectPosition(val groupIndex: Int, val index: Int)
