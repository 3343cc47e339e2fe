package cn.net.sylera.shikaobang.syn.event

/**
 * The notice that a course could not be started (it is over or gone): [show] posts it on the
 * [RxBus] for the screen that shows the app's notices.
 */
class CourseFinishDialog {
    fun show() = RxBus.getInstance().post(this)
}
